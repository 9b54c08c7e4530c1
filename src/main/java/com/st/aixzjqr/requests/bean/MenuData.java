/*
 * Pairs an integer image id with a menu name for one menu entry.
 */
package com.st.aixzjqr.requests.bean;

public class MenuData {
    /**
     * Stays 0 until setMenuImgId is called.
     */
    private int menuImgId;
    /**
     * Null until setMenuName is called.
     */
    private String menuName;

    public int getMenuImgId() {
        return menuImgId;
    }

    public String getMenuName() {
        return menuName;
    }

    public void setMenuImgId(int menuImgId) {
        this.menuImgId = menuImgId;
    }

    public void setMenuName(String menuName) {
        this.menuName = menuName;
    }
}
