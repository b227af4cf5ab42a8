/*
 * Shows a screen listing non-teaching staff. onCreate binds the views, fills the toolbar and
 * header, builds a fixed list of ten Staff records in loadData, and hands that list to a
 * RecyclerView adapter. Tapping a row looks up the Staff at that position in the same list and
 * opens NonTeachingStaffDetailActivity with that staff's ID. The search icon opens a bottom sheet
 * holding a text field, a search-type spinner and a button that closes the sheet. The list field
 * is the state shared by the adapter, the row listener and the spinner setup, so it must be filled
 * before any of them is built.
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
import com.selnetia.school_admin.staffs.nonTeachingStaffs.NonTeachingStaffDetailActivity;
import com.selnetia.school_admin.staffs.nonTeachingStaffs.adapter.AdapterNonTeachingStaffsList;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class NonTeachingStaffsListActivity extends AppActivity {

    public static final String LOG_TAG = "NonTeachingStaffsListActivity";

    /**
     * Holds this activity; it is the Context used for intents, the adapter, the layout manager and
     * the bottom sheet dialog.
     */
    private NonTeachingStaffsListActivity mActivity;

    //UI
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

    /**
     * The dialog is rebuilt on every search tap, so these four fields always point to the views of
     * the most recently opened sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    private EditText etSearch;
    private Button btnSearch;
    private Spinner spinnerSearchType;
    /**
     * Spinner labels; position 0 of the spinner is a hint, so these sit at positions 1 and 2.
     */
    private static final String SEARCH_NAME = "Name";
    private static final String SEARCH_EMP_ID = "Emp Id";
    @BindView(R.id.rvNonTeachingStaffList)
    RecyclerView rvNonTeachingStaffList;


    /**
     * The adapter, the row listener and the spinner setup all use this same list object, and the
     * listener indexes into it by adapter position.
     */
    private List<Staff> mNonTeachingStaffsList = new ArrayList<>();
    private AdapterNonTeachingStaffsList mAdapterNonTeachingStaffsList;
    /**
     * Runs on a row tap; position is used directly as an index into mNonTeachingStaffsList, so
     * List.get throws if it is outside the list. The detail screen receives the source tag and the
     * staff ID from getStaffId.
     */
    AdapterNonTeachingStaffsList.StaffsListItemListener mStaffsListItemListener =
            (View view, int position) ->{
        Staff mStaff = mNonTeachingStaffsList.get(position);
        Intent mIntent = new Intent(mActivity,NonTeachingStaffDetailActivity.class);
        mIntent.putExtra("Source","NonTeachingStaffListActivity");
        mIntent.putExtra("NonTeachingStaffID",mStaff.getStaffId());
        startActivity(mIntent);
    };

    public NonTeachingStaffsListActivity() {
    }

    /**
     * Entry point for other screens; starts this activity from the given one with no extras.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, NonTeachingStaffsListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Assigned before super.onCreate, so the field is already set for every later step that
        // uses it as a Context.
        mActivity  = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_non_teaching_staffs_list);
        // Binding must follow setContentView, because it finds views in the inflated layout. It
        // must also come before setToolbar and setHeader, which dereference the bound fields.
        ButterKnife.bind(this);

        setToolbar();
        setHeader();
        // loadData must run before the recycler setup. setRecyclerNonTeachingStaffsList attaches
        // an adapter only when the list is non-empty, so swapping these calls would leave the
        // RecyclerView without a layout manager or adapter.
        loadData();
        setRecyclerNonTeachingStaffsList();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivSearch.setVisibility(View.VISIBLE);
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_non_teaching_staff));
        tvTitleActivity.setText(getString(R.string.menu_non_teaching_staffs));
    }

    /**
     * Bound to the back icon's click; finish closes this screen and returns to the previous
     * activity on the back stack.
     */
    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    private void setRecyclerNonTeachingStaffsList() {
        // With an empty list, no layout manager or adapter is set, and
        // mAdapterNonTeachingStaffsList stays null.
        if (AppUtil.isListNotEmpty(mNonTeachingStaffsList)) {
            rvNonTeachingStaffList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterNonTeachingStaffsList = new AdapterNonTeachingStaffsList(mActivity,mNonTeachingStaffsList,mStaffsListItemListener);
            rvNonTeachingStaffList.setAdapter(mAdapterNonTeachingStaffsList);
        }
    }

    @OnClick(R.id.ivSearch)
    public void toggleSearchBottomSheet() {
        showBottomSheetDialog();
    }

    public void showBottomSheetDialog() {
        // Inflated with a null parent because the dialog, not a view in this activity, becomes its
        // container.
        View view = getLayoutInflater().inflate(R.layout.bottom_sheet_search_staff, null);

        bottomSheetDialog = new BottomSheetDialog(mActivity);
        bottomSheetDialog.setContentView(view);
        etSearch = view.findViewById(R.id.etSearch);
        btnSearch = view.findViewById(R.id.btnSearch);
        spinnerSearchType = view.findViewById(R.id.spinnerSearchType);

        // Shows a Done action on the soft keyboard.
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);

        AppUtil.requestFocusOnTouch(etSearch);
        bottomSheetDialog.show();

        // Leaves the spinner without an adapter when the staff list is empty, because
        // setSearchTypeAdapter checks the list first.
        setSearchTypeAdapter();

        btnSearch.setOnClickListener(v -> {
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * Builds a three-entry spinner list: index 0 "Select Type" acts as a hint, index 1 is Name and
     * index 2 is Emp Id. The hint row is disabled through isEnabled and drawn gray in the
     * drop-down, while the real options are black. Nothing here selects another entry, so the
     * closed spinner starts on index 0.
     */
    private void setSearchTypeAdapter() {
        if (AppUtil.isListNotEmpty(mNonTeachingStaffsList)) {
            List<String> categories = new ArrayList<String>();
            categories.add(0, "Select Type");
            categories.add(SEARCH_NAME);
            categories.add(SEARCH_EMP_ID);

            ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(mActivity,
                    android.R.layout.simple_spinner_item, categories) {
                @Override
                public boolean isEnabled(int position) {
                    // Returning false for position 0 keeps the hint from being picked in the
                    // drop-down; positions 1 and 2 stay selectable.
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
                    // super.getDropDownView inflates or reuses a simple_spinner_dropdown_item row,
                    // whose root is a TextView, so the cast holds. Both branches set a color
                    // because a recycled row may still carry the other one.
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

            // The open drop-down uses its own row layout; the closed spinner keeps
            // simple_spinner_item from the constructor.
            dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerSearchType.setAdapter(dataAdapter);
        }
    }

    /**
     * Appends ten Staff records in a fixed order, which is the order the list shows. Each call
     * adds another ten, so a second call would duplicate every entry. Each record sets a first
     * name, employee ID, designation, email, mobile and father/husband mobile.
     */
    private void loadData() {
        Staff mStaff;

        // One local variable is reused: each new Staff is created and filled, then added before
        // the next one replaces it.
        mStaff = new Staff();
        mStaff.setFirstName("A.Sample One");
        mStaff.setEmployeeId("13113");
        mStaff.setDesignation("Executive/Clerical");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("B.Sample Two");
        mStaff.setEmployeeId("13132");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Executive Management");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("C.Sample Three");
        mStaff.setEmployeeId("13106");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Guidance Counsellor");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("D.Sample Four");
        mStaff.setEmployeeId("13117");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Institutional Welfare");

        mNonTeachingStaffsList.add(mStaff);
        mStaff = new Staff();
        mStaff.setFirstName("E.Sample Five");
        mStaff.setEmployeeId("13115");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Executive Management");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("F.Sample Six");
        mStaff.setEmployeeId("13108");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Professional Supervisor");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("G.Sample Seven");
        mStaff.setEmployeeId("13109");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Co-ordinator");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("H.Sample Eight");
        mStaff.setEmployeeId("13102");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Assistant Co-ordinator");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("I.Sample Nine");
        mStaff.setEmployeeId("13119");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setDesignation("Co-ordinator");
        mNonTeachingStaffsList.add(mStaff);

        mStaff = new Staff();
        mStaff.setFirstName("J.Sample Ten");
        mStaff.setEmail("staff@school.example");
        mStaff.setMobile("0000000000");
        mStaff.setFatherHusbandMobile("");
        mStaff.setEmployeeId("13110");
        mStaff.setDesignation("Professional Supervisor");
        mNonTeachingStaffsList.add(mStaff);

    }
}
