/*
 * Shows a paged list of uphold records and opens a detail screen from each row. getUpholdList
 * stores the keyword and requests page kPage of size kPageSize from HomeModel; the returned rows
 * go to the base class through setListData. The base class reloads through loadListData, which
 * repeats the last keyword, so the activity's searches and the base-class loads share that field.
 * BindViewHolder fills each row and routes a tap on tv_uphold by ship type.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.UpholdListBean;
import com.obmetra.goodluck.bean.UpholdListInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.ui.activity.logistics.RiverBoatDetailActivity;
import com.tencent.mmkv.MMKV;

public class UpholdListFragment extends RecyclerViewBaseFragment<UpholdListInfo> {

    private MMKV mmkv;
    /**
     * Holds the last search term so that paging and refresh requests keep the same filter; it
     * starts empty.
     */
    private String keyword = "";

    @Override
    protected void initViews() {
        super.initViews();
        mmkv = MMKV.defaultMMKV();
    }

    public void getUpholdList(String keyword) {
        // Stored before the request, so a later page request made through loadListData sends the
        // same term.
        this.keyword = keyword;
        new HomeModel(api -> {
            // A response that arrives after the fragment is destroyed is dropped before any list
            // update.
            if (isDestroy)
                return;
            if (ApiHelper.filterError(api)) {
                UpholdListBean upholdListBean = JSONUtils.getObject(api.responseData, UpholdListBean.class);
                setListData(upholdListBean.getRows());
            }
        }).getUpholdList(keyword, kPage, kPageSize);
    }

    @Override
    public void BindViewHolder(BaseViewHolder holder, Object o) {
        UpholdListInfo upholdListInfo = (UpholdListInfo) o;
        holder.setText(R.id.tv_ship_name, upholdListInfo.getShipName());
        holder.setText(R.id.tv_pallets, upholdListInfo.getBizName());
        // A shipType of "2" gets the first label and every other value the second; shipType must
        // not be null, since equals is called on it.
        holder.setText(R.id.tv_ship_type, upholdListInfo.getShipType().equals("2") ? "江船" : "小船");
        // A shipModel of "1" selects the first label and any other value the second; shipModel
        // must not be null.
        holder.setText(R.id.tv_ship_cut, upholdListInfo.getShipModel().equals("1") ? "棚架" : "雨布");
        holder.setText(R.id.tv_start, upholdListInfo.getOriginPlace());
        holder.setText(R.id.tv_end, upholdListInfo.getDestinationPlace());
        holder.setText(R.id.tv_goods_type, upholdListInfo.getGoodsType());

        // The weight is shown with a unit suffix appended, e.g. weight 30 shows as "30吨".
        holder.setText(R.id.tv_tonnage, upholdListInfo.getGoodsWeight() + "吨");
        holder.setText(R.id.tv_date, upholdListInfo.getLoadDate());

        holder.setOnClickListener(R.id.tv_uphold, view -> {
            // Type "2" opens RiverBoatDetailActivity and type "3" opens BoatDetailsXgActivity,
            // both with the same five extras; any other type makes the tap do nothing.
            if (upholdListInfo.getShipType().equals("2")) {
                Intent riverBoatBidActivity = new Intent(requireActivity(), RiverBoatDetailActivity.class);
                riverBoatBidActivity.putExtra("bid", upholdListInfo.getBid());
                riverBoatBidActivity.putExtra("id", upholdListInfo.getId());
                riverBoatBidActivity.putExtra("sid", upholdListInfo.getSid());
                riverBoatBidActivity.putExtra("name", upholdListInfo.getShipName());
                riverBoatBidActivity.putExtra("bizType", upholdListInfo.getBizType());

                startActivity(riverBoatBidActivity);
            } else if (upholdListInfo.getShipType().equals("3")) {
                Intent smallBoatActivity = new Intent(requireActivity(), BoatDetailsXgActivity.class);
                smallBoatActivity.putExtra("bid", upholdListInfo.getBid());
                smallBoatActivity.putExtra("id", upholdListInfo.getId());
                smallBoatActivity.putExtra("sid", upholdListInfo.getSid());
                smallBoatActivity.putExtra("name", upholdListInfo.getShipName());
                smallBoatActivity.putExtra("bizType", upholdListInfo.getBizType());
                startActivity(smallBoatActivity);

            }
        });
    }

    @Override
    public void loadListData() {
        // Base-class loads send the last searched keyword, empty before any search.
        getUpholdList(keyword);
    }

    @Override
    public int getAdapterView() {
        return R.layout.item_uphold_list;
    }

}
