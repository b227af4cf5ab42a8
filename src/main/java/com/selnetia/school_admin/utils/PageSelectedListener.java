/*
 * Callbacks telling a listener which page became selected, or that its page was deselected.
 */
package com.selnetia.school_admin.utils;

public interface PageSelectedListener {

    void onPageSelected(int position);

    void onPageUnSelected();
}
