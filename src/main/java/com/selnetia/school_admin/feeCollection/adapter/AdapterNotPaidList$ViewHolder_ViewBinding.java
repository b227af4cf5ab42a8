/*
 * Binds the five views of an AdapterNotPaidList row into AdapterNotPaidList.ViewHolder by id,
 * including the class label and the send-notification card. It throws if any view is missing and
 * clears those fields on unbind.
 */
package com.selnetia.school_admin.feeCollection.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterNotPaidList$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNotPaidList.ViewHolder target;

  public AdapterNotPaidList$ViewHolder_ViewBinding(AdapterNotPaidList.ViewHolder target,
      View source) {
    this.target = target;

    target.layoutNotPaidStudent = Utils.findRequiredViewAsType(source, R.id.layoutNotPaidStudent, "field 'layoutNotPaidStudent'", LinearLayout.class);
    target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    // cvSendNotification must be a CardView in the layout, since the lookup checks the found view
    // against that type.
    target.cvSendNotification = Utils.findRequiredViewAsType(source, R.id.cvSendNotification, "field 'cvSendNotification'", CardView.class);
  }

  @Override
  public void unbind() {
    AdapterNotPaidList.ViewHolder target = this.target;
    // Guards against a second unbind: target is nulled before the fields, so a repeat call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutNotPaidStudent = null;
    target.tvRollNumber = null;
    target.tvStudentName = null;
    target.tvClassName = null;
    target.cvSendNotification = null;
  }
}
