/*
 * Shows one staff member's name, employee id and designation, and offers call, WhatsApp and email
 * actions through an expandable floating button menu. onCreate reads a "Source" intent extra to
 * choose the teaching or non-teaching path. That path toggles the academic section and, when the
 * matching Staff field is set, fills its mobile and email lists. Each action click handler checks
 * the same source string again to pick a list, so it must stay unchanged after onCreate. isFABOpen
 * is the state shared by opening, closing, back presses and the shadow overlay, while a scroll
 * listener hides or reveals the main button as the page moves.
 */
package com.selnetia.school_admin.staffs.old;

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
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class StaffDetailActivity extends AppActivity {

    public static final String LOG_TAG = StaffDetailActivity.class.getSimpleName();
    /**
     * Holds the "Source" extra captured in onCreate. If it is null or fails validation, every
     * click handler does nothing, because each one checks it before choosing a list.
     */
    private String KEY_SOURCE;
    private String mStaffId;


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
    @BindView(R.id.layoutAcademicDetail)
    LinearLayout layoutAcademicDetail;
    /**
     * Staff records read by the detail setters, which fill views and lists only when the matching
     * field is non-null.
     */
    private Staff mTeachingStaffs;
    private Staff mNonTeachingStaffs;
    @BindView(R.id.svStaffDetail)
    ScrollView mScrollView;
    /**
     * True between showFABMenu and closeFABMenu. It is read by the back press, the shadow click,
     * the contact button toggle and the email row's end-of-animation check.
     */
    private boolean isFABOpen = false;
    @BindView(R.id.shadowView)
    View shadowView;
    @BindView(R.id.fabContact)
    FloatingActionButton fabContact;
    @BindView(R.id.fabWhatsapp)
    FloatingActionButton fabWhatsapp;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;
    @BindView(R.id.fabEmail)
    FloatingActionButton fabMail;
    @BindView(R.id.fabLayoutWhatsapp)
    LinearLayout fabLayoutWhatsapp;
    @BindView(R.id.fabLayoutCall)
    LinearLayout fabLayoutCall;
    @BindView(R.id.fabLayoutEmail)
    LinearLayout fabLayoutEmail;
    @BindView(R.id.fabLayoutContact)
    LinearLayout fabLayoutContact;
    /**
     * Last scroll offset seen by the scroll listener. It starts at 0, so the first downward move
     * counts as scrolling down.
     */
    int previousScrollY;

    /**
     * Contact values collected in onCreate; the click handlers pass whichever lists match the
     * source. The setters append, so a second setter call would add the same entries again.
     */
    List<String> teachingStaffMobileList = new ArrayList<>();
    List<String> teachingStaffEmailList = new ArrayList<>();
    List<String> nonTeachingStaffMobileList = new ArrayList<>();
    List<String> nonTeachingStaffEmailList = new ArrayList<>();
    private StaffDetailActivity mActivity;

    /**
     * Starts the screen without putting any extras on the intent, so the source and staff id read
     * in onCreate come back null.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StaffDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate and used as the context for dialogs, inflaters and
        // toasts.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_detail);
        // Binding must come before setToolbar and the detail setters, since both use the bound
        // views.
        ButterKnife.bind(this);
        setToolbar();
        // The assignment inside the condition stores the extra in KEY_SOURCE even when validation
        // fails. Only the two exact source strings pick a path; any other value leaves the layout
        // in its default state.
        if (TextUtil.isValidString(KEY_SOURCE = getIntent().getStringExtra("Source"))) {
            if (KEY_SOURCE.equals("TeachingStaffListActivity")) {
                mStaffId = getIntent().getStringExtra("TeachingStaffID");
                setTeachingStaffDetails();
            } else if (KEY_SOURCE.equals("NonTeachingStaffListActivity")) {
                mStaffId = getIntent().getStringExtra("NonTeachingStaffID");
                setNonTeachingStaffDetails();
            }
        }
        // Runs after the details are set; it also hides the three action rows so the menu starts
        // collapsed.
        scrollChangeListener();

    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }


    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View v) {
        onBackPressed();
    }


    /**
     * Shows the academic section for teaching staff. Numbers are added as own mobile, then
     * father/husband mobile, which sets their order in the picker dialog. Duplicates are kept: if
     * both fields are equal, the picker shows two identical rows.
     */
    private void setTeachingStaffDetails() {
        layoutAcademicDetail.setVisibility(View.VISIBLE);
        if (mTeachingStaffs != null) {
            tvStaffName.setText(mTeachingStaffs.getFirstName());
            tvEmployeeId.setText(mTeachingStaffs.getEmployeeId());
            tvDesignation.setText(mTeachingStaffs.getDesignation());

            if (TextUtil.isValidString(mTeachingStaffs.getMobile())) {
                teachingStaffMobileList.add(mTeachingStaffs.getMobile());
            }
            if (TextUtil.isValidString(mTeachingStaffs.getFatherHusbandMobile())) {
                teachingStaffMobileList.add(mTeachingStaffs.getFatherHusbandMobile());
            }
            if (TextUtil.isValidString(mTeachingStaffs.getEmail())) {
                teachingStaffEmailList.add(mTeachingStaffs.getEmail());
            }
        }
    }

    /**
     * Follows the teaching path but hides the academic section and also collects the emergency
     * mobile, so up to three numbers can be offered.
     */
    private void setNonTeachingStaffDetails() {
        layoutAcademicDetail.setVisibility(View.GONE);
        if (mNonTeachingStaffs != null) {
            tvStaffName.setText(mNonTeachingStaffs.getFirstName());
            tvEmployeeId.setText(mNonTeachingStaffs.getEmployeeId());
            tvDesignation.setText(mNonTeachingStaffs.getDesignation());

            if (TextUtil.isValidString(mNonTeachingStaffs.getMobile())) {
                nonTeachingStaffMobileList.add(mNonTeachingStaffs.getMobile());
            }
            if (TextUtil.isValidString(mNonTeachingStaffs.getFatherHusbandMobile())) {
                nonTeachingStaffMobileList.add(mNonTeachingStaffs.getFatherHusbandMobile());
            }
            if (TextUtil.isValidString(mNonTeachingStaffs.getEmergencyMobile())) {
                nonTeachingStaffMobileList.add(mNonTeachingStaffs.getEmergencyMobile());
            }
            if (TextUtil.isValidString(mNonTeachingStaffs.getEmail())) {
                nonTeachingStaffEmailList.add(mNonTeachingStaffs.getEmail());
            }
        }
    }

    /**
     * The rows start GONE so they cannot be tapped until showFABMenu makes them visible.
     */
    private void scrollChangeListener() {
        fabLayoutCall.setVisibility(View.GONE);
        fabLayoutWhatsapp.setVisibility(View.GONE);
        fabLayoutEmail.setVisibility(View.GONE);

        // Hide the contact buttons while scrolling down, show them again when scrolling up or at the top
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // Trace: moving from 0 to 120 hides all four buttons because 120 > 0, moving from
                // 120 to 80 shows only the contact button, and returning to 0 shows it too. An
                // unchanged offset does nothing. The three action buttons come back only through
                // showFABMenu.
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
                // Stored after the comparison so the next event is compared against this one.
                previousScrollY = mScrollView.getScrollY();
            }
        });
    }

    /**
     * Sets the flag first, shows the overlay and action rows, then slides them upward by three
     * increasing dimensions: WhatsApp lands nearest the contact button, email next and call
     * farthest. The contact button turns 180 degrees and switches to the cancel icon only when
     * that rotation ends.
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
        // rotationBy is relative, so opening and closing must stay paired (+180, then −180) to
        // return the button to its starting angle.
        fabContact.animate().rotationBy(180).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fabContact.setImageResource(R.drawable.ic_cancel_black);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {
            }
        });
        fabLayoutWhatsapp.animate()
                .translationY(-getResources().getDimension(R.dimen.fab_60));


        fabLayoutEmail.animate().translationY(-getResources().getDimension(R.dimen.fab_115));

        fabLayoutCall.animate().translationY(-getResources().getDimension(R.dimen.fab_170));

    }

    /**
     * Reverses showFABMenu. It clears the flag at once, rotates the button back and restores the
     * call/message icon when that ends, and slides the rows to their resting position.
     */
    private void closeFABMenu() {
        shadowView.setVisibility(View.GONE);
        isFABOpen = false;

        fabContact.animate().rotationBy(-180).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                fabContact.setImageResource(R.drawable.ic_call_message);
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });


        fabLayoutCall.animate().translationY(0);

        fabLayoutWhatsapp.animate().translationY(0);

        // Only the email row's animation hides the rows when it ends. The flag check skips the
        // hide if the menu was reopened before the slide finished. A ViewPropertyAnimator keeps
        // its listener for later animations, so this callback also fires after the email row's
        // opening slide, where the check keeps the rows visible.
        fabLayoutEmail.animate().translationY(0)
                .setListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animator) { }

                    @Override
                    public void onAnimationEnd(Animator animator) {
                        if (!isFABOpen) {
                            fabLayoutCall.setVisibility(View.GONE);
                            fabLayoutWhatsapp.setVisibility(View.GONE);
                            fabLayoutEmail.setVisibility(View.GONE);
                        }
                    }

                    @Override
                    public void onAnimationCancel(Animator animator) { }

                    @Override
                    public void onAnimationRepeat(Animator animator) { }
                });

    }

    /**
     * The first back press collapses an open menu; only the next one leaves the screen.
     */
    @Override
    public void onBackPressed() {
        if (isFABOpen) closeFABMenu();
        else super.onBackPressed();
    }

    /**
     * The overlay works as a tap-outside area that closes the menu.
     */
    @OnClick(R.id.shadowView)
    public void shadowViewClicked() {
        if (isFABOpen) closeFABMenu();
    }

    @OnClick(R.id.fabContact)
    public void fabCallMessageClicked() {
        if (!isFABOpen) showFABMenu();
        else closeFABMenu();
    }

    /**
     * The source is checked again on each click; with no recognized source the tap does nothing.
     */
    @OnClick(R.id.fabCall)
    public void fabCallClicked() {
        if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("TeachingStaffListActivity")) {
            setCallList(teachingStaffMobileList);
        } else if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("NonTeachingStaffListActivity")) {
            setCallList(nonTeachingStaffMobileList);
        }
    }

    /**
     * An empty list shows a toast, one number is dialled directly, and two or more open a picker
     * dialog. For example, with both mobile and father/husband mobile set, a two-row picker
     * appears. Tapping a row closes the dialog before dialling that entry.
     */
    private void setCallList(List<String> list) {
        if (AppUtil.isListNotEmpty(list)) {
            if (list.size() > 1) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
                View mView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                mBuilder.setView(mView);
                ListView lvMobileNumber = mView.findViewById(R.id.lvMobileNumber);

                lvMobileNumber.setAdapter(new ArrayAdapter(mActivity, R.layout.item_mobile_number, list));
                AlertDialog mAlertDialog = mBuilder.create();
                mAlertDialog.show();

                // The lambda captures the same list given to the adapter, so the clicked position
                // maps to the shown row.
                lvMobileNumber.setOnItemClickListener((parent, view, position, id) -> {
                    mAlertDialog.dismiss();
                    AppUtil.startDial(list.get(position));
                });

                // Replaces the default dialog window background with a transparent one, so only
                // the inflated layout is drawn.
                mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                AppUtil.startDial(list.get(0));
            }

        } else
            Toast.makeText(mActivity, "No Mobile Number Found", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.fabWhatsapp)
    public void fabWhatsappClicked() {
        if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("TeachingStaffListActivity")) {
            setWhatsappList(teachingStaffMobileList);
        } else if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("NonTeachingStaffListActivity")) {
            setWhatsappList(nonTeachingStaffMobileList);
        }
    }

    /**
     * Same flow as setCallList, but rows use the WhatsApp item layout, and the chosen number opens
     * a conversation with the school name string passed as the third argument.
     */
    private void setWhatsappList(List<String> list) {
        if (AppUtil.isListNotEmpty(list)) {
            if (list.size() > 1) {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                builder.setView(dialogView);
                ListView lvMobileNumber = dialogView.findViewById(R.id.lvMobileNumber);

                lvMobileNumber.setAdapter(new ArrayAdapter(mActivity, R.layout.item_whatsapp_number, list));
                AlertDialog mAlertDialog = builder.create();
                mAlertDialog.show();
                lvMobileNumber.setOnItemClickListener((parent, view, position, id) -> {
                    mAlertDialog.dismiss();
                    AppUtil.openWhatsappConversation(mActivity, list.get(position), getString(R.string.school_name));
                });

                mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else
                AppUtil.openWhatsappConversation(mActivity, list.get(0), getString(R.string.school_name));

        } else
            Toast.makeText(mActivity, "No Whatsapp Number Found", Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.fabEmail)
    public void fabMailClicked() {
        if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("TeachingStaffListActivity")) {
            setEmailList(teachingStaffEmailList);
        } else if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("NonTeachingStaffListActivity")) {
            setEmailList(nonTeachingStaffEmailList);
        }
    }

    /**
     * Same flow for emails. The dialog reuses the call dialog layout and its lvMobileNumber list,
     * with the mail item layout for rows.
     */
    private void setEmailList(List<String> list) {
        if (AppUtil.isListNotEmpty(list)) {
            if (list.size() > 1) {
                AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
                View mView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                mBuilder.setView(mView);
                ListView lvMobileNumber = mView.findViewById(R.id.lvMobileNumber);

                lvMobileNumber.setAdapter(new ArrayAdapter(mActivity, R.layout.item_mail, list));
                AlertDialog mAlertDialog = mBuilder.create();
                mAlertDialog.show();

                lvMobileNumber.setOnItemClickListener((parent, view, position, id) -> {
                    mAlertDialog.dismiss();
                    AppUtil.composeMail(list.get(position));
                });

                mAlertDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                AppUtil.composeMail(list.get(0));
            }

        } else
            Toast.makeText(mActivity, "No Email Found", Toast.LENGTH_SHORT).show();
    }
}
