/*
 * Connects the three view fields of AdapterSubjectsList.ViewHolder to the views in a subject row,
 * and later clears them. Each lookup in the constructor throws if its id is missing from source or
 * has another type. unbind clears the holder reference before nulling the fields, so calling it
 * twice throws IllegalStateException.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterSubjectsList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterSubjectsList.ViewHolder target;

  @UiThread
  public AdapterSubjectsList$ViewHolder_ViewBinding(AdapterSubjectsList.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutSubjects = Utils.findRequiredViewAsType(source, R.id.layoutSubjects, "field 'layoutSubjects'", LinearLayout.class);
    target.tvSubject = Utils.findRequiredViewAsType(source, R.id.tvSubject, "field 'tvSubject'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterSubjectsList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutSubjects = null;
    target.tvSubject = null;
    target.tvCount = null;
  }
}
