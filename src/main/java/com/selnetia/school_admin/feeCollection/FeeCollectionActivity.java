/*
 * Shows the school's classes in a list for fee collection. onCreate binds views, fills the toolbar
 * and header, then asks the shared CommunicationManager for the class list, with this activity as
 * subscriber. The answer arrives in onGetClassCompleted, which stops the progress indicator and
 * either fills the list or shows the server's message in a toast. Without a network connection the
 * request is skipped and a toast asks the user to check the connection. Only the class-list
 * callback of the subscriber interface does any work here.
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
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.classAdapters.AdapterClass;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FeeCollectionActivity extends AppActivity implements AcademicEventSubscriber {
    public static final String LOG_TAG = "FeeCollectionActivity";

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvClass)
    RecyclerView rvClass;

    private AdapterClass mAdapterClass;
    private List<ClassData> mClassDataList=new ArrayList<>();
    /**
     * Holds this activity so it can be passed both as context and as the subscriber for the
     * request.
     */
    private FeeCollectionActivity mActivity;

    /**
     * Launches the screen with no extras; nothing in this class reads intent data.
     */
    public static void start(Activity fromActivity) {
        fromActivity.startActivity(new Intent(fromActivity, FeeCollectionActivity.class));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before any other step so every later call in onCreate can use it.
        mActivity=this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_collection);
        // Must follow setContentView, since binding searches the view tree that call inflates.
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        loadClassDataList();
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

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    private void loadClassDataList() {
            // Progress is shown before the network check, so both branches must hide it: the
            // offline branch does so at once, the online branch in the completion callback.
            showProgress();
        if(AppUtil.isNetworkAvailable(mActivity)){
            CommunicationManager.getInstance().getClassList(mActivity);
        }
        else{
            hideProgress();
            ToastUtil.showCenterToast(mActivity,getString(R.string.check_internet));
        }
    }

    /**
     * When the list check fails, no layout manager or adapter is attached, so the list stays blank
     * with no message.
     */
    private void setRecyclerClassList(){
        if(AppUtil.isListNotEmpty(mClassDataList)){
            rvClass.setLayoutManager(new LinearLayoutManager(mActivity));
            // The adapter receives the current list and a source tag string, passed as-is to the
            // shared class adapter.
            mAdapterClass=new AdapterClass(mActivity,mClassDataList,"FeeCollectionList");
            rvClass.setAdapter(mAdapterClass);
        }
    }

    @Override
    public void onGetClassCompleted(ClassGetResponse response){
        // Progress is hidden before the response is inspected, so a null response ends the wait
        // without any message.
        hideProgress();
        if(response!=null){
            if(response.isSuccess()){
                // Replaces the empty list held since construction with the server's list, then
                // builds a new adapter around it.
                mClassDataList=response.getClassDataList();
                setRecyclerClassList();
            }else{
                ToastUtil.showCenterToast(mActivity,response.getMessage());
            }
        }
    }

    /**
     * Left empty because this screen requests only the class list.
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
