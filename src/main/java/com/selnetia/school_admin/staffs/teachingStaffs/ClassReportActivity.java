/*
 * Shows a staff member's class reports as swipeable tabs, one per report, each titled with that
 * report's subject. onCreate takes the staff and the report list from the launching intent's
 * extras, fills the header, and builds the pager only when the list has entries. Each page change
 * is posted and then forwarded to pages that implement PageSelectedListener. The new page is told
 * it was selected, and the page recorded in mSelectedTabPosition is told it was unselected. Back
 * returns to the first tab before it closes the screen.
 */
package com.selnetia.school_admin.staffs.teachingStaffs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.staffs.teachingStaffs.fragment.ClassReportFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class ClassReportActivity extends AppActivity {
    /**
     * Used as the Context when custom tab views are inflated.
     */
    private ClassReportActivity mActivity;
    public static final String LOG_TAG = "ClassReportActivity";
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.vpClassReport)
    CustomViewPager vpClassReport;
    @BindView(R.id.tabLayoutClassReport)
    TabLayout tabLayoutClassReport;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    /**
     * Starts empty, so when no extras arrive the emptiness check in onCreate skips the pager.
     */
    private List<Staff.ClassReport> mClassReportList = new ArrayList<>();
    private Staff mTeachingStaffs;
    /**
     * -1 means no page has been dispatched yet, so the first dispatch sends no unselect.
     */
    private int mSelectedTabPosition = -1;

    /**
     * Adds no extras, so a screen started this way shows the generic title and no pages.
     */
    public static void start(Activity started) {
        started.startActivity(new Intent(started, ClassReportActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_report);
        ButterKnife.bind(this);
        setToolbar();
        // The report list is read only when the staff extra is present; otherwise both fields keep
        // their defaults.
        if (getIntent().getParcelableExtra("TeachingStaffData") != null) {
            mTeachingStaffs = getIntent().getParcelableExtra("TeachingStaffData");
            mClassReportList = getIntent().getParcelableArrayListExtra("StaffClassReport");
        }
        // Runs in every case, so the title falls back to the generic label when no staff with an
        // employee id arrived.
        setHeader();
        if (AppUtil.isListNotEmpty(mClassReportList)) {
            setViewPager();
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_class_report));
        // For first name "Asha" and employee id "T12", the title reads "Asha ( T12 ) ".
        if (mTeachingStaffs != null && TextUtil.isValidString(mTeachingStaffs.getEmployeeId())) {
            tvTitleActivity.setText(mTeachingStaffs.getFirstName() + " ( " + mTeachingStaffs.getEmployeeId() + " ) ");
        } else {
            tvTitleActivity.setText(getString(R.string.label_class_report));
        }
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // From any later tab, back jumps to tab 0 first; a second back then finishes the activity.
        if (vpClassReport.getCurrentItem() != 0) {
            vpClassReport.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * The new page is notified before the previous one, then its position is stored for the next
     * call.
     */
    private void dispatchPageSelection(int position) {
        PageSelectedListener listener = getPage(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
        if (mSelectedTabPosition != -1) {
            PageSelectedListener unselectedListener = getPage(mSelectedTabPosition);
            if (unselectedListener != null) {
                unselectedListener.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    /**
     * instantiateItem hands back the adapter's page object for that position; pages that do not
     * implement PageSelectedListener yield null. It needs the adapter already set.
     */
    private PageSelectedListener getPage(int position) {
        Object page = vpClassReport.getAdapter().instantiateItem(vpClassReport, position);
        if (!(page instanceof PageSelectedListener))
            return null;
        return (PageSelectedListener) page;
    }

    /**
     * setupWithViewPager creates one tab per adapter page, so setupTabTitle must come after it to
     * find those tabs.
     */
    private void setViewPager() {
        createViewPager(vpClassReport);
        vpClassReport.setEnableSwipe(true);
        vpClassReport.setCurrentItem(0);
        tabLayoutClassReport.setupWithViewPager(vpClassReport);
        setupTabTitle();
    }

    private void createViewPager(ViewPager viewPager) {
        if (AppUtil.isListNotEmpty(mClassReportList)) {
            AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
            for (int i = 0; i < mClassReportList.size(); i++) {
                // Titles are left empty because setupTabTitle supplies each tab's text through a
                // custom view.
                adapter.addFrag(ClassReportFragment.newInstance(mClassReportList.get(i), i), "");
            }
            viewPager.setAdapter(adapter);
            // ViewPager reports no selection for its first page, so page 0 is dispatched once
            // after the pending layout.
            vpClassReport.post(() -> dispatchPageSelection(0));
        }
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Deferred through the pager's queue so the dispatch runs after this callback
                // returns.
                vpClassReport.post(new Runnable() {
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

    private int getItem(int i) {
        return vpClassReport.getCurrentItem() + i;
    }

    /**
     * Tab i and tabItemList entry i both come from report i. For example, reports for Maths and
     * Science give tab 0 "Maths" and tab 1 "Science".
     */
    private void setupTabTitle() {
        List<TabItem> tabItemList = new ArrayList<>();
        if (AppUtil.isListNotEmpty(mClassReportList)) {
            for (int i = 0; i < mClassReportList.size(); i++) {
                tabItemList.add(new TabItem(mClassReportList.get(i).getSubject()));
            }
            for (int i = 0; i < tabLayoutClassReport.getTabCount(); i++) {
                TabLayout.Tab tab = tabLayoutClassReport.getTabAt(i);
                if (tab != null) {
                    // Inflated against the tab layout without attaching, so the tab layout's
                    // layout params apply while the tab owns the view.
                    tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutClassReport, false));
                    if (tab.getCustomView() != null) {
                        TextView tabTitle = tab.getCustomView().findViewById(R.id.tvTabTitle);
                        tabTitle.setText(tabItemList.get(i).getTabTitle());
                        tabTitle.setTextSize(15);
                        // The selector gives the title a colour state list, so its colour follows
                        // the tab's selected state.
                        tabTitle.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                    }
                }
            }
        }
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
