/*
 * Shows the school's classes as a selectable list and lets the user open notification dialogs for
 * one class or a selection. onCreate binds the views, fills the toolbar and header, then asks
 * CommunicationManager for the class list. The reply arrives through onGetClassCompleted, which
 * replaces mClassDataList and builds the RecyclerView adapter on it. A tap either toggles a row's
 * selection or expands its detail view, depending on whether the adapter reports a selection; a
 * long press starts a selection. The search icon opens a bottom sheet whose spinners are filled
 * from the same mClassDataList, so they only get entries once the list has loaded.
 */
package com.selnetia.school_admin.notification;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.notification.adapter.AdapterClassNotification;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Implements AcademicEventSubscriber so that CommunicationManager can hand results back to this
 * screen; only the class-list callback does any work here.
 */
public class ClassNotificationListActivity extends AppActivity implements AcademicEventSubscriber {

    public static final String LOG_TAG = "ClassNotificationListActivity";

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivSearch)
    ImageView ivSearch;

    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;

    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    @BindView(R.id.rvStudent)
    RecyclerView rvStudent;

    @BindView(R.id.fabClassSendNotification)
    FloatingActionButton fabSendNotification;

    private AdapterClassNotification mAdapterClass;

    /**
     * Holds this activity as the Context for dialogs, toasts, drawables and the network call, and
     * as the subscriber passed to CommunicationManager.
     */
    private ClassNotificationListActivity mActivity;

    /**
     * The bottom sheet and the search views below are replaced with new instances each time
     * showBottomSheetDialog runs, so they always refer to the sheet opened most recently.
     */
    private BottomSheetDialog bottomSheetDialog;
    private EditText etSearch;
    private Button btnSearch;
    private Spinner spinnerSearchType, spinnerClass, spinnerSection;
    /**
     * setSearchTypeAdapter writes the same two texts as literals rather than reading these
     * constants, so a change here does not change the spinner rows.
     */
    private static final String SEARCH_NAME = "Name";
    private static final String SEARCH_ROLL_NO = "Roll No.";
    /**
     * Spinner backing lists, rebuilt by setSearchTypeAdapter; sectionList is also replaced
     * whenever a class is picked in the class spinner. Index 0 of each is a hint row.
     */
    List<String> classList;
    List<String> sectionList;

    /**
     * Starts empty and is replaced wholesale by the server result. The adapter, the click listener
     * and the class spinner all index into this list by position, so those positions must stay in
     * step with it.
     */
    private List<ClassData> mClassDataList = new ArrayList<>();
    private List<ClassData> mSelectedClassDataList = new ArrayList<>();

    /**
     * Launches this screen from any activity; no extras are put on the intent.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ClassNotificationListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate so that mActivity is already set for anything that runs
        // during the rest of creation.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_class_notification_list);
        // Must come after setContentView, because the @BindView fields are resolved from the
        // inflated layout; setToolbar and setHeader dereference those fields straight away.
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        // Starts the asynchronous class fetch last, once the views that show its result are bound.
        loadClassDataList();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivSearch.setVisibility(View.VISIBLE);
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_chat_message));
        tvTitleActivity.setText(getString(R.string.menu_notification_message));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    /**
     * Shows the progress indicator before the request; onGetClassCompleted hides it when the reply
     * arrives. Without a network the indicator is hidden at once and a toast is shown instead, and
     * no request is made.
     */
    private void loadClassDataList() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getClassList(mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * Builds the layout manager and adapter only when AppUtil reports the list non-empty; with an
     * empty result the RecyclerView is left without an adapter. A new adapter is created on each
     * call, sharing mClassDataList and mClassItemListener.
     */
    private void setRecyclerClassList() {
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            rvStudent.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterClass = new AdapterClassNotification(mActivity, mClassDataList, mClassItemListener);
            rvStudent.setAdapter(mAdapterClass);
        }
    }

    /**
     * Row callbacks from the adapter. The views passed in belong to the row that was touched, so
     * selection styling is applied to them directly instead of asking the adapter to rebind the
     * row.
     */
    AdapterClassNotification.ClassItemListener mClassItemListener = new AdapterClassNotification.ClassItemListener() {
        @Override
        public void onViewItemClick(View view, View detailView, View background, CardView cvSelect, int position) {
            // The adapter was built on this same list, so the reported position indexes it
            // directly.
            ClassData classData = mClassDataList.get(position);
            // A valid selected-item string from the adapter means a selection is in progress; taps
            // then toggle rows in and out of it instead of opening details.
            if (TextUtil.isValidString(mAdapterClass.getSelectedItem())) {
                // Flips the row's flag, then styles it to match: selected rows get the selected
                // background and their select card is hidden and made unclickable, deselected rows
                // get it back.
                classData.setSelected(!classData.isSelected());
                if (classData.isSelected()) {
                    background.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_selected));
                    cvSelect.setVisibility(View.INVISIBLE);
                    cvSelect.setClickable(false);
                } else {
                    background.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_not_selected));
                    cvSelect.setClickable(true);
                    cvSelect.setVisibility(View.VISIBLE);
                }
                // Queried again after the toggle, so deselecting the last selected row hides the
                // button, and the next tap falls through to the expand branch.
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterClass.getSelectedItem()) ? View.VISIBLE : View.GONE);
            } else {
                // Expand path. For example, with row 2 open, tapping row 2 again keeps the
                // position and just collapses or expands its detail view; tapping row 5 moves the
                // position to 5 and notifies rows 2 and 5 so both rebind with their new state.
                int oldItemPosition = mAdapterClass.getSelectedItemPosition();
                mAdapterClass.setSelectedItemPosition(position);
                if (oldItemPosition == mAdapterClass.getSelectedItemPosition()) {
                    if (detailView.getVisibility() == View.VISIBLE) {
                        AppUtil.collapse(detailView);
                    } else {
                        AppUtil.expand(detailView);
                    }
                } else {
                    mAdapterClass.notifyItemChanged(oldItemPosition);
                    mAdapterClass.notifyItemChanged(mAdapterClass.getSelectedItemPosition());
                }
                // Focus goes to the row first and to its detail view 200 ms later, after expand
                // has started on it.
                view.requestFocus();
                view.postDelayed(() -> detailView.requestFocus(), 200);
            }
        }

        @Override
        public void onViewItemLongClick(View view, View detailView, View background, CardView cvSelect, int position) {
            ClassData classData = mClassDataList.get(position);
            if (!TextUtil.isValidString(mAdapterClass.getSelectedItem())) {
                classData.setSelected(!classData.isSelected());
                if (classData.isSelected()) {
                    background.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_selected));
                    cvSelect.setVisibility(View.INVISIBLE);
                    cvSelect.setClickable(false);
                } else {
                    background.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_not_selected));
                    cvSelect.setClickable(true);
                    cvSelect.setVisibility(View.VISIBLE);
                }
                // A row's open detail view is collapsed when it is toggled by long press, so it
                // shows only the selection styling.
                if (detailView.getVisibility() == View.VISIBLE) {
                    AppUtil.collapse(detailView);
                }
                // Same visibility rule as the tap path: the button is visible while the adapter
                // reports a selection and gone otherwise.
                fabSendNotification.setVisibility(TextUtil.isValidString(mAdapterClass.getSelectedItem()) ? View.VISIBLE : View.GONE);
            }
        }

        @Override
        public void onSendClassNotification(View view, int position) {
            // Per-row dialog built on the student notification layout; pressing Send only
            // dismisses it.
            AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
            LayoutInflater inflater = LayoutInflater.from(mActivity);
            View dialogView = inflater.inflate(R.layout.custom_dialog_send_student_notification, null);
            dialogBuilder.setView(dialogView);

            final AlertDialog alertDialog = dialogBuilder.create();
            CardView cvSendNotification = dialogView.findViewById(R.id.cvSendNotification);
            EditText etTitle = dialogView.findViewById(R.id.etTitle);
            EditText etDescription = dialogView.findViewById(R.id.etDescription);
            Button btnSend = dialogView.findViewById(R.id.btnSend);
            btnSend.setOnClickListener(view1 -> {
                alertDialog.dismiss();
            });

            alertDialog.show();
        }

        // Intentionally left empty; section selection needs no handling on this screen.
        @Override
        public void onSectionSelected(boolean isClick) {

        }
    };

    @OnClick(R.id.fabClassSendNotification)
    public void fabSendNotificationClicked() {
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mActivity);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View dialogView = inflater.inflate(R.layout.custom_dialog_send_student_notification, null);
        dialogBuilder.setView(dialogView);

        final AlertDialog alertDialog = dialogBuilder.create();
        CardView cvSendNotification = dialogView.findViewById(R.id.cvSendNotification);
        EditText etTitle = dialogView.findViewById(R.id.etTitle);
        EditText etDescription = dialogView.findViewById(R.id.etDescription);
        TextView tvHeaderSendNotification = dialogView.findViewById(R.id.tvHeaderSendNotification);
        Button btnSend = dialogView.findViewById(R.id.btnSend);
        if (TextUtil.isValidString(mAdapterClass.getSelectedItem())) {
            tvHeaderSendNotification.setText("Send to Selected Class");
        } else {
            tvHeaderSendNotification.setText("Send Notification");
        }
        // Send only dismisses the dialog.
        btnSend.setOnClickListener(view -> {
            alertDialog.dismiss();
        });

        alertDialog.show();
    }

    @OnClick(R.id.ivSearch)
    public void toggleSearchBottomSheet() {
        showBottomSheetDialog();
    }

    /**
     * Inflates a new sheet on every call and stores it in bottomSheetDialog so that the Search
     * button's listener can dismiss it.
     */
    public void showBottomSheetDialog() {
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_search_student, null);
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(view);
        etSearch = view.findViewById(R.id.etSearch);
        btnSearch = view.findViewById(R.id.btnSearch);
        spinnerSearchType = view.findViewById(R.id.spinnerSearchType);
        spinnerClass = view.findViewById(R.id.spinnerClass);
        spinnerSection = view.findViewById(R.id.spinnerSection);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        AppUtil.requestFocusOnTouch(etSearch);
        // The sheet is shown before the spinners are filled; setSearchTypeAdapter then sets their
        // adapters on the views already on screen.
        bottomSheetDialog.show();
        setSearchTypeAdapter();
        btnSearch.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Fills the search-type, class and section spinners. Each list starts with a hint row at index
     * 0, which createSearchTypeAdapter disables. When mClassDataList is empty, only the two lists
     * are reset and the spinners are given no adapters.
     */
    private void setSearchTypeAdapter() {
        classList = new ArrayList<>();
        sectionList = new ArrayList<>();
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            List<String> searchList = new ArrayList<>();
            searchList.add(0, "Select Type");
            searchList.add("Name");
            searchList.add("Roll No.");
            createSearchTypeAdapter(searchList, spinnerSearchType);

            /**
             * Class List Adapter
             */
            classList.add(0, "Select Class");
            sectionList.add(0, "Select Section");
            for (int i = 0; i < mClassDataList.size(); i++) {
                // Numeric class names are shown as the number, a suffix from
                // CalendarUtil.getDateSuffix for that number, then " Standard"; a name such as
                // "LKG" fails the integer test and is added as it is. This keeps spinner row i+1
                // paired with class i.
                if (AppUtil.isInteger(mClassDataList.get(i).getClassName())) {
                    classList.add(mClassDataList.get(i).getClassName() + CalendarUtil.getDateSuffix(Integer.parseInt(mClassDataList.get(i).getClassName())) + " Standard");
                } else {
                    classList.add(mClassDataList.get(i).getClassName());
                }
            }
            createSearchTypeAdapter(classList, spinnerClass);
            // When a class is picked, the section list is rebuilt from that class's sections and
            // given a new adapter on the section spinner. Picking the hint row at position 0
            // matches no index, so the section spinner keeps its current contents.
            spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    for (int i = 0; i < mClassDataList.size(); i++) {
                        // Matches by position: spinner position maps to mClassDataList index
                        // position - 1, so the hint row matches no class.
                        if (i == position - 1) {
                            sectionList = new ArrayList<>();
                            sectionList.add(0, "Select Section");
                            for (ClassData.Section section : mClassDataList.get(i).getSectionList()) {
                                sectionList.add(section.getSectionName());
                            }
                            createSearchTypeAdapter(sectionList, spinnerSection);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            /**
             * Section List Adapter for First Item on List
             */
            for (ClassData.Section section : mClassDataList.get(0).getSectionList()) {
                // Fills the section spinner from the first class before any class is picked, so it
                // has entries from the start. get(0) is only reached inside the non-empty check.
                sectionList.add(section.getSectionName());
            }
            createSearchTypeAdapter(sectionList, spinnerSection);
        }
    }

    /**
     * Shared spinner setup. Row 0 is treated as a hint: it cannot be chosen and is drawn grey in
     * the drop-down list, while all other rows are drawn black. The list is used as given, so
     * later changes to a list object that has already been passed in affect that spinner.
     */
    private void createSearchTypeAdapter(List list, Spinner spinner) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_spinner_item,
                list) {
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
                View view = super.getDropDownView(position, convertView, parent);
                // The cast relies on the root of the platform's simple_spinner_dropdown_item
                // layout being a TextView.
                TextView tv = (TextView) view;
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        // Only the drop-down rows use the drop-down layout; the closed spinner keeps
        // simple_spinner_item from the constructor.
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    @Override
    public void onGetClassCompleted(ClassGetResponse result) {
        hideProgress();
        if (result != null) {
            if (result.isSuccess()) {
                mClassDataList = result.getClassDataList();
                setRecyclerClassList();
            } else {
                ToastUtil.showCenterToast(mActivity, result.getMessage());
            }
        }
    }

    /**
     * Not used by this screen; left empty so that the AcademicEventSubscriber interface is fully
     * implemented.
     */
    @Override
    public void onGetExamCompleted(ExamGetResponse result) {

    }

    /**
     * Not used by this screen; left empty so that the AcademicEventSubscriber interface is fully
     * implemented.
     */
    @Override
    public void onGetSubjectCompleted(SubjectGetResponse result) {

    }

    /**
     * Not used by this screen; left empty so that the AcademicEventSubscriber interface is fully
     * implemented.
     */
    @Override
    public void onGetSubjectByClassSectionCompleted(SubjectGetResponse result) {

    }

    /**
     * Builds 14 classes in memory with ids "1" to "14", from LKG and UKG through 12th Standard,
     * and appends them to mClassDataList without clearing it first. Each class takes its sections
     * from one of the loadSections helpers.
     */
    private void loadData() {
        ClassData classData1 = new ClassData();
        classData1.setClassId("1");
        classData1.setClassName("LKG");
        classData1.setSectionList(loadSections1());
        mClassDataList.add(classData1);

        ClassData classData2 = new ClassData();
        classData2.setClassId("2");
        classData2.setClassName("UKG");
        classData2.setSectionList(loadSections4());
        mClassDataList.add(classData2);

        ClassData classData3 = new ClassData();
        classData3.setClassId("3");
        classData3.setClassName("1st Standard");
        classData3.setSectionList(loadSections2());
        mClassDataList.add(classData3);

        ClassData classData4 = new ClassData();
        classData4.setClassId("4");
        classData4.setClassName("2nd Standard");
        classData4.setSectionList(loadSections4());
        mClassDataList.add(classData4);

        ClassData classData5 = new ClassData();
        classData5.setClassId("5");
        classData5.setClassName("3rd Standard");
        classData5.setSectionList(loadSections2());
        mClassDataList.add(classData5);

        ClassData classData6 = new ClassData();
        classData6.setClassId("6");
        classData6.setClassName("4th Standard");
        classData6.setSectionList(loadSections3());
        mClassDataList.add(classData6);

        ClassData classData7 = new ClassData();
        classData7.setClassId("7");
        classData7.setClassName("5th Standard");
        classData7.setSectionList(loadSections4());
        mClassDataList.add(classData7);

        ClassData classData8 = new ClassData();
        classData8.setClassId("8");
        classData8.setClassName("6th Standard");
        classData8.setSectionList(loadSections3());
        mClassDataList.add(classData8);

        ClassData classData9 = new ClassData();
        classData9.setClassId("9");
        classData9.setClassName("7th Standard");
        classData9.setSectionList(loadSections2());
        mClassDataList.add(classData9);

        ClassData classData10 = new ClassData();
        classData10.setClassId("10");
        classData10.setClassName("8th Standard");
        classData10.setSectionList(loadSections3());
        mClassDataList.add(classData10);

        ClassData classData11 = new ClassData();
        classData11.setClassId("11");
        classData11.setClassName("9th Standard");
        classData11.setSectionList(loadSections2());
        mClassDataList.add(classData11);

        ClassData classData12 = new ClassData();
        classData12.setClassId("12");
        classData12.setClassName("10th Standard");
        classData12.setSectionList(loadSections4());
        mClassDataList.add(classData12);

        ClassData classData13 = new ClassData();
        classData13.setClassId("13");
        classData13.setClassName("11th Standard");
        classData13.setSectionList(loadSections1());
        mClassDataList.add(classData13);

        ClassData classData14 = new ClassData();
        classData14.setClassId("14");
        classData14.setClassName("12th Standard");
        classData14.setSectionList(loadSections1());
        mClassDataList.add(classData14);
    }

    /**
     * Two sections, A and B, with ids "1" and "2".
     */
    private List<ClassData.Section> loadSections1() {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);
        return sectionList;
    }

    /**
     * Four sections, A to D, with ids "1" to "4".
     */
    private List<ClassData.Section> loadSections2() {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        sectionList.add(section3);

        ClassData.Section section4 = new ClassData.Section();
        section4.setSectionId("4");
        section4.setSectionName("D");
        section4.setTimeTableList(loadTimeTable());
        sectionList.add(section4);
        return sectionList;
    }

    /**
     * Ten sections, A to J, with ids "1" to "10".
     */
    private List<ClassData.Section> loadSections3() {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        sectionList.add(section3);

        ClassData.Section section4 = new ClassData.Section();
        section4.setSectionId("4");
        section4.setSectionName("D");
        section4.setTimeTableList(loadTimeTable());
        sectionList.add(section4);

        ClassData.Section section5 = new ClassData.Section();
        section5.setSectionId("5");
        section5.setSectionName("E");
        section5.setTimeTableList(loadTimeTable());
        sectionList.add(section5);

        ClassData.Section section6 = new ClassData.Section();
        section6.setSectionId("6");
        section6.setSectionName("F");
        section6.setTimeTableList(loadTimeTable());
        sectionList.add(section6);

        ClassData.Section section7 = new ClassData.Section();
        section7.setSectionId("7");
        section7.setSectionName("G");
        section7.setTimeTableList(loadTimeTable());
        sectionList.add(section7);

        ClassData.Section section8 = new ClassData.Section();
        section8.setSectionId("8");
        section8.setSectionName("H");
        section8.setTimeTableList(loadTimeTable());
        sectionList.add(section8);

        ClassData.Section section9 = new ClassData.Section();
        section9.setSectionId("9");
        section9.setSectionName("I");
        section9.setTimeTableList(loadTimeTable());
        sectionList.add(section9);

        ClassData.Section section10 = new ClassData.Section();
        section10.setSectionId("10");
        section10.setSectionName("J");
        section10.setTimeTableList(loadTimeTable());
        sectionList.add(section10);
        return sectionList;
    }

    /**
     * Three sections, A to C, with ids "1" to "3".
     */
    private List<ClassData.Section> loadSections4() {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        sectionList.add(section3);
        return sectionList;
    }

    /**
     * Returns a new empty list on every call, so no two sections share the same timetable list
     * object.
     */
    private List<TimeTable> loadTimeTable() {
        return new ArrayList<>();
    }
}
