/*
 * Connects TeachingStaffListActivity's annotated view fields and click methods to the views in its
 * layout, and undoes that wiring on unbind. The constructor looks up each required view and sets
 * two click listeners that call the activity's handlers. unbind clears the fields and listeners
 * and may run only once.
 */
package com.selnetia.school_admin.staffs.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class TeachingStaffListActivity_ViewBinding implements Unbinder {
  private TeachingStaffListActivity target;

  /**
   * Hold the two views that got click listeners so unbind can remove them.
   */
  private View view7f0a00df;

  private View view7f0a00e9;

  /**
   * Looks up views from the window's decor view, so it must run after setContentView or the
   * lookups fail.
   */
  public TeachingStaffListActivity_ViewBinding(TeachingStaffListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public TeachingStaffListActivity_ViewBinding(final TeachingStaffListActivity target,
      View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view has the wrong type, so a layout
    // that drops one of these views fails at bind time.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    // The debouncing listener ignores a click that arrives while the previous click is still being
    // handled, so a quick double tap runs the handler once.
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
    target.rvTeachingStaffList = Utils.findRequiredViewAsType(source, R.id.rvTeachingStaffList, "field 'rvTeachingStaffList'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    TeachingStaffListActivity target = this.target;
    // A second unbind throws, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.ivSearch = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvTeachingStaffList = null;

    // Removing the listeners stops the views from holding references back to the activity.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
  }
}
