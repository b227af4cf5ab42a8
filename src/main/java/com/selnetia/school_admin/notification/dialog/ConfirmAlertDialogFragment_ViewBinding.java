/*
 * Connects ConfirmAlertDialogFragment's four view fields to the views of its inflated layout, and
 * clears them again. The constructor finds each view by id in source and assigns it with the
 * expected type. unbind sets the fields back to null and drops its reference to the fragment.
 */
package com.selnetia.school_admin.notification.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class ConfirmAlertDialogFragment_ViewBinding implements Unbinder {
  private ConfirmAlertDialogFragment target;

  @UiThread
  public ConfirmAlertDialogFragment_ViewBinding(ConfirmAlertDialogFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at bind time when the id is missing or the view has another
    // type, and the quoted field name appears in the error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'tvTitle'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.rvStaffNotification = Utils.findRequiredViewAsType(source, R.id.rvStaffNotification, "field 'rvStaffNotification'", RecyclerView.class);
    target.btnOk = Utils.findRequiredViewAsType(source, R.id.btnOk, "field 'btnOk'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ConfirmAlertDialogFragment target = this.target;
    // Clearing target first makes a second unbind throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvDescription = null;
    target.rvStaffNotification = null;
    target.btnOk = null;
  }
}
