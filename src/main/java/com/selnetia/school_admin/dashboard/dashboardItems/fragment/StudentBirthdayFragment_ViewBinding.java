/*
 * Binds rvBirthdayList in StudentBirthdayFragment to the view with id rvStudentBirthdayList, and
 * clears it on unbind. The lookup throws if that id is absent or is not a RecyclerView. unbind
 * nulls the stored target before the field, so calling it twice throws IllegalStateException.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.fragment;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class StudentBirthdayFragment_ViewBinding implements Unbinder {
  private StudentBirthdayFragment target;

  @UiThread
  public StudentBirthdayFragment_ViewBinding(StudentBirthdayFragment target, View source) {
    this.target = target;

    target.rvBirthdayList = Utils.findRequiredViewAsType(source, R.id.rvStudentBirthdayList, "field 'rvBirthdayList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StudentBirthdayFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBirthdayList = null;
  }
}
