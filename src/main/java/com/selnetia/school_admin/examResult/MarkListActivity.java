/*
 * Shows one exam's marks as a tabbed pager with one page per subject. The caller hands over a
 * title, the subject results and a JSON search string, and the activity uses the class and section
 * ids in that string to request the subject catalogue from CommunicationManager. When the response
 * arrives through the AcademicEventSubscriber callback, the result subjects are matched to
 * catalogue entries by name, and each match becomes a MarkListFragment tab that gets the same
 * search string. Page changes are forwarded to pages that implement PageSelectedListener, and Back
 * first returns to the first page before it closes the screen.
 */
package com.selnetia.school_admin.examResult;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.GsonBuilder;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.examResult.fragment.MarkListFragment;
import com.selnetia.school_admin.model.Subject;
import com.selnetia.school_admin.model.SubjectMarkReport;
import com.selnetia.school_admin.model.SubjectPassFailReport;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MarkListActivity extends AppActivity implements AcademicEventSubscriber {

    public static final String LOG_TAG = "MarkListActivity";
    private MarkListActivity mActivity;

    @BindView(R.id.ivActionLogo)
    ImageView ivActionLogo;

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.tabLayoutMarkList)
    TabLayout tabLayoutMarkList;

    @BindView(R.id.vpMarkList)
    CustomViewPager vpMarkList;

    @BindView(R.id.toolbar)
    Toolbar toolbar;

    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;

    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    private List<SubjectMarkReport> mSubjectMarkReportList = new ArrayList<>();
    private List<SubjectMarkReport.TotalMarks> totalMarksObtainedList = new ArrayList<>();

    /**
     * Subject results from the launching intent; their order sets the order of the tabs built
     * later.
     */
    List<SubjectPassFailReport.SubjectResult> mSubjectResultList = new ArrayList<>();
    /**
     * Catalogue subjects that matched a result by name; it fills in the subject response callback
     * and is never cleared, so every entry becomes one pager page and one tab.
     */
    List<Subject> mSubjectList=new ArrayList<>();
    /**
     * Position last passed to dispatchPageSelection; -1 means no page has been reported yet, so
     * there is nothing to unselect.
     */
    private int mSelectedTabPosition = -1;

    /**
     * Launches this screen; search should be a JSON object string with class_id and section_id,
     * which is parsed in loadAcademicSubject and also handed unchanged to every page.
     */
    public static void start(Activity activity, String title, List<SubjectPassFailReport.SubjectResult> subjectList,
            String search) {
        Intent intent = new Intent(activity, MarkListActivity.class);
        intent.putExtra("Title", title);
        // The cast requires the caller's list to actually be an ArrayList, otherwise it throws
        // ClassCastException before the activity starts.
        intent.putParcelableArrayListExtra("SubjectList", (ArrayList<SubjectPassFailReport.SubjectResult>) subjectList);
        intent.putExtra("key_Search_obj", search);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mark_list);
        // Binding has to come before setHeader, because the annotated view fields stay null until
        // ButterKnife fills them.
        ButterKnife.bind(this);
        setHeader();
        // The subject request is made only when the intent carries a non-empty SubjectList;
        // otherwise the screen keeps its header, but the pager never gets an adapter and stays
        // empty.
        if (getIntent() != null && AppUtil.isListNotEmpty(getIntent().getParcelableArrayListExtra("SubjectList"))) {
            mSubjectResultList = getIntent().getParcelableArrayListExtra("SubjectList");
            loadAcademicSubject();
        }
    }

    // Set values for default header
    private void setHeader() {
        // The action logo is tinted white and forced to the toolbar logo dimension.
        ivActionLogo.setImageDrawable(getDrawable(R.drawable.ic_exam_results));
        ImageViewCompat.setImageTintList(ivActionLogo, ColorStateList.valueOf(ContextCompat.getColor(mActivity, R.color.white)));
        // getDimension returns a float in pixels; the cast truncates it, so 47.9 px becomes 47.
        int logoSize = (int) getResources().getDimension(R.dimen.dimen_custom_toolbar_logo);
        // The size is written straight into the existing layout params; this runs in onCreate
        // before the first layout pass, so the new size is used when the view is first measured.
        ivActionLogo.getLayoutParams().width = logoSize;
        ivActionLogo.getLayoutParams().height = logoSize;

        // Back Button
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));


        // If the Title extra fails TextUtil.isValidString, the generic exam-result string from
        // resources is shown instead.
        if (TextUtil.isValidString(getIntent().getStringExtra("Title"))) {
            tvToolbarTitle.setText(getIntent().getStringExtra("Title"));
        } else {
            tvToolbarTitle.setText(getString(R.string.menu_exam_result));
        }
    }


    /**
     * The toolbar back arrow goes through onBackPressed, so it follows the same
     * return-to-first-page rule as the system Back key.
     */
    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // With three pages and page 2 showing, the first Back jumps to page 0 and a second Back
        // leaves the activity.
        if (vpMarkList.getCurrentItem() != 0) {
            vpMarkList.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Reads the class and section from the search extra and asks the server for that
     * class-section's subjects; the answer comes back asynchronously in
     * onGetSubjectByClassSectionCompleted, because this activity passes itself as the subscriber.
     */
    public void loadAcademicSubject() {
        // Gson turns the search string into a JSONObject; a null or empty extra gives null here,
        // which leads to the generic error toast below.
        JSONObject data = new GsonBuilder().create().fromJson(getIntent().getStringExtra("key_Search_obj"), JSONObject.class);
        if (data != null){
            String classId = "", sectionId = "";
            try {
                 // getString throws JSONException for a missing key; the exception is only printed
                 // and the request still goes out with whatever ids were read before the failure.
                 classId = data.getString("class_id");
                 sectionId = data.getString("section_id");
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The progress indicator is shown before the connectivity check, so each branch after
            // it must hide it: the offline branch here, and the response callback otherwise.
            showProgress();
            if (AppUtil.isNetworkAvailable(mActivity)) {
                CommunicationManager.getInstance().getSubjectByClassSection(classId,sectionId,mActivity);
            } else {
                hideProgress();
                ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
            }
        } else{
            // No progress was shown in this branch, so there is nothing to hide before the toast.
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    /**
     * Dispatch page selection.
     *
     * @param position the position
     */
    private void dispatchPageSelection(int position) {
        // The newly selected page is notified first and the previous one second; the field is then
        // moved on so that the next call unselects this page.
        final PageSelectedListener listener = getPage(position);
        if (listener != null) {
            listener.onPageSelected(position);
        }
        // On the first dispatch the field is still -1, so only the select callback runs; a later
        // swipe from page 0 to page 2 selects 2, unselects 0 and stores 2.
        if (mSelectedTabPosition != -1) {
            final PageSelectedListener unselectedPageListener = getPage(mSelectedTabPosition);
            if (unselectedPageListener != null) {
                unselectedPageListener.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    /**
     * Returns a page based on the position of the pager.
     *
     * @param position the Position of the current page
     * @return {@link PageSelectedListener}
     */
    private PageSelectedListener getPage(int position) {
        // Requires the adapter to be set already; instantiateItem gives back the page object for
        // that position, and anything that does not implement PageSelectedListener is treated as
        // no listener.
        Object page = vpMarkList.getAdapter().instantiateItem(vpMarkList, position);
        if (page instanceof PageSelectedListener) {
            return (PageSelectedListener) page;
        }
        return null;
    }

    /**
     * This method sets view pager and view pager adapter.
     * after initialise the view pager, it setup the tab header
     */
    private void setViewPager() {
        // The adapter has to exist before setupWithViewPager, which builds one tab per adapter
        // page; setupTabTitle runs last because it decorates those tabs.
        createViewPager(vpMarkList);
        // Swiping between subject pages is turned on for the custom pager.
        vpMarkList.setEnableSwipe(true);
        vpMarkList.setCurrentItem(0);
        tabLayoutMarkList.setupWithViewPager(vpMarkList);
        setupTabTitle();
    }

    /**
     * This methods sets adapter for view pager.
     *
     * @param viewPager view pager
     */
    private void createViewPager(ViewPager viewPager) {
        // With no matched subjects, no adapter or page listener is installed, and getPage must not
        // be called.
        if (AppUtil.isListNotEmpty(mSubjectList)) {
            AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
            if(getIntent() !=null){
                getIntent().getStringExtra("key_Search_obj");
            }
            for (int i = 0; i < mSubjectList.size(); i++) {
                // One page per matched subject, in mSubjectList order; each one gets its Subject
                // and the raw search string, and the tab title is left blank because setupTabTitle
                // draws the title in a custom view.
                adapter.addFrag(MarkListFragment.newInstance(mSubjectList.get(i),getIntent().getStringExtra("key_Search_obj")), "");
            }
            viewPager.setAdapter(adapter);
            // The page-change listener added below only reports later changes, so the first page
            // is announced by hand; post runs it after the current pass so the adapter has been
            // attached first.
            vpMarkList.post(() -> dispatchPageSelection(0));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    // Selection is posted instead of dispatched right away, so the work runs after
                    // the pager's own page-change handling has returned.
                    vpMarkList.post(new Runnable() {
                        @Override
                        public void run() {
                            dispatchPageSelection(position);
                        }
                    });
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

        }
    }

    /**
     * Method to return the absolute page number in the view pager
     *
     * @param relativeOffset the relative offset value
     * @return int
     */
    private int getItem(int relativeOffset) {
        return vpMarkList.getCurrentItem() + relativeOffset;
    }

    /**
     * This method setup a tab header.
     */
    private void setupTabTitle() {
        // Builds one title per matched subject in the same order as the pages, so index i of this
        // list labels tab i.
        List<TabItem> tabTexts = new ArrayList<>();
        for (int i=0;i< mSubjectList.size();i++){
            tabTexts.add(new TabItem(mSubjectList.get(i).getSubjectName()));
        }

        // setupWithViewPager created one tab per page, so the tab count equals the size of
        // mSubjectList and tabTexts.get(i) stays in range.
        for (int i = 0; i < tabLayoutMarkList.getTabCount(); i++) {
            TabLayout.Tab setTab = this.tabLayoutMarkList.getTabAt(i);
            if (setTab != null) {
                // The header is inflated with the tab layout as parent but not attached to it, so
                // its layout params resolve correctly and the tab takes ownership of the view.
                setTab.setCustomView(LayoutInflater.from(mActivity)
                        .inflate(R.layout.custom_tab_header, tabLayoutMarkList, false));
                if (setTab.getCustomView() != null) {
                    TextView tabTitle = setTab.getCustomView().findViewById(R.id.tvTabTitle);
                    tabTitle.setText(tabTexts.get(i).getTabTitle());
                    // setTextSize with a plain float uses scaled pixels, so 15 here means 15sp.
                    tabTitle.setTextSize(15);
                    // The selector resource is loaded as a color state list, so the title color
                    // follows the tab's selected state without extra code.
                    tabTitle.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }

    /**
     * Required by AcademicEventSubscriber; this screen only issues the class-and-section subject
     * request, so the exam, subject and class responses are left empty.
     */
    @Override
    public void onGetExamCompleted(ExamGetResponse o) {

    }

    @Override
    public void onGetSubjectCompleted(SubjectGetResponse o) {

    }

    @Override
    public void onGetClassCompleted(ClassGetResponse o) {

    }

    @Override
    public void onGetSubjectByClassSectionCompleted(SubjectGetResponse subjectGetResponse) {
        // Hides the indicator that loadAcademicSubject showed before the request, whatever the
        // outcome of the response.
        hideProgress();
        // A null or unsuccessful response, or an empty side of the match, ends here quietly: no
        // pager is built and no message is shown.
        if (subjectGetResponse != null && subjectGetResponse.isSuccess()) {
            if (AppUtil.isListNotEmpty(subjectGetResponse.getData()) && AppUtil.isListNotEmpty(mSubjectResultList)){
                // The outer loop over the intent's results keeps their order; for example, results
                // [Maths, Science] and catalogue [Science, Maths, Art] give pages Maths then
                // Science, and Art is dropped.
                for (SubjectPassFailReport.SubjectResult subjectResult:mSubjectResultList) {
                    for (Subject subjectInfo: subjectGetResponse.getData()) {
                        // The match is a case-sensitive equals on subject names, and every result
                        // needs a non-null subject info; if a name appears twice in the catalogue,
                        // it is added twice and gets two pages.
                        if (subjectResult.getSubjectInfo().getSubjectName().equals(subjectInfo.getSubjectName()))
                            mSubjectList.add(new Subject(subjectInfo.getSubjectId(),subjectInfo.getSubjectName(),subjectInfo.getOrderId()));
                    }
                }
                // The pager is set up only once at least one name has matched.
                if (AppUtil.isListNotEmpty(mSubjectList)){
                    setViewPager();
                }
            }
        }
    }

    private List<SubjectMarkReport> loadSubjectMarkReport() {
        List<SubjectMarkReport> subjectMarkReportList = new ArrayList<>();
        SubjectMarkReport subjectMarkReport1 = new SubjectMarkReport();
        subjectMarkReport1.setSubject("Tamil");
        subjectMarkReport1.setTotalMark("100");
        subjectMarkReport1.setMarkLists(loadMarkList1());
        subjectMarkReportList.add(subjectMarkReport1);
        SubjectMarkReport subjectMarkReport2 = new SubjectMarkReport();
        subjectMarkReport2.setSubject("English");
        subjectMarkReport2.setTotalMark("100");
        subjectMarkReport2.setMarkLists(loadMarkList2());
        subjectMarkReportList.add(subjectMarkReport2);
        SubjectMarkReport subjectMarkReport3 = new SubjectMarkReport();
        subjectMarkReport3.setSubject("Maths");
        subjectMarkReport3.setTotalMark("100");
        subjectMarkReport3.setMarkLists(loadMarkList3());
        subjectMarkReportList.add(subjectMarkReport3);
        SubjectMarkReport subjectMarkReport4 = new SubjectMarkReport();
        subjectMarkReport4.setSubject("Science");
        subjectMarkReport4.setTotalMark("100");
        subjectMarkReport4.setMarkLists(loadMarkList4());
        subjectMarkReportList.add(subjectMarkReport4);
        SubjectMarkReport subjectMarkReport5 = new SubjectMarkReport();
        subjectMarkReport5.setSubject("Social");
        subjectMarkReport5.setTotalMark("100");
        subjectMarkReport5.setMarkLists(loadMarkList5());
        subjectMarkReportList.add(subjectMarkReport5);
        return subjectMarkReportList;
    }

    private List<SubjectMarkReport.MarkList> loadMarkList1() {
        List<SubjectMarkReport.MarkList> markList = new ArrayList<SubjectMarkReport.MarkList>();
        SubjectMarkReport.MarkList markList1 = new SubjectMarkReport.MarkList("1202060", "Anil Mehta", "85");
        markList.add(markList1);
        SubjectMarkReport.MarkList markList2 = new SubjectMarkReport.MarkList("1202061", "Bala Iyer", "91");
        markList.add(markList2);
        SubjectMarkReport.MarkList markList3 = new SubjectMarkReport.MarkList("1202062", "Chitra Nair", "78");
        markList.add(markList3);
        SubjectMarkReport.MarkList markList4 = new SubjectMarkReport.MarkList("1202063", "Dinesh", "60");
        markList.add(markList4);
        SubjectMarkReport.MarkList markList5 = new SubjectMarkReport.MarkList("1202064", "Elango Pillai", "88");
        markList.add(markList5);
        SubjectMarkReport.MarkList markList6 = new SubjectMarkReport.MarkList("1202065", "Farhan Ali", "85");
        markList.add(markList6);
        SubjectMarkReport.MarkList markList7 = new SubjectMarkReport.MarkList("1202066", "Ganesh Rao", "90");
        markList.add(markList7);
        SubjectMarkReport.MarkList markList8 = new SubjectMarkReport.MarkList("1202067", "Ishaan", "30");
        markList.add(markList8);
        SubjectMarkReport.MarkList markList9 = new SubjectMarkReport.MarkList("1202068", "Jatin Shah", "65");
        markList.add(markList9);
        SubjectMarkReport.MarkList markList10 = new SubjectMarkReport.MarkList("1202069", "Karthik Menon", "91");
        markList.add(markList10);
        SubjectMarkReport.MarkList markList11 = new SubjectMarkReport.MarkList("1202070", "Lokesh Reddy", "82");
        markList.add(markList11);
        SubjectMarkReport.MarkList markList12 = new SubjectMarkReport.MarkList("1202071", "Madhavan Sen", "81");
        markList.add(markList12);
        SubjectMarkReport.MarkList markList13 = new SubjectMarkReport.MarkList("1202072", "Nikhil Joshi", "50");
        markList.add(markList13);
        SubjectMarkReport.MarkList markList14 = new SubjectMarkReport.MarkList("1202073", "Omkar Patil", "70");
        markList.add(markList14);
        SubjectMarkReport.MarkList markList15 = new SubjectMarkReport.MarkList("1202074", "Pranav", "99");
        markList.add(markList15);
        SubjectMarkReport.MarkList markList16 = new SubjectMarkReport.MarkList("1202075", "Qasim", "56");
        markList.add(markList16);
        SubjectMarkReport.MarkList markList17 = new SubjectMarkReport.MarkList("1202076", "Ramesh Bhat", "78");
        markList.add(markList17);
        SubjectMarkReport.MarkList markList18 = new SubjectMarkReport.MarkList("1202077", "Suresh Varma", "89");
        markList.add(markList18);
        SubjectMarkReport.MarkList markList19 = new SubjectMarkReport.MarkList("1202078", "Tarun", "82");
        markList.add(markList19);
        SubjectMarkReport.MarkList markList20 = new SubjectMarkReport.MarkList("1202079", "Uday", "84");
        markList.add(markList20);
        SubjectMarkReport.MarkList markList21 = new SubjectMarkReport.MarkList("1202080", "Vikram Hegde", "60");
        markList.add(markList21);
        SubjectMarkReport.MarkList markList22 = new SubjectMarkReport.MarkList("1202081", "Yash", "65");
        markList.add(markList22);
        return markList;
    }

    private List<SubjectMarkReport.MarkList> loadMarkList2() {
        List<SubjectMarkReport.MarkList> markList = new ArrayList<SubjectMarkReport.MarkList>();
        SubjectMarkReport.MarkList markList1 = new SubjectMarkReport.MarkList("1202060", "Anil Mehta", "55");
        markList.add(markList1);
        SubjectMarkReport.MarkList markList2 = new SubjectMarkReport.MarkList("1202061", "Bala Iyer", "91");
        markList.add(markList2);
        SubjectMarkReport.MarkList markList3 = new SubjectMarkReport.MarkList("1202062", "Chitra Nair", "78");
        markList.add(markList3);
        SubjectMarkReport.MarkList markList4 = new SubjectMarkReport.MarkList("1202063", "Dinesh", "30");
        markList.add(markList4);
        SubjectMarkReport.MarkList markList5 = new SubjectMarkReport.MarkList("1202064", "Elango Pillai", "28");
        markList.add(markList5);
        SubjectMarkReport.MarkList markList6 = new SubjectMarkReport.MarkList("1202065", "Farhan Ali", "85");
        markList.add(markList6);
        SubjectMarkReport.MarkList markList7 = new SubjectMarkReport.MarkList("1202066", "Ganesh Rao", "90");
        markList.add(markList7);
        SubjectMarkReport.MarkList markList8 = new SubjectMarkReport.MarkList("1202067", "Ishaan", "60");
        markList.add(markList8);
        SubjectMarkReport.MarkList markList9 = new SubjectMarkReport.MarkList("1202068", "Jatin Shah", "75");
        markList.add(markList9);
        SubjectMarkReport.MarkList markList10 = new SubjectMarkReport.MarkList("1202069", "Karthik Menon", "91");
        markList.add(markList10);
        SubjectMarkReport.MarkList markList11 = new SubjectMarkReport.MarkList("1202070", "Lokesh Reddy", "20");
        markList.add(markList11);
        SubjectMarkReport.MarkList markList12 = new SubjectMarkReport.MarkList("1202071", "Madhavan Sen", "71");
        markList.add(markList12);
        SubjectMarkReport.MarkList markList13 = new SubjectMarkReport.MarkList("1202072", "Nikhil Joshi", "50");
        markList.add(markList13);
        SubjectMarkReport.MarkList markList14 = new SubjectMarkReport.MarkList("1202073", "Omkar Patil", "70");
        markList.add(markList14);
        SubjectMarkReport.MarkList markList15 = new SubjectMarkReport.MarkList("1202074", "Pranav", "99");
        markList.add(markList15);
        SubjectMarkReport.MarkList markList16 = new SubjectMarkReport.MarkList("1202075", "Qasim", "26");
        markList.add(markList16);
        SubjectMarkReport.MarkList markList17 = new SubjectMarkReport.MarkList("1202076", "Ramesh Bhat", "28");
        markList.add(markList17);
        SubjectMarkReport.MarkList markList18 = new SubjectMarkReport.MarkList("1202077", "Suresh Varma", "89");
        markList.add(markList18);
        SubjectMarkReport.MarkList markList19 = new SubjectMarkReport.MarkList("1202078", "Tarun", "82");
        markList.add(markList19);
        SubjectMarkReport.MarkList markList20 = new SubjectMarkReport.MarkList("1202079", "Uday", "84");
        markList.add(markList20);
        SubjectMarkReport.MarkList markList21 = new SubjectMarkReport.MarkList("1202080", "Vikram Hegde", "60");
        markList.add(markList21);
        SubjectMarkReport.MarkList markList22 = new SubjectMarkReport.MarkList("1202081", "Yash", "80");
        markList.add(markList22);
        return markList;
    }

    private List<SubjectMarkReport.MarkList> loadMarkList3() {
        List<SubjectMarkReport.MarkList> markList = new ArrayList<SubjectMarkReport.MarkList>();
        SubjectMarkReport.MarkList markList1 = new SubjectMarkReport.MarkList("1202060", "Anil Mehta", "90");
        markList.add(markList1);
        SubjectMarkReport.MarkList markList2 = new SubjectMarkReport.MarkList("1202061", "Bala Iyer", "91");
        markList.add(markList2);
        SubjectMarkReport.MarkList markList3 = new SubjectMarkReport.MarkList("1202062", "Chitra Nair", "78");
        markList.add(markList3);
        SubjectMarkReport.MarkList markList4 = new SubjectMarkReport.MarkList("1202063", "Dinesh", "50");
        markList.add(markList4);
        SubjectMarkReport.MarkList markList5 = new SubjectMarkReport.MarkList("1202064", "Elango Pillai", "28");
        markList.add(markList5);
        SubjectMarkReport.MarkList markList6 = new SubjectMarkReport.MarkList("1202065", "Farhan Ali", "85");
        markList.add(markList6);
        SubjectMarkReport.MarkList markList7 = new SubjectMarkReport.MarkList("1202066", "Ganesh Rao", "90");
        markList.add(markList7);
        SubjectMarkReport.MarkList markList8 = new SubjectMarkReport.MarkList("1202067", "Ishaan", "40");
        markList.add(markList8);
        SubjectMarkReport.MarkList markList9 = new SubjectMarkReport.MarkList("1202068", "Jatin Shah", "65");
        markList.add(markList9);
        SubjectMarkReport.MarkList markList10 = new SubjectMarkReport.MarkList("1202069", "Karthik Menon", "91");
        markList.add(markList10);
        SubjectMarkReport.MarkList markList11 = new SubjectMarkReport.MarkList("1202070", "Lokesh Reddy", "82");
        markList.add(markList11);
        SubjectMarkReport.MarkList markList12 = new SubjectMarkReport.MarkList("1202071", "Madhavan Sen", "31");
        markList.add(markList12);
        SubjectMarkReport.MarkList markList13 = new SubjectMarkReport.MarkList("1202072", "Nikhil Joshi", "50");
        markList.add(markList13);
        SubjectMarkReport.MarkList markList14 = new SubjectMarkReport.MarkList("1202073", "Omkar Patil", "32");
        markList.add(markList14);
        SubjectMarkReport.MarkList markList15 = new SubjectMarkReport.MarkList("1202074", "Pranav", "99");
        markList.add(markList15);
        SubjectMarkReport.MarkList markList16 = new SubjectMarkReport.MarkList("1202075", "Qasim", "56");
        markList.add(markList16);
        SubjectMarkReport.MarkList markList17 = new SubjectMarkReport.MarkList("1202076", "Ramesh Bhat", "78");
        markList.add(markList17);
        SubjectMarkReport.MarkList markList18 = new SubjectMarkReport.MarkList("1202077", "Suresh Varma", "89");
        markList.add(markList18);
        SubjectMarkReport.MarkList markList19 = new SubjectMarkReport.MarkList("1202078", "Tarun", "82");
        markList.add(markList19);
        SubjectMarkReport.MarkList markList20 = new SubjectMarkReport.MarkList("1202079", "Uday", "84");
        markList.add(markList20);
        SubjectMarkReport.MarkList markList21 = new SubjectMarkReport.MarkList("1202080", "Vikram Hegde", "60");
        markList.add(markList21);
        SubjectMarkReport.MarkList markList22 = new SubjectMarkReport.MarkList("1202081", "Yash", "65");
        markList.add(markList22);
        return markList;
    }

    private List<SubjectMarkReport.MarkList> loadMarkList4() {
        List<SubjectMarkReport.MarkList> markList = new ArrayList<SubjectMarkReport.MarkList>();
        SubjectMarkReport.MarkList markList1 = new SubjectMarkReport.MarkList("1202060", "Anil Mehta", "88");
        markList.add(markList1);
        SubjectMarkReport.MarkList markList2 = new SubjectMarkReport.MarkList("1202061", "Bala Iyer", "91");
        markList.add(markList2);
        SubjectMarkReport.MarkList markList3 = new SubjectMarkReport.MarkList("1202062", "Chitra Nair", "78");
        markList.add(markList3);
        SubjectMarkReport.MarkList markList4 = new SubjectMarkReport.MarkList("1202063", "Dinesh", "60");
        markList.add(markList4);
        SubjectMarkReport.MarkList markList5 = new SubjectMarkReport.MarkList("1202064", "Elango Pillai", "28");
        markList.add(markList5);
        SubjectMarkReport.MarkList markList6 = new SubjectMarkReport.MarkList("1202065", "Farhan Ali", "85");
        markList.add(markList6);
        SubjectMarkReport.MarkList markList7 = new SubjectMarkReport.MarkList("1202066", "Ganesh Rao", "90");
        markList.add(markList7);
        SubjectMarkReport.MarkList markList8 = new SubjectMarkReport.MarkList("1202067", "Ishaan", "20");
        markList.add(markList8);
        SubjectMarkReport.MarkList markList9 = new SubjectMarkReport.MarkList("1202068", "Jatin Shah", "65");
        markList.add(markList9);
        SubjectMarkReport.MarkList markList10 = new SubjectMarkReport.MarkList("1202069", "Karthik Menon", "91");
        markList.add(markList10);
        SubjectMarkReport.MarkList markList11 = new SubjectMarkReport.MarkList("1202070", "Lokesh Reddy", "82");
        markList.add(markList11);
        SubjectMarkReport.MarkList markList12 = new SubjectMarkReport.MarkList("1202071", "Madhavan Sen", "61");
        markList.add(markList12);
        SubjectMarkReport.MarkList markList13 = new SubjectMarkReport.MarkList("1202072", "Nikhil Joshi", "50");
        markList.add(markList13);
        SubjectMarkReport.MarkList markList14 = new SubjectMarkReport.MarkList("1202073", "Omkar Patil", "70");
        markList.add(markList14);
        SubjectMarkReport.MarkList markList15 = new SubjectMarkReport.MarkList("1202074", "Pranav", "99");
        markList.add(markList15);
        SubjectMarkReport.MarkList markList16 = new SubjectMarkReport.MarkList("1202075", "Qasim", "56");
        markList.add(markList16);
        SubjectMarkReport.MarkList markList17 = new SubjectMarkReport.MarkList("1202076", "Ramesh Bhat", "78");
        markList.add(markList17);
        SubjectMarkReport.MarkList markList18 = new SubjectMarkReport.MarkList("1202077", "Suresh Varma", "89");
        markList.add(markList18);
        SubjectMarkReport.MarkList markList19 = new SubjectMarkReport.MarkList("1202078", "Tarun", "82");
        markList.add(markList19);
        SubjectMarkReport.MarkList markList20 = new SubjectMarkReport.MarkList("1202079", "Uday", "84");
        markList.add(markList20);
        SubjectMarkReport.MarkList markList21 = new SubjectMarkReport.MarkList("1202080", "Vikram Hegde", "60");
        markList.add(markList21);
        SubjectMarkReport.MarkList markList22 = new SubjectMarkReport.MarkList("1202081", "Yash", "35");
        markList.add(markList22);
        return markList;
    }

    private List<SubjectMarkReport.MarkList> loadMarkList5() {
        List<SubjectMarkReport.MarkList> markList = new ArrayList<SubjectMarkReport.MarkList>();
        SubjectMarkReport.MarkList markList1 = new SubjectMarkReport.MarkList("1202060", "Anil Mehta", "85");
        markList.add(markList1);
        SubjectMarkReport.MarkList markList2 = new SubjectMarkReport.MarkList("1202061", "Bala Iyer", "91");
        markList.add(markList2);
        SubjectMarkReport.MarkList markList3 = new SubjectMarkReport.MarkList("1202062", "Chitra Nair", "78");
        markList.add(markList3);
        SubjectMarkReport.MarkList markList4 = new SubjectMarkReport.MarkList("1202063", "Dinesh", "60");
        markList.add(markList4);
        SubjectMarkReport.MarkList markList5 = new SubjectMarkReport.MarkList("1202064", "Elango Pillai", "28");
        markList.add(markList5);
        SubjectMarkReport.MarkList markList6 = new SubjectMarkReport.MarkList("1202065", "Farhan Ali", "85");
        markList.add(markList6);
        SubjectMarkReport.MarkList markList7 = new SubjectMarkReport.MarkList("1202066", "Ganesh Rao", "90");
        markList.add(markList7);
        SubjectMarkReport.MarkList markList8 = new SubjectMarkReport.MarkList("1202067", "Ishaan", "30");
        markList.add(markList8);
        SubjectMarkReport.MarkList markList9 = new SubjectMarkReport.MarkList("1202068", "Jatin Shah", "65");
        markList.add(markList9);
        SubjectMarkReport.MarkList markList10 = new SubjectMarkReport.MarkList("1202069", "Karthik Menon", "91");
        markList.add(markList10);
        SubjectMarkReport.MarkList markList11 = new SubjectMarkReport.MarkList("1202070", "Lokesh Reddy", "82");
        markList.add(markList11);
        SubjectMarkReport.MarkList markList12 = new SubjectMarkReport.MarkList("1202071", "Madhavan Sen", "31");
        markList.add(markList12);
        SubjectMarkReport.MarkList markList13 = new SubjectMarkReport.MarkList("1202072", "Nikhil Joshi", "50");
        markList.add(markList13);
        SubjectMarkReport.MarkList markList14 = new SubjectMarkReport.MarkList("1202073", "Omkar Patil", "70");
        markList.add(markList14);
        SubjectMarkReport.MarkList markList15 = new SubjectMarkReport.MarkList("1202074", "Pranav", "99");
        markList.add(markList15);
        SubjectMarkReport.MarkList markList16 = new SubjectMarkReport.MarkList("1202075", "Qasim", "56");
        markList.add(markList16);
        SubjectMarkReport.MarkList markList17 = new SubjectMarkReport.MarkList("1202076", "Ramesh Bhat", "78");
        markList.add(markList17);
        SubjectMarkReport.MarkList markList18 = new SubjectMarkReport.MarkList("1202077", "Suresh Varma", "89");
        markList.add(markList18);
        SubjectMarkReport.MarkList markList19 = new SubjectMarkReport.MarkList("1202078", "Tarun", "82");
        markList.add(markList19);
        SubjectMarkReport.MarkList markList20 = new SubjectMarkReport.MarkList("1202079", "Uday", "84");
        markList.add(markList20);
        SubjectMarkReport.MarkList markList21 = new SubjectMarkReport.MarkList("1202080", "Vikram Hegde", "60");
        markList.add(markList21);
        SubjectMarkReport.MarkList markList22 = new SubjectMarkReport.MarkList("1202081", "Yash", "35");
        markList.add(markList22);
        return markList;
    }

    /**
     * Holds the title text for one tab header while setupTabTitle pairs titles with tabs by index.
     */
    private static class TabItem {
        private String tabTitle;

        /**
         * Instantiates a new Tab item.
         *
         * @param title the title
         */
        TabItem(String title) {
            this.tabTitle = title;
        }

        /**
         * Gets tab title.
         *
         * @return the tab title
         */
        String getTabTitle() {
            return tabTitle;
        }

        /**
         * Sets tab title.
         *
         * @param tabTitle the tab title
         */
        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }
    }
}
