/*
 * Binds the five views of a student row: two layouts, the roll-number and name text views, and the
 * send card. Each is looked up by id and cast to its type. unbind clears those holder fields once
 * and throws if called again, so any later read of the holder's view fields yields null.
 */
package com.selnetia.school_admin.notification.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterStudentNotification$ViewHolder_ViewBinding implements Unbinder {
  private AdapterStudentNotification.ViewHolder target;

  public AdapterStudentNotification$ViewHolder_ViewBinding(AdapterStudentNotification.ViewHolder target, View source) {
    this.target = target;

    target.layoutSelection = Utils.findRequiredViewAsType(source, R.id.layoutSelection, "field 'layoutSelection'", LinearLayout.class);
    target.layoutStudentItem = Utils.findRequiredViewAsType(source, R.id.layoutStudentItem, "field 'layoutStudentItem'", LinearLayout.class);
    target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.cvSendNotification = Utils.findRequiredViewAsType(source, R.id.cvSendNotificationStudent, "field 'cvSendNotification'", CardView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterStudentNotification.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that a repeated unbind is caught by the null
    // check above.
    this.target = null;

    target.layoutSelection = null;
    target.layoutStudentItem = null;
    target.tvRollNumber = null;
    target.tvStudentName = null;
    target.cvSendNotification = null;
  }
}
