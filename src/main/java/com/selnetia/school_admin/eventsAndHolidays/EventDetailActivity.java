/*
 * Shows one event's name, description, date range and a fixed "Event" label, read from a
 * Parcelable in the launching Intent, and lets the user add that event to the device calendar or
 * share it as text. onCreate binds the views and fills the toolbar, then checks the "Source"
 * extra; only the matching source leads to setHeader and initViews, which both read mEvent. The
 * add and share click handlers use the same mEvent field, so everything shown or sent comes from
 * what onCreate stored there.
 */
package com.selnetia.school_admin.eventsAndHolidays;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.app.AppActivity;
import com.selnetia.school_admin.model.Event;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;

public class EventDetailActivity extends AppActivity {

    public static final String LOG_TAG = "EventDetailActivity";

    @BindView(R.id.tvToolbarTitle)
    TextView tvToolbarTitle;

    @BindView(R.id.ivBackButton)
    ImageView ivBackButton;

    @BindView(R.id.tvTitleActivity)
    TextView tvTitleActivity;

    @BindView(R.id.ivLogoActivity)
    ImageView ivLogoActivity;

    @BindView(R.id.cvEventType)
    CardView cvEventType;

    @BindView(R.id.tvEventType)
    TextView tvEventType;

    @BindView(R.id.tvDescription)
    TextView tvDescription;

    @BindView(R.id.tvDate)
    TextView tvDate;

    private EventDetailActivity mActivity;

    private Event mEvent;

    /**
     * Holds the "Source" extra. The start method below puts no extras on its Intent, so a launch
     * through it leaves this null and mEvent unset.
     */
    private String KEY_SOURCE;

    public static void start(Activity mActivity){
        Intent intent = new Intent(mActivity, EventDetailActivity.class);
        mActivity.startActivity(intent);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        mActivity = this;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_event_detail);
        // Binding must follow setContentView because it looks views up in the inflated layout;
        // setToolbar and every later view access rely on these bound fields.
        ButterKnife.bind(this);

        setToolbar();

        KEY_SOURCE = getIntent().getStringExtra("Source");

        // mEvent is read from the "EventsAndHolidays" extra only when "Source" is
        // "EventsAndHolidaysActivity". The click handlers below read mEvent and do nothing
        // when this branch has not run.
        if("EventsAndHolidaysActivity".equals(KEY_SOURCE)){
            mEvent= getIntent().getParcelableExtra("EventsAndHolidays");
            setHeader();
            initViews();
        }
    }

    private void setToolbar() {
        tvToolbarTitle.setText(getString(R.string.school_name));
        ivBackButton.setImageDrawable(getDrawable(R.drawable.ic_back_white));
        ivBackButton.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.ivBackButton)
    public void ivBackButtonClicked(){
        finish();
    }
    private void setHeader(){
        ivLogoActivity.setImageDrawable(getDrawable(R.drawable.ic_events_holidays));
        tvTitleActivity.setText(mEvent.getName());
    }

    private void initViews(){
        tvDescription.setText(mEvent.getDescription());
        // Each stored date string is reparsed from DATE_FORMAT_DD_MM_YYYY into USER_DATE_FORMAT2,
        // and the two are joined with " - ". A one-day event therefore shows the same date on both
        // sides.
        tvDate.setText(CalendarUtil.parse(mEvent.getStartDate(),CalendarUtil.DATE_FORMAT_DD_MM_YYYY,CalendarUtil.USER_DATE_FORMAT2)
                +" - "+
                CalendarUtil.parse(mEvent.getEndDate(),CalendarUtil.DATE_FORMAT_DD_MM_YYYY,CalendarUtil.USER_DATE_FORMAT2));
        // The card colour and the "Event" label are set the same way for every event; nothing here
        // branches on the event's kind.
        cvEventType.setCardBackgroundColor(getResources().getColor(R.color.event_normal));
        tvEventType.setText("Event");
    }

    @OnClick(R.id.tvAddToCalendar)
    public void tvAddToCalendarClicked(){
        if (mEvent == null) {
            return;
        }
        // Passes the raw stored start and end strings, not the reformatted text shown in tvDate.
        AppUtil.addEventToCalendar(mEvent.getStartDate(),
                mEvent.getEndDate(),
                mEvent.getName(),
                mEvent.getDescription());
    }

    @OnClick(R.id.tvShareEvent)
    public void tvShareEventClicked(){
        if (mEvent == null) {
            return;
        }
        // The two resources are joined with no separator, so any spacing between them must come
        // from the string resources themselves.
        String subject = getString(R.string.school_name)+ getString(R.string.label_mail_subject_school_event);
        // The message is the name, a blank line, the date range in USER_DATE_FORMAT (not
        // USER_DATE_FORMAT2 as on screen), another blank line, then the description.
        String message  = mEvent.getName()+"\n\n"+
                CalendarUtil.parse(mEvent.getStartDate(),CalendarUtil.DATE_FORMAT_DD_MM_YYYY, CalendarUtil.USER_DATE_FORMAT)
                        +" - "+
                CalendarUtil.parse(mEvent.getEndDate(),CalendarUtil.DATE_FORMAT_DD_MM_YYYY,CalendarUtil.USER_DATE_FORMAT)
                +"\n\n"+
                mEvent.getDescription();
        AppUtil.shareIt(message,subject);
    }
}
