/*
 * Lets the user edit one coal entry of a storage goods list and return the change, or a delete,
 * through EventBus. init fills the form from Intent extras, including an order number, and calls
 * getCoal. The getCoal callback builds goodList (category names) and goodsNameList (names per
 * category, at the same index). The tv_name picker shows those lists and stores the choice in
 * goodsType and goodsName. Saving posts EventEditGoodsData and deleting posts
 * EventGoodsDeleteData, each with the Intent position, and then the screen finishes.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventEditGoodsData;
import com.obmetra.goodluck.event.EventGoodsDeleteData;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class EditCoalStorageActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    @BindView(R.id.tv_tonnage_title)
    AppCompatTextView tv_tonnage_title;

    @BindView(R.id.rl_num)
    RelativeLayout rl_num;

    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;

    @BindView(R.id.ed_num)
    AppCompatEditText ed_num;

    /**
     * Category names from the coal response, one per item, in order.
     */
    private List<String> goodList = new ArrayList<>();
    private String goodsName;
    private String goodsType;
    /**
     * Index of the edited entry from the Intent, defaulting to 0; echoed in both the save and
     * delete events.
     */
    private int position;
    /**
     * goodsNameList.get(i) lists the goods names under goodList.get(i).
     */
    private List<List<String>> goodsNameList = new ArrayList<>();

    /**
     * 获取煤的分类以及名字
     */
    private void getCoal() {
        new ReportModel(baseApi -> {
            // Skips handling once the activity has been destroyed.
            if (!isDestroy) {
                if (ApiHelper.filterError(baseApi)) {
                    CoalSecondBean bean = JSONUtils.getObject(baseApi.responseData, CoalSecondBean.class);
                    for (int i = 0; i < bean.getData().size(); i++) {
                        goodList.add(bean.getData().get(i).getName());
                    }
                    // Runs as many times as goodList has entries, which were just added from the
                    // same data, keeping the two lists index-aligned.
                    for (int i = 0; i < goodList.size(); i++) {
                        goodsNameList.add(bean.getData().get(i).getList());
                    }
                }
            }
        }).getCoal();
    }

    @OnClick({R.id.tv_name, R.id.tv_sure})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // Guards only against lists that are not loaded yet; once both are filled, the
                    // picker's indices are used directly.
                    if (goodList.isEmpty() || goodsNameList.isEmpty()) {
                        return;
                    }
                    //返回的分别是三个级别的选中位置
                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));
                    goodsType = goodList.get(options1);
                    goodsName = goodsNameList.get(options1).get(options2);
                }).build();
                pvOptions.setPicker(goodList);
                pvOptions.setPicker(goodList, goodsNameList);
                pvOptions.show();
                break;
            case R.id.tv_sure:
                // After init the text holds at least the dash between type and name, so this
                // rejects only a cleared field.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                } else if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                } else {
                    // ed_num is not checked, so the order number may be empty; type and name fall
                    // back to the Intent values when the picker was never confirmed.
                    EventBus.getDefault().post(new EventEditGoodsData(goodsType, goodsName, ed_weight.getText().toString(), ed_num.getText().toString(), position));
                    ToastUtils.show("提交成功！");
                    finish();
                }

                break;
        }
    }

    @Override
    public void customClick(View v) {
        showDeleteDialog();
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        setTitle("编辑货物信息");
        setRithtImage(R.mipmap.icon_delete_blue);
        setRightBtnListener(this);
        // Installed before the Intent tonnage is set, so that value is filtered too.
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        goodsName = getIntent().getStringExtra("goodsName");
        goodsType = getIntent().getStringExtra("goodsType");
        position = getIntent().getIntExtra("position", 0);
        tv_name.setText(goodsType + "-" + goodsName);
        ed_weight.setText(getIntent().getStringExtra("tonnage"));
        // Order number comes from the "orderNum" extra; a null extra leaves the field empty.
        ed_num.setText(getIntent().getStringExtra("orderNum"));
        getCoal();
    }

    private void showDeleteDialog() {
        View contentView = inflateContentView(R.layout.dialog_view_contract);
        final AlertDialog dialog = DialogHelper.getViewDialog(this, contentView);
        final TextView cancel;
        final TextView confirmed;
        final TextView title;
        final TextView context;
        cancel = (AppCompatTextView) contentView.findViewById(R.id.tv_cancel);
        confirmed = (AppCompatTextView) contentView.findViewById(R.id.tv_sure);
        title = (AppCompatTextView) contentView.findViewById(R.id.tvTitle);
        context = (AppCompatTextView) contentView.findViewById(R.id.tvData);
        context.setVisibility(View.GONE);
        title.setText("确认要删除该货物信息吗？");
        confirmed.setText("确认删除？");
        cancel.setOnClickListener(v -> dialog.dismiss());
        // Delete path: posts only the position, then dismisses and finishes, so the save event is
        // not also sent.
        confirmed.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventGoodsDeleteData(position));
            ToastUtils.show("删除成功！");
            dialog.dismiss();
            finish();
        });
        dialog.show();
        // Width is 80% of the screen, truncated to int; a 720 px screen gives 576.
        double pointFive = DeviceUtils.getScreenWidth(this) * 0.8;
        int i = (int) pointFive;
        DialogHelper.setDialogWindowAttr(dialog, this, i);
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_edit_coal;
    }
}
