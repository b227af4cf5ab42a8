package com.selnetia.school_admin.utils.commonutil.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import androidx.core.app.ShareCompat;

import com.selnetia.school_admin.api.utils.Constant;
import com.selnetia.school_admin.utils.commonutil.app.AppUtil;
import com.selnetia.school_admin.utils.commonutil.content.ContextUtil;
import com.selnetia.school_admin.utils.commonutil.images.ImageUtil;

/**
 * Utility for sharing text and image to mail and twitter and other app
 */
public class ShareUtil {

    /* Utility constants*/
    private static final String TAG = ShareUtil.class.getSimpleName();
    private static final String SHARE_IMAGE = "image/*";
    private static final String SHARE_TEXT = "text/plain";
    private static final String SHARE_HTML = "text/html";


    /* Twitter Social Constants*/
    private static final String TWITTER_PACKAGE = "com.twitter.android";

    /**
     * Send plain text to mailer
     * @param context Android Context
     * @param subject Subject
     * @param textMail Text message
     */
    public static void shareText(Context context,
                                 Chooser chooser,
                                 String subject,
                                 String textMail) {
        // Uri.EMPTY is passed but ignored, because only the image branch of share attaches a
        // stream.
        share(context, chooser, subject, textMail, Uri.EMPTY, SHARE_TEXT);
    }

    /**
     * Send Formatted Html to mailer
     * @param context Android Context
     * @param subject Subject
     * @param htmlMail HTML String
     */
    public static void shareHtml(Context context,
                                 Chooser chooser,
                                 String subject,
                                 String htmlMail) {
        share(context, chooser, subject, htmlMail, Uri.EMPTY, SHARE_HTML);
    }

    /**
     * Send Drawable to mailer
     * @param context Android Context
     * @param subject Subject
     * @param textMail Text Message
     * @param drawable Drawable
     */
    public static void shareImage(Context context,
                                  Chooser chooser,
                                  String subject,
                                  String textMail,
                                  Drawable drawable) {

        // The context must be an Activity and the drawable a BitmapDrawable, or the casts throw.
        // Nothing is shared unless storage permission is granted.
        if(AppUtil.isStoragePermissionGranted((Activity)context)) {
            share(context, chooser, subject, textMail,
                    ImageUtil.ImagePicker.getImageUri(context,
                            ((BitmapDrawable) drawable).getBitmap()), SHARE_IMAGE);
        }
    }

    /**
     * Send Image Url to mailer
     * @param context Android Context
     * @param subject Subject
     * @param textMail Text Message
     * @param imageRemoteUrl Image Url
     */
    public static void shareImage(Context context,
                                  Chooser chooser,
                                  String subject,
                                  String textMail,
                                  String imageRemoteUrl) {
        // The remote image is turned into a local Uri before sharing. Nothing is shared unless
        // storage permission is granted.
        if(AppUtil.isStoragePermissionGranted((Activity)context)) {
            share(context, chooser, subject, textMail,
                    ImageUtil.ImagePicker.getImageUri(context,
                            ImageUtil.ImagePicker.getBitmapFromUrl(imageRemoteUrl)), SHARE_IMAGE);
        }
    }


    /**
     * Chooser Signature
     */
    public enum Chooser {
        /**
         * CHOOSER_DEFAULT leaves the intent untargeted, so any app that handles the MIME type may
         * receive it.
         */
        CHOOSER_DEFAULT,
        CHOOSER_EMAIL,
        CHOOSER_FACEBOOK,
        CHOOSER_TWITTER,
        CHOOSER_INSTAGRAM,
        CHOOSER_PINTEREST,
        CHOOSER_MESSENGER,
        CHOOSER_WHATSAPP
    }


    /**
     * Create the share intent, target it at the chosen app and start it if it can be resolved
     * @param context Android Context
     * @param subject Mail Subject
     * @param msg Mail Message (Any type, html, plain or text)
     * @param attachmentUri Attachment (Uri can be empty EMPTY ie, Uri.EMPTY)
     * @param mimeType MimeType (Plain text, Html text or Image)
     */
    private static void share(Context context, Chooser chooser, String subject, String msg,
                              Uri attachmentUri, String mimeType) {

        //Get the list of email address recipients
        String[] emailRecipients = Constant.EMAIL_RECEPIENTS;

        //Determine IntentBuilder for Target Intent
        ShareCompat.IntentBuilder intentBuilder = ShareCompat.IntentBuilder.from((Activity) context);
        // Recipients are added only when the constant list is non-null and non-empty. Otherwise
        // the receiving app starts with no address.
        if (emailRecipients != null && emailRecipients.length > 0) {
            intentBuilder.setEmailTo(emailRecipients);
        }
        intentBuilder.setChooserTitle("Share Via").setSubject(subject);
        // The MIME type decides which extras are set. Only images carry a stream, and HTML goes
        // through setHtmlText. An unknown type leaves the intent with no type and no text.
        switch (mimeType){
            case SHARE_TEXT:
                intentBuilder.setType(mimeType).setText(msg);
                break;
            case SHARE_IMAGE:
                intentBuilder.setType(mimeType).setText(msg).setStream(attachmentUri);
                break;
            case SHARE_HTML:
                intentBuilder.setType(mimeType).setHtmlText(msg);
                break;
            default:
                break;
        }

        //Determine Target Intent
        Intent shareIntentChooser = intentBuilder.getIntent();
        // setPackage restricts delivery to that one app. If the app is not installed, the intent
        // resolves to nothing and the share is skipped below.
        switch (chooser){
            case CHOOSER_EMAIL:
                shareIntentChooser.setPackage("com.google.android.gm");
                break;
            case CHOOSER_FACEBOOK:
                shareIntentChooser.setPackage("com.facebook.katana");
                break;
            case CHOOSER_TWITTER:
                shareIntentChooser.setPackage(TWITTER_PACKAGE);
                break;
            case CHOOSER_INSTAGRAM:
                shareIntentChooser.setPackage("com.instagram.android");
                break;
            case CHOOSER_PINTEREST:
                shareIntentChooser.setPackage("com.pinterest");
                break;
            case CHOOSER_MESSENGER:
                shareIntentChooser.setPackage("com.facebook.orca");
                break;
            case CHOOSER_WHATSAPP:
                shareIntentChooser.setPackage("com.whatsapp");
                break;
            default:
                break;
        }

        // The activity is started only when something can handle the intent, which avoids
        // ActivityNotFoundException. Otherwise the call returns without any feedback.
        if (shareIntentChooser.resolveActivity(ContextUtil.getPackageManager()) != null) {
            ContextUtil.startActivity(shareIntentChooser);
        }

    }


}
