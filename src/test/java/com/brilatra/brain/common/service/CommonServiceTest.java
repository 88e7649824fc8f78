/*
 * Drives the code table, reference, menu, role and user facades end to end. Each test wraps a DTO
 * with req and judges the response by its code: ok expects "0000", refused expects "9001" with an
 * exact validator message, and detail lookups of missing rows expect "9005". Role and login names
 * carry the run suffix so they don't clash with rows left by earlier runs. Password hashes and
 * user-role links are not exposed by the models, so helpers read them straight from storage
 * through Platform.
 */
package com.brilatra.brain.common.service;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.brilatra.brain.ContextTest;
import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.business.common.dal.data.UserRoleData;
import com.brilatra.brain.business.common.module.Platform;
import com.brilatra.brain.common.model.CodeTableModel;
import com.brilatra.brain.common.model.MenuModel;
import com.brilatra.brain.common.model.RoleModel;
import com.brilatra.brain.common.model.UserModel;
import com.brilatra.brain.common.service.api.dto.GetReferenceReqDTO;
import com.brilatra.brain.common.service.api.dto.codetable.QueryCodeTableReqDTO;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.menu.QueryMenuListReqDTO;
import com.brilatra.brain.common.service.api.dto.menu.UpdateMenuReqDTO;
import com.brilatra.brain.common.service.api.dto.role.CreateRoleReqDTO;
import com.brilatra.brain.common.service.api.dto.role.DeleteRoleReqDTO;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleListReqDTO;
import com.brilatra.brain.common.service.api.dto.role.UpdateRoleReqDTO;
import com.brilatra.brain.common.service.api.dto.user.CreateUserReqDTO;
import com.brilatra.brain.common.service.api.dto.user.DeleteUserReqDTO;
import com.brilatra.brain.common.service.api.dto.user.QueryUserDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.user.QueryUserListReqDTO;
import com.brilatra.brain.common.service.api.dto.user.UpdateUserReqDTO;
import com.brilatra.brain.common.service.api.impl.CodeTableServiceFacadeImpl;
import com.brilatra.brain.common.service.api.impl.CommonServiceFacadeImpl;
import com.brilatra.brain.common.service.api.impl.MenuServiceFacadeImpl;
import com.brilatra.brain.common.service.api.impl.RoleServiceFacadeImpl;
import com.brilatra.brain.common.service.api.impl.UserServiceFacadeImpl;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The 003 facades end to end, against the seeded menus and code tables and names unique per run.
 */
class CommonServiceTest extends ContextTest {

    @Autowired private CodeTableServiceFacadeImpl codeTableFacade;
    @Autowired private CommonServiceFacadeImpl commonFacade;
    @Autowired private MenuServiceFacadeImpl menuFacade;
    @Autowired private RoleServiceFacadeImpl roleFacade;
    @Autowired private UserServiceFacadeImpl userFacade;

    /**
     * Taken from System.nanoTime when the instance is built. JUnit Jupiter builds one instance per
     * test method by default, so each test gets its own suffix.
     */
    private final String run = String.valueOf(System.nanoTime());

    @Test
    void codeTableListGroupsByTableName() {
        // An empty filter returns every code table, grouped into a map keyed by table name.
        Map<String, List<CodeTableModel>> all = ok(codeTableFacade.list(req(new QueryCodeTableReqDTO())));
        assertTrue(all.get("yes_no").stream().allMatch(m -> "yes_no".equals(m.getTableName())));
        // Relies on the seeded user_status table holding code "1" with the name "Frozen".
        assertTrue(all.get("user_status").stream().anyMatch(m -> "1".equals(m.getCode()) && "Frozen".equals(m.getName())));
        QueryCodeTableReqDTO one = new QueryCodeTableReqDTO();
        one.setTableName("yes_no");
        Map<String, List<CodeTableModel>> yesNo = ok(codeTableFacade.list(req(one)));
        // Setting tableName narrows the map to that one key, and its seeded list has exactly two
        // entries.
        assertEquals(List.of("yes_no"), List.copyOf(yesNo.keySet()));
        assertEquals(2, yesNo.get("yes_no").size());
    }

    @Test
    void getReferenceGivesANewNumberEachTime() {
        GetReferenceReqDTO dto = new GetReferenceReqDTO();
        dto.setReferenceType("TR");
        String first = ok(commonFacade.getReference(req(dto))).getReference();
        // The same request is sent twice; the results must share the type prefix but must differ.
        String second = ok(commonFacade.getReference(req(dto))).getReference();
        assertTrue(first.startsWith("TR") && second.startsWith("TR"));
        assertNotEquals(first, second);
    }

