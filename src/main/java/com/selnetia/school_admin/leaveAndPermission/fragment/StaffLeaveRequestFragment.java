/*
 * Shows a list of staff leave requests passed in through the fragment arguments, and opens a
 * detail dialog when an item is tapped. staffInstance packs the list into the arguments bundle.
 * onCreateView binds the RecyclerView with ButterKnife, and onActivityCreated then reads the list
 * back and attaches an AdapterStaffLeaveList whose item callback is mLeaveRequestItemListener.
 * That callback fills a dialog from the tapped entry. The dialog's status cards call showStatus,
 * which uses the fragment-wide isStatusShown flag to switch between sliding the Rejected and
 * Approved cards out and sliding them back. Picking a status only changes the dialog's views; the
 * StaffLeave entry is not touched here.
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
import com.selnetia.school_admin.api.utils.Constant;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.leaveAndPermission.adapter.AdapterStaffLeaveList;
import com.selnetia.school_admin.model.StaffLeave;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

public class StaffLeaveRequestFragment extends AppFragment implements PageSelectedListener {
    public static final String LOG_TAG = "StaffLeaveRequestFragment";
    public static final String KEY_LEAVE_LIST = "LeaveList";
    @BindView(R.id.rvLeaveRequest)
    RecyclerView rvLeaveRequest;
    EditText etDatePickerFrom, etDatePickerTo;
    private AdapterStaffLeaveList mAdapterStaffLeaveList;
    /**
     * Replaced by the list read from the arguments in setRecyclerLeaveRequest. It is the same list
     * the adapter gets, so an adapter position indexes it directly in onViewItem.
     */
    private List<StaffLeave> mStaffLeaveList = new ArrayList<>();
    /**
     * This flag lives on the fragment, not on each dialog, and is reset each time a new dialog
     * opens. showStatus flips it on each call.
     */
    private boolean isStatusShown = false;

    /**
     * The title argument is not read by this method; only the list goes into the bundle.
     */
    public static StaffLeaveRequestFragment staffInstance(String title, List<StaffLeave> leaveList) {
        Bundle mBundle = new Bundle();
        // The cast needs the runtime object to be an ArrayList, so passing any other List
        // implementation throws ClassCastException. The elements must be Parcelable for the bundle
        // to store them.
        mBundle.putParcelableArrayList(KEY_LEAVE_LIST, (ArrayList<? extends Parcelable>) leaveList);
        StaffLeaveRequestFragment mFrag = new StaffLeaveRequestFragment();
        mFrag.setArguments(mBundle);
        return mFrag;
    }

    @Override
    public View onCreateView( LayoutInflater inflater,  ViewGroup container,  Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_request, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated( Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRecyclerLeaveRequest();
    }

    /**
     * With no arguments, or an empty list, neither a layout manager nor an adapter is set, and the
     * RecyclerView shows nothing.
     */
    private void setRecyclerLeaveRequest() {
        if (getArguments() != null) {
            mStaffLeaveList = getArguments().getParcelableArrayList(KEY_LEAVE_LIST);
            if (AppUtil.isListNotEmpty(mStaffLeaveList)) {
                rvLeaveRequest.setLayoutManager(new LinearLayoutManager(mActivity));
                mAdapterStaffLeaveList = new AdapterStaffLeaveList(mActivity, mStaffLeaveList, mLeaveRequestItemListener);
                rvLeaveRequest.setAdapter(mAdapterStaffLeaveList);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }

    /**
     * Builds a fresh dialog for every tap, so view lookups and click handlers belong to that one
     * dialog only; only isStatusShown is shared between dialogs.
     */
    private AdapterStaffLeaveList.LeaveRequestItemListener mLeaveRequestItemListener = new AdapterStaffLeaveList.LeaveRequestItemListener() {
        @Override
        public void onViewItem( View v, int position) {
            AlertDialog.Builder builder = new AlertDialog.Builder( mActivity);
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View view = inflater.inflate(R.layout.custom_dialog_leave_description, null);
            builder.setView(view);
            AlertDialog alertDialog = builder.create();
            // A dialog dismissed while its choices were slid out leaves the flag true. Without
            // this reset, the first tap in the next dialog would take the closing branch of
            // showStatus, hiding the arrow and animating cards that were never shown.
            isStatusShown = false;

            TextView tvName = view.findViewById(R.id.tvName);
            TextView tvClassName = view.findViewById(R.id.tvClassName);
            TextView tvDateFrom = view.findViewById(R.id.tvDateFrom);
            TextView tvDateTo = view.findViewById(R.id.tvDateTo);
            TextView tvLeaveType = view.findViewById(R.id.tvLeaveType);
            TextView tvReason = view.findViewById(R.id.tvReason);
            LinearLayout layoutClassName = view.findViewById(R.id.layoutClassName);
            FrameLayout layoutStatus = view.findViewById(R.id.layoutStatus);
            CardView cvStatus = view.findViewById(R.id.cvStatus);
            ImageView ivStatus = view.findViewById(R.id.ivStatus);
            ImageView ivArrowRight = view.findViewById(R.id.ivArrowRight);
            CardView cvStatusRejected = view.findViewById(R.id.cvStatusRejected);
            CardView cvStatusPending = view.findViewById(R.id.cvStatusPending);
            CardView cvStatusApproved = view.findViewById(R.id.cvStatusApproved);
            CardView cvStatusName = view.findViewById(R.id.cvStatusName);
            TextView tvStatusName = view.findViewById(R.id.tvStatusName);

            // Relies on position being a valid index into mStaffLeaveList; the adapter was built
            // from this same list.
            StaffLeave staffLeave = mStaffLeaveList.get(position);

            // The stored status key drives the label, icon and colour through
            // Constant.StatusTypes. Both cvStatus and cvStatusName get the same background so they
            // match until a new status is picked.
            tvStatusName.setText(Constant.StatusTypes.getStatusByKey(staffLeave.getStatus()));
            String statusText = staffLeave.getStatus();
            ivStatus.setImageDrawable(Constant.StatusTypes.getStatusIconByKey(statusText, mActivity));
            cvStatus.setCardBackgroundColor(Constant.StatusTypes.
                    getStatusBgByKey(staffLeave.getStatus(), mActivity));
            cvStatusName.setCardBackgroundColor(Constant.StatusTypes
                    .getStatusBgByKey(staffLeave.getStatus(), mActivity));
            tvName.setText(staffLeave.getStaff().getFirstName() + AppUtil.isStringEmpty(staffLeave.getStaff().getLastName()));
            // The class row is always hidden in this dialog, and tvClassName is never filled.
            layoutClassName.setVisibility(View.GONE);
            // Start and end dates are stored as DATE_FORMAT_DD_MM_YYYY strings and reformatted to
            // USER_DATE_FORMAT2 for display.
            String sDateConv = CalendarUtil.parse(staffLeave.getStartDate(),
                    CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2);
            String eDateConv = CalendarUtil.parse(staffLeave.getEndDate(),
                    CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2);
            tvDateFrom.setText(sDateConv);
            tvDateTo.setText(eDateConv);
            tvLeaveType.setText(staffLeave.getLeaveType());
            tvReason.setText(staffLeave.getReason());

            // Each choice card repaints the icon, both card backgrounds and the label from fixed
            // resources, then calls showStatus. Because the choices are open when a choice can be
            // tapped, that call takes the closing branch. Example: tap cvStatus (opens, flag
            // true), tap Approved (views turn to approved, flag false), and once the slide-back
            // ends, cvStatusName reappears showing the approved text.
            cvStatusApproved.setOnClickListener(v1 -> {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_approved));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_approved));
                cvStatusName.setCardBackgroundColor(getResources().getColor(R.color.status_approved));
                tvStatusName.setText(getString(R.string.status_approved));
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName);
            });

            cvStatusPending.setOnClickListener(v1 -> {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_pending));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_pending));
                cvStatusName.setCardBackgroundColor(getResources().getColor(R.color.status_pending));
                tvStatusName.setText(getString(R.string.status_pending));
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName);
            });

            cvStatusRejected.setOnClickListener(v1 -> {
                ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_rejected));
                cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_rejected));
                cvStatusName.setCardBackgroundColor(getResources().getColor(R.color.status_rejected));
                tvStatusName.setText(getString(R.string.status_rejected));
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName);
            });
            // The name card and the icon card only toggle the choices, without changing the shown
            // status.
            cvStatusName.setOnClickListener(v1 ->
                    showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));

            cvStatus.setOnClickListener(v1 ->
                    showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));

            // Listeners are attached before show, so every card responds from the first frame.
            alertDialog.show();
        }
    };

    // Toggles the status choices: slides them out next to the status icon, or back behind it.
    private void showStatus(ImageView ivArrowRight, CardView cvStatusRejected, CardView cvStatusPending, CardView cvStatusApproved, CardView cvStatusName) {
        // Opening: hides the name card and shows the arrow. It makes the Rejected and Approved
        // cards visible and slides them left by the cv_63 and cv_118 dimensions, so they end at
        // different offsets beside the icon. The Pending card is never animated or shown or hidden
        // here.
        if (!isStatusShown) {
            isStatusShown = true;
            cvStatusName.setVisibility(View.GONE);
            ivArrowRight.setVisibility(View.VISIBLE);
            cvStatusRejected.setVisibility(View.VISIBLE);
            cvStatusApproved.setVisibility(View.VISIBLE);
            cvStatusRejected.animate()
                    .translationX(-getResources().getDimension(R.dimen.cv_63));
            // The listener goes on the Approved card's animator only. Its animation is the longer
            // of the two slides, and its end stands for both.
            cvStatusApproved.animate()
                    .translationX(-getResources().getDimension(R.dimen.cv_118))
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart( Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd( Animator animation) {
                            ivArrowRight.setVisibility(View.VISIBLE);
                        }

                        @Override
                        public void onAnimationCancel( Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat( Animator animation) {

                        }
                    });
        } else {
            // Closing: the flag is cleared and the arrow hidden at once. The cards are hidden only
            // after they have slid back to their resting position.
            isStatusShown = false;
            ivArrowRight.setVisibility(View.GONE);
            cvStatusRejected.animate()
                    .translationX(0);
            cvStatusApproved.animate()
                    .translationX(0)
                    .setListener(new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart( Animator animation) {
                        }

                        @Override
                        public void onAnimationEnd( Animator animation) {
                            // If the user reopens the choices before the slide-back ends, the flag
                            // is true again. This check then keeps the end callback from hiding
                            // the cards that were just shown and from showing the name card over
                            // them.
                            if(!isStatusShown) {
                                cvStatusName.setVisibility(View.VISIBLE);
                                cvStatusRejected.setVisibility(View.GONE);
                                cvStatusApproved.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onAnimationCancel( Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat( Animator animation) {

                        }
                    });
        }
    }
}
