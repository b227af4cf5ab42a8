/*
 * Displays one student record and a class title received as arguments, with a floating menu to
 * reach the parents or notify the student. onCreateView inflates and binds the views.
 * onActivityCreated then reads both arguments, fills the text views, collects the parents' usable
 * numbers and e-mail addresses into two lists, and installs a scroll listener. The contact button
 * toggles the menu through showFABMenu and closeFABMenu, which share the isFABOpen flag with the
 * shadow, the notification button and the closing animation's callback. The call, WhatsApp and
 * mail buttons pass the lists to AppUtil.useContact, and the notification button hands the student
 * to NotificationDialogFragment.
 */
package com.selnetia.school_admin.students.fragment;

import static com.selnetia.school_admin.utils.commonutil.app.AppUtil.isStringReturnNil;
import static com.selnetia.school_admin.utils.commonutil.app.AppUtil.isStringReturnWithChar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.notification.dialog.NotificationDialogFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the student screen: the student's profile and parents' details, with a floating
 * menu to call, WhatsApp or mail the parents, or send this student a notification.
 */
public class StudentDetailFragment extends AppFragment implements PageSelectedListener {

    /**
     * True from showFABMenu until closeFABMenu. It is read by the contact and notification buttons
     * and by the shadow. It is also read by the closing animation, which leaves the rows visible
     * if the menu was reopened meanwhile.
     */
    private boolean isFABOpen = false;

    @BindView(R.id.tvStudentName)
    TextView tvStudentName;
    @BindView(R.id.tvRollNumber)
    TextView tvRollNumber;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    @BindView(R.id.svStudentDetail)
    ScrollView mScrollView;
    @BindView(R.id.tvDob)
    TextView tvDob;
    @BindView(R.id.tvBloodGroup)
    TextView tvBloodGroup;
    @BindView(R.id.tvAadharNumber)
    TextView tvAadharNumber;
    @BindView(R.id.tvCommunity)
    TextView tvCommunity;
    @BindView(R.id.tvStudentAddress)
    TextView tvStudentAddress;
    @BindView(R.id.tvEmergencyContact)
    TextView tvEmergencyContact;
    @BindView(R.id.tvStudentEmail)
    TextView tvStudentEmail;
    @BindView(R.id.tvPreviousSchool)
    TextView tvPreviousSchool;
    @BindView(R.id.tvFathersName)
    TextView tvFathersName;
    @BindView(R.id.tvFathersOccupation)
    TextView tvFathersOccupation;
    @BindView(R.id.tvFathersEducation)
    TextView tvFathersEducation;
    @BindView(R.id.tvFathersMobile)
    TextView tvFathersMobile;
    @BindView(R.id.tvFathersEmail)
    TextView tvFathersEmail;
    @BindView(R.id.tvFathersOfficeAddress)
    TextView tvFathersOfficeAddress;
    @BindView(R.id.tvFathersOfficeMobile)
    TextView tvFathersOfficeMobile;
    @BindView(R.id.tvMothersName)
    TextView tvMothersName;
    @BindView(R.id.tvMothersOccupation)
    TextView tvMothersOccupation;
    @BindView(R.id.tvMothersEmail)
    TextView tvMothersEmail;
    @BindView(R.id.tvMothersMobileNumber)
    TextView tvMothersMobileNumber;
    @BindView(R.id.tvMothersOfficeAddress)
    TextView tvMothersOfficeAddress;
    @BindView(R.id.tvMothersOfficeMobile)
    TextView tvMothersOfficeMobile;
    @BindView(R.id.tvSiblingsName)
    TextView tvSiblingsName;
    @BindView(R.id.tvSiblingsSchoolName)
    TextView tvSiblingsSchoolName;
    @BindView(R.id.shadowView)
    View shadowView;

