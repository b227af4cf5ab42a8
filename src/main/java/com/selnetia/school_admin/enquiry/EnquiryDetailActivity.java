/*
 * Shows one admission enquiry handed over in the launching intent, lets the admin change its
 * approval status from a bottom sheet, and offers call, WhatsApp and email shortcuts from an
 * expandable floating button menu. onCreate binds the views, reads the enquiry from the intent
 * extras, fills the detail fields and marks list, builds the status list and only then sets up the
 * bottom sheet, which the back press and the status reply handlers later read. Tapping a status
 * stores its key in selectedStatus and sends a PUT request, and onPutEnquiryStatusCompleted reads
 * that same field to repaint the status card. isFABOpen is the shared flag that the FAB menu, the
 * shadow overlay and the back press check to decide what to close first.
 */
package com.selnetia.school_admin.enquiry;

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

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.request.EnquiryStatusPutRequest;
import com.selnetia.school_admin.api.response.EnquiryGetResponse;
import com.selnetia.school_admin.api.response.EnquiryStatusPutResponse;
import com.selnetia.school_admin.api.subscriber.EnquiryEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.api.utils.Constant;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.enquiry.adapter.AdapterMarksObtained;
import com.selnetia.school_admin.examResult.adapter.AdapterEnquiryStatus;
import com.selnetia.school_admin.model.Enquiry;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements the enquiry event callbacks so the activity can pass itself to
 * CommunicationManager.updateEnquiryStatus and get the reply in onPutEnquiryStatusCompleted.
 */
public class EnquiryDetailActivity extends AppActivity implements EnquiryEventSubscriber {

    public static final String LOG_TAG = EnquiryDetailActivity.class.getSimpleName();

    /**
     * Status keys sent to the server and looked up in Constant.StatusTypes. STATUS_PENDING is also
     * the fallback shown when there is no enquiry or its status string is not valid.
     */
    public static final String STATUS_PENDING = "pending";
    public static final String STATUS_APPROVED = "approved";
    public static final String STATUS_REJECTED = "rejected";

    /**
     * Set first in onCreate and used as the Context for adapters and dialogs and as the subscriber
     * for the status update call.
     */
    private EnquiryDetailActivity mActivity;
    /**
     * Null until setLayoutBottomSheet runs. toggleBottomSheet, onBackPressed and
     * onPutEnquiryStatusCompleted all call getState on it, so setLayoutBottomSheet must stay in
     * onCreate.
     */
    private BottomSheetBehavior bottomSheetBehavior;

