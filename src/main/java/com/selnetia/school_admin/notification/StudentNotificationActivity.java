/*
 * Lists the students of one class section and opens a notification dialog for all of them, for a
 * selected subset, or for a single student. onCreate loads students only when the intent names the
 * class section source and carries class and section data. The request goes through
 * CommunicationManager, and its reply arrives in onGetStudentByClassSectionCompleted, which fills
 * mStudentList and builds the adapter over that same list. Selection state lives on the Student
 * objects: a long click starts selecting, plain clicks toggle only while a selection exists, and
 * the send button shows while anything is selected. Back and closing the send dialog clear the
 * selection first.
 */
package com.selnetia.school_admin.notification;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamPerformanceAnalysisGetResponse;
import com.selnetia.school_admin.api.response.StudentAttendaneGetByIdResponse;
import com.selnetia.school_admin.api.response.StudentGetByClassSectionResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;
import com.selnetia.school_admin.api.subscriber.StudentEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.notification.adapter.AdapterStudentNotification;
import com.selnetia.school_admin.notification.dialog.NotificationDialogFragment;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentNotificationActivity extends AppActivity implements StudentEventSubscriber {

    public static final String LOG_TAG = StudentNotificationActivity.class.getSimpleName();

    private StudentNotificationActivity mActivity;

    //Data Reference
    private AdapterStudentNotification mAdapterStudentList;
    /**
     * Replaced whole by the response list. The adapter and the item listener both index this same
     * list, so positions match.
     */
    private List<Student> mStudentList = new ArrayList<>();
    /**
     * Rebuilt before each dialog opens, so each dialog gets its own list.
     */
    private List<Student> mSelectedStudentList = new ArrayList<>();
    private String KEY_SOURCE;
    private ClassData mClassData;
    private ClassData.Section mSectionData;
    private String title;

    // UI Reference
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.cvSendNotification)
    CardView cvSendNotification;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.rvStudentsList)
    RecyclerView rvStudentsList;
    @BindView(R.id.fabStudentSendNotification)
    FloatingActionButton fabSendNotification;

    /**
     * Puts only Title in the intent, with no Source, ClassData or SectionData extras, which
     * onCreate needs before it loads any students.
     */
    public static void start(Context mContext, String title) {
        Intent intent = new Intent(mContext, StudentNotificationActivity.class);
        intent.putExtra("Title", title);
        mContext.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_notification);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();

        //Retrieve Bundle
        KEY_SOURCE = getIntent().getExtras().getString("Source");
        // The list loads only when Source equals "StudentByClassSectionFrag" and both parcelables
        // are present; otherwise it stays empty.
        if (TextUtil.isValidString(KEY_SOURCE)) {
            //Navigating from Students Fragment
            if (KEY_SOURCE.equals("StudentByClassSectionFrag")) {
                // Stored here, but setHeader reads the Title extra straight from the intent.
                title = getIntent().getStringExtra("Title");
                mClassData = getIntent().getParcelableExtra("ClassData");
                mSectionData = getIntent().getParcelableExtra("SectionData");
                if (mClassData != null && mSectionData != null) {
                    loadStudentListByClassSection();
                }
            }
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivSearch.setVisibility(View.GONE);
    }

    /**
     * Uses the Title extra as the header when it is a valid string, and the generic students label
     * otherwise.
     */
    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_student));
        //Add Title when navigating from Student Fragment
        if (TextUtil.isValidString(getIntent().getStringExtra("Title")))
            tvTitleActivity.setText(getIntent().getStringExtra("Title"));
        else
            tvTitleActivity.setText(getString(R.string.menu_students));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View mView) {
        onBackPressed();
    }

    @OnClick(R.id.cvSendNotification)
    public void cvSendNotificationClicked() {
        // Sends to every loaded student whatever their selection, and sets no dismiss listener,
        // unlike the send button.
        mSelectedStudentList = new ArrayList<>();
        mSelectedStudentList.addAll(mStudentList);
        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        NotificationDialogFragment notificationDialogFragment =
                NotificationDialogFragment.studentInstance("StudentNotification", "student", mSelectedStudentList);
        if (fragmentManager != null)
            notificationDialogFragment.show(fragmentManager, "fragment_notification");
    }


    /**
     * Method used to load students List based on Class & Section Data
     */
    public void loadStudentListByClassSection() {
        // Progress is shown before the network check and is hidden either in the offline branch or
        // in the response callback.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // Passes this activity as the subscriber; the result comes back in
            // onGetStudentByClassSectionCompleted.
            CommunicationManager.getInstance().getStudentByClassSection(mClassData.getClassId(), mSectionData.getSectionId(), mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * Method used to set RecyclerView Student List
     */
    private void setRecyclerStudentList() {
        // With no students, no adapter is created and the send-to-all card is hidden.
        // mAdapterStudentList then stays null, and isListSelected allows for that.
        if (AppUtil.isListNotEmpty(mStudentList)) {
            rvStudentsList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterStudentList = new AdapterStudentNotification(mActivity, mStudentList, mStudentListItemListener);
            rvStudentsList.setAdapter(mAdapterStudentList);
        } else {
            cvSendNotification.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.fabStudentSendNotification)
    public void fabSendNotificationClicked() {
        // Only students whose selected flag is set go to the dialog.
        mSelectedStudentList = new ArrayList<>();
        for (Student student : mStudentList) {
            if (student.isSelected()) {
                mSelectedStudentList.add(student);
            }
        }

        FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
        NotificationDialogFragment notificationDialogFragment =
                NotificationDialogFragment.studentInstance("StudentNotification", "student", mSelectedStudentList);
        // When the dialog closes, closeListener calls isListSelected, which clears any remaining
        // selection.
        notificationDialogFragment.dismissListener(closeListener);
        if (fragmentManager != null)
            notificationDialogFragment.show(fragmentManager, "fragment_notification");
    }

    //Student Item Click Listener
    AdapterStudentNotification.StudentListItemListener mStudentListItemListener = new AdapterStudentNotification.StudentListItemListener() {
        @Override
        public void onSendItem(View mView, int position) {
            // A single-row send replaces the selection list with that one student.
            Student student = mStudentList.get(position);
            mSelectedStudentList = new ArrayList<>();
            mSelectedStudentList.add(student);
            FragmentManager fragmentManager = mActivity.getSupportFragmentManager();
            NotificationDialogFragment notificationDialogFragment =
                    NotificationDialogFragment.studentInstance("StudentNotification", "student", mSelectedStudentList);
            if (fragmentManager != null)
                notificationDialogFragment.show(fragmentManager, "fragment_notification");
        }

        @Override
        public void onViewClickItem(View mView, View viewItem, CardView cardOverlay, int position) {
            // A plain click toggles a row only while some selection already exists. Example: with
            // nothing selected, a long click marks a row yellow and shows the send button; later
            // clicks on other rows add or remove them.
            Student student = mStudentList.get(position);
            if (TextUtil.isValidString(mAdapterStudentList.getSelectedItem())) {
                student.setSelected(!student.isSelected());
                viewItem.setBackgroundColor(student.isSelected() ? ResourcesUtil.getColor(R.color.yellow_sandle) : Color.WHITE);
                // A selected row hides its overlay and makes it unclickable; unselecting restores
                // both.
                cardOverlay.setVisibility(student.isSelected() ? View.INVISIBLE : View.VISIBLE);
                cardOverlay.setClickable(!student.isSelected());
                // Checked after the toggle, so unselecting the last row hides the send button.
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterStudentList.getSelectedItem()) ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onViewLongClickItem(View mView, View viewItem, CardView cardOverlay, int position) {
            Student student = mStudentList.get(position);
            // A long click acts only when nothing is selected, so it starts a selection but does
            // not toggle once one exists.
            if (!TextUtil.isValidString(mAdapterStudentList.getSelectedItem())) {
                student.setSelected(!student.isSelected());
                viewItem.setBackgroundColor(student.isSelected() ? ResourcesUtil.getColor(R.color.yellow_sandle) : Color.WHITE);
                cardOverlay.setVisibility(student.isSelected() ? View.INVISIBLE : View.VISIBLE);
                cardOverlay.setClickable(!student.isSelected());
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterStudentList.getSelectedItem()) ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Ignores the dialog argument and drops the returned flag.
     */
    NotificationDialogFragment.DialogCloseListener closeListener = dialog -> isListSelected();

    /**
     * Returns true only when it cleared an active selection, so callers can treat the action as
     * consumed.
     */
    public boolean isListSelected() {
        if (mAdapterStudentList != null) {
            if (TextUtil.isValidString(mAdapterStudentList.getSelectedItem())) {
                mAdapterStudentList.selectAllItem(false);
                fabSendNotification.setVisibility(View.GONE);
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBackPressed() {
        // With a selection active, back only clears it, and a second back leaves the screen.
        if (!isListSelected())
            super.onBackPressed();
    }

    /**
     * Only the class section callback is used here; this and the other subscriber callbacks do
     * nothing.
     */
    @Override
    public void onGetStudentByIdCompleted(StudentGetByIdResponse mResponse) {
        //Override method of StudentEventSubscriber Method
    }

    @Override
    public void onGetAttendanceByStudentIdCompleted(StudentAttendaneGetByIdResponse mResponse) {
        //Override method of StudentEventSubscriber Method
    }

    @Override
    public void onGetInactiveStudentByClassSectionCompleted(StudentGetByClassSectionResponse mResponse) {
        //Override method of StudentEventSubscriber Method
    }

    @Override
    public void onGetStudentByClassSectionCompleted(StudentGetByClassSectionResponse mResponse) {
        // Progress is hidden before the checks, so it ends even when the response is null.
        hideProgress();
        if (mResponse != null) {
            if (mResponse.isSuccess()) {
                // The new list is assigned before setRecyclerStudentList, which builds the adapter
                // over it.
                mStudentList = mResponse.getStudentList();
                setRecyclerStudentList();
            } else {
                // An unsuccessful response shows a message, and the previous list and adapter stay
                // unchanged.
                AppUtil.showDialogMessage(mActivity, "Student Notification List", getString(R.string.err_list_is_empty));
            }
        }
    }

    @Override
    public void onGetExamPerformanceAnalysisCompleted(ExamPerformanceAnalysisGetResponse mResponse) {
        //Override method of StudentEventSubscriber Method
    }
}
