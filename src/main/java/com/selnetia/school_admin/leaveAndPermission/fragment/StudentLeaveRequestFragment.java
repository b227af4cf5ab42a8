/*
 * Shows a list of student leave requests passed in through fragment arguments, and opens a detail
 * dialog for any tapped row. studentInstance stores the list in a Bundle, onCreateView binds the
 * RecyclerView, and onActivityCreated reads the list back and attaches an adapter that reports
 * taps to mLeaveRequestItemListener. A tap builds a dialog from the same list entry, fills in the
 * name, class, dates, type and reason, and colors a status strip. The strip's cards call
 * showStatus, which slides the Approved and Rejected cards out or back and flips the isStatusShown
 * field; each new dialog resets that field.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.animation.Animator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.leaveAndPermission.adapter.AdapterStudentLeaveList;
import com.selnetia.school_admin.model.StaffLeave;
import com.selnetia.school_admin.model.StudentLeave;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.content.ContextUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentLeaveRequestFragment extends AppFragment implements PageSelectedListener {

    public static final String LOG_TAG = StudentLeaveRequestFragment.class.getSimpleName();
    /**
     * Key for bundle arguments
     */
    public static final String KEY_LEAVE_LIST = "LeaveList";
    /**
     * Filled by StudentLeaveRequestFragment_ViewBinding, which writes the field directly, so it
     * cannot be private.
     */
    @BindView(R.id.rvLeaveRequest)
    RecyclerView rvLeaveRequest;

    private AdapterStudentLeaveList mAdapterStudentLeaveList;
    private List<StudentLeave> mStudentLeaveList = new ArrayList<>();
    private List<StaffLeave> mStaffLeaveList = new ArrayList<>();

    /**
     * True while the Approved and Rejected cards are slid out in the open dialog. Every dialog
     * shares this one field, which is why onViewItem resets it.
     */
    private boolean isStatusShown = false;

    EditText etDatePickerTo, etDatePickerFrom;

    /**
     * The list must be an ArrayList of Parcelable items, or the cast throws ClassCastException.
     * The list travels in the arguments Bundle under KEY_LEAVE_LIST, so it is still there when the
     * fragment is recreated.
     */
    public static StudentLeaveRequestFragment studentInstance(String arguments, List<StudentLeave> studentLeaveList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_LEAVE_LIST, (ArrayList<? extends Parcelable>) studentLeaveList);
        StudentLeaveRequestFragment studentLeaveRequestFragment = new StudentLeaveRequestFragment();
        studentLeaveRequestFragment.setArguments(bundle);
        return studentLeaveRequestFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_request, container, false);
        // The binding must happen here, before onActivityCreated reads rvLeaveRequest.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rvLeaveRequest is already bound.
        setRecyclerLeaveRequest();
    }

    private void setRecyclerLeaveRequest() {

        if (getArguments() != null) {
            // Replaces the field's empty list with the list from the arguments. The adapter gets
            // this same list, so an adapter position can index it directly in onViewItem.
            mStudentLeaveList = getArguments().getParcelableArrayList(KEY_LEAVE_LIST);
            // If the list is null or empty, no layout manager or adapter is set and the
            // RecyclerView stays blank.
            if (AppUtil.isListNotEmpty(mStudentLeaveList)) {
                rvLeaveRequest.setLayoutManager(new LinearLayoutManager(mActivity));
                mAdapterStudentLeaveList = new AdapterStudentLeaveList(mActivity, mStudentLeaveList, mLeaveRequestItemListener);
                rvLeaveRequest.setAdapter(mAdapterStudentLeaveList);

            }
        }

    }

    /**
     * Field initializers run during construction, so this listener already exists when
     * setRecyclerLeaveRequest passes it to the adapter, even though it is declared further down.
     */
    private AdapterStudentLeaveList.LeaveRequestItemListener mLeaveRequestItemListener = new AdapterStudentLeaveList.LeaveRequestItemListener() {
        @Override
        public void onViewItem(View v, int position) {
            // Each tap inflates a new dialog layout, so no view state carries over between
            // dialogs; only isStatusShown is shared.
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            View dialogStatusView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_leave_description, null);
            builder.setView(dialogStatusView);
            AlertDialog dialog = builder.create();
            TextView tvName = dialogStatusView.findViewById(R.id.tvName);
            TextView tvClassName = dialogStatusView.findViewById(R.id.tvClassName);
            TextView tvDateFrom = dialogStatusView.findViewById(R.id.tvDateFrom);
            TextView tvDateTo = dialogStatusView.findViewById(R.id.tvDateTo);
            TextView tvReason = dialogStatusView.findViewById(R.id.tvReason);
            TextView tvLeaveType = dialogStatusView.findViewById(R.id.tvLeaveType);
            LinearLayout layoutClassName = dialogStatusView.findViewById(R.id.layoutClassName);
            FrameLayout layoutStatus = dialogStatusView.findViewById(R.id.layoutStatus);

            CardView cvStatus = dialogStatusView.findViewById(R.id.cvStatus);
            ImageView ivStatus = dialogStatusView.findViewById(R.id.ivStatus);
            ImageView ivArrowRight = dialogStatusView.findViewById(R.id.ivArrowRight);
            CardView cvStatusRejected = dialogStatusView.findViewById(R.id.cvStatusRejected);
            CardView cvStatusPending = dialogStatusView.findViewById(R.id.cvStatusPending);
            CardView cvStatusApproved = dialogStatusView.findViewById(R.id.cvStatusApproved);
            CardView cvStatusName = dialogStatusView.findViewById(R.id.cvStatusName);
            TextView tvStatusName = dialogStatusView.findViewById(R.id.tvStatusName);

            // position comes from the adapter, which holds this same list, so it points at the
            // tapped request.
            StudentLeave studentLeave = mStudentLeaveList.get(position);
            // Each dialog's layout starts with the status choices collapsed.
            isStatusShown = false;


            // The status strip shows the leave's own status (the layout's text is a placeholder).
            layoutStatus.setVisibility(View.VISIBLE);
            tvStatusName.setText(studentLeave.getStatus());

            // The comparison is exact and case-sensitive. A status other than these three strings
            // keeps the layout's default icon and colors but still shows its text in tvStatusName.
            if (studentLeave.getStatus().equals("Approved")) {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_approved));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_approved));
                cvStatusName.setCardBackgroundColor(ContextUtil.getColor(R.color.status_approved));
            } else if (studentLeave.getStatus().equals("Pending")) {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_pending));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_pending));
                cvStatusName.setCardBackgroundColor(ContextUtil.getColor(R.color.status_pending));
            } else if (studentLeave.getStatus().equals("Rejected")) {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_rejected));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_rejected));
                cvStatusName.setCardBackgroundColor(ContextUtil.getColor(R.color.status_rejected));
            }


            tvName.setText(studentLeave.getStudent().getFirstName() + AppUtil.isStringEmpty(studentLeave.getStudent().getLastName()));

            // The class row is hidden when the class name is not a valid string.
            if (TextUtil.isValidString(studentLeave.getStudent().getClassName())) {
                layoutClassName.setVisibility(View.VISIBLE);
                // A numeric class name gets an ordinal suffix, e.g. class "5" with section "A"
                // becomes "5" plus whatever CalendarUtil.getDateSuffix(5) returns plus " Standard
                // - A". A non-numeric name such as "LKG" gives "LKG - A".
                if (AppUtil.isInteger(studentLeave.getStudent().getClassName())) {
                    int classPosition = Integer.parseInt(studentLeave.getStudent().getClassName());
                    String tvClass = String.format("%s%s Standard - %s", studentLeave.getStudent().getClassName(), CalendarUtil.getDateSuffix(classPosition), studentLeave.getStudent().getSectionName());
                    tvClassName.setText(tvClass);
                } else {
                    tvClassName.setText(String.format("%s - %s", studentLeave.getStudent().getClassName(), studentLeave.getStudent().getSectionName()));
                }
            } else {
                layoutClassName.setVisibility(View.GONE);
            }

            // Both dates are converted from the pattern in DATE_FORMAT_DD_MM_YYYY to the display
            // pattern in USER_DATE_FORMAT2.
            String dateFrom = CalendarUtil.parse(studentLeave.getStartDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2);
            String dateTo = CalendarUtil.parse(studentLeave.getEndDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2);

            tvDateFrom.setText(dateFrom);
            tvDateTo.setText(dateTo);
            tvLeaveType.setText(studentLeave.getLeaveType());
            tvReason.setText(studentLeave.getReason());

            // Choosing a status card restyles the strip with that status and sets the label from a
            // string resource. The click is only possible while the choices are expanded, so
            // showStatus then collapses them. These handlers change only the dialog's views;
            // studentLeave and the list are not modified here.
            cvStatusApproved.setOnClickListener(view -> {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_approved));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_approved));
                cvStatusName.setCardBackgroundColor(getResources().getColor(R.color.status_approved));
                tvStatusName.setText(getString(R.string.status_approved));
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName);
            });

            cvStatusPending.setOnClickListener(view -> {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_pending));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_pending));
                cvStatusName.setCardBackgroundColor(getResources().getColor(R.color.status_pending));
                tvStatusName.setText(getString(R.string.status_pending));
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName);
            });

            cvStatusRejected.setOnClickListener(view -> {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_rejected));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_rejected));
                cvStatusName.setCardBackgroundColor(getResources().getColor(R.color.status_rejected));
                tvStatusName.setText(getString(R.string.status_rejected));
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName);
            });

            // Tapping the label card or the icon card toggles the choices open or closed.
            cvStatusName.setOnClickListener(view -> showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));
            cvStatus.setOnClickListener(view -> showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));


            dialog.show();
        }
    };


    // Toggles between the collapsed status label and the slid-out status choices.
    private void showStatus(ImageView ivArrowRight, CardView cvStatusRejected, CardView cvStatusPending, CardView cvStatusApproved, CardView cvStatusName) {
        // Expand branch: hide the label, show the arrow, and slide the two choice cards left from
        // their layout positions.
        if (!isStatusShown) {
            isStatusShown = true;
            cvStatusName.setVisibility(View.GONE);
            ivArrowRight.setVisibility(View.VISIBLE);
            cvStatusRejected.setVisibility(View.VISIBLE);
            cvStatusApproved.setVisibility(View.VISIBLE);
            // Rejected moves by the cv_63 dimension and Approved by the larger cv_118, so the two
            // cards end up at different offsets instead of stacked on each other.
            cvStatusRejected.animate().translationX(-getResources().getDimension(R.dimen.cv_63));
            // setListener replaces any listener left on this card's animator by an earlier
            // collapse, so that collapse's end callback cannot hide the cards once they are
            // expanded again.
            cvStatusApproved.animate().translationX(-getResources().getDimension(R.dimen.cv_118)).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    ivArrowRight.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAnimationCancel(Animator animator) {

                }

                @Override
                public void onAnimationRepeat(Animator animator) {

                }
            });
        } else {
            // Collapse branch: the arrow hides at once, while the cards slide back to zero offset
            // and are hidden only once the slide ends.
            isStatusShown = false;
            ivArrowRight.setVisibility(View.GONE);
            cvStatusRejected.animate().translationX(0);
            cvStatusApproved.animate().translationX(0).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animator) {

                }

                @Override
                public void onAnimationEnd(Animator animator) {
                    // If the user expanded again before this slide finished, isStatusShown is true
                    // again and the cards are left visible.
                    if (!isStatusShown) {
                        cvStatusName.setVisibility(View.VISIBLE);
                        cvStatusRejected.setVisibility(View.GONE);
                        cvStatusApproved.setVisibility(View.GONE);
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
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }


}
