/*
 * Connects GroupNotificationListFragment's two view fields and its send button click to views
 * found under a given root, and undoes all of it in unbind.
 */
package com.selnetia.school_admin.notification.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.selnetia.school_admin.R;

public class GroupNotificationListFragment_ViewBinding implements Unbinder {
    private GroupNotificationListFragment target;

    private View fabSendNotificationView;

    public GroupNotificationListFragment_ViewBinding(final GroupNotificationListFragment target, View source) {
        this.target = target;

        View view;
        // findRequiredView fails with the quoted description when the id is absent from the
        // layout.
        target.rvGroupNotification = Utils.findRequiredViewAsType(source, R.id.rvGroupNotification, "field 'rvGroupNotification'", RecyclerView.class);
        view = Utils.findRequiredView(source, R.id.fabGroupSendNotification, "field 'fabSendNotification' and method 'fabSendNotificationClicked'");
        target.fabSendNotification = Utils.castView(view, R.id.fabGroupSendNotification, "field 'fabSendNotification'", FloatingActionButton.class);
        fabSendNotificationView = view;
        // Forwards a click to fabSendNotificationClicked, with the debouncing listener dropping
        // repeated clicks that arrive in quick succession.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.fabSendNotificationClicked();
            }
        });
    }

    @Override
    public void unbind() {
        GroupNotificationListFragment target = this.target;
        // A second unbind throws because the first one cleared the target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvGroupNotification = null;
        target.fabSendNotification = null;

        // Detaches the click listener so the button no longer holds a reference back to the
        // fragment.
        fabSendNotificationView.setOnClickListener(null);
        fabSendNotificationView = null;
    }
}
