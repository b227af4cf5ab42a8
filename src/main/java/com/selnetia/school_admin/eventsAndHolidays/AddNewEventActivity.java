/*
 * Lets an administrator create or edit one school event or holiday through a single form and sends
 * it to the server. onCreate reads the "Source" extra into KEY_SOURCE. That value chooses create
 * mode, or an edit mode that fills the form from a parcelled Event or Holiday and locks the type
 * spinner. The send button checks the fields for the chosen spinner position, builds a post or put
 * request and hands it to CommunicationManager with this activity as subscriber. The matching
 * completion callback hides the progress indicator and then either finishes with a result code (2
 * for events, 1 for holidays) or shows the server message.
 */
package com.selnetia.school_admin.eventsAndHolidays;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.api.request.EventPostRequest;
import com.selnetia.school_admin.api.request.EventPutRequest;
import com.selnetia.school_admin.api.request.HolidayPostRequest;
import com.selnetia.school_admin.api.request.HolidayPutRequest;
import com.selnetia.school_admin.api.response.EventDeleteResponse;
import com.selnetia.school_admin.api.response.EventPostResponse;
import com.selnetia.school_admin.api.response.EventPutResponse;
import com.selnetia.school_admin.api.response.EventsGetResponse;
import com.selnetia.school_admin.api.response.HolidayDeleteResponse;
import com.selnetia.school_admin.api.response.HolidayPostResponse;
import com.selnetia.school_admin.api.response.HolidayPutResponse;
import com.selnetia.school_admin.api.response.HolidaysGetResponse;
import com.selnetia.school_admin.api.subscriber.EventSubscriber;
import com.selnetia.school_admin.api.subscriber.HolidaySubscriber;
import com.selnetia.school_admin.api.utils.CommunicationManager;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Event;
import com.selnetia.school_admin.model.Holiday;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;
import com.selnetia.school_admin.utils.commonutil.toast.ToastUtil;
import com.selnetia.school_admin.utils.commonutil.validation.InputValidation;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Implements both subscriber interfaces so one instance receives every event and holiday callback;
 * only the post and put callbacks act, and the get and delete ones are left empty.
 */
public class AddNewEventActivity extends AppActivity implements EventSubscriber, HolidaySubscriber {

