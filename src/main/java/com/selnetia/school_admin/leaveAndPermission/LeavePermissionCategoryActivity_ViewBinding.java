/*
 * Connects the views of LeavePermissionCategoryActivity for ButterKnife and routes back-button
 * taps to ivBackButtonClicked. The constructor finds each required view by id under the source
 * view and assigns it to the activity. The back button's view is also kept in a field so unbind
 * can detach its listener. unbind then nulls every assigned field.
 */
package com.selnetia.school_admin.leaveAndPermission;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class LeavePermissionCategoryActivity_ViewBinding implements Unbinder {
  private LeavePermissionCategoryActivity target;

  private View view7f0a00df;

  @UiThread
  public LeavePermissionCategoryActivity_ViewBinding(LeavePermissionCategoryActivity target) {
    // With no source view given, the window's decor view is used, so ids are searched across the
    // whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LeavePermissionCategoryActivity_ViewBinding(final LeavePermissionCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    // The back button view is stored here so unbind can remove its listener later.
    view7f0a00df = view;
    // ButterKnife's DebouncingOnClickListener ignores taps that arrive while a previous tap is
    // still being handled, so a double tap triggers only one back action.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBackButtonClicked(clickedView);
      }
    });
    target.ivActionLogo = Utils.findRequiredViewAsType(source, R.id.ivActionLogo, "field 'ivActionLogo'", ImageView.class);
    target.tabLayoutCategory = Utils.findRequiredViewAsType(source, R.id.tabLayoutCategory, "field 'tabLayoutCategory'", TabLayout.class);
    target.vpCategory = Utils.findRequiredViewAsType(source, R.id.vpCategory, "field 'vpCategory'", CustomViewPager.class);
    target.noRecordFound = Utils.findRequiredViewAsType(source, R.id.noRecordFound, "field 'noRecordFound'", TextView.class);
  }

  @Override
  public void unbind() {
    LeavePermissionCategoryActivity target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.ivActionLogo = null;
    target.tabLayoutCategory = null;
    target.vpCategory = null;
    target.noRecordFound = null;

    // Removing the listener drops its reference to the activity along with the view reference.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
