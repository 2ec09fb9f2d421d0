/*
 * Hosts a MessageBoardFragment and toggles an edit mode from the header's right text. customClick
 * flips isCheck, swaps the label between edit and cancel, shows or hides the delete bar, and
 * passes the new state to the fragment. The delete button asks that same fragment to delete. Both
 * handlers use the fragment created in init, so they rely on init having run.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.ui.fragment.MessageBoardFragment;

public class MessageBoardActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {


    @BindView(R.id.fragelayout)
    FrameLayout fragelayout;
    @BindView(R.id.tv_detele)
    AppCompatTextView tvDetele;
    @BindView(R.id.ll_delete)
    LinearLayout llDelete;
    private MessageBoardFragment messageBoardFragment;

    /**
     * Starts false to match the "编辑" label set in init; customClick is the only place that changes
     * it.
     */
    private boolean isCheck = false;

    @OnClick({R.id.tv_detele})
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_detele) {
            messageBoardFragment.delete();
        }

    }

    @Override
    public void customClick(View view) {
        if (isCheck) {
            isCheck = false;
            setRightTitle("编辑", "#4478dd");
            llDelete.setVisibility(View.GONE);
        } else {
            isCheck = true;
            setRightTitle("取消", "#4478dd");
            llDelete.setVisibility(View.VISIBLE);
        }
        // Called after the label and bar are switched, so the fragment receives the same state the
        // screen now shows.
        messageBoardFragment.chooseDate(isCheck);
    }

    @Override
    protected void init() {
        showNavigationBar(true);
        setTitle("留言板");
        setRightTitle("编辑", "#4478dd");
        setRightTextListener(this);
        messageBoardFragment = new MessageBoardFragment();
        replaceFragment(R.id.fragelayout, messageBoardFragment);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_messageboard;
    }


}
