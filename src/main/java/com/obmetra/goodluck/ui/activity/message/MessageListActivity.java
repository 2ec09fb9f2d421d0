/*
 * Shows a searchable list for the event type passed in the eventType extra. The title comes from
 * that extra and a MessageTypeListFragment fills the fragment container. Pressing Enter in the
 * search box hides the keyboard and hands the typed text to that fragment.
 */
package com.obmetra.goodluck.ui.activity.message;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.MessageTypeListFragment;

public class MessageListActivity extends BaseActivity {
    @BindView(R.id.ed_search)
    AppCompatEditText edSearch;

    MessageTypeListFragment typeListFragment;
    @Override
    protected int getContentResourseId() {
        return R.layout.activity_message_list;
    }

    @Override
    protected void init() {
       setTitle(getIntent().getStringExtra("eventType"));
       replaceFragment(R.id.fl_fragment,typeListFragment= new MessageTypeListFragment());
       edSearch.setOnKeyListener((v, keyCode, event) -> {
           /*判断是否是回车键*/
           if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
               // Only the key-up of Enter reaches here, so one press runs the search once rather
               // than on both down and up.
               InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
               imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
               typeListFragment.setData(edSearch.getText().toString());
           }
           // Returning false leaves every key, Enter included, to the edit text's default
           // handling.
           return false;
       });
    }

}
