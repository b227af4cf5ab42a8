/*
 * Connects DashboardFragment to its inflated layout. The constructor looks up the four count
 * TextViews and the four card views, assigns the text views to the fragment's fields and sends
 * each card's clicks to the matching handler method. The card views are kept in fields only so
 * that unbind can detach their listeners. Unbinding clears every reference set here and can run
 * once; a second call throws.
 */
package com.selnetia.school_admin.dashboard.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class DashboardFragment_ViewBinding implements Unbinder {
  private DashboardFragment target;

  private View view2131361919;

  private View view2131361902;

  private View view2131361927;

  private View view2131361912;

  @UiThread
  public DashboardFragment_ViewBinding(final DashboardFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw an exception naming the field when the layout lacks the id, so the
    // layout and these fields must change together.
    target.tvStaffNotification = Utils.findRequiredViewAsType(source, R.id.tvStaffNotification, "field 'tvStaffNotification'", TextView.class);
    target.tvChapterCompletedCount = Utils.findRequiredViewAsType(source, R.id.tvChapterCompletedCount, "field 'tvChapterCompletedCount'", TextView.class);
    target.tvTodayBirthdayCount = Utils.findRequiredViewAsType(source, R.id.tvTodayBirthdayCount, "field 'tvTodayBirthdayCount'", TextView.class);
    target.tvAnnouncementCount = Utils.findRequiredViewAsType(source, R.id.tvAnnouncementCount, "field 'tvAnnouncementCount'", TextView.class);
    view = Utils.findRequiredView(source, R.id.cvStaffNotification, "method 'cvStaffNotificationClicked'");
    view2131361919 = view;
    // The debouncing listener drops clicks that follow too closely on a previous one, so a quick
    // double tap on a card opens a single screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvStaffNotificationClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvChaptersCompleted, "method 'cvChaptersCompletedClicked'");
    view2131361902 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvChaptersCompletedClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvTodaysBirthdays, "method 'cvTodaysBirthdaysClicked'");
    view2131361927 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvTodaysBirthdaysClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.cvLatestAnnouncement, "method 'cvLatestAnnouncementClicked'");
    view2131361912 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cvLatestAnnouncementClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // Guards against a second unbind, since every reference below has already been cleared after
    // the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStaffNotification = null;
    target.tvChapterCompletedCount = null;
    target.tvTodayBirthdayCount = null;
    target.tvAnnouncementCount = null;

    // Listeners are removed before the references are dropped, so the views no longer call back
    // into the fragment.
    view2131361919.setOnClickListener(null);
    view2131361919 = null;
    view2131361902.setOnClickListener(null);
    view2131361902 = null;
    view2131361927.setOnClickListener(null);
    view2131361927 = null;
    view2131361912.setOnClickListener(null);
    view2131361912 = null;
  }
}
