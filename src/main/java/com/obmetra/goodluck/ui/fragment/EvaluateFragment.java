/*
 * Shows submitted evaluations as a paged list supplied by RecyclerViewBaseFragment. loadListData
 * fetches page kPage of size kPageSize through HomeModel and passes the rows to setListData unless
 * the fragment has been destroyed. BindViewHolder turns each record's codes into display labels.
 */
package com.obmetra.goodluck.ui.fragment;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.EvaluateListBean;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;

public class EvaluateFragment extends RecyclerViewBaseFragment<EvaluateListBean.EvaluateInfo> {

    @Override
    public int getAdapterView() {
        return R.layout.item_evaluate_list;
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object item) {
        EvaluateListBean.EvaluateInfo info = (EvaluateListBean.EvaluateInfo) item;
        // Ship type "2" shows a river-ship label and any other value a small-boat label; sealing
        // equipment "1" shows a shed-frame label and any other value a tarpaulin label.
        holder.setText(R.id.tv_ship_name, info.getShipName())
                .setText(R.id.tv_start, info.getOriginPlace())
                .setText(R.id.tv_end, info.getDestinationPlace())
                .setText(R.id.tv_pallets, info.getPalletsName())
                .setText(R.id.tv_ship_type, info.getShipType().equals("2") ? "江船" : "小船")
                .setText(R.id.tv_ship_cut, info.getSealingEquipment().equals("1") ? "棚架" : "雨布")
                .setText(R.id.tv_date, info.getCreateTime());

        // Ratings "0" to "3" map from very satisfied down to poor; any other value sets no text on
        // tv_type.
        switch (info.getEvaluate()) {
            case "0":
                holder.setText(R.id.tv_type, "非常满意");
                break;
            case "1":
                holder.setText(R.id.tv_type, "满意");
                break;
            case "2":
                holder.setText(R.id.tv_type, "一般");
                break;
            case "3":
                holder.setText(R.id.tv_type, "较差");
                break;
        }
    }

    @Override
    public void loadListData() {
        new HomeModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                EvaluateListBean evaluateListBean = JSONUtils.getObject(api.responseData, EvaluateListBean.class);
                setListData(evaluateListBean.getRows());
            }
        }).getEvaluateList(kPage, kPageSize);
    }
}
