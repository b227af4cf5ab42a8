package com.selnetia.school_admin.dashboard.dashboardItems.adapter;

/**
 * This interface will act like a listener for the onload
 */
public interface OnLoadMoreListener {
    /**
     * Takes no page or offset, so the implementer keeps its own paging state.
     */
    void onLoadMore();
}
