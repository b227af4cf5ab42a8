/*
 * Binds the five figure TextViews of the staff report layout into a TeachingStaffsReportFragment
 * and clears them again on unbind. A lookup by id throws if a view is missing or is not a
 * TextView. No click listeners are set, so unbind only nulls the fields.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class TeachingStaffsReportFragment_ViewBinding implements Unbinder {
  private TeachingStaffsReportFragment target;

  public TeachingStaffsReportFragment_ViewBinding(TeachingStaffsReportFragment target,
      View source) {
    this.target = target;

    target.tvPassCount = Utils.findRequiredViewAsType(source, R.id.tvPassCount, "field 'tvPassCount'", TextView.class);
    target.tvFailCount = Utils.findRequiredViewAsType(source, R.id.tvFailCount, "field 'tvFailCount'", TextView.class);
    target.tvChapterCompletedCount = Utils.findRequiredViewAsType(source, R.id.tvChapterCompletedCount, "field 'tvChapterCompletedCount'", TextView.class);
    target.tvAssignmentCount = Utils.findRequiredViewAsType(source, R.id.tvAssignmentCount, "field 'tvAssignmentCount'", TextView.class);
    target.tvClassAverage = Utils.findRequiredViewAsType(source, R.id.tvClassAverage, "field 'tvClassAverage'", TextView.class);
  }

  @Override
  public void unbind() {
    TeachingStaffsReportFragment target = this.target;
    // A second unbind finds target null and throws, so callers must unbind exactly once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPassCount = null;
    target.tvFailCount = null;
    target.tvChapterCompletedCount = null;
    target.tvAssignmentCount = null;
    target.tvClassAverage = null;
  }
}
