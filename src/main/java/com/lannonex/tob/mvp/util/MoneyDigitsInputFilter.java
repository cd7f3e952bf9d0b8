package com.lannonex.tob.mvp.util;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Lets a field hold only an amount of money: digits, then at most one point followed by at most
 * two digits ("12", "12.", "12.5", "12.50"). An edit that would give anything else is dropped.
 */
public class MoneyDigitsInputFilter implements InputFilter {

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        if (result.matches("(\\d+(\\.\\d{0,2})?)?")) {
            return null;
        }
        return dest.subSequence(dstart, dend);
    }
}
