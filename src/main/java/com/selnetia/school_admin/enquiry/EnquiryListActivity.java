/*
 * Shows the school's enquiry records in a scrolling list and opens a detail screen when a row is
 * tapped. onCreate binds the views, fills the toolbar and header, then starts a fetch, and
 * onResume fetches again each time the screen comes back. loadEnquiryList passes this activity, as
 * the EnquiryEventSubscriber, to CommunicationManager.getEnquiry, and onGetEnquiryCompleted takes
 * the response, replaces mEnquiryList and rebuilds the adapter. The search bottom sheet builds its
 * class choices from whatever mEnquiryList holds at the moment it opens.
 */
package com.selnetia.school_admin.enquiry;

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
import com.selnetia.school_admin.api.response.EnquiryGetResponse;
import com.selnetia.school_admin.api.response.EnquiryStatusPutResponse;
import com.selnetia.school_admin.api.subscriber.EnquiryEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.enquiry.adapter.AdapterEnquiry;
import com.selnetia.school_admin.model.Enquiry;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class EnquiryListActivity extends AppActivity implements EnquiryEventSubscriber {

    public static final String LOG_TAG = "EnquiryListActivity";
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
    @BindView(R.id.rvEnquiry)
    RecyclerView rvEnquiry;

    /**
     * Alias of this, assigned first in onCreate; used as the Context for toasts, adapters and the
     * bottom sheet, and as the subscriber handed to CommunicationManager.
     */
    private EnquiryListActivity mActivity;
    private AdapterEnquiry mAdapterEnquiry;
    /**
     * Starts as an empty list so the sheet and the row listener have a list before any response
     * arrives; onGetEnquiryCompleted swaps in a new instance rather than filling this one.
     */
    private List<Enquiry> mEnquiryList = new ArrayList<>();

    /**
     * Search type labels, listed in the type spinner after its "Select Type" placeholder.
     */
    private static final String SEARCH_NAME = "Student Name";
    private static final String SEARCH_PARENT_NAME = "Parent Name";
    private static final String SEARCH_MOBILE = "Mobile Number";
    /**
     * These sheet views are reassigned on every showBottomSheetDialog call, so they always point
     * at the most recently opened sheet.
     */
    private BottomSheetDialog bottomSheetDialog;
    private EditText etSearch;
    private Button btnSearch;
    private Spinner spinnerSearchType;
    private Spinner spinnerClass;
    private Spinner spinnerSection;

    /**
     * Opens this screen from any activity; no extras are passed.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, EnquiryListActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_enquiry_list);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        loadEnquiryList();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        // The search icon is hidden here, so toggleSearchBottomSheet runs only if ivSearch is made
        // visible.
        ivSearch.setVisibility(View.GONE);
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_enquiry));
        tvTitleActivity.setText(getString(R.string.menu_enquiry));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    /**
     * Progress is shown before the network check; the offline branch hides it again and shows a
     * toast, while online it stays up until onGetEnquiryCompleted hides it.
     */
    public void loadEnquiryList() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getEnquiry(mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * Builds a fresh adapter over the current list. When the list is empty or null, the
     * RecyclerView's adapter is removed so no old rows remain.
     */
    private void setRecyclerEnquiry() {
        // An empty or null list detaches the adapter, so rows from an earlier load do not stay on
        // screen.
        if (AppUtil.isListNotEmpty(mEnquiryList)) {
            rvEnquiry.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterEnquiry = new AdapterEnquiry(mActivity, mEnquiryList, mEnquiryListItemListener);
            rvEnquiry.setAdapter(mAdapterEnquiry);
        } else {
            rvEnquiry.setAdapter(null);
        }
    }

    /**
     * The adapter is built over this same mEnquiryList instance, so the position it reports
     * indexes straight into this list.
     */
    AdapterEnquiry.EnquiryListItemListener mEnquiryListItemListener =
            new AdapterEnquiry.EnquiryListItemListener() {
                @Override
                public void onViewItem(View view, int position) {
                    Enquiry enquiry = mEnquiryList.get(position);
                    Intent intent = new Intent(mActivity, EnquiryDetailActivity.class);
                    // Marks this screen as the caller; the enquiry goes along as an extra, which
                    // needs Enquiry to be a Parcelable or Serializable type for this putExtra
                    // call.
                    intent.putExtra("Source", "EnquiryListActivity");
                    intent.putExtra("EnquiryData", enquiry);
                    startActivity(intent);
                }
            };

    @Override
    protected void onResume() {
        super.onResume();
        loadEnquiryList();
    }

    @OnClick(R.id.ivSearch)
    public void toggleSearchBottomSheet() {
        showBottomSheetDialog();
    }

    /**
     * Each call inflates a fresh sheet, hides the class and section spinners, shows it and only
     * then fills the spinners.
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
        spinnerClass.setVisibility(View.GONE);
        spinnerSection.setVisibility(View.GONE);
        etSearch.setImeOptions(EditorInfo.IME_ACTION_DONE);
        AppUtil.requestFocusOnTouch(etSearch);
        bottomSheetDialog.show();
        setSearchTypeAdapter();

        // The search button only dismisses the sheet.
        btnSearch.setOnClickListener(view1 -> {
            bottomSheetDialog.dismiss();
        });
    }

    /**
     * With an empty list neither spinner gets an adapter; otherwise class names are de-duplicated
     * in order, e.g. classes V, VI, V give "Select Class", "V", "VI".
     */
    private void setSearchTypeAdapter() {
        List<String> list = new ArrayList<>();
        if (AppUtil.isListNotEmpty(mEnquiryList)) {
            List<String> listSearchType = new ArrayList<>();
            listSearchType.add(0, "Select Type");
            listSearchType.add(SEARCH_NAME);
            listSearchType.add(SEARCH_PARENT_NAME);
            listSearchType.add(SEARCH_MOBILE);
            createSearchTypeAdapter(listSearchType, spinnerSearchType);

            list.add(0, "Select Class");
            for (int i = 0; i < mEnquiryList.size(); i++) {
                // contains compares with equals, so repeated names, including a null name, are
                // added only once.
                if (!list.contains(mEnquiryList.get(i).getClassName())) {
                    list.add(mEnquiryList.get(i).getClassName());
                }
            }
            createSearchTypeAdapter(list, spinnerClass);
        }
    }

    /**
     * Shared by both spinners despite the parameter name; position 0 holds the placeholder.
     */
    private void createSearchTypeAdapter(List<String> list, Spinner spinnerSearchType) {
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity,
                android.R.layout.simple_spinner_item, list) {
            @Override
            public boolean isEnabled(int position) {
                // Disabling position 0 keeps the placeholder out of the selectable choices while
                // it can still show as the first selection.
                if (position == 0) {
                    return false;
                } else {
                    return true;
                }
            }

            @Override
            public View getDropDownView(int position, View convertView,
                                        ViewGroup parent) {
                View view = super.getDropDownView(position, convertView, parent);
                TextView tv = (TextView) view;
                // Greys the placeholder in the dropdown so it reads differently from the real
                // choices.
                if (position == 0) {
                    tv.setTextColor(Color.GRAY);
                } else {
                    tv.setTextColor(Color.BLACK);
                }
                return view;
            }
        };
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinnerSearchType.setAdapter(adapter);
    }

    @Override
    public void onGetEnquiryCompleted(EnquiryGetResponse response) {
        hideProgress();
        // A null response is ignored after progress is hidden; a failed one shows the server
        // message and leaves the current list and rows unchanged.
        if (response != null) {
            if (response.isSuccess()) {
                mEnquiryList = new ArrayList<>();
                mEnquiryList = response.getEnquiryList();
                setRecyclerEnquiry();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        }
    }

    /**
     * Status updates are not handled on this screen.
     */
    @Override
    public void onPutEnquiryStatusCompleted(EnquiryStatusPutResponse response) {
    }
}
