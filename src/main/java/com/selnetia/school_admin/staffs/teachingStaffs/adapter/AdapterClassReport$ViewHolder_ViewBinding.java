/*
 * Fills the four view fields of an AdapterClassReport row holder from the row view it was given,
 * and nulls them again on unbind. The target reference is cleared on the first unbind, so a second
 * call throws IllegalStateException.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterClassReport$ViewHolder_ViewBinding implements Unbinder {
  private AdapterClassReport.ViewHolder target;

  @UiThread
  public AdapterClassReport$ViewHolder_ViewBinding(AdapterClassReport.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if source has no view with that id or the view is the wrong type, and the
    // error names the field being bound.
    target.layoutClassReport = Utils.findRequiredViewAsType(source, R.id.layoutClassReport, "field 'layoutClassReport'", LinearLayout.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvPassCount = Utils.findRequiredViewAsType(source, R.id.tvPassCount, "field 'tvPassCount'", TextView.class);
    target.tvFailCount = Utils.findRequiredViewAsType(source, R.id.tvFailCount, "field 'tvFailCount'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterClassReport.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClassReport = null;
    target.tvClassName = null;
    target.tvPassCount = null;
    target.tvFailCount = null;
  }
}
