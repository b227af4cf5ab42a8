/*
 * Binds the views of a teaching-staff detail layout into the fields of a
 * TeachingStaffDetailFragment and forwards clicks on the shadow view and the four floating action
 * buttons to the fragment's handler methods. The constructor looks up each view by id in the given
 * root view and throws if a view is missing or has the wrong type. It also keeps its own
 * references to the five clickable views. unbind should be called once after construction: it
 * nulls the fragment's view fields and removes the click listeners, and a second call throws
 * IllegalStateException.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class TeachingStaffDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled; unbind sets it to null, which is how a repeated unbind
   * is detected.
   */
  private TeachingStaffDetailFragment target;

  /**
   * Kept apart from the fragment's fields so that unbind can still reach each clickable view and
   * clear its listener after the fragment's references have been nulled.
   */
  private View shadowView;

  private View fabContact;

  private View fabCall;

  private View fabWhatsapp;

  private View fabMail;

  /**
   * source is the inflated root and must contain every id below. The lookups run in order, so the
   * first missing or mistyped view stops binding with an exception and leaves the fields after it
   * unset.
   */
  public TeachingStaffDetailFragment_ViewBinding(final TeachingStaffDetailFragment target,
      View source) {
    this.target = target;

    View view;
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
    target.tvQualification = Utils.findRequiredViewAsType(source, R.id.tvQualification, "field 'tvQualification'", TextView.class);
    target.tvTeachingExperience = Utils.findRequiredViewAsType(source, R.id.tvTeachingExperience, "field 'tvTeachingExperience'", TextView.class);
    target.tvPreviousOrganisation = Utils.findRequiredViewAsType(source, R.id.tvPreviousOrganisation, "field 'tvPreviousOrganisation'", TextView.class);
    target.layoutAcademicDetail = Utils.findRequiredViewAsType(source, R.id.layoutAcademicDetail, "field 'layoutAcademicDetail'", LinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.svStaffDetail, "field 'mScrollView'", ScrollView.class);
    // The shadow view is bound as a plain View, so no cast is needed. The description names both
    // the field and the click method, so a lookup failure points at both uses.
    view = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView' and method 'shadowViewClicked'");
    target.shadowView = view;
    shadowView = view;
    // The debouncing listener ignores clicks that arrive in quick succession, so a double tap
    // calls the handler once.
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
    // fabContact's handler is fabCallMessageClicked, not a method named after the button. Renaming
    // that method in the fragment means changing this reference too.
    view = Utils.findRequiredView(source, R.id.fabContact, "field 'fabContact' and method 'fabCallMessageClicked'");
    // findRequiredView keeps the raw View for the listener field, and castView gives the fragment
    // a FloatingActionButton. A view of another type in the layout throws here.
    target.fabContact = Utils.castView(view, R.id.fabContact, "field 'fabContact'", FloatingActionButton.class);
    fabContact = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabCallMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCall, "field 'fabCall' and method 'fabCallClicked'");
    target.fabCall = Utils.castView(view, R.id.fabCall, "field 'fabCall'", FloatingActionButton.class);
    fabCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabWhatsapp, "field 'fabWhatsapp' and method 'fabWhatsappClicked'");
    target.fabWhatsapp = Utils.castView(view, R.id.fabWhatsapp, "field 'fabWhatsapp'", FloatingActionButton.class);
    fabWhatsapp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabWhatsappClicked();
      }
    });
    // The layout id is fabEmail while the fields are named fabMail, so both names must be kept in
    // step with the layout and the fragment.
    view = Utils.findRequiredView(source, R.id.fabEmail, "field 'fabMail' and method 'fabMailClicked'");
    target.fabMail = Utils.castView(view, R.id.fabEmail, "field 'fabMail'", FloatingActionButton.class);
    fabMail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMailClicked();
      }
    });
  }

  @Override
  public void unbind() {
    // Copied into a local before this.target is cleared, so the fragment's fields can still be
    // nulled through it.
    TeachingStaffDetailFragment target = this.target;
    // A null target means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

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
    target.tvQualification = null;
    target.tvTeachingExperience = null;
    target.tvPreviousOrganisation = null;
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

    // Listeners are detached because each anonymous listener holds the final target parameter.
    // Leaving them in place would keep the fragment reachable from its views.
    shadowView.setOnClickListener(null);
    shadowView = null;
    fabContact.setOnClickListener(null);
    fabContact = null;
    fabCall.setOnClickListener(null);
    fabCall = null;
    fabWhatsapp.setOnClickListener(null);
    fabWhatsapp = null;
    fabMail.setOnClickListener(null);
    fabMail = null;
  }
}
