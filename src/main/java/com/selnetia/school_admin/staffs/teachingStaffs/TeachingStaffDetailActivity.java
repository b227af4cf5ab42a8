/*
 * Shows one teaching staff member in three tabs: information, statistics and report. onCreate
 * picks the staff id from the extra that matches the "Source" extra and requests the record
 * through CommunicationManager, with this activity as subscriber. onGetTeachingStaffByIdCompleted
 * then fills the header and builds the pager. On the statistics tab a button toggles landscape,
 * and in landscape setToolbarVisibility hides the toolbar, header, tabs and back button and stops
 * swiping. Page changes are forwarded to PageSelectedListener pages, with mSelectedTabPosition
 * holding the last one. Back leaves landscape first, then returns to the first tab, then closes.
 */
package com.selnetia.school_admin.staffs.teachingStaffs;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.NonTeachingStaffGetResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetByIdResponse;
import com.selnetia.school_admin.api.response.TeachingStaffGetResponse;
import com.selnetia.school_admin.api.subscriber.StaffsEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.staffs.teachingStaffs.fragment.TeachingStaffDetailFragment;
import com.selnetia.school_admin.staffs.teachingStaffs.fragment.TeachingStaffsReportFragment;
import com.selnetia.school_admin.staffs.teachingStaffs.fragment.TeachingStaffsStatisticsFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class TeachingStaffDetailActivity extends AppActivity implements StaffsEventSubscriber {
    public static final String LOG_TAG = "TeachingStaffDetailActivity";
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.vpTeachingStaff)
    CustomViewPager vpTeachingStaff;
    @BindView(R.id.tabLayoutTeachingStaff)
    TabLayout tabLayoutTeachingStaff;
    @BindView(R.id.cvAppBg)
    CardView cvAppBg;
    @BindView(R.id.layoutHeaderView)
    FrameLayout layoutHeaderView;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.fabBack)
    FloatingActionButton fabBack;
    @BindView(R.id.fabRotateScreen)
    FloatingActionButton fabRotateScreen;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    private TeachingStaffDetailActivity mActivity;
    private Staff mTeachingStaffs;
    /**
     * -1 until the first dispatch, so nothing is unselected before a page has been selected.
     */
    private int mSelectedTabPosition = -1;
    private String mStaffId;
    /**
     * Names the launching screen and decides which intent extra holds the staff id.
     */
    private String KEY_SOURCE;

    /**
     * Adds no extras; callers that need a staff shown must supply "Source" and the matching id
     * extra.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, TeachingStaffDetailActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaching_staff_detail);
        ButterKnife.bind(this);
        setToolbar();
        KEY_SOURCE = getIntent().getStringExtra("Source");
        if (TextUtil.isValidString(KEY_SOURCE)) {
            // Each source stores the id under its own key. For example, Source
            // "StaffBirthdayFragment" reads the id from "StaffBirthday". An unknown source leaves
            // mStaffId unset, so nothing is loaded.
            switch (KEY_SOURCE) {
                case "TeachingStaffListActivity":
                    mStaffId = getIntent().getStringExtra("TeachingStaffID");
                    break;
                case "StaffBirthdayFragment":
                    mStaffId = getIntent().getStringExtra("StaffBirthday");
                    break;
                case "StaffsAbsentListActivity":
                    mStaffId = getIntent().getStringExtra("StaffsAbsentList");
                    break;
                default:
                    break;
            }
        }
        if (mTeachingStaffs != null) {
            setHeader();
            setViewPager();
        } else {
            // The header and tabs appear only after the by-id response arrives.
            if (TextUtil.isValidString(mStaffId)) {
                loadTeachingStaffById();
            }
        }
        // Runs on every creation, so if the activity is created while landscape is requested, the
        // full-screen layout is applied.
        setToolbarVisibility();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_teaching_staff));
        // Expects mTeachingStaffs to be set; both callers run only after it has a value.
        if (TextUtil.isValidString(mTeachingStaffs.getEmployeeId())) {
            tvTitleActivity.setText(mTeachingStaffs.getFirstName() + " ( " + mTeachingStaffs.getEmployeeId() + " ) ");
        } else {
            tvTitleActivity.setText(getString(R.string.header_staff_detail));
        }
    }

    @OnClick(R.id.fabBack)
    public void fabBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    // Back first returns to portrait, then to the first tab, then leaves the screen
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (vpTeachingStaff.getCurrentItem() != 0) {
            vpTeachingStaff.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The progress shown here is hidden in onGetTeachingStaffByIdCompleted, or right away when
     * there is no network.
     */
    public void loadTeachingStaffById() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getTeachingStaffById(mStaffId, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    @OnClick(R.id.fabRotateScreen)
    public void fabRotateScreenClicked() {
        // Alternates between portrait and sensor landscape; any non-portrait request counts as
        // landscape and returns to portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            this.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setToolbarVisibility() {
        // Acts only for the sensor-landscape request that fabRotateScreenClicked sets; in other
        // orientations the layout is left as it is.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            layoutHeaderView.setVisibility(View.GONE);
            tabLayoutTeachingStaff.setVisibility(View.GONE);
            fabBack.setVisibility(View.GONE);
            vpTeachingStaff.setEnableSwipe(false);
            setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            // Full-screen flag hides the status bar so the tab content gets the whole screen in
            // landscape.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }
    }

    private void dispatchPageSelection(int position) {
        PageSelectedListener listener = getPage(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
        // Skipping the same position keeps a page from being unselected right after its own
        // selection.
        if (mSelectedTabPosition != -1 && mSelectedTabPosition != position) {
            PageSelectedListener unselectedListener = getPage(mSelectedTabPosition);
            if (unselectedListener != null) {
                unselectedListener.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    private PageSelectedListener getPage(int position) {
        // Returns the adapter's page object for that position, or null when that page does not
        // implement PageSelectedListener; the adapter must already be set.
        Object page = vpTeachingStaff.getAdapter().instantiateItem(vpTeachingStaff, position);
        if (!(page instanceof PageSelectedListener))
            return null;
        return (PageSelectedListener) page;
    }

    private void setViewPager() {
        vpTeachingStaff.setEnableSwipe(true);
        createViewPager(vpTeachingStaff);
        // The tabs come from the adapter's three pages, so setupTabTitle must follow this call.
        tabLayoutTeachingStaff.setupWithViewPager(vpTeachingStaff);
        setupTabTitle();
    }

    private void createViewPager(ViewPager viewPager) {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        // Page order matters: index 0 is information, 1 is statistics (where the rotate button
        // shows) and 2 is report, matching the titles in setupTabTitle.
        adapter.addFrag(TeachingStaffDetailFragment.newInstance(mTeachingStaffs), "");
        adapter.addFrag(TeachingStaffsStatisticsFragment.newInstance(mTeachingStaffs), "");
        adapter.addFrag(TeachingStaffsReportFragment.newInstance(mTeachingStaffs), "");
        viewPager.setAdapter(adapter);
        // ViewPager does not report the initial page, so the current page (which may be restored)
        // is notified once after layout.
        final int initialPage = viewPager.getCurrentItem();
        fabRotateScreen.setVisibility(initialPage == 1 ? View.VISIBLE : View.INVISIBLE);
        vpTeachingStaff.post(() -> dispatchPageSelection(initialPage));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Only the statistics page at index 1 offers rotation; every other tab hides the
                // button.
                if (position == 1) {
                    fabRotateScreen.setVisibility(View.VISIBLE);
                } else {
                    fabRotateScreen.setVisibility(View.INVISIBLE);
                }
                // Posted so the dispatch runs after the pager finishes handling this selection.
                vpTeachingStaff.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchPageSelection(position);
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupTabTitle() {
        List<TabItem> tabItemList = new ArrayList<>();
        // These three titles must stay in the same order as the fragments added in
        // createViewPager, because tab i takes title i.
        tabItemList.add(new TabItem(getString(R.string.label_staff_information)));
        tabItemList.add(new TabItem(getString(R.string.header_statistics)));
        tabItemList.add(new TabItem(getString(R.string.header_staff_report)));
        for (int i = 0; i < tabLayoutTeachingStaff.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutTeachingStaff.getTabAt(i);
            if (tab != null) {
                // Inflated without attaching so the tab layout's params apply; the tab then owns
                // the view.
                tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutTeachingStaff, false));
                if (tab.getCustomView() != null) {
                    TextView tabTitle = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    tabTitle.setText(tabItemList.get(i).getTabTitle());
                    tabTitle.setTextSize(15);
                    tabTitle.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }

    /**
     * Left empty because this screen only handles the by-id teaching staff result.
     */
    @Override
    public void onGetTeachingStaffCompleted(TeachingStaffGetResponse teachingStaffGetResponse) {

    }

    @Override
    public void onGetTeachingStaffByIdCompleted(TeachingStaffGetByIdResponse teachingStaffGetResponse) {
        // Progress is hidden first, so a null response just ends the wait and shows nothing more.
        hideProgress();
        if (teachingStaffGetResponse != null) {
            if (teachingStaffGetResponse.isSuccess()) {
                mTeachingStaffs = teachingStaffGetResponse.getTeachingStaff();
                setHeader();
                setViewPager();
            } else {
                // A response that did not succeed gets the same internet-check message as having
                // no network.
                ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
            }
        }
    }

    @Override
    public void onGetNonTeachingStaffCompleted(NonTeachingStaffGetResponse nonTeachingStaffGetResponse) {

    }

    @Override
    public void onGetNonTeachingStaffByIdCompleted(NonTeachingStaffGetByIdResponse nonTeachingStaffGetByIdResponse) {

    }

    /**
     * Holds one tab's display title.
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
