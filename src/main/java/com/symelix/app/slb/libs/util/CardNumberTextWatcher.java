/*
 * Reformats card-number input into space-separated groups of four while trying to keep the cursor
 * where the user was typing. beforeTextChanged records the old text and length, onTextChanged
 * moves the stored cursor position, and afterTextChanged rebuilds the spaced text, writes it back
 * and restores the cursor. Writing the text back fires the callbacks again. The enabled flag and
 * the lastText comparison stop that second pass from moving the cursor or reformatting.
 */
package com.symelix.app.slb.libs.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

final class CardNumberTextWatcher implements TextWatcher {

    final EditText editText;
    private Boolean enabled;
    private String lastText;
    private int cursorPosition;
    private String previousText;

    CardNumberTextWatcher(EditText editText) {
        this.editText = editText;
        enabled = true;
        lastText = "";
        cursorPosition = 0;
        previousText = "";
    }

    public void afterTextChanged(Editable s) {
        // Spaces are stripped before comparing, so a pass whose digits match the last formatted
        // digits only re-enables cursor tracking.
        if (!s.toString().replace(" ", "").equals(lastText)) {
            lastText = s.toString().replace(" ", "");
            StringBuffer sb = new StringBuffer();
            // Any empty pieces the split yields are skipped below.
            String[] strs = lastText.toString().split("");
            int lastIndex = 4;
            for (int i = 0; i < strs.length; i++) {
                if (!strs[i].equals("")) {
                    sb.append(strs[i]);
                    // A space follows each full group: the threshold starts at 4, then moves to 9,
                    // then 14. For example, "12345678" becomes "1234 5678 ".
                    if (sb.length() % lastIndex == 0) {
                        sb.append(" ");
                        lastIndex += 5;
                    }
                }
            }
            // Disabled before setText so the nested onTextChanged leaves cursorPosition alone.
            enabled = false;
            editText.setText(sb);
            // The cursor is clamped to the new length, because setSelection throws when the index
            // is past the end of the text.
            if (cursorPosition >= editText.length()) {
                cursorPosition = editText.length();
            }
            editText.setSelection(cursorPosition);
        } else {
            enabled = true;
        }

    }


    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        previousText = s.toString();
        BankCardFormatter.lastLength = s.length();
    }

    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Selects all text when the replaced span plus two exceeds the previous length. For
        // example, replacing 4 characters of a 5-character text gives 6 > 5.
        if (before + 2 > BankCardFormatter.lastLength) {
            editText.selectAll();
        }
        if (enabled) {
            // On deletion the cursor goes to one before the edit start, but never below 0. On
            // insertion it skips the space slots at positions 4, 9, 14 and so on.
            if (s.toString().length() < previousText.length()) {
                cursorPosition = start - 1;
                if (cursorPosition < 0) cursorPosition = 0;
            } else {
                if ((cursorPosition + 1) % 5 == 0) cursorPosition += 1;
            }
            // If the cursor would land on the last character it jumps to the end. Otherwise it
            // moves one step forward while it stays within the text.
            if (cursorPosition + 1 == s.length()) {
                cursorPosition = editText.length();
            } else if (cursorPosition + 1 <= editText.length()) {
                cursorPosition += 1;
            }

        }
    }
}
