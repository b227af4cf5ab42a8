/*
 * Connects the activity's annotated view fields to views in its layout and routes back-button
 * clicks to ivBackButtonClicked; unbind undoes both. The one-argument constructor searches the
 * window's decor view. Each required lookup throws if the id is missing or the view has the wrong
 * type.
 */
package com.selnetia.school_admin.attendance;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AllStudentsAttendanceActivity_ViewBinding implements Unbinder {
  private AllStudentsAttendanceActivity target;

  /**
   * Keeps the back-button view so unbind can remove its click listener after the target's fields
   * are cleared.
   */
  private View view2131362015;

  public AllStudentsAttendanceActivity_ViewBinding(AllStudentsAttendanceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AllStudentsAttendanceActivity_ViewBinding(final AllStudentsAttendanceActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view2131362015 = view;
    // The debouncing listener filters rapid repeated clicks before doClick forwards them to the
    // activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvStudentAttendance = Utils.findRequiredViewAsType(source, R.id.rvStudentAttendance, "field 'rvStudentAttendance'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AllStudentsAttendanceActivity target = this.target;
    // Clearing target first makes unbind single-use: a second call finds null and throws instead
    // of touching cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvStudentAttendance = null;

    // Removing the listener drops the anonymous class's hold on the activity through the captured
    // target.
    view2131362015.setOnClickListener(null);
    view2131362015 = null;
  }
}
