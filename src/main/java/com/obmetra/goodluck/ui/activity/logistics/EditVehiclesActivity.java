/*
 * Loads an existing logistics vehicle record by id, lets the user edit its origin, destination,
 * name and freight price, and sends the update. init reads id, type and bid from the launching
 * Intent. It starts three independent requests: the record detail, the car-name list, and a
 * dictionary of provinces with their ports. It then switches the form between the car section and
 * the train section by type "3" or "4". The pickers are built at click time from carList,
 * provinceList and cityList, which fill only when their responses arrive. Each callback returns
 * early once isDestroy is set, so no view is touched after the activity is gone.
 */
package com.obmetra.goodluck.ui.activity.logistics;

import android.annotation.SuppressLint;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CarListBean;
import com.obmetra.goodluck.bean.ChooseBean;
import com.obmetra.goodluck.bean.MoveDetailBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.ReportModel;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * 编辑业务信息页面
 */
public class EditVehiclesActivity extends BaseActivity {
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
     * id names the record for both getVehicles and vehicles_update; type picks the car or train
     * layout and which name field is sent; bid is passed to the update unchanged.
     */
    private String id;
    private String type;
    private String bid;
    /**
     * Car names from getCarList, shown as the single column of the name picker.
     */
    private List<String> carList = new ArrayList<>();
    /**
     * provinceList and cityList are parallel: cityList.get(i) holds the ports under
     * provinceList.get(i), the shape the two-level picker needs.
     */
    private List<String> provinceList = new ArrayList<>();
    private List<List<String>> cityList = new ArrayList<>();


    /**
     * The binding class routes clicks on all four views here; the view id chooses the action.
     */
    @OnClick({R.id.tv_start, R.id.tv_end, R.id.tv_name, R.id.tv_sure})
    @SuppressLint("NonConstantResourceId")
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_start:
                OptionsPickerView pvOptions = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Rejects indices outside the lists; for example, an options1 of 0 with an
                        // empty cityList returns without changing the text.
                        if (options1 < 0 || options1 >= cityList.size() || options2 < 0 || options2 >= cityList.get(options1).size()) {
                            return;
                        }
                        // Only the second-level value, the port, is shown; the province serves
                        // just to reach it.
                        String opt2 = cityList.get(options1).get(options2);
                        tv_start.setText(opt2);
                    }
                })
                        .build();
                pvOptions.setPicker(provinceList);
                // The two-list form links each province to its ports, so the second wheel follows
                // the first.
                pvOptions.setPicker(provinceList, cityList);
                pvOptions.show();
                break;
            case R.id.tv_end:
                OptionsPickerView pvOptions2 = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Same bounds check and port-only text as the start picker, written to
                        // tv_end.
                        if (options1 < 0 || options1 >= cityList.size() || options2 < 0 || options2 >= cityList.get(options1).size()) {
                            return;
                        }
                        String opt2 = cityList.get(options1).get(options2);
                        tv_end.setText(opt2);
                    }
                })
                        .build();
                pvOptions2.setPicker(provinceList);
                pvOptions2.setPicker(provinceList, cityList);
                pvOptions2.show();
                break;
            // A car (type "3") is picked into tv_name, a train's name typed into ed_name; the update
            // request sends the one that is shown.
            case R.id.tv_name:
                OptionsPickerView optionsPickerView = new OptionsPickerBuilder(mActivity, new OnOptionsSelectListener() {
                    @Override
                    public void onOptionsSelect(int options1, int options2, int options3, View v) {
                        // Single-column picker, so only options1 matters.
                        if (options1 < 0 || options1 >= carList.size()) {
                            return;
                        }
                        tv_name.setText(carList.get(options1));
                    }
                })
                        .build();
                optionsPickerView.setPicker(carList);
                optionsPickerView.show();
                break;
            case R.id.tv_sure:
                LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
                loadDialog.show();
                // Arguments are read from the views at click time: the name from tv_name when type
                // is "3", otherwise from ed_name, plus the price, start and end texts as shown.
                new ReportModel(api -> {
                    if (isDestroy) {
                        return;
                    }
                    // Reached on every response while the activity lives, so the dialog closes on
                    // error too; only a success shows the toast and closes the screen.
                    loadDialog.dismiss();
                    if (ApiHelper.filterError(api)) {
                        ToastUtils.show("修改成功");
                        finish();
                    }
                }).vehicles_update(id, bid, (type.equals("3") ? tv_name : ed_name).getText().toString(), type, ed_price.getText().toString(), tv_start.getText().toString(), tv_end.getText().toString());
                break;
        }
    }

    @Override
    protected void init() {
        setTitle("编辑业务");
        // type is later compared with equals directly, so the launching Intent must carry a
        // non-null "type" extra.
        id = getIntent().getStringExtra("id");
        type = getIntent().getStringExtra("type");
        bid = getIntent().getStringExtra("bid");
        // The three requests run independently and may answer in any order; each fills only its
        // own fields or lists.
        getDetail();
        getCarList();
        getDefaultData();
        // Type "3" shows rl_qiyun and hides rl_tieyun, "4" does the reverse; any other value keeps
        // the "编辑业务" title and the layout's own visibilities.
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
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_move_car;
    }

    /**
     * Appends without clearing, which relies on init calling it once.
     */
    private void getCarList() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                CarListBean carListBean = JSONUtils.getObject(api.responseData, CarListBean.class);
                carList.addAll(carListBean.getData());
            }
        }).getCarList();
    }

    /**
     * Each getPortList entry adds its getSheng to provinceList and its getPort list to cityList at
     * the same index; entries A with [a1, a2] and B with [b1] give [A, B] and [[a1, a2], [b1]].
     */
    private void getDefaultData() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                ChooseBean bean = JSONUtils.getObject(api.responseData, ChooseBean.class);
                for (int i = 0; i < bean.getPortList().size(); i++) {
                    provinceList.add(bean.getPortList().get(i).getSheng());
                }
                for (int i = 0; i < provinceList.size(); i++) {
                    cityList.add(bean.getPortList().get(i).getPort());
                }
            }
        }).getDict();
    }

    /**
     * The name goes into both ed_name and tv_name, so whichever section is visible shows it
     * prefilled.
     */
    private void getDetail() {
        new ReportModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                MoveDetailBean moveDetailBean = JSONUtils.getObject(api.responseData, MoveDetailBean.class);
                tv_start.setText(moveDetailBean.getOriginPlace());
                tv_end.setText(moveDetailBean.getDestinationPlace());
                ed_name.setText(moveDetailBean.getName());
                tv_name.setText(moveDetailBean.getName());
                ed_price.setText(moveDetailBean.getFreightPrice());
            }
        }).getVehicles(id);
    }
}
