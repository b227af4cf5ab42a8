/*
 * Shows feedback entries requested through CommunicationManager as a list, and opens a detail
 * dialog when an entry is tapped. onCreate sets up the toolbar and header, then loadFeedbackList
 * shows progress and sends the request. The activity passes itself as the FeedbackEventSubscriber,
 * so the result comes back through onGetFeedbackCompleted. That callback hides progress and then
 * either puts the returned list into an AdapterFeedback or shows the server's message. With no
 * network, the request is skipped and a toast is shown instead.
 */
package com.selnetia.school_admin.feedBack;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.FeedbackGetResponse;
import com.selnetia.school_admin.api.subscriber.FeedbackEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.feedBack.adapter.AdapterFeedback;
import com.selnetia.school_admin.model.Feedback;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppActivity implements FeedbackEventSubscriber {

    public static final String LOG_TAG = FeedbackActivity.class.getSimpleName();
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvFeedback)
    RecyclerView rvFeedback;

    /**
     * Holds this activity so the anonymous listener and the helpers can pass it as a Context.
     */
    private FeedbackActivity mActivity;
    private AdapterFeedback mAdapterFeedback;

    /**
     * On success this is replaced by the response list, so the adapter and the click listener
     * always read the same list object.
     */
    private List<Feedback> mFeedbackList = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeedbackActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned first, so it is non-null when loadFeedbackList passes it as both Context and
        // subscriber.
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();

        // The request must come after ButterKnife.bind, because the response handler writes to
        // rvFeedback.
        loadFeedbackList();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_feedback));
        tvTitleActivity.setText(getString(R.string.menu_feed_back));
    }

    public void loadFeedbackList() {
        // Progress is shown before the branch, and both paths hide it: here when offline, or in
        // onGetFeedbackCompleted.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // The result does not come back as a return value; it arrives later through
            // onGetFeedbackCompleted.
            CommunicationManager.getInstance().getFeedbackList(mActivity);
        }else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void setRecyclerFeedback() {

        // A null or empty list leaves whatever adapter the RecyclerView already had.
        if (AppUtil.isListNotEmpty(mFeedbackList)) {
            rvFeedback.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterFeedback = new AdapterFeedback(mActivity, mFeedbackList, mFeedbackListItemListener);
            rvFeedback.setAdapter(mAdapterFeedback);
        }
    }

    /**
     * The field initializer runs at construction, so the listener is non-null by the time
     * setRecyclerFeedback hands it over.
     */
    AdapterFeedback.FeedbackListItemListener mFeedbackListItemListener = new AdapterFeedback.FeedbackListItemListener() {
        @Override
        public void onViewItem(View view, int position) {

            // position indexes mFeedbackList, the list the adapter was built with.
            Feedback feedback = mFeedbackList.get(position);

            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(mActivity);
            View dialogView = LayoutInflater.from(mActivity).inflate(R.layout.custom_dialog_feedback_detail, null);
            alertDialogBuilder.setView(dialogView);
            AlertDialog dialog = alertDialogBuilder.create();

            TextView tvParentName = dialogView.findViewById(R.id.tvParentName);
            TextView tvStudentName = dialogView.findViewById(R.id.tvStudentName);
            TextView tvFeedback = dialogView.findViewById(R.id.tvFeedback);
            TextView tvDate = dialogView.findViewById(R.id.tvDate);
            TextView tvClassSection = dialogView.findViewById(R.id.tvClassSection);
            Button btnOk = dialogView.findViewById(R.id.btnOk);

            tvParentName.setText(feedback.getParentName());
            tvStudentName.setText(feedback.getStudentName());
            // For example, class 5 and section A appear as "5 - A".
            tvClassSection.setText(feedback.getClassName() + " - " + feedback.getSectionName());
            // Lets long feedback text scroll inside its TextView within the dialog.
            tvFeedback.setMovementMethod(new ScrollingMovementMethod());
            tvFeedback.setText(feedback.getFeedback());
            // Converts the stored date from DATE_FORMAT_DD_MM_YYYY into USER_DATE_FORMAT for
            // display.
            tvDate.setText(CalendarUtil.parse(feedback.getDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT));

            btnOk.setOnClickListener(view1 -> dialog.dismiss());

            dialog.show();
        }
    };

    @Override
    public void onGetFeedbackCompleted(FeedbackGetResponse response) {

        hideProgress();

        // A null response only clears the progress indicator.
        if (response != null) {

            if (response.isSuccess()) {
                // If the response carries a null or empty list, setRecyclerFeedback leaves the
                // list view unchanged.
                mFeedbackList = response.getFeedbackList();
                setRecyclerFeedback();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        }
    }

    private void loadData() {

        mFeedbackList.add(new Feedback("Parent One", "Student One", getString(R.string.dummy_text), "2018-09-28"));
        mFeedbackList.add(new Feedback("Parent Two", "Student Two", getString(R.string.dummy_text_small), "2018-09-26"));
        mFeedbackList.add(new Feedback("Parent Three", "Student Three", getString(R.string.dummy_text_small), "2018-08-18"));
        mFeedbackList.add(new Feedback("Parent Four", "Student Four", getString(R.string.dummy_text_small), "2018-07-03"));
        mFeedbackList.add(new Feedback("Parent Five", "Student Five", getString(R.string.dummy_text_small), "2018-03-27"));
        mFeedbackList.add(new Feedback("Parent Six", "Student Six", getString(R.string.dummy_text_small), "2018-02-20"));
        mFeedbackList.add(new Feedback("Parent Seven", "Student Seven", getString(R.string.dummy_text_small), "2018-02-17"));
        mFeedbackList.add(new Feedback("Parent Eight", "Student Eight", getString(R.string.dummy_text_small), "2018-02-06"));
        mFeedbackList.add(new Feedback("Parent Nine", "Student Nine", getString(R.string.dummy_text_small), "2018-01-07"));
        mFeedbackList.add(new Feedback("Parent Ten", "Student Ten", getString(R.string.dummy_text_small), "2018-01-07"));
        mFeedbackList.add(new Feedback("Parent Eleven", "Student Eleven", getString(R.string.dummy_text_small), "2018-01-04"));
        mFeedbackList.add(new Feedback("Parent Twelve", "Student Twelve", getString(R.string.dummy_text_small), "2018-01-02"));
    }
}
