package com.selnetia.school_admin.utils.commonutil.images;

import android.content.Context;
import android.graphics.Bitmap;

/**
 * Utility for blurring a bitmap
 */
public class Blur {

    private static final int SCALE = 4;

    /**
     * Box blur over a copy scaled down by SCALE (the radius applies to the scaled copy), so the
     * result is smaller than the source and is stretched back when drawn.
     */
    public static Bitmap fastBlur(Context context, Bitmap src, int radius) {
        int width = Math.max(1, src.getWidth() / SCALE);
        int height = Math.max(1, src.getHeight() / SCALE);
        Bitmap bitmap = Bitmap.createScaledBitmap(src, width, height, true)
                .copy(Bitmap.Config.ARGB_8888, true);
        if (radius < 1) {
            return bitmap;
        }

        int[] pixels = new int[width * height];
        int[] buffer = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        boxBlur(pixels, buffer, width, height, radius, true);
        boxBlur(buffer, pixels, width, height, radius, false);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
        return bitmap;
    }

    /**
     * One pass of a running-sum box blur, along rows when horizontal, else along columns.
     */
    private static void boxBlur(int[] in, int[] out, int width, int height, int radius, boolean horizontal) {
        int lines = horizontal ? height : width;
        int length = horizontal ? width : height;
        for (int line = 0; line < lines; line++) {
            int a = 0, r = 0, g = 0, b = 0, count = 0;
            for (int i = -radius; i < length; i++) {
                int add = i + radius;
                if (add < length) {
                    int p = in[horizontal ? line * width + add : add * width + line];
                    a += p >>> 24; r += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
                    count++;
                }
                int remove = i - radius - 1;
                if (remove >= 0) {
                    int p = in[horizontal ? line * width + remove : remove * width + line];
                    a -= p >>> 24; r -= (p >> 16) & 0xff; g -= (p >> 8) & 0xff; b -= p & 0xff;
                    count--;
                }
                if (i >= 0) {
                    out[horizontal ? line * width + i : i * width + line] =
                            ((a / count) << 24) | ((r / count) << 16) | ((g / count) << 8) | (b / count);
                }
            }
        }
    }
}
