/*
 * Wires EventListActivity's annotated view fields and its two click handlers to the views under a
 * root view, and clears them in unbind. The constructor assigns seven fields and attaches
 * debounced listeners to the back button and the floating add button. Those two views are also
 * kept here so unbind can remove their listeners. The tab layout and pager are only assigned, with
 * no listeners set on them here.
 */
package com.selnetia.school_admin.eventsAndHolidays;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class EventListActivity_ViewBinding implements Unbinder {
  private EventListActivity target;

  private View view7f0a00df;

  private View view7f0a00ab;

  @UiThread
  public EventListActivity_ViewBinding(EventListActivity target) {
    // Uses the window's decor view as the root, so lookups search the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventListActivity_ViewBinding(final EventListActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the clicked view on, because this activity's back handler takes a View parameter.
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.fabAddEvent, "field 'fabAddEvent' and method 'fabAddEventClicked'");
    // castView checks that the found view is a FloatingActionButton before it is stored in the
    // field.
    target.fabAddEvent = Utils.castView(view, R.id.fabAddEvent, "field 'fabAddEvent'", FloatingActionButton.class);
    view7f0a00ab = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabAddEventClicked();
      }
    });
    target.tabLayoutEvent = Utils.findRequiredViewAsType(source, R.id.tabLayoutEvent, "field 'tabLayoutEvent'", TabLayout.class);
    target.vpEvent = Utils.findRequiredViewAsType(source, R.id.vpEvent, "field 'vpEvent'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EventListActivity target = this.target;
    // A second unbind finds target already null and throws, so unbinding happens only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.fabAddEvent = null;
    target.tabLayoutEvent = null;
    target.vpEvent = null;

    // Listeners are removed through the kept views, since the activity's fields were nulled just
    // above.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00ab.setOnClickListener(null);
    view7f0a00ab = null;
  }
}
