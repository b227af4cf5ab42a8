/*
 * Hosts the admin home screen: a navigation drawer whose rows open other screens, and a five-page
 * ViewPager linked to a TabLayout. onCreate binds the views, then fills the drawer list, attaches
 * its adapter and drawer listener, builds the pager and tabs, and last applies the landscape-only
 * hiding. setupTabTitle must run after the pager has its adapter, because it restyles the tabs
 * that setupWithViewPager creates. Page changes are forwarded to pages that implement
 * PageSelectedListener, and mSelectedTabPosition remembers the last one. The back key closes the
 * drawer, then restores portrait, then returns to the first page, and finally needs a second press
 * within two seconds to exit.
 */
package com.selnetia.school_admin.dashboard;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.IntDef;
import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.attendance.AttendanceCategoryActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterDrawerItem;
import com.selnetia.school_admin.dashboard.fragment.AllStaffsAttendanceFragment;
import com.selnetia.school_admin.dashboard.fragment.AllStudentsAttendanceFragment;
import com.selnetia.school_admin.dashboard.fragment.DashboardFragment;
import com.selnetia.school_admin.dashboard.fragment.FeeAnalysisFragment;
import com.selnetia.school_admin.dashboard.fragment.MarkAnalysisFragment;
import com.selnetia.school_admin.enquiry.EnquiryListActivity;
import com.selnetia.school_admin.eventsAndHolidays.EventListActivity;
import com.selnetia.school_admin.examResult.ExamResultAnalysisActivity;
import com.selnetia.school_admin.feeCollection.FeeAnalysisActivity;
import com.selnetia.school_admin.feedBack.FeedbackActivity;
import com.selnetia.school_admin.leaveAndPermission.LeavePermissionCategoryActivity;
import com.selnetia.school_admin.login.LoginActivity;
import com.selnetia.school_admin.model.DrawerItem;
import com.selnetia.school_admin.model.User;
import com.selnetia.school_admin.notification.NotificationCategoryActivity;
import com.selnetia.school_admin.staffs.StaffCategoryActivity;
import com.selnetia.school_admin.students.StudentClassActivity;
import com.selnetia.school_admin.timetable.TimeTableClassActivity;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;
import com.selnetia.school_admin.utils.session.SessionManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DashboardActivity extends AppActivity {

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.drawerLayout)
    DrawerLayout drawerLayout;
    @BindView(R.id.lvNaviMenu)
    ListView lvNaviMenu;

    @BindView(R.id.vpDashboard)
    CustomViewPager vpDashboard;
    @BindView(R.id.tabLayoutDashboard)
    TabLayout tabLayoutDashboard;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.fabRotateScreen)
    FloatingActionButton fabRotateScreen;
    @BindView(R.id.cvAppBg)
    CardView cvAppBg;
    @BindView(R.id.fabBack)
    FloatingActionButton fabBack;

    @BindView(R.id.tvDrawerUserName)
    TextView tvDrawerUserName;
    @BindView(R.id.tvDrawerUserEmail)
    TextView tvDrawerUserEmail;

    public static final String LOG_TAG = DashboardActivity.class.getSimpleName();

    /**
     * Limits the int passed to start(Activity, int) to the five page indexes below.
     */
    @IntDef({TAB_DASHBOARD, TAB_STUDENT_ATT, TAB_STAFF_ATT, TAB_FEE_ANALYSIS, TAB_EXAM_RESULT})
    public @interface Tab {
    }

    /**
     * These values are pager positions, so they must stay in the same order as the addFrag calls
     * in createViewPager and the titles in setupTabTitle.
     */
    public static final int TAB_DASHBOARD = 0;
    public static final int TAB_STUDENT_ATT = 1;
    public static final int TAB_STAFF_ATT = 2;
    public static final int TAB_FEE_ANALYSIS = 3;
    public static final int TAB_EXAM_RESULT = 4;
    /**
     * Intent extra naming the page to open; setViewPager reads it and falls back to TAB_DASHBOARD
     * when it is absent.
     */
    public static final String KEY_TAB_POS = "KEY_TAB_POS";

    /**
     * Lets the anonymous listeners pass this activity to other screens' start methods.
     */
    private DashboardActivity mActivity;
    /**
     * Set by the first back press at the root page. A delayed task clears it after 2000 ms, and a
     * second press while it is set exits.
     */
    private boolean doubleBackToExitPressedOnce = false;
    /**
     * Drawer rows in display order. The item listener looks up rows by adapter position in this
     * same list, so the two must not diverge.
     */
    private List<DrawerItem> mDrawerItemList = new ArrayList<>();
    private AdapterDrawerItem mAdapterDrawerItem;

    /**
     * Opens the dashboard on a chosen page as the root of a fresh task. NEW_TASK with CLEAR_TASK
     * removes the caller and everything below it, so back from here cannot return to them.
     */
    public static void start(Activity from, @Tab int pageNo) {
        Intent instanceActivity = new Intent(from, DashboardActivity.class);
        instanceActivity.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        instanceActivity.putExtra(KEY_TAB_POS, pageNo);
        from.startActivity(instanceActivity);
    }

    /**
     * Opens the dashboard on top of the caller without clearing the task. No tab extra is set, so
     * the first page is shown.
     */
    public static void start(Activity activity) {
        Intent launchActivity = new Intent(activity, DashboardActivity.class);
        activity.startActivity(launchActivity);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dashboard);
        ButterKnife.bind(this);

        setToolbar();
        // Today is formatted as yyyy-MM-dd and then converted by CalendarUtil from API_DATE_FORMAT
        // to USER_DATE_FORMAT, so that pattern is expected to match API_DATE_FORMAT.
        String currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).format(new Date());
        tvDate.setText(CalendarUtil.parse(currentDate, CalendarUtil.API_DATE_FORMAT, CalendarUtil.USER_DATE_FORMAT));

        // loadMenu must fill the list before setMenuAdapter hands it to the adapter.
        // setToolbarVisibility runs after setViewPager because it may turn off the swipe that
        // setViewPager turns on.
        loadMenu();
        setMenuAdapter();
        setViewPager();
        setToolbarVisibility();

        // Logs only whether a token exists, never its value.
        Log.i(LOG_TAG, "### User Auth Token available : ### " + (SessionManager.getInstance().getApiToken() != null));
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        // The toolbar's back icon doubles as the drawer toggle; see ivToggleButtonClicked.
        ivBackButton.setVisibility(View.VISIBLE);
    }

    /**
     * Opens the drawer from the start edge instead of navigating back.
     */
    @OnClick(R.id.ivBackButton)
    public void ivToggleButtonClicked(View view) {
        drawerLayout.openDrawer(Gravity.START);
    }

    /**
     * Two-press exit: the first call shows a toast and sets the flag. Only a call made while the
     * flag is still set passes to the inherited back handling.
     */
    private void onExitApp() {
        if (doubleBackToExitPressedOnce) {
            super.onBackPressed();
        } else {
            doubleBackToExitPressedOnce = true;
            Toast.makeText(this, "Please click BACK again to exit", Toast.LENGTH_SHORT).show();

            // The Handler uses the calling thread's looper. The lambda clears the flag two seconds
            // later, so a slower second press starts the cycle over.
            new Handler().postDelayed(() -> doubleBackToExitPressedOnce = false, 2000);
        }
    }

    /**
     * The ids passed here are not used for routing, because mDrawerItemListener matches rows by
     * name. The order of these calls is only the display order.
     */
    private void loadMenu() {
        mDrawerItemList.add(new DrawerItem(1, getString(R.string.menu_enquiry), R.drawable.ic_enquiry));
        mDrawerItemList.add(new DrawerItem(2, getString(R.string.menu_fee_collections), R.drawable.ic_fees_collection));
        mDrawerItemList.add(new DrawerItem(3, getString(R.string.menu_attendance), R.drawable.ic_attendance));
        mDrawerItemList.add(new DrawerItem(4, getString(R.string.menu_exam_result), R.drawable.ic_exam_results));
        mDrawerItemList.add(new DrawerItem(5, getString(R.string.menu_time_table), R.drawable.ic_timetable));
        mDrawerItemList.add(new DrawerItem(6, getString(R.string.menu_events_and_holidays), R.drawable.ic_events_holidays));
        mDrawerItemList.add(new DrawerItem(7, getString(R.string.menu_notification_message), R.drawable.ic_group_message));
        mDrawerItemList.add(new DrawerItem(9, getString(R.string.menu_students), R.drawable.ic_student));
        mDrawerItemList.add(new DrawerItem(14, getString(R.string.menu_inactive_students), R.drawable.ic_student));
        mDrawerItemList.add(new DrawerItem(10, getString(R.string.menu_staffs), R.drawable.ic_staffs));
        mDrawerItemList.add(new DrawerItem(12, getString(R.string.menu_leave_and_permission), R.drawable.ic_leave_and_permission));
        mDrawerItemList.add(new DrawerItem(12, getString(R.string.menu_feed_back), R.drawable.ic_feedback));
        mDrawerItemList.add(new DrawerItem(13, getString(R.string.menu_sign_out), R.drawable.ic_signout));
    }

    private void setMenuAdapter() {
        // With no logged-in user, the header keeps whatever text the layout gives it.
        User user = SessionManager.getInstance().getLoginUser();
        if (user != null) {
            tvDrawerUserName.setText(user.getDisplayName());
            tvDrawerUserEmail.setText(user.getPhoneNumber());
        }

        mAdapterDrawerItem = new AdapterDrawerItem(this, R.layout.item_menu, mDrawerItemList, mDrawerItemListener);
        lvNaviMenu.setAdapter(mAdapterDrawerItem);

        // The shared drawer flag starts as false. It is then kept in step by the open and close
        // callbacks below and by onBackPressed.
        SessionManager.getInstance().setDrawerVisible(false);
        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {

            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {
            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {
                SessionManager.getInstance().setDrawerVisible(true);
            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {
                SessionManager.getInstance().setDrawerVisible(false);
            }

            @Override
            public void onDrawerStateChanged(int newState) {
            }
        });
    }

    /**
     * Routes by comparing the row's name with the menu title strings. A row matching no title
     * does nothing. Sign out clears the session and returns to the login screen.
     */
    AdapterDrawerItem.DrawerItemListener mDrawerItemListener = new AdapterDrawerItem.DrawerItemListener() {
        @Override
        public void onViewItem(View view, int position) {
            // The row text and the strings compared below come from the same resources, so
            // renaming a menu string keeps the match intact.
            String sItemId = mDrawerItemList.get(position).getItemName();
            if (sItemId.equals(getString(R.string.menu_enquiry))) {
                EnquiryListActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_fee_collections))) {
                FeeAnalysisActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_attendance))) {
                AttendanceCategoryActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_exam_result))) {
                ExamResultAnalysisActivity.start(mActivity, "MenuExamResultActivity");
            } else if (sItemId.equals(getString(R.string.menu_time_table))) {
                TimeTableClassActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_events_and_holidays))) {
                EventListActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_notification_message))) {
                NotificationCategoryActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_students))) {
                // The students and inactive-students rows open the same screen and differ only in
                // the string argument.
                StudentClassActivity.start(mActivity, "StudentList");
            } else if (sItemId.equals(getString(R.string.menu_inactive_students))) {
                StudentClassActivity.start(mActivity, "InactiveStudentListActivity");
            } else if (sItemId.equals(getString(R.string.menu_staffs))) {
                StaffCategoryActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_leave_and_permission))) {
                LeavePermissionCategoryActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_feed_back))) {
                FeedbackActivity.start(mActivity);
            } else if (sItemId.equals(getString(R.string.menu_sign_out))) {
                // The session's own logout runs first, then the local logoutUser replaces the task
                // with the login screen.
                SessionManager.getInstance().logoutUser();
                logoutUser();
            }
        }
    };

    /**
     * CLEAR_TASK removes the dashboard and everything under it, so back from the login screen
     * cannot return here.
     */
    private void logoutUser() {
        Intent loginIntent = new Intent(mActivity, LoginActivity.class);
        loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(loginIntent);
    }

    @OnClick(R.id.fabBack)
    public void fabBackClicked() {
        // Runs the same back chain as the hardware key.
        onBackPressed();
    }

    /**
     * Back unwinds in a fixed order: an open drawer, then any requested orientation other than
     * PORTRAIT (including an unset one), then a page other than 0. Only at page 0 in portrait does
     * it reach the two-press exit. Example: on Fee Analysis in landscape, press 1 rotates, press 2
     * goes to page 0, press 3 shows the toast, and press 4 exits.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.START)) {
            drawerLayout.closeDrawer(Gravity.START);
            SessionManager.getInstance().setDrawerVisible(false);
        } else if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else if (vpDashboard.getCurrentItem() != 0) {
            vpDashboard.setCurrentItem(0);
        } else {
            onExitApp();
        }
    }

    /**
     * Acts only when SENSOR_LANDSCAPE is requested. It hides the toolbar, the tabs and both
     * buttons, locks swiping so the shown page stays put, and goes full screen. It is called only
     * from onCreate, so in portrait the views keep their layout state.
     */
    public void setToolbarVisibility() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            fabRotateScreen.setVisibility(View.GONE);
            tabLayoutDashboard.setVisibility(View.GONE);
            fabBack.setVisibility(View.GONE);
            vpDashboard.setEnableSwipe(false);

            setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }
        }
    }


    @OnClick(R.id.fabRotateScreen)
    public void fabRotateScreenClicked() {
        // Any request other than PORTRAIT, including an unset one, is sent to PORTRAIT. From an
        // unset start, the first tap locks portrait and the second goes to landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    //Dispatch page selected
    private int mSelectedTabPosition = -1;

    /**
     * Notifies the new page with onPageSelected before calling onPageUnSelected on the previous
     * one, then stores the new position. Example: moving from 3 to 4 selects page 4, unselects
     * page 3, and stores 4.
     */
    private void dispatchPageSelection(int position) {
        PageSelectedListener pageSelectedListener = getPage(position);
        if (pageSelectedListener != null)
            pageSelectedListener.onPageSelected(position);

        if (mSelectedTabPosition != -1) {
            pageSelectedListener = getPage(mSelectedTabPosition);
            if (pageSelectedListener != null) {
                pageSelectedListener.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    /**
     * Needs the adapter set in createViewPager, because getAdapter is null before then. A page
     * that does not implement PageSelectedListener yields null and receives no callbacks.
     */
    private PageSelectedListener getPage(int pos) {
        PagerAdapter adapter = vpDashboard.getAdapter();
        Object rawFragment = adapter.instantiateItem(vpDashboard, pos);
        if (!(rawFragment instanceof PageSelectedListener)) return null;
        return ((PageSelectedListener) rawFragment);
    }

    // ViewPager
    private void setViewPager() {
        // Swipe is turned on here; setToolbarVisibility may turn it off afterwards in landscape.
        vpDashboard.setEnableSwipe(true);
        createViewPager(vpDashboard);
        // Creates one tab per adapter page; setupTabTitle then replaces each tab's view.
        tabLayoutDashboard.setupWithViewPager(vpDashboard);
        setupTabTitle();
        // A non-zero index here fires onPageSelected on the listener added in createViewPager,
        // which posts the dispatch. Index 0 fires nothing and is handled by the posted check
        // there.
        vpDashboard.setCurrentItem(getIntent().getIntExtra(KEY_TAB_POS, TAB_DASHBOARD));
    }

    private void createViewPager(ViewPager vpDashboard) {
        AdapterFragment adapterFrag = new AdapterFragment(getSupportFragmentManager());

        // The order of these calls fixes the page positions used by the TAB_ constants and by the
        // position checks in onPageSelected.
        adapterFrag.addFrag(DashboardFragment.newInstance(), "Dashboard");
        adapterFrag.addFrag(AllStudentsAttendanceFragment.newInstance(), "Student Attendance");
        adapterFrag.addFrag(AllStaffsAttendanceFragment.newInstance(), "Staff Attendance");
        adapterFrag.addFrag(FeeAnalysisFragment.newInstance(), "Fee Analysis");
        adapterFrag.addFrag(MarkAnalysisFragment.newInstance("DashboardExamResultActivity"), "Exam Result");
        vpDashboard.setAdapter(adapterFrag);

        // ViewPager does not report the initial page to change listeners, so the first page is
        // dispatched by hand. Posting defers it until after onCreate, when a KEY_TAB_POS other
        // than the first has already been reported by the listener.
        vpDashboard.post(() -> {
            if (vpDashboard.getCurrentItem() == TAB_DASHBOARD) dispatchPageSelection(TAB_DASHBOARD);
        });

        vpDashboard.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // The date label shows only at positions 1 and 2, the student and staff attendance
                // pages.
                if (position == 1 || position == 2) {
                    tvDate.setVisibility(View.VISIBLE);
                } else {
                    tvDate.setVisibility(View.GONE);
                }

                // The rotate button is updated only while the tabs are visible, so it stays hidden
                // in the landscape layout. With five tabs, only positions 3 and 4 show it.
                if (tabLayoutDashboard.getVisibility() == View.VISIBLE) {
                    if (position == tabLayoutDashboard.getTabCount() - 2 || position == tabLayoutDashboard.getTabCount() - 1) {
                        fabRotateScreen.setVisibility(View.VISIBLE);
                    } else {
                        fabRotateScreen.setVisibility(View.GONE);
                    }
                }

                // Posting delays the page callbacks until after this listener returns and the
                // pager has handled the change.
                vpDashboard.post(new Runnable() {
                    @Override
                    public void run() {
                        dispatchPageSelection(position);
                    }
                });
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    // Tab Items
    private void setupTabTitle() {
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(getString(R.string.menu_dashboard)));
        tabItems.add(new TabItem(getString(R.string.header_students_attendance)));
        tabItems.add(new TabItem(getString(R.string.header_staff_attendance)));
        tabItems.add(new TabItem(getString(R.string.header_fee_analysis)));
        tabItems.add(new TabItem(getString(R.string.header_mark_analysis)));

        // Iterates over the tabs that setupWithViewPager created. tabItems is read with the same
        // index, so it needs at least as many entries as there are pages.
        for (int i = 0; i < tabLayoutDashboard.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutDashboard.getTabAt(i);
            if (tab != null) {
                // attachToRoot is false, so the inflated header goes to the tab rather than
                // directly into the TabLayout.
                tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutDashboard, false));

                if (tab.getCustomView() != null) {
                    TextView tvTabName = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    tvTabName.setText(tabItems.get(i).getTabTitle());
                    tvTabName.setTextSize(15.0F);
                    // A selector is used so the title color follows the tab's selected state.
                    tvTabName.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }


    /**
     * Holds one tab title; it is read only in setupTabTitle.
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
