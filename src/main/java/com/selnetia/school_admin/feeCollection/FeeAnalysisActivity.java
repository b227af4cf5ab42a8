/*
 * Shows fee collection groups as bar charts and opens FeeNotPaidTermListActivity with those
 * groups. onCreate binds the views, sets the toolbar and header, starts the group collection
 * request, and then adjusts the layout for the requested orientation. The reply arrives in
 * onGetGroupFeeCollectionCompleted, which stores the groups in mFeeGroupCollectionList and draws
 * the same bars on both charts; the report card click reads that same list. A rotate button
 * switches between portrait and sensor landscape, and back returns to portrait before it leaves.
 */
package com.selnetia.school_admin.feeCollection;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.FeeCollectionAllTermGetResponse;
import com.selnetia.school_admin.api.response.FeeGroupCollectionGetResponse;
import com.selnetia.school_admin.api.response.FeeTermNotPaidGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;
import com.selnetia.school_admin.api.subscriber.FeeCollectionEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.FeeGroupCollection;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class FeeAnalysisActivity extends AppActivity implements FeeCollectionEventSubscriber {
    public static final String LOG_TAG = FeeAnalysisActivity.class.getSimpleName();
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.cvLandScapeLayout)
    CardView cvLandScapeLayout;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.layoutFeeAnalysis)
    LinearLayout layoutFeeAnalysis;
    @BindView(R.id.fabBack)
    FloatingActionButton fabBack;
    @BindView(R.id.feeChart)
    BarChart mChart;
    @BindView(R.id.feeChart2)
    BarChart mChart2;
    /**
     * Holds this activity for use as a Context; it is set first in onCreate, before any other
     * step.
     */
    private FeeAnalysisActivity mActivity;
    /**
     * Starts empty and is replaced by the server data; until a reply arrives, the report click
     * shows "No Report found".
     */
    List<FeeGroupCollection> mFeeGroupCollectionList = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, FeeAnalysisActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_fee_analysis);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        // The request is asynchronous, so setToolbarVisibility runs before any data arrives.
        loadFeeGroupCollectionGraph();
        setToolbarVisibility();
    }

    private void loadFeeGroupCollectionGraph() {
        // When offline, no progress is shown and the charts stay empty.
        if (AppUtil.isNetworkAvailable(mActivity)) {
            showProgress();
            CommunicationManager.getInstance().getFeeGroupCollection(mActivity);
        }
    }

    /**
     * Draws one data set with bar i at x = i and labelList.get(i) as its axis label, so both lists
     * must be in the same order.
     */
    public void setSingleBarChart(BarChart mChart, ArrayList<BarEntry> barEntryArrayList, ArrayList<String> labelList) {
        BarDataSet barDataSet = new BarDataSet(barEntryArrayList, "Not Paid");

        // The three colours are given to the bars in turn and then repeat, so a fourth bar takes
        // the first colour again.
        barDataSet.setColors(ContextCompat.getColor(mActivity, R.color.exam3),
                ContextCompat.getColor(mActivity, R.color.exam2),
                ContextCompat.getColor(mActivity, R.color.exam1));
        BarData data = new BarData(barDataSet);

        data.setValueTextSize(10f);
        data.setBarWidth(0.31f);
        mChart.setData(data);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(labelList));
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        // Granularity 1 stops the axis from labelling fractional x positions, so each bar gets
        // exactly one label from the index formatter.
        xAxis.setGranularityEnabled(true);
        xAxis.setGranularity(1f);
        mChart.getXAxis().setAxisMinimum(0f);
        mChart.setDescription(null);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.animateXY(1000, 1000);
        mChart.invalidate();
        // The click listener is set again on every redraw and replaces the previous one.
        chartTouchListener(mChart);

    }

    /**
     * Treats two clicks within 200 ms as a double click, which calls fitScreen to undo any zoom.
     * The first click sets doubleClick and posts a runnable that clears it after 200 ms; a click
     * before then finds the flag still set. The flag and the handler are fields shared by both
     * charts, so one click on each chart within that window also counts.
     */
    private void chartTouchListener(BarChart mChart) {
        mChart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final Runnable Rrunnable = () -> doubleClick = false;

                // a second click within 200 ms counts as a double click
                if (doubleClick) {
                    mChart.fitScreen(); //reset chart
                    doubleClick = false;

                } else {
                    doubleClick = true;
                    handler.postDelayed(Rrunnable, 200);
                }
            }
        });
    }

    private boolean doubleClick = false;
    /**
     * Created while the activity is constructed on the main thread, so the posted reset runs on
     * the main thread too.
     */
    final Handler handler = new Handler();

    /**
     * Returns three fixed entries at x 0, 1 and 2.
     */
    public ArrayList<BarEntry> getBarEntries() {
        ArrayList<BarEntry> entries = new ArrayList<>();
        entries.add(new BarEntry(0, 74));
        entries.add(new BarEntry(1, 42));
        entries.add(new BarEntry(2, 23));
        return entries;
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));

    }


    @OnClick(R.id.fabBack)
    public void fabBackClicked() {
        onBackPressed();
    }


    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
             onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // In landscape, back only returns to portrait; a second back in portrait leaves the
        // activity.
        if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);

        } else
        {
            super.onBackPressed();

        }

    }

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_fees_collection));
        tvTitleActivity.setText(getString(R.string.menu_fee_collections));
    }

    @OnClick(R.id.fabRotateScreen)
    public void fabRotateScreenClicked() {
        // Any state other than portrait, including the unspecified default, switches to portrait,
        // so the first tap from the default gives portrait rather than landscape.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
        } else {
            setRequestedOrientation(
                    ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
    }

    public void setToolbarVisibility() {

        // Only the exact sensor-landscape request set by the rotate button gives the landscape
        // layout. It hides the toolbar, the portrait layout and the back button, shows the
        // landscape card, and makes the window fullscreen.
        if (getRequestedOrientation() == ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE) {
            toolbar.setVisibility(View.GONE);
            layoutFeeAnalysis.setVisibility(View.GONE);
            cvLandScapeLayout.setVisibility(View.VISIBLE);
            fabBack.setVisibility(View.GONE);

            mChart2.setPinchZoom(true);
            mChart2.setScaleEnabled(true);
            setTheme(android.R.style.Theme_Black_NoTitleBar_Fullscreen);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN);
            if (getSupportActionBar() != null) {
                getSupportActionBar().hide();
            }


        }


    }

    @OnClick(R.id.cvClassFeeReport)
    public void cvClassFeeReportClicked() {
        // Goes on only when the groups have loaded. It forces portrait first, then opens
        // FeeNotPaidTermListActivity only if at least one group has students; otherwise it shows a
        // toast.
        if(AppUtil.isListNotEmpty(mFeeGroupCollectionList)) {
            if (getRequestedOrientation() != ActivityInfo.SCREEN_ORIENTATION_PORTRAIT) {
                setRequestedOrientation(
                        ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
             boolean isSetSectionNotEmpty=false;
             // The loop stops at the first group with a non-empty student list.
             for(FeeGroupCollection fee: mFeeGroupCollectionList)
              if(AppUtil.isListNotEmpty(fee.getStudents())) {
                isSetSectionNotEmpty=true;
                  break;
            }
             if(isSetSectionNotEmpty) {
                 FeeNotPaidTermListActivity.start(mActivity, mFeeGroupCollectionList);
             }else
             {Toast.makeText(mActivity, "No Students found", Toast.LENGTH_LONG).show();
             }
        }else
        { Toast.makeText(mActivity, "No Report found", Toast.LENGTH_LONG).show(); }
    }

    /**
     * Builds a chart of two groups with two sets from fixed values. With barWidth 0.31, barSpace
     * 0.04 and groupSpace 0.3, each group is (0.31 + 0.04) × 2 + 0.3 = 1.0 wide, so two groups set
     * the axis maximum to 2.0. setBarWidth must come before getGroupWidth, which reads the bar
     * width, and groupBars then lays the pairs out from x = 0 with the labels centred under them.
     */
    public void setGroupChart(BarChart mChart) {
        ArrayList<BarEntry> valueSet1 = new ArrayList<>();
        valueSet1.add(new BarEntry(0, 80));
        valueSet1.add(new BarEntry(1, 42));

        ArrayList<BarEntry> valueSet2 = new ArrayList<>();
        valueSet2.add(new BarEntry(0, 20));
        valueSet2.add(new BarEntry(1, 58));

        BarDataSet barDataSet1 = new BarDataSet(valueSet1, "Paid");
        barDataSet1.setColor(this.getResources().getColor(R.color.peach));

        BarDataSet barDataSet2 = new BarDataSet(valueSet2, "Non Paid");
        barDataSet2.setColor(this.getResources().getColor(R.color.blue_twit));

        BarData data = new BarData(barDataSet1, barDataSet2);
        data.setValueTextSize(10f);

        mChart.setDescription(null);
        mChart.setData(data);

        XAxis xAxis = mChart.getXAxis();
        xAxis.setValueFormatter(new IndexAxisValueFormatter(getXAxisValues()));
        xAxis.setPosition(XAxis.XAxisPosition.TOP);
        xAxis.setGranularity(1f);
        xAxis.setCenterAxisLabels(true);
        xAxis.setGranularityEnabled(true);

        int groupCount = valueSet1.size();
        float groupSpace = 0.3f;
        float barSpace = 0.04f;
        float barWidth = 0.31f;
        data.setBarWidth(barWidth);
        mChart.getXAxis().setAxisMinimum(0f);
        mChart.getXAxis().setAxisMaximum(0f + mChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        mChart.groupBars(0f, groupSpace, barSpace);
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.animateXY(1000, 1000);
        mChart.invalidate();
        chartTouchListener(mChart);

    }

    /**
     * Supplies the labels by x index for the formatter in setGroupChart.
     */
    private ArrayList<String> getXAxisValues() {
        ArrayList<String> labels = new ArrayList<>();
        labels.add("1 TERM");
        labels.add("2 TERMS");
        labels.add("2+ TERMS");
        return labels;
    }

    @Override
    public void onGetGroupFeeCollectionCompleted(FeeGroupCollectionGetResponse response) {
        // Progress is hidden for every reply, including null or failed ones.
        hideProgress();
        if (response != null && response.isSuccess()) {
            // Stored before the emptiness check, so the report click sees exactly the list the
            // server returned.
            mFeeGroupCollectionList = response.getData();
            ArrayList<String> legendList = new ArrayList<>();
            ArrayList<BarEntry> barEntryArrayList = new ArrayList<>();
            if(AppUtil.isListNotEmpty(mFeeGroupCollectionList)) {
                for (int i = 0; i < mFeeGroupCollectionList.size(); i++) {
                    FeeGroupCollection mFeeGroup = mFeeGroupCollectionList.get(i);

                    // Each group's count becomes a whole-number bar height through intValue, and
                    // its label is shortened with AppUtil.shortName for the axis.
                    barEntryArrayList.add(new BarEntry(i, mFeeGroup.getCount().intValue()));
                    legendList.add(AppUtil.shortName(mFeeGroup.getLabel()));

                }
            // Both charts get the same entries; mChart2 is the chart that setToolbarVisibility
            // makes zoomable in landscape.
            setSingleBarChart(mChart,barEntryArrayList,legendList);
            setSingleBarChart(mChart2,barEntryArrayList,legendList);}
        }
    }

    @Override
    public void onGetFeeCollectionAllTermCompleted(FeeCollectionAllTermGetResponse response) {

    }

    @Override
    public void onGetFeeTermNotPaidListCompleted(FeeTermNotPaidGetResponse response) {

    }

    @Override
    public void onGetFeeTermWisePaidCountCompleted(FeeTermWisePaidGetResponse response) {

    }
}
