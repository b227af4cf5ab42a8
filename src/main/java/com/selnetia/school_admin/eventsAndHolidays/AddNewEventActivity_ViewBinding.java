/*
 * Connects AddNewEventActivity's view fields to the views in its layout by id, and routes taps on
 * the back and send views to the activity's handler methods. The constructor fills every field by
 * looking the views up under a root view. unbind later nulls the fields and removes the two click
 * listeners, and it can run only once per binding.
 */
package com.selnetia.school_admin.eventsAndHolidays;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.selnetia.school_admin.R;

public class AddNewEventActivity_ViewBinding implements Unbinder {
  private AddNewEventActivity target;

  /**
   * Kept, with btnSendView, only so unbind can detach the click listeners set here.
   */
  private View ivBackButtonView;

  private View btnSendView;

  public AddNewEventActivity_ViewBinding(AddNewEventActivity target) {
    // With no root given, views are looked up in the window's decor view, which holds the content
    // set by setContentView.
    this(target, target.getWindow().getDecorView());
  }

  public AddNewEventActivity_ViewBinding(final AddNewEventActivity target, View source) {
    this.target = target;

    View view;
    // A required lookup throws if the id is absent or the view has another type; the quoted text
    // names the field in that error.
    target.tvToolbarTitle = Utils.findRequiredViewAsType(source, R.id.tvToolbarTitle, "field 'tvToolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ivBackButton, "field 'ivBackButton' and method 'ivBackButtonClicked'");
    target.ivBackButton = Utils.castView(view, R.id.ivBackButton, "field 'ivBackButton'", ImageView.class);
    ivBackButtonView = view;
    // DebouncingOnClickListener drops a second tap that arrives before the first has been handled,
    // so a quick double tap does not run the handler twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.ivBackButtonClicked(clickedView);
      }
    });
    target.tvTitleActivity = Utils.findRequiredViewAsType(source, R.id.tvTitleActivity, "field 'tvTitleActivity'", TextView.class);
    target.ivLogoActivity = Utils.findRequiredViewAsType(source, R.id.ivLogoActivity, "field 'ivLogoActivity'", ImageView.class);
    // etFromDate is bound to the etStartDate id and etToDate to etEndDate, so field names and
    // layout ids differ here.
    target.etFromDate = Utils.findRequiredViewAsType(source, R.id.etStartDate, "field 'etFromDate'", EditText.class);
    target.etToDate = Utils.findRequiredViewAsType(source, R.id.etEndDate, "field 'etToDate'", EditText.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.etTitle, "field 'etTitle'", EditText.class);
    target.etDescription = Utils.findRequiredViewAsType(source, R.id.etDescription, "field 'etDescription'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btnSend, "field 'btnSend' and method 'btnSendClicked'");
    target.btnSend = Utils.castView(view, R.id.btnSend, "field 'btnSend'", Button.class);
    btnSendView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.btnSendClicked();
      }
    });
    target.layoutDescription = Utils.findRequiredViewAsType(source, R.id.layoutDescription, "field 'layoutDescription'", LinearLayout.class);
    target.spinnerEventType = Utils.findRequiredViewAsType(source, R.id.spinnerEventType, "field 'spinnerEventType'", Spinner.class);
  }

  @Override
  public void unbind() {
    AddNewEventActivity target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvToolbarTitle = null;
    target.ivBackButton = null;
    target.tvTitleActivity = null;
    target.ivLogoActivity = null;
    target.etFromDate = null;
    target.etToDate = null;
    target.etTitle = null;
    target.etDescription = null;
    target.btnSend = null;
    target.layoutDescription = null;
    target.spinnerEventType = null;

    ivBackButtonView.setOnClickListener(null);
    ivBackButtonView = null;
    btnSendView.setOnClickListener(null);
    btnSendView = null;
  }
}
