/*
 * Lists the class sections of one staff member, who is passed in as a Parcelable StaffData under
 * the "ChapterCompletedDetail" extra. onCreate binds the views and sets the toolbar. When that
 * extra is present, it copies the staff member's class sections into mClassSectionList and builds
 * the adapter. It then sets the header, whose title comes from the "Title" extra or falls back to
 * the chapters label. No network call is made; everything shown comes from the launching intent.
 */
package com.selnetia.school_admin.dashboard.dashboardItems;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterChapterDetail;
import com.selnetia.school_admin.model.ChapterCompletedByStaffs;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.ArrayList;
import java.util.List;

public class ChapterDetailActivity extends AppActivity {

    public static final String LOG_TAG = ChapterDetailActivity.class.getSimpleName();

    private ChapterDetailActivity mActivity;

    /**
     * Starts the screen without extras, so it opens with an empty list and the default chapters
     * title.
     */
    public static void start(Activity activity){
        Intent intent = new Intent(activity,ChapterDetailActivity.class);
        activity.startActivity(intent);
    }

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;

    @BindView(R.id.rvChapterDetail)
    RecyclerView rvChapterDetail;

    private ChapterCompletedByStaffs.StaffData mStaffData;
    /**
     * Starts empty, so setRecyclerChapterDetail sees an empty list when no staff data was passed.
     */
    private List<ChapterCompletedByStaffs.ClassSection> mClassSectionList = new ArrayList<>();
    private AdapterChapterDetail mAdapterChapterDetail;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_chapter_detail);
        ButterKnife.bind(this);
        setToolbar();
        if(getIntent() != null){
            // The extra is read once to test for null and again to store it. Without it,
            // mStaffData stays null and no adapter is set.
            if(getIntent().getParcelableExtra("ChapterCompletedDetail") != null){
                mStaffData = getIntent().getParcelableExtra("ChapterCompletedDetail");
                mClassSectionList = mStaffData.getClassSections();
                setRecyclerChapterDetail();
            }
        }
        setHeader();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader(){
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_chapters));
        if(getIntent() != null){
            // A missing Title, or one that TextUtil.isValidString rejects, falls back to
            // label_chapters; ChapterCompletedActivity passes "Chapters".
            if(TextUtil.isValidString(getIntent().getStringExtra("Title")))
                tvTitleActivity.setText(getIntent().getStringExtra("Title"));
            else
                tvTitleActivity.setText(getString(R.string.label_chapters));
        }else
            tvTitleActivity.setText(getString(R.string.label_chapters));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view){
        finish();
    }

    /**
     * It is used to display the chapter detail data on the recyclerview
     */
    private void setRecyclerChapterDetail(){
        // Only a non-empty section list gets a layout manager and an adapter.
        if(AppUtil.isListNotEmpty(mClassSectionList)){
            rvChapterDetail.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterChapterDetail = new AdapterChapterDetail(mActivity, mClassSectionList);
            rvChapterDetail.setAdapter(mAdapterChapterDetail);
        }
    }
}
