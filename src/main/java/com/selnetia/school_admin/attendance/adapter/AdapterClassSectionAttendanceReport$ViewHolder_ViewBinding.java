/*
 * Wires the section-row views of AdapterClassSectionAttendanceReport.ViewHolder: the section card,
 * its name, the present and absent blocks and their counts. The constructor finds and casts six
 * required views. unbind nulls them and drops its target, throwing on a second call.
 */
package com.selnetia.school_admin.attendance.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterClassSectionAttendanceReport$ViewHolder_ViewBinding implements Unbinder {
  private AdapterClassSectionAttendanceReport.ViewHolder target;

  @UiThread
  public AdapterClassSectionAttendanceReport$ViewHolder_ViewBinding(
      AdapterClassSectionAttendanceReport.ViewHolder target, View source) {
    this.target = target;

    // The field layoutClassSection is bound to the cvClassSection id and typed as CardView, not a
    // layout class; the cast must match the view declared for that id.
    target.layoutClassSection = Utils.findRequiredViewAsType(source, R.id.cvClassSection, "field 'layoutClassSection'", CardView.class);
    target.tvClassSection = Utils.findRequiredViewAsType(source, R.id.tvClassSection, "field 'tvClassSection'", TextView.class);
    target.layoutPresent = Utils.findRequiredViewAsType(source, R.id.layoutPresent, "field 'layoutPresent'", LinearLayout.class);
    target.layoutAbsent = Utils.findRequiredViewAsType(source, R.id.layoutAbsent, "field 'layoutAbsent'", LinearLayout.class);
    target.tvPresent = Utils.findRequiredViewAsType(source, R.id.tvPresent, "field 'tvPresent'", TextView.class);
    target.tvAbsent = Utils.findRequiredViewAsType(source, R.id.tvAbsent, "field 'tvAbsent'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterClassSectionAttendanceReport.ViewHolder target = this.target;
    // Guards against releasing the same binding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClassSection = null;
    target.tvClassSection = null;
    target.layoutPresent = null;
    target.layoutAbsent = null;
    target.tvPresent = null;
    target.tvAbsent = null;
  }
}
