/*
 * Connects the four view fields of AdapterStudentBirthdayList.ViewHolder to the views inside a
 * birthday row, and later clears them. The constructor looks up each field by id in the given
 * source view and assigns it to the holder. unbind drops its holder reference first and then nulls
 * those fields, so a second unbind call throws IllegalStateException.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class AdapterStudentBirthdayList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStudentBirthdayList.ViewHolder target;

  @UiThread
  public AdapterStudentBirthdayList$ViewHolder_ViewBinding(AdapterStudentBirthdayList.ViewHolder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent from source or the view is not of the
    // requested class, so the item layout must hold all four ids with these types.
    target.layouBirthdayList = Utils.findRequiredViewAsType(source, R.id.layouBirthdayList, "field 'layouBirthdayList'", LinearLayout.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvName, "field 'tvName'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.civBirthdayProfile = Utils.findRequiredViewAsType(source, R.id.civBirthdayProfile, "field 'civBirthdayProfile'", CircleImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStudentBirthdayList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layouBirthdayList = null;
    target.tvName = null;
    target.tvDesignation = null;
    target.civBirthdayProfile = null;
  }
}
