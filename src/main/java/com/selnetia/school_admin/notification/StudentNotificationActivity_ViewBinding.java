/*
 * Looks up each view by id in the source view, casts it into the matching field of the activity,
 * and hooks debounced click listeners on the back button, the send card and the send button that
 * call back into the activity. The three clickable views are also kept here, so unbind() can
 * detach their listeners after the activity's fields are nulled.
 */
package com.selnetia.school_admin.notification;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

/**
 * Binds the views of StudentNotificationActivity and wires three click handlers; unbind() must be
 * called once to drop those references.
 */
public class StudentNotificationActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind(); null afterwards marks the binding as cleared.
   */
  private StudentNotificationActivity target;

  /**
   * Held apart from the activity's field so its listener can still be removed in unbind().
   */
  private View ivBackButtonView;

  private View cvSendNotificationView;

  private View fabSendNotificationView;

  @UiThread
  public StudentNotificationActivity_ViewBinding(final StudentNotificationActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent from the layout; the description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // The debouncing listener drops further taps until the main thread handles its next message,
    // so a quick double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.cvSendNotification, "field 'cvSendNotification' and method 'cvSendNotificationClicked'");
    target.cvSendNotification = Utils.castView(view, R.id.cvSendNotification, "field 'cvSendNotification'", CardView.class);
    cvSendNotificationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvSendNotificationClicked();
      }
    });
    // These five views are only assigned; they get no listener here.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.ivSearch = Utils.findRequiredViewAsType(source, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    target.rvStudentsList = Utils.findRequiredViewAsType(source, R.id.rvStudentsList, "field 'rvStudentsList'", RecyclerView.class);
    // The field name and the view id differ; renaming either one must keep this pairing.
    view = Utils.findRequiredView(source, R.id.fabStudentSendNotification, "field 'fabSendNotification' and method 'fabSendNotificationClicked'");
    target.fabSendNotification = Utils.castView(view, R.id.fabStudentSendNotification, "field 'fabSendNotification'", FloatingActionButton.class);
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
    StudentNotificationActivity target = this.target;
    // Nulling the field first makes any second call fail here instead of touching cleared views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBackButton = null;
    target.cvSendNotification = null;
    target.tvToolbarTitle = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.ivSearch = null;
    target.rvStudentsList = null;
    target.fabSendNotification = null;

    // Each anonymous listener captures the activity, so removing it keeps the views from holding
    // the activity alive.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
    cvSendNotificationView.setOnClickListener(null);
    cvSendNotificationView = null;
    fabSendNotificationView.setOnClickListener(null);
    fabSendNotificationView = null;
  }
}
