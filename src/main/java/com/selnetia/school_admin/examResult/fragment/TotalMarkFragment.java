/*
 * Lists the total-mark entries handed in at creation, with no network call. newInstance stores the
 * list in the arguments as parcelables. onCreateView binds the views, and onActivityCreated, which
 * runs after it, calls setRecyclerTotalMark to read the list back and attach an adapter.
 */
package com.selnetia.school_admin.examResult.fragment;

import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.examResult.adapter.AdapterTotalMarks;
import com.selnetia.school_admin.model.SubjectMarkReport;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class TotalMarkFragment extends AppFragment
        implements PageSelectedListener {
    public static final String LOG_TAG = TotalMarkFragment.class.getSimpleName();
    @BindView(R.id.rvTotalMark)
    RecyclerView rvTotalMark;
    @BindView(R.id.tvTotalPassed)
    TextView tvTotalPassed;
    @BindView(R.id.tvTotalFailed)
    TextView tvTotalFailed;
    public static final String KEY_TOTAL_MARK_LIST = "TotalMarkList";
    /**
     * Starts empty and is replaced by the bundled list in setRecyclerTotalMark.
     */
    private List<SubjectMarkReport.TotalMarks> mTotalMarksList = new ArrayList<>();
    private AdapterTotalMarks mAdapterTotalMarks;

    /**
     * The list must be an ArrayList, because it is cast to one for the bundle; any other List type
     * throws ClassCastException here.
     */
    public static TotalMarkFragment newInstance(List<SubjectMarkReport.TotalMarks> totalMarksList) {
        Bundle bundle = new Bundle();
        bundle.putParcelableArrayList(KEY_TOTAL_MARK_LIST, (ArrayList<? extends Parcelable>) totalMarksList);
        TotalMarkFragment fragment = new TotalMarkFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_total_mark, container, false);
        ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onPageUnSelected() {

    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onCreateView, so the bound RecyclerView exists when the adapter is set.
        setRecyclerTotalMark();

    }

    private void setRecyclerTotalMark()

    {
        if (getArguments() != null && getArguments().getParcelableArrayList(KEY_TOTAL_MARK_LIST) != null) {
            // The assignment inside the condition stores the bundled list in mTotalMarksList
            // before testing it. With an empty list no layout manager or adapter is set, and the
            // RecyclerView stays blank.
            if (getArguments() != null && AppUtil.isListNotEmpty(mTotalMarksList = getArguments().getParcelableArrayList(KEY_TOTAL_MARK_LIST))) {
                rvTotalMark.setLayoutManager(new LinearLayoutManager(mActivity));
                mAdapterTotalMarks = new AdapterTotalMarks(mActivity, mTotalMarksList);
                rvTotalMark.setAdapter(mAdapterTotalMarks);
            }
        }
    }

    @Override
    public void onPageSelected(int position) {

    }
}
