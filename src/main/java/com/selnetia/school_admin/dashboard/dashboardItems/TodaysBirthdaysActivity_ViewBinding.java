/*
 * Connects TodaysBirthdaysActivity's annotated fields to the views in its layout and wires the
 * back button's click, then undoes both on unbind. The one-argument constructor searches the
 * activity window's decor view. Every lookup is required, so a layout missing any of the six ids
 * fails when the binding is made. The back-button view is kept in its own field so unbind can
 * still remove its listener after the activity's fields are cleared.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class TodaysBirthdaysActivity_ViewBinding implements Unbinder {
  private TodaysBirthdaysActivity target;

  private View ivBackButtonView;

  public TodaysBirthdaysActivity_ViewBinding(TodaysBirthdaysActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TodaysBirthdaysActivity_ViewBinding(final TodaysBirthdaysActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // One lookup serves both the field and the click binding, which is why the description names
    // both.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // Clicks pass through ButterKnife's debouncing listener to ivBackButtonClicked, which ends in
    // the activity's onBackPressed.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBackButtonClicked(clickedView);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.tabLayoutBirthday = Utils.findRequiredViewAsType(source, R.id.tabLayoutBirthday, "field 'tabLayoutBirthday'", TabLayout.class);
    target.vpBirthday = Utils.findRequiredViewAsType(source, R.id.vpBirthday, "field 'vpBirthday'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    TodaysBirthdaysActivity target = this.target;
    // target is set to null on the first call, so a second unbind throws instead of clearing
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.tabLayoutBirthday = null;
    target.vpBirthday = null;

    // Removing the listener stops the back-button view from keeping a reference into the activity
    // after unbinding.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
  }
}
