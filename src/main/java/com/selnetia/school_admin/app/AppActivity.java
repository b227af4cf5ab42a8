/*
 * Base activity that watches connectivity and shows a no-network dialog over a blurred, darkened
 * screenshot of the window, plus a shared progress dialog. onCreate registers a
 * NetworkStateReceiver, whose callbacks call showInternetDialog(true) or
 * showInternetDialog(false). onDestroy dismisses both dialogs, removes any pending retry and
 * unregisters the receiver. When no screenshot can be taken yet, the dialog reposts itself on the
 * main-thread handler every 100 ms until one is available.
 */
package com.selnetia.school_admin.app;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.DialogInterface;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationView;
import com.selnetia.school_admin.R;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.dialog.DialogUtil;
import com.selnetia.school_admin.utils.commonutil.images.Blur;
import com.selnetia.school_admin.utils.commonutil.network.NetworkStateReceiver;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicBoolean;

public class AppActivity extends AppCompatActivity
        implements NetworkStateReceiver.NetworkStateReceiverListener {

    public static final String CLASS_TAG = AppActivity.class.getSimpleName();
    public static final String LOG_TAG = AppActivity.class.getSimpleName();

    /**
     * Built once when the class loads by calling the constructor directly; the system never starts
     * this object, so onCreate never runs on it and its mActivity stays null.
     */
    private static final AppActivity ourInstance = new AppActivity();
    public static AppActivity getInstance() {
        return ourInstance;
    }

    private final Handler myHandler = new Handler(Looper.getMainLooper());
    /**
     * Static, so every instance shares one worker thread, and blur requests run one at a time in
     * the order they were submitted.
     */
    private static final ExecutorService bgExecutor = Executors.newSingleThreadExecutor();
    private final AtomicBoolean mLowMemory = new AtomicBoolean(false);
    private AppActivity mActivity;

    private NetworkStateReceiver mNetworkStateReceiver;
    private AlertDialog mAlertDialogConnectionInfo;
    private ImageView mConnectionInfoBackgroundImage;
    private ProgressDialog mProgress;
    protected NavigationView mNav;
    /**
     * Removed before each new post and on hide or destroy, so at most one retry is ever pending.
     */
    private final Runnable mShowInternetDialogRetry = new Runnable() {
        @Override
        public void run() {
            showInternetDialog(true);
        }
    };


    public AppActivity() {
    }
    private BroadcastReceiver mRegistrationBroadcastReceiver;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mActivity = this;

        super.onCreate(savedInstanceState);
        initNetworkStateReceiver();

        View decorView = getWindow().getDecorView();
        ViewGroup viewGroup = (ViewGroup) decorView.getRootView();
        AppUtil.setAppFont(viewGroup);
    }

    public void refreshActivity() {
        // Finishes this instance and starts a new one from the same Intent, so the launch extras
        // are reused.
        finish();
        startActivity(this.getIntent());
    }

    private void initializeNav(NavigationView nav, int topMenu, NavigationView.OnNavigationItemSelectedListener onSelectedListener) {
        nav.inflateMenu(topMenu);

        // set navLayout onclick listener
        nav.setNavigationItemSelectedListener(onSelectedListener);
    }

    public void showProgress() {
        showProgress(R.string.label_loading);
    }

    public void showProgress(int messageId) {
        showProgress(getString(messageId));
    }

    /**
     * If a dialog is already up, only its text changes, so repeated calls never stack dialogs. The
     * next call creates a new dialog only after hideProgress has cleared the field.
     */
    public void showProgress(String msg) {
        if (mProgress != null) {
            mProgress.setMessage(msg);
            return;
        }
        mProgress = DialogUtil.showProgressDialog(this, msg);
    }

    public void hideProgress() {
        DialogUtil.hideProgressDialog(mProgress);
        mProgress = null;
    }

    @Override
    protected void onDestroy() {
        hideProgress();
        // Removes the retry so it cannot rebuild a dialog after destroy, and dismisses the dialog
        // so its window does not outlive the activity.
        myHandler.removeCallbacks(mShowInternetDialogRetry);
        if (mAlertDialogConnectionInfo != null) {
            mAlertDialogConnectionInfo.dismiss();
            mAlertDialogConnectionInfo = null;
        }

        if (mNetworkStateReceiver != null)
            unregisterReceiver(mNetworkStateReceiver);

        super.onDestroy();
    }

    @Override
    protected void onPause() {
        LocalBroadcastManager.getInstance(this).unregisterReceiver(mRegistrationBroadcastReceiver);
        super.onPause();
    }


    protected void showInternetDialog(boolean show) {
        if (show) {
            if (mAlertDialogConnectionInfo != null && mAlertDialogConnectionInfo.isShowing())
                return;

            AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.DialogFragmentStyle);
            builder.setTitle(null);
            builder.setMessage(null);
            View view = getLayoutInflater().inflate(R.layout.dialog_no_network, null, false);
            builder.setView(view);
            mConnectionInfoBackgroundImage = view.findViewById(R.id.img_background);
            builder.setCancelable(true);
            // Cancelling the dialog finishes every activity in the task and then ends the process,
            // not just the dialog.
            builder.setOnCancelListener(new DialogInterface.OnCancelListener() {
                @Override
                public void onCancel(DialogInterface dialog) {
                    finishAffinity();
                    System.exit(0);
                }
            });

            mAlertDialogConnectionInfo = builder.create();

            // Screenshot of the current window, used as the dialog's blurred background
            final Bitmap originalBackground = getBitmapFromTopView(mActivity);

            // No drawing cache yet: the dialog built above is dropped, and the retry builds a
            // fresh one after 100 ms.
            if (originalBackground == null) {
                myHandler.removeCallbacks(mShowInternetDialogRetry);
                myHandler.postDelayed(mShowInternetDialogRetry, 100);
                return;
            }

            // The worker only posts back to the main handler, so the blur and the view update both
            // run on the main thread. The dialog shows at once, and its background appears when
            // that post runs.
            bgExecutor.execute(new Runnable() {
                @Override
                public void run() {
                    setBlurredTintedBackground(mActivity, originalBackground, 10);
                }
            });

            mAlertDialogConnectionInfo.show();
        } else {
            myHandler.removeCallbacks(mShowInternetDialogRetry);
            if (mAlertDialogConnectionInfo != null)
                mAlertDialogConnectionInfo.dismiss();
            mAlertDialogConnectionInfo = null;
        }
    }

    /**
     * Returns null when the decor view has no drawing cache, which the caller treats as a reason
     * to retry. On any exception it returns a 1x1 bitmap instead, so the caller carries on without
     * retrying.
     */
    private Bitmap getBitmapFromTopView(Activity activity) {
        Bitmap screen = null;

        try {
            View v1 = activity.getWindow().getDecorView();
            v1.setDrawingCacheEnabled(true);
            v1.buildDrawingCache();
            Bitmap bitmap = v1.getDrawingCache();
            if (bitmap == null)
                return null;

            Rect frame = new Rect();
            activity.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
            // frame.top is the status bar height. Example: a 1080x1920 cache with frame.top 63
            // yields a 1080x1857 bitmap cut from row 63 down.
            int statusBarHeight = frame.top;

            screen = Bitmap.createBitmap(bitmap, 0, statusBarHeight, bitmap.getWidth(), bitmap.getHeight() - statusBarHeight, null, true);
        } catch (Exception e) {
            screen = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        return screen;
    }

    private void setBlurredTintedBackground(final Activity activity, final Bitmap original, final int radius) {
        myHandler.post(new Runnable() {
            @Override
            public void run() {
                Bitmap blurredBitmap = Blur.fastBlur(activity, original, radius);
                BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), blurredBitmap);
                // SRC_ATOP draws the tint over the blurred pixels while keeping their alpha, which
                // darkens the image.
                drawable.setColorFilter(ContextCompat.getColor(mActivity, R.color.transparent_black_dark), PorterDuff.Mode.SRC_ATOP);
                // The field is reset on every dialog build, so this targets the most recent
                // dialog's image view.
                mConnectionInfoBackgroundImage.setBackground(drawable);
            }
        });
    }

    public boolean isLowMemory() {
        return mLowMemory.get();
    }

    @Override
    public void networkAvailable() {
        showInternetDialog(false);
    }

    @Override
    public void networkUnavailable() {
        showInternetDialog(true);
    }

    private void initNetworkStateReceiver() {
        mNetworkStateReceiver = new NetworkStateReceiver();
        mNetworkStateReceiver.addListener(this);
        registerReceiver(mNetworkStateReceiver, new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION));
    }

}
