/*
 * Connects the absent-staff activity's annotated fields to views in its layout and routes
 * back-button clicks to ivBackButtonClicked; unbind undoes both. The one-argument constructor
 * searches the window's decor view. Every lookup is required and throws if the view is missing or
 * has the wrong type.
 */
package com.selnetia.school_admin.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class NonTeachingStaffAttendanceActivity_ViewBinding implements Unbinder {
  private NonTeachingStaffAttendanceActivity target;

  /**
   * Kept so unbind can detach the click listener from the back button.
   */
  private View view2131362015;

  public NonTeachingStaffAttendanceActivity_ViewBinding(NonTeachingStaffAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NonTeachingStaffAttendanceActivity_ViewBinding(
      final NonTeachingStaffAttendanceActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view2131362015 = view;
    // Rapid repeated clicks are filtered before ivBackButtonClicked, which finishes the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvAbsentStaffList = Utils.findRequiredViewAsType(source, R.id.rvAbsentStaffList, "field 'rvAbsentStaffList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    NonTeachingStaffAttendanceActivity target = this.target;
    // unbind is single-use: target is cleared first, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvAbsentStaffList = null;

    // Detaching the listener drops the anonymous class's captured reference to the activity.
    view2131362015.setOnClickListener(null);
    view2131362015 = null;
  }
}
