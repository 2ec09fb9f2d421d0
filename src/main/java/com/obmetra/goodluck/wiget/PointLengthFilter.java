package com.obmetra.goodluck.wiget;

import android.text.InputFilter;
import android.text.Spanned;

/**
 * Amount fields: refuses input that would put more than the given number of digits after the
 * decimal point, or a second point.
 */
public class PointLengthFilter implements InputFilter {

    private final int decimalDigits;

    public PointLengthFilter(int decimalDigits) {
        this.decimalDigits = decimalDigits;
    }

    @Override
    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
        String result = dest.subSequence(0, dstart).toString()
                + source.subSequence(start, end)
                + dest.subSequence(dend, dest.length());
        int point = result.indexOf('.');
        if (point < 0) {
            return null;
        }
        if (result.indexOf('.', point + 1) >= 0 || result.length() - point - 1 > decimalDigits) {
            return "";
        }
        return null;
    }
}
