/*
 * A form that adds a vehicle entry for a route: the user picks a start and an end port and enters
 * a price, plus a name whose input depends on the type extra. init reads the intent extras and
 * starts two ReportModel requests. One fills carList, and the other fills the paired provinceList
 * and cityList. It then shows one of two layouts for type "3" or "4" and wires the click handlers.
 * The pickers read those lists when they open, so they show nothing until the responses arrive.
 * Confirming sends the entry through ReportModel.vehicles; on success it posts EventBusPeople so
 * other screens can refresh, then closes.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.text.InputFilter;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CarListBean;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.PointLengthFilter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class MoveCarActivity extends BaseActivity {

    @BindView(R.id.tv_start)
    AppCompatTextView tv_start;
    @BindView(R.id.tv_end)
    AppCompatTextView tv_end;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.ed_name)
    AppCompatEditText ed_name;
    @BindView(R.id.ed_price)
    AppCompatEditText ed_price;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_sure)
    AppCompatTextView tv_sure;
    @BindView(R.id.rl_qiyun)
    RelativeLayout rl_qiyun;
    @BindView(R.id.rl_tieyun)
    RelativeLayout rl_tieyun;
    /**
     * The entries offered by the tv_name picker, appended once by getCarList.
     */
    private List<String> carList = new ArrayList<>();
    /**
     * provinceList and cityList run in parallel: cityList.get(i) holds the ports for
     * provinceList.get(i). The two-level pickers and their index checks rely on this.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();

    /**
     * type chooses the layout and which input supplies the submitted name.
     */
    private String id,type;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_move_car;
    }

    private void getCarList() {
        // The response can arrive after the screen is closed, so isDestroy is checked before any
        // field or view is touched.
        new ReportModel(mApi -> {
            if (isDestroy) {
                return;
            }

            if (ApiHelper.filterError(mApi)) {
                CarListBean mData = JSONUtils.getObject(mApi.responseData, CarListBean.class);
                // addAll appends, so a second call would list every entry twice. init calls this
                // only once.
                carList.addAll(mData.getData());
            }
        }).getCarList();
    }

    private void getDefaultData() {
        new ReportModel(mApi -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(mApi)) {
                ChooseBean mData = JSONUtils.getObject(mApi.responseData, ChooseBean.class);
                // The first loop fills provinceList from portList in order. The second then takes
                // ports by the same index. For example, a portList of two entries gives
                // provinceList [p0, p1] and cityList [ports0, ports1]. This pairing holds only if
                // provinceList was empty beforehand.
                for (int i = 0; i < mData.getPortList().size(); i++) {
                    provinceList.add(mData.getPortList().get(i).getSheng());
                }
                for (int j = 0; j < provinceList.size(); j++) {
                    cityList.add(mData.getPortList().get(j).getPort());
                }
            }
        }).getDict();
    }

    @Override
    protected void init() {
        MyFocusChangeListener listener = new MyFocusChangeListener();
        // id and type are read before anything uses them. The type extra must be present, because
        // type.equals below throws on null.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        getCarList();
        getDefaultData();
        tv_start.setText(getIntent().getStringExtra("originPlace"));
        tv_end.setText(getIntent().getStringExtra("destinationPlace"));
        ed_price.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        ed_price.setOnFocusChangeListener(listener);
        // Type "3" shows rl_qiyun and takes the name from the tv_name picker. Type "4" shows
        // rl_tieyun and takes it from ed_name. Any other value leaves the layout as inflated.
        if (type.equals("3")) {
            setTitle("添加汽车");
            tv_title.setText("车辆信息");
            rl_qiyun.setVisibility(View.VISIBLE);
            rl_tieyun.setVisibility(View.GONE);
        } else if (type.equals("4")) {
            setTitle("添加火车");
            tv_title.setText("火车信息");
            rl_qiyun.setVisibility(View.GONE);
            rl_tieyun.setVisibility(View.VISIBLE);
        }

        tv_name.setOnClickListener(v -> {
            // The index check skips the selection if carList has no entry at that position, for
            // example while the list is still empty.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, option3, v1) -> { if (options1 < carList.size()) tv_name.setText(carList.get(options1)); }).build();
            pvOptions.setPicker(carList);
            pvOptions.show();
        });

        tv_sure.setOnClickListener(v -> {
            // Only the price is required here. The name, start and end are sent even when they are
            // empty.
            if (ed_price.getText().toString().isEmpty()){
                ToastUtils.show("请输入运价");
                return;
            }
            // name stays null if type is neither "3" nor "4", and it is passed on as null.
            String name = null;
            if (type.equals("3")) {
               name = tv_name.getText().toString();
            } else if (type.equals("4")) {
                name = ed_name.getText().toString();
            }
            new ReportModel(mApi -> {
                if (isDestroy) {
                    return;
                }

                if (ApiHelper.filterError(mApi)) {
                    EventBus.getDefault().post(new EventBusPeople());
                    ToastUtils.show("修改成功");
                    finish();
                }
            }).vehicles("", getIntent().getStringExtra("bid"), name, type, ed_price.getText().toString(),tv_start.getText().toString(),tv_end.getText().toString());
        });
        tv_start.setOnClickListener(v -> {
            // Both indices are checked against cityList before the lookup. Choosing province 1 and
            // port 0 puts cityList.get(1).get(0) into tv_start, while an out-of-range pair leaves
            // the text unchanged.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, option3, v1) -> { if (options1 < cityList.size() && options2 < cityList.get(options1).size()) tv_start.setText(cityList.get(options1).get(options2)); }).build();
            pvOptions.setPicker(provinceList);
            pvOptions.setPicker(provinceList, cityList);
            pvOptions.show();
        });

        tv_end.setOnClickListener(v -> {
            // Works the same as the tv_start picker but writes to tv_end. Both pickers share one
            // set of lists.
            OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, (options1, options2, option3, v1) -> { if (options1 < cityList.size() && options2 < cityList.get(options1).size()) tv_end.setText(cityList.get(options1).get(options2)); }).build();
            pvOptions.setPicker(provinceList);
            pvOptions.setPicker(provinceList, cityList);
            pvOptions.show();
        });
    }
    /**
     * Hides the soft keyboard when ed_price loses focus. It checks the id, so it does nothing if
     * it is attached to another view.
     */
    private class MyFocusChangeListener implements View.OnFocusChangeListener {

        @Override
        public void onFocusChange(View v, boolean hasFocus) {
            if (v.getId() == R.id.ed_price && !hasFocus) {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        }
    }
}
