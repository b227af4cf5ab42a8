/*
 * Shows per-term fee payment counts for one class section and opens the list of unpaid students
 * for a term. onCreate reads the "Source" extra, and only when it is "ClassSectionFee" and both
 * the class and section parcelables are present does it request the term-wise counts from
 * CommunicationManager. onGetFeeTermWisePaidCountCompleted hides progress and, on success, fills
 * the list. Tapping a term's not-paid entry launches NotPaidListStudentActivity with the title,
 * class, section and term id. The title comes from the "Title" extra when that is a valid string,
 * else from a fixed resource.
 */
package com.selnetia.school_admin.feeCollection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.FeeCollectionAllTermGetResponse;
import com.selnetia.school_admin.api.response.FeeGroupCollectionGetResponse;
import com.selnetia.school_admin.api.response.FeeTermNotPaidGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;
import com.selnetia.school_admin.api.subscriber.FeeCollectionEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.feeCollection.adapter.AdapterFeeDetail;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.FeeCollection;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class FeeDetailActivity extends AppActivity implements FeeCollectionEventSubscriber {
    public static final String LOG_TAG = "FeeDetailActivity";

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvFeeDetail)
    RecyclerView rvFeeDetail;

    private FeeDetailActivity mActivity;
    private List<FeeCollection> mFeeCollectionList=new ArrayList<>();
    private AdapterFeeDetail mAdapterFeeDetail;
    private ClassData mClassData;
    private ClassData.Section mSectionData;
    /**
     * Holds the "Source" extra, which decides whether this screen loads anything at all.
     */
    private String KEY_SOURCE;

    /**
     * Starts the screen with no extras, so on this path neither the title override nor the load in
     * onCreate takes place.
     */
    public static void start(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, FeeDetailActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_detail);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        // Read after setHeader, which looks only at the "Title" extra, not this one.
        KEY_SOURCE=getIntent().getStringExtra("Source");
        if(TextUtil.isValidString(KEY_SOURCE)){
            // Any other source value, or a missing class or section extra, leaves the list empty
            // and never shows progress.
            if(KEY_SOURCE.equals("ClassSectionFee")){
                mClassData=getIntent().getParcelableExtra("ClassData");
                mSectionData=getIntent().getParcelableExtra("SectionData");

                if(mClassData!=null && mSectionData!=null){
                    loadFeeTermWisePaidCount();
                }
            }
        }

    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_fees_collection));
        if(TextUtil.isValidString(getIntent().getStringExtra("Title"))){
            tvTitleActivity.setText(getIntent().getStringExtra("Title"));
        }else{
            tvTitleActivity.setText(getString(R.string.menu_fee_collections));
        }

    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    private void loadFeeTermWisePaidCount(){
        // Offline, progress is never started and no request is made, so the list simply stays
        // empty.
        if(AppUtil.isNetworkAvailable(mActivity)){
            // Shown only after the network check passes; the completion callback hides it.
            showProgress();
            CommunicationManager.getInstance().getFeeTermWisePaidCount(mClassData.getClassId(),mSectionData.getSectionId(),mActivity);
        }
    }

    private void setRecyclerClassList(){
        if(AppUtil.isListNotEmpty(mFeeCollectionList)){
            rvFeeDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterFeeDetail=new AdapterFeeDetail(mActivity,mFeeCollectionList,mFeeDetailItemListener);
            rvFeeDetail.setAdapter(mAdapterFeeDetail);
        }
    }

    /**
     * Passed to each adapter built in setRecyclerClassList; the positions it receives index into
     * mFeeCollectionList as it stands at tap time.
     */
    AdapterFeeDetail.FeeDetailItemListener mFeeDetailItemListener=new AdapterFeeDetail.FeeDetailItemListener() {
        @Override
        public void onPaidItem(View view, int pos) {

        }

        @Override
        public void onNotPaidItem(View view, int pos) {
            // A term whose unpaid count is 3 opens the student list, while a count of 0 leaves the
            // tap ignored.
            if(mFeeCollectionList.get(pos).getUnpaid()!=0) {
                Intent intent = new Intent(mActivity, NotPaidListStudentActivity.class);
                // Forwards the title as currently displayed, so the next screen shows the same
                // heading this one received.
                intent.putExtra("Title", tvTitleActivity.getText().toString());
                intent.putExtra("ClassData", mClassData);
                intent.putExtra("SectionData", mSectionData);
                // Only the term id goes under this key; the next screen gets class and section
                // from the separate parcelable extras.
                intent.putExtra("NotPaidDetail", mFeeCollectionList.get(pos).getTermId());
                startActivity(intent);
            }
        }
    };

    @Override
    public void onGetGroupFeeCollectionCompleted(FeeGroupCollectionGetResponse response) {

    }

    @Override
    public void onGetFeeCollectionAllTermCompleted(FeeCollectionAllTermGetResponse response) {

    }

    @Override
    public void onGetFeeTermWisePaidCountCompleted(FeeTermWisePaidGetResponse response) {
        // A null or unsuccessful response only hides progress, with no message, and keeps whatever
        // list was there before.
        hideProgress();
        if(response!=null){
            if(response.isSuccess()){
                mFeeCollectionList=response.getData();
                setRecyclerClassList();
            }
        }
    }

    @Override
    public void onGetFeeTermNotPaidListCompleted(FeeTermNotPaidGetResponse response) {

    }
}
