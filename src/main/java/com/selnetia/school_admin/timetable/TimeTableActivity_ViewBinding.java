/*
 * Connects TimeTableActivity's annotated fields and click handlers to views under a given root.
 * The constructor looks up each required view, stores it in the activity's field and attaches
 * debouncing click listeners that call the activity's handlers, and unbind undoes all of it. The
 * one-argument constructor uses the activity window's decor view as that root, so setContentView
 * must already have run.
 */
package com.selnetia.school_admin.timetable;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

public class TimeTableActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private TimeTableActivity target;

  private View ivBackButtonView;

  private View ivArrowLeftView;

  private View ivArrowRightView;

  public TimeTableActivity_ViewBinding(TimeTableActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TimeTableActivity_ViewBinding(final TimeTableActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The description string names the field and method in the error raised when the view is
    // missing from the layout.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // DebouncingOnClickListener drops a click that follows another debounced click too quickly, so
    // a double tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked();
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.tvDay = Utils.findRequiredViewAsType(source, R.id.tvDay, "field 'tvDay'", TextView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.vpTimetable, "field 'viewPager'", CustomViewPager.class);
    view = Utils.findRequiredView(source, R.id.ivArrowLeft, "field 'ivArrowLeft' and method 'ivArrowLeftClicked'");
    target.ivArrowLeft = Utils.castView(view, R.id.ivArrowLeft, "field 'ivArrowLeft'", ImageButton.class);
    ivArrowLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivArrowLeftClicked();
      }
    });
    // The right arrow has only a click handler and no activity field, so only its listener is kept
    // here and later removed.
    view = Utils.findRequiredView(source, R.id.ivArrowRight, "method 'ivArrowRightClicked'");
    ivArrowRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivArrowRightClicked();
      }
    });
  }

  @Override
  public void unbind() {
    TimeTableActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.tvDay = null;
    target.viewPager = null;
    target.ivArrowLeft = null;

    // Listeners are detached so the views no longer reach back to the activity through them.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
    ivArrowLeftView.setOnClickListener(null);
    ivArrowLeftView = null;
    ivArrowRightView.setOnClickListener(null);
    ivArrowRightView = null;
  }
}
