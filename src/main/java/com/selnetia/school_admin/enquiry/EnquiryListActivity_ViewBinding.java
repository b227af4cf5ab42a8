/*
 * Connects EnquiryListActivity's annotated fields to views by id and wires the back and search
 * icons to ivBackButtonClicked and toggleSearchBottomSheet; unbind undoes all of it. The
 * one-argument constructor uses the window's decor view as the root, so it has to run after
 * setContentView. Each required lookup throws if the id is missing, naming the field in the
 * message.
 */
package com.selnetia.school_admin.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class EnquiryListActivity_ViewBinding implements Unbinder {
  private EnquiryListActivity target;

  /**
   * The two clicked views are kept so unbind can remove their listeners.
   */
  private View view7f0a00df;

  private View view7f0a00e9;

  public EnquiryListActivity_ViewBinding(EnquiryListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EnquiryListActivity_ViewBinding(final EnquiryListActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    // DebouncingOnClickListener ignores a click that follows too soon after another, so a quick
    // double tap calls finish only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.ivBackButtonClicked(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ivSearch, "field 'ivSearch' and method 'toggleSearchBottomSheet'");
    target.ivSearch = Utils.castView(view, R.id.ivSearch, "field 'ivSearch'", ImageView.class);
    view7f0a00e9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.toggleSearchBottomSheet();
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.rvEnquiry = Utils.findRequiredViewAsType(source, R.id.rvEnquiry, "field 'rvEnquiry'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    EnquiryListActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.ivSearch = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.rvEnquiry = null;

    // Removing listeners stops clicks after unbind from reaching an activity whose fields are now
    // null.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a00e9.setOnClickListener(null);
    view7f0a00e9 = null;
  }
}
