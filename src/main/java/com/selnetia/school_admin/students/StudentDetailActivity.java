/*
 * Shows one student in a three-tab pager (details, performance analysis, attendance), loading the
 * student by id through CommunicationManager and building the header and pages when
 * onGetStudentByIdCompleted delivers the record. onCreate picks the extra that holds the id from
 * the "Source" extra. Page changes are forwarded to fragments that implement PageSelectedListener,
 * and mSelectedTabPosition lets the previous page be told it was left. The rotate button appears
 * only on the second tab and toggles landscape, where setToolbarVisibility hides the chrome. The
 * back key first restores portrait, then returns to the first tab, then leaves the activity.
 */
package com.selnetia.school_admin.students;

import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamPerformanceAnalysisGetResponse;
import com.selnetia.school_admin.api.response.StudentAttendaneGetByIdResponse;
import com.selnetia.school_admin.api.response.StudentGetByClassSectionResponse;
import com.selnetia.school_admin.api.response.StudentGetByIdResponse;
import com.selnetia.school_admin.api.subscriber.StudentEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.students.fragment.StudentAttendanceFragment;
import com.selnetia.school_admin.students.fragment.StudentDetailFragment;
import com.selnetia.school_admin.students.fragment.StudentPerformanceAnalysisFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class StudentDetailActivity extends AppActivity implements StudentEventSubscriber {

    public static final String LOG_TAG = StudentDetailActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayoutStudent)
    TabLayout tabLayoutStudent;
    @BindView(R.id.vpStudent)
    CustomViewPager vpStudent;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.layoutHeaderView)
    FrameLayout layoutHeaderView;
    @BindView(R.id.layoutLandscapeView)
    FrameLayout layoutLandscapeView;
    @BindView(R.id.fabBack)
    FloatingActionButton fabBack;
    @BindView(R.id.fabRotateScreen)
    FloatingActionButton fabRotateScreen;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    /**
     * Null until the by-id response supplies a student; header and pager setup both depend on it.
     */
    private Student mStudent;
    private String KEY_SOURCE;
    /**
     * Read from a different extra key depending on the source; it is also the attendance
     * fragment's fallback id.
     */
    private String mStudentId;
    private StudentDetailActivity mActivity;
    /**
     * Passed to the details fragment when the pager is built.
     */
    private String mTitle;
    /**
     * Index of the page last dispatched as selected; -1 means no page has been dispatched yet, so
     * no unselect call is made.
     */
    private int mSelectedTabPosition = -1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = StudentDetailActivity.this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_student_detail);
        ButterKnife.bind(this);
        setToolbar();
        KEY_SOURCE = getIntent().getStringExtra("Source");
        if (TextUtil.isValidString(KEY_SOURCE)) {
            // Each known source stores the id under its own key, while the title always comes from
            // "Title". An unknown source leaves mStudentId null, so nothing is loaded.
            switch (KEY_SOURCE) {
                case "StudentListActivity":
                    mStudentId = getIntent().getStringExtra("StudentID");
                    mTitle = getIntent().getStringExtra("Title");
                    break;
                case "StudentAbsentListActivity":
                    mStudentId = getIntent().getStringExtra("StudentAbsentList");
                    mTitle = getIntent().getStringExtra("Title");
                    break;
                case "NotPaidStudentActivity":
                    mStudentId = getIntent().getStringExtra("NotPaidStudentsList");
                    mTitle = getIntent().getStringExtra("Title");
                    break;
                case "StudentBirthdayFragment":
                    mStudentId = getIntent().getStringExtra("StudentBirthday");
                    mTitle = getIntent().getStringExtra("Title");
                    break;
            }
        }
        // With no student in hand, a valid id triggers the network load; otherwise only the
        // toolbar is set up.
        if (mStudent != null) {
            setHeader();
            setViewPager();
        } else if (TextUtil.isValidString(mStudentId)) {
            loadStudentById();
        }
        // Runs on every creation, so an instance created while sensor landscape is requested
        // starts with its chrome hidden.
        setToolbarVisibility();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    /**
     * For example, a roll number of 12 gives the roll-number label followed by " - 12". A missing
     * roll number falls back to the generic student-detail header.
     */
    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_student));
        if (TextUtil.isValidString(mStudent.getRollNumber())) {
            tvTitleActivity.setText(getString(R.string.label_roll_no) + " - "
                    + mStudent.getRollNumber());
        } else {
            tvTitleActivity.setText(getString(R.string.header_student_detail));
        }
    }

    @OnClick(R.id.fabBack)
    public void fabBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View v) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // The order matters: leaving landscape comes first, then going back to the first tab, and
        // only then the normal back behaviour.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (vpStudent.getCurrentItem() != 0) {
            vpStudent.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    public void loadStudentById() {
        // The progress indicator is hidden here when offline, or by onGetStudentByIdCompleted
        // after the request, which passes this activity as the subscriber.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getStudentById(mStudentId, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    // Dispatch page selection to fragment.
    private void dispatchPageSelection(int newPageIndex) {
        // For example, moving from tab 0 to tab 2 calls onPageSelected(2) on page 2 and
        // onPageUnSelected on page 0, then records 2. Reselecting the same page only repeats
        // onPageSelected.
        PageSelectedListener selectedFragment = getPage(newPageIndex);
        if (selectedFragment != null) {
            selectedFragment.onPageSelected(newPageIndex);
        }

        // Notify the previously selected page, if any and different, that it is no longer selected
        if (mSelectedTabPosition != -1 && mSelectedTabPosition != newPageIndex) {
            PageSelectedListener unselectedFragment = getPage(mSelectedTabPosition);
            if (unselectedFragment != null) {
                unselectedFragment.onPageUnSelected();
            }
        }
        mSelectedTabPosition = newPageIndex;
    }

    private PageSelectedListener getPage(int index) {
        // Asks the pager's adapter for the item at this index and returns it only if it implements
        // PageSelectedListener; other pages yield null and are skipped by the caller.
        Object fragment = vpStudent.getAdapter().instantiateItem(vpStudent, index);

        if (!(fragment instanceof PageSelectedListener)) {
            return null;
        }

        return (PageSelectedListener) fragment;
    }

    private void setViewPager() {
        // The adapter must be set before setupWithViewPager so the tabs are created from its
        // pages, and setupTabTitle must come after because it walks the existing tabs.
        vpStudent.setEnableSwipe(true);
        createViewPager(vpStudent);
        tabLayoutStudent.setupWithViewPager(vpStudent);
        setupTabTitle();
    }

    private void createViewPager(ViewPager viewPager) {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        adapter.addFrag(StudentDetailFragment.newInstance(mTitle, mStudent), "");
        adapter.addFrag(StudentPerformanceAnalysisFragment.newInstance(mStudent), "");
        if (mStudent != null) {
            // The attendance page prefers the loaded student's own id and falls back to the intent
            // id. With neither, the pager has only two pages.
            adapter.addFrag(StudentAttendanceFragment.newInstance(mStudent.getStudentId()), "");
        } else if (TextUtil.isValidString(mStudentId)) {
            adapter.addFrag(StudentAttendanceFragment.newInstance(mStudentId), "");
        }
        viewPager.setAdapter(adapter);
        // ViewPager does not call onPageSelected for the initial page after setAdapter, so the
        // current page (which may be restored) is dispatched by hand. Posting lets the pager
        // populate its pages first.
        final int initialPage = viewPager.getCurrentItem();
        // The rotate button is offered only on index 1, the performance-analysis page.
        fabRotateScreen.setVisibility(initialPage == 1 ? View.VISIBLE : View.INVISIBLE);
        vpStudent.post(()-> dispatchPageSelection(initialPage));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageSelected(int position) {
                if (position == 1) {
                    fabRotateScreen.setVisibility(View.VISIBLE);
                } else {
                    fabRotateScreen.setVisibility(View.INVISIBLE);
                }
                // Posted so dispatch runs after the pager settles, the same way the initial page
                // is dispatched.
                vpStudent.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchPageSelection(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @OnClick(R.id.fabRotateScreen)
    public void fabRotateScreenClicked() {
        // Portrait switches to sensor landscape; any other requested orientation goes back to
        // portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setToolbarVisibility() {
        // Only sensor landscape changes anything: the toolbar, header, tabs and back button are
        // hidden, pager swiping is turned off, and the window goes fullscreen. In any other
        // orientation the layout keeps its defaults.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            layoutHeaderView.setVisibility(View.GONE);
            tabLayoutStudent.setVisibility(View.GONE);
            fabBack.setVisibility(View.GONE);
            vpStudent.setEnableSwipe(false);
            setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }
    }

    private void setupTabTitle() {
        // The titles follow the page order built in createViewPager, and tab i takes title i. With
        // only two tabs the attendance title is never used.
        List<TabItem> tabItemList = new ArrayList<>();
        tabItemList.add(new TabItem(getString(R.string.header_student_detail)));
        tabItemList.add(new TabItem(getString(R.string.header_performance_analysis)));
        tabItemList.add(new TabItem(getString(R.string.header_attendance_report)));
        for (int i = 0; i < tabLayoutStudent.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutStudent.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutStudent, false));
                if (tab.getCustomView() != null) {
                    TextView tvTabTitle = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    tvTabTitle.setText(tabItemList.get(i).getTabTitle());
                    tvTabTitle.setTextSize(15.0f);
                    // A colour state list is used so the title colour follows the tab's selected
                    // state.
                    tvTabTitle.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }

    @Override
    public void onGetStudentByIdCompleted(StudentGetByIdResponse response) {
        // Progress is hidden for every response. A null response is ignored silently, while a
        // failed response or a missing student shows the server message.
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                mStudent = response.getStudent();
                if (mStudent != null) {
                    setHeader();
                    setViewPager();
                } else {
                    ToastUtil.showCenterToast(mActivity, response.getMessage());
                }
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        }
    }

    @Override
    public void onGetStudentByClassSectionCompleted(StudentGetByClassSectionResponse response) {

    }

    @Override
    public void onGetAttendanceByStudentIdCompleted(StudentAttendaneGetByIdResponse response) {

    }

    @Override
    public void onGetExamPerformanceAnalysisCompleted(ExamPerformanceAnalysisGetResponse response) {

    }

    @Override
    public void onGetInactiveStudentByClassSectionCompleted(StudentGetByClassSectionResponse response) {

    }

    /**
     * Holds the title text for one tab in setupTabTitle.
     */
    private static class TabItem {

        private String tabTitle;

        TabItem(String tabTitle) {
            this.tabTitle = tabTitle;
        }

        String getTabTitle() {
            return tabTitle;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }
    }
}
