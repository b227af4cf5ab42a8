/*
 * Shows the students of one class section in a list. onCreate binds views, sets the toolbar and
 * header, and reads the Source extra. It starts a network load only for three known sources when
 * both the ClassData and SectionData extras are present. CommunicationManager reports back through
 * the StudentEventSubscriber callbacks, which hide the progress indicator and either fill the
 * RecyclerView or show a dialog. Tapping a row opens StudentDetailActivity with that student's id
 * and the current header title.
 */
package com.selnetia.school_admin.students;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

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
import com.selnetia.school_admin.students.adapter.AdapterStudentList;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentListActivity extends AppActivity implements StudentEventSubscriber {

    public static final String LOG_TAG = "StudentListActivity";

    /**
     * This self-reference is used as the Context everywhere and as the subscriber passed to
     * CommunicationManager.
     */
    private StudentListActivity mActivity;
    private ClassData mClassData;
    private ClassData.Section mSectionData;
    /**
     * Source string from the launching intent. It decides both whether a load happens and which
     * request is sent.
     */
    private String KEY_SOURCE;
    private String title;
    /**
     * Starts empty. Each successful response replaces it rather than appending, and the row
     * listener indexes into it.
     */
    private List<Student> mStudentList = new ArrayList<>();

    //Adapter
    private AdapterStudentList mAdapterStudentList;

    //Xml Views
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvStudentsList)
    RecyclerView rvStudentsList;

    /**
     * Sets only the Title extra, with no Source, ClassData or SectionData, which onCreate needs
     * before it loads any list.
     */
    public static void start(Context context, String title) {
        Intent starter = new Intent(context, StudentListActivity.class);
        starter.putExtra("Title", title);
        context.startActivity(starter);
    }

    /**
     * The position indexes mStudentList, the same list given to the adapter. The header text is
     * passed on so that the detail screen keeps the same title.
     */
    AdapterStudentList.StudentListItemListener mStudentListItemListener = (view, position) -> {
        Student student = mStudentList.get(position);
        Intent intent = new Intent(mActivity, StudentDetailActivity.class);
        intent.putExtra("Source", "StudentListActivity");
        intent.putExtra("StudentID", mStudentList.get(position).getStudentId());
        intent.putExtra("Title", tvTitleActivity.getText().toString());
        startActivity(intent);
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_list);
        // Binding has to follow setContentView, and setToolbar and setHeader both depend on the
        // bound views.
        ButterKnife.bind(this);
        setToolbar();
        title = getIntent().getStringExtra("Title");
        setHeader();

        // For example, Source "StudentByClassSectionFrag" with both parcelables present passes the
        // check and triggers a load, while any other source value skips loading entirely.
        KEY_SOURCE = getIntent().getExtras().getString("Source");
        if (TextUtil.isValidString(KEY_SOURCE)
                && (KEY_SOURCE.equals("StudentByClassSectionAct")
                || KEY_SOURCE.equals("StudentByClassSectionFrag")
                || KEY_SOURCE.equals("InactiveStudentListActivity"))) {
            mClassData = getIntent().getParcelableExtra("ClassData");
            mSectionData = getIntent().getParcelableExtra("SectionData");
            // If either parcelable is missing, the screen stays empty and no message is shown.
            if (mClassData != null && mSectionData != null) {
                loadStudentListByClassSection();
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
     * A blank or invalid title falls back to the students menu label.
     */
    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_student));
        if (TextUtil.isValidString(title)) {
            tvTitleActivity.setText(title);
        } else {
            tvTitleActivity.setText(getString(R.string.menu_students));
        }
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    @Override
    public void onGetStudentByIdCompleted(StudentGetByIdResponse response) {

    }

    /**
     * Progress is shown first and hidden either in the response callback or right away when
     * offline. "StudentByClassSectionAct" requests students by class and section ids. Every other
     * source that reaches here, the Frag and Inactive values, requests inactive students by class
     * and section names.
     */
    public void loadStudentListByClassSection() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            if (KEY_SOURCE.equals("StudentByClassSectionAct")) {
                CommunicationManager.getInstance()
                        .getStudentByClassSection(mClassData.getClassId(), mSectionData.getSectionId(), mActivity);
            } else {
                CommunicationManager.getInstance()
                        .getInactiveStudentByClassSection(mClassData.getClassName(), mSectionData.getSectionName(), mActivity);
            }
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * The layout manager and adapter are created only for a non-empty list, so an empty successful
     * response leaves the RecyclerView unchanged with no message.
     */
    private void setRecyclerStudentList() {
        if (AppUtil.isListNotEmpty(mStudentList)) {
            rvStudentsList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterStudentList = new AdapterStudentList(mActivity, mStudentList, mStudentListItemListener);
            rvStudentsList.setAdapter(mAdapterStudentList);
        }
    }

    /**
     * A null response and an unsuccessful one both show the same empty-list dialog.
     */
    @Override
    public void onGetStudentByClassSectionCompleted(StudentGetByClassSectionResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                mStudentList = response.getStudentList();
                setRecyclerStudentList();
            } else {
                AppUtil.showDialogMessage(mActivity, "Student List", getString(R.string.err_list_is_empty));
            }
        } else {
            AppUtil.showDialogMessage(mActivity, "Student List", getString(R.string.err_list_is_empty));
        }
    }

    /**
     * Mirrors the active-list callback, filling the same list and RecyclerView but using a
     * different dialog title.
     */
    @Override
    public void onGetInactiveStudentByClassSectionCompleted(StudentGetByClassSectionResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                mStudentList = response.getStudentList();
                setRecyclerStudentList();
            } else {
                AppUtil.showDialogMessage(mActivity, "Inactive Student", getString(R.string.err_list_is_empty));
            }
        } else {
            AppUtil.showDialogMessage(mActivity, "inactive Student", getString(R.string.err_list_is_empty));
        }
    }

    /**
     * Required by StudentEventSubscriber; this screen does nothing with attendance results.
     */
    @Override
    public void onGetAttendanceByStudentIdCompleted(StudentAttendaneGetByIdResponse response) {

    }

    @Override
    public void onGetExamPerformanceAnalysisCompleted(ExamPerformanceAnalysisGetResponse response) {

    }
}
