/*
 * Sets up the toolbar, the header and a two-page ViewPager with tabs, then forwards page changes
 * to the pages as selected and unselected calls. Page changes and the first page's start are each
 * posted to the view's queue and go through dispatchPageSelection, which remembers the last
 * notified position so the previous page can be told it lost selection. The tab headers are
 * replaced with custom views after the TabLayout is linked to the pager.
 */
package com.selnetia.school_admin.staffs;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AdapterFragment;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.staffs.fragment.NonTeachingStaffsListFragment;
import com.selnetia.school_admin.staffs.fragment.TeachingStaffsListFragment;
import com.selnetia.school_admin.utils.PageSelectedListener;
import com.selnetia.school_admin.utils.customui.customView.CustomViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * Two tabs, the teaching and the non-teaching staff lists. Pages that implement
 * PageSelectedListener are told when they gain or lose selection.
 */
public class StaffCategoryActivity extends AppActivity {
    /**
     * Used as the inflater context for the custom tab headers.
     */
    private StaffCategoryActivity mActivity;
    TextView tvToolbarTitle;
    ImageView ivBackButton;
    TextView tvTitleActivity;
    ImageView ivLogoActivity;
    TabLayout tabLayoutStaffs;
    CustomViewPager vpStaffs;
    // Variable
    private int mSelectedTabPosition = -1;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, StaffCategoryActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_staff_category);
        tvToolbarTitle = findViewById(R.id.tvToolbarTitle);
        ivBackButton = findViewById(R.id.ivBackButton);
        tvTitleActivity = findViewById(R.id.tvTitleActivity);
        ivLogoActivity = findViewById(R.id.ivLogoActivity);
        tabLayoutStaffs = findViewById(R.id.tabLayoutStaffs);
        vpStaffs = findViewById(R.id.vpStaffs);
        // Routed through onBackPressed so the button follows the same tab rule as the system back
        // key.
        ivBackButton.setOnClickListener(v -> onBackPressed());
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
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_staffs));
        tvTitleActivity.setText(getString(R.string.menu_staffs));
    }

    @Override
    public void onBackPressed() {
        // Back from the second tab returns to the first; back from the first closes the screen.
        if (vpStaffs.getCurrentItem() != 0) {
            vpStaffs.setCurrentItem(0);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Notifies the new page, then tells the previous one it lost selection.
     */
    private void dispatchPageSelection(int position) {
        PageSelectedListener next = getPage(position);
        if (next != null) {
            next.onPageSelected(position);
        }
        // Moving from page 0 to 1 tells page 1 it is selected, then page 0 that it is not, and
        // stores 1; selecting the same page again only repeats onPageSelected.
        if (mSelectedTabPosition != -1 && mSelectedTabPosition != position) {
            PageSelectedListener previous = getPage(mSelectedTabPosition);
            if (previous != null) {
                previous.onPageUnSelected();
            }
        }
        mSelectedTabPosition = position;
    }

    private PageSelectedListener getPage(int position) {
        // getAdapter() is already set when this runs, since dispatches are only posted after
        // setAdapter; the adapter's instantiateItem supplies the page's fragment.
        Object fragment = vpStaffs.getAdapter().instantiateItem(vpStaffs, position);
        if (!(fragment instanceof PageSelectedListener)) {
            return null;
        }
        return (PageSelectedListener) fragment;
    }

    private void setViewPager() {
        vpStaffs.setEnableSwipe(true);
        createViewPager(vpStaffs);
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views have to be
        // applied after it.
        tabLayoutStaffs.setupWithViewPager(vpStaffs);
        setupTabTitle();
    }

    private void createViewPager(ViewPager viewPager) {
        AdapterFragment adapter = new AdapterFragment(getSupportFragmentManager());
        // The add order fixes positions 0 and 1, which onBackPressed and the tab titles rely on.
        adapter.addFrag(TeachingStaffsListFragment.newInstance(), "Teaching Staffs");
        adapter.addFrag(NonTeachingStaffsListFragment.newInstance(), "Non Teaching Staffs");
        viewPager.setAdapter(adapter);
        // ViewPager fires no onPageSelected for the first page, so it is notified here.
        vpStaffs.post(() -> dispatchPageSelection(0));
        viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(final int position) {
                // Posting defers the dispatch until the pager finishes handling the change.
                vpStaffs.post(() -> dispatchPageSelection(position));
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupTabTitle() {
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add(getString(R.string.menu_teaching_staffs));
        tabTitles.add(getString(R.string.menu_non_teaching_staffs));

        // Titles are read by tab index, so a tab count above two would throw
        // IndexOutOfBoundsException.
        for (int i = 0; i < tabLayoutStaffs.getTabCount(); i++) {
            TabLayout.Tab tab = tabLayoutStaffs.getTabAt(i);
            if (tab != null) {
                // Inflating against the TabLayout without attaching gives the header the right
                // layout params.
                tab.setCustomView(LayoutInflater.from(mActivity).inflate(R.layout.custom_tab_header, tabLayoutStaffs, false));
                if (tab.getCustomView() != null) {
                    TextView tvTab = tab.getCustomView().findViewById(R.id.tvTabTitle);
                    tvTab.setText(tabTitles.get(i));
                    tvTab.setTextSize(15f);
                    // A colour state list, so the title colour follows the tab's selected state.
                    tvTab.setTextColor(getResources().getColorStateList(R.drawable.selector_textview));
                }
            }
        }
    }
}
