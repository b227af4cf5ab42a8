/*
 * Shows student and staff leave and permission records in two tabs. onCreate starts a chain of
 * four requests through CommunicationManager in a fixed order: student leave, student permission,
 * staff leave, then staff permission. Each completion callback keeps its list when the response
 * succeeds with data, updates the no-record label and starts the next request. The last callback
 * hides the progress, shows the pager and builds both fragments from the four lists. Page changes
 * are passed to fragments implementing PageSelectedListener, which also remembers the previous tab
 * so it can be told it lost selection.
 */
package com.selnetia.school_admin.leaveAndPermission;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.LeaveStaffGetResponse;
import com.selnetia.school_admin.api.response.LeaveStudentGetResponse;
import com.selnetia.school_admin.api.response.PermissionStaffGetResponse;
import com.selnetia.school_admin.api.response.PermissionStudentGetResponse;
import com.selnetia.school_admin.api.subscriber.LeaveAndPermissionEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.leaveAndPermission.fragment.LeavePermissionCategoryFragment;
import com.selnetia.school_admin.model.StaffLeave;
import com.selnetia.school_admin.model.StaffPermission;
import com.selnetia.school_admin.model.StudentLeave;
import com.selnetia.school_admin.model.StudentPermission;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class LeavePermissionCategoryActivity extends AppActivity implements LeaveAndPermissionEventSubscriber {

    public static final String LOG_TAG = LeavePermissionCategoryActivity.class.getSimpleName();

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivActionLogo)
    ImageView ivActionLogo;
    @BindView(R.id.tabLayoutCategory)
    TabLayout tabLayoutCategory;
    @BindView(R.id.vpCategory)
    CustomViewPager vpCategory;
    @BindView(R.id.noRecordFound)
    TextView noRecordFound;

    private LeavePermissionCategoryActivity mActivity;
    /**
     * Each list starts empty, so a fragment still receives a non-null list when its request fails
     * or returns nothing. The callbacks replace these lists rather than filling them.
     */
    private List<StudentLeave> mStudentStudentLeaveList = new ArrayList<>();
    private List<StudentPermission> mStudentPermissionList = new ArrayList<>();
    private List<StaffLeave> mTeachingStaffStudentLeaveList = new ArrayList<>();
    private List<StaffPermission> mTeachingStaffPermissionList = new ArrayList<>();
    /**
     * Passed unchanged to all four requests. This class never sets it to true.
     */
    boolean isUpcoming = false;
    /**
     * -1 means no page has been dispatched yet, so the first dispatchPageSelection skips the
     * unselect call.
     */
    private int mSelectedTabPosition = -1;

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, LeavePermissionCategoryActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_leave_permission_category);
        ButterKnife.bind(this);
        setToolbar();
        // Only the first request starts here. The other three are started one after another by the
        // callbacks, so the pager is not built until all four responses have arrived.
        loadStudentLeave();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.menu_leave_and_permission));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivActionLogo.setImageDrawable(getDrawable(R.drawable.ic_leave_and_permission));
        ImageViewCompat.setImageTintList(ivActionLogo, ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.white)));
        // getDimension returns pixels as a float. It is truncated to int and used for both width
        // and height, which gives a square logo.
        int size = (int) getResources().getDimension(R.dimen.dimen_custom_toolbar_logo);
        ivActionLogo.getLayoutParams().width = size;
        ivActionLogo.getLayoutParams().height = size;
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // Back from the second tab returns to the first tab. Only on the first tab does back leave
        // the screen.
        if (vpCategory.getCurrentItem() != 0) {
            vpCategory.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    private void loadStudentLeave() {
        showProgress();
        // Passing this as the subscriber routes the result to onGetLeaveStudentCompleted.
        CommunicationManager.getInstance().getStudentLeaveList(isUpcoming, this);
    }

    private void loadStudentPermission() {
        showProgress();
        CommunicationManager.getInstance().getStudentPermissionList(isUpcoming, this);
    }

    private void loadStaffLeave() {
        showProgress();
        CommunicationManager.getInstance().getStaffLeaveList(isUpcoming, this);
    }

    private void loadStaffPermission() {
        showProgress();
        CommunicationManager.getInstance().getStaffPermissionList(isUpcoming, this);
    }

    /**
     * The newly selected page is told first, then the previous one. For example, moving from tab 0
     * to tab 1 calls onPageSelected(1) on page 1, then onPageUnSelected on page 0, and stores 1.
     */
    private void dispatchPageSelection(int position) {
        PageSelectedListener selectedListener = getPage(position);
        if (null != selectedListener) {
            selectedListener.onPageSelected(position);
        }

        if (mSelectedTabPosition != -1) {
            PageSelectedListener unSelectedListener = getPage(mSelectedTabPosition);
            if (null != unSelectedListener) {
                unSelectedListener.onPageUnSelected();

            }
        }
        mSelectedTabPosition = position;
    }

    private PageSelectedListener getPage(int position) {
        // The pager's adapter is asked for the object at this position. Null is returned when that
        // object does not implement PageSelectedListener, so callers can skip it.
        Object object = vpCategory.getAdapter().instantiateItem(vpCategory, position);
        // Don't call the callback unless the object at this position is valid
        if (!(object instanceof PageSelectedListener)) {
            return null;
        }
        PageSelectedListener pageSelectedListener = (PageSelectedListener) object;
        return pageSelectedListener;
    }

    private void setViewPager() {
        vpCategory.setEnableSwipe(false);
        createViewPager(vpCategory);
        // setupTabTitle runs after the tab layout is linked, because only then do the tabs exist
        // to be customised.
        tabLayoutCategory.setupWithViewPager(vpCategory);
        setupTabTitle();
    }

    private void createViewPager(ViewPager viewPager) {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        // Each fragment gets the list references held at this moment. Because the callbacks
        // replace the fields, the pager has to be built after the final callback for the fetched
        // data to reach the fragments.
        adapter.addFrag(LeavePermissionCategoryFragment.studentInstance(0, mStudentStudentLeaveList, mStudentPermissionList), "Student");
        adapter.addFrag(LeavePermissionCategoryFragment.staffInstance(1, mTeachingStaffStudentLeaveList, mTeachingStaffPermissionList), "TeachingStaff");
        viewPager.setAdapter(adapter);
        // ViewPager does not report its first page as selected, so page 0 is dispatched by hand.
        // Posting the call makes it run after this setup returns.
        vpCategory.post(() -> dispatchPageSelection(0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                vpCategory.post(new Runnable() {
                    @Override
                    public void run() {
                        // Posting delays the dispatch until this page-change callback has
                        // returned.
                        dispatchPageSelection(position);
                    }
                });
            }


            @Override
            public void onPageScrolled(int i, float v, int i1) {

            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    private void setupTabTitle() {
        // The entries must stay in the same order as the pages added in createViewPager: index 0
        // is students and index 1 is staff.
        List<TabItem> mTabMenu = new ArrayList<>();
        mTabMenu.add(new TabItem(getString(R.string.menu_students), getDrawable(R.drawable.ic_student_dark)));
        mTabMenu.add(new TabItem(getString(R.string.menu_teaching_staffs), getDrawable(R.drawable.ic_staff_dark)));

        // Each tab is looked up by index in mTabMenu, so the tab count must not exceed its two
        // entries.
        for (int i = 0; i < tabLayoutCategory.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutCategory.getTabAt(i);
            if (tab == null) continue;
            tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header_leave_category, tabLayoutCategory, false));
            if (null != tab.getCustomView()) {
                ImageView ivTabMenu = tab.getCustomView().findViewById(R.id.ivTab);
                ivTabMenu.setImageDrawable(mTabMenu.get(i).getTabIcon());
                // Icon tint and text colour use the same state list, so a tab's icon and title
                // change together with its selected state.
                ivTabMenu.setImageTintList(getResources().getColorStateList(R.drawable.selector_textview_leave_permission));

                TextView tvTabMenu = tab.getCustomView().findViewById(R.id.tvTabTitle);
                tvTabMenu.setText(mTabMenu.get(i).getTabTitle());
                // The value is in scaled pixels, the default unit of setTextSize.
                tvTabMenu.setTextSize(15);
                tvTabMenu.setTextColor(getResources().getColorStateList(R.drawable.selector_textview_leave_permission));
            }
        }
    }


    @Override
    public void onGetLeaveStudentCompleted(LeaveStudentGetResponse response) {
        // Every callback in the chain can set the no-record label, and later ones overwrite
        // earlier ones. The last callback sets it in every branch, so after the chain finishes the
        // label depends only on the staff permission response.
        if (response != null) {

            if (response.isSuccess()) {

                if (response.getData() != null && !response.getData().isEmpty()) {

                    // If record present hide no record found
                    noRecordFound.setVisibility(View.GONE);
                    mStudentStudentLeaveList = response.getData();

                    // Else show no record found
                } else {
                    noRecordFound.setVisibility(View.VISIBLE);
                }

                // If response is not success then show no record found
            } else {
                noRecordFound.setVisibility(View.VISIBLE);
                // Of the four callbacks, only this one shows the server message on failure.
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            noRecordFound.setVisibility(View.VISIBLE);

        }

        // The next request starts whatever the outcome, so one failed or empty response does not
        // stop the rest of the chain.
        loadStudentPermission();
    }

    @Override
    public void onGetPermissionStudentCompleted(PermissionStudentGetResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                if (response.getData() != null && !response.getData().isEmpty()) {

                    // If record present hide no record found
                    noRecordFound.setVisibility(View.GONE);
                    mStudentPermissionList = response.getData();
                } else {
                    noRecordFound.setVisibility(View.VISIBLE);
                }

                // If response is not success then show no record found
            } else {
                noRecordFound.setVisibility(View.VISIBLE);
            }
        }
        loadStaffLeave();
    }

    @Override
    public void onGetLeaveStaffCompleted(LeaveStaffGetResponse response) {
        if (response != null) {
            if (response.isSuccess()) {
                if (response.getData() != null && !response.getData().isEmpty()) {

                    // If record present hide no record found
                    noRecordFound.setVisibility(View.GONE);
                    mTeachingStaffStudentLeaveList = response.getData();
                } else {
                    noRecordFound.setVisibility(View.VISIBLE);

                }
                // If response is not success then show no record found
            } else {
                noRecordFound.setVisibility(View.VISIBLE);
            }
        } else {
            noRecordFound.setVisibility(View.VISIBLE);
        }
        loadStaffPermission();
    }

    @Override
    public void onGetPermissionStaffCompleted(PermissionStaffGetResponse response) {
        // This is the end of the chain. The pager appears and the progress is hidden here,
        // whatever this response contains.
        vpCategory.setVisibility(View.VISIBLE);
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                if (response.getData() != null && !response.getData().isEmpty()) {

                    // If record present hide no record found
                    noRecordFound.setVisibility(View.GONE);

                    mTeachingStaffPermissionList = response.getData();
                } else {
                    noRecordFound.setVisibility(View.VISIBLE);
                }
                // If response is not success then show no record found
            } else {
                noRecordFound.setVisibility(View.VISIBLE);
            }
        } else {
            noRecordFound.setVisibility(View.VISIBLE);
        }
        // The tabs and fragments are built each time this callback runs, using whichever lists the
        // callbacks have stored.
        setViewPager();
    }

    /**
     * Holds one tab's title and icon while setupTabTitle fills its custom view.
     */
    private static class TabItem {

        private String tabTitle;
        private Drawable tabIcon;

        TabItem(String tabTitle, Drawable tabIcon) {
            this.tabTitle = tabTitle;
            this.tabIcon = tabIcon;
        }

        String getTabTitle() {
            return tabTitle;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }

        public Drawable getTabIcon() {
            return tabIcon;
        }

        public void setTabIcon(Drawable tabIcon) {
            this.tabIcon = tabIcon;
        }

    }
}
