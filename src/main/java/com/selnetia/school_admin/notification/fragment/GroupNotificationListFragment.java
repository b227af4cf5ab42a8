/*
 * Shows notification groups fetched through CommunicationManager in a list, and lets the user send
 * a notification to one group with a tap or to several after selecting them. Selecting the page
 * calls loadGroupList, whose response callback stores the groups, rebuilds the adapter and then
 * installs a back-key handler on the fragment's root view. Selection lives in each
 * GroupNotification's selected flag, while the adapter's getSelectedItem string decides whether
 * the list is in selection mode; the back key or closing the multi-group dialog clears it through
 * isListSelected. The info action fetches a group's members and lists them in an alert dialog
 * headed by the group name saved when the request was sent.
 */
package com.selnetia.school_admin.notification.fragment;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.GroupGetResponse;
import com.selnetia.school_admin.api.response.GroupMembersGetResponse;
import com.selnetia.school_admin.api.subscriber.GroupEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.GroupNotification;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.notification.adapter.AdapterGroupNotification;
import com.selnetia.school_admin.notification.dialog.NotificationDialogFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements PageSelectedListener so loading happens when the host page is shown, and
 * GroupEventSubscriber so it receives the group list and group member responses.
 */
public class GroupNotificationListFragment extends AppFragment implements PageSelectedListener, GroupEventSubscriber {
    public static final String LOG_TAG = "GroupNotificationListFragment";
    @BindView(R.id.rvGroupNotification)
    RecyclerView rvGroupNotification;
    @BindView(R.id.fabGroupSendNotification)
    FloatingActionButton fabSendNotification;
    /**
     * Groups shown by the adapter. Adapter positions index straight into this list, so it is
     * replaced only together with a rebuild of the adapter in setRecyclerGroupNotificationList.
     */
    private List<GroupNotification> mGroupNotificationList = new ArrayList<>();
    /**
     * Groups handed to the notification dialog. It is rebuilt as a fresh list before every dialog
     * and holds either the single tapped group or all groups flagged selected.
     */
    private List<GroupNotification> mSelectedGroupNotificationList = new ArrayList<>();
    private AdapterGroupNotification mAdapterGroupNotification;
    /**
     * Name of the group whose members were last requested from onInfoItem, used as the dialog
     * header when the member response arrives; starts empty.
     */
    private String groupName = "";

