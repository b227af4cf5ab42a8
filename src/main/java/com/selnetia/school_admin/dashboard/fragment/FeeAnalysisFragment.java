/*
 * Draws paid and unpaid fee totals per term as a grouped bar chart and links to the full fee
 * collection screen. When the hosting pager selects the page, it requests all-term collection
 * data. The callback turns each term into a label and two bar entries at the same x index, and
 * passes them to setChart, which sets up grouping, the axis range and tap handling. In landscape
 * the view-all section is hidden and the chart is sized to fill its parent, with zoom enabled.
 * Becoming visible also detaches and reattaches the fragment found in the fee analysis container.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.IndexAxisValueFormatter;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.FeeCollectionAllTermGetResponse;
import com.selnetia.school_admin.api.response.FeeGroupCollectionGetResponse;
import com.selnetia.school_admin.api.response.FeeTermNotPaidGetResponse;
import com.selnetia.school_admin.api.response.FeeTermWisePaidGetResponse;
import com.selnetia.school_admin.api.subscriber.FeeCollectionEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.feeCollection.FeeCollectionActivity;
import com.selnetia.school_admin.model.FeeCollection;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;

public class FeeAnalysisFragment extends AppFragment implements PageSelectedListener, FeeCollectionEventSubscriber {

    public static final String LOG_TAG = "FeeAnalysisFragment";

    @BindView(R.id.layoutViewAll)
    LinearLayout layoutViewAll;

    @BindView(R.id.feeChart)
    BarChart mChart;

    /**
     * Set by a first chart tap. It is cleared 200 ms later by the posted runnable, or earlier by a
     * second tap.
     */
    private boolean doubleClick = false;
    /**
     * Created with the constructing thread's looper, so the delayed flag reset runs on that
     * thread.
     */
    final Handler handler = new Handler();

    public static FeeAnalysisFragment newInstance() {
        Bundle args = new Bundle();
        FeeAnalysisFragment fragment = new FeeAnalysisFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_fee_analysis, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void loadFeeGroupCollectionGraph() {
        showProgress();
        CommunicationManager.getInstance().getFeeCollectionAllTerm(FeeAnalysisFragment.this);
    }

    /**
     * Must run after setChart. setChart turns pinch and scale zoom off, and this method turns them
     * back on only in landscape; in portrait it changes nothing.
     */
    public void setToolbarVisibility() {

        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            layoutViewAll.setVisibility(View.GONE);
            mChart.setPinchZoom(true);
            mChart.setScaleEnabled(true);

            mChart.getLayoutParams().height = LinearLayout.LayoutParams.MATCH_PARENT;
            mChart.getLayoutParams().width = LinearLayout.LayoutParams.MATCH_PARENT;
            mChart.invalidate();
        }
    }

    @OnClick(R.id.btnViewAllFeeAnalysis)
    public void btnViewAllclicked() {
        FeeCollectionActivity.start(mActivity);
    }

    /**
     * Detaching and reattaching in one transaction destroys and recreates the fragment's view, so
     * its layout and bindings are rebuilt each time the page becomes visible.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            FragmentManager fragmentManager = getFragmentManager();
            if (fragmentManager != null) {
                Fragment fragment = getFragmentManager().findFragmentById(R.id.fragmentFeeAnalysis);
                // The instanceof check also rejects null when the container holds no fragment.
                if (fragment instanceof FeeAnalysisFragment) {
                    FragmentTransaction ft = getFragmentManager().beginTransaction();
                    ft.detach(fragment);
                    ft.attach(fragment);
                    ft.commit();
                }
            }
        }
    }

    /**
     * Expects one paid entry and one unpaid entry per label, at matching x indices. The group
     * count is taken from the paid list.
     */
    public void setChart(ArrayList<String> xAxis, ArrayList<BarEntry> yAxisPaidEntry, ArrayList<BarEntry> yAxisUnpaidEntry) {

        BarDataSet barDatasetPaid = new BarDataSet(yAxisPaidEntry, "Paid");
        barDatasetPaid.setColor(getResources().getColor(R.color.blue_twit));

        BarDataSet barDatasetUnpaid = new BarDataSet(yAxisUnpaidEntry, "Non Paid");
        barDatasetUnpaid.setColor(getResources().getColor(R.color.peach));
        BarData data = new BarData(barDatasetPaid, barDatasetUnpaid);
        data.setValueTextSize(10f);

        mChart.setDescription(null);

        mChart.setData(data);

        XAxis xAxisFirst= mChart.getXAxis();
        // Maps each integer x position to the label at that index in the given list.
        xAxisFirst.setValueFormatter(new IndexAxisValueFormatter(xAxis));
        xAxisFirst.setPosition(XAxis.XAxisPosition.TOP);

        xAxisFirst.setGranularity(1f);
        xAxisFirst.setCenterAxisLabels(true);
        xAxisFirst.setGranularityEnabled(true);
        int groupCount = yAxisPaidEntry.size();

        // getGroupWidth returns the dataset count times (bar width + bar space), plus the group
        // space: 2 × (0.31 + 0.04) + 0.3 = 1.0. Each term therefore takes exactly one x unit, and
        // the axis maximum equals the number of terms, for example 5 for five terms.
        float barSpace = 0.04f;
        float groupSpace = 0.3f;
        float barWidth = 0.31f;

        data.setBarWidth(barWidth);

        mChart.getXAxis().setAxisMinimum(0);
        mChart.getXAxis().setAxisMaximum(0 + mChart.getBarData().getGroupWidth(groupSpace, barSpace) * groupCount);
        // Moves the entries from their integer x values into side-by-side groups starting at 0.
        // With centred labels and a granularity of 1, label i sits under group i.
        mChart.groupBars(0, groupSpace, barSpace);

        // Zoom is off by default; setToolbarVisibility turns it back on in landscape.
        mChart.setPinchZoom(false);
        mChart.setScaleEnabled(false);
        mChart.setDoubleTapToZoomEnabled(false);
        mChart.animateXY(1000, 1000);
        mChart.invalidate();

       // Sets a new click listener on each redraw, replacing the previous one.
       chartTouchListener();

    }


    // A second tap within 200 ms resets the chart zoom
    private void chartTouchListener() {

        mChart.setOnClickListener(view -> {

            // A new reset runnable is built on every tap. The one posted by a first tap is not
            // cancelled by the second tap, and still clears the flag when its 200 ms pass.
            final Runnable r = () -> doubleClick = false;
            if (doubleClick) {
                // Undoes any zoom and pan, returning the chart to its full view.
                mChart.fitScreen();
                doubleClick = false;
            } else {
                doubleClick = true;
                handler.postDelayed(r, 200);
            }
        });
    }

    private ArrayList<String> getXAxisValues() {
        ArrayList<String> xAxis = new ArrayList<>();
        xAxis.add("TERM 1");
        xAxis.add("TERM 2");
        xAxis.add("TERM 3");
        xAxis.add("TERM 4");
        xAxis.add("TERM 5");

        return xAxis;
    }

    @Override
    public void onPageSelected(int currentTab) {
        // Every selection requests fresh data and redraws the chart.
        loadFeeGroupCollectionGraph();
    }

    @Override
    public void onPageUnSelected() {

    }

    @Override
    public void onGetGroupFeeCollectionCompleted(FeeGroupCollectionGetResponse response) {

    }

    @Override
    public void onGetFeeTermNotPaidListCompleted(FeeTermNotPaidGetResponse response) {

    }

    @Override
    public void onGetFeeTermWisePaidCountCompleted(FeeTermWisePaidGetResponse response) {

    }

    @Override
    public void onGetFeeCollectionAllTermCompleted(FeeCollectionAllTermGetResponse response) {
// Progress is hidden before any checks, so a null or failed response leaves the previous chart in
// place.
hideProgress();
        if (response != null) {

            if (response.isSuccess()) {

                ArrayList<String> xAxis = new ArrayList<>();
                ArrayList<BarEntry> yAxisMalePercentage = new ArrayList<>();
                ArrayList<BarEntry> yAxisFemalePercentage = new ArrayList<>();

                for (int i = 0; i < response.getData().size(); i++) {
                    FeeCollection feeCollection = response.getData().get(i);

                    String shortName = AppUtil.shortName(feeCollection.getTermName());
                    xAxis.add(shortName);

                    // Each entry's x value is the term's position in the response, which matches
                    // its label's index.
                    yAxisMalePercentage.add(new BarEntry(i, feeCollection.getPaid()));
                    yAxisFemalePercentage.add(new BarEntry(i, feeCollection.getUnpaid()));

                }

                // A response with no terms leaves the chart unchanged; with zero groups the axis
                // maximum would be 0.
                if (AppUtil.isListNotEmpty(response.getData())) {
                    setChart(xAxis, yAxisMalePercentage, yAxisFemalePercentage);
                    setToolbarVisibility();
                }

            }
        }
    }
}
