/*
 * Binds the three views of one completed-chapter row to AdapterChapterCompleted's ViewHolder
 * fields and clears them again on unbind. Each lookup is required, so an item layout lacking
 * layoutChapter, tvStaffName or tvCount fails as soon as a holder is bound. Calling unbind a
 * second time throws IllegalStateException because the first call has already cleared target.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterChapterCompleted$ViewHolder_ViewBinding implements Unbinder {
  private AdapterChapterCompleted.ViewHolder target;

  public AdapterChapterCompleted$ViewHolder_ViewBinding(AdapterChapterCompleted.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutChapter = Utils.findRequiredViewAsType(source, R.id.layoutChapter, "field 'layoutChapter'", LinearLayout.class);
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    target.tvCount = Utils.findRequiredViewAsType(source, R.id.tvCount, "field 'tvCount'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterChapterCompleted.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutChapter = null;
    target.tvStaffName = null;
    target.tvCount = null;
  }
}
