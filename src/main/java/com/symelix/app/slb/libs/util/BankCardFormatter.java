/*
 * Attaches a card-number text watcher to an edit field, and holds the text length that the watcher
 * records before each edit.
 */
package com.symelix.app.slb.libs.util;

import android.content.Context;
import android.widget.EditText;

public class BankCardFormatter {
    static int lastLength;

    public static void bindFormatter(EditText target, Context context) {
        CardNumberTextWatcher watcher = new CardNumberTextWatcher(target);
        target.addTextChangedListener(watcher);
    }

}
