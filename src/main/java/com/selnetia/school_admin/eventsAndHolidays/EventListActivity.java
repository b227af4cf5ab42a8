/*
 * Hosts two tabbed pages, an event list and a holiday list, in a pager with swiping turned off, so
 * pages change through the tab strip. onCreate fills the toolbar and header, then builds the
 * adapter, links the TabLayout to the pager and replaces each tab with a custom icon-and-title
 * view. Page changes reach the pages through dispatchPageSelection, which tells the new page it is
 * selected and the previous one it is unselected, remembering the last position in
 * mSelectedTabPosition. The floating button opens AddNewEventActivity for a result, and the result
 * code picks which page gets a fresh selection call.
 */
package com.selnetia.school_admin.eventsAndHolidays;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.eventsAndHolidays.fragment.EventFragment;
import com.selnetia.school_admin.eventsAndHolidays.fragment.HolidayFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class EventListActivity extends AppActivity {

    public static final String LOG_TAG = "EventListActivity";

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;

    @BindView(R.id.fabAddEvent)
    FloatingActionButton fabAddEvent;

    @BindView(R.id.tabLayoutEvent)
    TabLayout tabLayoutEvent;

    @BindView(R.id.vpEvent)
    CustomViewPager vpEvent;

    private EventListActivity mActivity;

    /**
     * -1 means no page has been dispatched yet, so the first dispatch sends no unselected call.
     */
    private int  mSelectedTabPosition = -1;

    int previousScrollY;

    /**
     * onActivityResult below branches on the result code only, not on these request codes.
     */
    public static final int HOLIDAY_REQUEST_CODE = 1;
    public static final int EVENT_REQUEST_CODE = 2;
    int mResult;

    public static void start(Activity mActivity){
        Intent intent = new Intent(mActivity, EventListActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events_list);
        ButterKnife.bind(this);

        setToolbar();
        setHeader();
        setViewPager();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader(){
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_events_holidays));
        tvTitleActivity.setText(getString(R.string.menu_events_and_holidays));
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    /**
     * The new page is told first, then the old one. With mSelectedTabPosition 0 and i 1, page 1
     * gets onPageSelected(1), page 0 gets onPageUnSelected, and the position becomes 1. Calling
     * again with the same i only repeats onPageSelected. The pager's visible page is not changed
     * here.
     */
    private void dispatchPageSelection(int i) {
        PageSelectedListener currentPage = getPage(i);
        if (currentPage != null) {
            currentPage.onPageSelected(i);
        }
        if (mSelectedTabPosition != -1 && mSelectedTabPosition != i) {
            currentPage = getPage(mSelectedTabPosition);
            if (currentPage != null) {
                currentPage.onPageUnSelected();
            }
        }
        mSelectedTabPosition = i;
    }

    private PageSelectedListener getPage(int position) {
        // Gets the page object from the adapter; a page that does not implement
        // PageSelectedListener gives null, and callers skip it.
        Object object = vpEvent.getAdapter().instantiateItem(vpEvent, position);
        if (!(object instanceof PageSelectedListener)) {
            return null;
        }
        return (PageSelectedListener) object;
    }

    private void setViewPager() {
        vpEvent.setEnableSwipe(false);
        createViewPager(vpEvent);
        // setupWithViewPager creates one tab per adapter page. setupTabTitle must run after it,
        // because it walks getTabCount and replaces the empty titles given to addFrag.
        tabLayoutEvent.setupWithViewPager(vpEvent);
        setupTabTitle();
    }

    private void createViewPager(ViewPager viewPager) {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        // The order of addFrag fixes the positions: 0 is events and 1 is holidays. The tabTitle
        // list and onActivityResult depend on this same order.
        adapter.addFrag(EventFragment.studentInstance(), "");
        adapter.addFrag(HolidayFragment.studentInstance(), "");
        viewPager.setAdapter(adapter);
        // Posting delays the first dispatch until the pager has been laid out. The listener added
        // below reports only later changes, so page 0 gets its first call here.
        vpEvent.post(() -> dispatchPageSelection(0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // The dispatch is posted so it runs after the pager's own selection callback has
                // returned.
                vpEvent.post(new Runnable() {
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

    private void setupTabTitle() {
        List<TabItem> tabTitle = new ArrayList<>();

        tabTitle.add(new TabItem(
                getString(R.string.label_event), getDrawable(R.drawable.ic_event)
        ));
        tabTitle.add(new TabItem(
                getString(R.string.label_holiday), getDrawable(R.drawable.ic_holiday)
        ));

        // tabTitle.get(i) assumes at most two tabs; a third adapter page would throw
        // IndexOutOfBoundsException here.
        for (int i = 0; i < tabLayoutEvent.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutEvent.getTabAt(i);
            if (tab != null) {
                tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header_event_holiday, tabLayoutEvent, false));
                if (tab.getCustomView() != null) {
                    ImageView imageViewHome = tab.getCustomView().findViewById(R.id.ivTab);
                    imageViewHome.setImageDrawable(tabTitle.get(i).getTabIcon());
                    // The same colour state list tints the icon and colours the title, so both
                    // follow the tab's state together.
                    imageViewHome.setImageTintList(getResources().getColorStateList(R.drawable.selector_textview));
                    TextView textViewHome = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    textViewHome.setText(tabTitle.get(i).getTabTitle());
                    textViewHome.setTextSize(15);
                    textViewHome.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }

    @OnClick(R.id.fabAddEvent)
    public void fabAddEventClicked(){
        Intent intent = new Intent(mActivity, AddNewEventActivity.class);
        intent.putExtra("Source", "EventListActivity");
        startActivityForResult(intent,HOLIDAY_REQUEST_CODE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result code of 2 re-dispatches page 0 (events) and 1 re-dispatches page 1 (holidays).
        // Any other code, including RESULT_OK (-1) and RESULT_CANCELED (0), does nothing. This
        // only notifies a page; it does not move the pager.
        if(resultCode == 2){
            vpEvent.post(() -> dispatchPageSelection(0));
        }else if(resultCode==1){
            vpEvent.post(() -> dispatchPageSelection(1));
        }
    }

    private void scrollChangeListener(){

    }

    /**
     * Pairs a title and an icon for one tab; setupTabTitle reads only the getters.
     */
    private static class TabItem {
        private String tabTitle;
        private Drawable tabIcon;

        TabItem(String tabTitle, Drawable tabIcon) {
            this.tabTitle = tabTitle;
            this.tabIcon = tabIcon;
        }

        String getTabTitle() {
            return tabTitle;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }

        public Drawable getTabIcon() {
            return tabIcon;
        }

        public void setTabIcon(Drawable tabIcon) {
            this.tabIcon = tabIcon;
        }
    }
}
