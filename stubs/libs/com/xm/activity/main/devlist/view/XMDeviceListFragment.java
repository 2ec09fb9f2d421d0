// Stand-in for XM FunSDK com.xm.activity.main.devlist.view.XMDeviceListFragment: the signed-in account's devices.
package com.xm.activity.main.devlist.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.manager.account.BaseAccountManager;
import com.manager.account.XMAccountManager;
import com.manager.db.DevDataCenter;
import com.manager.db.XMDevInfo;
import com.xm.activity.base.XMBaseFragment;
import com.xm.activity.base.XMBasePresenter;
import com.xm.activity.device.monitor.view.XMMonitorActivity;

import java.util.ArrayList;
import java.util.List;

/** One row per device ("name (id) state"); a tap opens its live preview. States are refreshed on show. */
public class XMDeviceListFragment extends XMBaseFragment<XMBasePresenter> {
    private ArrayAdapter<String> adapter;
    private final List<String> devIds = new ArrayList<>();

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        ListView listView = new ListView(getContext());
        adapter = new ArrayAdapter<>(getContext(), android.R.layout.simple_list_item_1, new ArrayList<>());
        listView.setAdapter(adapter);
        listView.setOnItemClickListener((parent, view, position, id) -> {
            presenter.setDevId(devIds.get(position));
            turnToActivity(XMMonitorActivity.class);
        });
        contentView = listView;
        showRows();
        showLoadingDlg();
        XMAccountManager.getInstance().updateAllDevStateFromServer(
                new ArrayList<>(XMAccountManager.getInstance().getDevList()),
                new BaseAccountManager.OnDevStateListener() {
                    @Override
                    public void onUpdateDevState(String devId) {
                        showRows();
                    }

                    @Override
                    public void onUpdateCompleted() {
                        hideLoadingDlg();
                        showRows();
                    }
                });
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    private void showRows() {
        devIds.clear();
        devIds.addAll(XMAccountManager.getInstance().getDevList());
        adapter.clear();
        for (String devId : devIds) {
            XMDevInfo info = DevDataCenter.getInstance().getDevInfo(devId);
            adapter.add((info == null ? "" : info.getDevName()) + " (" + devId + ") "
                    + (info == null ? 0 : info.getDevState()));
        }
    }

    @Override
    public XMBasePresenter getPresenter() {
        return null;
    }
}
