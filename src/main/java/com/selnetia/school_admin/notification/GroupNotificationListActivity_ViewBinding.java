/*
 * Binds the views of GroupNotificationListActivity from a root view into the activity's fields and
 * connects three click handlers: back, search and the send button. Each lookup fails at once if
 * its id is missing or its view has the wrong type. unbind() reverses this: it clears the fields
 * and detaches the listeners. It may run only once per binding, because a second call throws.
 */
package com.selnetia.school_admin.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class GroupNotificationListActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); unbind() uses null to detect that it has already
   * run.
   */
  private GroupNotificationListActivity target;

  /**
   * Keeps the clicked view itself, because unbind() nulls the activity's fields before it removes
   * this view's listener.
   */
  private View ivBackButtonView;

  private View ivSearchView;

  private View fabSendNotificationView;

  public GroupNotificationListActivity_ViewBinding(GroupNotificationListActivity target) {
    // Uses the window's decor view as the search root, so every view in the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  public GroupNotificationListActivity_ViewBinding(final GroupNotificationListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The description string ends up in the exception message if the id is missing, which tells
    // which field and handler needed it.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    // The search click calls toggleSearchBottomSheet() without the clicked view.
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
    target.rvGroupNotification = Utils.findRequiredViewAsType(source, R.id.rvGroupNotification, "field 'rvGroupNotification'", RecyclerView.class);
    // The field fabSendNotification is bound to the id fabGroupSendNotification, so the layout
    // must use that id.
    view = Utils.findRequiredView(source, R.id.fabGroupSendNotification, "field 'fabSendNotification' and method 'fabSendNotificationClicked'");
    target.fabSendNotification = Utils.castView(view, R.id.fabGroupSendNotification, "field 'fabSendNotification'", FloatingActionButton.class);
    fabSendNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabSendNotificationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    GroupNotificationListActivity target = this.target;
    // Throws on a repeat call instead of silently clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.ivSearch = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvGroupNotification = null;
    target.fabSendNotification = null;

    // Detaches each listener through the saved view references, so the anonymous listeners, which
    // capture target, no longer reach the activity.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
    ivSearchView.setOnClickListener(null);
    ivSearchView = null;
    fabSendNotificationView.setOnClickListener(null);
    fabSendNotificationView = null;
  }
}
