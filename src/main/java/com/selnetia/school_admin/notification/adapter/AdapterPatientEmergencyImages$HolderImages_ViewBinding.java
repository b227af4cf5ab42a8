/*
 * Binds the three views of an image-attachment row holder by looking each one up by id in the
 * given row view and casting it to its widget type. unbind clears those holder fields so the row's
 * views can be released. It works only once, because the target reference is nulled first and a
 * second call throws.
 */
package com.selnetia.school_admin.notification.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterPatientEmergencyImages$HolderImages_ViewBinding implements Unbinder {
  private AdapterPatientEmergencyImages.HolderImages target;

  public AdapterPatientEmergencyImages$HolderImages_ViewBinding(AdapterPatientEmergencyImages.HolderImages target,
      View source) {
    this.target = target;

    // Each lookup needs the id to exist in the row view; the quoted field name is only used in the
    // error raised when it is missing.
    target.delete = Utils.findRequiredViewAsType(source, R.id.iv_delete_image, "field 'delete'", ImageView.class);
    target.ivAttachment = Utils.findRequiredViewAsType(source, R.id.iv_attachment, "field 'ivAttachment'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tvAttachmentName, "field 'tvName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterPatientEmergencyImages.HolderImages target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.delete = null;
    target.ivAttachment = null;
    target.tvName = null;
  }
}
