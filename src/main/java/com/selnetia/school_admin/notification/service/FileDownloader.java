package com.selnetia.school_admin.notification.service;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.provider.OpenableColumns;

import com.selnetia.school_admin.utils.commonutil.app.Base;
import com.selnetia.school_admin.utils.commonutil.log.L;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * File helpers for attachments picked in the notification dialog: resolve a picked Uri to a
 * readable file, and copy a file into the app's own storage before it is uploaded.
 */
public final class FileDownloader {

    private static final String ATTACHMENT_DIR = "attachments";

    private FileDownloader() {
    }

    /**
     * Returns a readable file path for the Uri: the file itself for file Uris and for content Uris
     * whose media path is readable, otherwise a copy of the stream in the app's cache dir. Returns
     * null when nothing can be read.
     */
    public static String getPath(Context context, Uri uri) {
        if (context == null || uri == null) {
            return null;
        }
        if (ContentResolver.SCHEME_FILE.equalsIgnoreCase(uri.getScheme())) {
            return uri.getPath();
        }
        if (!ContentResolver.SCHEME_CONTENT.equalsIgnoreCase(uri.getScheme())) {
            return null;
        }

        String dataPath = queryColumn(context, uri, MediaStore.MediaColumns.DATA);
        if (TextUtil.isValidString(dataPath) && new File(dataPath).canRead()) {
            return dataPath;
        }

        String name = queryColumn(context, uri, OpenableColumns.DISPLAY_NAME);
        if (!TextUtil.isValidString(name)) {
            name = "attachment_" + System.currentTimeMillis();
        }
        File target = new File(context.getCacheDir(), new File(name).getName());
        try (InputStream in = context.getContentResolver().openInputStream(uri)) {
            if (in == null) {
                return null;
            }
            copy(in, target);
            return target.getAbsolutePath();
        } catch (IOException | SecurityException e) {
            L.log(e);
            return null;
        }
    }

    /**
     * Copies the file into the app's files dir and returns the copy's path, or "" on failure.
     */
    public static String copyFile(String path) {
        if (!TextUtil.isValidString(path)) {
            return "";
        }
        File source = new File(path);
        if (!source.isFile()) {
            return "";
        }
        File dir = new File(Base.getContext().getFilesDir(), ATTACHMENT_DIR);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            return "";
        }
        File target = new File(dir, source.getName());
        if (target.getAbsolutePath().equals(source.getAbsolutePath())) {
            return target.getAbsolutePath();
        }
        try (InputStream in = new FileInputStream(source)) {
            copy(in, target);
            return target.getAbsolutePath();
        } catch (IOException e) {
            L.log(e);
            return "";
        }
    }

    private static String queryColumn(Context context, Uri uri, String column) {
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{column}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int index = cursor.getColumnIndex(column);
                if (index >= 0) {
                    return cursor.getString(index);
                }
            }
        } catch (RuntimeException e) {
            L.log(e);
        }
        return null;
    }

    private static void copy(InputStream in, File target) throws IOException {
        try (OutputStream out = new FileOutputStream(target)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
        }
    }
}
