/*
 * Connects StudentAbsentListActivity's annotated view fields and its back-button handler to the
 * views of its layout, and undoes that on unbind. The one-argument constructor searches the
 * activity window's decor view; each lookup must find a view of the declared type or the binding
 * fails. unbind clears every bound field and the click listener, and works once per binding.
 */
package com.selnetia.school_admin.attendance;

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

public class StudentAbsentListActivity_ViewBinding implements Unbinder {
  private StudentAbsentListActivity target;

  /**
   * Keeps the back-button view so unbind can remove the click listener it was given.
   */
  private View view7f0a00df;

  @UiThread
  public StudentAbsentListActivity_ViewBinding(StudentAbsentListActivity target) {
    // Using the decor view as the root lets the lookups reach every view set through
    // setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public StudentAbsentListActivity_ViewBinding(final StudentAbsentListActivity target,
      View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    // DebouncingOnClickListener ignores a click that follows another too quickly, so a fast double
    // tap calls ivBackButtonClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvAbsentStudentList = Utils.findRequiredViewAsType(source, R.id.rvAbsentStudentList, "field 'rvAbsentStudentList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentAbsentListActivity target = this.target;
    // Clearing target before the fields are nulled makes a second unbind hit this check and throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvAbsentStudentList = null;

    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
  }
}
