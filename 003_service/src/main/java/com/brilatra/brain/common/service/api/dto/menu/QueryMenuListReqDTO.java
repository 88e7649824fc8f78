/*
 * Holds menuName and menuDesc for MenuServiceFacade.list, which receives it wrapped in Req. Both
 * fields are null until they are set.
 */
package com.brilatra.brain.common.service.api.dto.menu;

/**
 * Filter of the paged menu list.
 */
public class QueryMenuListReqDTO {

    private String menuName;

    private String menuDesc;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }

    public String getMenuDesc() {
        return menuDesc;
    }

    public void setMenuDesc(String menuDesc) {
        this.menuDesc = menuDesc;
    }
}