    @Test
    void menuListDetailAndUpdate() {
        Req<QueryMenuListReqDTO> list = req(new QueryMenuListReqDTO());
        // A page size of 2 with descending menuName order. The total of at least 3 shows that
        // getTotal counts every match, not just the rows on the page.
        list.setPageSize(2);
        list.setSortField("menuName");
        list.setSortType("DESC");
        Resp<List<MenuModel>> page = menuFacade.list(list);
        assertTrue(page.getTotal() >= 3);
        assertEquals(2, page.getData().size());
        // With DESC order the first name must compare greater than the second.
        assertTrue(page.getData().get(0).getMenuName().compareTo(page.getData().get(1).getMenuName()) > 0);
        // Keeps the seeded description so the finally block can restore it even if an assertion
        // fails, leaving the row unchanged for other tests.
        String original = menuDetail("settings").getMenuDesc();
        try {
            assertEquals("0000", menuFacade.update(req(updateMenu("settings", "Settings " + run))).getCode());
            assertEquals("Settings " + run, menuDetail("settings").getMenuDesc());
        } finally {
            menuFacade.update(req(updateMenu("settings", original)));
        }
        assertEquals(original, menuDetail("settings").getMenuDesc());
        // A 70000-character description fails with "9999", and the next check confirms nothing was
        // written.
        assertEquals("9999", menuFacade.update(req(updateMenu("settings", "x".repeat(70000)))).getCode());
        assertEquals(original, menuDetail("settings").getMenuDesc());
        // An unknown menu name is stopped by the validator before any write.
        refused(menuFacade.update(req(updateMenu("no menu " + run, "x"))), "该菜单不存在");
    }

    @Test
    void roleCreateListDetailUpdateDelete() {
        String name = "role " + run;
        // createRole always sends isAdmin 0, which the detail check below confirms before the
        // update sets it to 1.
        assertEquals("0000", createRole(name).getCode());
        assertEquals(name, ok(roleFacade.list(roleList(name))).get(0).getRoleName());
        assertEquals(0, roleDetail(name).getData().getIsAdmin());
        UpdateRoleReqDTO update = new UpdateRoleReqDTO();
        update.setRoleName(name);
        update.setRoleDesc("changed");
        update.setIsAdmin(1);
        assertEquals("0000", roleFacade.update(req(update)).getCode());
        RoleModel role = roleDetail(name).getData();
        assertEquals("changed", role.getRoleDesc());
        assertEquals(1, role.getIsAdmin());
        assertEquals("0000", roleFacade.delete(req(deleteRole(name))).getCode());
        // After the delete, a name-filtered list finds nothing and the detail lookup returns
        // "9005".
        assertEquals(0, roleFacade.list(roleList(name)).getTotal());
        assertEquals("9005", roleDetail(name).getCode());
    }

    @Test
    void userCreateListDetailUpdateDelete() {
        String first = "first " + run, second = "second " + run, login = "user" + run, plain = "plain" + run;
        createRole(first);
        createRole(second);
        // The user type field holds a role name, and the stored link keeps that role's id, as the
        // next assertion checks.
        assertEquals("0000", createUser(login, first).getCode());
        assertEquals("0000", createUser(plain, null).getCode());
        assertEquals(roleId(first), link(login).getRoleId());
        // A null type creates no user-role row.
        assertNull(link(plain));
        // The stored password must differ from the plain "secret" sent at creation.
        assertNotEquals("secret", Platform.sdbRead(UserData.class, login).getPassword());
        QueryUserListReqDTO filter = new QueryUserListReqDTO();
        filter.setLoginName(login);
        Resp<List<UserModel>> list = userFacade.list(req(filter));
        assertEquals(1, list.getTotal());
        assertEquals("name " + login, list.getData().get(0).getUserName());
        UserModel user = ok(userFacade.detail(req(userDetail(login))));
        assertEquals(login, user.getLoginName());
        // Reflection confirms UserModel declares no password field, so detail responses cannot
        // carry the hash.
        assertThrows(NoSuchFieldException.class, () -> UserModel.class.getDeclaredField("password"));
        assertEquals("0000", userFacade.update(req(updateUser(login, second))).getCode());
        assertEquals(roleId(second), link(login).getRoleId());
        assertEquals("renamed", ok(userFacade.detail(req(userDetail(login)))).getUserName());
        // Keeps the current hash to show that an update with a null password leaves it unchanged.
        String hash = Platform.sdbRead(UserData.class, login).getPassword();
        UpdateUserReqDTO roleOnly = updateUser(login, second);
        roleOnly.setPassword(null);
        assertEquals("0000", userFacade.update(req(roleOnly)).getCode());
        assertEquals(hash, Platform.sdbRead(UserData.class, login).getPassword());
        // An empty type clears the user's role link instead of being rejected as an unknown role.
        assertEquals("0000", userFacade.update(req(updateUser(login, ""))).getCode());
        assertNull(link(login));
        assertEquals("0000", deleteUser(plain).getCode());
        assertEquals("9005", userFacade.detail(req(userDetail(plain))).getCode());
    }

