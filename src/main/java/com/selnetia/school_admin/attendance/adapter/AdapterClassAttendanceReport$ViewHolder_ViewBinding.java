/*
 * Wires the class-row views of AdapterClassAttendanceReport.ViewHolder: the header layout, the
 * collapsible section container, the class name, the expand icon, the nested section list and the
 * two arrow images. The constructor finds and casts seven required views. unbind nulls all seven
 * and drops its target, throwing if it is called twice.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterClassAttendanceReport$ViewHolder_ViewBinding implements Unbinder {
  private AdapterClassAttendanceReport.ViewHolder target;

  @UiThread
  public AdapterClassAttendanceReport$ViewHolder_ViewBinding(
      AdapterClassAttendanceReport.ViewHolder target, View source) {
    this.target = target;

    target.layoutClass = Utils.findRequiredViewAsType(source, R.id.layoutClass, "field 'layoutClass'", LinearLayout.class);
    target.layoutClassSection = Utils.findRequiredViewAsType(source, R.id.layoutClassSection, "field 'layoutClassSection'", FrameLayout.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    // The layout id is ivExpand while the field is ivExpandCollapse; the lookup follows the
    // @BindView id, not the field name.
    target.ivExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpandCollapse'", ImageView.class);
    target.rvClassSection = Utils.findRequiredViewAsType(source, R.id.rvClassSection, "field 'rvClassSection'", RecyclerView.class);
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.ivArrowLeft, "field 'ivArrowLeft'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
  }

  @Override
  public void unbind() {
    AdapterClassAttendanceReport.ViewHolder target = this.target;
    // Throwing on a second call means each binding can be released only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClass = null;
    target.layoutClassSection = null;
    target.tvClassName = null;
    target.ivExpandCollapse = null;
    target.rvClassSection = null;
    target.ivArrowLeft = null;
    target.ivArrowRight = null;
  }
}
