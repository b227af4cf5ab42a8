package com.selnetia.school_admin.utils.commonutil.text;

/**
 * Utility for text checks
 */
public class TextUtil {

    /**
     * A usable text: not null and not blank.
     */
    public static boolean isValidString(String text) {
        return text != null && !text.trim().isEmpty();
    }
}
