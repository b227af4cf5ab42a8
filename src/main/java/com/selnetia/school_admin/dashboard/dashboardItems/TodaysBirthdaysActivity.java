/*
 * Shows today's student and staff birthdays in two swipeable tabs. A caller opens it through
 * start, which packs both lists as parcelable extras. onCreate binds the views, fills the toolbar
 * and header, and builds the pager only when both extras are present, with the student fragment at
 * page 0 and the staff fragment at page 1. Page changes are posted to the pager's message queue
 * and routed to dispatchPageSelection. It tells the newly shown fragment it was selected and the
 * previous one it was unselected, using mSelectedTabPosition as the record of the last page. Back
 * returns to page 0 before leaving the screen.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.fragment.StaffBirthdayFragment;
import com.selnetia.school_admin.dashboard.dashboardItems.fragment.StudentBirthdayFragment;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class TodaysBirthdaysActivity extends AppActivity {

    public static final String LOG_TAG = "TodaysBirthdaysActivity";
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tabLayoutBirthday)
    TabLayout tabLayoutBirthday;
    @BindView(R.id.vpBirthday)
    CustomViewPager vpBirthday;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    private TodaysBirthdaysActivity mActivity;
    private List<Student> mStudentList = new ArrayList<>();
    private List<Staff> mStaffList = new ArrayList<>();
    /**
     * -1 means no page has been dispatched yet, so the first dispatch sends a selection but no
     * unselection.
     */
    private int mSelectedTabPosition = -1;


    public static void start(Activity activity, List<Student> mStudentList,
                             List<Staff> mStaffList) {
        Intent intent = new Intent(activity, TodaysBirthdaysActivity.class);
        // Both lists must really be ArrayList instances; any other List implementation fails these
        // casts with a ClassCastException before the intent is sent.
        intent.putParcelableArrayListExtra("StudentList", (ArrayList<? extends Parcelable>) mStudentList);
        intent.putParcelableArrayListExtra("StaffList", (ArrayList<? extends Parcelable>) mStaffList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Kept as the context for inflating the custom tab headers in setupTabTitle.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_todays_birthdays);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();

        // If either extra is missing, both lists stay empty and the pager gets no adapter and no
        // tabs are created.
        if (getIntent() != null && getIntent().getParcelableArrayListExtra("StudentList") != null
                && getIntent().getParcelableArrayListExtra("StaffList") != null) {
            mStudentList = getIntent().getParcelableArrayListExtra("StudentList");
            mStaffList = getIntent().getParcelableArrayListExtra("StaffList");
            setViewPager();
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_birth_date));
        tvTitleActivity.setText(getString(R.string.label_today_s_birth_day));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // On the staff page (1) the first back press moves to the student page (0), and only a
        // press on page 0 leaves the screen.
        if (vpBirthday.getCurrentItem() != 0) {
            vpBirthday.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The new page is told it is selected before the old page is told it is unselected. For a
     * swipe from 0 to 1, page 1 gets onPageSelected(1), page 0 gets onPageUnSelected(), and
     * mSelectedTabPosition becomes 1.
     */
    private void dispatchPageSelection(int position) {

        PageSelectedListener fragmentTab = getPage(position);
        if (fragmentTab != null) {
            fragmentTab.onPageSelected(position);
        }
        if (mSelectedTabPosition != -1) {
            PageSelectedListener fragmentUnTab = getPage(mSelectedTabPosition);
            if (fragmentUnTab != null) {
                fragmentUnTab.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;

    }

    private PageSelectedListener getPage(int position) {
        // Asks the pager's adapter for the page object at this position. An object that does not
        // implement PageSelectedListener gives null, so callers skip notifying it.
        Object fragment = vpBirthday.getAdapter().instantiateItem(vpBirthday, position);
        if (!(fragment instanceof PageSelectedListener)) {
            return null;
        }
        return (PageSelectedListener) fragment;
    }

    /**
     * Set view-pager
     * Load all fragments and set it to view-pager's adapter
     */
    private void setViewPager() {
        vpBirthday.setEnableSwipe(true);
        createViewPager(vpBirthday);
        // setupWithViewPager creates one tab per adapter page, so it must follow createViewPager,
        // and setupTabTitle must come after it because it walks those tabs.
        tabLayoutBirthday.setupWithViewPager(vpBirthday);
        setupTabTitle();
    }

    /**
     * Add fragments to view-pager
     */
    private void createViewPager(ViewPager viewPager) {
        AdapterFragment fragmentAdapter = new AdapterFragment(getSupportFragmentManager());
        // The order of addFrag fixes the positions: students at 0 and staff at 1. This matches the
        // tab titles in setupTabTitle and the back-to-page-0 rule in onBackPressed.
        fragmentAdapter.addFrag(StudentBirthdayFragment.newInstance(mStudentList), "");
        fragmentAdapter.addFrag(StaffBirthdayFragment.newInstance(mStaffList), "");
        viewPager.setAdapter(fragmentAdapter);
        // The pager's listener does not report the page shown at start, so page 0 is dispatched by
        // hand. Posting defers the call until after onCreate has returned on the main thread.
        vpBirthday.post(() -> dispatchPageSelection(0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Later selections are deferred the same way, so every dispatch runs on the main
                // thread after the current pass.
                vpBirthday.post(() -> dispatchPageSelection(position));
            }

            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    /**
     * Set custom tab layout
     */
    private void setupTabTitle() {
        // tab title
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(getString(R.string.menu_students)));
        tabItems.add(new TabItem(getString(R.string.label_staffs)));
        // Each tab index also indexes tabItems, so the pager must not have more pages than the two
        // titles, or get(i) throws IndexOutOfBoundsException.
        for (int i = 0; i < tabLayoutBirthday.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutBirthday.getTabAt(i);
            if (tab != null) {
                View headerView = LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutBirthday, false);
                tab.setCustomView(headerView);
                if (tab.getCustomView() != null) {
                    TextView tabTextView = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    tabTextView.setText(tabItems.get(i).getTabTitle());
                    tabTextView.setTextSize(15f);
                    // A color state list is used so the title color follows the tab's selected
                    // state.
                    tabTextView.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }

    /**
     * Private class to hold tab item
     */
    private static class TabItem {
        /**
         * Title text shown in one tab's custom header, read by index in setupTabTitle.
         */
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
