/*
 * Shows one feedback entry on its own screen: parent, student, date and text. The fields are
 * filled only when the launching intent's Source extra equals FeedbackActivity; in that case the
 * Feedback parcelable is read and shown. With any other Source, only the toolbar is set up.
 */
package com.selnetia.school_admin.feedBack;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Feedback;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

public class FeedbackDetailActivity extends AppActivity {

    public static final String LOG_TAG = FeedbackDetailActivity.class.getSimpleName();
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.tvStudentName)
    TextView tvStudentName;
    @BindView(R.id.tvParentName)
    TextView tvParentName;
    @BindView(R.id.tvDate)
    TextView tvDate;
    @BindView(R.id.tvFeedback)
    TextView tvFeedback;

    private FeedbackDetailActivity mActivity;
    private String KEY_SOURCE;
    private Feedback mFeedback;

    /**
     * Adds no extras, so an activity opened this way shows only the toolbar; callers that want the
     * details must put Source and Feedback on the intent themselves.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeedbackDetailActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback_detail);
        ButterKnife.bind(this);
        setToolbar();

        KEY_SOURCE = getIntent().getStringExtra("Source");

        // Putting the constant first means a missing Source extra does not throw.
        if ("FeedbackActivity".equals(KEY_SOURCE)){
            mFeedback = getIntent().getParcelableExtra("Feedback");
            setHeader();
            initViews();
        }


    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivBackButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked() {
        // The back arrow goes through onBackPressed, whereas FeedbackActivity calls finish.
        onBackPressed();
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_feedback));
        tvTitleActivity.setText(getString(R.string.menu_feed_back));
    }

    /**
     * Needs mFeedback to be non-null; a matching Source with no Feedback extra throws
     * NullPointerException here.
     */
    private void initViews() {
        tvParentName.setText(mFeedback.getParentName());
        tvStudentName.setText(mFeedback.getStudentName());
        tvFeedback.setText(mFeedback.getFeedback());
        // Converts the stored date from DATE_FORMAT_DD_MM_YYYY into USER_DATE_FORMAT for display.
        tvDate.setText(CalendarUtil.parse(mFeedback.getDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT));
    }
}