    public static final String LOG_TAG = "AddNewEventActivity";
    private AddNewEventActivity mActivity;
    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;
    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;
    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;
    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;
    @BindView(R.id.etStartDate)
    EditText etFromDate;
    @BindView(R.id.etEndDate)
    EditText etToDate;
    @BindView(R.id.etTitle)
    EditText etTitle;
    @BindView(R.id.etDescription)
    EditText etDescription;
    @BindView(R.id.btnSend)
    Button btnSend;
    @BindView(R.id.layoutDescription)
    LinearLayout layoutDescription;
    @BindView(R.id.spinnerEventType)
    Spinner spinnerEventType;
    private List<String> eventTypeList;
    /**
     * Used for both display and picking: picked dates are formatted into the date fields with it,
     * and those same field strings are later sent unchanged as start and end dates in every
     * request.
     */
    private SimpleDateFormat mSimpleDateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.US);
    DatePickerDialog datePickerFrom;
    /**
     * Set only in the From picker callback, and while null the To field will not open its picker.
     * Edit mode fills the date text without setting this, so a From date must be picked before the
     * To date can be changed.
     */
    Date selectedDateFrom;
    /**
     * Set only in the To picker callback; emptying the To text in the From callback leaves this
     * value unchanged.
     */
    Date selectedDateTo;
    DatePickerDialog datePickerTo;
    private static final String TYPE_EVENT = "Events";
    private static final String TYPE_HOLIDAY = "Holiday";
    /**
     * "EventListActivity" selects create mode, while "UpdateEvent" and "UpdateHoliday" select the
     * two edit modes; btnSendClicked routes the request on this value.
     */
    private String KEY_SOURCE;
    /**
     * At most one of mEvent and mHoliday is filled, from the "EventsAndHolidays" extra in the
     * matching edit mode; putEvent and putHoliday read their ids, so the object must be set before
     * an update is sent.
     */
    private Event mEvent;
    private Holiday mHoliday;

    /**
     * Starts the screen with no extras, so no header is set and KEY_SOURCE stays unset.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AddNewEventActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_event);
        ButterKnife.bind(this);
        setToolbar();
        // Spinner positions follow this order: 0 is the "Event Type" placeholder, 1 is Events and
        // 2 is Holiday. btnSendClicked and the edit branches below compare and select by these
        // numbers, so reordering the list changes which request is sent.
        eventTypeList = new ArrayList<>();
        eventTypeList.add("Event Type");
        eventTypeList.add(1, "Events");
        eventTypeList.add(2, "Holiday");
        // The adapter must be attached before the edit branches call setSelection on the spinner.
        setEventTypeAdapter();
        if (getIntent().getExtras() != null) {
            if (TextUtil.isValidString(getIntent().getExtras().getString("Source"))) {
                KEY_SOURCE = getIntent().getExtras().getString("Source");
                if (KEY_SOURCE.equals("UpdateEvent")) {
                    mEvent = getIntent().getParcelableExtra("EventsAndHolidays");
                    setHeader(getString(R.string.header_edit_events));
                    updateEvent();
                    // Position 1 is "Events"; disabling the spinner fixes the type so
                    // btnSendClicked validates the event fields before putEvent.
                    spinnerEventType.setSelection(1);
                    spinnerEventType.setEnabled(false);
                    spinnerEventType.setClickable(false);
                } else if (KEY_SOURCE.equals("UpdateHoliday")) {
                    mHoliday = getIntent().getParcelableExtra("EventsAndHolidays");
                    setHeader(getString(R.string.header_edit_events));
                    updateHoliday();
                    // Selecting position 2 ("Holiday") makes the spinner listener hide and empty
                    // the description block, because holiday requests carry no description.
                    spinnerEventType.setSelection(2);
                    spinnerEventType.setEnabled(false);
                    spinnerEventType.setClickable(false);
                } else if (KEY_SOURCE.equals("EventListActivity")) {
                    setHeader(getString(R.string.header_add_new_event));
                }
            }
        }
        // Runs in every mode, so the date fields always open pickers on tap.
        initViews();
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setVisibility(View.VISIBLE);
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
    }

    private void setHeader(String header_title) {
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_events_holidays));
        tvTitleActivity.setText(header_title);
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(View view) {
        finish();
    }

    /**
     * Fills the form from mEvent and relabels the button. The cursor goes to the end of the title
     * and description so editing continues after the existing text.
     */
    public void updateEvent() {
        btnSend.setText(R.string.btn_update);
        etTitle.setText(mEvent.getName());
        etDescription.setText(mEvent.getDescription());
        etFromDate.setText(CalendarUtil.parse(mEvent.getStartDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, mSimpleDateFormat));
        etToDate.setText(CalendarUtil.parse(mEvent.getEndDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, mSimpleDateFormat));
        etTitle.setSelection(etTitle.getText().length());
        etDescription.setSelection(etDescription.getText().length());
    }

    /**
     * Works like updateEvent for mHoliday but leaves the description empty, since a holiday has
     * none.
     */
    public void updateHoliday() {
        btnSend.setText(R.string.btn_update);
        etTitle.setText(mHoliday.getName());
        etFromDate.setText(CalendarUtil.parse(mHoliday.getStartDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, mSimpleDateFormat));
        etToDate.setText(CalendarUtil.parse(mHoliday.getEndDate(), CalendarUtil.DATE_FORMAT_DD_MM_YYYY, mSimpleDateFormat));
        etTitle.setSelection(etTitle.getText().length());
        etDescription.setSelection(etDescription.getText().length());
    }

    private void setEventTypeAdapter() {
        if (AppUtil.isListNotEmpty(eventTypeList)) {
            // Subclassed so the placeholder at position 0 is shown but cannot be chosen from the
            // dropdown.
            ArrayAdapter<String> adapter = new ArrayAdapter<String>(mActivity, R.layout.layout_spinner_item, eventTypeList) {
                @Override
                public boolean isEnabled(int position) {
                    // Returning false for position 0 makes the "Event Type" row unselectable in
                    // the dropdown.
                    if (position == 0) {
                        return false;
                    } else {
                        return true;
                    }
                }

                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    // Greys the placeholder row so it reads as a hint rather than an option.
                    if (position == 0) {
                        tv.setTextColor(Color.GRAY);
                    } else {
                        tv.setTextColor(Color.BLACK);
                    }
                    return view;
                }
            };
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            spinnerEventType.setAdapter(adapter);
            // The listener is attached only together with the adapter, so an empty list leaves the
            // spinner without either.
            spinnerItemSelectedListener();
        }
    }

    private void initViews() {
        InputValidation.disableEditText(etFromDate);
        InputValidation.disableEditText(etToDate);
        // From date can be today or later. Picking it clears the To text when To was not picked
        // here or is not strictly after From.
        etFromDate.setOnClickListener(view -> {
            Calendar newCalendar = Calendar.getInstance();
            // Calendar.getInstance() keeps the current time of day, so selectedDateFrom and
            // selectedDateTo are full timestamps and the check below compares moments, not just
            // days.
            datePickerFrom = new DatePickerDialog(mActivity, (DatePicker arg0, int year, int month, int day) -> {
                Calendar calendar = Calendar.getInstance();
                calendar.set(year, month, day);
                etFromDate.setText(mSimpleDateFormat.format(calendar.getTime()));
                selectedDateFrom = calendar.getTime();
                // Worked example: with To on the 12th, picking From as the 10th keeps the To text,
                // while picking From as the 12th at a later moment, or with no To yet, empties it.
                if (selectedDateFrom != null && (selectedDateTo == null || selectedDateTo.getTime() <= selectedDateFrom.getTime())) {
                    etToDate.setText("");
                }
            }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
            // Past days cannot be chosen, and the picker opens on today.
            datePickerFrom.getDatePicker().setMinDate(System.currentTimeMillis());
            datePickerFrom.show();
        });
        etToDate.setOnClickListener(view -> {
            // The To picker needs a From date to set its minimum, so without one only a toast is
            // shown.
            if (selectedDateFrom == null) {
                ToastUtil.showToast(mActivity, "Select 'From Date' and continue");
            } else {
                Calendar newCalendar = Calendar.getInstance();
                datePickerTo = new DatePickerDialog(mActivity, (DatePicker arg0, int year, int month, int day) -> {
                    Calendar calendar = Calendar.getInstance();
                    calendar.set(year, month, day);
                    etToDate.setText(mSimpleDateFormat.format(calendar.getTime()));
                    selectedDateTo = calendar.getTime();
                }, newCalendar.get(Calendar.YEAR), newCalendar.get(Calendar.MONTH), newCalendar.get(Calendar.DAY_OF_MONTH));
                // Days before the chosen From day are blocked, so a To date picked here is not
                // before the From day.
                datePickerTo.getDatePicker().setMinDate(selectedDateFrom.getTime());
                datePickerTo.show();
            }
        });
    }

    private void spinnerItemSelectedListener() {
        spinnerEventType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int pos, long l) {
                // Compares label text, so this depends on the "Holiday" string in eventTypeList
                // matching exactly.
                String selectedItem = parent.getSelectedItem().toString();
                if (selectedItem.equals("Holiday")) {
                    layoutDescription.setVisibility(View.GONE);
                    // Because the text is cleared, switching back to Events starts with an empty
                    // description.
                    etDescription.setText("");
                } else {
                    layoutDescription.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
    }

    @OnClick(R.id.btnSend)
    public void btnSendClicked() {
        // Validation is chosen by spinner position; at position 0 neither branch runs and the
        // toast below is shown instead.
        if (spinnerEventType.getSelectedItemPosition() == 1) {
            if (!validateAddEvent()) {
                return;
            }
        } else if (spinnerEventType.getSelectedItemPosition() == 2) {
            if (!validateAddHoliday()) {
                return;
            }
        }
        // The <= 0 test covers the placeholder at 0 and also -1, which Spinner returns when
        // nothing is selected.
        if (spinnerEventType.getSelectedItemPosition() <= 0) {
            ToastUtil.showToast(mActivity, "Select Event type and proceed");
        } else {
            // KEY_SOURCE stays null when the activity was started without a "Source" extra
            if ("EventListActivity".equals(KEY_SOURCE)) {
                if (spinnerEventType.getSelectedItemPosition() == 1) {
                    postEvent();
                } else if (spinnerEventType.getSelectedItemPosition() == 2) {
                    postHoliday();
                }
            } else if ("UpdateEvent".equals(KEY_SOURCE)) {
                putEvent();
            } else if ("UpdateHoliday".equals(KEY_SOURCE)) {
                putHoliday();
            }
        }
    }

    private void postEvent() {
        // Progress is shown before the network check, so the offline branch must hide it again; on
        // the online path the completion callback hides it.
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            EventPostRequest eventPostRequest = new EventPostRequest();
            eventPostRequest.setName(etTitle.getText().toString());
            eventPostRequest.setDescription(etDescription.getText().toString());
            eventPostRequest.setStartDate(etFromDate.getText().toString());
            eventPostRequest.setEndDate(etToDate.getText().toString());
            // The result arrives in onPostEventCompleted because this activity is passed as the
            // subscriber.
            CommunicationManager.getInstance().postEvent(eventPostRequest, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void putEvent() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            EventPutRequest eventPutRequest = new EventPutRequest();
            eventPutRequest.setName(etTitle.getText().toString());
            eventPutRequest.setDescription(etDescription.getText().toString());
            eventPutRequest.setStartDate(etFromDate.getText().toString());
            eventPutRequest.setEndDate(etToDate.getText().toString());
            // The id comes from the parcelled event, which ties the update to the record opened
            // for editing.
            eventPutRequest.setEventId(mEvent.getEventId());
            CommunicationManager.getInstance().putEvent(eventPutRequest, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void postHoliday() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            HolidayPostRequest holidayRequest = new HolidayPostRequest();
            holidayRequest.setName(etTitle.getText().toString());
            holidayRequest.setStartDate(etFromDate.getText().toString());
            holidayRequest.setEndDate(etToDate.getText().toString());
            // No description is set, matching the hidden description block for holidays.
            CommunicationManager.getInstance().postHoliday(holidayRequest, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private void putHoliday() {
        showProgress();
        if (AppUtil.isNetworkAvailable(mActivity)) {
            HolidayPutRequest holidayPutRequest = new HolidayPutRequest();
            holidayPutRequest.setName(etTitle.getText().toString());
            holidayPutRequest.setStartDate(etFromDate.getText().toString());
            holidayPutRequest.setEndDate(etToDate.getText().toString());
            // The id comes from the parcelled holiday opened in "UpdateHoliday" mode.
            holidayPutRequest.setHolidayId(mHoliday.getHolidayId());
            CommunicationManager.getInstance().putHoliday(holidayPutRequest, mActivity);
        } else {
            hideProgress();
            ToastUtil.showCenterToast(mActivity, getString(R.string.check_internet));
        }
    }

    private boolean validateAddEvent() {
        // Uses the non-short-circuit & so every field is checked and gets its error message in one
        // pass, instead of stopping at the first empty one.
        return (isValidFromDate() &
                isValidToDate() &
                isValidTitle() &
                isValidDescription());
    }

    /**
     * Description is left out because its block is hidden and emptied for holidays.
     */
    private boolean validateAddHoliday() {
        return (isValidFromDate() &
                isValidToDate() &
                isValidTitle());
    }

    /**
     * Each check passes the shared required-field message to InputValidation.isFieldNotEmpty for
     * its own field.
     */
    private boolean isValidFromDate() {
        return InputValidation.isFieldNotEmpty(etFromDate, getString(R.string.err_field_required));
    }

    private boolean isValidToDate() {
        return InputValidation.isFieldNotEmpty(etToDate, getString(R.string.err_field_required));
    }

    private boolean isValidTitle() {
        return InputValidation.isFieldNotEmpty(etTitle, getString(R.string.err_field_required));
    }

    private boolean isValidDescription() {
        return InputValidation.isFieldNotEmpty(etDescription, getString(R.string.err_field_required));
    }

    /**
     * Left empty because this screen never requests the event list.
     */
    @Override
    public void onGetEventsCompleted(EventsGetResponse response) {

    }

    @Override
    public void onPostEventCompleted(EventPostResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                // Result code 2 tells the caller an event changed, and the holiday callbacks use
                // 1; it is set before finish so the caller receives it.
                setResult(2);
                ToastUtil.showCenterToast(mActivity, getString(R.string.success_message_on_event_added));
                finish();
            } else {
                // On failure the activity stays open with the form intact, so the user can send
                // again.
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    @Override
    public void onDeleteEventCompleted(EventDeleteResponse response) {

    }

    @Override
    public void onPutEventCompleted(EventPutResponse response) {
        // Unlike the post callback, a successful update finishes without a success toast.
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                setResult(2);
                finish();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    @Override
    public void onGetHolidaysCompleted(HolidaysGetResponse response) {

    }

    @Override
    public void onPostHolidayCompleted(HolidayPostResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                // Code 1 marks a holiday change for the caller.
                setResult(1);
                ToastUtil.showCenterToast(mActivity, getString(R.string.success_message_on_holiday_added));
                finish();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }

    @Override
    public void onDeleteHolidayCompleted(HolidayDeleteResponse response) {

    }

    /**
     * Mirrors onPutEventCompleted but reports result code 1.
     */
    @Override
    public void onPutHolidayCompleted(HolidayPutResponse response) {
        hideProgress();
        if (response != null) {
            if (response.isSuccess()) {
                setResult(1);
                finish();
            } else {
                ToastUtil.showCenterToast(mActivity, response.getMessage());
            }
        } else {
            ToastUtil.showCenterToast(mActivity, getString(R.string.err_something_went_wrong));
        }
    }
}
