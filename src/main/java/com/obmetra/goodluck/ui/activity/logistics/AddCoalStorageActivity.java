/*
 * Lets the user pick a coal category and variety from a two-level picker, enter an actual tonnage
 * and a count field, and send them back as an EventGoodsData. getCoal fills goodList and
 * goodsNameList in step from one response, with index i in both lists referring to the same
 * category. The picker callback records the chosen category and variety, and confirm checks the
 * label and tonnage before it posts and finishes. Unlike the steel mill screen, no stored values
 * are loaded after a pick.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.View;
import android.widget.RelativeLayout;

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
import com.obmetra.goodluck.event.EventGoodsData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCoalStorageActivity extends BaseActivity {

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;

    @BindView(R.id.rl_num)
    RelativeLayout rl_num;

    /**
     * Category names for the first picker column; entry i matches entry i of goodsNameList.
     */
    private List<String> goodList = new ArrayList<String>();

    private List<List<String>> goodsNameList = new ArrayList<>();

    /**
     * Filled only when the picker callback accepts a selection, at the same moment as the tv_name
     * label.
     */
    private String goodsType;
    private String coalVariety;

    @BindView(R.id.ed_num)
    AppCompatEditText ed_num;

    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    @BindView(R.id.tv_tonnage_title)
    AppCompatTextView tv_tonnage_title;

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        setTitle("添加货物信息");

        //获取煤炭品名
        getCoal();

        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
    }

    /**
     * 获取煤种名称
     */
    private void getCoal() {

        // The callback skips all work if the activity is already destroyed, and fills the lists
        // only when filterError accepts the response.
        new ReportModel((api) -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {

                CoalSecondBean coalBean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                for (int i = 0; i < coalBean.getData().size(); i++) {

                    goodList.add(coalBean.getData().get(i).getName());

                }

                // The loop bound comes from goodList, so it assumes goodList was empty before this
                // response.
                for (int i = 0; i < goodList.size(); i++) {

                    goodsNameList.add(coalBean.getData().get(i).getList());
                }
            }

        }
        ).getCoal();
    }

    @OnClick({R.id.tv_name, R.id.tv_sure})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:
                // The picker opens even while the lists are empty; the index check inside the
                // callback handles that case.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    // The check rejects indices outside the loaded lists before any get call. With
                    // an empty goodList, options1 = 0 already fails 0 < 0, and the short-circuit
                    // stops goodsNameList.get(0) from running.
                    if (options1 >= goodList.size() || options2 >= goodsNameList.get(options1).size()) {
                        return;
                    }
                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));

                    goodsType = goodList.get(options1);
                    coalVariety = goodsNameList.get(options1).get(options2);

                }).build();

                pvOptions.setPicker(goodList);
                pvOptions.setPicker(goodList, goodsNameList);
                pvOptions.show();
                break;
            case R.id.tv_sure:

                // A non-empty label implies goodsType and coalVariety were set by an accepted
                // pick.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                    return;
                }

                if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入实际吨位");
                    return;
                }

                // ed_num is not validated, so its text may be empty when the event is posted.
                EventBus.getDefault().post(new EventGoodsData(goodsType, coalVariety,  ed_weight.getText().toString(), ed_num.getText().toString()));

                finish();

                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        // Layout that has to contain every id bound in this class.
        return R.layout.activity_edit_coal;
    }
}
