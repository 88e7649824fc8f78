/*
 * A plain holder of a menu's id, name and description; fields start null and the setters store
 * values unchecked, so callers must not assume any is present.
 */
package com.brilatra.brain.common.model;

/**
 * A menu as returned to callers.
 */
public class MenuModel {

    private Long id;

    private String menuName;

    private String menuDesc;

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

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