    /**
     * Attaches an empty argument bundle; the fragment reads no arguments.
     */
    public static GroupNotificationListFragment newInstance() {
        Bundle args = new Bundle();
        GroupNotificationListFragment fragment = new GroupNotificationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_group_notification, container, false);
        // Binds rvGroupNotification, fabSendNotification and the button click handler to this
        // view; the fields stay null until this runs.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    public void loadGroupList() {
        // Progress is shown only when a request is made. The matching hideProgress is in the response
        // callbacks.
        if (AppUtil.isNetworkAvailable(mActivity)) {
            showProgress();
            CommunicationManager.getInstance().getGroupList(this);
        }
    }

    /**
     * Builds a new layout manager and adapter around the current list each time a list response
     * arrives. With an empty list it returns without touching the RecyclerView, so the adapter
     * stays null and no back-key handler is installed.
     */
    private void setRecyclerGroupNotificationList() {
        if (AppUtil.isListNotEmpty(mGroupNotificationList)) {
            rvGroupNotification.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterGroupNotification = new AdapterGroupNotification(mActivity, mGroupNotificationList, mGroupNotificationItemListener);
            rvGroupNotification.setAdapter(mAdapterGroupNotification);
            // Runs here because the root view exists by now; getView() is null before onCreateView
            // has returned a view.
            onBackPressedListener();
        }
    }

    /**
     * Row callbacks from the adapter. Every pos is used as an index into mGroupNotificationList,
     * which must be the list the adapter was built with.
     */
    AdapterGroupNotification.GroupNotificationItemListener mGroupNotificationItemListener = new AdapterGroupNotification.GroupNotificationItemListener() {
        @Override
        public void onInfoItem(View view, int pos) {
            GroupNotification mGroupNotification = mGroupNotificationList.get(pos);
            if (AppUtil.isNetworkAvailable(mActivity)) {
                showProgress();
                // The response arrives in onGetGroupMembersCompleted, which hides the progress and
                // shows the members.
                CommunicationManager.getInstance().getGroupMembers(mGroupNotification.getGroupId(), GroupNotificationListFragment.this);
                // Saved only when the request is sent. If two info taps overlap, both dialogs show
                // the later tap's name, because the header is read at response time.
                groupName = mGroupNotification.getGroupName();
            }
        }

        @Override
        public void onViewClickItem(View view, View v, int pos) {
            GroupNotification mGroupNotification = mGroupNotificationList.get(pos);
            // A valid selected-item string from the adapter means selection mode, where a tap
            // toggles the row instead of opening the dialog. For example, with two rows selected,
            // tapping a third selects it and the button stays visible. Tapping a selected row
            // deselects it, and the button is hidden once the adapter reports no selection.
            if (TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())) {
                mGroupNotification.setSelected(!mGroupNotification.isSelected());
                // Highlights the row view directly, matching the flag just toggled.
                v.setBackgroundColor(mGroupNotification.isSelected() ? ResourcesUtil.getColor(R.color.yellow_sandle) :
                        Color.WHITE);
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())
                        ? View.VISIBLE : View.GONE);
            } else {
                // Outside selection mode a tap sends to just this group through a fresh
                // one-element list. No dismiss listener is attached in this branch, since the
                // adapter reported no selection to clear.
                mSelectedGroupNotificationList = new ArrayList<>();
                mSelectedGroupNotificationList.add(mGroupNotification);
                FragmentManager mFragmentManager = getFragmentManager();
                NotificationDialogFragment mNotificationDialogFragment = NotificationDialogFragment
                        .groupInstance("GroupNotification", mSelectedGroupNotificationList);
                // getFragmentManager() can return null when the fragment is not attached, in which
                // case the dialog is not shown.
                if (mFragmentManager != null) {
                    mNotificationDialogFragment.show(mFragmentManager, "fragment_notification");
                }
            }
        }

        @Override
        public void onViewLongClickItem(View view, View v, int pos) {
            GroupNotification mGroupNotification = mGroupNotificationList.get(pos);
            // A long-press acts only outside selection mode, where it selects the row and so
            // enters selection mode. Once any row is selected, long-presses are ignored and taps
            // do the toggling.
            if (!TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())) {
                mGroupNotification.setSelected(!mGroupNotification.isSelected());
                v.setBackgroundColor(mGroupNotification.isSelected() ? ResourcesUtil.getColor(R.color.yellow_sandle) :
                        Color.WHITE);
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())
                        ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Collects flagged groups in list order. For example, five groups with the second and fourth
     * selected give the dialog those two, the second first.
     */
    @OnClick(R.id.fabGroupSendNotification)
    public void fabSendNotificationClicked() {
        mSelectedGroupNotificationList = new ArrayList<>();
        for (GroupNotification mGroupNotification : mGroupNotificationList) {
            if (mGroupNotification.isSelected()) {
                mSelectedGroupNotificationList.add(mGroupNotification);
            }
        }
        FragmentManager mFragmentManager = getFragmentManager();
        NotificationDialogFragment mNotificationDialogFragment = NotificationDialogFragment.groupInstance("GroupNotification",
                mSelectedGroupNotificationList);
        // Only this multi-group path registers closeListener, so the selection is reset whenever
        // this dialog reports closing.
        mNotificationDialogFragment.dismissListener(closeListener);
        if (mFragmentManager != null) {
            mNotificationDialogFragment.show(mFragmentManager, "fragment_notification");
        }
    }

    /**
     * The boolean from isListSelected is discarded here; only its clearing of the selection
     * matters.
     */
    NotificationDialogFragment.DialogCloseListener closeListener = dialog -> isListSelected();

    /**
     * When selection mode is on, this clears all selection flags through the adapter, hides the
     * send button and returns true; otherwise it returns false and changes nothing. It needs the
     * adapter, which exists only after a non-empty list was loaded.
     */
    public boolean isListSelected() {
        if (TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())) {
            mAdapterGroupNotification.selectAllItem(false);
            fabSendNotification.setVisibility(View.GONE);
            return true;
        } else {
            return false;
        }
    }

    /**
     * Makes the root view focusable and focused so its key listener receives the back key. A true
     * return consumes back to leave selection mode, while false lets the host handle back as
     * usual. Each list load installs the listener again, replacing the previous one.
     */
    public void onBackPressedListener() {
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return isListSelected();
            }
            return false;
        });
    }

    @Override
    public void onPageSelected(int pageNumber) {
        loadGroupList();
    }

    @Override
    public void onPageUnSelected() {

    }

    /**
     * The progress is hidden before the response is checked, so a null or failed response still
     * ends it but leaves the current list and adapter unchanged.
     */
    @Override
    public void onGetGroupListCompleted(GroupGetResponse mGroupGetResponse) {
        hideProgress();
        if (mGroupGetResponse != null && mGroupGetResponse.isSuccess()) {
            // Replaces the list reference when the new data is non-empty. setRecyclerGroupNotificationList
            // then rebuilds the adapter around it, keeping positions in step.
            if (AppUtil.isListNotEmpty(mGroupGetResponse.getData())) {
                mGroupNotificationList = mGroupGetResponse.getData();
            }
            // Rebuilds even when the new data was empty, in which case the previous non-empty list
            // is shown again. For example, a first load of three groups followed by an empty load
            // still shows three.
            setRecyclerGroupNotificationList();
        }
    }

    /**
     * Flattens the member response into one list of display strings in a fixed order: class names,
     * then students, then staff. For example, one class, two students and no staff give three rows
     * with the class first. The dialog is shown only when at least one name was collected;
     * otherwise only the progress is hidden.
     */
    @Override
    public void onGetGroupMembersCompleted(GroupMembersGetResponse mGroupMembersGetResponse) {
        hideProgress();
        if (mGroupMembersGetResponse != null && mGroupMembersGetResponse.isSuccess()) {
            AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            // Inflated with no parent because the dialog supplies its own container through
            // setView.
            View dialogView = inflater.inflate(R.layout.custom_dialog_group_info, null);
            builder.setView(dialogView);
            AlertDialog alertDialog = builder.create();
            TextView tvHeader = dialogView.findViewById(R.id.tvHeader);
            ListView lvGroupMembers = dialogView.findViewById(R.id.lvGroupMembers);
            tvHeader.setText(groupName);
            List<String> groupMemberNames = new ArrayList<>();
            List<ClassData> mClassDataList = mGroupMembersGetResponse.getData().getClasses();
            List<Student> mStudentList = mGroupMembersGetResponse.getData().getStudents();
            List<Staff> mStaffList = mGroupMembersGetResponse.getData().getStaffs();
            if (AppUtil.isListNotEmpty(mClassDataList)) {
                for (ClassData mClassData : mClassDataList) {
                    // Classes without a valid name are skipped.
                    if (TextUtil.isValidString(mClassData.getClassName())) {
                        groupMemberNames.add(mClassData.getClassName());
                    }
                }
            }
            if (AppUtil.isListNotEmpty(mStudentList)) {
                for (Student mStudent : mStudentList) {
                    // A student is listed if either name part is valid. Both parts are passed
                    // through AppUtil.isStringEmpty and joined by one space.
                    if (TextUtil.isValidString(mStudent.getFirstName()) || TextUtil.isValidString(mStudent.getLastName())) {
                        groupMemberNames.add(AppUtil.isStringEmpty(mStudent.getFirstName()) + " " + AppUtil.isStringEmpty(mStudent.getLastName()));
                    }
                }
            }
            if (AppUtil.isListNotEmpty(mStaffList)) {
                for (Staff mStaff : mStaffList) {
                    // Staff follow the same rule as students.
                    if (TextUtil.isValidString(mStaff.getFirstName()) || TextUtil.isValidString(mStaff.getLastName())) {
                        groupMemberNames.add(AppUtil.isStringEmpty(mStaff.getFirstName()) + " " + AppUtil.isStringEmpty(mStaff.getLastName()));
                    }
                }
            }
            if (AppUtil.isListNotEmpty(groupMemberNames)) {
                ArrayAdapter<String> memberAdapter = new ArrayAdapter<>(mActivity, R.layout.item_group_member, groupMemberNames);
                lvGroupMembers.setAdapter(memberAdapter);
                alertDialog.show();
            }
        }
    }

    /**
     * Appends eight groups built in code to the current list, each with member names from one of
     * the helpers below. Every helper returns a new list, so no two groups share a member list
     * object.
     */
    private void loadData() {
        mGroupNotificationList.add(new GroupNotification("Scholarship Members", loadGroupMember()));
        mGroupNotificationList.add(new GroupNotification("Sports Team", loadGroupMember2()));
        mGroupNotificationList.add(new GroupNotification("NCC Team", loadGroupMember3()));
        mGroupNotificationList.add(new GroupNotification("Sports Team", loadGroupMember4()));
        mGroupNotificationList.add(new GroupNotification("HSC Group", loadHscGroup()));
        mGroupNotificationList.add(new GroupNotification("Kindergarten Group", loadKinderKartenGroup()));
        mGroupNotificationList.add(new GroupNotification("Primary Group", loadPrimaryGroup()));
        mGroupNotificationList.add(new GroupNotification("Secondary Group", loadSecondaryGroup()));
    }

    private List<GroupNotification.GroupMembers> loadGroupMember() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("Alice Brown "));
        mGroupMembers.add(new GroupNotification.GroupMembers("Bella T "));
        mGroupMembers.add(new GroupNotification.GroupMembers("Carl D E "));
        mGroupMembers.add(new GroupNotification.GroupMembers("Dean P"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Emma Clark"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Felix Hart"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Grace Lee"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Holly Nash"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Iris N"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Jade W"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Kyle F"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Lena Ward"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Mia J"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Noah Ray Quinn"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Olive Z"));
        return mGroupMembers;
    }

    private List<GroupNotification.GroupMembers> loadGroupMember2() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("Paula G"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Rosa L Y"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Sam X"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Tom Owen Q"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Uma Bell"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Victor O U"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Wendy Stone"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Zoe C"));
        return mGroupMembers;
    }

    private List<GroupNotification.GroupMembers> loadGroupMember3() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("Grace Lee"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Holly Nash"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Iris N"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Jade W"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Kyle F"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Lena Ward"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Mia J"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Noah Ray Quinn"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Olive Z"));
        return mGroupMembers;
    }

    private List<GroupNotification.GroupMembers> loadGroupMember4() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("Carl D E "));
        mGroupMembers.add(new GroupNotification.GroupMembers("Dean P"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Grace Lee"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Holly Nash"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Iris N"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Jade W"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Kyle F"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Lena Ward"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Mia J"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Noah Ray Quinn"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Olive Z"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Kyle F"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Lena Ward"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Mia J"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Noah Ray Quinn"));
        mGroupMembers.add(new GroupNotification.GroupMembers("Olive Z"));
        return mGroupMembers;
    }

    /**
     * This helper and the three below it list class levels rather than people, two or five entries
     * each.
     */
    private List<GroupNotification.GroupMembers> loadHscGroup() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("11th Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("12th Standard"));
        return mGroupMembers;
    }

    private List<GroupNotification.GroupMembers> loadKinderKartenGroup() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("LKG"));
        mGroupMembers.add(new GroupNotification.GroupMembers("UKG"));
        return mGroupMembers;
    }

    private List<GroupNotification.GroupMembers> loadPrimaryGroup() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("1st Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("2nd Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("3rd Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("4th Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("5th Standard"));
        return mGroupMembers;
    }

    private List<GroupNotification.GroupMembers> loadSecondaryGroup() {
        List<GroupNotification.GroupMembers> mGroupMembers = new ArrayList<>();
        mGroupMembers.add(new GroupNotification.GroupMembers("6th Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("7th Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("8th Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("9th Standard"));
        mGroupMembers.add(new GroupNotification.GroupMembers("10th Standard"));
        return mGroupMembers;
    }
}
