/*
 * Shows the full record of one non-teaching staff member and offers call, WhatsApp and email
 * shortcuts for it. onCreate binds the views, reads the Intent extras to find a staff id, and
 * requests that staff through CommunicationManager with this activity as the subscriber. When
 * onGetNonTeachingStaffByIdCompleted gets a successful response, it stores the Staff and fills the
 * text views, the phone list and the email list. A floating contact button opens or closes a small
 * menu. The isFABOpen flag is shared by the toggle, the shadow overlay and the back button, while
 * the scroll listener only hides or shows the buttons.
 */
package com.selnetia.school_admin.staffs.nonTeachingStaffs;

import android.animation.Animator;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetResponse;
import com.selnetia.school_admin.api.subscriber.StaffsEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class NonTeachingStaffDetailActivity extends AppActivity implements StaffsEventSubscriber {

    public static final String LOG_TAG = NonTeachingStaffDetailActivity.class.getSimpleName();
    /**
     * Holds the "Source" extra read in getValues. The FAB click handlers check it again later and
     * act only for the two sources recognised there.
     */
    private String KEY_SOURCE;
    private NonTeachingStaffDetailActivity mActivity;
    /**
     * True while the contact menu is expanded. showFABMenu and closeFABMenu set it, and back,
     * shadow and toggle clicks read it to choose between opening and closing.
     */
    private boolean isFABOpen = false;

    @BindView(R.id.layoutContent)
    LinearLayout layoutContent;
    @BindView(R.id.layoutAcademicDetail)
    LinearLayout layoutAcademicDetail;
    @BindView(R.id.svStaffDetail)
    ScrollView mScrollView;
    @BindView(R.id.shadowView)
    View shadowView;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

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

    @BindView(R.id.fabLayoutContact)
    LinearLayout fabLayoutContact;
    @BindView(R.id.fabLayoutCall)
    LinearLayout fabLayoutCall;
    @BindView(R.id.fabLayoutWhatsapp)
    LinearLayout fabLayoutWhatsapp;
    @BindView(R.id.fabLayoutEmail)
    LinearLayout fabLayoutEmail;
    @BindView(R.id.fabEmail)
    FloatingActionButton fabMail;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;
    @BindView(R.id.fabWhatsapp)
    FloatingActionButton fabWhatsapp;
    @BindView(R.id.fabContact)
    FloatingActionButton fabContact;

    /**
     * Stays null until a successful by-id response arrives, so the views stay unfilled until then.
     */
    private Staff mNonTeachingStaffs;
    private String mStaffId;
    /**
     * Phone numbers offered by the call and WhatsApp buttons, in the order staff mobile,
     * father/husband mobile, emergency mobile. Only non-blank values are added.
     */
    List<String> nonTeachingStaffMobileList =new ArrayList<>();
    /**
     * Email addresses offered by the email button. setNonTeachingStaffDetails adds at most one,
     * the staff email.
     */
    List<String> nonTeachingStaffEmailList =new ArrayList<>();

    /**
     * Starts the screen without any extras, so getValues finds no Source, mStaffId stays null and
     * no staff is requested.
     */
    public static void start(Activity activityContext) {
        Intent starter = new Intent(activityContext, NonTeachingStaffDetailActivity.class);
        activityContext.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The activity is kept in a field because the listeners and dialogs below use it as their
        // Context and as the request subscriber.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_teaching_staff_detail);
        // Binding must come before setToolbar and the other calls because they all use the
        // @BindView fields.
        ButterKnife.bind(this);

        setToolbar();
        // getValues must run first because the branch below depends on mStaffId.
        getValues();
        // mNonTeachingStaffs is still null at this point, so a valid staff id triggers the network
        // load. If there is no id, the screen shows no staff details.
        if (mNonTeachingStaffs != null) {
            setNonTeachingStaffDetails();
        } else if (TextUtil.isValidString(mStaffId)) {
            loadNonTeachingStaffById();
        }
        scrollChangeListener();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Decides which extra carries the staff id from the "Source" extra. The
     * NonTeachingStaffListActivity source reads "NonTeachingStaffID", and StaffsAbsentListActivity
     * reads "StaffsAbsentList". Any other source leaves mStaffId null.
     */
    private void getValues() {
        // The early return keeps a null KEY_SOURCE out of the switch, since switching on a null
        // String throws NullPointerException.
        if (!TextUtil.isValidString((KEY_SOURCE = getIntent().getStringExtra("Source")))) {
            return;
        }

        switch (KEY_SOURCE) {
            case "NonTeachingStaffListActivity":
                mStaffId = getIntent().getStringExtra("NonTeachingStaffID");
                break;
            case "StaffsAbsentListActivity":
                mStaffId = getIntent().getStringExtra("StaffsAbsentList");
                break;
        }
    }

    /**
     * Shows progress first and hides it again at once when offline. Otherwise progress stays up
     * until onGetNonTeachingStaffByIdCompleted hides it.
     */
    public void loadNonTeachingStaffById() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getNonTeachingStaffById(mStaffId, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setNonTeachingStaffDetails() {
        // The academic section is always hidden for non-teaching staff, even when the staff is
        // null.
        layoutAcademicDetail.setVisibility(View.GONE);
        if (mNonTeachingStaffs != null) {
            layoutContent.setVisibility(View.VISIBLE);
            // A missing last name is shown as the word Nil. For example, first name "Ravi" with no
            // last name displays "Ravi Nil".
            tvStaffName.setText(mNonTeachingStaffs.getFirstName() + " " + isStringEmpty(mNonTeachingStaffs.getLastName()));
            tvEmployeeId.setText(mNonTeachingStaffs.getEmployeeId());
            tvDesignation.setText(isStringReturnNil(mNonTeachingStaffs.getDesignation()));
            tvDob.setText(isStringReturnNil(mNonTeachingStaffs.getDob()));
            tvBloodGroup.setText(isStringReturnNil(mNonTeachingStaffs.getBloodGroup()));
            tvAadharNumber.setText(isStringReturnNil(mNonTeachingStaffs.getAadharNumber()));
            tvCommunity.setText(isStringReturnNil(mNonTeachingStaffs.getCommunity()));

            // Each present address part gets its separator and a trailing space, and missing parts
            // add nothing. With door "12", city "Chennai", country "India" and the rest blank, the
            // text is "12, Chennai, India. ".
            String door = isStringReturnWithChar(mNonTeachingStaffs.getDoorNo(), ',');
            String area = isStringReturnWithChar(mNonTeachingStaffs.getArea(), ',');
            String street = isStringReturnWithChar(mNonTeachingStaffs.getStreet(), ',');
            String city = isStringReturnWithChar(mNonTeachingStaffs.getCity(), ',');
            String state = isStringReturnWithChar(mNonTeachingStaffs.getState(), ',');
            String country = isStringReturnWithChar(mNonTeachingStaffs.getCountry(), '.');
            String pincode = isStringReturnWithChar(mNonTeachingStaffs.getPincode(), ',');
            // Pincode is placed before country, so the period from the country always ends the
            // address when a country is present.
            tvStaffAddress.setText(door + area + street + city + state + pincode + country);
            tvMobile.setText(isStringReturnNil(mNonTeachingStaffs.getMobile()));
            tvStaffEmail.setText(isStringReturnNil(mNonTeachingStaffs.getEmail()));
            tvEmergencyContact.setText(isStringReturnNil(mNonTeachingStaffs.getEmergencyMobile()));
            tvMedicalCondition.setText(isStringReturnNil(mNonTeachingStaffs.getMedicalCondition()));
            tvMaritalStatus.setText(isStringReturnNil(mNonTeachingStaffs.getMaritalStatus()));
            tvFatherOrHusbandName.setText(mNonTeachingStaffs.getFatherHusbandFirstName() + " " + isStringEmpty(mNonTeachingStaffs.getFatherHusbandLastName()));
            tvFatherOrHusbandMobile.setText(isStringReturnNil(mNonTeachingStaffs.getFatherHusbandMobile()));
            // The lists are only appended to here and never cleared, so every successful response
            // adds its numbers after any that are already there.
            if (TextUtil.isValidString(mNonTeachingStaffs.getMobile()))
                nonTeachingStaffMobileList.add(mNonTeachingStaffs.getMobile());
            if (TextUtil.isValidString(mNonTeachingStaffs.getFatherHusbandMobile()))
                nonTeachingStaffMobileList.add(mNonTeachingStaffs.getFatherHusbandMobile());
            if (TextUtil.isValidString(mNonTeachingStaffs.getEmergencyMobile()))
                nonTeachingStaffMobileList.add(mNonTeachingStaffs.getEmergencyMobile());

            if (TextUtil.isValidString(mNonTeachingStaffs.getEmail()))
                nonTeachingStaffEmailList.add(mNonTeachingStaffs.getEmail());
        }
    }

    /**
     * Returns the input when TextUtil.isValidString accepts it, otherwise the literal "Nil". It is
     * used for the second half of the two-part names.
     */
    public String isStringEmpty(String data) {
        String nil = "Nil";
        if (!TextUtil.isValidString(data)) {
            return nil;
        } else {
            return data;
        }

    }

    public String isStringReturnNil(String data) {
        String nil = "Nil";
        if (!TextUtil.isValidString(data)) {
            return nil;
        } else {
            return data;
        }

    }

    /**
     * Appends the given separator and a space to valid input, for example "Chennai" with ',' gives
     * "Chennai, ". Invalid input gives an empty string, so a missing part leaves no stray comma.
     */
    public String isStringReturnWithChar(String data, Character ch) {
        if (TextUtil.isValidString(data)) {
            String returnData = data + ch + " ";
            return returnData;
        }
        return "";
    }

    /**
     * The three action rows start hidden so the menu opens collapsed. The listener then tracks
     * scroll direction by comparing each offset with previousScrollY.
     */
    private void scrollChangeListener() {
        fabLayoutCall.setVisibility(View.GONE);
        fabLayoutWhatsapp.setVisibility(View.GONE);
        fabLayoutEmail.setVisibility(View.GONE);
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // At the top the contact button is shown. Moving down, for example from 120 to
                // 200, hides all four buttons. Moving up, for example from 200 to 150, brings back
                // only the contact button. isFABOpen and the shadow are not touched here.
                if (mScrollView.getScrollY() == 0) {
                    fabContact.show();
                } else if (mScrollView.getScrollY() > previousScrollY) {
                    // scrolling down hides the contact buttons
                    fabMail.hide();
                    fabWhatsapp.hide();
                    fabCall.hide();
                    fabContact.hide();
                } else if (mScrollView.getScrollY() < previousScrollY) {
                    fabContact.show();
                }

                // The offset is saved after every event, so the next event compares against the
                // latest position.
                previousScrollY = mScrollView.getScrollY();
            }
        });
    }

    /**
     * Last scroll offset seen by the listener. It starts at 0, the int default.
     */
    int previousScrollY;

    /**
     * Shows the overlay, the action buttons and their rows, then slides each row up by its
     * dimension resource. WhatsApp moves the least (fab_60), email goes above it (fab_115) and
     * call goes highest (fab_170).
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
        // rotationBy is relative, so this +180 and the -180 in closeFABMenu cancel out over one
        // open-close cycle. The cancel icon is set only after the turn ends.
        fabContact.animate().rotationBy(180).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fabContact.setImageResource(R.drawable.ic_cancel_black);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        fabLayoutWhatsapp.animate().translationY(-getResources().getDimension(R.dimen.fab_60));
        fabLayoutEmail.animate().translationY(-getResources().getDimension(R.dimen.fab_115));
        fabLayoutCall.animate().translationY(-getResources().getDimension(R.dimen.fab_170));
    }

    /**
     * Clears the flag before the animations start, so the end listener below can tell whether the
     * menu was reopened in the meantime.
     */
    private void closeFABMenu() {
        shadowView.setVisibility(View.GONE);
        isFABOpen = false;
        // Turns the button back and restores the call/message icon once the rotation finishes.
        fabContact.animate().rotationBy(-180).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                fabContact.setImageResource(R.drawable.ic_call_message);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });
        fabLayoutCall.animate().translationY(0);
        fabLayoutWhatsapp.animate().translationY(0);
        // The rows are hidden only after the email row's slide ends, so the slide back down stays
        // visible.
        fabLayoutEmail.animate().translationY(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) {

                    }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        // This check matters because the menu can be reopened before the slide
                        // ends. A listener set on a view's animator also stays attached for that
                        // view's later animations, including the upward slide in showFABMenu.
                        if (!isFABOpen) {
                            fabLayoutCall.setVisibility(View.GONE);
                            fabLayoutWhatsapp.setVisibility(View.GONE);
                            fabLayoutEmail.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) {

                    }

                    @Override
                    public void onAnimationRepeat(Animator animator) {

                    }
                });
    }


    /**
     * While the menu is open, back only closes it. A second back press leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFABOpen) {
            closeFABMenu();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Tapping the dimmed overlay behind the open menu closes it.
     */
    @OnClick(R.id.shadowView)
    public void shadowViewClicked() {
        if (isFABOpen) {
            closeFABMenu();
        }
    }

    @OnClick(R.id.fabContact)
    public void fabCallMessageClicked() {
        if (!isFABOpen) {
            showFABMenu();
        } else {
            closeFABMenu();
        }
    }

    @OnClick(R.id.fabCall)
    public void fabCallClicked() {
        // Both recognised sources use the same number list. With a null or unrecognised KEY_SOURCE
        // the tap does nothing. Checking isValidString first stops equals from being called on
        // null.
        if(TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("NonTeachingStaffListActivity")){
            setCallList(nonTeachingStaffMobileList);
        }else if(TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("StaffsAbsentListActivity")){
            setCallList(nonTeachingStaffMobileList);
        }
    }
    /**
     * When AppUtil.isListNotEmpty rejects the list, a toast is shown. A single number is dialled
     * at once. Two or more, for example a mobile and an emergency number, open a picker dialog.
     */
    private void setCallList(List<String> mobileList) {
        if (AppUtil.isListNotEmpty(mobileList)) {
            if (mobileList.size()>1) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
                View dialog = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                alertDialogBuilder.setView(dialog);
                ListView lvMobileNumber = dialog.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_mobile_number, mobileList));

                final AlertDialog dialog1 = alertDialogBuilder.create();
                dialog1.show();

                // Dismissing before dialling closes the picker before the dial action starts.
                lvMobileNumber.setOnItemClickListener((parent, view, position, id) -> {
                    dialog1.dismiss();
                    AppUtil.startDial(mobileList.get(position));
                });
                // The window background is made transparent so that only the inflated layout's own
                // background shows around the list.
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            else AppUtil.startDial(mobileList.get(0));
        }
       else
            Toast.makeText(mActivity, "No Mobile Number Found", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.fabWhatsapp)
    public void fabWhatsappClicked() {
        if(TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("NonTeachingStaffListActivity")){
            setWhatsappList(nonTeachingStaffMobileList);
        }else if(TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("StaffsAbsentListActivity")){
            setWhatsappList(nonTeachingStaffMobileList);
        }
    }

    /**
     * Follows the same empty, single and picker rules as setCallList, but uses the WhatsApp row
     * layout and opens a conversation. The school name string is passed as the third argument.
     */
    private void setWhatsappList(List<String> whatsappList) {
        if (AppUtil.isListNotEmpty(whatsappList)) {
            if (whatsappList.size() > 1) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
                View dialog = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                alertDialogBuilder.setView(dialog);
                ListView lvMobileNumber = dialog.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_whatsapp_number, whatsappList));

                final AlertDialog dialog1 = alertDialogBuilder.create();
                dialog1.show();

                lvMobileNumber.setOnItemClickListener((parent, view, position, id) -> {
                    dialog1.dismiss();
                    AppUtil.openWhatsappConversation(mActivity, whatsappList.get(position), getString(R.string.school_name));
                });
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            else AppUtil.openWhatsappConversation(mActivity, whatsappList.get(0), getString(R.string.school_name));
        }else
            Toast.makeText(mActivity, "No Whatsapp Number Found", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.fabEmail)
    public void fabMailClicked() {
        if(TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("NonTeachingStaffListActivity")){
            setEmailList(nonTeachingStaffEmailList);
        }else if(TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("StaffsAbsentListActivity")){
            setEmailList(nonTeachingStaffEmailList);
        }
    }

    /**
     * Follows the same rules with the mail row layout. Since one run of setNonTeachingStaffDetails
     * adds at most one address, a single address goes straight to composeMail without a dialog.
     */
    private void setEmailList(List<String> emailList) {
        if (AppUtil.isListNotEmpty(emailList)) {
            if (emailList.size() > 1) {
                AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
                View dialog = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                alertDialogBuilder.setView(dialog);
                ListView lvMobileNumber = dialog.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_mail, emailList));

                final AlertDialog dialog1 = alertDialogBuilder.create();
                dialog1.show();

                lvMobileNumber.setOnItemClickListener((parent, view, position, id) -> {
                    dialog1.dismiss();
                    AppUtil.composeMail(emailList.get(position));
                });
                dialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
            else
                AppUtil.composeMail(emailList.get(0));
        } else
            Toast.makeText(mActivity, "No Email Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Left empty because this screen only uses the non-teaching by-id result.
     */
    @Override
    public void onGetNonTeachingStaffCompleted(NonTeachingStaffGetResponse response) {

    }

    @Override
    public void onGetTeachingStaffCompleted(TeachingStaffGetResponse response) {

    }

    /**
     * Progress is hidden first in every case. A null response then does nothing further, an
     * unsuccessful one shows the check-internet toast, and a successful one stores the staff and
     * fills the views and contact lists.
     */
    @Override
    public void onGetNonTeachingStaffByIdCompleted(NonTeachingStaffGetByIdResponse response) {

        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                mNonTeachingStaffs = response.getNonTeachingStaff();
                setNonTeachingStaffDetails();
            } else {
                ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
            }
        }
    }

    /**
     * Left empty because teaching staff results are not shown on this screen.
     */
    @Override
    public void onGetTeachingStaffByIdCompleted(TeachingStaffGetByIdResponse response) {

    }
}
