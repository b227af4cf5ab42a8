/*
 * Binds a TimeTableClassActivity's toolbar title, back button, title, logo and timetable list
 * fields to views found by id in a source view. It also routes back-button clicks to the
 * activity's ivBackButtonClicked. The single-argument constructor searches the window's decor
 * view. unbind clears every field and detaches the click listener, and works only once.
 */
package com.selnetia.school_admin.timetable;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class TimeTableClassActivity_ViewBinding implements Unbinder {
  private TimeTableClassActivity target;

  /**
   * Kept separately so unbind can still detach the click listener after the target's ivBackButton
   * field has been nulled.
   */
  private View ivBackButtonView;

  public TimeTableClassActivity_ViewBinding(TimeTableClassActivity target) {
    // Every required lookup throws if its id is absent from the source, so this must run after the
    // activity's content view is set.
    this(target, target.getWindow().getDecorView());
  }

  public TimeTableClassActivity_ViewBinding(final TimeTableClassActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // One lookup feeds both the field and the click listener, and the description names both so a
    // missing view reports either use.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // The debouncing listener drops repeat clicks that arrive before the current one has been
    // handled, so a double tap calls ivBackButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBackButtonClicked(clickedView);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvTimeTable = Utils.findRequiredViewAsType(source, R.id.rvTimeTable, "field 'rvTimeTable'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TimeTableClassActivity target = this.target;
    // A second unbind fails loudly instead of quietly clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvTimeTable = null;

    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
  }
}
