/*
 * Connects the fields of AdapterFeedback.ViewHolder to the views in one feedback row for
 * ButterKnife. The constructor looks up the four required views by id in the row and assigns them.
 * unbind clears them.
 */
package com.selnetia.school_admin.feedBack.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterFeedback$ViewHolder_ViewBinding implements Unbinder {
  private AdapterFeedback.ViewHolder target;

  @UiThread
  public AdapterFeedback$ViewHolder_ViewBinding(AdapterFeedback.ViewHolder target, View source) {
    this.target = target;

    target.layoutFeedback = Utils.findRequiredViewAsType(source, R.id.layoutFeedback, "field 'layoutFeedback'", LinearLayout.class);
    target.tvParentName = Utils.findRequiredViewAsType(source, R.id.tvParentName, "field 'tvParentName'", TextView.class);
    target.tvFeedback = Utils.findRequiredViewAsType(source, R.id.tvFeedback, "field 'tvFeedback'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
  }

  @Override
  public void unbind() {
    AdapterFeedback.ViewHolder target = this.target;
    // unbind works only once, because it clears target first. A second call sees null and throws
    // instead of acting on a released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutFeedback = null;
    target.tvParentName = null;
    target.tvFeedback = null;
    target.tvDate = null;
  }
}
