/*
 * Binds the six view fields of NotificationCategoryActivity, its toolbar, header, tab layout and
 * pager, from a root view. It attaches the back button click handler, and unbind() later clears
 * the fields and detaches that handler. A missing id or wrong view type fails at construction, and
 * a second unbind() throws.
 */
package com.selnetia.school_admin.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class NotificationCategoryActivity_ViewBinding implements Unbinder {
  private NotificationCategoryActivity target;

  /**
   * Kept separately so unbind() can remove the listener after the activity's ivBackButton field
   * has been nulled.
   */
  private View ivBackButtonView;

  public NotificationCategoryActivity_ViewBinding(NotificationCategoryActivity target) {
    // Searches the whole window through its decor view.
    this(target, target.getWindow().getDecorView());
  }

  public NotificationCategoryActivity_ViewBinding(final NotificationCategoryActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The description string names the field and method in the error if the id is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.tabLayoutNotification = Utils.findRequiredViewAsType(source, R.id.tabLayoutNotification, "field 'tabLayoutNotification'", TabLayout.class);
    // The pager must be a CustomViewPager in the layout, not a plain ViewPager, or the typed
    // lookup fails.
    target.vpNotificationCategory = Utils.findRequiredViewAsType(source, R.id.vpNotificationCategory, "field 'vpNotificationCategory'", CustomViewPager.class);
  }

  @Override
  public void unbind() {
    NotificationCategoryActivity target = this.target;
    // Clearing target first makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.tabLayoutNotification = null;
    target.vpNotificationCategory = null;

    // Removing the listener drops its reference to the activity.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
  }
}
