/*
 * Shows a list of student permission requests and, on a tap, a detail dialog with a status picker
 * that animates in place. studentInstance puts the list into the fragment's arguments under
 * KEY_PERMISSION_LIST. onCreateView inflates the layout and finds the RecyclerView, then
 * onActivityCreated reads the list back and binds the adapter with mPermissionItemListener. The
 * listener builds one AlertDialog per tap from that row's StudentPermission, and the dialog's
 * status cards call showStatus, which slides the choices out or back. The isStatusShown flag is
 * the only state shared between the dialogs and showStatus, and the listener resets it before each
 * new dialog is shown.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.animation.Animator;
import android.app.AlertDialog;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.utils.Constant;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.leaveAndPermission.adapter.AdapterStudentPermissionList;
import com.selnetia.school_admin.model.StudentPermission;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists student permission requests passed in through the arguments. A tapped row opens a dialog
 * showing the date, time and reason, with a status switch that works only on the dialog's views.
 */
public class StudentPermissionFragment extends AppFragment implements PageSelectedListener {
    /**
     * Bundle key written by studentInstance and read back by setRecyclerPermission, so both sides
     * must keep using this same constant.
     */
    public static final String KEY_PERMISSION_LIST = "PermissionList";
    /**
     * Assigned in onCreateView, so it is null until the fragment's view exists and must not be
     * used before then.
     */
    RecyclerView rvPermission;
    private AdapterStudentPermissionList mAdapterPermission;
    /**
     * Starts as an empty list and is replaced by the arguments' list in setRecyclerPermission; the
     * dialog listener then reads rows from it by position.
     */
    private List<StudentPermission> mStudentPermissionList = new ArrayList<>();
    /**
     * Shared by every dialog this fragment opens, and cleared each time a new dialog is built.
     */
    private boolean isStatusShown = false;

    /**
     * The list goes into the arguments rather than a field, so it comes back from getArguments
     * when the framework recreates the fragment.
     */
    public static StudentPermissionFragment studentInstance(String title, List<StudentPermission> studentPermissions) {
        Bundle mBundle = new Bundle();
        // Throws ClassCastException unless studentPermissions is an ArrayList whose items are
        // Parcelable.
        mBundle.putParcelableArrayList(KEY_PERMISSION_LIST, (ArrayList<? extends Parcelable>) studentPermissions);
        StudentPermissionFragment mFrag = new StudentPermissionFragment();
        mFrag.setArguments(mBundle);
        return mFrag;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment's container adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_permission, container, false);
        rvPermission = view.findViewById(R.id.rvPermission);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so rvPermission is already found when the adapter is attached
        // here.
        setRecyclerPermission();
    }

    private void setRecyclerPermission() {
        // With no arguments, or an empty list, neither a layout manager nor an adapter is set, and
        // the screen simply shows an empty list.
        if (getArguments() != null) {
            mStudentPermissionList = getArguments().getParcelableArrayList(KEY_PERMISSION_LIST);
            if (AppUtil.isListNotEmpty(mStudentPermissionList)) {
                // mPermissionItemListener is a field initializer, so it already exists when it is
                // handed to the adapter.
                rvPermission.setLayoutManager(new LinearLayoutManager(mActivity));
                // Adapter positions index mStudentPermissionList because both use the same list.
                mAdapterPermission = new AdapterStudentPermissionList(mActivity, mStudentPermissionList, mPermissionItemListener);
                rvPermission.setAdapter(mAdapterPermission);
            }
        }
    }

