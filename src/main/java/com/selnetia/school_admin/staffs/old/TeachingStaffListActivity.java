/*
 * Shows a scrollable list of teaching staff built in memory, and lets the user open one staff
 * member's detail screen or open a search sheet. onCreate binds the views, fills the toolbar and
 * header, builds ten Staff records into mTeachingStaffsList, then attaches a RecyclerView adapter
 * over that same list. A tap on a row goes through mStaffsListItemListener, which reads the staff
 * at the tapped position from mTeachingStaffsList, so the list and the adapter must stay in step.
 * The search icon builds a fresh bottom sheet each time, and the sheet's button only dismisses it.
 */
package com.selnetia.school_admin.staffs.old;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Staff;
import com.selnetia.school_admin.staffs.teachingStaffs.TeachingStaffDetailActivity;
import com.selnetia.school_admin.staffs.teachingStaffs.adapter.AdapterTeachingStaffsList;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class TeachingStaffListActivity extends AppActivity {

    public static final String LOG_TAG = "TeachingStaffListActivity";
    /**
     * Launches this screen from the given activity with no extras; none are needed because the
     * screen builds its own list.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, TeachingStaffListActivity.class));
    }

    /**
     * Labels of the two selectable search types; in the spinner they follow the disabled hint
     * entry at index 0.
     */
    private static final String SEARCH_NAME = "Name";
    private static final String SEARCH_EMP_ID = "Emp Id";

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.ivSearch)
    ImageView ivSearch;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvTeachingStaffList)
    RecyclerView rvTeachingStaffList;

    private AdapterTeachingStaffsList mAdapterTeachingStaffsList;
    /**
     * Backing list shared with the adapter and the row-click listener; only loadData fills it, and
     * a row's position indexes straight into it.
     */
    private List<Staff> mTeachingStaffsList = new ArrayList<>();

    /**
     * Reference to this activity, used as the Context for the adapter, the dialog, the spinner
     * adapter and the detail Intent.
     */
    private TeachingStaffListActivity mActivity;
    /**
     * Views of the search bottom sheet; showBottomSheetDialog reassigns them on every call, so
     * they point to the most recently built sheet.
     */
    private EditText etSearch;
    private Spinner spinnerStudentSearchType;
    private Button btnSearch;
    private BottomSheetDialog bottomSheetDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_teaching_staffs_list);
        // Binding must follow setContentView so the annotated fields and the back and search click
        // handlers find their views in the inflated layout.
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        // loadData must run before setRecyclerStaffsList: the adapter is created only when the
        // list is non-empty, so swapping these two calls would leave the RecyclerView without an
        // adapter.
        loadData();
        setRecyclerStaffsList();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        // Both toolbar icons are made visible here; their clicks reach ivBackButtonClicked and
        // toggleSearchBottomSheet.
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivSearch.setVisibility(View.VISIBLE);
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_teaching_staff));
        tvTitleActivity.setText(getString(R.string.menu_teaching_staffs));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        // Closes this screen and returns to the one that started it.
        finish();
    }

    /**
     * Row-click callback handed to the adapter; position is used as an index into
     * mTeachingStaffsList, so a position outside the list would throw IndexOutOfBoundsException.
     */
    AdapterTeachingStaffsList.StaffsListItemListener mStaffsListItemListener = (v, position) -> {
        Staff selectedStaff = mTeachingStaffsList.get(position);
        Intent staffDetailIntent = new Intent(mActivity, TeachingStaffDetailActivity.class);
        // The detail screen receives the caller's name under "Source" and the staff id under
        // "TeachingStaffID".
        staffDetailIntent.putExtra("Source","TeachingStaffListActivity");
        staffDetailIntent.putExtra("TeachingStaffID",selectedStaff.getStaffId());
        startActivity(staffDetailIntent);
    };

    private void setRecyclerStaffsList() {
        // With an empty list no layout manager or adapter is set, so the RecyclerView shows
        // nothing and mAdapterTeachingStaffsList stays null.
        if (AppUtil.isListNotEmpty(mTeachingStaffsList)) {
            rvTeachingStaffList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterTeachingStaffsList = new AdapterTeachingStaffsList(mActivity,mTeachingStaffsList,mStaffsListItemListener);
            rvTeachingStaffList.setAdapter(mAdapterTeachingStaffsList);
        }
    }

    @OnClick(R.id.ivSearch)
    public void toggleSearchBottomSheet() {
        showBottomSheetDialog();
    }

    public void showBottomSheetDialog() {
        // Inflated with a null parent, so the inflater applies no parent layout params; the dialog
        // becomes the view's host through setContentView.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_search_staff,null);
        // A new dialog is built on every call rather than reused, and bottomSheetDialog then
        // refers only to the newest one.
        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(view);
        etSearch = view.findViewById(R.id.etSearch);
        btnSearch = view.findViewById(R.id.btnSearch);
        spinnerStudentSearchType = view.findViewById(R.id.spinnerSearchType);
        // Makes the keyboard's action key show Done for the search field.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        AppUtil.requestFocusOnTouch(etSearch);
        bottomSheetDialog.show();
        // The spinner is filled after show(); when the staff list is empty the spinner gets no
        // adapter at all.
        setSearchTypeAdapter();
        btnSearch.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
        });
    }

    private void setSearchTypeAdapter() {
        if (AppUtil.isListNotEmpty(mTeachingStaffsList)) {
            List<String> searchTypeList = new ArrayList<>();
            // Index 0 holds a hint entry. The overridden isEnabled makes it unselectable in the
            // dropdown, and getDropDownView draws it gray while the real types at 1 and 2 are
            // black. Because a spinner starts at position 0, the hint is what shows before the
            // user picks.
            searchTypeList.add(0,"Select Type");
            searchTypeList.add(SEARCH_NAME);
            searchTypeList.add(SEARCH_EMP_ID);
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                    android.R.layout.simple_spinner_item,searchTypeList) {
                @Override
                public boolean isEnabled(int position) {
                    if(position == 0) return false;
                    else return true;
                }
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    // The super call may hand back a recycled convertView, so the color is set in
                    // both branches; setting only gray would let a reused row keep the hint's
                    // gray.
                    View view =  super.getDropDownView(position, convertView, parent);
                    TextView textView = (TextView) view;
                    if (position == 0) {
                        textView.setTextColor(Color.GRAY);
                    }else {
                        textView.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };
            // simple_spinner_item draws the closed spinner, and simple_spinner_dropdown_item draws
            // the rows of the open list.
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerStudentSearchType.setAdapter(adapter);
        }
    }

    /**
     * Builds ten Staff records with employee ids 13001 to 13010 and appends them in that order,
     * which becomes the row order. Each record gets its own result from loadClassReport, so no two
     * records share report lists.
     */
    private void loadData() {
        Staff staff1 = new Staff();
        staff1.setFirstName("T.Ravi");
        staff1.setEmployeeId("13001");
        staff1.setDesignation("Teacher - Aide");
        staff1.setMobile("9000000000");
        staff1.setFatherHusbandMobile("9000000001");
        staff1.setEmail("staff@school.example");
        staff1.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff1);

        Staff staff2 = new Staff();
        staff2.setFirstName("K.Mohan");
        staff2.setEmployeeId("13002");
        staff2.setDesignation("Teacher - Special Ed Assistant");
        staff2.setMobile("9000000000");
        staff2.setFatherHusbandMobile("9000000001");
        staff2.setEmail("staff@school.example");
        staff2.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff2);

        /*Add Next Staff Details*/
        Staff staff3 = new Staff();
        staff3.setFirstName("P.Latha");
        staff3.setEmployeeId("13003");
        staff3.setDesignation("Teacher - Aide/Assistant");
        staff3.setMobile("9000000000");
        staff3.setFatherHusbandMobile("9000000001");
        staff3.setEmail("staff@school.example");
        staff3.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff3);

        Staff staff4 = new Staff();
        staff4.setFirstName("V.Ganesh");
        staff4.setEmployeeId("13004");
        staff4.setDesignation("Tutor");
        staff4.setMobile("9000000000");
        staff4.setFatherHusbandMobile("9000000001");
        staff4.setEmail("staff@school.example");
        staff4.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff4);

        Staff staff5 = new Staff();
        staff5.setFirstName("N.Priya");
        staff5.setEmployeeId("13005");
        staff5.setDesignation("Teacher - Aide/Assistant");
        staff5.setMobile("9000000000");
        staff5.setFatherHusbandMobile("9000000001");
        staff5.setEmail("staff@school.example");
        staff5.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff5);

        Staff staff6 = new Staff();
        staff6.setFirstName("G.Karthik");
        staff6.setEmployeeId("13006");
        staff6.setDesignation("Tutor");
        staff6.setMobile("9000000000");
        staff6.setFatherHusbandMobile("9000000001");
        staff6.setEmail("staff@school.example");
        staff6.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff6);

        Staff staff7 = new Staff();
        staff7.setFirstName("L.Meena");
        staff7.setEmployeeId("13007");
        staff7.setDesignation("Assistant");
        staff7.setMobile("9000000000");
        staff7.setFatherHusbandMobile("9000000001");
        staff7.setEmail("staff@school.example");
        staff7.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff7);

        Staff staff8 = new Staff();
        staff8.setFirstName("B.Divya");
        staff8.setEmployeeId("13008");
        staff8.setDesignation("Teacher - Aide/Assistant");
        staff8.setMobile("9000000000");
        staff8.setFatherHusbandMobile("9000000001");
        staff8.setEmail("staff@school.example");
        staff8.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff8);

        Staff staff9 = new Staff();
        staff9.setFirstName("C.Vijay");
        staff9.setEmployeeId("13009");
        staff9.setDesignation("Teacher - Aide/Assistant");
        staff9.setMobile("9000000000");
        staff9.setFatherHusbandMobile("9000000001");
        staff9.setEmail("staff@school.example");
        staff9.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff9);

        Staff staff10 = new Staff();
        staff10.setFirstName("J.Revathi");
        staff10.setEmployeeId("13010");
        staff10.setDesignation("Assistant");
        staff10.setMobile("9000000000");
        staff10.setFatherHusbandMobile("9000000001");
        staff10.setEmail("staff@school.example");
        staff10.setClassReport(loadClassReport());
        mTeachingStaffsList.add(staff10);
    }

    /**
     * Returns three reports, for Maths, Science and Social Science. Each is built with a fresh
     * list from loadClassResult, so the three hold equal but separate lists.
     */
    private List<Staff.ClassReport> loadClassReport() {
        List<Staff.ClassReport> classReportList = new ArrayList<>();
        Staff.ClassReport report1 = new Staff.ClassReport("Maths",loadClassResult());
        classReportList.add(report1);
        Staff.ClassReport report2 = new Staff.ClassReport("Science",loadClassResult());
        classReportList.add(report2);
        Staff.ClassReport report3 = new Staff.ClassReport("Social Science",loadClassResult());
        classReportList.add(report3);
        return classReportList;
    }

    /**
     * Returns seven ClassResult entries in a fixed order, each built from three strings. The
     * values stay text: the fourth entry carries "-" rather than a number in its third field.
     */
    private List<Staff.ClassReport.ClassResult> loadClassResult() {
        List<Staff.ClassReport.ClassResult> classResultList = new ArrayList<>();
        Staff.ClassReport.ClassResult classResult1 = new Staff.ClassReport.ClassResult("4th Standard - A","56","4");
        classResultList.add(classResult1);
        Staff.ClassReport.ClassResult classResult2 = new Staff.ClassReport.ClassResult("4th Standard - C","62","8");
        classResultList.add(classResult2);
        Staff.ClassReport.ClassResult classResult3 = new Staff.ClassReport.ClassResult("8th Standard - A","55","1");
        classResultList.add(classResult3);
        Staff.ClassReport.ClassResult classResult4 = new Staff.ClassReport.ClassResult("8th Standard - B","63","-");
        classResultList.add(classResult4);
        Staff.ClassReport.ClassResult classResult5 = new Staff.ClassReport.ClassResult("8th Standard - C","45","10");
        classResultList.add(classResult5);
        Staff.ClassReport.ClassResult classResult6 = new Staff.ClassReport.ClassResult("10th Standard - A","60","3");
        classResultList.add(classResult6);
        Staff.ClassReport.ClassResult classResult7 = new Staff.ClassReport.ClassResult("12th Standard - B","68","5");
        classResultList.add(classResult7);
        return classResultList;
    }

}
