package com.brilatra.brain.common.service.api.dto.menu;

/**
 * Request for one menu by name.
 */
public class QueryMenuDetailReqDTO {

    private String menuName;

    public String getMenuName() {
        return menuName;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
