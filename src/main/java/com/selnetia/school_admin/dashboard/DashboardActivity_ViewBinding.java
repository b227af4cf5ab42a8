/*
 * Connects DashboardActivity's annotated fields and click handlers to the views under a root view.
 * The constructor finds each required view by id, casts it to the field's type and stores it on
 * the activity. It also gives the three clickable views listeners that call the activity's handler
 * methods. unbind clears every field and listener and may run only once.
 */
package com.selnetia.school_admin.dashboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class DashboardActivity_ViewBinding implements Unbinder {
  private DashboardActivity target;

  /**
   * These three views are kept so that unbind can remove their listeners.
   */
  private View ivBackButtonListenerView;

  private View fabRotateScreenListenerView;

  private View fabBackListenerView;

  @UiThread
  public DashboardActivity_ViewBinding(DashboardActivity target) {
    // Searches from the window's decor view, so the layout must already be set. DashboardActivity
    // calls setContentView before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashboardActivity_ViewBinding(final DashboardActivity target, View source) {
    this.target = target;

    View view;
    // Throws an error naming the field if the id is missing or the view has another type, so a
    // layout change that drops an id fails at bind time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivToggleButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonListenerView = view;
    // ButterKnife's debouncing listener ignores further clicks on any debounced view until a reset
    // posted to the main thread runs, so rapid double taps call the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivToggleButtonClicked(clickedView);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawerLayout, "field 'drawerLayout'", DrawerLayout.class);
    target.lvNaviMenu = Utils.findRequiredViewAsType(source, R.id.lvNaviMenu, "field 'lvNaviMenu'", ListView.class);
    target.vpDashboard = Utils.findRequiredViewAsType(source, R.id.vpDashboard, "field 'vpDashboard'", CustomViewPager.class);
    target.tabLayoutDashboard = Utils.findRequiredViewAsType(source, R.id.tabLayoutDashboard, "field 'tabLayoutDashboard'", TabLayout.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fabRotateScreen, "field 'fabRotateScreen' and method 'fabRotateScreenClicked'");
    target.fabRotateScreen = Utils.castView(view, R.id.fabRotateScreen, "field 'fabRotateScreen'", FloatingActionButton.class);
    fabRotateScreenListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabRotateScreenClicked();
      }
    });
    target.cvAppBg = Utils.findRequiredViewAsType(source, R.id.cvAppBg, "field 'cvAppBg'", CardView.class);
    view = Utils.findRequiredView(source, R.id.fabBack, "field 'fabBack' and method 'fabBackClicked'");
    target.fabBack = Utils.castView(view, R.id.fabBack, "field 'fabBack'", FloatingActionButton.class);
    fabBackListenerView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabBackClicked();
      }
    });
    target.tvDrawerUserName = Utils.findRequiredViewAsType(source, R.id.tvDrawerUserName, "field 'tvDrawerUserName'", TextView.class);
    target.tvDrawerUserEmail = Utils.findRequiredViewAsType(source, R.id.tvDrawerUserEmail, "field 'tvDrawerUserEmail'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardActivity target = this.target;
    // A second call throws, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Any use of these fields after unbind finds null.
    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.toolbar = null;
    target.drawerLayout = null;
    target.lvNaviMenu = null;
    target.vpDashboard = null;
    target.tabLayoutDashboard = null;
    target.tvDate = null;
    target.fabRotateScreen = null;
    target.cvAppBg = null;
    target.fabBack = null;
    target.tvDrawerUserName = null;
    target.tvDrawerUserEmail = null;

    // The listeners are removed as well, because each one holds the activity through its captured
    // final target.
    ivBackButtonListenerView.setOnClickListener(null);
    ivBackButtonListenerView = null;
    fabRotateScreenListenerView.setOnClickListener(null);
    fabRotateScreenListenerView = null;
    fabBackListenerView.setOnClickListener(null);
    fabBackListenerView = null;
  }
}
