/*
 * Connects StaffDetailActivity's annotated fields and click methods to the views in its layout.
 * The constructor looks up each id under a root view, casts the view to the field's type and
 * stores it on the target. For six clickable views it also keeps the view and attaches a
 * DebouncingOnClickListener that forwards to the matching handler. unbind reverses this by nulling
 * every field on the target, removing those six listeners and dropping the held views; a second
 * call throws.
 */
package com.selnetia.school_admin.staffs.old;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class StaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind, whose null check makes unbinding one-shot.
   */
  private StaffDetailActivity target;

  /**
   * These six views are kept only so unbind can detach their click listeners.
   */
  private View ivBackButtonView;

  private View shadowViewView;

  private View fabContactView;

  private View fabCallView;

  private View fabWhatsappView;

  private View fabMailView;

  /**
   * Uses the window's decor view as the lookup root, so the activity's content must already be
   * set, as onCreate does before binding.
   */
  public StaffDetailActivity_ViewBinding(StaffDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public StaffDetailActivity_ViewBinding(final StaffDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the error raised when the id is missing or the view has the
    // wrong type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // The debouncing wrapper drops rapid repeat clicks before calling doClick. The back button
    // handler is the only one that receives the clicked view.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked(p0);
      }
    });
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    target.tvEmployeeId = Utils.findRequiredViewAsType(source, R.id.tvEmployeeId, "field 'tvEmployeeId'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.layoutAcademicDetail = Utils.findRequiredViewAsType(source, R.id.layoutAcademicDetail, "field 'layoutAcademicDetail'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.svStaffDetail, "field 'mScrollView'", ScrollView.class);
    view = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView' and method 'shadowViewClicked'");
    // shadowView is declared as a plain View, so it needs no cast.
    target.shadowView = view;
    shadowViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shadowViewClicked();
      }
    });
    target.fabLayoutContact = Utils.findRequiredViewAsType(source, R.id.fabLayoutContact, "field 'fabLayoutContact'", LinearLayout.class);
    target.fabLayoutWhatsapp = Utils.findRequiredViewAsType(source, R.id.fabLayoutWhatsapp, "field 'fabLayoutWhatsapp'", LinearLayout.class);
    target.fabLayoutEmail = Utils.findRequiredViewAsType(source, R.id.fabLayoutEmail, "field 'fabLayoutEmail'", LinearLayout.class);
    target.fabLayoutCall = Utils.findRequiredViewAsType(source, R.id.fabLayoutCall, "field 'fabLayoutCall'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.fabContact, "field 'fabContact' and method 'fabCallMessageClicked'");
    target.fabContact = Utils.castView(view, R.id.fabContact, "field 'fabContact'", FloatingActionButton.class);
    fabContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabCallMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCall, "field 'fabCall' and method 'fabCallClicked'");
    target.fabCall = Utils.castView(view, R.id.fabCall, "field 'fabCall'", FloatingActionButton.class);
    fabCallView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabWhatsapp, "field 'fabWhatsapp' and method 'fabWhatsappClicked'");
    target.fabWhatsapp = Utils.castView(view, R.id.fabWhatsapp, "field 'fabWhatsapp'", FloatingActionButton.class);
    fabWhatsappView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabWhatsappClicked();
      }
    });
    // The layout id is fabEmail while the field is fabMail, so the description names the field.
    view = Utils.findRequiredView(source, R.id.fabEmail, "field 'fabMail' and method 'fabMailClicked'");
    target.fabMail = Utils.castView(view, R.id.fabEmail, "field 'fabMail'", FloatingActionButton.class);
    fabMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMailClicked();
      }
    });
  }

  /**
   * Throws IllegalStateException if bindings were already cleared, so unbind may be called only
   * once per binding.
   */
  @Override
  public void unbind() {
    StaffDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvStaffName = null;
    target.tvEmployeeId = null;
    target.tvDesignation = null;
    target.layoutAcademicDetail = null;
    target.mScrollView = null;
    target.shadowView = null;
    target.fabLayoutContact = null;
    target.fabLayoutWhatsapp = null;
    target.fabLayoutEmail = null;
    target.fabLayoutCall = null;
    target.fabContact = null;
    target.fabCall = null;
    target.fabWhatsapp = null;
    target.fabMail = null;

    // Removing the listeners stops taps from reaching the activity after unbinding.
    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
    shadowViewView.setOnClickListener(null);
    shadowViewView = null;
    fabContactView.setOnClickListener(null);
    fabContactView = null;
    fabCallView.setOnClickListener(null);
    fabCallView = null;
    fabWhatsappView.setOnClickListener(null);
    fabWhatsappView = null;
    fabMailView.setOnClickListener(null);
    fabMailView = null;
  }
}