    @Test
    void validatorsRefuse() {
        String role = "held " + run, login = "holder" + run, unknown = "unknown " + run;
        createRole(role);
        // A second create with the same role name is refused.
        refused(createRole(role), "该角色已经存在");
        createUser(login, role);
        // A role still linked to a user cannot be deleted.
        refused(roleFacade.delete(req(deleteRole(role))), "该角色已经被使用，请确保用户信息中没有使用该角色");
        refused(createUser(login, null), "该登录名称已经存在");
        refused(userFacade.update(req(updateUser(unknown, null))), "该登录名称不存在");
        refused(deleteUser(unknown), "该登录名称不存在");
        // A create naming an unknown role is refused, and the "9005" below shows no user row was
        // written.
        refused(createUser("new" + run, unknown), "该角色不存在");
        assertEquals("9005", userFacade.detail(req(userDetail("new" + run))).getCode());
        refused(userFacade.update(req(updateUser(login, unknown))), "该角色不存在");
        // The refused update left the user's original role link in place.
        assertEquals(roleId(role), link(login).getRoleId());
    }

    /**
     * Only the data is set; paging and sort fields keep whatever defaults Req has.
     */
    private static <T> Req<T> req(T data) {
        Req<T> req = new Req<>();
        req.setData(data);
        return req;
    }

    /**
     * The response message becomes the failure text, so a failed call shows the server's reason.
     */
    private static <T> T ok(Resp<T> resp) {
        assertEquals("0000", resp.getCode(), resp.getMessage());
        return resp.getData();
    }

    /**
     * Checks both the refusal code and the exact validator message, so a different rule that
     * happens to trigger fails the test.
     */
    private static void refused(Resp<?> resp, String message) {
        assertEquals("9001", resp.getCode());
        assertEquals(message, resp.getMessage());
    }

    private MenuModel menuDetail(String name) {
        QueryMenuDetailReqDTO dto = new QueryMenuDetailReqDTO();
        dto.setMenuName(name);
        return ok(menuFacade.detail(req(dto)));
    }

    private static UpdateMenuReqDTO updateMenu(String name, String desc) {
        UpdateMenuReqDTO dto = new UpdateMenuReqDTO();
        dto.setMenuName(name);
        dto.setMenuDesc(desc);
        return dto;
    }

    /**
     * Returns the raw response so callers can either ignore it or check a refusal.
     */
    private Resp<?> createRole(String name) {
        CreateRoleReqDTO dto = new CreateRoleReqDTO();
        dto.setRoleName(name);
        dto.setRoleDesc("desc");
        dto.setIsAdmin(0);
        return roleFacade.create(req(dto));
    }

    private static Req<QueryRoleListReqDTO> roleList(String name) {
        QueryRoleListReqDTO dto = new QueryRoleListReqDTO();
        dto.setRoleName(name);
        return req(dto);
    }

    private Resp<RoleModel> roleDetail(String name) {
        QueryRoleDetailReqDTO dto = new QueryRoleDetailReqDTO();
        dto.setRoleName(name);
        return roleFacade.detail(req(dto));
    }

    private static DeleteRoleReqDTO deleteRole(String name) {
        DeleteRoleReqDTO dto = new DeleteRoleReqDTO();
        dto.setRoleName(name);
        return dto;
    }

    /**
     * type is the role name to link, or null for no role. The user name is derived as "name " plus
     * the login, which the list check matches.
     */
    private Resp<?> createUser(String login, String type) {
        CreateUserReqDTO dto = new CreateUserReqDTO();
        dto.setLoginName(login);
        dto.setUserName("name " + login);
        dto.setPassword("secret");
        dto.setType(type);
        return userFacade.create(req(dto));
    }

    /**
     * Always sends the name "renamed" and the password "secret2"; callers clear the password on
     * the result when they need a role-only change.
     */
    private static UpdateUserReqDTO updateUser(String login, String type) {
        UpdateUserReqDTO dto = new UpdateUserReqDTO();
        dto.setLoginName(login);
        dto.setUserName("renamed");
        dto.setPassword("secret2");
        dto.setType(type);
        return dto;
    }

    private Resp<?> deleteUser(String login) {
        DeleteUserReqDTO dto = new DeleteUserReqDTO();
        dto.setLoginName(login);
        return userFacade.delete(req(dto));
    }

    private static QueryUserDetailReqDTO userDetail(String login) {
        QueryUserDetailReqDTO dto = new QueryUserDetailReqDTO();
        dto.setLoginName(login);
        return dto;
    }

    /**
     * Reads the role row by its name to get the id stored in user-role links.
     */
    private static Long roleId(String name) {
        return Platform.sdbRead(RoleData.class, name).getId();
    }

    /**
     * Looks up the user's id by login, then probes for a user-role row with a null role id. The
     * tests treat a null result as meaning the user has no link.
     */
    private static UserRoleData link(String login) {
        return Platform.dbRead(new UserRoleData(Platform.sdbRead(UserData.class, login).getId(), null));
    }
}
