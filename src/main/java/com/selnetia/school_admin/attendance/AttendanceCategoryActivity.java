/*
 * Shows staff attendance analysis in two swipeable tabs, teaching and non-teaching, each with a
 * custom header view. setViewPager builds the fragment adapter, links the TabLayout to the pager,
 * and then replaces each tab's view. Page changes pass through dispatchPageSelection. It tells the
 * newly shown fragment onPageSelected and the previously shown one onPageUnSelected, when they
 * implement PageSelectedListener. mSelectedTabPosition carries the last dispatched position
 * between calls. Back returns to the first tab before it leaves the screen.
 */
package com.selnetia.school_admin.attendance;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.attendance.fragment.NonTeachingStaffsAttendanceAnalysisFragment;
import com.selnetia.school_admin.attendance.fragment.TeachingStaffsAttendanceAnalysisFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class AttendanceCategoryActivity extends AppActivity {
    public static final String LOG_TAG = "AttendanceCategoryActivity";
    private AttendanceCategoryActivity mActivity;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.tabLayoutAttendance)
    TabLayout tabLayoutAttendance;
    @BindView(R.id.vpAttendance)
    CustomViewPager vpAttendance;
    // Variable
    private int mSelectedTabPosition = -1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, AttendanceCategoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_attendance_category);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        setViewPager();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_attendance));
        tvTitleActivity.setText(getString(R.string.menu_attendance));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View v) {
        // Goes through onBackPressed so the toolbar button follows the same tab-first rule as the
        // system back key.
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Example: on tab 1, the first back press moves the pager to tab 0, which fires the page
        // listener. A second press reaches super and closes the screen.
        if (vpAttendance.getCurrentItem() != 0) {
            vpAttendance.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The new page is notified before the old one. Going from 0 to 1 calls page 1's
     * onPageSelected(1), then page 0's onPageUnSelected(), and then stores 1. Re-dispatching the
     * same position repeats onPageSelected but sends no unselect.
     */
    private void dispatchPageSelection(int position) {
        PageSelectedListener next = getPage(position);
        if (next != null) {
            next.onPageSelected(position);
        }
        if (mSelectedTabPosition != -1 && mSelectedTabPosition != position) {
            PageSelectedListener previous = getPage(mSelectedTabPosition);
            if (previous != null) {
                previous.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    private PageSelectedListener getPage(int position) {
        // Asks the adapter for the fragment at this position; it needs the adapter already set,
        // which createViewPager does before any dispatch is posted.
        Object fragment = vpAttendance.getAdapter().instantiateItem(vpAttendance, position);
        // Pages that do not implement the listener yield null, and callers then skip them.
        if (!(fragment instanceof PageSelectedListener)) {
            return null;
        }
        PageSelectedListener selectedListener = (PageSelectedListener) fragment;
        return selectedListener;
    }

    /**
     * Order matters: the adapter must be set before setupWithViewPager so the tabs exist, and
     * setupTabTitle then walks those tabs.
     */
    private void setViewPager() {
        vpAttendance.setEnableSwipe(true);
        createViewPager(vpAttendance);
        tabLayoutAttendance.setupWithViewPager(vpAttendance);
        setupTabTitle();
    }

    private void createViewPager(ViewPager viewPager) {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        adapter.addFrag(TeachingStaffsAttendanceAnalysisFragment.newInstance(), "Teaching Staffs");
        adapter.addFrag(NonTeachingStaffsAttendanceAnalysisFragment.newInstance(), "Non Teaching Staffs");
        viewPager.setAdapter(adapter);
        // ViewPager does not report the initial page through onPageSelected, so the first page
        // gets its selection here. It is posted so it runs after the current setup finishes.
        vpAttendance.post(() -> dispatchPageSelection(0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Dispatch is deferred to a later message rather than run inside the pager's own
                // callback.
                vpAttendance.post(new Runnable() {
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
        // Titles are indexed by tab position, so the tab count must not exceed these two entries
        // or get(i) throws.
        List<TabItem> tabItems = new ArrayList<>();
        tabItems.add(new TabItem(getString(R.string.menu_teaching_staffs)));
        tabItems.add(new TabItem(getString(R.string.menu_non_teaching_staffs)));

        for (int i = 0; i < tabLayoutAttendance.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutAttendance.getTabAt(i);
            //if tab is not null then add a custom view
            if (tab != null) {
                // Inflated with attachToRoot false because the tab, not the TabLayout, takes
                // ownership of the header view.
                tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutAttendance, false));
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    tvTab.setText(tabItems.get(i).getTabTitle());
                    tvTab.setTextSize(15f);
                    // A colour state list from a selector lets the title colour follow the tab's
                    // selected state.
                    tvTab.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }

    /**
     * Holds one header title for setupTabTitle's position-indexed list.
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