    /**
     * Page changes trigger nothing here; the list stays whatever the arguments held when the
     * fragment was created.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }

    /**
     * One dialog is built per tap, and all lookups and listeners below act on that dialog's own
     * view. The name row shows the pickup person, the student row the student and class.
     */
    private AdapterStudentPermissionList.PermissionItemListener mPermissionItemListener = (v, position) -> {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        // Inflated with a null parent because the AlertDialog, not a ViewGroup, hosts this view.
        View view = inflater.inflate(R.layout.custom_dialog_permission_description, null);
        builder.setView(view);
        AlertDialog alertDialog = builder.create();
        // Because of this reset, the first tap on a status card in the new dialog opens the
        // choices, even if an earlier dialog was closed while they were open.
        isStatusShown = false;

        TextView tvName = view.findViewById(R.id.tvName);
        TextView tvReason = view.findViewById(R.id.tvReason);
        TextView tvMobile = view.findViewById(R.id.tvMobile);
        LinearLayout layoutRelationShip = view.findViewById(R.id.layoutRelationShip);
        TextView tvDate = view.findViewById(R.id.tvDate);
        TextView tvStudentName = view.findViewById(R.id.tvStudentName);
        TextView tvClassName = view.findViewById(R.id.tvClassName);
        TextView tvTime = view.findViewById(R.id.tvTime);
        LinearLayout layoutStudent = view.findViewById(R.id.layoutStudent);
        TextView tvLabelName = view.findViewById(R.id.tvLabelName);
        CardView cvStatus = view.findViewById(R.id.cvStatus);
        ImageView ivStatus = view.findViewById(R.id.ivStatus);
        ImageView ivArrowRight = view.findViewById(R.id.ivArrowRight);
        CardView cvStatusRejected = view.findViewById(R.id.cvStatusRejected);
        CardView cvStatusPending = view.findViewById(R.id.cvStatusPending);
        CardView cvStatusApproved = view.findViewById(R.id.cvStatusApproved);
        CardView cvStatusName = view.findViewById(R.id.cvStatusName);
        TextView tvStatusName = view.findViewById(R.id.tvStatusName);

        StudentPermission permission = mStudentPermissionList.get(position);

        layoutStudent.setVisibility(View.VISIBLE);
        // The pickup person has no relationship field, so that row stays hidden.
        layoutRelationShip.setVisibility(View.GONE);
        tvLabelName.setText("Pickup person");
        // Without a pickup person, the name and mobile views keep whatever text the layout gives
        // them.
        if (permission.getPickupPerson() != null) {
            tvName.setText(permission.getPickupPerson().getName());
            tvMobile.setText(permission.getPickupPerson().getMobile());
        }
        if (permission.getStudent() != null) {
            // The last name goes through AppUtil.isStringEmpty so a missing one prints nothing
            // instead of "null"; a student with first name "First" and no last name shows "First "
            // with a trailing space.
            tvStudentName.setText(permission.getStudent().getFirstName() + " " + AppUtil.isStringEmpty(permission.getStudent().getLastName()));
            String className = permission.getStudent().getClassName();
            // isInteger guards the parseInt below. Class "3" with section "A" becomes "3", then
            // CalendarUtil.getDateSuffix(3), then " Standard - A", while a class such as "Nursery"
            // falls to the else branch and shows "Nursery - A".
            if (TextUtil.isValidString(className) && AppUtil.isInteger(className)) {
                tvClassName.setText(String.format("%s%s Standard - %s", className,
                        CalendarUtil.getDateSuffix(Integer.parseInt(className)), permission.getStudent().getSectionName()));
            } else {
                tvClassName.setText(String.format("%s - %s", className, permission.getStudent().getSectionName()));
            }
        }

        // The dialog opens on the saved status: the label, the icon and both card backgrounds come
        // from Constant.StatusTypes, keyed by permission.getStatus().
        tvStatusName.setText(Constant.StatusTypes.getStatusByKey(permission.getStatus()));
        ivStatus.setImageDrawable(Constant.StatusTypes.getStatusIconByKey(permission.getStatus(), mActivity));
        cvStatus.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(permission.getStatus(), mActivity));
        cvStatusName.setCardBackgroundColor(Constant.StatusTypes.getStatusBgByKey(permission.getStatus(), mActivity));
        tvReason.setText(permission.getReason());
        // Start and end times are shown exactly as stored, joined by " to ".
        tvTime.setText(permission.getStartTime() + " to " + permission.getEndTime());
        // The stored date must be in DATE_FORMAT_DD_MM_YYYY; CalendarUtil.parse rewrites it in
        // USER_DATE_FORMAT2 for display.
        tvDate.setText(CalendarUtil.parse(permission.getDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT2));

        // Each choice updates only this dialog's icon, colours and label.
        cvStatusApproved.setOnClickListener(v1 -> {
            // getResources and getString need the fragment to still be attached when the card is
            // tapped.
            ivStatus.setImageDrawable(getResources().getDrawable(R.drawable.ic_status_approved));
            cvStatus.setCardBackgroundColor(getResources().getColor(R.color.status_approved));
            cvStatusName.setCardBackgroundColor(getResources().getColor(R.color.status_approved));
            tvStatusName.setText(getString(R.string.status_approved));
            // showStatus flips isStatusShown, so a choice made while the choices are open folds
            // them back and leaves the new label showing.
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
        // The label card and the icon card only toggle the choices; neither changes the status
        // shown.
        cvStatusName.setOnClickListener(v1 ->
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));

        cvStatus.setOnClickListener(v1 ->
                showStatus(ivArrowRight, cvStatusRejected, cvStatusPending, cvStatusApproved, cvStatusName));

        alertDialog.show();
    };


    // Toggles the status choices: slides them out next to the status icon, or back behind it.
    private void showStatus(ImageView ivArrowRight, CardView cvStatusRejected, CardView cvStatusPending, CardView cvStatusApproved, CardView cvStatusName) {
        // Opening: the label card is hidden and the rejected and approved cards are made visible
        // before they slide, so they start from their layout position.
        if (!isStatusShown) {
            isStatusShown = true;
            cvStatusName.setVisibility(View.GONE);
            ivArrowRight.setVisibility(View.VISIBLE);
            cvStatusRejected.setVisibility(View.VISIBLE);
            cvStatusApproved.setVisibility(View.VISIBLE);
            // A negative translationX moves the card left, by the cv_63 dimension for rejected and
            // cv_118 for approved (pixel values from getDimension), so approved ends up furthest
            // from the icon.
            cvStatusRejected.animate()
                    .translationX(-getResources().getDimension(R.dimen.cv_63));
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
            isStatusShown = false;
            // Closing: the arrow disappears at once, while both cards slide back to translationX
            // 0, which is their layout position.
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
                            // The hide waits for the slide to finish and is skipped if the choices
                            // were reopened in the meantime, so a quick second tap does not leave
                            // the cards GONE while the flag says they are shown.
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
