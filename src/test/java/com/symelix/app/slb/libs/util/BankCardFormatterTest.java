/*
 * Checks that the formatter bound to an EditText splits a card number set by setText into groups
 * of four digits, each group followed by a space.
 */
package com.symelix.app.slb.libs.util;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BankCardFormatterTest {

    @Test
    public void groupsCardDigitsInFours() {
        EditText card = new EditText(RuntimeEnvironment.getApplication());
        BankCardFormatter.bindFormatter(card, card.getContext());
        card.setText("6222021234567890");
        // Sixteen digits give four groups, and the expected text keeps a trailing space after the
        // fourth group as well.
        assertEquals("6222 0212 3456 7890 ", card.getText().toString());
    }
}
