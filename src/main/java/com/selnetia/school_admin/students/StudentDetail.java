/*
 * Shows one student's name, roll number and class title, and offers a floating contact menu that
 * expands into call, WhatsApp and email actions. onCreate binds the views and sets up the toolbar.
 * Only when the "Source" extra is "StudentListActivity" does it read the parcelled student and
 * call initViews, which fills the text and installs the scroll listener that hides or shows the
 * floating buttons. isFABOpen is the shared state: showFABMenu and closeFABMenu set it, and the
 * back key, the shadow overlay and the menu button read it to decide what to do. Each action
 * handler collects the father's entry and then the mother's. It acts directly on a single entry,
 * lets the user pick when there are two, and shows a toast when there are none.
 */
package com.selnetia.school_admin.students;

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
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentDetail extends AppActivity {

    public static final String LOG_TAG = StudentDetail.class.getSimpleName();
    /**
     * Last scroll offset seen by the scroll listener; it is compared with the current offset to
     * tell scroll direction, and it starts at 0.
     */
    int previousScrollY;
    /**
     * Value of the "Source" extra; it decides whether student data is read from the intent at all.
     */
    private String KEY_SOURCE;
    private StudentDetail mActivity;
    /**
     * Stays null unless the source matched and the intent carried "StudentData", which is why
     * every action handler checks it before reading contacts.
     */
    private Student mStudent;
    @BindView(R.id.fabContact)
    FloatingActionButton fabContact;
    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;
    @BindView(R.id.fabWhatsapp)
    FloatingActionButton fabWhatsapp;
    @BindView(R.id.fabEmail)
    FloatingActionButton fabMail;
    @BindView(R.id.fabLayoutCall)
    LinearLayout fabLayoutCall;
    @BindView(R.id.fabLayoutWhatsapp)
    LinearLayout fabLayoutWhatsapp;
    @BindView(R.id.fabLayoutEmail)
    LinearLayout fabLayoutEmail;
    @BindView(R.id.fabLayoutContact)
    LinearLayout fabLayoutContact;
    @BindView(R.id.svStudentDetail)
    ScrollView mScrollView;
    @BindView(R.id.shadowView)
    View shadowView;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvStudentName)
    TextView tvStudentName;
    @BindView(R.id.tvRollNumber)
    TextView tvRollNumber;
    @BindView(R.id.tvClassName)
    TextView tvClassName;
    /**
     * True from showFABMenu until closeFABMenu; the back key, the shadow overlay and the menu
     * button all branch on it.
     */
    private boolean isFABOpen = false;

    /**
     * Launches with no extras, so onCreate finds no "Source", never reads a student and never
     * calls initViews.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, StudentDetail.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = StudentDetail.this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_det);
        ButterKnife.bind(this);
        setToolbar();
        KEY_SOURCE = getIntent().getStringExtra("Source");
        // Any other or missing source leaves the text views unfilled and the scroll listener
        // uninstalled.
        if (TextUtil.isValidString(KEY_SOURCE)) {
            if (KEY_SOURCE.equals("StudentListActivity")) {
                mStudent = getIntent().getParcelableExtra("StudentData");
                initViews();
            }
        }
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

    private void initViews() {
        // The text is filled only when a student was parcelled, but the scroll listener is
        // installed either way.
        if (mStudent != null) {
            tvStudentName.setText(mStudent.getFirstName());
            tvRollNumber.setText(mStudent.getRollNumber());
            // The class name comes from the "Title" extra, not from the student object.
            tvClassName.setText(getIntent().getStringExtra("Title"));
        }
        scrollChangeListener();
    }

    private void scrollChangeListener() {
        // The three label rows start hidden so only the main button shows until the menu is
        // opened.
        fabLayoutCall.setVisibility(View.GONE);
        fabLayoutWhatsapp.setVisibility(View.GONE);
        fabLayoutEmail.setVisibility(View.GONE);
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                // At the top the contact button always shows. A growing offset (for example 120
                // then 200) hides all four buttons, and a shrinking one (200 then 80) brings back
                // only the contact button. An unchanged non-zero offset does nothing.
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
                // Stored after every event so the next event compares against the latest position.
                previousScrollY = mScrollView.getScrollY();
            }
        });
    }

    /**
     * Marks the menu open, shows the shadow overlay and reveals the three action buttons with
     * their rows, then rotates the contact button and slides the rows upward.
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
        // rotationBy is relative, so this +180 paired with the -180 in closeFABMenu brings the
        // button back to its starting angle after a full open and close. The icon is swapped only
        // once the turn ends.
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
        // The offsets grow row by row, stacking WhatsApp nearest the button, then email, then call
        // farthest away.
        fabLayoutWhatsapp.animate().translationY(-getResources().getDimension(R.dimen.fab_60));
        fabLayoutEmail.animate().translationY(-getResources().getDimension(R.dimen.fab_115));
        fabLayoutCall.animate().translationY(-getResources().getDimension(R.dimen.fab_170));
    }

    /**
     * Hides the overlay, clears the open flag, turns the contact button back and slides the rows
     * down to their resting place.
     */
    private void closeFABMenu() {
        shadowView.setVisibility(View.GONE);
        isFABOpen = false;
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
        // The listener sits only on the email row's animation, and it hides all three rows once
        // that slide finishes.
        fabLayoutEmail.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                // The menu may have been reopened while the rows were sliding back; without this
                // check the freshly shown rows would be hidden.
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

    @Override
    public void onBackPressed() {
        // An open menu takes the back key first, so the activity is left only when the menu is
        // closed.
        if (isFABOpen) {
            closeFABMenu();
        } else {
            super.onBackPressed();
        }
    }

    @OnClick(R.id.shadowView)
    public void shadowViewClicked() {
        if (isFABOpen) {
            closeFABMenu();
        }
    }

    @OnClick(R.id.fabCall_message)
    public void fabCallMessageClicked() {
        // Toggles the menu: closed opens it, open closes it.
        if (!isFABOpen) {
            showFABMenu();
        } else {
            closeFABMenu();
        }
    }

    /**
     * Collects the father's number and then the mother's, skipping any that TextUtil rejects. With
     * two numbers a dialog lists them in that order and a tap dials the chosen one; with one it
     * dials straight away; with none it shows a toast.
     */
    @OnClick(R.id.fabCall)
    public void fabCallClicked() {
        List<String> mobileNumberList = new ArrayList<>();
        if (mStudent != null && TextUtil.isValidString(mStudent.getFatherMobile())) {
            mobileNumberList.add(mStudent.getFatherMobile());
        }
        if (mStudent != null && TextUtil.isValidString(mStudent.getMotherMobile())) {
            mobileNumberList.add(mStudent.getMotherMobile());
        }

        if (AppUtil.isListNotEmpty(mobileNumberList)) {
            if (mobileNumberList.size() > 1) {
                final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
                View mView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                mBuilder.setView(mView);
                ListView lvMobileNumber = (ListView) mView.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_mobile_number, mobileNumberList));
                final AlertDialog dialog = mBuilder.create();
                dialog.show();
                // The row position i indexes the same list the adapter shows, so tapping the
                // second row dials the mother's number.
                lvMobileNumber.setOnItemClickListener((adapterView, view1, i, l) -> {
                    dialog.dismiss();
                    AppUtil.startDial(mobileNumberList.get(i));
                });
                // Makes the dialog window background transparent so only the inflated layout draws
                // its own backdrop.
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                AppUtil.startDial(mobileNumberList.get(0));
            }
        } else {
            Toast.makeText(mActivity, "No Mobile Number Found", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.fabWhatsapp)
    public void fabWhatsappClicked() {
        List<String> mobileNumberList = new ArrayList<>();
        if (mStudent != null && TextUtil.isValidString(mStudent.getFatherMobile())) {
            mobileNumberList.add(mStudent.getFatherMobile());
        }
        if (mStudent != null && TextUtil.isValidString(mStudent.getMotherMobile())) {
            mobileNumberList.add(mStudent.getMotherMobile());
        }
        if (AppUtil.isListNotEmpty(mobileNumberList)) {
            if (mobileNumberList.size() > 1) {
                final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
                View mView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                mBuilder.setView(mView);
                ListView lvMobileNumber = (ListView) mView.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_whatsapp_number, mobileNumberList));
                final AlertDialog dialog = mBuilder.create();
                dialog.show();
                lvMobileNumber.setOnItemClickListener((adapterView, view1, i, l) -> {
                    dialog.dismiss();
                    AppUtil.openWhatsappConversation(mActivity, mobileNumberList.get(i), getString(R.string.school_name));
                });
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                AppUtil.openWhatsappConversation(mActivity, mobileNumberList.get(0), getString(R.string.school_name));
            }
        } else {
            Toast.makeText(mActivity, "No Whatsapp Number Found", Toast.LENGTH_SHORT).show();
        }
    }

    @OnClick(R.id.fabEmail)
    public void fabMailClicked() {
        List<String> emailIdList = new ArrayList<>();
        if (mStudent != null && TextUtil.isValidString(mStudent.getFatherEmail())) {
            emailIdList.add(mStudent.getFatherEmail());
        }
        if (mStudent != null && TextUtil.isValidString(mStudent.getMotherEmail())) {
            emailIdList.add(mStudent.getMotherEmail());
        }
        if (AppUtil.isListNotEmpty(emailIdList)) {
            if (emailIdList.size() > 1) {
                final AlertDialog.Builder mBuilder = new AlertDialog.Builder(mActivity);
                View mView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_call, null);
                mBuilder.setView(mView);
                ListView lvMobileNumber = (ListView) mView.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_mail, emailIdList));
                final AlertDialog dialog = mBuilder.create();
                dialog.show();
                lvMobileNumber.setOnItemClickListener((adapterView, view1, i, l) -> {
                    dialog.dismiss();
                    AppUtil.composeMail(emailIdList.get(i));
                });
                dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else {
                AppUtil.composeMail(emailIdList.get(0));
            }
        } else {
            Toast.makeText(mActivity, "No Email Found", Toast.LENGTH_SHORT).show();
        }
    }
}
