/*
 * Connects the non-teaching staff detail screen's views to fields on the activity, sends clicks on
 * six views to its handler methods, and undoes all of it in unbind. The constructor looks up each
 * id in the source view, requires it to exist with the expected type, and stores it in the
 * activity's field. Each clickable view is also kept in a private field here, so unbind can detach
 * its listener after the activity's fields are cleared. The order is construct, then unbind once;
 * a second unbind throws.
 */
package com.selnetia.school_admin.staffs.nonTeachingStaffs;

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

public class NonTeachingStaffDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind, so null means the bindings are already cleared.
   */
  private NonTeachingStaffDetailActivity target;

  /**
   * Holds the back button as a plain View only so unbind can remove its click listener; the other
   * five View fields below serve the same purpose for their views.
   */
  private View backButtonView;

  private View shadowOverlayView;

  private View contactFabView;

  private View callFabView;

  private View whatsappFabView;

  private View mailFabView;

  public NonTeachingStaffDetailActivity_ViewBinding(NonTeachingStaffDetailActivity target) {
    // Searches the whole window's decor view, so it only finds the views once the activity's
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  public NonTeachingStaffDetailActivity_ViewBinding(final NonTeachingStaffDetailActivity target,
      View source) {
    this.target = target;

    View view;
    // The quoted text is the description ButterKnife puts in its error when the id is missing or
    // the view has another type.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // The view is fetched as a plain View, then cast separately, because the uncast reference is
    // needed both to attach the listener and for the field used by unbind.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    backButtonView = view;
    // DebouncingOnClickListener drops rapid repeat clicks. This is the only handler here that
    // receives the clicked view as an argument.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBackButtonClicked(clickedView);
      }
    });
    target.tvStaffName = Utils.findRequiredViewAsType(source, R.id.tvStaffName, "field 'tvStaffName'", TextView.class);
    target.tvEmployeeId = Utils.findRequiredViewAsType(source, R.id.tvEmployeeId, "field 'tvEmployeeId'", TextView.class);
    target.tvDesignation = Utils.findRequiredViewAsType(source, R.id.tvDesignation, "field 'tvDesignation'", TextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    target.tvBloodGroup = Utils.findRequiredViewAsType(source, R.id.tvBloodGroup, "field 'tvBloodGroup'", TextView.class);
    target.tvAadharNumber = Utils.findRequiredViewAsType(source, R.id.tvAadharNumber, "field 'tvAadharNumber'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tvCommunity, "field 'tvCommunity'", TextView.class);
    target.tvStaffAddress = Utils.findRequiredViewAsType(source, R.id.tvStaffAddress, "field 'tvStaffAddress'", TextView.class);
    target.tvMobile = Utils.findRequiredViewAsType(source, R.id.tvMobile, "field 'tvMobile'", TextView.class);
    target.tvStaffEmail = Utils.findRequiredViewAsType(source, R.id.tvStaffEmail, "field 'tvStaffEmail'", TextView.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tvEmergencyContact, "field 'tvEmergencyContact'", TextView.class);
    target.tvMedicalCondition = Utils.findRequiredViewAsType(source, R.id.tvMedicalCondition, "field 'tvMedicalCondition'", TextView.class);
    target.tvMaritalStatus = Utils.findRequiredViewAsType(source, R.id.tvMaritalStatus, "field 'tvMaritalStatus'", TextView.class);
    target.tvFatherOrHusbandName = Utils.findRequiredViewAsType(source, R.id.tvFatherOrHusbandName, "field 'tvFatherOrHusbandName'", TextView.class);
    target.tvFatherOrHusbandMobile = Utils.findRequiredViewAsType(source, R.id.tvFatherOrHusbandMobile, "field 'tvFatherOrHusbandMobile'", TextView.class);
    target.layoutContent = Utils.findRequiredViewAsType(source, R.id.layoutContent, "field 'layoutContent'", LinearLayout.class);
    target.layoutAcademicDetail = Utils.findRequiredViewAsType(source, R.id.layoutAcademicDetail, "field 'layoutAcademicDetail'", LinearLayout.class);
    // Binding goes by the id svStaffDetail, not by the field name mScrollView.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.svStaffDetail, "field 'mScrollView'", ScrollView.class);
    // The shadow view is stored without a cast, so any View type in the layout is accepted.
    view = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView' and method 'shadowViewClicked'");
    target.shadowView = view;
    shadowOverlayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.shadowViewClicked();
      }
    });
    target.fabLayoutContact = Utils.findRequiredViewAsType(source, R.id.fabLayoutContact, "field 'fabLayoutContact'", LinearLayout.class);
    target.fabLayoutWhatsapp = Utils.findRequiredViewAsType(source, R.id.fabLayoutWhatsapp, "field 'fabLayoutWhatsapp'", LinearLayout.class);
    target.fabLayoutEmail = Utils.findRequiredViewAsType(source, R.id.fabLayoutEmail, "field 'fabLayoutEmail'", LinearLayout.class);
    target.fabLayoutCall = Utils.findRequiredViewAsType(source, R.id.fabLayoutCall, "field 'fabLayoutCall'", LinearLayout.class);
    // The contact button calls fabCallMessageClicked, not a handler named after the contact button
    // itself.
    view = Utils.findRequiredView(source, R.id.fabContact, "field 'fabContact' and method 'fabCallMessageClicked'");
    target.fabContact = Utils.castView(view, R.id.fabContact, "field 'fabContact'", FloatingActionButton.class);
    contactFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabCallMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCall, "field 'fabCall' and method 'fabCallClicked'");
    target.fabCall = Utils.castView(view, R.id.fabCall, "field 'fabCall'", FloatingActionButton.class);
    callFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabWhatsapp, "field 'fabWhatsapp' and method 'fabWhatsappClicked'");
    target.fabWhatsapp = Utils.castView(view, R.id.fabWhatsapp, "field 'fabWhatsapp'", FloatingActionButton.class);
    whatsappFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabWhatsappClicked();
      }
    });
    // The id fabEmail fills the field fabMail.
    view = Utils.findRequiredView(source, R.id.fabEmail, "field 'fabMail' and method 'fabMailClicked'");
    target.fabMail = Utils.castView(view, R.id.fabEmail, "field 'fabMail'", FloatingActionButton.class);
    mailFabView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.fabMailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    NonTeachingStaffDetailActivity target = this.target;
    // Copying target to a local and then nulling the field makes any second call fail here instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field drops the activity's references to the views, so the views are not held
    // after teardown.
    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvStaffName = null;
    target.tvEmployeeId = null;
    target.tvDesignation = null;
    target.tvDob = null;
    target.tvBloodGroup = null;
    target.tvAadharNumber = null;
    target.tvCommunity = null;
    target.tvStaffAddress = null;
    target.tvMobile = null;
    target.tvStaffEmail = null;
    target.tvEmergencyContact = null;
    target.tvMedicalCondition = null;
    target.tvMaritalStatus = null;
    target.tvFatherOrHusbandName = null;
    target.tvFatherOrHusbandMobile = null;
    target.layoutContent = null;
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

    // Each anonymous listener captures target. Removing the listeners means the views no longer
    // refer back to the activity, and the local fields are then cleared.
    backButtonView.setOnClickListener(null);
    backButtonView = null;
    shadowOverlayView.setOnClickListener(null);
    shadowOverlayView = null;
    contactFabView.setOnClickListener(null);
    contactFabView = null;
    callFabView.setOnClickListener(null);
    callFabView = null;
    whatsappFabView.setOnClickListener(null);
    whatsappFabView = null;
    mailFabView.setOnClickListener(null);
    mailFabView = null;
  }
}
