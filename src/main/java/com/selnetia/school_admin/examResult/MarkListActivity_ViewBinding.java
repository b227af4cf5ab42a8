/*
 * Butter Knife unbinder for MarkListActivity. The constructor looks up each required view in
 * source and stores it in the target's fields; Utils throws with the quoted description if a view
 * is missing or has the wrong type. It keeps the target and the back-button view so that unbind
 * can clear them exactly once.
 */
package com.selnetia.school_admin.examResult;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

/**
 * Binds MarkListActivity's toolbar, header, tab layout and pager views, and routes back-button
 * clicks to ivBackButtonClicked. unbind clears them.
 */
public class MarkListActivity_ViewBinding implements Unbinder {
  private MarkListActivity target;

  /**
   * Kept so that unbind can detach the click listener after the target's own ivBackButton field
   * has been nulled.
   */
  private View ivBackButtonView;

  @UiThread
  public MarkListActivity_ViewBinding(final MarkListActivity target, View source) {
    this.target = target;

    View view;
    target.ivActionLogo = Utils.findRequiredViewAsType(source, R.id.ivActionLogo, "field 'ivActionLogo'", ImageView.class);
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The description names both the field and the method, so an error for a missing view reports
    // both uses of it.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // DebouncingOnClickListener ignores clicks that arrive before the previous one has been posted
    // back, so a rapid double tap calls ivBackButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tabLayoutMarkList = Utils.findRequiredViewAsType(source, R.id.tabLayoutMarkList, "field 'tabLayoutMarkList'", TabLayout.class);
    target.vpMarkList = Utils.findRequiredViewAsType(source, R.id.vpMarkList, "field 'vpMarkList'", CustomViewPager.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MarkListActivity target = this.target;
    // A second unbind fails here instead of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so any later call sees the bindings as already gone.
    this.target = null;

    target.ivActionLogo = null;
    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tabLayoutMarkList = null;
    target.vpMarkList = null;
    target.toolbar = null;
    target.ivLogoActivity = null;
    target.tvTitleActivity = null;

    // The anonymous listener holds the final target, so removing it drops the view's reference to
    // the activity.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
  }
}
