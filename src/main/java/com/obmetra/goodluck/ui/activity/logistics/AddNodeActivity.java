/*
 * Lets the user edit an ordered list of up to six route nodes for the record whose id arrives in
 * the "id" intent extra, then save it. init starts two ReportModel requests, one for the existing
 * nodes and one for the province and port dictionary, and builds a RecyclerView adapter over
 * addList. Each row offers add, remove, clear and a two-level port picker, and picking a port
 * replaces that row's item in addList. Tapping tv_sure joins the node names with commas and saves
 * them; on success it posts an EventBusPeople event and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AddNodeBean;
import com.obmetra.goodluck.bean.AddNodeInfo;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.FullyLinearLayoutManager;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 添加节点
 */

public class AddNodeActivity extends BaseActivity {
    @BindView(R.id.rl_node)
    RecyclerView recyclerView;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    /**
     * Renders addList directly, so every change to addList must be followed by
     * notifyDataSetChanged for the rows to match.
     */
    private CommonAdapter<AddNodeInfo> addAdapter;
    private List<AddNodeInfo> addList = new ArrayList<>();
    private String id;
    /**
     * Parallel to cityList: cityList.get(i) holds the ports of provinceList.get(i), which is the
     * shape the two-level picker needs.
     */
    private List<String> provinceList = new ArrayList<>();//基础数据
    private List<List<String>> cityList = new ArrayList<>();//基础数据
    /**
     * Shared placeholder with an empty node and empty state, set in init. The same instance fills
     * an empty list and each newly added row.
     */
    AddNodeInfo blankNode = new AddNodeInfo();

