/*
 * Holds a menu's name and description over BaseData's fields. Platform maps it to table menu and
 * keys it by menuName, so sdbRead(MenuData.class, name) returns the first row with that name.
 */
package com.brilatra.brain.business.common.dal.data;

/**
 * The menu entity.
 */
public class MenuData extends BaseData {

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
