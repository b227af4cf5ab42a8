/*
 * Displays one staff record received as a Parcelable argument, with a floating contact menu for
 * it. onCreateView inflates the layout and binds the views. onActivityCreated then reads the
 * record, fills the text views, gathers the usable phone numbers and e-mail into two lists, and
 * installs a scroll listener. The contact button toggles the menu through showFABMenu and
 * closeFABMenu, which share the isFABOpen flag with the shadow's handler and the closing
 * animation's callback. The call, WhatsApp and mail buttons pass the lists to AppUtil.useContact.
 */
package com.selnetia.school_admin.staffs.teachingStaffs.fragment;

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
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * First page of the teaching staff screen: the staff member's profile, academic details included,
 * with a floating contact menu for call, WhatsApp and email.
 */
public class TeachingStaffDetailFragment extends AppFragment implements PageSelectedListener {

    /**
     * True from showFABMenu until closeFABMenu. The contact button reads it to choose open or
     * close, and the shadow closes only when it is set. The closing animation checks it before
     * hiding the rows, so a menu reopened mid-animation stays visible.
     */
    private boolean isFABOpen = false;

    @BindView(R.id.tvStaffName)
    TextView tvStaffName;
    @BindView(R.id.tvEmployeeId)
    TextView tvEmployeeId;
    @BindView(R.id.tvDesignation)
    TextView tvDesignation;
    @BindView(R.id.tvDob)
    TextView tvDob;
    @BindView(R.id.tvBloodGroup)
    TextView tvBloodGroup;
    @BindView(R.id.tvAadharNumber)
    TextView tvAadharNumber;
    @BindView(R.id.tvCommunity)
    TextView tvCommunity;
    @BindView(R.id.tvStaffAddress)
    TextView tvStaffAddress;
    @BindView(R.id.tvMobile)
    TextView tvMobile;
    @BindView(R.id.tvStaffEmail)
    TextView tvStaffEmail;
    @BindView(R.id.tvEmergencyContact)
    TextView tvEmergencyContact;
    @BindView(R.id.tvMedicalCondition)
    TextView tvMedicalCondition;
    @BindView(R.id.tvMaritalStatus)
    TextView tvMaritalStatus;
    @BindView(R.id.tvFatherOrHusbandName)
    TextView tvFatherOrHusbandName;
    @BindView(R.id.tvFatherOrHusbandMobile)
    TextView tvFatherOrHusbandMobile;
    @BindView(R.id.tvQualification)
    TextView tvQualification;
    @BindView(R.id.tvTeachingExperience)
    TextView tvTeachingExperience;
    @BindView(R.id.tvPreviousOrganisation)
    TextView tvPreviousOrganisation;
    @BindView(R.id.layoutAcademicDetail)
    LinearLayout layoutAcademicDetail;
    @BindView(R.id.svStaffDetail)
    ScrollView mScrollView;
    @BindView(R.id.shadowView)
    View shadowView;

    /**
     * The contact row is never moved. The call, WhatsApp and email rows are set GONE in
     * scrollChangeListener and slide up from behind it when the menu opens.
     */
    @BindView(R.id.fabLayoutContact)
    LinearLayout fabLayoutContact;
    @BindView(R.id.fabLayoutWhatsapp)
    LinearLayout fabLayoutWhatsapp;
    @BindView(R.id.fabLayoutEmail)
    LinearLayout fabLayoutEmail;
    @BindView(R.id.fabLayoutCall)
    LinearLayout fabLayoutCall;
    @BindView(R.id.fabContact)
    FloatingActionButton fabContact;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;
    @BindView(R.id.fabWhatsapp)
    FloatingActionButton fabWhatsapp;
    @BindView(R.id.fabEmail)
    FloatingActionButton fabMail;

    /**
     * Stays null when the fragment has no arguments. The text views then keep their layout text
     * and both lists stay empty, so each contact button only shows its "No ... Found" toast.
     */
    private Staff mTeachingStaffs;
    /**
     * Filled only by setTeachingStaffDetails and read by the contact click handlers. The lists are
     * cleared there first, so a repeated onActivityCreated does not duplicate entries.
     */
    private List<String> teachingStaffMobileList = new ArrayList<>();
    private List<String> teachingStaffEmailList = new ArrayList<>();
    /**
     * Scroll position from the previous scroll event, starting at 0. The listener compares the
     * current position with it to tell scrolling down from scrolling up.
     */
    private int previousScrollY;

