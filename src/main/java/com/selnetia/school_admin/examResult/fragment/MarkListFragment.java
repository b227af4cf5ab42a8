/*
 * Loads one subject's exam marks for a class, section and exam, lists them, and shows how many
 * passed and failed. newInstance stores the subject and a JSON search string in the arguments, and
 * onCreateView binds the views. Each call to onPageSelected reads the subject and calls
 * loadExamSubjectMark, which parses the search string and asks CommunicationManager for the marks
 * with this fragment as subscriber. The reply arrives in onGetExamSubjectMarkCompleted, which
 * hides the progress shown before the request and hands the data to setRecyclerMarkList.
 */
package com.selnetia.school_admin.examResult.fragment;

import android.os.Bundle;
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

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ExamResultGetResponse;
import com.selnetia.school_admin.api.response.ExamSubjectMarkResponse;
import com.selnetia.school_admin.api.response.ExamSubjectResultGetResponse;
import com.selnetia.school_admin.api.subscriber.ExamResultEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.examResult.adapter.AdapterMarkList;
import com.selnetia.school_admin.model.Subject;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkListFragment extends AppFragment
        implements PageSelectedListener, ExamResultEventSubscriber {
    public static final String LOG_TAG = MarkListFragment.class.getSimpleName();
    @BindView(R.id.rvMarkList)
    RecyclerView rvMarkList;
    /**
     * Filled from the search JSON on each load; if a key is missing, the fields keep what they
     * held before (null on the first load), and the validity check in loadExamSubjectMark then
     * blocks the request.
     */
    String classId, sectionId, examId;
    private AdapterMarkList mAdapterMarkList;
    Subject mSubject;
    private ExamSubjectMarkResponse.ExamSubjectMark mExamSubjectMark;
    @BindView(R.id.tvTotalPassed)
    TextView tvTotalPassed;
    @BindView(R.id.tvTotalFailed)
    TextView tvTotalFailed;


    /**
     * The argument keys written here are the ones onPageSelected and loadExamSubjectMark read
     * back, so they must stay in step.
     */
    public static MarkListFragment newInstance(Subject subject, String searchObject) {
        Bundle bundle = new Bundle();
        bundle.putString("key_Search_obj", searchObject);
        bundle.putParcelable("SubjectList", subject);
        MarkListFragment fragment = new MarkListFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onPageUnSelected() {

    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_mark_list, container, false);
        ButterKnife.bind(this, view);

        return view;
    }


    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    private void loadExamSubjectMark(String id) {

        Gson gson = new GsonBuilder().create();
        JSONObject mObject = gson.fromJson(getArguments().getString("key_Search_obj"), JSONObject.class);
        try {
            classId = mObject.getString("class_id");
            sectionId = mObject.getString("section_id");
            examId = mObject.getString("exam_id");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Without a network this method does nothing, not even a toast.
        if (AppUtil.isNetworkAvailable(mActivity)) {
            // All three ids must be valid strings; otherwise a toast is shown and no request is
            // sent, so no progress indicator is left showing.
            if (TextUtil.isValidString(classId) && TextUtil.isValidString(sectionId) && TextUtil.isValidString(examId)) {
                showProgress();

                CommunicationManager.getInstance().getExamSubjectMark(classId, sectionId, examId, id, this);
            } else {
                ToastUtil.showCenterToast(mActivity, R.string.err_search_data_not_found);
            }

        }
    }

    private void setRecyclerMarkList()

    {

        List<ExamSubjectMarkResponse.Result> mResult = mExamSubjectMark.getResult();

        if (mResult != null && AppUtil.isListNotEmpty(mResult)) {
            int failLengthFilter=0;

                for(int i=0;i< mResult.size();i++)
                {
                    // A result counts as failed when it has no subjects or the mark of its first
                    // subject is below 35; only index 0 is checked. Example: 10 results with 3
                    // such cases give 7 passed and 3 failed.
                    if (AppUtil.isListEmpty(mResult.get(i).getSubject()) || mResult.get(i).getSubject().get(0).getMark()<35) {
                     failLengthFilter++;
                    }
                }
            // Joining with an empty string turns the counts into text, since an int passed to
            // setText would be read as a string resource id.
            String fullSize ="";
           int passSize= mResult.size()-failLengthFilter;
           tvTotalPassed.setText(fullSize+passSize);
           tvTotalFailed.setText(fullSize+failLengthFilter);

            // A new adapter is built on every successful reply, so repeated page selections
            // replace the list rather than add to it.
            rvMarkList.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterMarkList = new AdapterMarkList(mActivity,mResult);
            rvMarkList.setAdapter(mAdapterMarkList);
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (getArguments() != null && getArguments().getParcelable("SubjectList") != null) {
            mSubject = getArguments().getParcelable("SubjectList");
            if (mSubject != null) {
                loadExamSubjectMark(mSubject.getSubjectId());
            }
        }
    }

    @Override
    public void onGetExamResultsCompleted(ExamResultGetResponse response) {

    }

    @Override
    public void onGetExamResultsPassFailCountCompleted(ExamSubjectResultGetResponse response) {

    }

    @Override
    public void onGetExamSubjectMarkCompleted(ExamSubjectMarkResponse response) {
        hideProgress();
        // On a null or unsuccessful response the progress is still hidden, but the list and counts
        // stay as they were.
        if (response != null && response.isSuccess()) {
            mExamSubjectMark = response.getExamSubjectMark();
            setRecyclerMarkList();
        }
    }
}
