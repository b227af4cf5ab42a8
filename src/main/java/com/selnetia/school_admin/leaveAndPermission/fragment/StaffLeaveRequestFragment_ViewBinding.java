/*
 * Links the rvLeaveRequest field of StaffLeaveRequestFragment to the view with id rvLeaveRequest
 * in the inflated layout when ButterKnife.bind runs, and clears that field on unbind.
 * findRequiredViewAsType throws if the view is missing or has another type. Calling unbind a
 * second time throws IllegalStateException.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StaffLeaveRequestFragment_ViewBinding implements Unbinder {
    private StaffLeaveRequestFragment target;

    public StaffLeaveRequestFragment_ViewBinding(StaffLeaveRequestFragment target, View source) {
        this.target = target;

        target.rvLeaveRequest = Utils.findRequiredViewAsType(source, R.id.rvLeaveRequest,
                "field 'rvLeaveRequest'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        StaffLeaveRequestFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeaveRequest = null;
    }
}
