/*
 * Connects ClassNotificationListFragment's bound fields to views in its root: the class
 * RecyclerView and the send button, whose clicks pass through a debouncing listener to
 * fabSendNotificationClicked. The constructor does all the lookups and fails with the given
 * description if a required view is missing or has the wrong type. unbind undoes it by nulling the
 * fields and removing the click listener.
 */
package com.selnetia.school_admin.notification.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class ClassNotificationListFragment_ViewBinding implements Unbinder {
    private ClassNotificationListFragment target;

    /**
     * Kept so unbind can still detach the click listener after the target's field has been
     * cleared.
     */
    private View fabSendNotificationView;

    public ClassNotificationListFragment_ViewBinding(final ClassNotificationListFragment target, View source) {
        this.target = target;

        View view;
        target.rvStudent = Utils.findRequiredViewAsType(source, R.id.rvClass, "field 'rvStudent'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fabClassSendNotification, "field 'fabSendNotification' and method 'fabSendNotificationClicked'");
        target.fabSendNotification = Utils.castView(view, R.id.fabClassSendNotification, "field 'fabSendNotification'", FloatingActionButton.class);
        fabSendNotificationView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabSendNotificationClicked();
            }
        });
    }

    @Override
    public void unbind() {
        ClassNotificationListFragment target = this.target;
        // target is nulled on the first call, so a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvStudent = null;
        target.fabSendNotification = null;

        fabSendNotificationView.setOnClickListener(null);
        fabSendNotificationView = null;
    }
}
