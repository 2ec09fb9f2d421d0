/*
 * Full-screen host for UpholdListFragment with a back button and a search box. Pressing Enter in
 * the box hides the keyboard, resets the fragment to its first page in refresh mode, and reloads
 * it with the typed keyword.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.RefreshState;

public class UpholdListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    AppCompatImageView iv_back;

    @BindView(R.id.et_search)
    AppCompatEditText editText;

    @Override
    protected boolean isFullScreen() {
        return true;
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_uphold_list;
    }

    @Override
    protected void init() {
        // The same fragment instance is captured by the key listener, so searches drive the
        // fragment shown in fl_fragment.
        UpholdListFragment upholdListFragment = new UpholdListFragment();
        replaceFragment(R.id.fl_fragment, upholdListFragment);
        iv_back.setOnClickListener(v -> {
            finish();
        });

        editText.setOnKeyListener((v, keyCode, event) -> {

            // Only the key-up of Enter triggers a search, so one press causes one request instead
            // of one each for down and up.
            if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
                ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                        .hideSoftInputFromWindow(getCurrentFocus()
                                        .getWindowToken(),
                                InputMethodManager.HIDE_NOT_ALWAYS);
                // Resets paging to page 1 and marks the load as a refresh before the request, so
                // the search starts from the first page.
                upholdListFragment.kPage = 1;
                upholdListFragment._RefreshState = RefreshState.LS_Refresh;
                upholdListFragment.getUpholdList(editText.getText().toString());
            }

            // Returning false leaves the key event to the EditText's own handling as well.
            return false;
        });
    }
}
