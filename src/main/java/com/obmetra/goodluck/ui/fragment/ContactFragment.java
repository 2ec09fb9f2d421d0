/*
 * Shows a non-scrolling list of contact entries, fetched when the fragment lazily loads, and lets
 * the user send a feedback message. lazyFetchData calls concactUs, whose LoginModel callback
 * refills mList, the list the adapter from initViews reads, and then notifies the adapter. The
 * submit button reaches guestBook through OnClick; guestBook validates the text, shows a blocking
 * dialog and sends the text. Both callbacks return early once isDestroy is set, so no view is
 * touched after teardown.
 */
package com.obmetra.goodluck.ui.fragment;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.bean.ContactBean;
import com.obmetra.goodluck.bean.ContactInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ContactFragment extends LazyLoadFragment {
    @BindView(R.id.recyclerviews)
    RecyclerView recyclerview;
    @BindView(R.id.et_issue)
    AppCompatEditText etIssue;
    @BindView(R.id.bt_commnt)
    AppCompatButton btCommnt;

    private CommonAdapter<ContactInfo> commonAdapter;
    private List<ContactInfo> mList = new ArrayList<>();
    private LoadDialog loadDialog;

    /**
     * The list is cleared and refilled in place because the adapter holds this same mList; a
     * failed response leaves the previous entries on screen.
     */
    private void concactUs() {
        new LoginModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ContactBean contactBean = JSONUtils.getObject(api.responseData, ContactBean.class);
                List<ContactInfo> list = contactBean.getData();
                mList.clear();
                mList.addAll(list);
                commonAdapter.notifyDataSetChanged();
            }
        }).concactUs();
    }

    /**
     * Removes every space, not only leading and trailing ones, so "a b" becomes "ab"; input made
     * only of spaces becomes empty, and guestBook rejects it.
     */
    private String getCommt() {
        return etIssue.getText().toString().replaceAll(" ", "");
    }

    @OnClick({R.id.bt_commnt})
    public void OnClick(View view) {
        int id = view.getId();
        switch (id) {
            case R.id.bt_commnt:
                guestBook();
                break;
        }
    }

    private void guestBook() {
        if (StringUtil.isEmpty(getCommt())) {
            ToastUtils.show("请输入您宝贵的意见！");
            return;
        }
        loadDialog = new LoadDialog(getActivity(), false, "加载中...");
        loadDialog.show();
        new LoginModel(api -> {
            // Dismissed before the isDestroy check so the dialog closes even if the fragment was
            // destroyed while waiting; the input is cleared only on success, so a failed send
            // keeps the text for a retry.
            loadDialog.dismiss();
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("提交成功");
                etIssue.setText("");
            }
        }).guestBook(getCommt());
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_contact;
    }

    @Override
    protected void initViews() {
        commonAdapter = new CommonAdapter<ContactInfo>(getActivity(), R.layout.item_contact, mList) {
            @Override
            protected void convert(ViewHolder holder, ContactInfo info, int position) {
                // Each row shows the label followed by ": " and then the value, e.g. label Phone
                // and value 123 give "Phone: " beside "123".
                holder.setText(R.id.tv_title, info.getDictLabel() + ": ")
                        .setText(R.id.tv_data, info.getDictValue());
            }
        };
        // canScrollVertically returns false, so the RecyclerView does not scroll on its own and
        // its container handles scrolling.
        recyclerview.setLayoutManager(new FullyLinearLayoutManager(getActivity()) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        recyclerview.setAdapter(commonAdapter);
    }

    @Override
    protected void lazyFetchData() {
        concactUs();
    }


    @Override
    protected void resetMemory() {

    }

    @Override
    public void requestData() {

    }
}
