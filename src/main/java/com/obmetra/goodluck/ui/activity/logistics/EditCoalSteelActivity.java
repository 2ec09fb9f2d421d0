/*
 * Lets the user edit one coal entry of a steel-plant goods list and send the change, or a delete,
 * back over EventBus. init fills the form from Intent extras and starts getCoal. The getCoal
 * callback fills goodList with category names and goodsNameList with each category's goods names
 * at the same index. The tv_name picker reads those two lists, so it has choices only once the
 * request has succeeded, and confirming writes goodsType and goodsName. Saving posts an
 * EventEditGoodsSteelData and deleting posts an EventGoodsDeleteData, both carrying position, and
 * then the screen finishes.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.View;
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
import com.obmetra.goodluck.event.EventEditGoodsSteelData;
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

/**
 * 钢铁厂编辑煤原料
 */
public class EditCoalSteelActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    @BindView(R.id.ed_ratio)
    AppCompatEditText ed_ratio;
    @BindView(R.id.ed_dailyConsume)
    AppCompatEditText ed_dailyConsume;

    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;

    /**
     * First picker level: one coal category name per response item, in response order.
     */
    private List<String> goodList = new ArrayList<>();
    private String goodsName;
    private String goodsType;
    /**
     * Row index taken from the Intent (0 if absent) and sent back unchanged in both events, so the
     * receiver knows which entry to replace or remove.
     */
    private int position;
    /**
     * Second picker level: entry i holds the goods names of category goodList.get(i).
     */
    private List<List<String>> goodsNameList = new ArrayList<>();

    /**
     * 获取煤的分类以及名字
     */
    private void getCoal() {
        new ReportModel(baseApi -> {
            // A response that arrives after the activity is destroyed is dropped without touching
            // the lists.
            if (!isDestroy) {
                if (ApiHelper.filterError(baseApi)) {
                    CoalSecondBean bean = JSONUtils.getObject(baseApi.responseData, CoalSecondBean.class);
                    for (int i = 0; i < bean.getData().size(); i++) {
                        goodList.add(bean.getData().get(i).getName());
                    }
                    // Bounded by goodList, which was just filled from the same data, so index i
                    // pairs each category with its own name list.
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
                    // Returns without changing the selection if an index is past the end, e.g.
                    // options1 = 0 while goodList is still empty because the request has not
                    // finished.
                    if (options1 >= goodList.size() || options2 >= goodsNameList.get(options1).size()) {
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
                // Since init writes type, dash and name into tv_name, this fails only if the text
                // has been emptied; null extras show as "null-null".
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                } else if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                } else if (ed_dailyConsume.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入日消耗量");
                } else {
                    // Ratio is sent without a check, so it can be an empty string; goodsType and
                    // goodsName are the picker choice, or the Intent values if no choice was
                    // confirmed.
                    EventBus.getDefault().post(new EventEditGoodsSteelData(goodsType, goodsName, ed_weight.getText().toString(), ed_ratio.getText().toString(), ed_dailyConsume.getText().toString(), position));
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
        // The filter is set before the Intent tonnage is written, so that preset text passes
        // through it as well.
        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        goodsName = getIntent().getStringExtra("goodsName");
        goodsType = getIntent().getStringExtra("goodsType");
        position = getIntent().getIntExtra("position", 0);
        tv_name.setText(goodsType + "-" + goodsName);
        ed_weight.setText(getIntent().getStringExtra("tonnage"));
        ed_ratio.setText(getIntent().getStringExtra("ratio"));
        ed_dailyConsume.setText(getIntent().getStringExtra("dailyConsume"));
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
        // Confirming posts the delete for this position, closes the dialog and finishes the
        // activity, so no edit event follows.
        confirmed.setOnClickListener(v -> {
            EventBus.getDefault().post(new EventGoodsDeleteData(position));
            ToastUtils.show("删除成功！");
            dialog.dismiss();
            finish();
        });
        dialog.show();
        // Dialog width is 80% of the screen width, truncated: 1080 px gives 864, and 1081 gives
        // 864.8, cast to 864.
        double pointFive = DeviceUtils.getScreenWidth(this) * 0.8;
        int i = (int) pointFive;
        DialogHelper.setDialogWindowAttr(dialog, this, i);
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_add_goods_steell;
    }
}
