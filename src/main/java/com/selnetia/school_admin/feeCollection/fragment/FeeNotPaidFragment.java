/*
 * Shows a list of students with unpaid fees, passed in through the fragment's arguments, with one
 * row per student. newInstance stores the list in a Bundle. After the host activity is created,
 * the list is read back and, only when it is non-empty, handed to an AdapterNotPaidList. Row
 * callbacks look up the same list by position: one opens StudentDetailActivity for that student,
 * the other shows a notification dialog. The page-selection hooks do nothing.
 */
package com.selnetia.school_admin.feeCollection.fragment;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.feeCollection.adapter.AdapterNotPaidList;
import com.selnetia.school_admin.model.FeeGroupCollection;
import com.selnetia.school_admin.students.StudentDetailActivity;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class FeeNotPaidFragment extends AppFragment implements PageSelectedListener {

    public static final String LOG_TAG = FeeNotPaidFragment.class.getSimpleName();
    @BindView(R.id.rvNotPaidList)
    RecyclerView rvNotPaidList;

    private AdapterNotPaidList mAdapterNotPaidStudentList;
    /**
     * Starts as an empty list, so the click handlers and setRecyclerNotPaidList see an empty list
     * rather than null when no arguments arrive.
     */
    private List<FeeGroupCollection.StudentData> mNotPaidDetailList = new ArrayList<>();

    /**
     * The argument must really be an ArrayList of Parcelable elements, because the cast to
     * ArrayList throws ClassCastException for any other List type.
     */
    public static FeeNotPaidFragment newInstance(List<FeeGroupCollection.StudentData> notPaidDetail) {
        Bundle args = new Bundle();
        args.putParcelableArrayList("NotPaidDetail", (ArrayList<? extends Parcelable>) notPaidDetail);
        FeeNotPaidFragment fragment = new FeeNotPaidFragment();
        fragment.setArguments(args);
        return fragment;
    }


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_fee_not_paid_term, container, false);
        // Binding here makes rvNotPaidList non-null by the time onActivityCreated fills it.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // If there are no arguments, or the NotPaidDetail entry is null or empty, the RecyclerView
        // is left without an adapter.
        if (getArguments() != null) {
            if (AppUtil.isListNotEmpty(getArguments().getParcelableArrayList("NotPaidDetail"))) {
                mNotPaidDetailList = getArguments().getParcelableArrayList("NotPaidDetail");
                setRecyclerNotPaidList();
            }
        }
    }

    private void setRecyclerNotPaidList() {

        if (AppUtil.isListNotEmpty(mNotPaidDetailList)) {
            rvNotPaidList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterNotPaidStudentList = new AdapterNotPaidList(mActivity, "MenuExamResultActivity", mNotPaidDetailList, mStudentListItemListener);
            rvNotPaidList.setAdapter(mAdapterNotPaidStudentList);
        }
    }

    /**
     * As a field initializer this exists from construction, so it is ready when
     * setRecyclerNotPaidList hands it to the adapter. Positions index mNotPaidDetailList, the same
     * list the adapter holds, so row n maps to element n.
     */
    AdapterNotPaidList.StudentListItemListener mStudentListItemListener = new AdapterNotPaidList.StudentListItemListener() {
        @Override
        public void onViewItem(View view, int position) {
            FeeGroupCollection.StudentData singleStudentField = mNotPaidDetailList.get(position);
            Intent intent = new Intent(mActivity, StudentDetailActivity.class);
            intent.putExtra("Source", "NotPaidStudentActivity");
            // The student id travels under NotPaidStudentsList and the class name under Title,
            // while Source tells StudentDetailActivity which screen opened it.
            intent.putExtra("NotPaidStudentsList", singleStudentField.getStudent().getStudentId());
            intent.putExtra("Title", singleStudentField.getClassName());
            startActivity(intent);
        }

        @Override
        public void onNotificationIcon(View view, int position) {

            // A new dialog is inflated and built on every tap of the notification icon.
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_message_notification, null);
            alertDialogBuilder.setView(dialogView);
            AlertDialog dialog = alertDialogBuilder.create();

            CardView cvSendNotification = dialogView.findViewById(R.id.cvSendNotification);
            EditText etMessage = dialogView.findViewById(R.id.etMessage);
            Button btnSend = dialogView.findViewById(R.id.btnSend);

            // The Send button closes the dialog it belongs to.
            btnSend.setOnClickListener(view1 -> dialog.dismiss());

            dialog.show();
        }
    };

    @Override
    public void onPageSelected(int pos) {

    }

    @Override
    public void onPageUnSelected() {

    }
}