    /**
     * Filled only when the "Source" extra equals "EnquiryListActivity"; in every other case it
     * stays null and initViews leaves the detail fields untouched.
     */
    private Enquiry mEnquiry;
    /**
     * Its order fixes the adapter positions, because the item listener turns a tapped position
     * back into a status key by indexing this list.
     */
    private List<Enquiry.EnquiryStatus> enquiryStatusList;
    private String KEY_SOURCE;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.svEnquiryDetail)
    ScrollView mScrollView;

    @BindView(R.id.fabContact)
    FloatingActionButton fabContact;

    @BindView(R.id.fabCall)
    FloatingActionButton fabCall;

    @BindView(R.id.fabEmail)
    FloatingActionButton fabMail;

    @BindView(R.id.fabWhatsapp)
    FloatingActionButton fabWhatsapp;

    @BindView(R.id.fabLayoutCall)
    LinearLayout fabLayoutCall;

    @BindView(R.id.fabLayoutContact)
    LinearLayout fabLayoutContact;

    @BindView(R.id.fabLayoutEmail)
    LinearLayout fabLayoutEmail;

    @BindView(R.id.fabLayoutWhatsapp)
    LinearLayout fabLayoutWhatsapp;

    @BindView(R.id.layoutBottomSheet)
    LinearLayout layoutBottomSheet;

    @BindView(R.id.shadowView)
    View shadowView;

    @BindView(R.id.shadowViewBottomSheet)
    View shadowViewBottomSheet;

    @BindView(R.id.layoutApprovalStatus)
    CardView cvApprovalStatus;

    @BindView(R.id.layoutMarksObtained)
    LinearLayout layoutMarksObtained;

    @BindView(R.id.rvEnquiryStatus)
    RecyclerView rvEnquiryStatus;

    @BindView(R.id.rvMarksObtained)
    RecyclerView rvMarksObtained;

    @BindView(R.id.tvApprovalStatus)
    TextView tvApprovalStatus;

    @BindView(R.id.tvStudentName)
    TextView tvStudentName;

    @BindView(R.id.tvClassName)
    TextView tvClassName;

    @BindView(R.id.tvEnquiredDate)
    TextView tvEnquiredDate;

    @BindView(R.id.tvTotalMark)
    TextView tvTotalMark;

    @BindView(R.id.tvEnquiredFor)
    TextView tvEnquiredFor;

    @BindView(R.id.tvDob)
    TextView tvDob;

    @BindView(R.id.tvBloodGroup)
    TextView tvBloodGroup;

    @BindView(R.id.tvCommunity)
    TextView tvCommunity;

    @BindView(R.id.tvAadharNumber)
    TextView tvAadharNumber;

    @BindView(R.id.tvAddress)
    TextView tvAddress;

    @BindView(R.id.tvEmergencyContact)
    TextView tvEmergencyContact;

    @BindView(R.id.tvEmail)
    TextView tvEmail;

    @BindView(R.id.tvPreviousSchool)
    TextView tvPreviousSchool;

    @BindView(R.id.tvFathersName)
    TextView tvFathersName;

    @BindView(R.id.tvFathersOccupation)
    TextView tvFathersOccupation;

    @BindView(R.id.tvFathersMobile)
    TextView tvFathersMobile;

    @BindView(R.id.tvFathersEmail)
    TextView tvFathersEmail;

    @BindView(R.id.tvFathersOfficeAddress)
    TextView tvFathersOfficeAddress;

    @BindView(R.id.tvFathersOfficeMobile)
    TextView tvFathersOfficeMobile;

    @BindView(R.id.tvFathersEducation)
    TextView tvFathersEducation;

    @BindView(R.id.tvMothersName)
    TextView tvMothersName;

    @BindView(R.id.tvMothersOccupation)
    TextView tvMothersOccupation;

    @BindView(R.id.tvMothersMobile)
    TextView tvMothersMobile;

    @BindView(R.id.tvMothersOfficeAddress)
    TextView tvMothersOfficeAddress;

    @BindView(R.id.tvMothersOfficeMobile)
    TextView tvMothersOfficeMobile;

    @BindView(R.id.tvMothersEducation)
    TextView tvMothersEducation;

    @BindView(R.id.tvSiblingsName)
    TextView tvSiblingsName;

    @BindView(R.id.tvSiblingsSchool)
    TextView tvSiblingsSchool;

    @BindView(R.id.tvTransportRequired)
    TextView tvTransportRequired;

    @BindView(R.id.tvBoardingRequired)
    TextView tvBoardingRequired;

    @BindView(R.id.tvOtherInfo)
    TextView tvOtherInfo;

    /**
     * True from the moment showFABMenu starts until closeFABMenu starts. It is set before the
     * animations run, so the animation end callbacks see the newest state.
     */
    private boolean isFABOpen = false;
    /**
     * Scroll offset from the previous scroll event. Comparing it with the current offset gives the
     * scroll direction.
     */
    int previousScrollY;

    /**
     * Empty until a status item is tapped. After that it holds the key of the last requested
     * status, and it is read again when the server reply arrives.
     */
    String selectedStatus = "";

    /**
     * Starts the screen without extras. "Source" is then missing, so mEnquiry stays null; callers
     * that need the details must add the "Source" and "EnquiryData" extras themselves.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, EnquiryDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // Assigned before super.onCreate so the self reference exists before anything else in this
        // method uses it.
        mActivity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_detail);

        // Must follow setContentView, because it looks up the annotated views and click targets in
        // the layout that was just inflated.
        ButterKnife.bind(this);

        setToolbar();

        // The validity check runs first, so equals is never called on a null extra.
        KEY_SOURCE = getIntent().getStringExtra("Source");
        if (TextUtil.isValidString(KEY_SOURCE))
            if (KEY_SOURCE.equals("EnquiryListActivity"))
                mEnquiry = getIntent().getParcelableExtra("EnquiryData");

        // Order matters: initViews and the status list run first, and setLayoutBottomSheet
        // repaints the status card last, so the enquiry's own status, or pending, is what ends up
        // shown.
        initViews();
        setRecyclerEnquiryStatus();
        setLayoutBottomSheet();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    /**
     * Routes through onBackPressed, so the back icon closes an open FAB menu or an expanded sheet
     * before it leaves the screen.
     */
    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    /**
     * Flips the sheet between expanded and collapsed. Any state other than expanded, including
     * dragging or settling, leads to an expand request.
     */
    @OnClick(2131362043)
    public void toggleBottomSheet() {
        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_EXPANDED);
    }

    /**
     * Paints the approval status card from the enquiry's status, or from pending when there is
     * none, then attaches the behaviour and callback to the bottom sheet layout.
     */
    public void setLayoutBottomSheet() {

        if (mEnquiry != null && TextUtil.isValidString(mEnquiry.getStatus())) {
            tvApprovalStatus.setText(Constant.StatusTypes.getStatusByKey(mEnquiry.getStatus()));
            cvApprovalStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(mEnquiry.getStatus(), mActivity));
        } else {
            tvApprovalStatus.setText(Constant.StatusTypes.getStatusByKey(STATUS_PENDING));
            cvApprovalStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(STATUS_PENDING, mActivity));
        }

        bottomSheetBehavior = BottomSheetBehavior.from(layoutBottomSheet);
        // While the sheet moves, all four FABs are hidden and the sheet shadow is shown. They
        // return only once the sheet reaches the collapsed state, and nothing changes in the other
        // states.
        bottomSheetBehavior.setBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(View view, int newState) {
                switch (newState) {
                    case BottomSheetBehavior.STATE_HIDDEN:
                        break;
                    case BottomSheetBehavior.STATE_SETTLING:
                        break;
                    case BottomSheetBehavior.STATE_EXPANDED:
                        break;
                    case BottomSheetBehavior.STATE_COLLAPSED:
                        fabContact.show();
                        // Sets the peek height to 126 pixels again on every collapse.
                        bottomSheetBehavior.setPeekHeight(126);
                        shadowViewBottomSheet.setVisibility(View.GONE);
                        break;
                    case BottomSheetBehavior.STATE_DRAGGING:
                        break;
                }
            }

            @Override
            public void onSlide(View view, float v) {
                shadowViewBottomSheet.setVisibility(View.VISIBLE);
                fabMail.hide();
                fabWhatsapp.hide();
                fabCall.hide();
                fabContact.hide();
            }
        });
    }

    /**
     * Builds a fixed list of three statuses: approved, pending, rejected. The non-empty check
     * always passes here, since three items are added just above.
     */
    private void setRecyclerEnquiryStatus() {
        enquiryStatusList = new ArrayList<>();
        enquiryStatusList.add(new Enquiry.EnquiryStatus(STATUS_APPROVED, "Approved"));
        enquiryStatusList.add(new Enquiry.EnquiryStatus(STATUS_PENDING, "Pending"));
        enquiryStatusList.add(new Enquiry.EnquiryStatus(STATUS_REJECTED, "Rejected"));

        if (AppUtil.isListNotEmpty(enquiryStatusList)) {

            rvEnquiryStatus.setLayoutManager(new LinearLayoutManager(mActivity));

            AdapterEnquiryStatus mAdapter = new AdapterEnquiryStatus(mActivity, enquiryStatusList, mEnquiryStatusItemListener);

            rvEnquiryStatus.setAdapter(mAdapter);
        }
    }

    /**
     * Maps the tapped position to a key through enquiryStatusList; for example, position 2 gives
     * "rejected". Progress is shown before the network check and hidden right away when offline;
     * otherwise it is hidden in onPutEnquiryStatusCompleted. The status card is not changed here,
     * only when a successful reply arrives.
     */
    AdapterEnquiryStatus.EnquiryStatusItemListener mEnquiryStatusItemListener = (view, position) -> {
        selectedStatus = enquiryStatusList.get(position).getStatus();
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            EnquiryStatusPutRequest request = new EnquiryStatusPutRequest();
            request.setEnquiryId(mEnquiry.getEnquiryId());
            request.setStatus(selectedStatus);
            CommunicationManager.getInstance().updateEnquiryStatus(request, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    };

    /**
     * Returns the value unchanged when it is a valid string, otherwise the literal "Nil" for
     * display.
     */
    public String isStringReturnNil(String value) {
        return TextUtil.isValidString(value) ? value : "Nil";
    }

    /**
     * Appends the separator and a space to a valid value, for example "12" with ',' gives "12, ".
     * An invalid value gives "" so missing parts leave no stray separators.
     */
    public String isStringReturnEmpty(String value, Character appendWith) {
        return TextUtil.isValidString(value) ? value + appendWith + " " : "";
    }

    private void initViews() {
        if (mEnquiry != null) {
            tvStudentName.setText(isStringReturnNil(mEnquiry.getStudentName()));
            tvClassName.setText(isStringReturnNil(mEnquiry.getClassName()));
            tvEnquiredDate.setText(isStringReturnNil(mEnquiry.getEnquiredDate()));
            tvEnquiredFor.setText(isStringReturnNil(mEnquiry.getEnquiredFor()));
            tvDob.setText(isStringReturnNil(mEnquiry.getDob()));
            tvBloodGroup.setText(isStringReturnNil(mEnquiry.getBloodGroup()));
            tvCommunity.setText(isStringReturnNil(mEnquiry.getCommunity()));
            tvAadharNumber.setText(isStringReturnNil(mEnquiry.getAadharNumber()));

            // Each part carries its own trailing separator. Only the country ends with '.', and
            // the pincode is joined before the country.
            String doorNo = isStringReturnEmpty(mEnquiry.getDoorNo(), ',');
            String area = isStringReturnEmpty(mEnquiry.getArea(), ',');
            String street = isStringReturnEmpty(mEnquiry.getStreet(), ',');
            String city = isStringReturnEmpty(mEnquiry.getCity(), ',');
            String state = isStringReturnEmpty(mEnquiry.getState(), ',');
            String country = isStringReturnEmpty(mEnquiry.getCountry(), '.');
            String pincode = isStringReturnEmpty(mEnquiry.getPincode(), ',');

            // For example, door "12", street "Main Rd", pincode "600001", country "India" and all
            // other parts blank give "12, Main Rd, 600001, India. ".
            tvAddress.setText(doorNo + area + street + city + state + pincode + country);
            tvEmergencyContact.setText(isStringReturnNil(mEnquiry.getEmergencyMobile()));
            tvEmail.setText(isStringReturnNil(mEnquiry.getEmail()));
            tvPreviousSchool.setText(isStringReturnNil(mEnquiry.getPreviousSchool()));

            tvFathersName.setText(isStringReturnNil(mEnquiry.getFatherName()));
            tvFathersOccupation.setText(isStringReturnNil(mEnquiry.getFatherOccupation()));
            tvFathersMobile.setText(isStringReturnNil(mEnquiry.getFatherMobile()));
            tvFathersEmail.setText(isStringReturnNil(mEnquiry.getFatherEmail()));
            tvFathersOfficeAddress.setText(isStringReturnNil(mEnquiry.getFatherOfficeAddress()));
            tvFathersOfficeMobile.setText(isStringReturnNil(mEnquiry.getFatherOfficeMobile()));

            tvMothersName.setText(isStringReturnNil(mEnquiry.getMotherName()));
            tvMothersOccupation.setText(isStringReturnNil(mEnquiry.getMotherOccupation()));
            tvMothersMobile.setText(isStringReturnNil(mEnquiry.getMotherMobile()));
            tvMothersOfficeAddress.setText(isStringReturnNil(mEnquiry.getMotherOfficeAddress()));
            tvMothersOfficeMobile.setText(isStringReturnNil(mEnquiry.getMotherOfficeMobile()));

            tvSiblingsName.setText(isStringReturnNil(mEnquiry.getSiblings()));
            tvSiblingsSchool.setText(isStringReturnNil(mEnquiry.getSiblingsSchool()));
            tvOtherInfo.setText(isStringReturnNil(mEnquiry.getOtherInformation()));
            tvTransportRequired.setText(isStringReturnNil(mEnquiry.getIsSchoolTransportRequired()));
            tvBoardingRequired.setText(isStringReturnNil(mEnquiry.getBoarding()));
        }

        // Registered even when there is no enquiry, so the FAB show and hide on scroll always
        // works.
        scrollChangeListener();

        // Guarded because setRecyclerMarksObtained reads the total mark from mEnquiry.
        if (mEnquiry != null)
            setRecyclerMarksObtained(mEnquiry.getResult());

        // At this point in onCreate selectedStatus is still empty. setLayoutBottomSheet runs
        // afterwards and repaints the card.
        tvApprovalStatus.setText(Constant.StatusTypes.getStatusByKey(selectedStatus));
        cvApprovalStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(selectedStatus, mActivity));
    }

    /**
     * Shows the marks section only for a non-empty result list, otherwise hides it. The total
     * reads "actual/max", for example 450 and 500 give "450/500".
     */
    public void setRecyclerMarksObtained(List<Enquiry.Result> results) {
        if (AppUtil.isListNotEmpty(results)) {
            layoutMarksObtained.setVisibility(View.VISIBLE);
            rvMarksObtained.setLayoutManager(new LinearLayoutManager(mActivity));
            AdapterMarksObtained mAdapter = new AdapterMarksObtained(mActivity, results);
            rvMarksObtained.setAdapter(mAdapter);

            tvTotalMark.setText(mEnquiry.getTotalMark().getActualMarks() + "/" + mEnquiry.getTotalMark().getMaxMark());
        } else {
            layoutMarksObtained.setVisibility(View.GONE);
        }
    }

    /**
     * Hides the three action rows first, so the menu starts closed. On each scroll, offset 0 shows
     * the contact FAB; moving down, for example from 200 to 350, hides all four FABs; moving up
     * shows only the contact FAB. An unchanged offset changes nothing but still updates
     * previousScrollY.
     */
    private void scrollChangeListener() {
        fabLayoutCall.setVisibility(View.GONE);
        fabLayoutWhatsapp.setVisibility(View.GONE);
        fabLayoutEmail.setVisibility(View.GONE);

        mScrollView.getViewTreeObserver().addOnScrollChangedListener(new ViewTreeObserver.OnScrollChangedListener() {
            @Override
            public void onScrollChanged() {
                if (mScrollView.getScrollY() == 0)
                    fabContact.show();
                else if (mScrollView.getScrollY() > previousScrollY) {
                    fabMail.hide();
                    fabWhatsapp.hide();
                    fabCall.hide();
                    fabContact.hide();
                } else if (mScrollView.getScrollY() < previousScrollY)
                    fabContact.show();

                previousScrollY = mScrollView.getScrollY();
            }
        });
    }

    /**
     * Sets the flag, shows the three action FABs and their rows, then turns the contact FAB 180
     * degrees and swaps its icon to the cancel icon when the turn ends. The rows slide up by
     * growing offsets, so WhatsApp sits nearest, then email, then call.
     */
    private void showFABMenu() {
        isFABOpen = true;

        fabMail.show();
        fabWhatsapp.show();
        fabCall.show();

        fabLayoutCall.setVisibility(View.VISIBLE);
        fabLayoutWhatsapp.setVisibility(View.VISIBLE);
        fabLayoutEmail.setVisibility(View.VISIBLE);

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
        fabLayoutWhatsapp.animate().translationY(-getResources().getDimension(R.dimen.fab_60));
        fabLayoutEmail.animate().translationY(-getResources().getDimension(R.dimen.fab_115));
        fabLayoutCall.animate().translationY(-getResources().getDimension(R.dimen.fab_170));
    }

    /**
     * Turns the contact FAB back by 180 degrees, restores its icon at the end and slides all rows
     * back to offset 0.
     */
    private void closeFABMenu() {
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
        // The rows are hidden only when the email row's slide ends, and only if the menu is still
        // closed. This listener stays attached to that row's animator, so the isFABOpen check is
        // what keeps the rows visible if it fires again at the end of a later opening slide.
        fabLayoutEmail.animate().translationY(0).setListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!isFABOpen) {
                    fabLayoutCall.setVisibility(View.GONE);
                    fabLayoutWhatsapp.setVisibility(View.GONE);
                    fabLayoutEmail.setVisibility(View.GONE);
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
    }

    /**
     * Back press priority: an open FAB menu is closed first, then an expanded sheet is collapsed,
     * and only otherwise does the default back action run.
     */
    @Override
    public void onBackPressed() {
        if (isFABOpen) {
            closeFABMenu();
            shadowView.setVisibility(View.GONE);
        } else if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
        else
            super.onBackPressed();
    }

    /**
     * The shadow overlay works as a tap outside the menu: it closes an open menu and hides itself,
     * and does nothing when the menu is closed.
     */
    @OnClick(R.id.shadowView)
    public void shadowViewClicked() {
        if (isFABOpen) {
            closeFABMenu();
            shadowView.setVisibility(View.GONE);
        }
    }

    /**
     * Toggles the FAB menu and shows or hides the shadow overlay to match.
     */
    @OnClick(R.id.fabContact)
    public void fabCallMessageClicked() {
        if (!isFABOpen) {
            showFABMenu();
            shadowView.setVisibility(View.VISIBLE);
        } else {
            closeFABMenu();
            shadowView.setVisibility(View.GONE);
        }
    }

    /**
     * Collects the father's and then the mother's mobile number, skipping invalid ones. None shows
     * a toast, one dials right away, and two open a list dialog in that order, where a tap
     * dismisses the dialog and dials the chosen number.
     */
    @OnClick(R.id.fabCall)
    public void fabCallClicked() {
        List<String> mobileList = new ArrayList<>();
        if (TextUtil.isValidString(mEnquiry.getFatherMobile()))
            mobileList.add(mEnquiry.getFatherMobile());
        if (TextUtil.isValidString(mEnquiry.getMotherMobile()))
            mobileList.add(mEnquiry.getMotherMobile());
        if (AppUtil.isListNotEmpty(mobileList)) {
            if (mobileList.size() > 1) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                LayoutInflater adbInflater = LayoutInflater.from(mActivity);
                View view = adbInflater.inflate(R.layout.custom_dialog_call, null);
                alertDialog.setView(view);
                ListView lvMobileNumber = view.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter(mActivity, R.layout.item_mobile_number, mobileList));
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
                lvMobileNumber.setOnItemClickListener((parent, view1, position, id) -> {
                    alertDialog1.dismiss();
                    AppUtil.startDial(mobileList.get(position));
                });
                // Called after show, so the dialog's window exists; the transparent window
                // background leaves only the inflated layout drawing a background.
                alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else
                AppUtil.startDial(mobileList.get(0));
        } else
            Toast.makeText(mActivity, "No Mobile Number Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Same selection flow as the call button over the parents' mobile numbers, but each item opens
     * a WhatsApp conversation and passes the school name string along.
     */
    @OnClick(R.id.fabWhatsapp)
    public void fabWhatsappClicked() {
        List<String> mobileList = new ArrayList<>();
        if (TextUtil.isValidString(mEnquiry.getFatherMobile()))
            mobileList.add(mEnquiry.getFatherMobile());

        if (TextUtil.isValidString(mEnquiry.getMotherMobile()))
            mobileList.add(mEnquiry.getMotherMobile());

        if (AppUtil.isListNotEmpty(mobileList)) {
            if (mobileList.size() > 1) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                LayoutInflater adbInflater = LayoutInflater.from(mActivity);
                View view = adbInflater.inflate(R.layout.custom_dialog_call, null);
                alertDialog.setView(view);
                ListView lvMobileNumber = view.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter(mActivity, R.layout.item_whatsapp_number, mobileList));
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
                lvMobileNumber.setOnItemClickListener((parent, view1, position, id) -> {
                    alertDialog1.dismiss();
                    AppUtil.openWhatsappConversation(mActivity, mobileList.get(position), getString(R.string.school_name));
                });
                alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else
                AppUtil.openWhatsappConversation(mActivity, mobileList.get(0), getString(R.string.school_name));
        } else
            Toast.makeText(mActivity, "No Whatsapp Number Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * Gathers up to three addresses in order: the enquiry's email, then the father's, then the
     * mother's. It reuses the call dialog layout and its number list view with an email item
     * layout, and composes mail to the chosen or only address.
     */
    @OnClick(R.id.fabEmail)
    public void fabMailClicked() {
        List<String> emailList = new ArrayList<>();

        if (TextUtil.isValidString(mEnquiry.getEmail()))
            emailList.add(mEnquiry.getEmail());

        if (TextUtil.isValidString(mEnquiry.getFatherEmail()))
            emailList.add(mEnquiry.getFatherEmail());

        if (TextUtil.isValidString(mEnquiry.getMotherEmail()))
            emailList.add(mEnquiry.getMotherEmail());

        if (AppUtil.isListNotEmpty(emailList)) {
            if (emailList.size() > 1) {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(mActivity);
                LayoutInflater adbInflater = LayoutInflater.from(mActivity);
                View view = adbInflater.inflate(R.layout.custom_dialog_call, null);
                alertDialog.setView(view);
                ListView lvMobileNumber = view.findViewById(R.id.lvMobileNumber);
                lvMobileNumber.setAdapter(new ArrayAdapter(mActivity, R.layout.item_mail, emailList));
                AlertDialog alertDialog1 = alertDialog.create();
                alertDialog1.show();
                lvMobileNumber.setOnItemClickListener((parent, view1, position, id) -> {
                    alertDialog1.dismiss();
                    AppUtil.composeMail(emailList.get(position));
                });
                alertDialog1.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            } else
                AppUtil.composeMail(emailList.get(0));
        } else
            Toast.makeText(mActivity, "No Email Found", Toast.LENGTH_SHORT).show();
    }

    /**
     * No action; this screen only handles the status update reply.
     */
    @Override
    public void onGetEnquiryCompleted(EnquiryGetResponse response) {

    }

    /**
     * Hides progress, then repaints the status card from selectedStatus on success, shows the
     * server message on failure, or a generic error when there is no response. In every case an
     * expanded sheet is collapsed afterwards.
     */
    @Override
    public void onPutEnquiryStatusCompleted(EnquiryStatusPutResponse response) {
        hideProgress();
        if (response != null)
            if (response.isSuccess()) {
                tvApprovalStatus.setText(Constant.StatusTypes.getStatusByKey(selectedStatus));
                cvApprovalStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(selectedStatus, mActivity));
            } else
                ToastUtil.showCenterToast(mActivity, response.getMessage());
        else
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));

        if (bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED)
            bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
    }

}
