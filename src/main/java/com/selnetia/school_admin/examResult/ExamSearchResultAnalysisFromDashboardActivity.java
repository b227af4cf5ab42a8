/*
 * Shows a per-subject pass/fail bar chart for one exam, class and section chosen on the dashboard.
 * onCreate fills the header and reads the search JSON that start passed in. It then asks
 * CommunicationManager for the counts, with this activity as the subscriber. The reply arrives in
 * onGetExamResultsPassFailCountCompleted, which builds pass and fail data sets and draws them on
 * both charts: one in the portrait layout and one in a landscape card. The rotate button switches
 * the requested orientation, back returns to portrait first, and the class-report card opens
 * MarkListActivity with the loaded subjects.
 */
package com.selnetia.school_admin.examResult;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.api.response.ExamSubjectResultGetResponse;
import com.selnetia.school_admin.api.subscriber.ExamResultEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.SubjectPassFailReport;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamSearchResultAnalysisFromDashboardActivity extends AppActivity implements ExamResultEventSubscriber {
    public static final String LOG_TAG = ExamSearchResultAnalysisFromDashboardActivity.class.getSimpleName();
    /**
     * Self reference handed to the network layer as the result subscriber and used as the Context
     * for toasts and network checks.
     */
    private ExamSearchResultAnalysisFromDashboardActivity mActivity;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.layoutAppHeader)
    LinearLayout layoutAppHeader;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.layoutExamResultAnalysis)
    LinearLayout layoutExamResultAnalysis;
    @BindView(R.id.cvLandScapeLayout)
    CardView cvLandScapeLayout;
    @BindView(R.id.cvViewClassReport)
    CardView cvViewClassReport;
    @BindView(R.id.markChart)
    BarChart mBarChart;
    @BindView(R.id.markChart2)
    BarChart mBarChart2;
    @BindView(R.id.fabBack)
    FloatingActionButton fabBack;
    /**
     * Subjects from the successful responses, passed on to MarkListActivity when the class report
     * is opened.
     */
    List<SubjectPassFailReport.SubjectResult> mSubjectResultList = new ArrayList<>();

    /**
     * Chart labels and bar entries. All three are replaced at the start of each successful
     * response, and setBarChart reads yValsPass directly for its group count, so it must be filled
     * before a chart is set up.
     */
    ArrayList<String> xAxis = new ArrayList<>();
    ArrayList<BarEntry> yValsPass = new ArrayList<>();

    ArrayList<BarEntry> yValsFail = new ArrayList<>();
    /**
     * The three ids come from the search JSON; resultType is always "section" on this screen.
     */
    String examId, classId , sectionId , resultType;
    SubjectPassFailReport mSubjectPassFailReport;

    /**
     * Launches this screen. searchObj must be a JSON string holding class_id, section_id and
     * exam_id, which loadExamResultPassFailCount reads back from the "key_Search_obj" extra.
     */
    public static void start(Activity callingActivity, String toolbarTitle, String source, String searchObj) {
        Intent intent = new Intent(callingActivity, ExamSearchResultAnalysisFromDashboardActivity.class);
        intent.putExtra("Source", source);
        intent.putExtra("Title", toolbarTitle);
        intent.putExtra("key_Search_obj", searchObj);
        callingActivity.startActivity(intent);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_exam_search_result_analysis_from_dashboard);
        // Binding must come before setToolbar and setHeader, which touch the bound views, and the
        // request is sent last so the charts exist when the response arrives.
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        loadExamResultPassFailCount();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_exam_results));

        // Falls back to the generic exam-result title when the caller passed no usable title.
        if (TextUtil.isValidString(getIntent().getStringExtra("Title"))) {
            tvTitleActivity.setText(getIntent().getStringExtra("Title"));
        } else {
            tvTitleActivity.setText(getString(R.string.menu_exam_result));
        }


    }

    private void loadExamResultPassFailCount() {
        String   jsonObj = getIntent().getStringExtra("key_Search_obj");
        Gson gson = new GsonBuilder().create();
        // The keys are read in order, so if one is missing getString throws JSONException, the
        // stack trace is printed and the later ids are left unset; the validity check below then
        // stops the request and shows the not-found toast.
        JSONObject jsonObject = gson.fromJson(jsonObj, JSONObject.class);
        try {
            classId = jsonObject.getString("class_id");
            sectionId = jsonObject.getString("section_id");
            examId = jsonObject.getString("exam_id");
            resultType = "section";
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Without a network nothing is requested and no message is shown. The progress indicator
        // starts only when a request is actually sent, and the response handler hides it.
        if (AppUtil.isNetworkAvailable(mActivity)) {
            if (TextUtil.isValidString(classId) && TextUtil.isValidString(sectionId)&&TextUtil.isValidString(examId)){
                showProgress();
                CommunicationManager.getInstance().getExamResultPassFailCount(classId, sectionId,examId,resultType, mActivity);

            }else {
                ToastUtil.showCenterToast(mActivity, R.string.err_search_data_not_found);
            }
        }
    }

    @OnClick(R.id.fabBack)
    public void fabBackClicked() {
        onBackPressed();
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View ivBackImage) {
        onBackPressed();
    }

    // In landscape, back returns to portrait instead of leaving the screen
    @Override
    public void onBackPressed() {
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Acts only when sensor landscape is requested. It hides the toolbar, the portrait content and
     * the back button, shows the landscape card with zoom enabled on its chart, and goes full
     * screen. It runs after a response has been charted, so the landscape card appears with data
     * in it.
     */
    public void setToolbarVisibility() {
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            layoutExamResultAnalysis.setVisibility(View.GONE);
            cvLandScapeLayout.setVisibility(View.VISIBLE);
            fabBack.setVisibility(View.GONE);
            mBarChart2.setPinchZoom(true);
            mBarChart2.setScaleEnabled(true);
            this.setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            Window w = this.getWindow();
            w.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null)
                getSupportActionBar().hide();
        }
    }

    @OnClick(R.id.fabRotateScreen)
    public void fabRotateScreenClicked() {
        // Toggles between portrait and sensor landscape. Any requested value other than portrait,
        // not only landscape, is turned into portrait.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    @OnClick(R.id.cvViewClassReport)
    public void btnViewClassReportClicked(View btnViewClassReport) {
        // Switches back to portrait before opening the mark list, which receives the title, the
        // loaded subjects and the same search JSON.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        MarkListActivity.start(mActivity, tvTitleActivity.getText().toString(), mSubjectResultList , getIntent().getStringExtra("key_Search_obj"));
    }

    /**
     * Draws set1 (pass) and set2 (fail) as grouped bars labelled by subject on the given chart. It
     * is called once for each chart with the same data sets.
     */
    public void setBarChart(ArrayList<String> xAxis, BarDataSet set1, BarDataSet set2, BarChart mBarChart) {

        BarData data = new BarData(set1, set2);
        data.setValueTextSize(10f);
        mBarChart.setDescription(null);
        mBarChart.setData(data);

        XAxis xAxis1 = mBarChart.getXAxis();
        xAxis1.setValueFormatter(new IndexAxisValueFormatter(xAxis));
        xAxis1.setPosition(XAxis.XAxisPosition.TOP);
        xAxis1.setGranularity(1f);
        xAxis1.setCenterAxisLabels(true);
        xAxis1.setGranularityEnabled(true);
        // Group width is 2 × (barWidth + barSpace) + groupSpace = 2 × 0.35 + 0.3 = 1.0, so each
        // subject group spans exactly one x unit. With five subjects the axis runs from 0 to 5,
        // and the centred labels at granularity 1 line up with the groups.
        float groupSpace = 0.3f;
        float barSpace = 0.04f;
        float barWidth = 0.31f;
        int groupCount = yValsPass.size();
        data.setBarWidth(barWidth);
        mBarChart.getXAxis().setAxisMinimum(0);
        mBarChart.getXAxis().setAxisMaximum(0 + mBarChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        // groupBars places the two bars at each index side by side starting from x = 0, which is
        // why the axis minimum is 0.
        mBarChart.groupBars(0, groupSpace, barSpace);
        // Zoom is turned off here for both charts; setToolbarVisibility turns it back on for the
        // landscape chart afterwards.
        mBarChart.setPinchZoom(false);
        mBarChart.setScaleEnabled(false);
        mBarChart.setDoubleTapToZoomEnabled(false);
        mBarChart.animateXY(1000, 1000);
        mBarChart.invalidate();

        setChartItemClickListener(mBarChart);
        chartTouchListener(mBarChart);


    }

    // A second tap within 200 ms resets the chart zoom
    private void chartTouchListener(BarChart mChart) {

        // The flag and handler are shared fields, so the tap window is common to both charts'
        // listeners.
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                final Runnable r = new Runnable() {
                    public void run() {
                        doubleClick = false;
                    }
                };
                if (doubleClick) {
                    mChart.fitScreen();
                    doubleClick = false;
                } else {
                    doubleClick = true;
                    // The delayed reset clears the flag 200 ms after the first tap, closing the
                    // window for a second tap.
                    handler.postDelayed(r, 200);
                }

            }
        });

    }

    private boolean doubleClick = false;
    final Handler handler = new Handler();

    private ArrayList<String> getBarChartXAxisValues() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("Tamil");
        labels.add("English");
        labels.add("Maths");
        labels.add("Science");
        labels.add("Social Science");

        return labels;
    }


    public void setChartItemClickListener(BarChart mBarChart) {
        mBarChart.setOnChartValueSelectedListener(new OnChartValueSelectedListener() {
            @Override
            public void onValueSelected(Entry e, Highlight h) {
                float x = e.getX();
                float y = e.getY();

            }

            @Override
            public void onNothingSelected() {

            }
        });
    }

    /**
     * Part of ExamResultEventSubscriber; this screen sends only the pass/fail request, so these
     * callbacks have no body.
     */
    @Override
    public void onGetExamResultsCompleted(ExamResultGetResponse examResultGetResponse) {

    }

    @Override
    public void onGetExamSubjectMarkCompleted(ExamSubjectMarkResponse examSubjectMarkResponse) {

    }

    @Override
    public void onGetExamResultsPassFailCountCompleted(ExamSubjectResultGetResponse examSubjectResultGetResponse) {
        // Runs before any check so that a failed or null response still clears the indicator
        // started by showProgress.
        hideProgress();

        if (examSubjectResultGetResponse != null) {
            if (examSubjectResultGetResponse.isSuccess()) {
                // Fresh lists so a new response does not add to the previous chart's labels and
                // entries.
                xAxis = new ArrayList<>();
                yValsPass = new ArrayList<>();
                yValsFail = new ArrayList<>();

                mSubjectPassFailReport = examSubjectResultGetResponse.getSubjectPassFailReport();
                if (AppUtil.isListNotEmpty(mSubjectPassFailReport.getSubject())) {
                    BarDataSet set1 = null, set2 = null;
                    // Subject index i is the x value of both entries. For example, the third
                    // subject with 30 passed and 5 failed gives BarEntry(2, 30) and BarEntry(2,
                    // 5), which groupBars then places side by side.
                    for (int i = 0; i < mSubjectPassFailReport.getSubject().size(); i++) {
                        SubjectPassFailReport.SubjectResult bList = mSubjectPassFailReport.getSubject().get(i);
                        xAxis.add(AppUtil.shortName(bList.getSubjectInfo().getSubjectName()));
                        mSubjectResultList.add(bList);
                        float pass_count = bList.getPass();
                        float fail_count = bList.getFail();
                        yValsPass.add(new BarEntry(i, pass_count));
                        yValsFail.add(new BarEntry(i, fail_count));

                        // The data sets wrap the growing entry lists, so the sets built on the
                        // last pass hold every subject.
                        set1 = new BarDataSet(yValsPass, "Pass");
                        set1.setColor(getResources().getColor(R.color.green));
                        set2 = new BarDataSet(yValsFail, "Fail");
                        set2.setColor(getResources().getColor(R.color.red));

                    }
                    if (mSubjectPassFailReport != null) {
                        setBarChart(xAxis, set1, set2, mBarChart);
                        setBarChart(xAxis, set1, set2, mBarChart2);
                        setToolbarVisibility();
                    }
                    // The class-report card becomes visible only once at least one subject has
                    // been charted.
                    cvViewClassReport.setVisibility(View.VISIBLE);
                }
            } else {
                // A server-side failure shows the response's own message; a null response shows
                // the generic error instead.
                ToastUtil.showCenterToast(mActivity, examSubjectResultGetResponse.getMessage());
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }
}