    /**
     * The contact row is never moved. The other four rows are set GONE in scrollChangeListener and
     * slide up from behind it when the menu opens.
     */
    @BindView(R.id.fabLayoutContact)
    LinearLayout fabLayoutContact;
    @BindView(R.id.fabLayoutWhatsapp)
    LinearLayout fabLayoutWhatsapp;
    @BindView(R.id.fabLayoutEmail)
    LinearLayout fabLayoutEmail;
    @BindView(R.id.fabLayoutCall)
    LinearLayout fabLayoutCall;
    @BindView(R.id.fabLayoutNotification)
    LinearLayout fabLayoutNotification;
    @BindView(R.id.fabContact)
    FloatingActionButton fabContact;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;
    @BindView(R.id.fabWhatsapp)
    FloatingActionButton fabWhatsapp;
    @BindView(R.id.fabEmail)
    FloatingActionButton fabMail;
    @BindView(R.id.fabNotification)
    FloatingActionButton fabNotification;

    /**
     * Comes from the "Title" argument and is used only as the class line, so a null title shows
     * "Nil".
     */
    private String mTitle;
    /**
     * Null without arguments. The views then keep their layout text, the lists stay empty, and the
     * notification button does nothing.
     */
    private Student mStudent;
    /**
     * Rebuilt by setStudentDetails and read by the contact handlers. The lists are cleared first,
     * so a repeated onActivityCreated does not duplicate entries.
     */
    private List<String> mobileNumberList = new ArrayList<>();
    private List<String> emailIdList = new ArrayList<>();
    /**
     * Scroll position from the previous event, starting at 0, used to tell the scroll direction.
     */
    private int previousScrollY;

    /**
     * The keys "Title" and "StudentData" must match those read in onActivityCreated.
     */
    public static StudentDetailFragment newInstance(String title, Student student) {
        StudentDetailFragment fragment = new StudentDetailFragment();
        Bundle args = new Bundle();
        args.putString("Title", title);
        args.putParcelable("StudentData", student);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_student_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Without arguments both fields stay null. setStudentDetails still clears the lists and
        // leaves the views as inflated.
        if (getArguments() != null) {
            mTitle = getArguments().getString("Title");
            mStudent = getArguments().getParcelable("StudentData");
        }
        setStudentDetails();
        scrollChangeListener();
    }

    /**
     * The PageSelectedListener hooks are empty, so selecting or leaving this page changes nothing.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }

    /**
     * Blank values show "Nil". The class line is the title handed over by the caller. The
     * parents' numbers and addresses are collected father first, then mother.
     */
    private void setStudentDetails() {
        mobileNumberList.clear();
        emailIdList.clear();
        if (mStudent != null) {
            // The name has no Nil fallback, and a blank last name leaves a trailing space after
            // the first name.
            tvStudentName.setText(mStudent.getFirstName() + " " + AppUtil.isStringEmpty(mStudent.getLastName()));
            tvRollNumber.setText(isStringReturnNil(mStudent.getRollNumber()));
            tvClassName.setText(isStringReturnNil(mTitle));
            tvDob.setText(isStringReturnNil(mStudent.getDob()));
            tvBloodGroup.setText(isStringReturnNil(mStudent.getBloodGroup()));
            tvAadharNumber.setText(isStringReturnNil(mStudent.getAadharNumber()));
            tvCommunity.setText(isStringReturnNil(mStudent.getCommunity()));

            // There are no state or country parts, so the pincode carries the closing '.': door
            // "5", city "Madurai" and pincode "625001" give "5, Madurai, 625001. " before the
            // trim.
            String doorNo = isStringReturnWithChar(mStudent.getDoorNo(), ',');
            String area = isStringReturnWithChar(mStudent.getArea(), ',');
            String street = isStringReturnWithChar(mStudent.getStreet(), ',');
            String city = isStringReturnWithChar(mStudent.getCity(), ',');
            String pincode = isStringReturnWithChar(mStudent.getPincode(), '.');
            tvStudentAddress.setText(isStringReturnNil((doorNo + area + street + city + pincode).trim()));
            tvEmergencyContact.setText(isStringReturnNil(mStudent.getEmergencyMobile()));
            // The student record carries no e-mail, previous school, father's education or
            // siblings, so those rows show "Nil".
            tvStudentEmail.setText("Nil");
            tvPreviousSchool.setText("Nil");

            // Blank halves become "" and trim drops the spare space, so a first name alone,
            // "Ravi", gives "Ravi " and then "Ravi".
            tvFathersName.setText(isStringReturnNil((AppUtil.isStringEmpty(mStudent.getFatherFirstName()) + " "
                    + AppUtil.isStringEmpty(mStudent.getFatherLastName())).trim()));
            tvFathersOccupation.setText(isStringReturnNil(mStudent.getFatherOccupation()));
            tvFathersEducation.setText("Nil");
            tvFathersMobile.setText(isStringReturnNil(mStudent.getFatherMobile()));
            tvFathersEmail.setText(isStringReturnNil(mStudent.getFatherEmail()));
            tvFathersOfficeAddress.setText(isStringReturnNil(mStudent.getFatherOfficeAddress()));
            tvFathersOfficeMobile.setText(isStringReturnNil(mStudent.getFathersOfficeMobile()));

            tvMothersName.setText(isStringReturnNil((AppUtil.isStringEmpty(mStudent.getMotherFirstName()) + " "
                    + AppUtil.isStringEmpty(mStudent.getMotherLastName())).trim()));
            tvMothersOccupation.setText(isStringReturnNil(mStudent.getMotherOccupation()));
            tvMothersEmail.setText(isStringReturnNil(mStudent.getMotherEmail()));
            tvMothersMobileNumber.setText(isStringReturnNil(mStudent.getMotherMobile()));
            tvMothersOfficeAddress.setText(isStringReturnNil(mStudent.getMotherOfficeAddress()));
            tvMothersOfficeMobile.setText(isStringReturnNil(mStudent.getMothersOfficeMobile()));

            tvSiblingsName.setText("Nil");
            tvSiblingsSchoolName.setText("Nil");

            // Only the father's and mother's own mobiles go into the list, father first. The
            // emergency and office numbers are shown but never offered. When both mobiles are
            // present, the call and WhatsApp buttons open the picker.
            if (TextUtil.isValidString(mStudent.getFatherMobile()))
                mobileNumberList.add(mStudent.getFatherMobile());
            if (TextUtil.isValidString(mStudent.getMotherMobile()))
                mobileNumberList.add(mStudent.getMotherMobile());

            // The e-mail list follows the same order and can also hold two entries, in which case
            // the mail button shows the picker.
            if (TextUtil.isValidString(mStudent.getFatherEmail()))
                emailIdList.add(mStudent.getFatherEmail());
            if (TextUtil.isValidString(mStudent.getMotherEmail()))
                emailIdList.add(mStudent.getMotherEmail());
        }
    }

