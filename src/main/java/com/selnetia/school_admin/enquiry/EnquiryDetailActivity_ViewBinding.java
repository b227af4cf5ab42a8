/*
 * Connects EnquiryDetailActivity to its layout. The constructor looks up each view by id and
 * assigns it to the activity's field. For seven of these views it also installs a click listener
 * that calls a matching method on the activity. Those seven views are kept in this object's own
 * fields, so unbind can detach their listeners after clearing the activity's fields. If a view is
 * missing or has the wrong type, the constructor throws before the activity can use any field.
 * unbind may run only once.
 */
package com.selnetia.school_admin.enquiry;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class EnquiryDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared by unbind; null afterwards marks the bindings as released.
   */
  private EnquiryDetailActivity target;

  /**
   * Each of the seven view fields holds a view that got a listener. unbind nulls the activity's
   * fields first and still needs these references to remove the listeners.
   */
  private View ivBackButtonView;

  private View shadowViewView;

  private View fabContactView;

  private View fabCallView;

  private View fabWhatsappView;

  private View fabMailView;

  private View cvApprovalStatusView;

  /**
   * Uses the window's decor view as the search root, so every id must be somewhere in the
   * activity's window.
   */
  public EnquiryDetailActivity_ViewBinding(EnquiryDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * source is the root searched for every id, and target is stored so unbind can find the fields
   * to clear.
   */
  public EnquiryDetailActivity_ViewBinding(EnquiryDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    // Found as a plain View first, so the same object can be cast for the field and kept for the
    // listener. The description string names both if the lookup fails.
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // DebouncingOnClickListener drops a repeat click that arrives before the first has been
    // handled, so one tap runs the handler once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, unlike the other handlers, which take no argument.
        target.ivBackButtonClicked(p0);
      }
    });
    // These text fields get no listeners; the first failing lookup stops all the ones after it.
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.tvEnquiredDate = Utils.findRequiredViewAsType(source, R.id.tvEnquiredDate, "field 'tvEnquiredDate'", TextView.class);
    target.tvEnquiredFor = Utils.findRequiredViewAsType(source, R.id.tvEnquiredFor, "field 'tvEnquiredFor'", TextView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    target.tvBloodGroup = Utils.findRequiredViewAsType(source, R.id.tvBloodGroup, "field 'tvBloodGroup'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tvCommunity, "field 'tvCommunity'", TextView.class);
    target.tvAadharNumber = Utils.findRequiredViewAsType(source, R.id.tvAadharNumber, "field 'tvAadharNumber'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tvAddress, "field 'tvAddress'", TextView.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tvEmergencyContact, "field 'tvEmergencyContact'", TextView.class);
    target.tvEmail = Utils.findRequiredViewAsType(source, R.id.tvEmail, "field 'tvEmail'", TextView.class);
    target.tvPreviousSchool = Utils.findRequiredViewAsType(source, R.id.tvPreviousSchool, "field 'tvPreviousSchool'", TextView.class);
    target.tvFathersName = Utils.findRequiredViewAsType(source, R.id.tvFathersName, "field 'tvFathersName'", TextView.class);
    target.tvFathersOccupation = Utils.findRequiredViewAsType(source, R.id.tvFathersOccupation, "field 'tvFathersOccupation'", TextView.class);
    target.tvFathersEducation = Utils.findRequiredViewAsType(source, R.id.tvFathersEducation, "field 'tvFathersEducation'", TextView.class);
    target.tvFathersMobile = Utils.findRequiredViewAsType(source, R.id.tvFathersMobile, "field 'tvFathersMobile'", TextView.class);
    target.tvFathersEmail = Utils.findRequiredViewAsType(source, R.id.tvFathersEmail, "field 'tvFathersEmail'", TextView.class);
    target.tvFathersOfficeAddress = Utils.findRequiredViewAsType(source, R.id.tvFathersOfficeAddress, "field 'tvFathersOfficeAddress'", TextView.class);
    target.tvFathersOfficeMobile = Utils.findRequiredViewAsType(source, R.id.tvFathersOfficeMobile, "field 'tvFathersOfficeMobile'", TextView.class);
    target.tvMothersName = Utils.findRequiredViewAsType(source, R.id.tvMothersName, "field 'tvMothersName'", TextView.class);
    target.tvMothersOccupation = Utils.findRequiredViewAsType(source, R.id.tvMothersOccupation, "field 'tvMothersOccupation'", TextView.class);
    target.tvMothersEducation = Utils.findRequiredViewAsType(source, R.id.tvMothersEducation, "field 'tvMothersEducation'", TextView.class);
    target.tvMothersMobile = Utils.findRequiredViewAsType(source, R.id.tvMothersMobile, "field 'tvMothersMobile'", TextView.class);
    target.tvMothersOfficeAddress = Utils.findRequiredViewAsType(source, R.id.tvMothersOfficeAddress, "field 'tvMothersOfficeAddress'", TextView.class);
    target.tvMothersOfficeMobile = Utils.findRequiredViewAsType(source, R.id.tvMothersOfficeMobile, "field 'tvMothersOfficeMobile'", TextView.class);
    target.tvSiblingsName = Utils.findRequiredViewAsType(source, R.id.tvSiblingsName, "field 'tvSiblingsName'", TextView.class);
    target.tvSiblingsSchool = Utils.findRequiredViewAsType(source, R.id.tvSiblingsSchool, "field 'tvSiblingsSchool'", TextView.class);
    target.tvOtherInfo = Utils.findRequiredViewAsType(source, R.id.tvOtherInfo, "field 'tvOtherInfo'", TextView.class);
    target.tvTransportRequired = Utils.findRequiredViewAsType(source, R.id.tvTransportRequired, "field 'tvTransportRequired'", TextView.class);
    target.tvBoardingRequired = Utils.findRequiredViewAsType(source, R.id.tvBoardingRequired, "field 'tvBoardingRequired'", TextView.class);
    // The field name and id differ: mScrollView is the view with id svEnquiryDetail.
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.svEnquiryDetail, "field 'mScrollView'", ScrollView.class);
    // Kept as a plain View, so no cast is needed for the field.
    view = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView' and method 'shadowViewClicked'");
    target.shadowView = view;
    shadowViewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shadowViewClicked();
      }
    });
    // The four fab layouts are bound without listeners; only the buttons below react to clicks.
    target.fabLayoutContact = Utils.findRequiredViewAsType(source, R.id.fabLayoutContact, "field 'fabLayoutContact'", LinearLayout.class);
    target.fabLayoutWhatsapp = Utils.findRequiredViewAsType(source, R.id.fabLayoutWhatsapp, "field 'fabLayoutWhatsapp'", LinearLayout.class);
    target.fabLayoutEmail = Utils.findRequiredViewAsType(source, R.id.fabLayoutEmail, "field 'fabLayoutEmail'", LinearLayout.class);
    target.fabLayoutCall = Utils.findRequiredViewAsType(source, R.id.fabLayoutCall, "field 'fabLayoutCall'", LinearLayout.class);
    // fabContact calls fabCallMessageClicked, not a method named after the field.
    view = Utils.findRequiredView(source, R.id.fabContact, "field 'fabContact' and method 'fabCallMessageClicked'");
    target.fabContact = Utils.castView(view, R.id.fabContact, "field 'fabContact'", FloatingActionButton.class);
    fabContactView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabCallMessageClicked();
      }
    });
    // fabCall and fabWhatsapp each call the handler named after their field.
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
    // The id is fabEmail, but the activity field is fabMail and the handler is fabMailClicked.
    view = Utils.findRequiredView(source, R.id.fabEmail, "field 'fabMail' and method 'fabMailClicked'");
    target.fabMail = Utils.castView(view, R.id.fabEmail, "field 'fabMail'", FloatingActionButton.class);
    fabMailView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMailClicked();
      }
    });
    target.layoutBottomSheet = Utils.findRequiredViewAsType(source, R.id.layoutBottomSheet, "field 'layoutBottomSheet'", LinearLayout.class);
    // No listener and no cast: this field is typed as a plain View.
    target.shadowViewBottomSheet = Utils.findRequiredView(source, R.id.shadowViewBottomSheet, "field 'shadowViewBottomSheet'");
    // The id is layoutApprovalStatus while the field is cvApprovalStatus, cast to CardView; a tap
    // calls toggleBottomSheet.
    view = Utils.findRequiredView(source, R.id.layoutApprovalStatus, "field 'cvApprovalStatus' and method 'toggleBottomSheet'");
    target.cvApprovalStatus = Utils.castView(view, R.id.layoutApprovalStatus, "field 'cvApprovalStatus'", CardView.class);
    cvApprovalStatusView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.toggleBottomSheet();
      }
    });
    target.tvApprovalStatus = Utils.findRequiredViewAsType(source, R.id.tvApprovalStatus, "field 'tvApprovalStatus'", TextView.class);
    // The two RecyclerViews and the remaining fields are bound last, and none of them gets a
    // listener.
    target.rvEnquiryStatus = Utils.findRequiredViewAsType(source, R.id.rvEnquiryStatus, "field 'rvEnquiryStatus'", RecyclerView.class);
    target.rvMarksObtained = Utils.findRequiredViewAsType(source, R.id.rvMarksObtained, "field 'rvMarksObtained'", RecyclerView.class);
    target.tvTotalMark = Utils.findRequiredViewAsType(source, R.id.tvTotalMark, "field 'tvTotalMark'", TextView.class);
    target.layoutMarksObtained = Utils.findRequiredViewAsType(source, R.id.layoutMarksObtained, "field 'layoutMarksObtained'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    EnquiryDetailActivity target = this.target;
    // A second unbind throws IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling this.target first makes any later unbind fail the check above.
    this.target = null;

    // Every field set in the constructor is nulled, so the activity holds no views after
    // unbinding.
    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvStudentName = null;
    target.tvClassName = null;
    target.tvEnquiredDate = null;
    target.tvEnquiredFor = null;
    target.tvDob = null;
    target.tvBloodGroup = null;
    target.tvCommunity = null;
    target.tvAadharNumber = null;
    target.tvAddress = null;
    target.tvEmergencyContact = null;
    target.tvEmail = null;
    target.tvPreviousSchool = null;
    target.tvFathersName = null;
    target.tvFathersOccupation = null;
    target.tvFathersEducation = null;
    target.tvFathersMobile = null;
    target.tvFathersEmail = null;
    target.tvFathersOfficeAddress = null;
    target.tvFathersOfficeMobile = null;
    target.tvMothersName = null;
    target.tvMothersOccupation = null;
    target.tvMothersEducation = null;
    target.tvMothersMobile = null;
    target.tvMothersOfficeAddress = null;
    target.tvMothersOfficeMobile = null;
    target.tvSiblingsName = null;
    target.tvSiblingsSchool = null;
    target.tvOtherInfo = null;
    target.tvTransportRequired = null;
    target.tvBoardingRequired = null;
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
    target.layoutBottomSheet = null;
    target.shadowViewBottomSheet = null;
    target.cvApprovalStatus = null;
    target.tvApprovalStatus = null;
    target.rvEnquiryStatus = null;
    target.rvMarksObtained = null;
    target.tvTotalMark = null;
    target.layoutMarksObtained = null;

    // The listeners captured the activity when they were created; detaching them stops the views
    // from calling into it.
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
    // Once this last listener is removed, this object holds no view references.
    cvApprovalStatusView.setOnClickListener(null);
    cvApprovalStatusView = null;
  }
}
