/*
 * Carries the two strings of a menu update, the menu name that picks the row and the new
 * description, each with a plain getter and setter.
 */
package com.brilatra.brain.common.service.api.dto.menu;

/**
 * Request to update a menu's description by name.
 */
public class UpdateMenuReqDTO {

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
