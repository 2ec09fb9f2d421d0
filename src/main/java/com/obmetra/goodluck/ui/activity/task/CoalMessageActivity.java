/*
 * Edits or creates one coal-quality record for the parent given by the "bid" extra. When a "coal"
 * parcelable is passed, init fills the fields from it and shows tv_add; customClick then sends a
 * PUT with that record's id, otherwise a POST with an empty id. The coal-type picker fetches its
 * options once into mList and reuses them afterwards. A successful submit or delete posts an
 * EventBusPeople event on the default bus and then finishes.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.CoalBean;
import com.obmetra.goodluck.bean.CoalVarietyBean;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusPeople;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.RestApi;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class CoalMessageActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    /**
     * Butter Knife routes clicks on both views here: tv_colal opens the coal-type picker and
     * tv_add runs deleteCoal.
     */
    @OnClick({R.id.tv_colal, R.id.tv_add})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_colal:
                getCoal();
                break;
            case R.id.tv_add:
                deleteCoal();
                break;
        }
    }

    @BindView(R.id.tv_colal)
    AppCompatTextView tvColal;
    @BindView(R.id.et_hot)
    AppCompatEditText etHot;
    @BindView(R.id.et_volatilization)
    AppCompatEditText etVolatilization;
    @BindView(R.id.et_sulfur_number)
    AppCompatEditText etSulfurNumber;
    @BindView(R.id.et_melting)
    AppCompatEditText etMelting;
    @BindView(R.id.et_tonnage)
    AppCompatEditText etTonnage;
    @BindView(R.id.tv_add)
    AppCompatTextView tvAdd;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_coal_message;
    }

    private String id;
    /**
     * Parent id from the "bid" extra, sent with every submit.
     */
    private String bid;
    /**
     * Non-null only when an existing record was passed in; it picks PUT or POST and supplies the
     * id for update and delete.
     */
    private CoalVarietyBean coalVarietyBean;

    /**
     * Each of these getters removes every ordinary space from its field, so "12 .5" becomes
     * "12.5"; other whitespace is kept.
     */
    private String getHot() {
        return etHot.getText().toString().replaceAll(" ", "");
    }

    private String getVolatilization() {
        return etVolatilization.getText().toString().replaceAll(" ", "");
    }

    private String getMelting() {
        return etMelting.getText().toString().replaceAll(" ", "");
    }

    private String getSulfurNumber() {
        return etSulfurNumber.getText().toString().replaceAll(" ", "");
    }

    private String getTonnage() {
        return etTonnage.getText().toString().replaceAll(" ", "");
    }


    @Override
    public void customClick(View v) {
        // Shown before the request; the callback returns early, leaving the dialog alone, once the
        // activity is destroyed.
        LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
        loadDialog.show();
        BusinessModel model = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                ToastUtils.show("提交成功！");
                finish();
            }
        });
        // The coal type comes from the picker's text view, with spaces removed.
        String s = tvColal.getText().toString().replaceAll(" ", "");
        // The request carries the type, heat value and tonnage plus the method chosen from
        // coalVarietyBean; the final two arguments are empty strings.
        model.addCoal(coalVarietyBean != null ? coalVarietyBean.getId() : "", bid, s, getHot(), coalVarietyBean != null ? RestApi.HttpMethod.PUT : RestApi.HttpMethod.POST, getTonnage(), "", "");
    }


    public void deleteCoal() {
        LoadDialog loadDialog = new LoadDialog(this, false, "提交中...");
        loadDialog.show();
        BusinessModel model = new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                EventBus.getDefault().post(new EventBusPeople());
                ToastUtils.show("删除成功！");
                finish();
            }
        });
        // tv_add is visible only when a record was passed in, so this normally sends that record's
        // id; without one the id is an empty string.
        model.deleteCoal(coalVarietyBean != null ? coalVarietyBean.getId() : "");
    }


    /**
     * Cache of coal type names. After the first successful fetch, later taps open the picker
     * without a network call.
     */
    private List<String> mList = new ArrayList<>();

    public void getCoal() {
        // If the fetch fails nothing is cached and the picker does not open, so the next tap
        // fetches again.
        if (mList.size() > 0) {
            showChoosePoto();
        } else {
            new BusinessModel(api -> {
                if (isDestroy) {
                    return;
                }
                if (ApiHelper.filterError(api)) {
                    List<String> mData = JSONUtils.getObject(api.responseData, CoalBean.class).getData();
                    mList.clear();
                    mList.addAll(mData);
                    showChoosePoto();
                }
            }).getCoalList();
        }
    }


    private void showChoosePoto() {
        // Each open builds a new bottom sheet and adapter over the shared mList.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        View v = bottomView.getView();
        RecyclerView recyclerView = v.findViewById(R.id.rl_list);
        CommonAdapter<String> adapter = new CommonAdapter<String>(this, R.layout.item_unit, mList) {
            @Override
            protected void convert(ViewHolder holder, String data, int position) {
                holder.setText(R.id.tv_unit, data);
                holder.itemView.setOnClickListener(v -> {
                    // Writes the chosen name into tv_colal, which customClick reads later, and
                    // closes the sheet.
                    tvColal.setText(data);
                    bottomView.dismissBottomView();
                });
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

    }

    @Override
    protected void init() {
        bid = getIntent().getStringExtra("bid");
        // Yields null when no "coal" extra is present, which is the create path.
        coalVarietyBean = getIntent().getParcelableExtra("coal");
        if (coalVarietyBean != null) {
            // customClick sends the coal as goodsType and the heat value as coalVariety.
            tvColal.setText(coalVarietyBean.getGoodsType());
            etHot.setText(coalVarietyBean.getCoalVariety());
            etVolatilization.setText(coalVarietyBean.getVolatilize());
            etSulfurNumber.setText(coalVarietyBean.getSulfur());
            etMelting.setText(coalVarietyBean.getAsh());
            etTonnage.setText(coalVarietyBean.getTonnage());
        }
        setTitle("煤质信息");
        setRightTitle("确定", "#4478dd");
        setRightTextListener(this);
        // The delete trigger shows only when an existing record is being edited.
        tvAdd.setVisibility(coalVarietyBean != null ? View.VISIBLE : View.GONE);

    }
}
