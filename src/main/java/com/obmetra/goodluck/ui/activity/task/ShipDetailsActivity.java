/*
 * Shows a ship detail page: fixed header texts, a grid of photos, a logistics list, and an
 * embedded AMap MapView. init() fills the photo list with ten copies of one URL and the logistics
 * list with two empty beans, then sets up the list. The map needs the host activity's lifecycle
 * calls forwarded to it, so each lifecycle override passes its call on to the MapView. The
 * add-message text and the first photo-add button open other screens or a bottom photo-source
 * picker.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.widget.BGANinePhotoLayout;

import com.amap.api.maps.MapView;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LogisticsBean;
import com.obmetra.goodluck.popup.BottomView;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 更多详情
 */

public class ShipDetailsActivity extends BaseActivity {

    /**
     * Each field is bound by id through ButterKnife; the ids come from activity_ship_details.
     */
    @BindView(R.id.tv_name)
    AppCompatTextView tvName;
    @BindView(R.id.iv_pic)
    AppCompatImageView ivPic;
    @BindView(R.id.tv_camera)
    AppCompatTextView tvCamera;
    @BindView(R.id.tv_ship_name)
    AppCompatTextView tvShipName;
    @BindView(R.id.tv_type)
    AppCompatTextView tvType;
    @BindView(R.id.tv_two)
    AppCompatTextView tvTwo;
    @BindView(R.id.tv_three)
    AppCompatTextView tvThree;
    @BindView(R.id.tv_four)
    AppCompatTextView tvFour;
    @BindView(R.id.tv_five)
    AppCompatTextView tvFive;
    @BindView(R.id.tv_six)
    AppCompatTextView tvSix;
    @BindView(R.id.tv_seven)
    AppCompatTextView tvSeven;
    @BindView(R.id.tv_one)
    AppCompatTextView tvOne;
    @BindView(R.id.tv_tong)
    AppCompatTextView tvTong;
    @BindView(R.id.rl_logistics)
    RecyclerView rlLogistics;
    @BindView(R.id.tv_see_video)
    AppCompatTextView tvSeeVideo;
    @BindView(R.id.tv_chage)
    AppCompatTextView tvChage;
    @BindView(R.id.tv_staff_guage)
    AppCompatTextView tvStaffGuage;
    @BindView(R.id.tv_one_time)
    AppCompatTextView tvOneTime;
    @BindView(R.id.tv_add_message)
    AppCompatTextView tvAddMessage;
    @BindView(R.id.iv_one)
    AppCompatImageView ivOne;
    @BindView(R.id.iv_one_add)
    AppCompatImageView ivOneAdd;
    @BindView(R.id.ll_one)
    RelativeLayout llOne;
    @BindView(R.id.iv_two)
    AppCompatImageView ivTwo;
    @BindView(R.id.iv_two_close)
    AppCompatImageView ivTwoClose;
    @BindView(R.id.iv_two_add)
    AppCompatImageView ivTwoAdd;
    @BindView(R.id.ll_two)
    RelativeLayout llTwo;
    @BindView(R.id.iv_three)
    AppCompatImageView ivThree;
    @BindView(R.id.iv_three_close)
    AppCompatImageView ivThreeClose;
    @BindView(R.id.iv_three_add)
    AppCompatImageView ivThreeAdd;
    @BindView(R.id.ll_three)
    RelativeLayout llThree;
    @BindView(R.id.iv_four)
    AppCompatImageView ivFour;
    @BindView(R.id.iv_four_close)
    AppCompatImageView ivFourClose;
    @BindView(R.id.iv_four_add)
    AppCompatImageView ivFourAdd;
    @BindView(R.id.ll_four)
    RelativeLayout llFour;
    @BindView(R.id.iv_five)
    AppCompatImageView ivFive;
    @BindView(R.id.iv_fiver_close)
    AppCompatImageView ivFiverClose;
    @BindView(R.id.iv_five_add)
    AppCompatImageView ivFiveAdd;
    @BindView(R.id.ll_five)
    RelativeLayout llFive;
    @BindView(R.id.iv_six)
    AppCompatImageView ivSix;
    @BindView(R.id.iv_sixr_close)
    AppCompatImageView ivSixrClose;
    @BindView(R.id.iv_six_add)
    AppCompatImageView ivSixAdd;
    @BindView(R.id.ll_six)
    RelativeLayout llSix;
    @BindView(R.id.iv_seven_close)
    AppCompatImageView ivSevenClose;
    @BindView(R.id.iv_seven)
    AppCompatImageView ivSeven;
    @BindView(R.id.iv_seven_add)
    AppCompatImageView ivSevenAdd;
    @BindView(R.id.ll_seven)
    RelativeLayout llSeven;
    @BindView(R.id.tv_phone)
    AppCompatTextView tvPhone;
    @BindView(R.id.bg_photo)
    BGANinePhotoLayout bgPhoto;
    @BindView(R.id.mapview)
    MapView mapview;
    @BindView(R.id.iv_close)
    AppCompatImageView ivClose;
    /**
     * Image URLs shown by the nine-photo grid.
     */
    private ArrayList<String> mListPhoto = new ArrayList<>();
    private CommonAdapter<LogisticsBean> logisticsAdapter;
    /**
     * Backing list for logisticsAdapter; its items are added before the adapter is created in
     * initLogistic().
     */
    private List<LogisticsBean> logisticsList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_ship_details;
    }

    @Override
    protected void init() {
        // The title is a fixed string, not read from the intent.
        setTitle("豫信货13933");
        // Adds ten photo entries and, while i is 0 or 1, two logistics entries, so the list shows
        // two rows.
        for (int i = 0; i < 10; i++) {
            mListPhoto.add("http://img.example/res/biz/202008/1300443251882463232.jpeg");
            if (i < 2) {
                logisticsList.add(new LogisticsBean());
            }
        }
        // The photo list is filled completely before it is given to the grid.
        bgPhoto.setData(mListPhoto);
        initLogistic();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Forwarded after super.onCreate, because mapview must already be bound by then or this
        // call fails.
        mapview.onCreate(savedInstanceState);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapview.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapview.onPause();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapview.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        // The MapView is destroyed before the base class runs its own teardown.
        mapview.onDestroy();
        super.onDestroy();
    }

    private void initLogistic() {
        // convert binds nothing, so each row shows only what item_ship_logistics contains by
        // default.
        logisticsAdapter = new CommonAdapter<LogisticsBean>(this, R.layout.item_ship_logistics, logisticsList) {
            @Override
            protected void convert(ViewHolder holder, LogisticsBean logisticsBean, int position) {

            }
        };
        // Vertical scrolling is disabled, so the logistics list never scrolls itself.
        rlLogistics.setLayoutManager(new LinearLayoutManager(this){
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rlLogistics.setAdapter(logisticsAdapter);

    }

    /**
     * ButterKnife routes clicks from only these two ids here. Other add and close buttons have no
     * handler in this class.
     */
    @OnClick({R.id.tv_add_message, R.id.iv_one_add})
    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.tv_add_message:
                startActivity(new Intent(this, AddLogisticsMessageActivity.class));
                break;
            case R.id.iv_one_add:
                showChoosePoto();
                break;
            default:
                break;
        }
    }

    /**
     * Shows a bottom sheet with three choices, using a fade animation from the bottom.
     */
    private void showChoosePoto() {
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_select_photo);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        // Taking a photo only closes the sheet.
        bottomView.getView().findViewById(R.id.take_photo).setOnClickListener(view -> {
            bottomView.dismissBottomView();
        });
        bottomView.getView().findViewById(R.id.take_photo_album).setOnClickListener(view -> {
            bottomView.dismissBottomView();
            // Choosing from the album closes the sheet and opens ChoosePotoActivity with no extras
            // and no result request.
            startActivity(new Intent(this, ChoosePotoActivity.class));
        });
        bottomView.getView().findViewById(R.id.tv_cancle).setOnClickListener(view -> bottomView.dismissBottomView());
    }


}
