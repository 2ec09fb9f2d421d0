/*
 * Keeps an EditText to whole numbers between min and max by attaching a TextWatcher that checks
 * the text on every change. Text containing any non-digit is cleared. Digits that overflow int,
 * exceed max, or fall below min once long enough are replaced by the last accepted text, with the
 * cursor moved to its end. The watcher's own lastValidText is the only state carried from one
 * change to the next.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class EditextInput {
    /*
        editText 用来二次输入的editext
        max 输入的最大值
        min 输入的最小值
     */
    public static void inputWatch(EditText editText,Context mContext, int max,int min){
        editText.addTextChangedListener(new TextWatcher() {

            int previousLength = 0;
            int selectionStart = 0;
            String lastValidText = "";

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                previousLength = s.length();
                selectionStart = editText.getSelectionStart();
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Empty text returns at once, so the field can be cleared completely and
                // lastValidText keeps its old value.
                if(TextUtils.isEmpty(s.toString())){
                    return;
                }

                String eL = "[0-9]*";
                Pattern p = Pattern.compile(eL);
                Matcher m = p.matcher(s.toString());

                // With matches(), the pattern [0-9]* must cover the whole string, so a sign, space
                // or decimal point counts as invalid.
                if (!m.matches()) {
                    //非数字之外的字符
                    editText.setText("");

                } else{
                    //输入的是数字
                    int num;
                    try {
                        // Overflow is possible because the pattern allows any number of digits:
                        // eleven 9s exceed 2147483647 and throw here.
                        num = Integer.valueOf(s.toString());
                    } catch (NumberFormatException e) {
                        editText.setText(lastValidText);
                        editText.setSelection(lastValidText.length());
                        return;
                    }
                    // A value below min is checked only once it has as many digits as max, so
                    // with min 10 and max 99 the "1" of "15" stays while it is being typed.
                    if(num> max || num < min && s.length() >= String.valueOf(max).length()){
                        //以下动作为恢复上一次的正常值
                        System.out.print("False!");
                        // setText() re-enters onTextChanged() with lastValidText. That text was
                        // accepted before, so it passes again and is stored unchanged.
                        editText.setText(lastValidText);
                        editText.setSelection(lastValidText.length());

                    }else{
                        System.out.print("OK!");
                        lastValidText = s.toString();
                    }

                }



            }
            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }
}
