/*
 * Holds a two-tab pager, leave requests and permissions, for either students or staff. A factory
 * method stores the category and two parcelable lists in the arguments. Nothing is built when the
 * view is created; the pager is set up only when the host calls onPageSelected with key 0
 * (student) or 1 (staff). That call reloads the lists from the arguments, installs the back-key
 * handler, creates the child fragments and replaces each tab header with a custom view. The back
 * handler returns to the first tab before it lets Back pass through.
 */
package com.selnetia.school_admin.leaveAndPermission.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.StaffLeave;
import com.selnetia.school_admin.model.StaffPermission;
import com.selnetia.school_admin.model.StudentLeave;
import com.selnetia.school_admin.model.StudentPermission;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Fragment holding student or staff leave and permission data in a view pager
 * View Pager Tab Item :
 * 1.Leave
 * 2.Permission
 */
public class LeavePermissionCategoryFragment extends AppFragment implements PageSelectedListener {
    @BindView(R.id.tabLayoutLeavePermission)
    TabLayout tabLayoutLeavePermission;
    @BindView(R.id.vpLeavePermission)
    CustomViewPager vpLeavePermission;

    public static final String LOG_TAG = LeavePermissionCategoryFragment.class.getSimpleName();
    public static final String CATEGORY = "Category";
    public static final String KEY_STUDENT_LEAVE = "LeaveStudent";
    public static final String KEY_STUDENT_PERMISSION = "PermissionStudent";
    public static final String KEY_STAFF_LEAVE = "LeaveStaff";
    public static final String KEY_STAFF_PERMISSION = "PermissionStaff";
    private List<StudentLeave> mStudentLeaveList = new ArrayList<>();
    private List<StudentPermission> mStudentPermissionList = new ArrayList<>();
    private List<StaffLeave> mStaffLeaveList = new ArrayList<>();
    private List<StaffPermission> mStaffPermissionList = new ArrayList<>();

