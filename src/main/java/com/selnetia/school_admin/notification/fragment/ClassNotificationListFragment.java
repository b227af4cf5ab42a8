/*
 * Shows the school's classes in a list and lets the user send a notification to one class, to
 * several selected classes, or to selected sections of one class. When the hosting pager selects
 * this page, the class list is requested from the server, and the response callback stores it,
 * builds the adapter and installs a back-key handler. Row taps and long presses come back through
 * the adapter listener: a long press starts class selection, and a plain tap either toggles
 * selection or moves the expanded row. The floating button opens the notification dialog for
 * whatever is selected, and closing that dialog or pressing back clears the selection.
 */
package com.selnetia.school_admin.notification.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.ClassGetResponse;
import com.selnetia.school_admin.api.response.ExamGetResponse;
import com.selnetia.school_admin.api.response.SubjectGetResponse;
import com.selnetia.school_admin.api.subscriber.AcademicEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppFragment;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.notification.adapter.AdapterClassNotification;
import com.selnetia.school_admin.notification.dialog.NotificationDialogFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;

import java.util.ArrayList;
import java.util.List;

public class ClassNotificationListFragment extends AppFragment implements PageSelectedListener, AcademicEventSubscriber {

    public static final String LOG_TAG = "ClassNotificationListFragment";

    @BindView(R.id.rvClass)
    RecyclerView rvStudent;
    /**
     * Hidden until a class or section is selected; the listener callbacks show and hide it, and
     * isListSelected hides it again when the selection is cleared.
     */
    @BindView(R.id.fabClassSendNotification)
    FloatingActionButton fabSendNotification;

    /**
     * The adapter holds this list by reference, so the selection flags toggled on its ClassData
     * items are what both the adapter and the send button read; onGetClassCompleted swaps in the
     * server's list.
     */
    private List<ClassData> mClassDataList = new ArrayList<>();
    /**
     * Replaced with a new list before every send, so a later send never adds to a list already
     * handed to a dialog.
     */
    private List<ClassData> mSelectedClassDataList = new ArrayList<>();
    /**
     * Null until the first non-empty class list arrives; isListSelected and the click handlers
     * dereference it, so they depend on setRecyclerClassList having run.
     */
    private AdapterClassNotification mAdapterClass;

