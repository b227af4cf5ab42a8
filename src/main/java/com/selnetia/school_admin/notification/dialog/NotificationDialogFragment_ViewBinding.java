/*
 * Connects NotificationDialogFragment's seven view fields, including the send card, title and
 * description inputs, and two lists, to the views of its layout. Each view is found by id in
 * source and cast to the field's type. A missing or mistyped view fails at once with the field
 * named in the error. unbind nulls every field and forgets the fragment, and calling it twice
 * throws.
 */
package com.selnetia.school_admin.notification.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class NotificationDialogFragment_ViewBinding implements Unbinder {
  private NotificationDialogFragment target;

  @UiThread
  public NotificationDialogFragment_ViewBinding(NotificationDialogFragment target, View source) {
    this.target = target;

    target.cvSendNotification = Utils.findRequiredViewAsType(source, R.id.cvSendNotification, "field 'cvSendNotification'", CardView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    target.rvStaffNotification = Utils.findRequiredViewAsType(source, R.id.rvStaffNotification, "field 'rvStaffNotification'", RecyclerView.class);
    target.btnSend = Utils.findRequiredViewAsType(source, R.id.btnSend, "field 'btnSend'", Button.class);
    // Here the field names differ from the layout ids: tvAddAttachment reads tv_add_attachment,
    // and rvAttachmentName reads rvNotificationAttachmentName.
    target.tvAddAttachment = Utils.findRequiredViewAsType(source, R.id.tv_add_attachment, "field 'tvAddAttachment'", TextView.class);
    target.rvAttachmentName = Utils.findRequiredViewAsType(source, R.id.rvNotificationAttachmentName, "field 'rvAttachmentName'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NotificationDialogFragment target = this.target;
    // target is nulled before the fields are cleared, so any later unbind call finds it null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.cvSendNotification = null;
    target.etTitle = null;
    target.etDescription = null;
    target.rvStaffNotification = null;
    target.btnSend = null;
    target.tvAddAttachment = null;
    target.rvAttachmentName = null;
  }
}
