/*
 * Fills the seven view fields of an AdapterClass.ViewHolder from its row view and clears them
 * again on unbind. ButterKnife.bind in the holder's constructor reaches this class, so binding
 * happens once per holder, before any row data is shown.
 */
package com.selnetia.school_admin.classAdapters;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterClass$ViewHolder_ViewBinding implements Unbinder {
  private AdapterClass.ViewHolder target;

  @UiThread
  public AdapterClass$ViewHolder_ViewBinding(AdapterClass.ViewHolder target, View source) {
    this.target = target;

    // source is the inflated row, and each lookup throws, naming the field, if that row lacks the
    // id or holds a different view type.
    target.layoutClass = Utils.findRequiredViewAsType(source, R.id.layoutClass, "field 'layoutClass'", LinearLayout.class);
    target.layoutClassSection = Utils.findRequiredViewAsType(source, R.id.layoutClassSection, "field 'layoutClassSection'", FrameLayout.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    // The field ivExpandCollapse is bound to id ivExpand. The names differ, so the layout must
    // keep the id ivExpand.
    target.ivExpandCollapse = Utils.findRequiredViewAsType(source, R.id.ivExpand, "field 'ivExpandCollapse'", ImageView.class);
    target.rvClassSection = Utils.findRequiredViewAsType(source, R.id.rvClassSection, "field 'rvClassSection'", RecyclerView.class);
    target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.ivArrowLeft, "field 'ivArrowLeft'", ImageView.class);
    target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.ivArrowRight, "field 'ivArrowRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterClass.ViewHolder target = this.target;
    // A second unbind throws here instead of nulling the holder's fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClass = null;
    target.layoutClassSection = null;
    target.tvClassName = null;
    target.ivExpandCollapse = null;
    target.rvClassSection = null;
    target.ivArrowLeft = null;
    target.ivArrowRight = null;
  }
}
