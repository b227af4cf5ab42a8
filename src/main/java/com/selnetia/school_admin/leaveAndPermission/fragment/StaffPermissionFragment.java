/*
 * Shows a list of staff permission requests passed in through the fragment arguments, and opens a
 * detail dialog when an item is tapped. staffInstance stores the list in the arguments bundle.
 * onCreateView binds the RecyclerView with ButterKnife, and onActivityCreated reads the list back
 * and attaches an AdapterStaffPermissionList that reports taps to mPermissionItemListener. That
 * listener fills a shared permission-description layout for one staff entry, hiding its student
 * and relationship rows. Its status cards call showStatus, which uses the fragment-wide
 * isStatusShown flag to slide the Rejected and Approved choices out or back. Choosing a status
 * changes only the dialog's views, not the StaffPermission entry.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.animation.Animator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.selnetia.school_admin.leaveAndPermission.adapter.AdapterStaffPermissionList;
import com.selnetia.school_admin.model.StaffPermission;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

public class StaffPermissionFragment extends AppFragment implements PageSelectedListener {
    public static final String LOG_TAG = "StaffPermissionFragment";
    public static final String KEY_PERMISSION_LIST = "PermissionList";
    @BindView(R.id.rvPermission)
    RecyclerView rvPermission;
    private AdapterStaffPermissionList mAdapterPermission;
    /**
     * Overwritten with the list from the arguments. Adapter positions index this same list in the
     * tap listener.
     */
    private List<StaffPermission> mStaffPermissionList = new ArrayList<>();
    /**
     * Shared by every dialog this fragment opens, and reset each time a new dialog is built.
     */
    private boolean isStatusShown = false;

    /**
     * Only the list is stored; the title parameter is not used in the bundle.
     */
    public static StaffPermissionFragment staffInstance(String title, List<StaffPermission> staffPermissions) {
        Bundle mBundle = new Bundle();
        // Needs an ArrayList at runtime, otherwise the cast throws ClassCastException. The
        // elements must be Parcelable to go into the bundle.
        mBundle.putParcelableArrayList(KEY_PERMISSION_LIST, (ArrayList<? extends Parcelable>) staffPermissions);
        StaffPermissionFragment mFrag = new StaffPermissionFragment();
        mFrag.setArguments(mBundle);
        return mFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_permission, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setRecyclerPermission();
    }

    /**
     * Missing arguments or an empty list leave the RecyclerView without a layout manager or
     * adapter, so nothing is listed.
     */
    private void setRecyclerPermission() {
        if (getArguments() != null) {
            mStaffPermissionList = getArguments().getParcelableArrayList(KEY_PERMISSION_LIST);
            if (AppUtil.isListNotEmpty(mStaffPermissionList)) {
                rvPermission.setLayoutManager(new LinearLayoutManager(mActivity));
                mAdapterPermission = new AdapterStaffPermissionList(mActivity, mStaffPermissionList, mPermissionItemListener);
                rvPermission.setAdapter(mAdapterPermission);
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
     * Each tap inflates and wires a new dialog. Its views and click handlers are local to that
     * dialog, while isStatusShown is shared with earlier ones.
     */
    private AdapterStaffPermissionList.PermissionItemListener mPermissionItemListener = (v, position) -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View view = inflater.inflate(R.layout.custom_dialog_permission_description, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // Without this reset, a dialog closed while its choices were open would leave the flag
        // true, and the next dialog's first tap would run the closing branch of showStatus.
        isStatusShown = false;

        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvReason = view.findViewById(R.id.tvReason);
        TextView tvMobile = view.findViewById(R.id.tvMobile);
        LinearLayout layoutRelationShip = view.findViewById(R.id.layoutRelationShip);
        TextView tvRelationShip = view.findViewById(R.id.tvRelationShip);
        TextView tvDate = view.findViewById(R.id.tvDate);
        TextView tvStudentName = view.findViewById(R.id.tvStudentName);
        TextView tvClassName = view.findViewById(R.id.tvClassName);
        TextView tvTime = view.findViewById(R.id.tvTime);
        LinearLayout layoutStudent = view.findViewById(R.id.layoutStudent);
        TextView tvLabelName = view.findViewById(R.id.tvLabelName);
        FrameLayout layoutStatus = view.findViewById(R.id.layoutStatus);
        CardView cvStatus = view.findViewById(R.id.cvStatus);
        ImageView ivStatus = view.findViewById(R.id.ivStatus);
        ImageView ivArrowRight = view.findViewById(R.id.ivArrowRight);
        CardView cvStatusRejected = view.findViewById(R.id.cvStatusRejected);
        CardView cvStatusPending = view.findViewById(R.id.cvStatusPending);
        CardView cvStatusApproved = view.findViewById(R.id.cvStatusApproved);
        CardView cvStatusName = view.findViewById(R.id.cvStatusName);
        TextView tvStatusName = view.findViewById(R.id.tvStatusName);

        // Position must be a valid index into mStaffPermissionList, the list the adapter was built
        // from.
        StaffPermission permission = mStaffPermissionList.get(position);

        // The layout also serves other kinds of permission entries. For staff, the student and
        // relationship rows are hidden, and the name label is set to label_name.
        layoutStudent.setVisibility(View.GONE);

        tvStatusName.setText(permission.getStatus());
        tvName.setText(permission.getStaff().getFirstName() + AppUtil.isStringEmpty(permission.getStaff().getLastName()));
        // Overwrites the raw status set above with the display text mapped from the status key.
        // The icon and both card backgrounds come from the same key.
        tvStatusName.setText(Constant.StatusTypes.getStatusByKey(permission.getStatus()));
        ivStatus.setImageDrawable(Constant.StatusTypes.getStatusIconByKey(permission.getStatus(), mActivity));
        cvStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(permission.getStatus(), mActivity));
        cvStatusName.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(permission.getStatus(), mActivity));
        tvReason.setText(permission.getReason());
        // Start and end times are shown as stored, joined by " to ". The date goes from
        // DATE_FORMAT_DD_MM_YYYY to USER_DATE_FORMAT2.
        tvTime.setText(permission.getStartTime() + " to " + permission.getEndTime());
        tvDate.setText(CalendarUtil.parse(permission.getDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2));
        layoutRelationShip.setVisibility(View.GONE);
        tvLabelName.setText(getString(R.string.label_name));

        // Each choice applies fixed approved, pending or rejected resources and then calls
        // showStatus. Since the choices are open at that moment, this slides them back. Example:
        // cvStatus tap opens (flag true), Rejected tap paints rejected and closes (flag false),
        // and the name card returns with the rejected text once the animation ends.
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
        // Tapping the name or icon card only opens or closes the choices.
        cvStatusName.setOnClickListener(v1 ->
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));

        cvStatus.setOnClickListener(v1 ->
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));

        alertDialog.show();
    };


    // Toggles the status choices: slides them out next to the status icon, or back behind it.
    private void showStatus(ImageView ivArrowRight, CardView cvStatusRejected, CardView cvStatusPending, CardView cvStatusApproved, CardView cvStatusName) {
        // Opening: the name card is hidden, and the Rejected and Approved cards are shown and slid
        // left by the cv_63 and cv_118 dimensions. Pending keeps its place and visibility.
        if (!isStatusShown) {
            isStatusShown = true;
            cvStatusName.setVisibility(View.GONE);
            ivArrowRight.setVisibility(View.VISIBLE);
            cvStatusRejected.setVisibility(View.VISIBLE);
            cvStatusApproved.setVisibility(View.VISIBLE);
            cvStatusRejected.animate()
                    .translationX(-getResources().getDimension(R.dimen.cv_63));
            // Only the Approved card's animator carries a listener; its end stands for both
            // slides.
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
            // Closing: the arrow is hidden right away. The cards stay visible until the slide back
            // to their resting position finishes.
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
                            // Guards against a reopen during the slide-back. If the flag has
                            // turned true again, the just-shown choices stay visible and the name
                            // card stays hidden.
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
