/*
 * Shows one tab per fee group from the Intent. Each tab is a FeeNotPaidFragment for that group's
 * students and is titled with the group's label. Callers launch it through start, which stores the
 * list under the same key that onCreate reads. The pager is built once in onCreate, and nothing is
 * fetched from the network here.
 */
package com.selnetia.school_admin.feeCollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.feeCollection.fragment.FeeNotPaidFragment;
import com.selnetia.school_admin.model.FeeGroupCollection;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * One tab per fee group (students grouped by unpaid terms), each listing the group's students.
 */
public class FeeNotPaidTermListActivity extends AppActivity {

    /**
     * Shared by start and onCreate, so the code that writes the extra and the code that reads it
     * use the same key.
     */
    private static final String KEY_FEE_GROUP_COLLECTION = "FeeGroupCollection";

    TextView tvToolbarTitle;
    ImageView ivBackButton;
    TextView tvTitleActivity;
    ImageView ivLogoActivity;
    TabLayout tabLayoutNotPaid;
    CustomViewPager vpNotPaid;

    private List<FeeGroupCollection> mFeeGroupCollectionList = new ArrayList<>();

    /**
     * The cast needs feeGroupCollectionList to be an ArrayList; any other List implementation
     * throws ClassCastException here, before the Activity starts.
     */
    public static void start(Activity activity, List<FeeGroupCollection> feeGroupCollectionList) {
        Intent intent = new Intent(activity, FeeNotPaidTermListActivity.class);
        intent.putParcelableArrayListExtra(KEY_FEE_GROUP_COLLECTION, (ArrayList<? extends Parcelable>) feeGroupCollectionList);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_not_paid_term_list);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        ivBackButton = findViewById(R.id.ivBackButton);
        tvTitleActivity = findViewById(R.id.tvTitleActivity);
        ivLogoActivity = findViewById(R.id.ivLogoActivity);
        tabLayoutNotPaid = findViewById(R.id.tabLayoutNotPaid);
        vpNotPaid = findViewById(R.id.vpNotPaid);
        ivBackButton.setOnClickListener(v -> finish());
        setToolbar();
        setHeader();

        // Overwrites the initial empty list. When the extra holds no groups, the pager is never
        // set up and no tabs appear.
        mFeeGroupCollectionList = getIntent().getParcelableArrayListExtra(KEY_FEE_GROUP_COLLECTION);
        if (AppUtil.isListNotEmpty(mFeeGroupCollectionList)) {
            setViewPager();
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_fees_collection));
        tvTitleActivity.setText(getString(R.string.menu_fee_collections));
    }

    private void setViewPager() {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        for (FeeGroupCollection group : mFeeGroupCollectionList) {
            // A group whose students are null still gets a tab, backed by an empty list, so each
            // group gets exactly one tab.
            List<FeeGroupCollection.StudentData> students = group.getStudents() != null ? group.getStudents() : new ArrayList<>();
            adapter.addFrag(FeeNotPaidFragment.newInstance(students), group.getLabel());
        }
        vpNotPaid.setEnableSwipe(true);
        vpNotPaid.setAdapter(adapter);
        // Must follow setAdapter, because setupWithViewPager builds the tabs from the adapter's
        // page titles, which are the group labels.
        tabLayoutNotPaid.setupWithViewPager(vpNotPaid);
    }
}
