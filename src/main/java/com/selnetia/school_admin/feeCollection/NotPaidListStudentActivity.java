/*
 * Fetches and lists the students of one class section who haven't paid a given term, and opens a
 * student's detail screen when a row is tapped. onCreate reads the title, class, section and term
 * id from the Intent, and requests the list only when the class, section and term are all present.
 * The request goes through CommunicationManager with this activity as the subscriber.
 * onGetFeeTermNotPaidListCompleted hides the progress indicator, stores the returned list and
 * builds the RecyclerView. The other subscriber callbacks do nothing here.
 */
package com.selnetia.school_admin.feeCollection;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.FeeCollectionAllTermGetResponse;
import com.selnetia.school_admin.api.response.FeeGroupCollectionGetResponse;
import com.selnetia.school_admin.api.response.FeeTermNotPaidGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;
import com.selnetia.school_admin.api.subscriber.FeeCollectionEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.feeCollection.adapter.AdapterNotPaidClassWiseList;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.students.StudentDetailActivity;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Students of one class section who have not paid one term's fee. A row opens the student.
 */
public class NotPaidListStudentActivity extends AppActivity implements FeeCollectionEventSubscriber {

    /**
     * Passed to AdapterNotPaidClassWiseList together with the list when the RecyclerView is built.
     */
    public static final String LOG_TAG = "NotPaidListStudentActivity";

    private NotPaidListStudentActivity mActivity;
    TextView tvToolbarTitle;
    ImageView ivBackButton;
    TextView tvTitleActivity;
    ImageView ivLogoActivity;
    RecyclerView rvNotPaidList;

    private String mTitle;
    private ClassData mClassData;
    private ClassData.Section mSectionData;
    private String mTermId;
    private List<Student> mNotPaidStudentList = new ArrayList<>();
    private AdapterNotPaidClassWiseList mAdapterNotPaidClassWiseList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_paid_list_student);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        ivBackButton = findViewById(R.id.ivBackButton);
        tvTitleActivity = findViewById(R.id.tvTitleActivity);
        ivLogoActivity = findViewById(R.id.ivLogoActivity);
        rvNotPaidList = findViewById(R.id.rvNotPaidList);
        ivBackButton.setOnClickListener(v -> finish());

        // The title is optional: setHeader falls back to a fixed label, and the value is forwarded
        // to the detail screen unchanged.
        mTitle = getIntent().getStringExtra("Title");
        mClassData = getIntent().getParcelableExtra("ClassData");
        mSectionData = getIntent().getParcelableExtra("SectionData");
        // The term id travels under the "NotPaidDetail" key.
        mTermId = getIntent().getStringExtra("NotPaidDetail");
        setToolbar();
        setHeader();
        // If any of the three is missing, nothing is requested, the list stays empty and no
        // message is shown.
        if (mClassData != null && mSectionData != null && TextUtil.isValidString(mTermId)) {
            loadFeeTermNotPaidList();
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_fees_collection));
        // The fixed fee collections label is used whenever TextUtil.isValidString rejects the
        // passed title.
        if (TextUtil.isValidString(mTitle)) {
            tvTitleActivity.setText(mTitle);
        } else {
            tvTitleActivity.setText(getString(R.string.menu_fee_collections));
        }
    }

    private void loadFeeTermNotPaidList() {
        // When offline, only a toast is shown and there is no retry; the screen stays empty until
        // it is opened again.
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // Paired with hideProgress in onGetFeeTermNotPaidListCompleted, the only place in this
            // class that hides it.
            showProgress();
            // The API takes class, section, then term.
            CommunicationManager.getInstance().getFeeTermNotPaidList(mClassData.getClassId(), mSectionData.getSectionId(), mTermId, mActivity);
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerNotPaidList() {
        if (AppUtil.isListNotEmpty(mNotPaidStudentList)) {
            rvNotPaidList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterNotPaidClassWiseList = new AdapterNotPaidClassWiseList(mActivity, LOG_TAG, mNotPaidStudentList, mStudentListItemListener);
            rvNotPaidList.setAdapter(mAdapterNotPaidClassWiseList);
        } else {
            // With no students, a dialog reports the empty list and no adapter or layout manager
            // is set.
            AppUtil.showDialogMessage(mActivity, "Student List", getString(R.string.err_list_is_empty));
        }
    }

    /**
     * Reads mNotPaidStudentList, the same list the adapter was built from, so the position maps to
     * the tapped student.
     */
    AdapterNotPaidClassWiseList.StudentListItemListener mStudentListItemListener = (view, position) -> {
        Student student = mNotPaidStudentList.get(position);
        Intent intent = new Intent(mActivity, StudentDetailActivity.class);
        intent.putExtra("Source", "NotPaidStudentActivity");
        // The extra named "NotPaidStudentsList" carries one student id, not a list.
        intent.putExtra("NotPaidStudentsList", student.getStudentId());
        intent.putExtra("Title", mTitle);
        startActivity(intent);
    };

    @Override
    public void onGetFeeTermNotPaidListCompleted(FeeTermNotPaidGetResponse response) {
        // Hidden before any branch, so the indicator clears on success, on a server failure and on
        // a null response alike.
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                // Replaces the list reference before the adapter is built, so the adapter and the
                // row listener both use the returned list.
                mNotPaidStudentList = response.getData();
                setRecyclerNotPaidList();
            } else {
                // A failure reported by the server shows the response's own message, and the list
                // is left unchanged.
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            // A null response is reported as a generic error.
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    /**
     * Required by FeeCollectionEventSubscriber; this screen never makes this request, so the body
     * is empty.
     */
    @Override
    public void onGetFeeCollectionAllTermCompleted(FeeCollectionAllTermGetResponse response) {

    }

    /**
     * Empty for the same reason: this screen makes no term-wise paid count request.
     */
    @Override
    public void onGetFeeTermWisePaidCountCompleted(FeeTermWisePaidGetResponse response) {

    }

    /**
     * Empty, since group fee collection is requested elsewhere and not by this screen.
     */
    @Override
    public void onGetGroupFeeCollectionCompleted(FeeGroupCollectionGetResponse response) {

    }
}
