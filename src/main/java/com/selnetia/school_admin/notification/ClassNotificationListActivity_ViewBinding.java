/*
 * Connects ClassNotificationListActivity's annotated fields and click handlers to the views of its
 * layout. The constructor looks up each required view by id, stores it in the matching activity
 * field, and for clickable views installs a debounced listener that calls back into the activity.
 * The three clickable views are also kept here, so unbind can detach their listeners after the
 * activity's fields have been cleared. unbind releases everything and may run only once per
 * binding.
 */
package com.selnetia.school_admin.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

/**
 * One instance is created per bind call and holds the activity until unbind sets it back to null.
 */
public class ClassNotificationListActivity_ViewBinding implements Unbinder {
  private ClassNotificationListActivity target;

  /**
   * A private copy of the clicked view, so unbind can remove its listener without relying on the
   * activity field, which is nulled first.
   */
  private View ivBackButtonView;

  private View ivSearchView;

  private View fabSendNotificationView;

  @UiThread
  public ClassNotificationListActivity_ViewBinding(ClassNotificationListActivity target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ClassNotificationListActivity_ViewBinding(final ClassNotificationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // findRequiredView throws when the id is absent from the layout; the description string only
    // feeds that error message.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // The debouncing listener turns rapid repeated taps into a single doClick, so the handler does
    // not run twice for one burst of taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'toggleSearchBottomSheet'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    ivSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSearchBottomSheet();
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rvStudent, "field 'rvStudent'", RecyclerView.class);
    // The layout id fabClassSendNotification differs from the field name, so renaming either one
    // means editing both the lookup and the cast here.
    view = Utils.findRequiredView(source, R.id.fabClassSendNotification, "field 'fabSendNotification' and method 'fabSendNotificationClicked'");
    target.fabSendNotification = Utils.castView(view, R.id.fabClassSendNotification, "field 'fabSendNotification'", FloatingActionButton.class);
    fabSendNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabSendNotificationClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ClassNotificationListActivity target = this.target;
    // A second unbind fails here, because target is set to null right after this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.ivSearch = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvStudent = null;
    target.fabSendNotification = null;

    // Detaching the listeners drops the anonymous classes that capture target, so the views no
    // longer refer to the activity after unbind.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    fabSendNotificationView.setOnClickListener(null);
    fabSendNotificationView = null;
  }
}
