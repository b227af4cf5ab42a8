/*
 * Holds the label and icon resource id of one navigation drawer row, both set only by the
 * constructor and read through the getters.
 */
package com.selnetia.school_admin.model;

/**
 * One row of the navigation drawer.
 */
public class DrawerItem {

    private String itemName;
    private int iconResId;

    public String getItemName() {
        return itemName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public DrawerItem(int itemId, String itemName, int iconResId) {
        this.itemName = itemName;
        this.iconResId = iconResId;
    }
}
