package com.selnetia.school_admin.model;

/**
 * One row of the navigation drawer.
 */
public class DrawerItem {

    private String itemId;
    private String itemName;
    private int iconResId;

    public String getItemId() {
        return itemId;
    }

    public String getItemName() {
        return itemName;
    }

    public int getIconResId() {
        return iconResId;
    }

    public DrawerItem(int itemId, String itemName, int iconResId) {
        this.itemId = String.valueOf(itemId);
        this.itemName = itemName;
        this.iconResId = iconResId;
    }
}
