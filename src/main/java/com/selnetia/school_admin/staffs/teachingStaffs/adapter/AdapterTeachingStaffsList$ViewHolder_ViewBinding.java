/*
 * Binds the three view fields of an AdapterTeachingStaffsList row holder from its row view and
 * clears them on unbind. A second unbind throws IllegalStateException because the target has
 * already been set to null.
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

public class AdapterTeachingStaffsList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterTeachingStaffsList.ViewHolder target;

  @UiThread
  public AdapterTeachingStaffsList$ViewHolder_ViewBinding(
      AdapterTeachingStaffsList.ViewHolder target, View source) {
    this.target = target;

    // Two field names differ from their view ids: layoutTeachingStaffsItem comes from
    // layoutStaffsItem, and tvTeachingStaffsName comes from tvStaffsName. Renaming an id in the
    // layout therefore means changing both the @BindView annotation and this lookup.
    target.layoutTeachingStaffsItem = Utils.findRequiredViewAsType(source, R.id.layoutStaffsItem, "field 'layoutTeachingStaffsItem'", LinearLayout.class);
    target.tvEmployeeId = Utils.findRequiredViewAsType(source, R.id.tvEmployeeId, "field 'tvEmployeeId'", TextView.class);
    target.tvTeachingStaffsName = Utils.findRequiredViewAsType(source, R.id.tvStaffsName, "field 'tvTeachingStaffsName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterTeachingStaffsList.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutTeachingStaffsItem = null;
    target.tvEmployeeId = null;
    target.tvTeachingStaffsName = null;
  }
}
