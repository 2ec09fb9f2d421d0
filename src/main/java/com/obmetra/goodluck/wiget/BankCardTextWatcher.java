/*
 * Keeps an EditText's text as characters grouped by fours. bind attaches the watcher and formats
 * the current text once. Every later change passes through afterTextChanged, which strips spaces,
 * regroups and writes the result back. The formatting flag guards that write-back, because
 * replacing the Editable fires the watcher again.
 */
package com.obmetra.goodluck.wiget;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a bank card number in groups of four digits ("6222 0212 3456 7890").
 */
public class BankCardTextWatcher implements TextWatcher {

    private final EditText editText;
    /**
     * True only while afterTextChanged is rewriting the text, so the nested callback triggered by
     * that rewrite returns at once.
     */
    private boolean formatting;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    /** Formats what the field holds now and whatever is set or typed later. */
    public static void bind(EditText editText) {
        BankCardTextWatcher watcher = new BankCardTextWatcher(editText);
        editText.addTextChangedListener(watcher);
        // Called by hand so text already in the field is grouped without waiting for an edit.
        watcher.afterTextChanged(editText.getText());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (formatting || s == null) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth character after the first: "622202123" gives "6222
            // 0212 3".
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Only a changed text is written back, and the cursor is then put at the end of the field.
        if (!grouped.toString().equals(s.toString())) {
            formatting = true;
            s.replace(0, s.length(), grouped);
            formatting = false;
            editText.setSelection(editText.getText().length());
        }
    }
}