    /**
     * Tab Item - Student
     */
    public static LeavePermissionCategoryFragment studentInstance(int category, List<StudentLeave> studentLeaveList, List<StudentPermission> permissionList) {
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORY, category);
        // The casts need real ArrayList instances. Any other List implementation throws
        // ClassCastException here.
        bundle.putParcelableArrayList(KEY_STUDENT_LEAVE, (ArrayList<? extends Parcelable>) studentLeaveList);
        bundle.putParcelableArrayList(KEY_STUDENT_PERMISSION, (ArrayList<? extends Parcelable>) permissionList);
        LeavePermissionCategoryFragment studentLeaveListFragment = new LeavePermissionCategoryFragment();
        studentLeaveListFragment.setArguments(bundle);
        return studentLeaveListFragment;
    }

    /**
     * Tab Item - Staff
     */
    public static LeavePermissionCategoryFragment staffInstance(int category, List<StaffLeave> studentLeaveList, List<StaffPermission> permissionList) {
        Bundle bundle = new Bundle();
        bundle.putInt(CATEGORY, category);
        bundle.putParcelableArrayList(KEY_STAFF_LEAVE, (ArrayList<? extends Parcelable>) studentLeaveList);
        bundle.putParcelableArrayList(KEY_STAFF_PERMISSION, (ArrayList<? extends Parcelable>) permissionList);
        LeavePermissionCategoryFragment staffLeaveFragment = new LeavePermissionCategoryFragment();
        staffLeaveFragment.setArguments(bundle);
        return staffLeaveFragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_leave_permission_category, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

    /**
     * Student
     * View Pager Tab Item :
     * 1. Student Leave Request List
     * 2. Student Permission List
     */
    private void setStudentViewPager() {
        // The view fields exist only after onCreateView has bound them, so a call made before that
        // does nothing.
        if (vpLeavePermission != null) {
            vpLeavePermission.setEnableSwipe(true);
            createStudentViewPager(vpLeavePermission);
            tabLayoutLeavePermission.setupWithViewPager(vpLeavePermission);
            setupTabTitle();
        }
    }

    private void createStudentViewPager(ViewPager viewPager) {
        // The child fragment manager nests the pages in this fragment's lifecycle rather than in
        // the activity's.
        AdapterFragment adapterFragment = new AdapterFragment(getChildFragmentManager());
        // These lists are the ones just read from the arguments in onPageSelected. They are null
        // if the student factory was not used.
        adapterFragment.addFrag(StudentLeaveRequestFragment.studentInstance("Student", mStudentLeaveList), "StudentLeave Request");
        adapterFragment.addFrag(StudentPermissionFragment.studentInstance("Student", mStudentPermissionList), "Permission");
        viewPager.setAdapter(adapterFragment);
    }

    /**
     * Staff
     * View Pager Tab Item :
     * 1. Staff Leave Request
     * 2. Staff Permission
     */
    private void setStaffViewPager() {
        if (vpLeavePermission != null) {
            vpLeavePermission.setEnableSwipe(true);
            createStaffViewPager(vpLeavePermission);
            tabLayoutLeavePermission.setupWithViewPager(vpLeavePermission);
            setupTabTitle();
        }
    }

    private void createStaffViewPager(ViewPager viewPager) {
        AdapterFragment adapterFragment = new AdapterFragment(getChildFragmentManager());
        adapterFragment.addFrag(StaffLeaveRequestFragment.staffInstance("Staff", mStaffLeaveList), "Staff Leave Request");
        adapterFragment.addFrag(StaffPermissionFragment.staffInstance("Staff", mStaffPermissionList), "Staff Permission");
        viewPager.setAdapter(adapterFragment);
    }


    /**
     * Method is used to setup the view pager tab item
     */
    private void setupTabTitle() {
        // Titles come from string resources, not from the titles given to addFrag. Index 0 must be
        // the leave tab and index 1 the permission tab. A third tab would make tabItem.get(i)
        // throw.
        List<LeavePermissionCategoryFragment.TabItem> tabItem = new ArrayList<>();
        tabItem.add(new LeavePermissionCategoryFragment.TabItem(getString(R.string.header_leave_request)));
        tabItem.add(new LeavePermissionCategoryFragment.TabItem(getString(R.string.header_permission)));

        for (int i = 0; i < tabLayoutLeavePermission.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutLeavePermission.getTabAt(i);
            if (tab != null) {
                // A new header view is inflated for each tab and replaces the default tab title.
                tab.setCustomView(LayoutInflater
                        .from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutLeavePermission, false));
                if (tab.getCustomView() != null) {
                    TextView tabTitle = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    tabTitle.setText(tabItem.get(i).getTabTitle());
                    tabTitle.setTextSize(15);
                    // A colour state list from the selector lets the selected tab's title colour
                    // differ from the others.
                    tabTitle.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }

    }


    @Override
    public void onPageSelected(int key) {
        if (getArguments() != null) {
            // getParcelableArrayList returns null for a key that was never put. A student instance
            // therefore gets null staff lists, and a staff instance gets null student lists.
            mStudentLeaveList = getArguments().getParcelableArrayList(KEY_STUDENT_LEAVE);
            mStudentPermissionList = getArguments().getParcelableArrayList(KEY_STUDENT_PERMISSION);
            mStaffLeaveList = getArguments().getParcelableArrayList(KEY_STAFF_LEAVE);
            mStaffPermissionList = getArguments().getParcelableArrayList(KEY_STAFF_PERMISSION);

            // Installed on every selection. setOnKeyListener replaces any listener set before.
            onBackPressedListener();
            // Any key other than 0 or 1 leaves the pager without an adapter.
            if (key == 0) {
                setStudentViewPager();
            } else if (key == 1) {
                setStaffViewPager();
            }
        }
    }

    @Override
    public void onPageUnSelected() {

    }

    /**
     * Method is used to handle back button click listener
     */
    public void onBackPressedListener() {
        if (getView() != null) {
            // The root view must be focusable in touch mode and hold focus, or it never receives
            // the key events.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // The event action is not checked. On the down event the pager jumps to tab 0 and
                // the event is consumed; the up event that follows then sees tab 0 and falls
                // through.
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (vpLeavePermission.getCurrentItem() != 0) {
                        vpLeavePermission.setCurrentItem(0);
                        return true;
                    }
                }
                // Returning false lets the activity handle Back when the first tab is already
                // showing.
                return false;
            });
        }
    }


    /*
     * This class is used to hold Tab Item name in view pager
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
