/*
 * Binds the seven views of an AdapterNotificationFile.ViewHolder from its row layout and clears
 * them on unbind. Each field is filled by looking up its id under source and casting the view to
 * the field's declared type. unbind resets the same seven fields after dropping the target.
 */
package com.selnetia.school_admin.notification.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterNotificationFile$ViewHolder_ViewBinding implements Unbinder {
  private AdapterNotificationFile.ViewHolder target;

  public AdapterNotificationFile$ViewHolder_ViewBinding(AdapterNotificationFile.ViewHolder target,
      View source) {
    this.target = target;

    target.tvFileView = Utils.findRequiredViewAsType(source, R.id.tvFileView, "field 'tvFileView'", ImageView.class);
    target.logeFileBg = Utils.findRequiredViewAsType(source, R.id.logeFileBg, "field 'logeFileBg'", ImageView.class);
    target.rlFileViewBg = Utils.findRequiredViewAsType(source, R.id.rlFileViewBg, "field 'rlFileViewBg'", RelativeLayout.class);
    // Here the field name and the id differ: the field ivFileImage is filled from the id
    // tvFileImage.
    target.ivFileImage = Utils.findRequiredViewAsType(source, R.id.tvFileImage, "field 'ivFileImage'", ImageView.class);
    target.fileName = Utils.findRequiredViewAsType(source, R.id.fileName, "field 'fileName'", TextView.class);
    target.cbItemFile = Utils.findRequiredViewAsType(source, R.id.cbItemFile, "field 'cbItemFile'", CheckBox.class);
    target.rlFileView = Utils.findRequiredViewAsType(source, R.id.rlFileView, "field 'rlFileView'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    AdapterNotificationFile.ViewHolder target = this.target;
    // unbind works only once, because the target is nulled before the fields and a repeat call
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFileView = null;
    target.logeFileBg = null;
    target.rlFileViewBg = null;
    target.ivFileImage = null;
    target.fileName = null;
    target.cbItemFile = null;
    target.rlFileView = null;
  }
}
