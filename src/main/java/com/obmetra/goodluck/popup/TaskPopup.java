/*
 * Shows a menu attached to an anchor view with three entries: work, ship and people. Each tap
 * closes the popup, then asks AppMenuUtil whether the user holds that entry's permission key. If
 * so it starts the matching screen from the context given to the constructor; otherwise it shows a
 * no-permission toast.
 */
package com.obmetra.goodluck.popup;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.http.AppMenuUtil;
import com.obmetra.goodluck.ui.activity.task.ChooseTaskActivity;
import com.obmetra.goodluck.ui.activity.task.CreateTaskActivity;
import com.lxj.xpopup.core.AttachPopupView;

import java.lang.ref.WeakReference;

public class TaskPopup extends AttachPopupView implements View.OnClickListener {

    private final Context mContext;

    public TaskPopup(Context context) {
        super(context);
        WeakReference<Context> contextRef = new WeakReference<>(context);
        mContext = contextRef.get();

    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The three ids must exist in task_popup, the layout returned by getImplLayoutId, because
        // each findViewById result is used directly.
        findViewById(R.id.ll_work).setOnClickListener(this);
        findViewById(R.id.ll_ship).setOnClickListener(this);
        findViewById(R.id.ll_people).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dismissing first closes the popup in every case, including when the permission check
        // below fails.
        dismiss();
        switch (v.getId()) {
            case R.id.ll_work://工作
                if (AppMenuUtil.getInstance().isPermission("addBiz")){
                    mContext.startActivity(new Intent(mContext,CreateTaskActivity.class));
                } else {
                    ToastUtils.show("您没有权限创建任务");
                }
                break;
            case R.id.ll_ship://船只
                if (AppMenuUtil.getInstance().isPermission("addBizShip")){
                    Intent intent =  new Intent(mContext, ChooseTaskActivity.class);
                    // Ship and people both open ChooseTaskActivity, and the "type" extra tells
                    // them apart: 1 here, 2 for people.
                    intent.putExtra("type",1);
                    mContext.startActivity(intent);
                } else {
                    ToastUtils.show("您没有权限添加船只");
                }

                break;
            case R.id.ll_people://人员
                if (AppMenuUtil.getInstance().isPermission("addBizUser")){
                    Intent intent1 =  new Intent(mContext, ChooseTaskActivity.class);
                    intent1.putExtra("type",2);
                    mContext.startActivity(intent1);
                } else {
                    ToastUtils.show("您没有权限添加人员");
                }


                break;
        }

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.task_popup;
    }
}
