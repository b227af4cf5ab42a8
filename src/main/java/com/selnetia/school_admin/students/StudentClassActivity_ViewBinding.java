/*
 * Connects StudentClassActivity's view fields to the views found in a given root, by default the
 * activity's decor view, and routes taps on the back and search icons to ivBackButtonClicked and
 * toggleSearchBottomSheet. Each lookup throws if a required view is missing or has the wrong type.
 * The two clickable views are kept so that unbind can detach their listeners and clear every field
 * it set.
 */
package com.selnetia.school_admin.students;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StudentClassActivity_ViewBinding implements Unbinder {
  private StudentClassActivity target;

  /**
   * The back icon view, kept so unbind can remove its click listener.
   */
  private View view7f0a00df;

  /**
   * The search icon view, kept for the same reason.
   */
  private View view7f0a00e9;

  @UiThread
  public StudentClassActivity_ViewBinding(StudentClassActivity target) {
    // Uses the whole window as the search root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentClassActivity_ViewBinding(final StudentClassActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    // DebouncingOnClickListener drops a click that follows another too quickly, so a double tap
    // does not call the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'toggleSearchBottomSheet'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleSearchBottomSheet();
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rvStudent, "field 'rvStudent'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentClassActivity target = this.target;
    // A second unbind on the same binding throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.ivSearch = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvStudent = null;

    // Listeners are removed so the views no longer hold references back to the activity.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
  }
}
