package com.selnetia.school_admin.utils.commonutil.images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import com.selnetia.school_admin.utils.commonutil.log.L;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Utility for images
 */
public class ImageUtil {

    public static class ImagePicker {

        /**
         * Saves the bitmap to the media store and returns its content Uri, or null when it could
         * not be saved.
         */
        public static Uri getImageUri(Context context, Bitmap bitmap) {
            String path = MediaStore.Images.Media.insertImage(context.getContentResolver(), bitmap,
                    "Image_" + System.currentTimeMillis(), null);
            return path == null ? null : Uri.parse(path);
        }

        /**
         * Blocking download, so call it off the main thread. Null when the download fails.
         */
        public static Bitmap getBitmapFromUrl(String url) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setDoInput(true);
                connection.connect();
                try (InputStream input = connection.getInputStream()) {
                    return BitmapFactory.decodeStream(input);
                }
            } catch (IOException e) {
                L.log(e);
                return null;
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
    }
}