    /**
     * The key "TeachingStaffData" must match the one read in onActivityCreated, or the record
     * comes back null.
     */
    public static TeachingStaffDetailFragment newInstance(Staff staff) {
        TeachingStaffDetailFragment fragment = new TeachingStaffDetailFragment();
        Bundle args = new Bundle();
        args.putParcelable("TeachingStaffData", staff);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_teaching_staff_detail, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Arguments are null when the fragment was built without newInstance.
        // setTeachingStaffDetails still runs, but then it only shows the academic section and
        // clears the lists.
        if (getArguments() != null) {
            mTeachingStaffs = getArguments().getParcelable("TeachingStaffData");
        }
        setTeachingStaffDetails();
        scrollChangeListener();
    }

    /**
     * Both PageSelectedListener hooks are empty, so selecting or leaving this page changes
     * nothing.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }

    /**
     * Blank values show "Nil". Numbers are collected in the order own mobile, father/husband
     * mobile, emergency mobile, which is the order the picker lists them.
     */
    private void setTeachingStaffDetails() {
        // Shown whatever the record holds, even when mTeachingStaffs is null.
        layoutAcademicDetail.setVisibility(View.VISIBLE);
        teachingStaffMobileList.clear();
        teachingStaffEmailList.clear();
        if (mTeachingStaffs != null) {
            // The name has no Nil fallback. A blank last name becomes "" and leaves a trailing
            // space after the first name.
            tvStaffName.setText(mTeachingStaffs.getFirstName() + " " + AppUtil.isStringEmpty(mTeachingStaffs.getLastName()));
            tvEmployeeId.setText(isStringReturnNil(mTeachingStaffs.getEmployeeId()));
            tvDesignation.setText(isStringReturnNil(mTeachingStaffs.getDesignation()));
            tvDob.setText(isStringReturnNil(mTeachingStaffs.getDob()));
            tvBloodGroup.setText(isStringReturnNil(mTeachingStaffs.getBloodGroup()));
            tvAadharNumber.setText(isStringReturnNil(mTeachingStaffs.getAadharNumber()));
            tvCommunity.setText(isStringReturnNil(mTeachingStaffs.getCommunity()));

            // Each present part gets its separator and a space, and blank parts drop out. The
            // pincode is joined before the country, so the country's '.' ends the line: door "12",
            // street "Main Road", pincode "100001" and country "India" give "12, Main Road,
            // 100001, India. " before the trim.
            String door = isStringReturnWithChar(mTeachingStaffs.getDoorNo(), ',');
            String area = isStringReturnWithChar(mTeachingStaffs.getArea(), ',');
            String street = isStringReturnWithChar(mTeachingStaffs.getStreet(), ',');
            String city = isStringReturnWithChar(mTeachingStaffs.getCity(), ',');
            String state = isStringReturnWithChar(mTeachingStaffs.getState(), ',');
            String country = isStringReturnWithChar(mTeachingStaffs.getCountry(), '.');
            String pincode = isStringReturnWithChar(mTeachingStaffs.getPincode(), ',');
            tvStaffAddress.setText(isStringReturnNil((door + area + street + city + state + pincode + country).trim()));
            tvMobile.setText(isStringReturnNil(mTeachingStaffs.getMobile()));
            tvStaffEmail.setText(isStringReturnNil(mTeachingStaffs.getEmail()));
            tvEmergencyContact.setText(isStringReturnNil(mTeachingStaffs.getEmergencyMobile()));
            tvMedicalCondition.setText(isStringReturnNil(mTeachingStaffs.getMedicalCondition()));
            tvMaritalStatus.setText(isStringReturnNil(mTeachingStaffs.getMaritalStatus()));
            // Blank halves become "" and trim removes the spare space, so a last name alone,
            // "Rao", gives " Rao" and then "Rao".
            tvFatherOrHusbandName.setText(isStringReturnNil((AppUtil.isStringEmpty(mTeachingStaffs.getFatherHusbandFirstName())
                    + " " + AppUtil.isStringEmpty(mTeachingStaffs.getFatherHusbandLastName())).trim()));
            tvFatherOrHusbandMobile.setText(isStringReturnNil(mTeachingStaffs.getFatherHusbandMobile()));
            tvQualification.setText(isStringReturnNil(mTeachingStaffs.getQualification()));
            tvTeachingExperience.setText(isStringReturnNil(mTeachingStaffs.getYearExperienceTeaching()));
            tvPreviousOrganisation.setText(isStringReturnNil(mTeachingStaffs.getPreviousOrganisation()));

            // Entries are kept only when TextUtil.isValidString accepts them, and duplicates are
            // not removed. The same number stored twice gives two entries, which opens the picker
            // instead of dialling at once.
            if (TextUtil.isValidString(mTeachingStaffs.getMobile()))
                teachingStaffMobileList.add(mTeachingStaffs.getMobile());
            if (TextUtil.isValidString(mTeachingStaffs.getFatherHusbandMobile()))
                teachingStaffMobileList.add(mTeachingStaffs.getFatherHusbandMobile());
            if (TextUtil.isValidString(mTeachingStaffs.getEmergencyMobile()))
                teachingStaffMobileList.add(mTeachingStaffs.getEmergencyMobile());

            // With one e-mail source this list holds at most one entry. The mail button therefore
            // composes at once or shows the toast, never the picker.
            if (TextUtil.isValidString(mTeachingStaffs.getEmail()))
                teachingStaffEmailList.add(mTeachingStaffs.getEmail());
        }
    }