    private void scrollChangeListener() {
        // Rows start GONE, so only the contact button shows until the menu opens.
        fabLayoutCall.setVisibility(View.GONE);
        fabLayoutWhatsapp.setVisibility(View.GONE);
        fabLayoutEmail.setVisibility(View.GONE);
        fabLayoutNotification.setVisibility(View.GONE);
        // Scrolling down hides the buttons, scrolling up or reaching the top shows the contact
        // button again.
        // Set on the scroll view itself, so the listener goes with the page's view.
        mScrollView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (mScrollView == null) {
                return;
            }
            // Reaching 0 is tested first, so the top shows the contact button even on a move up.
            // Scrolling down hides the five buttons but leaves isFABOpen, the shadow and the rows
            // as they were. Example: 0 to 120 hides, 120 to 70 shows, and 70 to 70 changes
            // nothing.
            if (mScrollView.getScrollY() == 0) {
                fabContact.show();
            } else if (mScrollView.getScrollY() > previousScrollY) {
                fabMail.hide();
                fabWhatsapp.hide();
                fabCall.hide();
                fabNotification.hide();
                fabContact.hide();
            } else if (mScrollView.getScrollY() < previousScrollY) {
                fabContact.show();
            }
            // Stored after every event, whichever branch ran.
            previousScrollY = mScrollView.getScrollY();
        });
    }

    private void showFABMenu() {
        // The flag is set first, so a close animation still running sees the menu open and leaves
        // the rows visible.
        isFABOpen = true;
        shadowView.setVisibility(View.VISIBLE);
        fabMail.show();
        fabWhatsapp.show();
        fabCall.show();
        fabNotification.show();
        fabLayoutCall.setVisibility(View.VISIBLE);
        fabLayoutWhatsapp.setVisibility(View.VISIBLE);
        fabLayoutEmail.setVisibility(View.VISIBLE);
        fabLayoutNotification.setVisibility(View.VISIBLE);
        // The half turn is undone by closeFABMenu's -180, and the icon switches to cancel only
        // when the turn ends.
        fabContact.animate().rotationBy(180).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                fabContact.setImageResource(R.drawable.ic_cancel_black);
            }
        });
        // step is the gap between the WhatsApp and email offsets. Example: if the three dimensions
        // resolved to 100, 190 and 280 px, step is 90. The rows then rise by 100, 190 and 280 px,
        // and the notification row by 370 px.
        float step = getResources().getDimension(R.dimen.fab_115) - getResources().getDimension(R.dimen.fab_60);
        fabLayoutWhatsapp.animate().translationY(-getResources().getDimension(R.dimen.fab_60));
        fabLayoutEmail.animate().translationY(-getResources().getDimension(R.dimen.fab_115));
        fabLayoutCall.animate().translationY(-getResources().getDimension(R.dimen.fab_170));
        // The notification row stacks one step above the call row.
        fabLayoutNotification.animate().translationY(-(getResources().getDimension(R.dimen.fab_170) + step));
    }

    private void closeFABMenu() {
        shadowView.setVisibility(View.GONE);
        isFABOpen = false;
        // Turning back by 180 restores the starting angle, and the end callback restores the
        // contact icon.
        fabContact.animate().rotationBy(-180).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                fabContact.setImageResource(R.drawable.ic_call_message);
            }
        });
        // Translation 0 puts each row back behind the contact button.
        fabLayoutCall.animate().translationY(0);
        fabLayoutWhatsapp.animate().translationY(0);
        fabLayoutNotification.animate().translationY(0);
        // The rows are hidden once the email row is back, unless the menu was reopened meanwhile.
        fabLayoutEmail.animate().translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (!isFABOpen) {
                    fabLayoutCall.setVisibility(View.GONE);
                    fabLayoutWhatsapp.setVisibility(View.GONE);
                    fabLayoutEmail.setVisibility(View.GONE);
                    fabLayoutNotification.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * A tap on the shadow closes an open menu and is ignored otherwise.
     */
    @OnClick(R.id.shadowView)
    void shadowViewClicked() {
        if (isFABOpen) {
            closeFABMenu();
        }
    }

    @OnClick(R.id.fabContact)
    void fabCallMessageClicked() {
        if (!isFABOpen) {
            showFABMenu();
        } else {
            closeFABMenu();
        }
    }

    @OnClick(R.id.fabCall)
    void fabCallClicked() {
        // One number is dialled at once, several give a picker, and none gives a toast.
        // AppUtil.startDial opens the dialer with the number filled in, without placing the call.
        AppUtil.useContact(mActivity, mobileNumberList, R.layout.item_mobile_number, "No Mobile Number Found", AppUtil::startDial);
    }

    @OnClick(R.id.fabWhatsapp)
    void fabWhatsappClicked() {
        // Uses the same parents' mobiles as the call button, passed as stored, with the school
        // name string as the message text.
        AppUtil.useContact(mActivity, mobileNumberList, R.layout.item_whatsapp_number, "No Whatsapp Number Found",
                number -> AppUtil.openWhatsappConversation(mActivity, number, getString(R.string.school_name)));
    }

    @OnClick(R.id.fabEmail)
    void fabMailClicked() {
        // The chosen address opens a mailto compose screen through AppUtil.composeMail.
        AppUtil.useContact(mActivity, emailIdList, R.layout.item_mail, "No Email Found", AppUtil::composeMail);
    }

    /**
     * Opens the notification dialog with this student as the only recipient.
     */
    @OnClick(R.id.fabNotification)
    void fabNotificationClicked() {
        // Closing first retracts the menu and the shadow before the dialog appears.
        if (isFABOpen) {
            closeFABMenu();
        }
        // With no student nothing opens and no message is shown.
        if (mStudent != null) {
            // A one-element list, since the dialog's factory takes a list of students.
            List<Student> studentList = new ArrayList<>();
            studentList.add(mStudent);
            NotificationDialogFragment notificationDialogFragment =
                    NotificationDialogFragment.studentInstance("StudentNotification", "student", studentList);
            // Shown through the activity's support fragment manager under the tag
            // "fragment_notification".
            notificationDialogFragment.show(mActivity.getSupportFragmentManager(), "fragment_notification");
        }
    }
}
