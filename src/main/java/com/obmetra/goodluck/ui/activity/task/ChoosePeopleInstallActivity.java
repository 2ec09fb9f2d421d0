/*
 * Lets the user tick one or more install staff from a list fetched once at start, then returns
 * their names to the caller. init builds the adapter over mList before getPeople runs, so the
 * fetch callback can append rows and refresh the same adapter. Each row toggles its own check flag
 * on tap. The header's right button joins the checked names with commas and finishes with result
 * code 321 and a "names" extra, or shows a toast when none is checked.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.TextUtils;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.WorkUserBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.mode.BusinessModel;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

public class ChoosePeopleInstallActivity extends BaseActivity {

    private RecyclerView recyclerView;

    private CommonAdapter<WorkUserBean.WorkUserInfo> adapter;
    private List<WorkUserBean.WorkUserInfo> mList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_choose_people;
    }

    @SuppressLint("NotifyDataSetChanged")
    private void getPeople() {
        new BusinessModel(api -> {
            // The parsed rows are appended as they come, with no error check, to the list the
            // adapter already displays.
            List<WorkUserBean.WorkUserInfo> list = JSONUtils.getObject(api.responseData, WorkUserBean.class).getData();
            mList.addAll(list);
            adapter.notifyDataSetChanged();
        }).getWorkUser();
    }

    @Override
    protected void init() {
        setTitle("选择安装人员");
        setRightTitle("完成", "#4478dd");
        setRightTextListener(view -> {
            StringBuffer buffer = new StringBuffer();
            for (WorkUserBean.WorkUserInfo info : mList) {
                if (info.isCheck()) {
                    buffer.append(info.getName() + ",");
                }
            }
            String names = buffer.toString();
            if (TextUtils.isEmpty(names)) {
                ToastUtils.show("您还没选择安装人员");
                return;
            }
            // Drops the trailing comma: with A and B checked the buffer holds "A,B," and the extra
            // becomes "A,B". This line is reached only when at least one name was appended, so the
            // string is never empty here.
            names = names.substring(0, names.length() - 1);
            Intent intent = new Intent();
            intent.putExtra("names", names);
            setResult(321, intent);
            finish();

        });
        recyclerView = findViewById(R.id.recyclerView);
        adapter = new CommonAdapter<WorkUserBean.WorkUserInfo>(this, R.layout.item_people_install, mList) {
            @SuppressLint("UseCompatLoadingForDrawables")
            @Override
            protected void convert(ViewHolder holder, WorkUserBean.WorkUserInfo data, int position) {
                AppCompatImageView ivCheck = holder.getView(R.id.iv_check);
                ivCheck.setBackgroundDrawable(getResources().getDrawable(data.isCheck() ? R.drawable.bg_4478dd_ : R.drawable.bg_black));
                String userName = data.getName();
                // The avatar letter is the first character of the name, or blank when the name is
                // null or empty.
                if (!TextUtils.isEmpty(userName))
                    holder.setText(R.id.tv_name_first, userName.substring(0, 1));
                else
                    holder.setText(R.id.tv_name_first, "");
                holder.setText(R.id.tv_name, data.getName()).setText(R.id.tv_phone, data.getPhone());
                holder.itemView.setOnClickListener(v -> {
                    // Flips the flag on the shared list item itself, so the state survives
                    // rebinding and is what the finish button reads.
                    data.setCheck(!data.isCheck());
                    notifyItemChanged(position);
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        getPeople();
    }

}
