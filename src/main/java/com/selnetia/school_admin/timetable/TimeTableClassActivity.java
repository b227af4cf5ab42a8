/*
 * Lists the school's classes as the entry point of the timetable screens. onCreate sets up the
 * toolbar and header, then loadClassDataList requests the class list through CommunicationManager
 * with this activity as the AcademicEventSubscriber. onGetClassCompleted receives the reply,
 * replaces mClassDataList and hands it to an AdapterClass on a vertical RecyclerView. The exam and
 * subject callbacks of that interface do nothing here. A group of private builders can also fill
 * mClassDataList locally with fourteen classes whose sections each carry an empty timetable list.
 */
package com.selnetia.school_admin.timetable;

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
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.classAdapters.AdapterClass;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class TimeTableClassActivity extends AppActivity implements AcademicEventSubscriber
{
    public static final String LOG_TAG = TimeTableClassActivity.class.getSimpleName();

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.rvTimeTable)
    RecyclerView rvTimeTable;

    /**
     * Created anew each time a list is shown; stays null until a non-empty list arrives.
     */
    private AdapterClass mAdapterClass;
    private TimeTableClassActivity mActivity;
    /**
     * Starts empty; onGetClassCompleted replaces it with the server's list, while loadData appends
     * to whichever list it currently holds.
     */
    private List<ClassData> mClassDataList = new ArrayList<>();

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, TimeTableClassActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_timetable_class);
        ButterKnife.bind(this);
        setToolbar();
        setHeader();
        loadClassDataList();
    }

    private void setToolbar()
    {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader()
    {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_timetable));
        tvTitleActivity.setText(getString(R.string.menu_time_table));
    }

    /**
     * Takes the clicked view and finishes the activity directly instead of going through
     * onBackPressed.
     */
    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view)
    {
        finish();
    }

    /**
     * With network, the request's reply lands in onGetClassCompleted, which hides the progress
     * shown here; without network, progress is hidden at once and a toast is shown, leaving the
     * list empty.
     */
    private void loadClassDataList()
    {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity))
        {
            CommunicationManager.getInstance().getClassList(mActivity);
        } else
        {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * An empty list leaves the RecyclerView without layout manager or adapter, so nothing is
     * drawn; AdapterClass receives the activity, the list and the "TimeTableList" string.
     */
    private void setRecyclerClassList()
    {
        if (AppUtil.isListNotEmpty(mClassDataList))
        {
            rvTimeTable.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterClass = new AdapterClass(mActivity,mClassDataList,"TimeTableList");
            rvTimeTable.setAdapter(mAdapterClass);
        }
    }

    /**
     * Required by AcademicEventSubscriber; this screen requests no exams, so nothing happens here.
     */
    @Override
    public void onGetExamCompleted(ExamGetResponse examGetResponse)
    {

    }

    @Override
    public void onGetClassCompleted(ClassGetResponse classGetResponse)
    {
        // Progress is hidden on every reply; a null reply does nothing else, and a failed one
        // shows the server's message as a toast.
        hideProgress();
        if (classGetResponse != null)
        {
            if (classGetResponse.isSuccess())
            {

                // The list is replaced rather than merged, and the adapter built next receives
                // this new list.
                mClassDataList = classGetResponse.getClassDataList();

                setRecyclerClassList();
            } else
            {
                ToastUtil.showCenterToast(mActivity, classGetResponse.getMessage());
            }
        }
    }

    /**
     * Subject callbacks are not requested by this screen and do nothing.
     */
    @Override
    public void onGetSubjectCompleted(SubjectGetResponse subjectGetResponse)
    {

    }

    @Override
    public void onGetSubjectByClassSectionCompleted(SubjectGetResponse subjectGetResponse)
    {

    }

    /**
     * Appends fourteen classes with ids "1" to "14", from LKG to 12th Standard, each with sections
     * from one of the four builders. Counting them: 2+3+4+3+4+10+3+10+4+10+4+3+2+2 gives 64
     * sections in all. Because it appends, a second call doubles every entry.
     */
    private void loadData()
    {
        ClassData classData1 = new ClassData();
        classData1.setClassId("1");
        classData1.setClassName("LKG");
        // Each class calls its builder separately, so no two classes share a section list or
        // Section object.
        classData1.setSectionList(loadSections1());

        mClassDataList.add(classData1);

        ClassData classData2 = new ClassData();
        classData2.setClassId("2");
        classData2.setClassName("UKG");
        classData2.setSectionList(loadSections4());

        mClassDataList.add(classData2);

        ClassData classData3 = new ClassData();
        classData3.setClassId("3");
        classData3.setClassName("1st Standard");
        classData3.setSectionList(loadSections2());

        mClassDataList.add(classData3);

        ClassData classData4 = new ClassData();
        classData4.setClassId("4");
        classData4.setClassName("2nd Standard");
        classData4.setSectionList(loadSections4());

        mClassDataList.add(classData4);

        ClassData classData5 = new ClassData();
        classData5.setClassId("5");
        classData5.setClassName("3rd Standard");
        classData5.setSectionList(loadSections2());

        mClassDataList.add(classData5);

        ClassData classData6 = new ClassData();
        classData6.setClassId("6");
        classData6.setClassName("4th Standard");
        classData6.setSectionList(loadSections3());

        mClassDataList.add(classData6);

        ClassData classData7 = new ClassData();
        classData7.setClassId("7");
        classData7.setClassName("5th Standard");
        classData7.setSectionList(loadSections4());

        mClassDataList.add(classData7);

        ClassData classData8 = new ClassData();
        classData8.setClassId("8");
        classData8.setClassName("6th Standard");
        classData8.setSectionList(loadSections3());

        mClassDataList.add(classData8);

        ClassData classData9 = new ClassData();
        classData9.setClassId("9");
        classData9.setClassName("7th Standard");
        classData9.setSectionList(loadSections2());

        mClassDataList.add(classData9);

        ClassData classData10 = new ClassData();
        classData10.setClassId("10");
        classData10.setClassName("8th Standard");
        classData10.setSectionList(loadSections3());

        mClassDataList.add(classData10);

        ClassData classData11 = new ClassData();
        classData11.setClassId("11");
        classData11.setClassName("9th Standard");
        classData11.setSectionList(loadSections2());

        mClassDataList.add(classData11);

        ClassData classData12 = new ClassData();
        classData12.setClassId("12");
        classData12.setClassName("10th Standard");
        classData12.setSectionList(loadSections4());

        mClassDataList.add(classData12);

        ClassData classData13 = new ClassData();
        classData13.setClassId("13");
        classData13.setClassName("11th Standard");
        classData13.setSectionList(loadSections1());

        mClassDataList.add(classData13);

        ClassData classData14 = new ClassData();
        classData14.setClassId("14");
        classData14.setClassName("12th Standard");
        classData14.setSectionList(loadSections1());

        mClassDataList.add(classData14);
    }

    /**
     * Builds sections A and B with ids "1" and "2".
     */
    private List<ClassData.Section> loadSections1()
    {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        // Every section gets a fresh list from loadTimeTable, so no two sections share one
        // timetable list.
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);

        return sectionList;
    }

    /**
     * Builds four sections, A to D, with ids "1" to "4". Section ids restart at "1" in every
     * builder, so a section id is only unique together with its class id, which is how
     * TimeTableActivity sends them.
     */
    private List<ClassData.Section> loadSections2()
    {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        sectionList.add(section3);

        ClassData.Section section4 = new ClassData.Section();
        section4.setSectionId("4");
        section4.setSectionName("D");
        section4.setTimeTableList(loadTimeTable());
        sectionList.add(section4);

        return sectionList;
    }

    /**
     * Builds ten sections, A to J, with ids "1" to "10", each in the same pattern as the smaller
     * builders.
     */
    private List<ClassData.Section> loadSections3()
    {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        sectionList.add(section3);

        ClassData.Section section4 = new ClassData.Section();
        section4.setSectionId("4");
        section4.setSectionName("D");
        section4.setTimeTableList(loadTimeTable());
        sectionList.add(section4);

        ClassData.Section section5 = new ClassData.Section();
        section5.setSectionId("5");
        section5.setSectionName("E");
        section5.setTimeTableList(loadTimeTable());
        sectionList.add(section5);

        ClassData.Section section6 = new ClassData.Section();
        section6.setSectionId("6");
        section6.setSectionName("F");
        section6.setTimeTableList(loadTimeTable());
        sectionList.add(section6);

        ClassData.Section section7 = new ClassData.Section();
        section7.setSectionId("7");
        section7.setSectionName("G");
        section7.setTimeTableList(loadTimeTable());
        sectionList.add(section7);

        ClassData.Section section8 = new ClassData.Section();
        section8.setSectionId("8");
        section8.setSectionName("H");
        section8.setTimeTableList(loadTimeTable());
        sectionList.add(section8);

        ClassData.Section section9 = new ClassData.Section();
        section9.setSectionId("9");
        section9.setSectionName("I");
        section9.setTimeTableList(loadTimeTable());
        sectionList.add(section9);

        ClassData.Section section10 = new ClassData.Section();
        section10.setSectionId("10");
        section10.setSectionName("J");
        section10.setTimeTableList(loadTimeTable());
        sectionList.add(section10);

        return sectionList;
    }

    /**
     * Builds three sections, A to C, with ids "1" to "3".
     */
    private List<ClassData.Section> loadSections4()
    {
        List<ClassData.Section> sectionList = new ArrayList<>();
        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        sectionList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        sectionList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        sectionList.add(section3);

        return sectionList;
    }

    /**
     * Returns a new, empty ArrayList on each call, so every section built above holds no timetable
     * entries.
     */
    private List<TimeTable> loadTimeTable()
    {
        List<TimeTable> timeTableList = new ArrayList<>();
        return timeTableList;
    }
}
