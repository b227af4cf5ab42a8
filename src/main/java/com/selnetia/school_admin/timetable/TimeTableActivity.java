/*
 * Shows one class section's weekly timetable as swipeable day pages. onCreate reads the title,
 * class and section from the launching Intent, but only when its "Source" extra is
 * "TimetableActivity". loadTimetableData then asks CommunicationManager for the timetable, and
 * onGetTimeTableCompleted receives the reply, stores its day list in mDayList and builds the
 * pager. createViewPager makes one DayFragment per day and opens on the page whose name matches
 * today's English weekday. It routes page changes through dispatchPageSelection, which tells the
 * newly shown page it is selected and the previously shown one it is not, while the arrow buttons
 * step one page back or forward.
 */
package com.selnetia.school_admin.timetable;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.response.TimeTableGetResponse;
import com.selnetia.school_admin.api.subscriber.TimeTableEventSubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.ClassData;
import com.selnetia.school_admin.model.TimeTable;
import com.selnetia.school_admin.timetable.fragment.DayFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TimeTableActivity extends AppActivity implements TimeTableEventSubscriber
{
    public static final String LOG_TAG = TimeTableActivity.class.getSimpleName();

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.tvDay)
    TextView tvDay;
    @BindView(R.id.vpTimetable)
    CustomViewPager viewPager;
    @BindView(R.id.ivArrowLeft)
    ImageButton ivArrowLeft;

    /**
     * Value of the "Source" extra; any other value leaves the screen empty because no request is
     * made.
     */
    private String KEY_SOURCE;
    private TimeTableActivity mActivity;
    private String title;
    private ClassData mClassData;
    private ClassData.Section mSectionData;
    /**
     * Days of the fetched timetable, replaced wholesale by onGetTimeTableCompleted; index i here
     * is page i of the pager.
     */
    private List<TimeTable.Day> mDayList = new ArrayList<>();
    /**
     * Page last reported as selected by dispatchPageSelection; -1 means none yet, so the first
     * dispatch sends no unselect call.
     */
    private int mSelectedTabPosition = -1;

    public static void start(Activity activity)
    {
        activity.startActivity(new Intent(activity, TimeTableActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_time_table);
        ButterKnife.bind(this);
        setToolbar();

        KEY_SOURCE = getIntent().getStringExtra("Source");
        // Extras are read, and the timetable requested, only when the caller gave this source; the
        // string passes TextUtil.isValidString before equals is called on it.
        if (TextUtil.isValidString(KEY_SOURCE) && KEY_SOURCE.equals("TimetableActivity"))
        {
            title = getIntent().getStringExtra("Title");
            mClassData = getIntent().getParcelableExtra("ClassData");
            mSectionData = getIntent().getParcelableExtra("SectionData");

            // Both objects are required because the request is built from their class id and
            // section id.
            if (mClassData != null && mSectionData != null)
                loadTimetableData();
        }
    }

    private void setToolbar()
    {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader(String title)
    {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_timetable));
        tvTitleActivity.setText(title);
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked()
    {
        onBackPressed();
    }

    /**
     * Sends the request with this activity as subscriber, so the reply comes back through
     * onGetTimeTableCompleted, which hides the progress shown here; with no network, progress is
     * hidden at once and a toast is shown instead.
     */
    public void loadTimetableData()
    {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity))
        {
            CommunicationManager.getInstance().getTimeTable(mClassData.getClassId(), mSectionData.getSectionId(), mActivity);
        } else
        {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    /**
     * Notifies the page at position first, then the page at mSelectedTabPosition, then records
     * position. Example: moving from page 2 to page 3 calls onPageSelected(3) on page 3 and
     * onPageUnSelected() on page 2. Pages whose object is not a PageSelectedListener are skipped.
     */
    private void dispatchPageSelection(int position)
    {

        PageSelectedListener listener = getPage(position);
        if (listener != null)
        {
            listener.onPageSelected(position);
        }
        if (mSelectedTabPosition != -1)
        {
            listener = getPage(mSelectedTabPosition);
            if (listener != null)
            {
                listener.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    /**
     * Gets the page object through the adapter's instantiateItem for that position, and returns
     * null when it does not implement PageSelectedListener; the adapter set in createViewPager
     * must already be in place.
     */
    private PageSelectedListener getPage(int position)
    {
        Object o = viewPager.getAdapter().instantiateItem(viewPager, position);
        if (!(o instanceof PageSelectedListener))
        {
            return null;
        }
        return (PageSelectedListener) o;
    }

    private void setViewPager()
    {
        createViewPager(viewPager);
        viewPager.setEnableSwipe(true);
    }

    private void createViewPager(ViewPager viewPager)
    {
        // With an empty day list nothing is built and the pager keeps no adapter.
        if (AppUtil.isListNotEmpty(mDayList))
        {
            AdapterFragment fragmentAdapter = new AdapterFragment(getSupportFragmentManager());

            for (int i = 0; i < mDayList.size(); i++)
            {
                // Each fragment receives its day and its index, so page order follows mDayList
                // order.
                DayFragment dayFragment = DayFragment.newInstance(mDayList.get(i), i);
                fragmentAdapter.addFrag(dayFragment, "");
            }

            viewPager.setAdapter(fragmentAdapter);
            // Posted so the displayed page is notified only after the current pass that attached
            // the adapter has finished.
            viewPager.post(() -> dispatchPageSelection(viewPager.getCurrentItem()));

            // Today's weekday in English, e.g. "Monday", is compared case-insensitively with every
            // day name; if several match the last wins, and if none matches the pager stays on
            // page 0.
            String currentDay = new SimpleDateFormat("EEEE", Locale.ENGLISH).format(new Date());
            for (int i = 0; i < mDayList.size(); i++)
            {
                if (mDayList.get(i).getDayName().toLowerCase().equals(currentDay.toLowerCase()))
                {
                    // Jumps without animation before the listener below is added, so that listener
                    // hears nothing of this move; the posted dispatch above reads getCurrentItem
                    // only when it runs, after this loop, and so reports this page.
                    viewPager.setCurrentItem(i);
                }
            }

            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener()
            {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
                {
                    // Runs on every scroll step, keeping the day label on the day at the reported
                    // position.
                    setDay(mDayList.get(position));
                }

                @Override
                public void onPageSelected(int position)
                {
                    viewPager.post(new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            dispatchPageSelection(position);
                            // The left arrow's visibility is set only here, so until the first
                            // page change it keeps whatever state the layout gives it.
                            if (position == 0)
                            {
                                ivArrowLeft.setVisibility(View.INVISIBLE);
                            } else
                            {
                                ivArrowLeft.setVisibility(View.VISIBLE);
                            }
                        }
                    });
                }

                @Override
                public void onPageScrollStateChanged(int state)
                {
                }
            });
        }

    }

    public List<TimeTable.Day> getTimeTableList()
    {
        return mDayList;
    }

    public void setDay(TimeTable.Day day)
    {
        tvDay.setText(day.getDayName());
    }

    @OnClick(R.id.ivArrowLeft)
    public void ivArrowLeftClicked()
    {
        // ViewPager clamps the target to the valid page range, so on page 0 this stays on page 0.
        viewPager.setCurrentItem(getItem(-1), true);
    }

    @OnClick(R.id.ivArrowRight)
    public void ivArrowRightClicked()
    {
        viewPager.setCurrentItem(getItem(+1), true);
    }

    /**
     * Current page plus the offset, e.g. page 3 with -1 gives 2; no bounds are applied here.
     */
    private int getItem(int i)
    {
        return viewPager.getCurrentItem() + i;
    }

    @Override
    public void onGetTimeTableCompleted(TimeTableGetResponse timeTableGetResponse)
    {
        // Progress is hidden on every reply; a null response does nothing else.
        hideProgress();
        if (timeTableGetResponse != null)
        {
            if (timeTableGetResponse.isSuccess())
            {
                mDayList = timeTableGetResponse.getTimeTable().getDays();

                // Only a non-empty day list sets the header and builds the pager, so an empty
                // timetable leaves the screen blank.
                if (AppUtil.isListNotEmpty(mDayList))
                {
                    setHeader(title);
                    setViewPager();
                    getFragmentManager().beginTransaction().addToBackStack(LOG_TAG);
                }
            } else
            {
                ToastUtil.showCenterToast(mActivity, timeTableGetResponse.getMessage());
            }
        }
    }
}
