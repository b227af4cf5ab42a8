/*
 * Shows two notification list pages, the group list and then the class list, in a swipeable pager
 * with a tab strip. onCreate binds the views, fills the toolbar and header, builds the pager and
 * tabs, and then reports the first page as selected. Each later page change is posted to the pager
 * and passed to dispatchPageSelection. That method tells the new page it is selected and the
 * previous one, held in mSelectedTabPosition, that it is unselected. Back returns to the first tab
 * before it leaves the activity.
 */
package com.selnetia.school_admin.notification;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.notification.fragment.ClassNotificationListFragment;
import com.selnetia.school_admin.notification.fragment.GroupNotificationListFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

public class NotificationCategoryActivity extends AppActivity{

    public static final String LOG_TAG = NotificationCategoryActivity.class.getSimpleName();

    private NotificationCategoryActivity mActivity;

    // UI Reference
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.tabLayoutNotification)
    TabLayout tabLayoutNotification;
    @BindView(R.id.vpNotificationCategory)
    CustomViewPager vpNotificationCategory;
    /**
     * -1 means no page has been dispatched yet, so the first dispatch sends no unselect call.
     */
    private int mSelectedTabPosition = -1;

    /**
     * Starts the screen with no extras; it needs none.
     */
    public static void start(Activity mActivity) {
        Intent intent = new Intent(mActivity, NotificationCategoryActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_category2);
        // Must run before setToolbar, setHeader and setViewPager, which all use fields bound here.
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

    private void setHeader() {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_group_message));
        tvTitleActivity.setText(getString(R.string.menu_notification_message));
    }

    /**
     * Method used to add @param position to the Page Selected from Viewpager
     */
    private void dispatchPageSelection(int position) {
        // Example: a swipe from tab 0 to tab 1 calls onPageSelected(1) on page 1, then
        // onPageUnSelected() on page 0, and stores 1.
        PageSelectedListener pageSelectedListener = getPage(position);
        if (pageSelectedListener != null) {
            pageSelectedListener.onPageSelected(position);
        }
        if (mSelectedTabPosition != -1) {
            pageSelectedListener = getPage(mSelectedTabPosition);
            if (pageSelectedListener != null) {
                pageSelectedListener.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    private PageSelectedListener getPage(int position) {
        // Gets the page object at position from the adapter. Pages that do not implement
        // PageSelectedListener give null, and callers then skip them.
        Object object = vpNotificationCategory.getAdapter()
                .instantiateItem(vpNotificationCategory, position);
        if (!(object instanceof PageSelectedListener)) {
            return null;
        }

        return (PageSelectedListener) object;
    }

    /**
     * Set View Pager
     */
    private void setViewPager() {
        vpNotificationCategory.setEnableSwipe(true);
        //Prepare View Pager & bind it to Tab layout
        createViewPager(vpNotificationCategory);
        // setupWithViewPager creates one tab per adapter page, so setupTabTitle must run after
        // this line to find those tabs.
        tabLayoutNotification.setupWithViewPager(vpNotificationCategory);
        setupTabTitle();
    }

    /**
     * Create and assign a new Adapter to the Viewpager
     *
     * @param pages ViewPager
     */
    private void createViewPager(ViewPager pages) {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        // The adding order fixes the tab indices: 0 is the group list and 1 is the class list. The
        // titles are empty because the custom tab views supply the text.
        adapter.addFrag(GroupNotificationListFragment.newInstance(), "");
        adapter.addFrag(ClassNotificationListFragment.newInstance(), "");
        pages.setAdapter(adapter);
        // Dispatched by hand because the page change listener does not fire for the page shown
        // first. Posting it lets the adapter set up its pages before getPage asks for them.
        vpNotificationCategory.post(() -> dispatchPageSelection(0));
        pages.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Posted so the dispatch runs after the pager finishes its own selection callback.
                vpNotificationCategory.post(new Runnable() {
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

    // Tab Title Helper Class
    private static class TabItem {
        private String tabTitle;

        TabItem(String title) {
            tabTitle = title;
        }

        String getTabTitle() {
            return tabTitle;
        }

        public void setTabTitle(String tabTitle) {
            this.tabTitle = tabTitle;
        }
    }

    /**
     * Setup Tab Title for tabs
     */
    private void setupTabTitle() {
        // The titles are indexed by tab position, so there must be at least as many titles as
        // tabs; otherwise get() throws at the setText call.
        List<TabItem> tabTitle = new ArrayList<>();
        tabTitle.add(new TabItem(getString(R.string.label_group)));
        tabTitle.add(new TabItem(getString(R.string.label_members)));

        for (int tabCount = 0; tabCount < tabLayoutNotification.getTabCount(); tabCount++) {
            TabLayout.Tab tab = tabLayoutNotification.getTabAt(tabCount);
            if (tab != null) {
                // Inflated with the tab layout as parent for layout params, but not attached to
                // it; setCustomView puts it in place.
                tab.setCustomView(LayoutInflater.from(mActivity)
                        .inflate(R.layout.custom_tab_header, tabLayoutNotification, false));
                if (tab.getCustomView() != null) {
                    TextView textView = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    textView.setText(tabTitle.get(tabCount).getTabTitle());
                    textView.setTextSize(15f);
                    // Uses a colour state list from the selector resource, so the title colour
                    // follows the tab's selected state.
                    textView.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View mView) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // On any tab but the first, back goes to tab 0, and that page change is dispatched as
        // usual. Example: on tab 1 the first back shows tab 0 and a second back leaves the screen.
        if (vpNotificationCategory.getCurrentItem() != 0) {
            vpNotificationCategory.setCurrentItem(0);
        } else
            super.onBackPressed();
    }
}
