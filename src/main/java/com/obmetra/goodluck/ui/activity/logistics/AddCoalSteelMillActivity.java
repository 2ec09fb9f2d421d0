/*
 * Lets the user pick a coal category and variety from a two-level picker, enter a tonnage, ratio
 * and daily consumption, and send them back to the calling screen. getCoal loads the categories
 * once at start and fills goodList and goodsNameList in step, so the same index points to a
 * category and its list of varieties. Picking a variety calls getRadio, which loads a stored ratio
 * and daily consumption for the steel mill and carrier ids in the intent and writes them into the
 * form. Confirming checks the required fields, posts an EventSteelGoodsData on the default
 * EventBus and closes the screen.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.text.InputFilter;
import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AddSteelGoodsBean;
import com.obmetra.goodluck.bean.CoalSecondBean;
import com.obmetra.goodluck.event.EventSteelGoodsData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.EditextInput;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class AddCoalSteelMillActivity extends BaseActivity {

    @BindView(R.id.ed_dailyConsume)
    AppCompatEditText ed_dailyConsume;

    @BindView(R.id.ed_ratio)
    AppCompatEditText ed_ratio;

    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;

    @BindView(R.id.ed_weight)
    AppCompatEditText ed_weight;

    /**
     * First-level picker entries, one name per coal category, in the order the server returns
     * them.
     */
    private List<String> goodList = new ArrayList<String>();

    /**
     * Second-level picker entries: entry i holds the varieties of category goodList.get(i).
     */
    private List<List<String>> goodsNameList = new ArrayList<>();

    /**
     * Set only in the picker callback, together with the tv_name text, so they stay null until a
     * variety is chosen.
     */
    private String goodsType;
    private String coalVariety;

    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;

    @SuppressLint("SetTextI18n")
    @Override
    protected void init() {
        setTitle("添加货物信息");

        //获取煤炭品名
        getCoal();

        ed_weight.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        ed_dailyConsume.setFilters(new InputFilter[]{new PointLengthFilter(2)});

        EditextInput.inputWatch(ed_ratio,AddCoalSteelMillActivity.this,100,0);
    }

    /**
     * 获取煤种名称
     */
    private void getCoal() {

        // The callback returns early once the activity is destroyed, so a late response does not
        // touch the lists or views; the lists are filled only when filterError accepts the
        // response.
        new ReportModel((api) -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {

                CoalSecondBean coalBean = JSONUtils.getObject(api.responseData, CoalSecondBean.class);
                for (int i = 0; i < coalBean.getData().size(); i++) {

                    goodList.add(coalBean.getData().get(i).getName());

                }

                // This loop is bounded by goodList.size() but reads coalBean's data, so it assumes
                // goodList was empty before this response; with 3 categories, both lists end up
                // with 3 entries.
                for (int i = 0; i < goodList.size(); i++) {

                    goodsNameList.add(coalBean.getData().get(i).getList());
                }
            }

        }
        ).getCoal();
    }

    /**
     * Loads the stored goods data for the steel mill id, the carrier id and the chosen variety,
     * then overwrites ed_ratio and ed_dailyConsume with the server values, including anything the
     * user already typed.
     */
    private void getRadio(String coal) {

        new ReportModel((api) -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                AddSteelGoodsBean bean = JSONUtils.getObject(api.responseData, AddSteelGoodsBean.class);
                ed_ratio.setText(bean.getRatio());

                ed_dailyConsume.setText(bean.getDailyConsume());
            }
        }).getGoodsInfo(getIntent().getStringExtra("steelMillId"), getIntent().getStringExtra("carrierId"), coal);


    }

    @OnClick({R.id.tv_name, R.id.tv_sure})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_name:

                // The lists stay empty until getCoal succeeds, so a tap before that, or after a
                // failed load, opens no picker.
                if (goodList.size() == 0) {
                    return;
                }

                // options1 is the category index and options2 the variety index within it; with
                // options1 = 1 and options2 = 0 the label reads "category-variety" for the second
                // category's first variety, and getRadio runs for that variety.
                OptionsPickerView pvOptions = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
                    tv_name.setText(goodList.get(options1) + "-" + goodsNameList.get(options1).get(options2));
                    getRadio(goodsNameList.get(options1).get(options2));
                    goodsType = goodList.get(options1);
                    coalVariety = goodsNameList.get(options1).get(options2);

                }).build();

                pvOptions.setPicker(goodList);
                // The two-level call pairs each category with its varieties by index.
                pvOptions.setPicker(goodList, goodsNameList);
                pvOptions.show();
                break;
            case R.id.tv_sure:

                // A non-empty label means the picker callback has run, so goodsType and
                // coalVariety are set. The ratio is not checked and may be sent empty.
                if (tv_name.getText().toString().isEmpty()) {
                    ToastUtils.show("请选择货物名称");
                    return;
                }

                if (ed_weight.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入货物吨位");
                    return;
                }

                if (ed_dailyConsume.getText().toString().isEmpty()) {
                    ToastUtils.show("请输入日消耗量");
                    return;
                }

                // Payload order: category, variety, tonnage, ratio, daily consumption, all as the
                // raw field text.
                EventBus.getDefault().post(new EventSteelGoodsData(goodsType, coalVariety,  ed_weight.getText().toString(), ed_ratio.getText().toString(),ed_dailyConsume.getText().toString()));

                finish();

                break;
        }
    }

    @Override
    protected int getContentResourseId() {
        // Layout that has to contain every id bound by the @BindView fields above.
        return R.layout.activity_add_goods_steell;
    }
}
