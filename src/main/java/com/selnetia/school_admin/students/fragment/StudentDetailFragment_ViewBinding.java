/*
 * Connects a StudentDetailFragment to its inflated layout. The constructor looks up each view by
 * id and stores it in the fragment's fields. It also attaches click listeners that forward taps on
 * the shadow view and the five floating action buttons to the fragment's handler methods. The
 * clickable views are kept in this object's own fields as well, so that unbind can later detach
 * their listeners. Construction needs the layout to exist already. Unbind may run once: it clears
 * the fragment's fields and those listeners, and a second call throws.
 */
package com.selnetia.school_admin.students.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class StudentDetailFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets this to null, and that null is how a
   * repeated unbind is detected.
   */
  private StudentDetailFragment target;

  /**
   * Clickable views are held here as well as in the fragment's fields, because unbind nulls the
   * fragment's fields before it removes the listeners from these views.
   */
  private View shadowViewSource;

  private View fabContactSource;

  private View fabCallSource;

  private View fabWhatsappSource;

  private View fabMailSource;

  private View fabNotificationSource;

  /**
   * source is the root of the inflated layout. Every lookup below is required, so a layout that
   * lacks any of these ids, or has a view of the wrong type there, makes ButterKnife throw
   * IllegalStateException with the quoted description naming the field.
   */
  public StudentDetailFragment_ViewBinding(final StudentDetailFragment target, View source) {
    this.target = target;

    View view;
    target.tvStudentName = Utils.findRequiredViewAsType(source, R.id.tvStudentName, "field 'tvStudentName'", TextView.class);
    target.tvRollNumber = Utils.findRequiredViewAsType(source, R.id.tvRollNumber, "field 'tvRollNumber'", TextView.class);
    target.tvClassName = Utils.findRequiredViewAsType(source, R.id.tvClassName, "field 'tvClassName'", TextView.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.svStudentDetail, "field 'mScrollView'", ScrollView.class);
    target.tvDob = Utils.findRequiredViewAsType(source, R.id.tvDob, "field 'tvDob'", TextView.class);
    target.tvBloodGroup = Utils.findRequiredViewAsType(source, R.id.tvBloodGroup, "field 'tvBloodGroup'", TextView.class);
    target.tvAadharNumber = Utils.findRequiredViewAsType(source, R.id.tvAadharNumber, "field 'tvAadharNumber'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tvCommunity, "field 'tvCommunity'", TextView.class);
    target.tvStudentAddress = Utils.findRequiredViewAsType(source, R.id.tvStudentAddress, "field 'tvStudentAddress'", TextView.class);
    target.tvEmergencyContact = Utils.findRequiredViewAsType(source, R.id.tvEmergencyContact, "field 'tvEmergencyContact'", TextView.class);
    target.tvStudentEmail = Utils.findRequiredViewAsType(source, R.id.tvStudentEmail, "field 'tvStudentEmail'", TextView.class);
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
    target.tvMothersEmail = Utils.findRequiredViewAsType(source, R.id.tvMothersEmail, "field 'tvMothersEmail'", TextView.class);
    target.tvMothersMobileNumber = Utils.findRequiredViewAsType(source, R.id.tvMothersMobileNumber, "field 'tvMothersMobileNumber'", TextView.class);
    target.tvMothersOfficeAddress = Utils.findRequiredViewAsType(source, R.id.tvMothersOfficeAddress, "field 'tvMothersOfficeAddress'", TextView.class);
    target.tvMothersOfficeMobile = Utils.findRequiredViewAsType(source, R.id.tvMothersOfficeMobile, "field 'tvMothersOfficeMobile'", TextView.class);
    target.tvSiblingsName = Utils.findRequiredViewAsType(source, R.id.tvSiblingsName, "field 'tvSiblingsName'", TextView.class);
    target.tvSiblingsSchoolName = Utils.findRequiredViewAsType(source, R.id.tvSiblingsSchoolName, "field 'tvSiblingsSchoolName'", TextView.class);
    // The shadow view is bound as a plain View, so no cast is made, and its listener forwards to
    // shadowViewClicked.
    view = Utils.findRequiredView(source, R.id.shadowView, "field 'shadowView' and method 'shadowViewClicked'");
    target.shadowView = view;
    shadowViewSource = view;
    // DebouncingOnClickListener drops a further click that arrives before it re-enables itself on
    // the main thread, so a quick double tap runs the handler once. The listener captures target,
    // which is why unbind must remove it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.shadowViewClicked();
      }
    });
    // These five containers get no listeners; clicks are wired only to the shadow view and to the
    // buttons bound below.
    target.fabLayoutContact = Utils.findRequiredViewAsType(source, R.id.fabLayoutContact, "field 'fabLayoutContact'", LinearLayout.class);
    target.fabLayoutWhatsapp = Utils.findRequiredViewAsType(source, R.id.fabLayoutWhatsapp, "field 'fabLayoutWhatsapp'", LinearLayout.class);
    target.fabLayoutEmail = Utils.findRequiredViewAsType(source, R.id.fabLayoutEmail, "field 'fabLayoutEmail'", LinearLayout.class);
    target.fabLayoutCall = Utils.findRequiredViewAsType(source, R.id.fabLayoutCall, "field 'fabLayoutCall'", LinearLayout.class);
    target.fabLayoutNotification = Utils.findRequiredViewAsType(source, R.id.fabLayoutNotification, "field 'fabLayoutNotification'", LinearLayout.class);
    // The view is fetched once, cast to FloatingActionButton for the field, and the uncast
    // reference is kept for unbind. This button calls fabCallMessageClicked, not a method named
    // after fabContact.
    view = Utils.findRequiredView(source, R.id.fabContact, "field 'fabContact' and method 'fabCallMessageClicked'");
    target.fabContact = Utils.castView(view, R.id.fabContact, "field 'fabContact'", FloatingActionButton.class);
    fabContactSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabCallMessageClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabCall, "field 'fabCall' and method 'fabCallClicked'");
    target.fabCall = Utils.castView(view, R.id.fabCall, "field 'fabCall'", FloatingActionButton.class);
    fabCallSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabCallClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabWhatsapp, "field 'fabWhatsapp' and method 'fabWhatsappClicked'");
    target.fabWhatsapp = Utils.castView(view, R.id.fabWhatsapp, "field 'fabWhatsapp'", FloatingActionButton.class);
    fabWhatsappSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabWhatsappClicked();
      }
    });
    // The layout id is fabEmail while the field and method use fabMail, so renaming either side
    // must keep this pairing intact.
    view = Utils.findRequiredView(source, R.id.fabEmail, "field 'fabMail' and method 'fabMailClicked'");
    target.fabMail = Utils.castView(view, R.id.fabEmail, "field 'fabMail'", FloatingActionButton.class);
    fabMailSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabMailClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.fabNotification, "field 'fabNotification' and method 'fabNotificationClicked'");
    target.fabNotification = Utils.castView(view, R.id.fabNotification, "field 'fabNotification'", FloatingActionButton.class);
    fabNotificationSource = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.fabNotificationClicked();
      }
    });
  }

  @Override
  public void unbind() {
    StudentDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStudentName = null;
    target.tvRollNumber = null;
    target.tvClassName = null;
    target.mScrollView = null;
    target.tvDob = null;
    target.tvBloodGroup = null;
    target.tvAadharNumber = null;
    target.tvCommunity = null;
    target.tvStudentAddress = null;
    target.tvEmergencyContact = null;
    target.tvStudentEmail = null;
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
    target.tvMothersEmail = null;
    target.tvMothersMobileNumber = null;
    target.tvMothersOfficeAddress = null;
    target.tvMothersOfficeMobile = null;
    target.tvSiblingsName = null;
    target.tvSiblingsSchoolName = null;
    target.shadowView = null;
    target.fabLayoutContact = null;
    target.fabLayoutWhatsapp = null;
    target.fabLayoutEmail = null;
    target.fabLayoutCall = null;
    target.fabLayoutNotification = null;
    target.fabContact = null;
    target.fabCall = null;
    target.fabWhatsapp = null;
    target.fabMail = null;
    target.fabNotification = null;

    // Removing each listener breaks the reference the view holds to the fragment through the
    // captured target. The source fields are nulled only afterwards; a second pass would hit
    // NullPointerException here, which the earlier target check prevents.
    shadowViewSource.setOnClickListener(null);
    shadowViewSource = null;
    fabContactSource.setOnClickListener(null);
    fabContactSource = null;
    fabCallSource.setOnClickListener(null);
    fabCallSource = null;
    fabWhatsappSource.setOnClickListener(null);
    fabWhatsappSource = null;
    fabMailSource.setOnClickListener(null);
    fabMailSource = null;
    fabNotificationSource.setOnClickListener(null);
    fabNotificationSource = null;
  }
}
