/*
 * Shows the school's classes in a list and offers a bottom-sheet search form whose class and
 * section spinners are filled from the same class data. onCreate binds the views, sets up the
 * toolbar and header, reads the "Source" extra and requests the class list. The result arrives in
 * onGetClassCompleted, which stores it in mClassDataList and hands it, with the source, to
 * AdapterClass for the RecyclerView. Tapping the search icon inflates a fresh sheet and fills its
 * three spinners from mClassDataList, each list starting with a disabled gray hint row. Picking a
 * class rebuilds the section spinner from that class's sections.
 */
package com.selnetia.school_admin.students;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.classAdapters.AdapterClass;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentClassActivity extends AppActivity implements AcademicEventSubscriber {
    public static final String LOG_TAG = StudentClassActivity.class.getSimpleName();
    /**
     * Entries offered by the search-type spinner, after its "Select Type" hint row.
     */
    private static final String SEARCH_NAME = "Name";
    private static final String SEARCH_ROLL_NO = "Roll No.";
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvStudent)
    RecyclerView rvStudent;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    /**
     * Spinner backing lists; index 0 always holds a hint row, so real entries start at position 1.
     */
    List<String> searchClassList;
    List<String> searchSectionList;
    /**
     * Same object as this; kept so callbacks and adapters get the activity as their context.
     */
    private StudentClassActivity mActivity;
    /**
     * Starts empty and is replaced as a whole by onGetClassCompleted; the list view and every
     * search spinner read from it, so its order decides spinner positions.
     */
    private List<ClassData> mClassDataList = new ArrayList<>();
    private AdapterClass mAdapterClass;
    private BottomSheetDialog bottomSheetDialog;
    private Spinner spinnerSearchType, spinnerClass, spinnerSection;
    private EditText etSearch;
    private Button btnSearch;
    /**
     * Value of the "Source" extra, passed on unchanged to AdapterClass.
     */
    private String source;

    /**
     * Opens this screen from another activity; the "Source" key must match the one read back in
     * onCreate.
     */
    public static void start(Activity activity, String source) {
        Intent starter = new Intent(activity, StudentClassActivity.class);
        starter.putExtra("Source", source);
        activity.startActivity(starter);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_student_class);
        ButterKnife.bind(this);

        setToolbar();
        setHeader();
        // Read before loadClassDataList so it is set by the time the adapter is built from the
        // server response.
        source = getIntent().getStringExtra("Source");
        loadClassDataList();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivSearch.setVisibility(View.VISIBLE);
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_student));
        tvTitleActivity.setText(getString(R.string.menu_students));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    /**
     * Progress is shown first and hidden either right away when offline or in onGetClassCompleted
     * once the request answers.
     */
    private void loadClassDataList() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // Passes this activity as the subscriber, so the class list reaches the screen only
            // through onGetClassCompleted.
            CommunicationManager.getInstance().getClassList(mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerClassList() {
        // With an empty list no adapter is attached, so the RecyclerView stays blank rather than
        // showing stale rows.
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            rvStudent.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterClass = new AdapterClass(mActivity, mClassDataList, source);
            rvStudent.setAdapter(mAdapterClass);
        }
    }

    @OnClick({R.id.ivSearch})
    public void toggleSearchBottomSheet() {
        showBottomSheetDialog();
    }

    /**
     * Each call inflates a new sheet and overwrites the dialog and widget fields, so they always
     * point at the most recently opened sheet.
     */
    public void showBottomSheetDialog() {
        View sheetView = getLayoutInflater().inflate(R.layout.bottom_sheet_search_student, null);
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(sheetView);

        etSearch = sheetView.findViewById(R.id.etSearch);
        btnSearch = sheetView.findViewById(R.id.btnSearch);
        spinnerSearchType = sheetView.findViewById(R.id.spinnerSearchType);
        spinnerClass = sheetView.findViewById(R.id.spinnerClass);
        spinnerSection = sheetView.findViewById(R.id.spinnerSection);

        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        AppUtil.requestFocusOnTouch(etSearch);

        bottomSheetDialog.show();

        // Fills the spinners after show(); they are rebuilt from mClassDataList on every opening.
        setSearchTypeAdapter();

        // The search button only closes the sheet; the chosen type, class, section and text are
        // not read here.
        btnSearch.setOnClickListener(view -> {
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Rebuilds the class and section lists from scratch; if no classes are loaded yet, the
     * spinners get no adapter and show nothing.
     */
    private void setSearchTypeAdapter() {
        searchClassList = new ArrayList<>();
        searchSectionList = new ArrayList<>();
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            List<String> searchTypeList = new ArrayList<>();
            searchTypeList.add(0, "Select Type");
            searchTypeList.add(SEARCH_NAME);
            searchTypeList.add(SEARCH_ROLL_NO);
            createSearchTypeAdapter(searchTypeList, spinnerSearchType);

            // The class spinner lists the hint row and then one entry per class in mClassDataList
            // order, so spinner position p always stands for class index p - 1.
            searchClassList.add(0, "Select Class");
            searchSectionList.add(0, "Select Section");
            for (int i = 0; i < mClassDataList.size(); i++) {
                // Numeric names are turned into labels: a class named "5" becomes "5" plus the
                // suffix CalendarUtil.getDateSuffix gives for 5 plus " Standard"; a name such as
                // "LKG" is shown as is.
                if (AppUtil.isInteger(mClassDataList.get(i).getClassName())) {
                    searchClassList.add(
                            mClassDataList.get(i).getClassName() + CalendarUtil.getDateSuffix(Integer.parseInt(mClassDataList.get(i).getClassName())) + " Standard");
                } else {
                    searchClassList.add(mClassDataList.get(i).getClassName());
                }
            }
            createSearchTypeAdapter(searchClassList, spinnerClass);
            // Replaces the section spinner's adapter whenever a different class is picked, so the
            // sections always match the selected class.
            spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int pos, long id) {
                    // On selecting a spinner item
                    for (int i = 0; i < mClassDataList.size(); i++) {
                        // Matches by position: spinner position pos maps to mClassDataList index
                        // pos - 1, so the hint row matches no class and leaves the sections as they are.
                        if (i == pos - 1) {
                            // A new list is made instead of clearing the old one, which keeps the
                            // hint at index 0 and drops the previous class's sections.
                            searchSectionList = new ArrayList<>();
                            searchSectionList.add(0, "Select Section");
                            for (ClassData.Section section : mClassDataList.get(i).getSectionList()) {
                                searchSectionList.add(section.getSectionName());
                            }
                            createSearchTypeAdapter(searchSectionList, spinnerSection);
                        }
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });

            // Before any class is picked, the section spinner is filled with the sections of the
            // first class in the list.
            for (ClassData.Section section : mClassDataList.get(0).getSectionList()) {
                searchSectionList.add(section.getSectionName());
            }
            createSearchTypeAdapter(searchSectionList, spinnerSection);
        }
    }

    /**
     * Wraps a string list in an ArrayAdapter whose row 0 acts as a hint; callers must put their
     * hint text at index 0 or the first real entry becomes unselectable.
     */
    private void createSearchTypeAdapter(List<String> list, Spinner spinner) {
        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(
                mActivity,
                android.R.layout.simple_spinner_item, list) {
            // Returning false makes the hint row unselectable in the dropdown, so a user can't
            // pick "Select ..." as a value.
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

            // Colors are set on every call because dropdown rows are recycled; without the else
            // branch a reused hint row would keep its gray text.
            @Override
            public View getDropDownView(int position, @Nullable View convertView, @NonNull ViewGroup parent) {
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
        // Finally, data bind the spinner object with adapter
        spinner.setAdapter(spinnerArrayAdapter);
    }

    /**
     * A null response only hides the progress; a failed one shows the server's message and leaves
     * the current list and adapter unchanged.
     */
    @Override
    public void onGetClassCompleted(ClassGetResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                // Replaces the list reference, so spinners built afterwards use the server data;
                // an open sheet keeps the lists it was built with.
                mClassDataList = response.getClassDataList();
                setRecyclerClassList();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        }
    }

    /**
     * Builds fourteen in-memory classes, LKG through 12th Standard, with ids "1" to "14",
     * appending them to mClassDataList; the class names are already full labels, so they are not
     * numeric and are shown unchanged in the class spinner.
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
     * Returns a new empty list on each call, so no two sections share a timetable list.
     */
    public List<TimeTable> loadTimeTable() {
        List<TimeTable> timeTableList = new ArrayList<>();
        return timeTableList;
    }

    /**
     * The remaining subscriber callbacks are left empty; this screen only requests the class list.
     */
    @Override
    public void onGetSubjectCompleted(SubjectGetResponse response) {

    }

    @Override
    public void onGetExamCompleted(ExamGetResponse response) {

    }

    @Override
    public void onGetSubjectByClassSectionCompleted(SubjectGetResponse response) {

    }
}
