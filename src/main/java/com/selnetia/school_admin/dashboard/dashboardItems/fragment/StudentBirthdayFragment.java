/*
 * Shows the students passed in through fragment arguments as a vertical birthday list, and opens a
 * student detail screen on a row tap. newInstance puts the list under "StudentData". onCreateView
 * binds rvBirthdayList, and onActivityCreated, which follows it, reads the list back and attaches
 * an AdapterStudentBirthdayList with mStudentBirthdayItemListener. Because the adapter and the
 * listener hold the same mStudentList reference, the position the adapter reports indexes the
 * student shown in that row.
 */
package com.selnetia.school_admin.dashboard.dashboardItems.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.dashboard.dashboardItems.adapter.AdapterStudentBirthdayList;
import com.selnetia.school_admin.model.Student;
import com.selnetia.school_admin.students.StudentDetailActivity;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;

import java.util.ArrayList;
import java.util.List;

public class StudentBirthdayFragment extends AppFragment implements PageSelectedListener {

    @BindView(R.id.rvStudentBirthdayList)
    RecyclerView rvBirthdayList;

    private List<Student> mStudentList = new ArrayList<>();
    private AdapterStudentBirthdayList mAdapterStudentBirthdayList;

    public static StudentBirthdayFragment newInstance(List<Student> mStudentList) {
        Bundle args = new Bundle();
        // The cast needs an ArrayList at run time; any other List implementation throws
        // ClassCastException before the Bundle is filled.
        args.putParcelableArrayList("StudentData", (ArrayList<? extends Parcelable>) mStudentList);
        StudentBirthdayFragment fragment = new StudentBirthdayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_student_birthday, container, false);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // When the arguments are missing or the list is empty, mStudentList stays the initial
        // empty list and no adapter is attached.
        if (getArguments() != null && AppUtil.isListNotEmpty(getArguments().getParcelableArrayList("StudentData"))) {
            mStudentList = getArguments().getParcelableArrayList("StudentData");
            setRecyclerBirthdayList();
        }
    }

    /**
     * Nothing happens on page changes; the list does not depend on which page is selected.
     */
    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageUnSelected() {

    }

    private void setRecyclerBirthdayList() {
        if (AppUtil.isListNotEmpty(mStudentList)) {
            rvBirthdayList.setLayoutManager(new LinearLayoutManager(mActivity));
            // Passing the listener makes row taps reach onViewItem; the two-argument adapter
            // constructor would ignore them.
            mAdapterStudentBirthdayList = new AdapterStudentBirthdayList(mActivity, mStudentList, mStudentBirthdayItemListener);
            rvBirthdayList.setAdapter(mAdapterStudentBirthdayList);
        }
    }

    AdapterStudentBirthdayList.StudentBirthdayItemListener mStudentBirthdayItemListener = new AdapterStudentBirthdayList.StudentBirthdayItemListener() {
        @Override
        public void onViewItem(View view, int pos) {
            // Sends a "Source" tag naming this fragment, the student id under "StudentBirthday"
            // and the roll number as "Title" to StudentDetailActivity.
            Student selectedStudent = mStudentList.get(pos);
            Intent intent = new Intent(mActivity, StudentDetailActivity.class);
            intent.putExtra("Source", "StudentBirthdayFragment");
            intent.putExtra("StudentBirthday", selectedStudent.getStudentId());
            intent.putExtra("Title", selectedStudent.getRollNumber());
            startActivity(intent);
        }
    };

    /**
     * Appends nine fixed Student entries to the current mStudentList, not to a new list, and
     * returns it; after onActivityCreated, that is the argument list the adapter holds.
     */
    public List<Student> loadStudentsBirthdayList() {
        mStudentList.add(new Student("Martin Owens", "1202069", "10th Standard - A"));
        mStudentList.add(new Student("Nora Price", "1202069", "6th Standard - A"));
        mStudentList.add(new Student("Olivia Quinn", "1202069", "10th Standard - A"));
        mStudentList.add(new Student("Paula Reed", "1202069", "5th Standard - A"));
        mStudentList.add(new Student("Quentin Shaw", "1202069", "8th Standard - A"));
        mStudentList.add(new Student("Robert Tate", "1202069", "12th Standard - A"));
        mStudentList.add(new Student("Sophie Underwood", "1202069", "7th Standard - A"));
        mStudentList.add(new Student("Tessa", "1202069", "6th Standard - A"));
        mStudentList.add(new Student("Victor West", "1202069", "8th Standard - A"));
        return mStudentList;
    }
}
