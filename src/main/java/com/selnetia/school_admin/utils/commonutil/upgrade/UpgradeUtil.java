/*
 * Decides whether the installed build is older than a version described by an AppVersion, and
 * shows either an optional or a blocking update dialog. shouldUpgrade compares the build code,
 * read once from AppUtil, against the AppVersion codes. alertUpgradeAvailable takes an upgrade
 * type of NONE, UPGRADE or FORCE_UPGRADE and sends it to one of two dialog builders. Both builders
 * cast the Context to Activity, so callers must pass an Activity.
 */
package com.selnetia.school_admin.utils.commonutil.upgrade;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.dialog.DialogUtil;
import com.selnetia.school_admin.utils.commonutil.upgrade.model.AppVersion;

/**
 * Utility for Upgrade Typing
 */
public class UpgradeUtil {

    private static String TAG = UpgradeUtil.class.getSimpleName();

    public static final int NONE = 0;
    public static final int UPGRADE = 1;
    public static final int FORCE_UPGRADE = 2;

    private static final String NEW_UPDATE_AVAILABLE = "New update available";
    private static final String OPTIONAL_UPDATE = "Do you want to update your app?";
    private static final String FORCE_UPDATE = "You need to update your app";
    public static final String ERR_UPGRADE_URL = "Upgrade Url not available";

    /**
     * Read once when the class is initialised, so every comparison in shouldUpgrade uses the same
     * value for the life of the process.
     */
    public static final int currentVersionCode = AppUtil.getAppVersionCode();

    public static void alertUpgradeAvailable(Context mContext, int appUpgradeType,
                                             AppVersion appVersion,
                                             DialogInterface.OnClickListener onClick,
                                             DialogInterface.OnClickListener onClickClose) {

        // The URL is read before branching, so appVersion must not be null for any upgrade type,
        // including NONE.
        String upgradeUrl = appVersion.getUpgradeUrl();
        // NONE, or any value other than the two constants, matches neither branch and shows
        // nothing.
        if(appUpgradeType == FORCE_UPGRADE) {
            showForceUpgradeAlert(mContext, upgradeUrl);

        } else if(appUpgradeType == UPGRADE){
            // The optional path ignores the URL; the caller's listeners decide what the yes and no
            // buttons do.
            showNormalUpgradeAlert(mContext, onClick, onClickClose);
        }
    }

    private static void showNormalUpgradeAlert(Context mContext,
                                               DialogInterface.OnClickListener onClick,
                                               DialogInterface.OnClickListener onClickClose){

        DialogUtil.showYesNoDialogWithListener((Activity) mContext, NEW_UPDATE_AVAILABLE,
                OPTIONAL_UPDATE, onClick, onClickClose);
    }

    private static void showForceUpgradeAlert(Context mContext, String upgradeUrl) {


        DialogUtil.showOkWithCloseDialog((Activity) mContext, NEW_UPDATE_AVAILABLE,
                FORCE_UPDATE,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // With a null URL, tapping OK shows a short toast instead of opening a
                        // viewer.
                        if(upgradeUrl != null) {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(upgradeUrl));
                            mContext.startActivity(intent);
                        } else{
                            Toast.makeText(mContext, ERR_UPGRADE_URL, Toast.LENGTH_SHORT).show();
                        }
                    }
                },
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // finishAffinity finishes this activity and those below it in the task
                        // with the same affinity, so declining a forced update leaves the app's
                        // screens.
                        dialog.cancel();
                        ((Activity)mContext).finishAffinity();
                    }
                }
        );
    }

    public static Boolean shouldUpgrade(AppVersion appVersion){

        // When forced, only the version code counts: current 12 against 13 gives true, against 12
        // gives false.
        if(appVersion.getForceUpgradeBoolean()){
            if(currentVersionCode < appVersion.getIntVersionCode()){
                return true;
            } else {
                return false;
            }
        } else {
            // When not forced, being below the minimum also counts: current 12 with version code
            // 12 and minimum 14 gives true.
            if(currentVersionCode < appVersion.getIntVersionCode() ||
                    currentVersionCode < appVersion.getIntVersionCodeMin()){
                return true;
            } else {
                return false;
            }
        }
    }
}
