/*
 * Shows contracts as a paged list. The activity sets its title and puts ContractMangerFragment
 * into fl_fragment. The fragment requests page kPage of size kPageSize through HomeModel, parses
 * the response into UpholdListBean, and passes its rows to setListData. Each row shows route,
 * goods and release time, and its tv_uphold button opens ViewContractActivity for that contract's
 * id.
 */
package com.obmetra.goodluck.ui.activity.waybill;

import android.content.Intent;

import com.chad.library.adapter.base.BaseViewHolder;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.base.RecyclerViewBaseFragment;
import com.obmetra.goodluck.bean.UpholdListBean;
import com.obmetra.goodluck.bean.UpholdListInfo;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;

/**
 * 合同管理
 */
public class ContractMangerActivity extends BaseActivity {

    @Override
    protected void init() {
        setTitle("合同管理");
        replaceFragment(R.id.fl_fragment, new ContractMangerFragment());
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_oversid_base;
    }

    public static class ContractMangerFragment extends RecyclerViewBaseFragment {

        /**
         * 获取列表数据
         */
        private void getListData() {
            new HomeModel(result -> {
                // The result may come back after the fragment is destroyed, and nothing is touched
                // in that case.
                if (isDestroy) {
                    return;
                }
                // The list is updated only when filterError accepts the result; otherwise the
                // current rows stay as they are.
                if (ApiHelper.filterError(result)) {
                    UpholdListBean upholdListBean = JSONUtils.getObject(result.responseData, UpholdListBean.class);
                    setListData(upholdListBean.getRows());
                }

            }).getContractList(kPage, kPageSize);
        }


        @Override
        public void BindViewHolder(BaseViewHolder holder, Object item) {
            // The fragment is declared without a type argument, so every item must be an
            // UpholdListInfo or this cast throws.
            UpholdListInfo info = (UpholdListInfo) item;
            holder.setText(R.id.tv_pallets, info.getBizName());
            holder.setText(R.id.tv_start, info.getOriginPlace());
            holder.setText(R.id.tv_end, info.getDestinationPlace());
            holder.setText(R.id.tv_goods_type, info.getGoodsType());
            // The weight gets a ton suffix, so a weight of 30 is shown as "30吨".
            holder.setText(R.id.tv_tonnage, info.getGoodsWeight() + "吨");
            holder.setText(R.id.tv_date, info.getReleaseTime());

            holder.setOnClickListener(R.id.tv_uphold, v -> {
                Intent intent = new Intent(requireActivity(), ViewContractActivity.class);
                // ViewContractActivity receives only the id and must look up the rest itself.
                intent.putExtra("id", info.getId());
                startActivity(intent);
            });
        }

        @Override
        public void loadListData() {
            getListData();
        }

        @Override
        public int getAdapterView() {
            return R.layout.item_contract_detail;
        }
    }
}
