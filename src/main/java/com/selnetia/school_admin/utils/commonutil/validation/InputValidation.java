/*
 * Checks form fields and shows or clears inline error messages on them. Each check comes in an
 * EditText form and a TextInputLayout form. Both forms compute a boolean from the field's current
 * text, set the given message as the error on failure or null on success, and return the boolean.
 * The TextInputLayout forms also turn error display on or off to match. Two further helpers
 * install a character filter on a field and make a field read-only.
 */
package com.selnetia.school_admin.utils.commonutil.validation;

import android.text.InputFilter;
import android.text.Spanned;
import android.util.Patterns;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;
import com.selnetia.school_admin.utils.commonutil.text.TextUtil;

/**
 * Utility for validating input fields
 */
public class InputValidation {

    private static final String TAG = InputValidation.class.getSimpleName();

    // Private Constructor
    private InputValidation(){}

    /**
     * Valid when TextUtil.isValidString accepts the text. Clearing the error on success removes a
     * message shown by an earlier failed check once the user fixes the field.
     */
    public static boolean isFieldNotEmpty(EditText editText, String str) {
        boolean result = TextUtil.isValidString(editText.getText().toString());
        editText.setError(result ? null : str);
        return result;
    }


    /**
     * The layout must wrap an EditText, since getEditText() is dereferenced here and in every
     * other TextInputLayout form.
     */
    public static boolean isFieldNotEmpty(TextInputLayout textInputLayout, String str) {
        boolean result = TextUtil.isValidString(textInputLayout.getEditText().getText().toString());
        textInputLayout.setError(result ? null : str);
        textInputLayout.setErrorEnabled(!result);
        return result;
    }

    public static boolean isEmailValid(EditText editText, String str) {
        // Uses the platform EMAIL_ADDRESS pattern with matches(), so the whole text must fit it; a
        // leading or trailing space makes the check fail.
        boolean result = Patterns.EMAIL_ADDRESS.matcher(editText.getText().toString()).matches();
        editText.setError(result ? null : str);
        return result;
    }

    public static boolean isEmailValid(TextInputLayout textInputLayout, String str) {
        boolean result = Patterns.EMAIL_ADDRESS.matcher(
                textInputLayout.getEditText().getText().toString()).matches();
        textInputLayout.setError(result ? null : str);
        textInputLayout.setErrorEnabled(!result);
        return result;
    }

    public static boolean isPasswordValid(EditText editText, String str) {
        // Only the length is tested, and it must be more than 4 characters: "abcd" fails and
        // "abcde" passes, whatever the characters are.
        boolean result = editText.getText().toString().length() > 4 ? true : false ;
        editText.setError(result ? null : str);
        return result;
    }

    public static boolean isPasswordValid(TextInputLayout textInputLayout, String str) {
        boolean result = textInputLayout.getEditText().getText().toString()
                .length() > 4 ? true : false ;
        textInputLayout.setError(result ? null : str);
        textInputLayout.setErrorEnabled(!result);
        return result;
    }

    /**
     * str is the first password entry and must not be null. The comparison is exact and
     * case-sensitive, so "Secret" against "secret" fails.
     */
    public static boolean isConfirmPasswordMatched(String str, EditText editText, String str2) {
        boolean result = str.equals(editText.getText().toString());
        editText.setError(result ? null : str2);
        return result;
    }

    public static boolean isConfirmPasswordMatched(String str, TextInputLayout textInputLayout, String str2) {
        boolean result = str.equals(textInputLayout.getEditText().getText().toString());
        textInputLayout.setError(result ? null : str2);
        textInputLayout.setErrorEnabled(!result);
        return result;
    }

    public static boolean isMobileNumberValid(EditText editText, String str) {
        // The text must be exactly 10 characters long. Digits are not checked, so "98765 4321",
        // which contains a space, also passes.
        boolean result = editText.getText().toString().length() == 10 ? true : false ;
        editText.setError(result ? null : str);
        return result;
    }

    public static boolean isMobileNumberValid(TextInputLayout textInputLayout, String str) {
        boolean result = textInputLayout.getEditText().getText().toString().length() == 10 ? true : false ;
        textInputLayout.setError(result ? null : str);
        textInputLayout.setErrorEnabled(!result);
        return result;
    }

    public static boolean isZipcodeValid(EditText editText, String str) {
        // The text must be exactly 6 characters long: "560001" passes and "56001" fails.
        boolean result = editText.getText().toString().length() == 6 ? true : false ;
        editText.setError(result ? null : str);
        return result;
    }

    public static boolean isZipcodeValid(TextInputLayout textInputLayout, String str) {
        boolean result = textInputLayout.getEditText().getText().toString().length() == 6 ? true : false ;
        textInputLayout.setError(result ? null : str);
        textInputLayout.setErrorEnabled(!result);
        return result;
    }

    public static void checkSpecialCharValidation(EditText editText) {
        // setFilters replaces the whole filter array, so any filter already on the field, such as
        // a length limit, is dropped.
        editText.setFilters(new InputFilter[] { new InputFilter() {
            public CharSequence filter(CharSequence source, int start, int end,
                                       Spanned dest, int dstart, int dend) {
                // If any character in the inserted chunk is not allowed, the whole chunk is
                // rejected. Pasting "ab#c" therefore inserts nothing, not "abc".
                for (int i = start; i < end; i++) { // check all characters of the Name entered, one by one
                    // check if source (which is a character) is not alphabet or digit
                    // or it is not white space or underscore or dash
                    if (!Character.isLetterOrDigit(source.charAt(i)) &&
                            !Character.isWhitespace(source.charAt(i)) &&
                            source.charAt(i) != '_' && source.charAt(i) != '-') {
                        // Returning an empty string replaces the inserted text with nothing.
                        return "";
                    }
                }
                // Returning null keeps the inserted text unchanged.
                return null; // Return null if Everything is fine
            }
        } });
    }

    /**
     * Disable editing of the EditText
     * @param editText EditText
     */
    public static void disableEditText(EditText editText) {
        // A null field is ignored.
        if(editText != null){
            //Disable editing option
            editText.setFocusable(false);
            editText.setFocusableInTouchMode(false);
            editText.setCursorVisible(false);
            // With no key listener the keyboard cannot change the text. Dropping focus and hiding
            // the cursor keep the field from looking editable.
            editText.setKeyListener(null);
        }
    }
}
