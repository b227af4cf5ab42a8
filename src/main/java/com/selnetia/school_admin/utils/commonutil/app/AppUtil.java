package com.selnetia.school_admin.utils.commonutil.app;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.CalendarContract;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.commonutil.calendar.CalendarUtil;
import com.selnetia.school_admin.utils.commonutil.log.L;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Common helpers used across the app. The ones without a Context argument use Base's context.
 */
public final class AppUtil {

    private static final int REQUEST_STORAGE_PERMISSION = 1;
    private static final long ANIMATION_DURATION = 200;

    private AppUtil() {
    }

    public static boolean isListNotEmpty(List<?> list) {
        return list != null && !list.isEmpty();
    }

    public static boolean isListEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = manager == null ? null : manager.getActiveNetworkInfo();
        return networkInfo != null && networkInfo.isConnected();
    }

    /** The text itself when usable, else "Nil". */
    public static String isStringReturnNil(String text) {
        return TextUtil.isValidString(text) ? text : "Nil";
    }

    /** The value followed by the separator and a space, or "" for a blank value. */
    public static String isStringReturnWithChar(String data, Character ch) {
        return TextUtil.isValidString(data) ? data + ch + " " : "";
    }

    /**
     * The text itself when usable, else "".
     */
    public static String isStringEmpty(String text) {
        return TextUtil.isValidString(text) ? text : "";
    }

    public static boolean isInteger(String text) {
        try {
            Integer.parseInt(text);
            return true;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    /**
     * Short chart label: names of up to 4 characters stay as they are, a name of several words
     * becomes their initials (a word starting with a digit is kept whole: "Term 1" gives "T1",
     * "2+ TERMS" gives "2+T", "Social Science" gives "SS"), a single longer word its first 3 letters
     * ("Mathematics" gives "Mat").
     */
    public static String shortName(String name) {
        if (!TextUtil.isValidString(name)) {
            return "";
        }
        String trimmed = name.trim();
        if (trimmed.length() <= 4) {
            return trimmed;
        }
        String[] words = trimmed.split("\\s+");
        if (words.length == 1) {
            return trimmed.substring(0, 3);
        }
        StringBuilder initials = new StringBuilder();
        for (String word : words) {
            initials.append(Character.isDigit(word.charAt(0)) ? word : word.substring(0, 1).toUpperCase(Locale.ENGLISH));
        }
        return initials.toString();
    }

    /**
     * Grows the view from 0 to its wrapped height. It is VISIBLE from the start.
     */
    public static void expand(final View view) {
        if (view.getVisibility() == View.VISIBLE) {
            return;
        }
        View parent = (View) view.getParent();
        int widthSpec = parent != null && parent.getWidth() > 0
                ? View.MeasureSpec.makeMeasureSpec(parent.getWidth(), View.MeasureSpec.EXACTLY)
                : View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        view.measure(widthSpec, View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        final int targetHeight = view.getMeasuredHeight();

        view.getLayoutParams().height = 0;
        view.setVisibility(View.VISIBLE);
        ValueAnimator animator = ValueAnimator.ofInt(0, targetHeight);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    /**
     * Shrinks the view to 0 and ends GONE. A view that was never laid out goes GONE at once.
     */
    public static void collapse(final View view) {
        if (view.getVisibility() == View.GONE) {
            return;
        }
        final int initialHeight = view.getHeight();
        if (initialHeight == 0) {
            view.setVisibility(View.GONE);
            return;
        }
        ValueAnimator animator = ValueAnimator.ofInt(initialHeight, 0);
        animator.setDuration(ANIMATION_DURATION);
        animator.addUpdateListener(animation -> {
            view.getLayoutParams().height = (int) animation.getAnimatedValue();
            view.requestLayout();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                view.setVisibility(View.GONE);
                view.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                view.requestLayout();
            }
        });
        animator.start();
    }

    public static void startDial(String number) {
        startActivity(Base.getContext(), new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + number))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    public static void composeMail(String address) {
        startActivity(Base.getContext(), new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", address, null))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }

    /**
     * Opens a WhatsApp chat with the number, with the text typed in. Without WhatsApp the link
     * opens in the browser.
     */
    public static void openWhatsappConversation(Context context, String number, String text) {
        Uri uri = Uri.parse("https://api.whatsapp.com/send?phone=" + number + "&text=" + Uri.encode(text));
        startActivity(context, new Intent(Intent.ACTION_VIEW, uri));
    }

    /** Receives the contact entry that was picked. */
    public interface ContactAction {
        void use(String entry);
    }

    /**
     * One entry is used at once, several open the custom_dialog_call picker with a row of
     * itemLayout each, none shows the toast noneMessage.
     */
    public static void useContact(Activity activity, List<String> entries, int itemLayout, String noneMessage, ContactAction action) {
        if (isListEmpty(entries)) {
            Toast.makeText(activity, noneMessage, Toast.LENGTH_SHORT).show();
            return;
        }
        if (entries.size() == 1) {
            action.use(entries.get(0));
            return;
        }
        View view = LayoutInflater.from(activity).inflate(R.layout.custom_dialog_call, null);
        ListView lvMobileNumber = view.findViewById(R.id.lvMobileNumber);
        lvMobileNumber.setAdapter(new ArrayAdapter<>(activity, itemLayout, entries));
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(activity).setView(view).create();
        dialog.show();
        lvMobileNumber.setOnItemClickListener((parent, row, position, id) -> {
            dialog.dismiss();
            action.use(entries.get(position));
        });
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    public static void showDialogMessage(Context context, String title, String message) {
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .show();
    }

    /**
     * A touch on the field gives it the focus and shows the keyboard.
     */
    public static void requestFocusOnTouch(EditText editText) {
        editText.setOnTouchListener((view, event) -> {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                view.requestFocus();
                InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
                }
            }
            return false;
        });
    }

    /**
     * True when writing to storage is allowed. Otherwise the permission is requested and false
     * is returned.
     */
    public static boolean isStoragePermissionGranted(Activity activity) {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        ActivityCompat.requestPermissions(activity,
                new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_STORAGE_PERMISSION);
        return false;
    }

    /**
     * The app ships no font of its own, so the views keep the theme's typeface.
     */
    public static void setAppFont(ViewGroup root) {
    }

    public static int getAppVersionCode() {
        Context context = Base.getContext();
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            L.log(e);
            return 0;
        }
    }

    /**
     * Opens the calendar app on a new all-day event. The dates are in
     * CalendarUtil.DATE_FORMAT_DD_MM_YYYY.
     */
    public static void addEventToCalendar(String startDate, String endDate, String title, String description) {
        Calendar begin = CalendarUtil.toCalendar(startDate, CalendarUtil.DATE_FORMAT_DD_MM_YYYY);
        Calendar end = CalendarUtil.toCalendar(endDate, CalendarUtil.DATE_FORMAT_DD_MM_YYYY);
        Intent intent = new Intent(Intent.ACTION_INSERT)
                .setData(CalendarContract.Events.CONTENT_URI)
                .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, begin.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, end.getTimeInMillis())
                .putExtra(CalendarContract.EXTRA_EVENT_ALL_DAY, true)
                .putExtra(CalendarContract.Events.TITLE, title)
                .putExtra(CalendarContract.Events.DESCRIPTION, description)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Base.getContext(), intent);
    }

    public static void shareIt(String message, String subject) {
        Intent intent = new Intent(Intent.ACTION_SEND)
                .setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, subject)
                .putExtra(Intent.EXTRA_TEXT, message);
        Intent chooser = Intent.createChooser(intent, "Share Via")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(Base.getContext(), chooser);
    }

    /**
     * A device without an app for the intent does nothing instead of crashing.
     */
    private static void startActivity(Context context, Intent intent) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            L.log(e);
        }
    }
}