    //添加节点数据
    private void AddNode() {
        // Runs when the save response arrives; the isDestroy check skips work once the screen is
        // gone.
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                finish();
            }
        });
        // Joins node names with commas, with no separator after the last one, e.g. nodes A, B, C
        // give "A,B,C", and a single blank node gives "".
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0; i < addList.size(); i++) {
            stringBuffer.append(addList.get(i).getNode());
            if (i != addList.size() - 1) {
                stringBuffer.append(",");
            }
        }
        reportModel.saveNode(id, stringBuffer.toString());
    }

    //获取基础数据
    private void getDefaultData() {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                //获取信息
                ChooseBean chooseBean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int i = 0; i < chooseBean.getPortList().size(); i++) {
                    provinceList.add(chooseBean.getPortList().get(i).getSheng());
                }
                // Reads the ports from the same portList index as each province, keeping the two
                // lists aligned.
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(chooseBean.getPortList().get(i).getPort());
                }
            }
        });
        reportModel.getDict();
    }

    //回显数据
    private void getNodeData() {
        ReportModel reportModel = new ReportModel(api -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                //获取信息
                AddNodeBean addNodeBean = JSONUtils.getObject(api.responseData, AddNodeBean.class);
                // Appends the server nodes. If none came back, one blank row is added so the list
                // always shows at least one editable row.
                addList.addAll(addNodeBean.getData());
                if (addList.size() == 0) {
                    addList.add(blankNode);
                }
                addAdapter.notifyDataSetChanged();
            }

        });
        reportModel.getNodeList(id);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_node;
    }

    @Override
    protected void init() {
        // The same id is used to load the existing nodes and to save them.
        id = getIntent().getStringExtra("id");
        // An empty state marks a node as editable; rows whose state is "0" are locked against
        // removal and re-picking.
        blankNode.setNode("");
        blankNode.setState("");
        setTitle("添加节点");
        getNodeData();
        getDefaultData();
        tv_sure.setOnClickListener(v -> AddNode());
        addAdapter = new CommonAdapter<AddNodeInfo>(this, R.layout.item_add_node, addList) {
            @SuppressLint("NotifyDataSetChanged")
            @Override
            protected void convert(ViewHolder holder, AddNodeInfo s, int position) {
                // With a single row, removal is hidden and only add is shown. The clear button
                // appears unless the row is locked.
                if (addList.size() == 1) {
                    holder.setVisible(R.id.img_reduce, false);
                    holder.setVisible(R.id.img_add, true);
                    if (!s.getState().equals("0")) {
                        holder.setVisible(R.id.img_clear, true);
                        holder.setOnClickListener(R.id.img_clear, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Clearing resets the shown text and replaces item 0 with a fresh
                                // blank node instead of changing the shared instance.
                                holder.setText(R.id.tv_location, "");
                                AddNodeInfo addNodeInfo = new AddNodeInfo();
                                addNodeInfo.setNode("");
                                addNodeInfo.setState("");
                                addList.set(0, addNodeInfo);
                            }
                        });
                    }
                } else {
                    // With several rows, only the last row shows add and remove. For example, with
                    // three rows, rows 0 and 1 hide both and row 2 shows both.
                    holder.setVisible(R.id.img_clear, false);//去除清除
                    if (position == 0) {//如果是第一数据
                        holder.setVisible(R.id.img_reduce, false);
                        holder.setVisible(R.id.img_add, false);
                    }
                    if (position == addList.size() - 1) {//如果是最后一个数据
                        holder.setVisible(R.id.img_reduce, true);
                        holder.setVisible(R.id.img_add, true);
                    } else {
                        holder.setVisible(R.id.img_reduce, false);
                        holder.setVisible(R.id.img_add, false);
                    }
                }
                // Titles are one-based, so position 0 shows "节点1:".
                holder.setText(R.id.tv_title, "节点" + (position + 1) + ":");
                holder.setText(R.id.tv_location, s.getNode().isEmpty() ? "" : s.getNode());
                holder.setOnClickListener(R.id.img_add, v -> {
                    // Caps the list at six: a list of five grows to six, and at six a toast is
                    // shown instead.
                    if (addList.size() < 6) {
                        addList.add(blankNode);
                        addAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtils.show("最多他添加6个节点");
                    }
                });

                holder.setOnClickListener(R.id.img_reduce, v -> {
                    if (s.getState().equals("0")) {
                        ToastUtils.show("当前状态不可编辑该节点");
                    } else {
                        // Removes by the position this row was bound with. notifyDataSetChanged
                        // then rebinds every row, so their captured positions match the shorter
                        // list.
                        addList.remove(position);
                        addAdapter.notifyDataSetChanged();
                    }

                });
                holder.setOnClickListener(R.id.tv_location, v -> {
                    if (s.getState().equals("0")) {
                        ToastUtils.show("当前状态不可编辑该节点");
                    } else {
                        OptionsPickerView pvOptions = new OptionsPickerBuilder(AddNodeActivity.this, (options1, option2, options3, v1) -> {
                            // Ignores picks outside the loaded dictionary; for example, before the
                            // dictionary arrives both lists are empty and options1 0 is not less
                            // than size 0.
                            if (options1 >= cityList.size() || option2 >= cityList.get(options1).size()) {
                                return;
                            }
                            holder.setText(R.id.tv_location, cityList.get(options1).get(option2));
                            // A new object replaces the row instead of editing s, so other rows
                            // that still hold the shared blankNode stay blank.
                            AddNodeInfo addNodeInfo = new AddNodeInfo();
                            addNodeInfo.setNode(cityList.get(options1).get(option2));
                            addNodeInfo.setState("");
                            addList.set(position, addNodeInfo);
                        }).build();
                        pvOptions.setPicker(provinceList);//一级选择器
                        // The two-list call supplies the second level: the chosen province index
                        // selects which list in cityList is offered.
                        pvOptions.setPicker(provinceList, cityList);//二级选择器
                        pvOptions.show();
                    }
                });
            }
        };
        recyclerView.setLayoutManager(new FullyLinearLayoutManager(this) {
            @Override
            public boolean canScrollVertically() {
                // Vertical scrolling is turned off for this list.
                return false;
            }
        });
        recyclerView.setAdapter(addAdapter);
    }
}
