/*
 * Shows notification groups in a RecyclerView, built from groups that loadData creates in memory,
 * and lets the user send notifications to them. onCreate binds the views, sets the toolbar and
 * header, then fills mGroupNotificationList before the recycler setup, which only attaches an
 * adapter when that list is non-empty. The adapter and the item listener share this list: a tap or
 * long-press flips a group's selected flag, and the adapter's getSelectedItem result then decides
 * whether taps toggle selection, whether the send button is shown, and the header of the send
 * dialog. The info callback shows a group's members, and the search icon opens a bottom sheet with
 * a type spinner.
 */
package com.selnetia.school_admin.notification;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.GroupNotification;
import com.selnetia.school_admin.notification.adapter.AdapterGroupNotification;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.content.ResourcesUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class GroupNotificationListActivity extends AppActivity {
    /**
     * Second spinner entry, placed after the disabled hint at position 0.
     */
    private static final String SEARCH_NAME = "Group Name";
    /**
     * Set at the start of onCreate and used as the Context for the dialogs, adapters and bottom
     * sheet created later.
     */
    private GroupNotificationListActivity mActivity;
    public static final String LOG_TAG = "GroupNotificationListActivity";

    @BindView(R.id.tvToolbarTitle)    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)      ImageView ivBackButton;
    @BindView(R.id.ivSearch)          ImageView ivSearch;

    @BindView(R.id.tvTitleActivity)         TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)          ImageView ivLogoActivity;

    @BindView(R.id.rvGroupNotification)                    RecyclerView rvGroupNotification;
    @BindView(R.id.fabGroupSendNotification)    FloatingActionButton fabSendNotification;

    /**
     * Replaced by a new dialog each time the search icon is tapped.
     */
    private BottomSheetDialog bottomSheetDialog;

    private Button btnSearch;
    private EditText etSearch;
    private Spinner spinnerGroupSearchType;

    private AdapterGroupNotification mAdapterGroupNotification;
    /**
     * Positions passed to the item callbacks index straight into this list, so its order must
     * match what the adapter shows.
     */
    private List<GroupNotification> mGroupNotificationList = new ArrayList<>();

    /**
     * Starts this screen from any activity with a plain explicit intent and no extras.
     */
    public static void start(Activity mActivity){
        mActivity.startActivity(new Intent(mActivity, GroupNotificationListActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        this.mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group_notification_list);
        // Must follow setContentView; before this call every @BindView field is null.
        ButterKnife.bind(this);
        // Asks for write access only when it is not yet granted; the request is asynchronous, so
        // setup below continues while the prompt is shown.
        if(ContextCompat.checkSelfPermission(this,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                PackageManager.PERMISSION_GRANTED) {
            this.requestPermissions(
                    new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    113);
        }
        // setRecyclerGroupNotificationList depends on loadData having filled the list, so these
        // two calls must stay in this order.
        setToolbar();
        setHeader();
        loadData();
        setRecyclerGroupNotificationList();
    }

    private void setToolbar(){
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivSearch.setVisibility(View.VISIBLE);
    }

    private void setHeader(){
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_group_message));
        tvTitleActivity.setText(getString(R.string.menu_notification_message));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    @OnClick(R.id.ivSearch)
    public void toggleSearchBottomSheet() {
        showBottomSheetDialog();
    }

    public void showBottomSheetDialog() {
        // Inflated with no parent because the bottom sheet dialog provides its own container.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_search_group_notification, null);
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(view);

        etSearch = (EditText) view.findViewById(R.id.etSearch);
        btnSearch = (Button) view.findViewById(R.id.btnSearch);
        spinnerGroupSearchType =  (Spinner) view.findViewById(R.id.spinnerSearchType);

        // The keyboard shows a Done action instead of moving to another field.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        AppUtil.requestFocusOnTouch(etSearch);
        // The dialog is shown before the spinner adapter is set; the adapter is still attached to
        // the spinner that is now on screen.
        bottomSheetDialog.show();
        setSearchTypeAdapter();

        // The Search button only dismisses the sheet; the text and the spinner choice are left in
        // etSearch and spinnerGroupSearchType.
        btnSearch.setOnClickListener((v) -> {
            bottomSheetDialog.dismiss();
        });
    }

    private void setSearchTypeAdapter() {
        // With no groups loaded, the spinner is left without an adapter.
        if (AppUtil.isListNotEmpty(mGroupNotificationList)) {
            List list = new ArrayList();
            list.add(0, "Select Type");
            list.add(SEARCH_NAME);
            // Entry 0 serves as a hint: isEnabled returns false for it, so it cannot be picked
            // from the dropdown, although it is the first selection the closed spinner shows.
            ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, list) {
                @Override
                public boolean isEnabled(int position) {
                    if (position == 0) {
                        // Disable the first item from Spinner
                        // First item will be use for hint
                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // simple_spinner_dropdown_item has a TextView root, which is why the recycled
                    // view can be cast directly to change its color.
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    if (position == 0) {
                        // Set the hint text color gray
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };
            spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerGroupSearchType.setAdapter(spinnerArrayAdapter);
        }
    }

    /**
     * Layout manager and adapter are set only when groups exist, so an empty list leaves the
     * RecyclerView with neither.
     */
    private void setRecyclerGroupNotificationList(){
        if (AppUtil.isListNotEmpty(mGroupNotificationList)) {
            rvGroupNotification.setLayoutManager(new LinearLayoutManager(mActivity));
            // The adapter gets this same list instance, so selected flags changed by the listener
            // are what getSelectedItem reads.
            mAdapterGroupNotification = new AdapterGroupNotification(mActivity,mGroupNotificationList, mGroupNotificationItemListener);
            rvGroupNotification.setAdapter(mAdapterGroupNotification);
        }
    }

    /**
     * Initialized as the activity is constructed; it touches mActivity and the views only when a
     * callback runs after onCreate.
     */
    AdapterGroupNotification.GroupNotificationItemListener mGroupNotificationItemListener = new AdapterGroupNotification.GroupNotificationItemListener() {
        @Override
        public void onInfoItem(View view, int position) {
            // A group with no members produces no dialog.
            if (AppUtil.isListNotEmpty(mGroupNotificationList.get(position).getGroupMembersList())) {
                GroupNotification groupNotification = mGroupNotificationList.get(position);

                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                View viewDialog2 = inflater.inflate(R.layout.custom_dialog_group_info, null);
                builder.setView(viewDialog2);
                AlertDialog alertDialog = builder.create();

                TextView tvHeader = (TextView) viewDialog2.findViewById(R.id.tvHeader);
                ListView lvGroupMember = (ListView) viewDialog2.findViewById(R.id.lvGroupMembers);
                tvHeader.setText(groupNotification.getGroupName());
                // Names are copied into strings because ArrayAdapter displays each item's toString
                // in the row's TextView.
                List<String> mListMembers = new ArrayList<>();
                for (GroupNotification.GroupMembers groupMember : groupNotification.getGroupMembersList()) {
                    mListMembers.add(groupMember.getName());
                }
                // ArrayAdapter with only a layout id requires item_group_member to be a single
                // TextView.
                lvGroupMember.setAdapter(new ArrayAdapter<>(mActivity, R.layout.item_group_member, mListMembers));

                alertDialog.show();

            }
        }

        @Override
        public void onViewClickItem(View view, View parent, int position) {
            GroupNotification group = mGroupNotificationList.get(position);
            // The adapter's selection summary picks the mode: once it is a valid string, a tap
            // toggles this group; otherwise a tap opens a send dialog for the single group.
            if (TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())) {
                group.setSelected(!group.isSelected());
                // The row background is set directly on the tapped view instead of through the
                // adapter, so it shows the new state at once.
                parent.setBackgroundColor(group.isSelected() ? ResourcesUtil.getColor(R.color.yellow_sandle) : Color.WHITE);
                // Visibility is recomputed after the toggle, so the send button follows the
                // selection as it now stands.
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem()) ? View.VISIBLE : View.GONE);
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
                LayoutInflater inflater = LayoutInflater.from(mActivity);
                // Uses the same layout as the dialog from the send button; of the views looked up
                // here, only btnSend gets a listener.
                View viewDialog2 = inflater.inflate(R.layout.custom_dialog_send_student_notification, null);
                builder.setView(viewDialog2);

                AlertDialog alertDialog = builder.create();
                CardView cvSendNotification = (CardView) viewDialog2.findViewById(R.id.cvSendNotification);
                EditText etTitle = (EditText) viewDialog2.findViewById(R.id.etTitle);
                EditText etDescription = (EditText) viewDialog2.findViewById(R.id.etDescription);
                Button btnSend = (Button) viewDialog2.findViewById(R.id.btnSend);
                TextView tvAddAttachment = (TextView) viewDialog2.findViewById(R.id.tv_add_attachment);
                RecyclerView rvNotificationAttachmentName = (RecyclerView) viewDialog2.findViewById(R.id.rvNotificationAttachmentName);
                // Send closes the dialog; title, description and attachment views are not read
                // here.
                btnSend.setOnClickListener((v) -> {
                    alertDialog.dismiss();
                });

                alertDialog.show();
            }
        }

        @Override
        public void onViewLongClickItem(View view, View parent, int position) {
            GroupNotification group = mGroupNotificationList.get(position);
            // A long-press starts selection only while nothing is selected; once selection is
            // active it does nothing, and taps take over toggling.
            if (!TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())) {
                group.setSelected(!group.isSelected());
                parent.setBackgroundColor(group.isSelected() ? ResourcesUtil.getColor(R.color.yellow_sandle) : Color.WHITE);
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem()) ? View.VISIBLE : View.GONE);
            }
        }
    };

    /**
     * Builds a new send dialog on every click, with a header that depends on whether groups are
     * selected.
     */
    @OnClick(R.id.fabGroupSendNotification)
    public void fabSendNotificationClicked() {
        AlertDialog.Builder builder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View viewDialog2 = inflater.inflate(R.layout.custom_dialog_send_student_notification, null);
        builder.setView(viewDialog2);
        AlertDialog alertDialog = builder.create();

        CardView cvSendNotification = (CardView) viewDialog2.findViewById(R.id.cvSendNotification);
        EditText etTitle = (EditText) viewDialog2.findViewById(R.id.etTitle);
        EditText etDescription = (EditText) viewDialog2.findViewById(R.id.etDescription);
        TextView tvHeaderSendNotification = (TextView) viewDialog2.findViewById(R.id.tvHeaderSendNotification);
        Button btnSend = (Button) viewDialog2.findViewById(R.id.btnSend);
        // A valid selection string means the dialog targets the selected groups; otherwise it uses
        // the generic header.
        if (TextUtil.isValidString(mAdapterGroupNotification.getSelectedItem())) {
            tvHeaderSendNotification.setText("Send to Selected Groups");
        } else {
            tvHeaderSendNotification.setText("Send Notification");
        }
        // As in the per-group dialog, Send only dismisses.
        btnSend.setOnClickListener((v) -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    /**
     * Order of adds fixes each group's position in the list and so in the RecyclerView; names need
     * not be unique.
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

    /**
     * Each loader returns a new list of members for one group, added in display order.
     */
    private List<GroupNotification.GroupMembers> loadGroupMember(){
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("Alex Turner "));
        mList.add(new GroupNotification.GroupMembers("Beth Lane "));
        mList.add(new GroupNotification.GroupMembers("Carl D Moss "));
        mList.add(new GroupNotification.GroupMembers("Dan Fox"));
        mList.add(new GroupNotification.GroupMembers("Eva Grant"));
        mList.add(new GroupNotification.GroupMembers("Finn Hale"));
        mList.add(new GroupNotification.GroupMembers("Gina Cole"));
        mList.add(new GroupNotification.GroupMembers("Hana West"));
        mList.add(new GroupNotification.GroupMembers("Iris Lowe"));
        mList.add(new GroupNotification.GroupMembers("Jade Park"));
        mList.add(new GroupNotification.GroupMembers("Kurt Dale"));
        mList.add(new GroupNotification.GroupMembers("Lena Ford"));
        mList.add(new GroupNotification.GroupMembers("Maya Reed"));
        mList.add(new GroupNotification.GroupMembers("Noah Lee Gray"));
        mList.add(new GroupNotification.GroupMembers("Olga Pike"));
        return mList;
    }

    private List<GroupNotification.GroupMembers> loadGroupMember2(){
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("Paula Ross"));
        mList.add(new GroupNotification.GroupMembers("Quinn T Yates"));
        mList.add(new GroupNotification.GroupMembers("Rose Ward"));
        mList.add(new GroupNotification.GroupMembers("Sean Mills J"));
        mList.add(new GroupNotification.GroupMembers("Tara Knox"));
        mList.add(new GroupNotification.GroupMembers("Uma Bell D"));
        mList.add(new GroupNotification.GroupMembers("Vera Hunt"));
        mList.add(new GroupNotification.GroupMembers("Wendy Price"));
        return mList;
    }

    private List<GroupNotification.GroupMembers> loadGroupMember3(){
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("Gina Cole"));
        mList.add(new GroupNotification.GroupMembers("Hana West"));
        mList.add(new GroupNotification.GroupMembers("Iris Lowe"));
        mList.add(new GroupNotification.GroupMembers("Jade Park"));
        mList.add(new GroupNotification.GroupMembers("Kurt Dale"));
        mList.add(new GroupNotification.GroupMembers("Lena Ford"));
        mList.add(new GroupNotification.GroupMembers("Maya Reed"));
        mList.add(new GroupNotification.GroupMembers("Noah Lee Gray"));
        mList.add(new GroupNotification.GroupMembers("Olga Pike"));
        return mList;
    }

    /**
     * Members of the fourth group, kept in the order they are added.
     */
    private List<GroupNotification.GroupMembers> loadGroupMember4(){
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("Carl D Moss "));
        mList.add(new GroupNotification.GroupMembers("Dan Fox"));
        mList.add(new GroupNotification.GroupMembers("Gina Cole"));
        mList.add(new GroupNotification.GroupMembers("Hana West"));
        mList.add(new GroupNotification.GroupMembers("Iris Lowe"));
        mList.add(new GroupNotification.GroupMembers("Jade Park"));
        mList.add(new GroupNotification.GroupMembers("Kurt Dale"));
        mList.add(new GroupNotification.GroupMembers("Lena Ford"));
        mList.add(new GroupNotification.GroupMembers("Maya Reed"));
        mList.add(new GroupNotification.GroupMembers("Noah Lee Gray"));
        mList.add(new GroupNotification.GroupMembers("Olga Pike"));

        mList.add(new GroupNotification.GroupMembers("Kurt Dale"));
        mList.add(new GroupNotification.GroupMembers("Lena Ford"));
        mList.add(new GroupNotification.GroupMembers("Maya Reed"));
        mList.add(new GroupNotification.GroupMembers("Noah Lee Gray"));
        mList.add(new GroupNotification.GroupMembers("Olga Pike"));
        return mList;
    }

    /**
     * Members here are class levels rather than people, shown by name in the info dialog like any
     * other member.
     */
    private List<GroupNotification.GroupMembers> loadHscGroup() {
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("11th Standard"));
        mList.add(new GroupNotification.GroupMembers("12th Standard"));
        return mList;
    }

    /**
     * Members of the kindergarten group, as class level names.
     */
    private List<GroupNotification.GroupMembers> loadKinderKartenGroup() {
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("LKG"));
        mList.add(new GroupNotification.GroupMembers("UKG"));
        return mList;
    }

    /**
     * Class levels for the primary group, in ascending order.
     */
    private List<GroupNotification.GroupMembers> loadPrimaryGroup() {
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("1st Standard"));
        mList.add(new GroupNotification.GroupMembers("2nd Standard"));
        mList.add(new GroupNotification.GroupMembers("3rd Standard"));
        mList.add(new GroupNotification.GroupMembers("4th Standard"));
        mList.add(new GroupNotification.GroupMembers("5th Standard"));
        return mList;
    }

    /**
     * Class levels for the secondary group, in ascending order.
     */
    private List<GroupNotification.GroupMembers> loadSecondaryGroup() {
        List<GroupNotification.GroupMembers> mList = new ArrayList<>();
        mList.add(new GroupNotification.GroupMembers("6th Standard"));
        mList.add(new GroupNotification.GroupMembers("7th Standard"));
        mList.add(new GroupNotification.GroupMembers("8th Standard"));
        mList.add(new GroupNotification.GroupMembers("9th Standard"));
        mList.add(new GroupNotification.GroupMembers("10th Standard"));
        return mList;
    }
}
