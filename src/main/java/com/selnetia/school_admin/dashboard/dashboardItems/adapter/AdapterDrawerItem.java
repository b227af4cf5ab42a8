/*
 * Fills the navigation drawer's menu rows from a list of DrawerItem, each showing an icon and a
 * name, and passes row clicks to a DrawerItemListener along with the row's position. Rows reuse
 * convertView when one is offered. Their child views are therefore looked up and refilled on every
 * call, so a recycled row never keeps an earlier item's icon, text or click target.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.model.DrawerItem;

import java.util.List;

public class AdapterDrawerItem extends ArrayAdapter<DrawerItem> {

    private Context mContext;
    private int mResource;
    private List<DrawerItem> mDrawerItemList;
    private DrawerItemListener mDrawerItemListener;

    public AdapterDrawerItem(Context context, int resource, List<DrawerItem> drawerItemList,
                             DrawerItemListener drawerItemListener) {
        super(context, resource, drawerItemList);
        this.mContext = context;
        this.mResource = resource;
        this.mDrawerItemList = drawerItemList;
        this.mDrawerItemListener = drawerItemListener;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_menu, parent, false);
        }

        DrawerItem drawerItem = mDrawerItemList.get(position);
        // get view
        ImageView ivMenuItem = convertView.findViewById(R.id.ivMenuItem);
        TextView tvMenuItem = convertView.findViewById(R.id.tvMenuItem);
        // set Value
        ivMenuItem.setImageDrawable(mContext.getDrawable(drawerItem.getIconResId()));
        tvMenuItem.setText(drawerItem.getItemName());
        // handle menu item click
        LinearLayout layoutNaviMenu = convertView.findViewById(R.id.layoutNaviMenu);
        // A new listener replaces the old one on every call, so a recycled row reports its current
        // position. The listener is called without a null check, so the constructor must receive a
        // non-null DrawerItemListener.
        layoutNaviMenu.setOnClickListener(v -> mDrawerItemListener.onViewItem(v, position));
        return convertView;
    }

    public interface DrawerItemListener {
        void onViewItem(View view, int position);
    }
}
