/*
 * Fills a section holder's card and label fields from its row view and clears them on unbind. Each
 * lookup throws, naming the field, if the row lacks that id or type.
 */
package com.selnetia.school_admin.classAdapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AdapterClassSection$ViewHolder_ViewBinding implements Unbinder {
  private AdapterClassSection.ViewHolder target;

  @UiThread
  public AdapterClassSection$ViewHolder_ViewBinding(AdapterClassSection.ViewHolder target,
      View source) {
    this.target = target;

    // The field layoutClassSection is bound to id cvClassSection and holds a CardView.
    target.layoutClassSection = Utils.findRequiredViewAsType(source, R.id.cvClassSection, "field 'layoutClassSection'", CardView.class);
    target.tvClassSection = Utils.findRequiredViewAsType(source, R.id.tvClassSection, "field 'tvClassSection'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AdapterClassSection.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.layoutClassSection = null;
    target.tvClassSection = null;
  }
}
