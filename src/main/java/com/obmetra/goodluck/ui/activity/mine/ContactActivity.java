/*
 * Shows a list of contact entries fetched from the server and lets the user send a free-text
 * message; the header's right text opens the message board. init builds the adapter over mList and
 * attaches it before concactUs runs, because the response callback appends to mList and calls
 * notifyDataSetChanged on that adapter. Both requests show a non-cancelable LoadDialog and go
 * through LoginModel. Their callbacks return early once isDestroy is set, so views are not touched
 * after the activity is gone.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.ContactBean;
import com.obmetra.goodluck.bean.ContactInfo;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;
    @BindView(R.id.et_issue)
    AppCompatEditText etIssue;
    @BindView(R.id.bt_commnt)
    AppCompatButton btCommnt;
    /**
     * Handed to commonAdapter by reference, so rows change only by mutating this list and then
     * notifying the adapter.
     */
    private List<ContactInfo> mList = new ArrayList<>();
    private CommonAdapter<ContactInfo> commonAdapter;
    private LoadDialog loadDialog;

    /**
     * Fetches contact entries; on success it parses responseData into a ContactBean and appends
     * the bean's data list to the rows.
     */
    private void concactUs() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();

        new LoginModel((BaseRestApi api) -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            // filterError returning true is the success path; on any other result the list stays
            // as it was and only the dialog closes.
            if (ApiHelper.filterError(api)) {
                ContactBean contactBean = JSONUtils.getObject(api.responseData, ContactBean.class);
                List<ContactInfo> data = contactBean.getData();
                mList.addAll(data);
                commonAdapter.notifyDataSetChanged();
            }
        }).concactUs();
    }

    @OnClick({R.id.bt_commnt})
    public void OnClick(View view) {
        if (view.getId() == R.id.bt_commnt) {
            guestBook();

        }
    }

    /**
     * Removes every space character, so "  a b " becomes "ab"; this stripped text is both what is
     * checked for emptiness and what is sent.
     */
    private String getCommt() {
        return etIssue.getText().toString().replaceAll(" ", "");
    }

    private void guestBook() {
        // Input made only of spaces counts as empty and is rejected with a toast before any
        // request is made.
        if (StringUtil.isEmpty(getCommt())) {
            ToastUtils.show("请输入您宝贵的意见！");
            return;
        }

        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new LoginModel((BaseRestApi api) -> {
            if (isDestroy) return;
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("提交成功");
                // The input is cleared only on success, so a failed send keeps the typed text.
                etIssue.setText("");
            }
        }).guestBook(getCommt());
    }

    @Override
    public void customClick(View view) {
        // Runs when the header's right text is tapped, because init registers this activity as its
        // listener.
        startActivity(new Intent(this, MessageBoardActivity.class));
    }

    @Override
    protected void init() {
        showNavigationBar(true);
        setTitle("联系我们");
        setRightTitle("留言板", "#4478dd");
        setRightTextListener(this);
        commonAdapter = new CommonAdapter<ContactInfo>(this, R.layout.item_contact, mList) {

            @Override
            protected void convert(ViewHolder holder, ContactInfo item, int position) {
                // Each row shows the label followed by ": " and then the value; for example, label
                // "Phone" and value "123" fill tv_title with "Phone: " and tv_data with "123".
                holder.setText(R.id.tv_title, item.getDictLabel() + ": ")
                        .setText(R.id.tv_data, item.getDictValue());
            }
        };
        recyclerview.setLayoutManager(new LinearLayoutManager(this));
        recyclerview.setAdapter(commonAdapter);
        concactUs();
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_contact;
    }


}
