/*
 * Binds the holiday fragment's list and empty-state views from its inflated layout into its
 * fields, and clears them again on unbind.
 */
package com.selnetia.school_admin.eventsAndHolidays.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class HolidayFragment_ViewBinding implements Unbinder {
    private HolidayFragment target;

    public HolidayFragment_ViewBinding(HolidayFragment target, View source) {
        this.target = target;

        // Each lookup throws if the layout lacks that id or the view has another type.
        target.rvHolidays = Utils.findRequiredViewAsType(source, R.id.rvHolidays, "field 'rvHolidays'", RecyclerView.class);
        target.layoutEmpty = Utils.findRequiredViewAsType(source, R.id.layoutEmpty, "field 'layoutEmpty'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        HolidayFragment target = this.target;
        // Unbinding nulls the target first, so a second call throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvHolidays = null;
        target.layoutEmpty = null;
    }
}
