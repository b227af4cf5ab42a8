/*
 * Connects EventDetailActivity's annotated view fields and click methods to the views under a
 * given root, and undoes that in unbind. The constructor looks up each required view by id, casts
 * it to the field's type, and for the three clickable views installs a DebouncingOnClickListener
 * that forwards to the matching handler on the activity. Those three views are also kept in fields
 * here so unbind can remove their listeners after the activity's fields are cleared. unbind works
 * once; a second call throws.
 */
package com.selnetia.school_admin.eventsAndHolidays;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class EventDetailActivity_ViewBinding implements Unbinder {
  private EventDetailActivity target;

  /**
   * Keeps the back button view so unbind can still remove its listener after the activity's field
   * is nulled.
   */
  private View view7f0a00df;

  private View view7f0a0204;

  private View view7f0a0267;

  @UiThread
  public EventDetailActivity_ViewBinding(EventDetailActivity target) {
    // Uses the window's decor view as the root, so every lookup searches the whole window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EventDetailActivity_ViewBinding(final EventDetailActivity target, View source) {
    this.target = target;

    View view;
    // The description string names the field, so a failed lookup or cast can report which binding
    // it was.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    view7f0a00df = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.ivBackButtonClicked();
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    target.cvEventType = Utils.findRequiredViewAsType(source, R.id.cvEventType, "field 'cvEventType'", CardView.class);
    target.tvEventType = Utils.findRequiredViewAsType(source, R.id.tvEventType, "field 'tvEventType'", TextView.class);
    target.tvDescription = Utils.findRequiredViewAsType(source, R.id.tvDescription, "field 'tvDescription'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tvDate, "field 'tvDate'", TextView.class);
    // tvAddToCalendar has no field on the activity; only its click is wired, so this binding's own
    // field is the only reference kept for unbind.
    view = Utils.findRequiredView(source, R.id.tvAddToCalendar, "method 'tvAddToCalendarClicked'");
    view7f0a0204 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvAddToCalendarClicked();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvShareEvent, "method 'tvShareEventClicked'");
    view7f0a0267 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.tvShareEventClicked();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    EventDetailActivity target = this.target;
    // Clearing target first makes the binding one-shot: a second unbind finds null here and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.cvEventType = null;
    target.tvEventType = null;
    target.tvDescription = null;
    target.tvDate = null;

    // Listeners are removed through the kept views, because the activity's fields are already null
    // and the calendar and share views never had fields.
    view7f0a00df.setOnClickListener(null);
    view7f0a00df = null;
    view7f0a0204.setOnClickListener(null);
    view7f0a0204 = null;
    view7f0a0267.setOnClickListener(null);
    view7f0a0267 = null;
  }
}
