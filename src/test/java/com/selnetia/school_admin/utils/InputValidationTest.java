/*
 * Runs InputValidation's three field checks against one EditText under Robolectric, with a real
 * application context. Each case checks both the flag a check returns and the error it leaves on
 * the field. A case sets the text, calls the check with the message "bad", and hands the result to
 * assertRule.
 */
package com.selnetia.school_admin.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.EditText;

import com.selnetia.school_admin.utils.commonutil.validation.InputValidation;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class InputValidationTest {

    /**
     * One field is reused across cases, so each passing case also proves that an error left by an
     * earlier failing case was cleared.
     */
    private final EditText field = new EditText(RuntimeEnvironment.getApplication());

    /**
     * The text doubles as the assertion message. A passing check must leave no error, and a
     * failing one must leave exactly the message it was given.
     */
    private void assertRule(boolean expected, String text, boolean result) {
        assertEquals(text, expected, result);
        if (expected) {
            assertNull(text, field.getError());
        } else {
            assertEquals(text, "bad", field.getError().toString());
        }
    }

    @Test
    public void mobileNumberNeedsTenCharacters() {
        for (String text : new String[]{"987654321", "98765432101", ""}) {
            field.setText(text);
            assertRule(false, text, InputValidation.isMobileNumberValid(field, "bad"));
        }
        field.setText("9876543210");
        assertRule(true, "9876543210", InputValidation.isMobileNumberValid(field, "bad"));
    }

    @Test
    public void fieldNotEmptySetsThenClearsError() {
        field.setText("");
        assertRule(false, "", InputValidation.isFieldNotEmpty(field, "bad"));
        field.setText("x");
        assertRule(true, "x", InputValidation.isFieldNotEmpty(field, "bad"));
    }

    @Test
    public void emailMustMatchPattern() {
        for (String text : new String[]{"", "asha", "asha@", "@school.in"}) {
            field.setText(text);
            assertRule(false, text, InputValidation.isEmailValid(field, "bad"));
        }
        field.setText("asha@school.in");
        assertRule(true, "asha@school.in", InputValidation.isEmailValid(field, "bad"));
    }
}
