/*
 * ViewPager that, with swiping off, neither intercepts nor handles touches, so drags do not page
 * it.
 */
package com.selnetia.school_admin.utils.customui.customView;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose swiping can be turned off. Swiping is on by default.
 */
public class CustomViewPager extends ViewPager {

    private boolean mEnableSwipe = true;

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setEnableSwipe(boolean enableSwipe) {
        mEnableSwipe = enableSwipe;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When swiping is off, returning false leaves the touch unhandled. Page changes made in
        // code are unaffected, because only touch handling is overridden.
        return mEnableSwipe && super.onTouchEvent(event);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        // Not intercepting leaves drags to the child views instead of the pager.
        return mEnableSwipe && super.onInterceptTouchEvent(event);
    }
}
