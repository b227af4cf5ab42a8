/*
 * Binds the row layout, class-name label and nested subjects list of one AdapterChapterDetail row
 * to its ViewHolder fields, and clears them on unbind. Every id is required, so a row layout
 * missing layoutChapterDetail, tvClassName or rvSubjects fails when the holder is created. A
 * second unbind throws IllegalStateException, since the first one has set target to null.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterChapterDetail$ViewHolder_ViewBinding implements Unbinder {
  private AdapterChapterDetail.ViewHolder target;

  public AdapterChapterDetail$ViewHolder_ViewBinding(AdapterChapterDetail.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutChapterDetail = Utils.findRequiredViewAsType(source, R.id.layoutChapterDetail, "field 'layoutChapterDetail'", LinearLayout.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.rvSubjects = Utils.findRequiredViewAsType(source, R.id.rvSubjects, "field 'rvSubjects'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AdapterChapterDetail.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutChapterDetail = null;
    target.tvClassName = null;
    target.rvSubjects = null;
  }
}
