/*
 * Lets the user choose a class and a section, plus an exam when opened from the dashboard, and
 * then opens a result screen for that choice. The "Source" extra given to start picks the mode in
 * onCreate. Menu mode hides the exam row and requests the class list. Dashboard mode requests the
 * exam list first, and on success onGetExamCompleted requests the class list. onGetClassCompleted
 * then fills the spinners through setSearchAdapter, each with a hint at position 0, and
 * btnSearchClicked maps the chosen positions back onto the data lists to build the title and, in
 * dashboard mode, the ids for the next screen.
 */
package com.selnetia.school_admin.examResult;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.GsonBuilder;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.Exam;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class ExamSearchActivity extends AppActivity implements AcademicEventSubscriber {
	public static final String LOG_TAG = "ExamSearchActivity";
	@BindView(R.id.tvToolbarTitle)
	TextView tvToolbarTitle;
	@BindView(R.id.ivBackButton)
	ImageView ivBackButton;
	@BindView(R.id.tvTitleActivity)
	TextView tvTitleActivity;
	@BindView(R.id.ivLogoActivity)
	ImageView ivLogoActivity;
	@BindView(R.id.spinnerExam)
	Spinner spinnerExam;
	@BindView(R.id.spinnerClass)
	Spinner spinnerClass;
	@BindView(R.id.spinnerSection)
	Spinner spinnerSection;
	/**
	 * Hidden in menu mode and shown in dashboard mode by onCreate.
	 */
	@BindView(R.id.layoutExamSearch)
	LinearLayout layoutExamSearch;
	@BindView(R.id.layoutClassSearch)
	LinearLayout layoutClassSearch;
	@BindView(R.id.layoutSectionSearch)
	LinearLayout layoutSectionSearch;
	/**
	 * The same object as this, assigned first in onCreate and used as the Context for requests,
	 * toasts, adapters and the next screens.
	 */
	private ExamSearchActivity mActivity;
	/**
	 * Classes from the last successful class response; index i backs spinnerClass position i + 1,
	 * because position 0 holds the hint.
	 */
	private List<ClassData> mClassDataList = new ArrayList<>();
	/**
	 * Sections of the class currently behind spinnerSection, in the same order as its entries
	 * after the hint; replaced, not appended to, when another class is chosen.
	 */
	private List<ClassData.Section> mSectionDataList = new ArrayList<>();
	/**
	 * Exams from the exam response; index i backs spinnerExam position i + 1.
	 */
	private List<Exam> mExamDataList = new ArrayList<>();
	/**
	 * Spinner labels; setSearchAdapter rebuilds each one with a hint at index 0 before handing it
	 * to an adapter.
	 */
	List<String> classList = new ArrayList<>();
	List<String> sectionList = new ArrayList<>();
	List<String> examList = new ArrayList<>();
	private static final String EXAM_1 = "1st Mid TermData", EXAM_2 = "Quarterly", EXAM_3 = "2nd Mid TermData", EXAM_4 = "Half Yearly", EXAM_5 = "3rd Mid TermData",
			EXAM_6 = "Annual";

	/**
	 * Opens this screen; onCreate loads data only when source is exactly "MenuExamResultActivity"
	 * or "DashboardExamResultActivity", so any other value leaves the spinners empty.
	 */
	public static void start(Activity activity, String source) {
		Intent intent = new Intent(activity, ExamSearchActivity.class);
		intent.putExtra("Source", source);
		activity.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		mActivity = this;
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_exam_search);
		ButterKnife.bind(this);
		setToolbar();
		setHeader();
		// The mode is chosen by exact string match; a source that fails TextUtil.isValidString or
		// matches neither name loads nothing.
		if (getIntent() != null && TextUtil.isValidString(getIntent().getStringExtra("Source"))) {
			if (getIntent().getStringExtra("Source").equals("MenuExamResultActivity")) {
				layoutExamSearch.setVisibility(View.GONE);
				loadClassDataList();
			} else if (getIntent().getStringExtra("Source").equals("DashboardExamResultActivity")) {
				layoutExamSearch.setVisibility(View.VISIBLE);
				// Classes are requested only after the exams arrive, in onGetExamCompleted.
				loadExamDataList();
			}
		}
	}

	private void setToolbar() {
		tvToolbarTitle.setText(getString(R.string.school_name));
		ivBackButton.setVisibility(View.VISIBLE);
		ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
	}

	private void setHeader() {
		ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_exam_results));
		tvTitleActivity.setText(getString(R.string.menu_exam_result));
	}

	@OnClick(R.id.ivBackButton)
	public void ivBackButtonClicked(View view) {
		finish();
	}

	/**
	 * Turns the three spinner choices into display names and ids; a spinner left on its hint keeps
	 * the fallback name described below and an empty id.
	 */
	@OnClick(R.id.btnSearch)
	public void btnSearchClicked(View view) {
		// Every spinner has the "Select ..." hint at position 0, so a real entry sits at position
		// p and maps to index p - 1 of its data list. Until the user picks one, each name falls
		// back to the item at position 1, or to an empty name when there is none.
		String className = itemTextAt(spinnerClass, 1), sectionName = itemTextAt(spinnerSection, 1), examName = String.valueOf(spinnerExam.getItemAtPosition(1)) + " / ";
		String classId = "", sectionId = "", examId = "";
		if (spinnerExam.getSelectedItemPosition() > 0) {
			examName = spinnerExam.getSelectedItem().toString() + " / ";
			// Position 3, for example, selects mExamDataList.get(2), the third exam, because
			// position 0 is the hint.
			examId = mExamDataList.get(spinnerExam.getSelectedItemPosition() - 1).getExamId();
		}
		if (spinnerClass.getSelectedItemPosition() > 0) {
			className = spinnerClass.getSelectedItem().toString();
			classId = mClassDataList.get(spinnerClass.getSelectedItemPosition() - 1).getClassId();
		}
		if (spinnerSection.getSelectedItemPosition() > 0) {
			sectionName = spinnerSection.getSelectedItem().toString();
			sectionId = mSectionDataList.get(spinnerSection.getSelectedItemPosition() - 1).getSectionId();
		}
		// Source is read again here, and the same two names as in onCreate choose the branch.
		if (getIntent().getStringExtra("Source").equals("DashboardExamResultActivity")) {
			// Exam "Annual", class "LKG" and section "A" give "Annual / LKG - A"; the " / "
			// separator is already part of examName.
			String title = examName + className + " - " + sectionName;
			JSONObject jsonObject = new JSONObject();
			try {
				jsonObject.put("class_id", classId);
				jsonObject.put("section_id", sectionId);
				jsonObject.put("exam_id", examId);
			} catch (JSONException e) {
				e.printStackTrace();
			}
			// The dashboard result screen opens only when TextUtil.isValidString accepts all three
			// ids; otherwise the click shows nothing.
			if (TextUtil.isValidString(classId) && TextUtil.isValidString(sectionId) && TextUtil.isValidString(examId)) {
				// The ids go as a JSONObject passed through Gson's toJson, along with the title
				// and the source.
				ExamSearchResultAnalysisFromDashboardActivity.start(mActivity, title, getIntent().getStringExtra("Source"), new GsonBuilder().create().toJson(jsonObject));
			}
		} else if (getIntent().getStringExtra("Source").equals("MenuExamResultActivity")) {
			// Menu mode passes only the title and the source; no ids leave this screen.
			String title = className + " - " + sectionName;
			ExamSearchResultAnalysisFromMenuActivity.start(mActivity, title, getIntent().getStringExtra("Source"));
		}
	}

	/**
	 * Shows progress before the request. onGetClassCompleted hides it again, or it is hidden right
	 * away when no network is available, with a toast asking the user to check the connection.
	 */
	private void loadClassDataList() {
		showProgress();
		if (AppUtil.isNetworkAvailable(mActivity)) {
			CommunicationManager.getInstance().getClassList(mActivity);
		} else {
			hideProgress();
			ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
		}
	}

	/**
	 * Same pattern as loadClassDataList, with the progress hidden in onGetExamCompleted.
	 */
	private void loadExamDataList() {
		showProgress();
		if (AppUtil.isNetworkAvailable(mActivity)) {
			CommunicationManager.getInstance().getExamList(mActivity);
		} else {
			hideProgress();
			ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
		}
	}

	/**
	 * Rebuilds the label lists from the loaded data and attaches them to the spinners. Each list
	 * starts with its hint, so labels and data stay offset by one. The exam spinner is filled only
	 * in dashboard mode with at least one exam. The class and section spinners are filled only
	 * when at least one class exists.
	 */
	private void setSearchAdapter() {

		classList = new ArrayList<>();
		sectionList = new ArrayList<>();
		examList = new ArrayList<>();
		examList.add(0, "Select Exam");
		classList.add(0, "Select Class");
		sectionList.add(0, "Select Section");
		if (getIntent().getStringExtra("Source").equals("DashboardExamResultActivity") && AppUtil.isListNotEmpty(mExamDataList)) {
			for (int i = 0; i < mExamDataList.size(); i++) {
				examList.add(mExamDataList.get(i).getExamName());
			}
			createSearchTypeAdapter(examList, spinnerExam);
		}

		if (AppUtil.isListNotEmpty(mClassDataList)) {
			for (int i = 0; i < mClassDataList.size(); i++) {
				// A purely numeric class name such as "5" gets the suffix from
				// CalendarUtil.getDateSuffix plus " Standard"; any other name, such as "LKG", is
				// shown as it is.
				if (AppUtil.isInteger(mClassDataList.get(i).getClassName())) {
					classList.add(mClassDataList.get(i).getClassName() + CalendarUtil.getDateSuffix(Integer.parseInt(mClassDataList.get(i).getClassName())) + " Standard");
				} else {
					classList.add(mClassDataList.get(i).getClassName());
				}
			}
			createSearchTypeAdapter(classList, spinnerClass);
			// Runs whenever the class choice changes, including right after the adapter is set
			// with the hint at position 0, which is ignored. Choosing a class swaps in its
			// sections and gives spinnerSection a fresh adapter, which brings the section choice
			// back to the hint.
			spinnerClass.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
				@Override
				public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
					if (position > 0) {
						ClassData classData = mClassDataList.get(position - 1);
						mSectionDataList = classData.getSectionList();
						sectionList = new ArrayList<>();
						sectionList.add(0, "Select Section");
						for (ClassData.Section sectionData : mSectionDataList) {
							sectionList.add(sectionData.getSectionName());
						}
						createSearchTypeAdapter(sectionList, spinnerSection);
					}
				}

				@Override
				public void onNothingSelected(AdapterView<?> parent) {

				}
			});
			// Before any class is chosen, the section spinner shows the sections of the first
			// class, after the hint, and mSectionDataList holds them until a class is picked in
			// the listener above.
			mSectionDataList = mClassDataList.get(0).getSectionList();
			for (ClassData.Section sectionData : mSectionDataList) {
				sectionList.add(sectionData.getSectionName());
			}
			createSearchTypeAdapter(sectionList, spinnerSection);
		}
	}

	/**
	 * Returns the label at position, or an empty name when the spinner has too few items; a
	 * spinner holding only its hint has count 1, so position 1 yields the empty name.
	 */
	private static String itemTextAt(Spinner spinner, int position) {
		return spinner.getCount() > position ? String.valueOf(spinner.getItemAtPosition(position)) : "";
	}

	/**
	 * Wraps a label list in an ArrayAdapter whose position 0 acts as a hint: drawn gray in the
	 * dropdown and disabled through isEnabled, so the user cannot pick it from the list.
	 */
	private void createSearchTypeAdapter(List searchList, Spinner searchSpinnerView) {
		ArrayAdapter<String> searchTypeAdapter = new ArrayAdapter<String>(mActivity, android.R.layout.simple_spinner_item, searchList) {

			@Override
			public View getDropDownView(int position, View convertView, ViewGroup parent) {
				View mView = super.getDropDownView(position, convertView, parent);
				TextView mSelectedText = (TextView) mView;
				if (position == 0) {
					// Set the hint text color gray
					mSelectedText.setTextColor(Color.GRAY);
				} else {
					// Dropdown rows are recycled, so each non-hint row must be set back to black
					// or it could keep the gray of a reused hint row.
					mSelectedText.setTextColor(Color.BLACK);
				}
				return mView;
			}

			@Override
			public boolean isEnabled(int position) {
				return position != 0;
			}
		};
		searchTypeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		searchSpinnerView.setAdapter(searchTypeAdapter);
	}

	/**
	 * Hides the progress from loadClassDataList, then fills the spinners on success or shows the
	 * server message on failure; a null response only hides the progress.
	 */
	@Override
	public void onGetClassCompleted(ClassGetResponse getResponse) {
		hideProgress();
		if (getResponse != null) {
			if (getResponse.isSuccess()) {
				// Replaces, rather than merges with, any earlier class list.
				mClassDataList = getResponse.getClassDataList();
				setSearchAdapter();
			} else ToastUtil.showCenterToast(mActivity, getResponse.getMessage());
		}
	}

	/**
	 * On success the class request follows, so the spinners are built only when both lists are in.
	 * A failed or null exam response stops the chain, and no spinner is filled.
	 */
	@Override
	public void onGetExamCompleted(ExamGetResponse getResponse) {
		hideProgress();
		if (getResponse != null) {
			if (getResponse.isSuccess()) {
				mExamDataList = getResponse.getExamList();
				// loadClassDataList shows the progress again right after it was hidden above.
				loadClassDataList();
			} else ToastUtil.showCenterToast(mActivity, getResponse.getMessage());
		}
	}

	private void loadData() {
		ClassData classData = new ClassData();
		classData.setClassId("1");
		classData.setClassName("LKG");
		classData.setSectionList(loadTwoSections());
		mClassDataList.add(classData);

		ClassData classUKG = new ClassData();
		classUKG.setClassId("2");
		classUKG.setClassName("UKG");
		classUKG.setSectionList(loadThreeSections());
		mClassDataList.add(classUKG);

		ClassData classFirst = new ClassData();
		classFirst.setClassId("3");
		classFirst.setClassName("1st Standard");
		classFirst.setSectionList(loadFourSections());
		mClassDataList.add(classFirst);

		ClassData classSecond = new ClassData();
		classSecond.setClassId("4");
		classSecond.setClassName("2nd Standard");
		classSecond.setSectionList(loadThreeSections());
		mClassDataList.add(classSecond);

		ClassData classThird = new ClassData();
		classThird.setClassId("5");
		classThird.setClassName("3rd Standard");
		classThird.setSectionList(loadFourSections());
		mClassDataList.add(classThird);

		ClassData classFourth = new ClassData();
		classFourth.setClassId("6");
		classFourth.setClassName("4th Standard");
		classFourth.setSectionList(loadTenSections());
		mClassDataList.add(classFourth);

		ClassData classFifth = new ClassData();
		classFifth.setClassId("7");
		classFifth.setClassName("5th Standard");
		classFifth.setSectionList(loadThreeSections());
		mClassDataList.add(classFifth);

		ClassData classSixth = new ClassData();
		classSixth.setClassId("8");
		classSixth.setClassName("6th Standard");
		classSixth.setSectionList(loadTenSections());
		mClassDataList.add(classSixth);

		ClassData classSeventh = new ClassData();
		classSeventh.setClassId("9");
		classSeventh.setClassName("7th Standard");
		classSeventh.setSectionList(loadFourSections());
		mClassDataList.add(classSeventh);

		ClassData classEigth = new ClassData();
		classEigth.setClassId("10");
		classEigth.setClassName("8th Standard");
		classEigth.setSectionList(loadTenSections());
		mClassDataList.add(classEigth);

		ClassData classNineth = new ClassData();
		classNineth.setClassId("11");
		classNineth.setClassName("9th Standard");
		classNineth.setSectionList(loadFourSections());
		mClassDataList.add(classNineth);

		ClassData classTenth = new ClassData();
		classTenth.setClassId("12");
		classTenth.setClassName("10th Standard");
		classTenth.setSectionList(loadThreeSections());
		mClassDataList.add(classTenth);

		ClassData classEleventh = new ClassData();
		classEleventh.setClassId("13");
		classEleventh.setClassName("11th Standard");
		classEleventh.setSectionList(loadTwoSections());
		mClassDataList.add(classEleventh);

		ClassData classTwelth = new ClassData();
		classTwelth.setClassId("14");
		classTwelth.setClassName("12th Standard");
		classTwelth.setSectionList(loadTwoSections());
		mClassDataList.add(classTwelth);
	}

	private List<ClassData.Section> loadTwoSections() {
		List<ClassData.Section> list = new ArrayList<>();
		ClassData.Section section = new ClassData.Section();
		section.setSectionId("1");
		section.setSectionName("A");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("2");
		section.setSectionName("B");
		section.setTimeTableList(loadTimeTable());
		list.add(section);
		return list;
	}

	private List<ClassData.Section> loadFourSections() {
		List<ClassData.Section> list = new ArrayList<>();
		ClassData.Section section = new ClassData.Section();
		section.setSectionId("1");
		section.setSectionName("A");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("2");
		section.setSectionName("B");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("3");
		section.setSectionName("C");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("4");
		section.setSectionName("D");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		return list;
	}

	private List<ClassData.Section> loadTenSections() {
		List<ClassData.Section> list = new ArrayList<>();
		ClassData.Section section = new ClassData.Section();
		section.setSectionId("1");
		section.setSectionName("A");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("2");
		section.setSectionName("B");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("3");
		section.setSectionName("C");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("4");
		section.setSectionName("D");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("5");
		section.setSectionName("E");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("6");
		section.setSectionName("F");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("7");
		section.setSectionName("G");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("8");
		section.setSectionName("H");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("9");
		section.setSectionName("I");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("10");
		section.setSectionName("J");
		section.setTimeTableList(loadTimeTable());
		list.add(section);
		return list;
	}

	private List<ClassData.Section> loadThreeSections() {
		List<ClassData.Section> list = new ArrayList<>();
		ClassData.Section section = new ClassData.Section();
		section.setSectionId("1");
		section.setSectionName("A");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("2");
		section.setSectionName("B");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		section = new ClassData.Section();
		section.setSectionId("3");
		section.setSectionName("C");
		section.setTimeTableList(loadTimeTable());
		list.add(section);

		return list;
	}

	private List<TimeTable> loadTimeTable() {
		List<TimeTable> timeTableList = new ArrayList<>();
		return timeTableList;
	}

	@Override
	public void onGetSubjectCompleted(SubjectGetResponse getResponse) {

	}

	@Override
	public void onGetSubjectByClassSectionCompleted(SubjectGetResponse getResponse) {

	}
}