    /**
     * Passes an empty arguments bundle; the fragment takes no parameters.
     */
    public static ClassNotificationListFragment newInstance() {
        Bundle args = new Bundle();
        ClassNotificationListFragment fragment = new ClassNotificationListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // ButterKnife fills rvStudent and fabSendNotification from this root and hooks up the
        // button click; the views can be used only after this bind.
        View rootView = inflater.inflate(R.layout.fragment_class_notification_list, container, false);
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Progress is shown before the request. onGetClassCompleted hides it on any response, and the
     * offline branch hides it at once and shows a toast instead of calling the server.
     */
    private void loadClassDataList() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            CommunicationManager.getInstance().getClassList(ClassNotificationListFragment.this);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * An empty list does nothing and leaves any earlier adapter in place. Otherwise a fresh layout
     * manager and adapter are attached over mClassDataList, and the back-key handler is installed,
     * which needs the fragment's view to exist.
     */
    private void setRecyclerClassList() {
        if (AppUtil.isListNotEmpty(mClassDataList)) {
            rvStudent.setLayoutManager(new LinearLayoutManager(mActivity));
            mAdapterClass = new AdapterClassNotification(mActivity, mClassDataList, mClassItemListener);
            rvStudent.setAdapter(mAdapterClass);
            onBackPressedListener();
        }
    }

    /**
     * Index of the class whose row was last tapped outside selection mode; the send button reads
     * that class's sections. It starts at 0, so before any tap the button looks at the first
     * class.
     */
    int sectionSelectedClassPosition;

    /**
     * Adapter callbacks. Throughout, a valid string from getSelectedItem is the test for whether
     * class selection is active.
     */
    AdapterClassNotification.ClassItemListener mClassItemListener = new AdapterClassNotification.ClassItemListener() {

        @Override
        public void onSendClassNotification(View view, int position) {
            // Sends to one class directly: the tapped class is wrapped in a fresh one-item list
            // and the class dialog opens. No close listener is attached on this path, so
            // dismissing the dialog leaves any selection as it was.
            ClassData classData = mClassDataList.get(position);
            mSelectedClassDataList = new ArrayList<>();
            mSelectedClassDataList.add(classData);
            FragmentManager fragmentManager = getFragmentManager();
            NotificationDialogFragment alertDialog = NotificationDialogFragment.classInstance("ClassNotification", mSelectedClassDataList);
            // getFragmentManager returns null once the fragment is detached; in that case the
            // dialog is not shown.
            if (fragmentManager != null) {
                alertDialog.show(fragmentManager, "fragment_notification");
            }
        }

        @Override
        public void onSectionSelected(boolean isSectionSelected) {
            // Copies the adapter's flag onto the button: visible when true, gone when false.
            fabSendNotification.setVisibility(isSectionSelected ? View.VISIBLE : View.GONE);
            Log.i(LOG_TAG, "" + isSectionSelected);
        }

        @Override
        public void onViewItemClick(View view, View relativeClass, View linearSections, CardView cardSectionBox, int position) {

            // In selection mode a tap toggles the class, just as a long press does; outside it, a
            // tap changes which row is expanded.
            ClassData classData = mClassDataList.get(position);
            if (TextUtil.isValidString(mAdapterClass.getSelectedItem())) {
                // A selected class gets the highlighted background and its section box is hidden
                // and made unclickable, so sections cannot be picked for a class that is itself
                // selected.
                classData.setSelected(!classData.isSelected());
                if (classData.isSelected()) {
                    relativeClass.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_selected));
                    cardSectionBox.setVisibility(View.INVISIBLE);
                    cardSectionBox.setClickable(false);
                } else {
                    relativeClass.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_not_selected));
                    cardSectionBox.setClickable(true);
                    cardSectionBox.setVisibility(View.VISIBLE);
                }
                // Recomputed after the toggle: deselecting the last class makes getSelectedItem
                // invalid, which hides the button.
                fabSendNotification.setVisibility(!TextUtil.isValidString(mAdapterClass.getSelectedItem()) ? View.GONE : View.VISIBLE);
            } else {

                // Remembered so the send button knows which class's sections to read.
                sectionSelectedClassPosition = position;
                int previousSelectedItemIndex = mAdapterClass.getSelectedItemPosition();
                mAdapterClass.setSelectedItemPosition(position);
                // Example: row 3 is expanded and row 3 is tapped again, so previous 3 equals 3 and
                // its sections collapse if open. Tapping row 5 instead rebinds rows 3 and 5, so
                // the adapter redraws both against the new selected position.
                if (previousSelectedItemIndex == mAdapterClass.getSelectedItemPosition()) {
                    if (linearSections.getVisibility() == View.VISIBLE) {
                        AppUtil.collapse(linearSections);
                    }
                } else {
                    mAdapterClass.notifyItemChanged(previousSelectedItemIndex);
                    mAdapterClass.notifyItemChanged(mAdapterClass.getSelectedItemPosition());
                }

                // Focus goes to the row first and moves to the sections view only after the 200 ms
                // post, once the rebinds above have had a chance to run.
                view.requestFocus();
                view.postDelayed(() -> linearSections.requestFocus(), 200);
            }
        }

        @Override
        public void onViewItemLongClick(View view, View relativeClass, View linearSections, CardView cardSectionBox, int position) {
            ClassData classData = mClassDataList.get(position);
            // A long press acts only while no class is selected, so it is what starts selection
            // mode. After that, long presses are ignored and plain taps do the toggling.
            if (!TextUtil.isValidString(mAdapterClass.getSelectedItem())) {
                classData.setSelected(!classData.isSelected());
                if (classData.isSelected()) {
                    relativeClass.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_selected));
                    cardSectionBox.setVisibility(View.INVISIBLE);
                    cardSectionBox.setClickable(false);
                } else {
                    relativeClass.setBackground(mActivity.getDrawable(R.drawable.bg_class_notification_not_selected));
                    cardSectionBox.setClickable(true);
                    cardSectionBox.setVisibility(View.VISIBLE);
                }
                // The long-pressed row also becomes the adapter's selected position; if that
                // changes it, only the old row is rebound.
                int previousSelectedItemIndex = mAdapterClass.getSelectedItemPosition();
                mAdapterClass.setSelectedItemPosition(position);
                if (previousSelectedItemIndex == mAdapterClass.getSelectedItemPosition()) {
                    if (linearSections.getVisibility() == View.VISIBLE) {
                        AppUtil.collapse(linearSections);
                    }
                } else {
                    mAdapterClass.notifyItemChanged(previousSelectedItemIndex);
                }
                // The long-pressed row's sections are collapsed in every case, so the newly
                // selected class is left with its sections closed.
                if (linearSections.getVisibility() == View.VISIBLE) {
                    AppUtil.collapse(linearSections);
                }

                // Shown as soon as the toggle leaves a selection in place, and hidden if the
                // toggle cleared it.
                fabSendNotification.setVisibility(!TextUtil.isValidString(mAdapterClass.getSelectedItem()) ? View.GONE : View.VISIBLE);
            }
        }
    };

    @OnClick(R.id.fabClassSendNotification)
    public void fabSendNotificationClicked() {

        // Sections take priority. If any section of the class at sectionSelectedClassPosition is
        // marked selected, the section dialog gets that one class; otherwise every selected class
        // goes to the class dialog.
        List<ClassData.Section> sectionList = new ArrayList<>();
        List<ClassData.Section> sectionDataList = mClassDataList.get(sectionSelectedClassPosition).getSectionList();
        for (ClassData.Section section : sectionDataList) {
            if (section.isSelected()) {
                sectionList.add(section);
                Log.i(LOG_TAG, sectionList.size() + "****" + section.getSectionName());
            }
        }
        if (AppUtil.isListNotEmpty(sectionList)) {
            mSelectedClassDataList = new ArrayList<>();
            mSelectedClassDataList.add(mClassDataList.get(sectionSelectedClassPosition));
            FragmentManager fragmentManager = getFragmentManager();
            NotificationDialogFragment alertDialog = NotificationDialogFragment.sectionInstance("SectionNotification", mSelectedClassDataList);
            // Both branches attach closeListener, so closing the dialog clears the selection and
            // hides the button.
            alertDialog.dismissListener(closeListener);
            if (fragmentManager != null) {
                alertDialog.show(fragmentManager, "fragment_notification");
            }
        } else {
            // Example: classes at indexes 1 and 4 are selected and no sections are picked, which
            // gives a two-item list in list order.
            mSelectedClassDataList = new ArrayList<>();
            for (ClassData classData : mClassDataList) {
                if (classData.isSelected()) {
                    mSelectedClassDataList.add(classData);
                }
            }
            FragmentManager fragmentManager = getFragmentManager();
            NotificationDialogFragment alertDialog = NotificationDialogFragment.classInstance("ClassNotification", mSelectedClassDataList);
            alertDialog.dismissListener(closeListener);
            if (fragmentManager != null) {
                alertDialog.show(fragmentManager, "fragment_notification");
            }
        }
    }

    /**
     * Runs isListSelected when the dialog closes; its return value is discarded.
     */
    NotificationDialogFragment.DialogCloseListener closeListener = dialog -> isListSelected();

    /**
     * Clears the class selection if one exists, hides the button and returns true; returns false
     * when nothing was selected. The back-key handler uses this result to decide whether to
     * consume the key.
     */
    public boolean isListSelected() {
        if (TextUtil.isValidString(mAdapterClass.getSelectedItem())) {
            mAdapterClass.selectAllItem(false);
            fabSendNotification.setVisibility(View.GONE);

            return true;
        } else {
            return false;
        }
    }

    public void onBackPressedListener() {
        // The root view must be focusable in touch mode and hold focus to receive key events
        // through the listener below.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        getView().setOnKeyListener((v, keyCode, event) -> {
            // Back is consumed only when a selection was cleared; with nothing selected the
            // listener returns false and normal back handling proceeds.
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                return isListSelected();
            }
            return false;
        });
    }

    /**
     * A null response only hides progress. A failure shows the server's message and keeps the
     * current list. Success with a non-empty list replaces the list reference and rebuilds the
     * adapter from it.
     */
    @Override
    public void onGetClassCompleted(ClassGetResponse classGetResponse) {
        hideProgress();
        if (classGetResponse != null) {
            if (classGetResponse.isSuccess()) {
                if (AppUtil.isListNotEmpty(classGetResponse.getClassDataList())) {
                    // The response's list becomes the adapter's backing list; a successful but
                    // empty response keeps the list already shown.
                    mClassDataList = classGetResponse.getClassDataList();
                    setRecyclerClassList();
                }
            } else {
                ToastUtil.showCenterToast(mActivity, classGetResponse.getMessage());
            }
        }
    }

    /**
     * Builds a fixed set of fourteen classes, each with an id, a name and a section list, and
     * appends them to mClassDataList, so a second call adds them again.
     */
    private void loadData() {
        ClassData classData1 = new ClassData();
        classData1.setClassId("1");
        classData1.setClassName("LKG");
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
     * Two sections, A and B, with ids 1 and 2.
     */
    private List<ClassData.Section> loadSections1() {
        List<ClassData.Section> dataList = new ArrayList<>();

        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        dataList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        dataList.add(section2);

        return dataList;
    }

    /**
     * Four sections, A to D, with ids 1 to 4.
     */
    private List<ClassData.Section> loadSections2() {
        List<ClassData.Section> dataList = new ArrayList<>();

        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        dataList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        dataList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        dataList.add(section3);

        ClassData.Section section4 = new ClassData.Section();
        section4.setSectionId("4");
        section4.setSectionName("D");
        section4.setTimeTableList(loadTimeTable());
        dataList.add(section4);

        return dataList;
    }

    /**
     * Ten sections, A to J, with ids 1 to 10.
     */
    private List<ClassData.Section> loadSections3() {
        List<ClassData.Section> dataList = new ArrayList<>();

        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        dataList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        dataList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        dataList.add(section3);

        ClassData.Section section4 = new ClassData.Section();
        section4.setSectionId("4");
        section4.setSectionName("D");
        section4.setTimeTableList(loadTimeTable());
        dataList.add(section4);

        ClassData.Section section5 = new ClassData.Section();
        section5.setSectionId("5");
        section5.setSectionName("E");
        section5.setTimeTableList(loadTimeTable());
        dataList.add(section5);

        ClassData.Section section6 = new ClassData.Section();
        section6.setSectionId("6");
        section6.setSectionName("F");
        section6.setTimeTableList(loadTimeTable());
        dataList.add(section6);

        ClassData.Section section7 = new ClassData.Section();
        section7.setSectionId("7");
        section7.setSectionName("G");
        section7.setTimeTableList(loadTimeTable());
        dataList.add(section7);

        ClassData.Section section8 = new ClassData.Section();
        section8.setSectionId("8");
        section8.setSectionName("H");
        section8.setTimeTableList(loadTimeTable());
        dataList.add(section8);

        ClassData.Section section9 = new ClassData.Section();
        section9.setSectionId("9");
        section9.setSectionName("I");
        section9.setTimeTableList(loadTimeTable());
        dataList.add(section9);

        ClassData.Section section10 = new ClassData.Section();
        section10.setSectionId("10");
        section10.setSectionName("J");
        section10.setTimeTableList(loadTimeTable());
        dataList.add(section10);

        return dataList;
    }

    /**
     * Three sections, A to C, with ids 1 to 3.
     */
    private List<ClassData.Section> loadSections4() {
        List<ClassData.Section> dataList = new ArrayList<>();

        ClassData.Section section1 = new ClassData.Section();
        section1.setSectionId("1");
        section1.setSectionName("A");
        section1.setTimeTableList(loadTimeTable());
        dataList.add(section1);

        ClassData.Section section2 = new ClassData.Section();
        section2.setSectionId("2");
        section2.setSectionName("B");
        section2.setTimeTableList(loadTimeTable());
        dataList.add(section2);

        ClassData.Section section3 = new ClassData.Section();
        section3.setSectionId("3");
        section3.setSectionName("C");
        section3.setTimeTableList(loadTimeTable());
        dataList.add(section3);

        return dataList;
    }

    /**
     * Returns a new empty list on each call, so no two sections share a timetable list.
     */
    private List<TimeTable> loadTimeTable() {
        List<TimeTable> dataList = new ArrayList<>();

        return dataList;
    }

    /**
     * Requests the class list again every time the page becomes selected; a successful non-empty
     * result replaces the shown list.
     */
    @Override
    public void onPageSelected(int pagePosition) {
        loadClassDataList();
    }

    /**
     * The exam and subject results from AcademicEventSubscriber are not used by this screen.
     */
    @Override
    public void onGetExamCompleted(ExamGetResponse examGetResponse) {

    }

    @Override
    public void onGetSubjectByClassSectionCompleted(SubjectGetResponse subjectGetResponse) {

    }

    @Override
    public void onGetSubjectCompleted(SubjectGetResponse subjectGetResponse) {

    }

    /**
     * Leaving the page changes nothing in this fragment.
     */
    @Override
    public void onPageUnSelected() {

    }
}