    private void scrollChangeListener() {
        // Starting the rows GONE leaves only the contact button visible until showFABMenu makes
        // them VISIBLE.
        fabLayoutCall.setVisibility(View.GONE);
        fabLayoutWhatsapp.setVisibility(View.GONE);
        fabLayoutEmail.setVisibility(View.GONE);
        // Scrolling down hides the buttons, scrolling up or reaching the top shows the contact
        // button again.
        // Set on the scroll view itself, so the listener goes with the page's view.
        mScrollView.setOnScrollChangeListener((view, scrollX, scrollY, oldScrollX, oldScrollY) -> {
            if (mScrollView == null) {
                return;
            }
            // The top is tested first, so reaching 0 shows the contact button even though it is
            // also a move up. Scrolling down hides the four buttons only, while isFABOpen, the
            // shadow and the rows keep their state. Example: 0 to 80 hides, 80 to 40 shows, and 40
            // to 40 changes nothing.
            if (mScrollView.getScrollY() == 0) {
                fabContact.show();
            } else if (mScrollView.getScrollY() > previousScrollY) {
                fabMail.hide();
                fabWhatsapp.hide();
                fabCall.hide();
                fabContact.hide();
            } else if (mScrollView.getScrollY() < previousScrollY) {
                fabContact.show();
            }
            // Stored after every event, whichever branch ran, so each comparison is against the
            // position just before.
            previousScrollY = mScrollView.getScrollY();
        });
    }

    /**
     * The flag is set first, so a close animation still running sees the menu open and leaves the
     * rows visible.
     */
    private void showFABMenu() {
        isFABOpen = true;
        shadowView.setVisibility(View.VISIBLE);
        fabMail.show();
        fabWhatsapp.show();
        fabCall.show();
        fabLayoutCall.setVisibility(View.VISIBLE);
        fabLayoutWhatsapp.setVisibility(View.VISIBLE);
        fabLayoutEmail.setVisibility(View.VISIBLE);
        // The half turn is undone by closeFABMenu's -180, and the icon switches to cancel only
        // when the turn ends.
        fabContact.animate().rotationBy(180).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                fabContact.setImageResource(R.drawable.ic_cancel_black);
            }
        });
        // Each row moves up by its own dimension resource, negated because a negative translationY
        // moves a view up.
        fabLayoutWhatsapp.animate().translationY(-getResources().getDimension(R.dimen.fab_60));
        fabLayoutEmail.animate().translationY(-getResources().getDimension(R.dimen.fab_115));
        fabLayoutCall.animate().translationY(-getResources().getDimension(R.dimen.fab_170));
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
        fabLayoutCall.animate().translationY(0);
        fabLayoutWhatsapp.animate().translationY(0);
        // The rows are hidden once the email row is back, unless the menu was reopened meanwhile.
        fabLayoutEmail.animate().translationY(0).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animator) {
                if (!isFABOpen) {
                    fabLayoutCall.setVisibility(View.GONE);
                    fabLayoutWhatsapp.setVisibility(View.GONE);
                    fabLayoutEmail.setVisibility(View.GONE);
                }
            }
        });
    }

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
        AppUtil.useContact(mActivity, teachingStaffMobileList, R.layout.item_mobile_number, "No Mobile Number Found", AppUtil::startDial);
    }

    @OnClick(R.id.fabWhatsapp)
    void fabWhatsappClicked() {
        // Uses the same mobile numbers as the call button, passed as stored, with the school name
        // string as the message text.
        AppUtil.useContact(mActivity, teachingStaffMobileList, R.layout.item_whatsapp_number, "No Whatsapp Number Found",
                number -> AppUtil.openWhatsappConversation(mActivity, number, getString(R.string.school_name)));
    }

    @OnClick(R.id.fabEmail)
    void fabMailClicked() {
        // The chosen address opens a mailto compose screen through AppUtil.composeMail.
        AppUtil.useContact(mActivity, teachingStaffEmailList, R.layout.item_mail, "No Email Found", AppUtil::composeMail);
    }
}
