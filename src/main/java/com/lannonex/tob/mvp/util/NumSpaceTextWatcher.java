/*
 * Reformats the whole field after each edit: afterTextChanged strips spaces, regroups what is left
 * and writes it back only when the text differs, while mFormatting shields the nested change that
 * its own setText sets off.
 */
package com.lannonex.tob.mvp.util;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows the digits typed into a field in groups of the given length, separated by one space
 * ("6222 0212 3456 7890"), and keeps the cursor at the end.
 */
public class NumSpaceTextWatcher implements TextWatcher {
    private final EditText mEditText;
    private final int mGroupLength;
    /**
     * True only while afterTextChanged writes its own text, so the callback that setText triggers
     * returns at once.
     */
    private boolean mFormatting;

    public NumSpaceTextWatcher(EditText editText, int groupLength) {
        this.mEditText = editText;
        this.mGroupLength = groupLength;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (mFormatting) {
            return;
        }
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // With a group length of 4, "62220212" becomes "6222 0212"; no space goes before the
            // first character or after the last.
            if (i > 0 && i % mGroupLength == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        if (!grouped.toString().equals(s.toString())) {
            mFormatting = true;
            mEditText.setText(grouped);
            mEditText.setSelection(grouped.length());
            mFormatting = false;
        }
    }
}
