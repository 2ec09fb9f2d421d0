/*
 * Home tab, with a header (avatar, message icon and, for user type 3, a company chooser) above a
 * ReportFragment that requestData places in fl_fragment. initViews registers the fragment with
 * EventBus and loads the avatar, and onDestroy unregisters it. The avatar comes from the first
 * stored LoginInfo, read on a background executor and applied on the UI thread. An EventBusHead
 * event reloads the avatar. An EventBusPowerData event shows the company name and re-posts the
 * company id as EventBusJianxiList. Clicks on the avatar, the message icon and the chooser all go
 * through onClick.
 */
package com.obmetra.goodluck.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.LazyLoadFragment;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.common.AppContext;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.event.EventBusHead;
import com.obmetra.goodluck.event.EventBusJianxiList;
import com.obmetra.goodluck.event.EventBusOpenMenu;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.popup.PowerPlantPopupView;
import com.obmetra.goodluck.popup.TaskPopup;
import com.obmetra.goodluck.ui.activity.message.MessageActivity;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.tencent.mmkv.MMKV;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class HomeFragment extends LazyLoadFragment {
    @BindView(R.id.ic_name)
    AppCompatImageView icName;
    @BindView(R.id.ivMessage)
    AppCompatImageView ivMessage;
    @BindView(R.id.textNum)
    AppCompatTextView textNum;
    @BindView(R.id.tv_create)
    AppCompatTextView tv_create;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.tv_title)
    AppCompatTextView tv_title;
    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;
    @BindView(R.id.img_state)
    AppCompatImageView img_state;

    /**
     * Popup built by showPopup; onHiddenChanged dismisses it when the fragment is hidden.
     */
    private BasePopupView basePopupView;
    private MMKV mmkv;


    /**
     * Built on the first chooser tap and reused for later taps, so its show and dismiss callbacks
     * are attached only once.
     */
    private PowerPlantPopupView powerPlantPopupView;

    /**
     * Requests the message total and sends it as a "message" broadcast, with the count in the
     * "number" extra; the count is 0 when the field is absent.
     */
    private void messageNum() {
        new BusinessModel(api -> {
            if (isDestroy) {
                return;
            }
            if (ApiHelper.filterError(api)) {
                int total = JSONUtils.getInt(api.responseData, "messageTotal", 0);
                Intent intent = new Intent("message");
                intent.putExtra("number", total);
                getActivity().sendBroadcast(intent);
            }
        }).messageTotal();


    }

    /**
     * 个人信息
     */

    private void setHeadData() {
        AppContext.executorService.execute(() -> {
            // The database read runs off the main thread; only the first stored LoginInfo is used,
            // and nothing happens if the table is empty.
            List<LoginInfo> list = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            if (list.size() > 0) {
                String url = list.get(0).getPhotoUrl();
                Activity activity = getActivity();
                // The fragment may have detached while the read ran, and without an activity there
                // is no UI thread to post to.
                if (activity == null) {
                    return;
                }
                activity.runOnUiThread(() -> {
                    // By the time this runs, the view may be destroyed and icName cleared by
                    // unbinding, so the image load is skipped.
                    if (isDestroy || icName == null) {
                        return;
                    }
                    GlideImageLoader.create(icName).loadCircleImage(url, R.mipmap.ic_person);
                });

            }
        });
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.fragment_home;
    }


    @Override
    protected void initViews() {
        // EventBus throws when the same subscriber is registered twice, so this check lets
        // initViews run more than once.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        setHeadData();

        mmkv = MMKV.defaultMMKV();
        // decodeInt returns 0 when no userType is stored, which hides the chooser.
        if (mmkv.decodeInt("userType")==3){
          ll_choose.setVisibility(View.VISIBLE);
        }else {
            ll_choose.setVisibility(View.GONE);
        }


    }

    @Subscribe
    public void ReshHead(EventBusHead eventBusHead) {
        setHeadData();
    }

    /**
     * No thread mode is given, so this runs on the posting thread, and the event must be posted
     * from the main thread for setText to be valid.
     */
    @Subscribe
    public void RefreshData(EventBusPowerData eventBusPowerData) {
        tv_name.setText(eventBusPowerData.getComName());

        EventBus.getDefault().post(new EventBusJianxiList(eventBusPowerData.getComId()));


    }

    @Override
    protected void resetMemory() {

    }

    @Override
    public void requestData() {

        // replace swaps out whatever fl_fragment holds, so repeated calls leave one ReportFragment
        // rather than stacking them.
        getChildFragmentManager().beginTransaction().replace(R.id.fl_fragment, new ReportFragment()).commit();

    }

    @Override
    protected void lazyFetchData() {
    }

    private void showPopup(View v) {
        basePopupView = new XPopup.Builder(getActivity())
                .hasShadowBg(false)
                .atView(v)
                .asCustom(new TaskPopup(getActivity())).show();
    }

    @SuppressLint("NonConstantResourceId")
    @OnClick({R.id.ic_name, R.id.ivMessage,R.id.ll_choose})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ic_name:
                EventBus.getDefault().post(new EventBusOpenMenu());
                break;
            case R.id.ivMessage:
                JumpToActivity(MessageActivity.class, new Intent());
                break;

            case R.id.ll_choose:
                if(powerPlantPopupView==null){

                    powerPlantPopupView=(PowerPlantPopupView) new XPopup.Builder(mContext)
                            .atView(view)
                            .setPopupCallback(new SimpleCallback(){
                                @Override
                                public void onDismiss(BasePopupView popupView) {
                                    // The arrow image follows the popup state: up while the popup
                                    // is shown, down after it is dismissed.
                                    img_state.setImageResource(R.mipmap.icon_arrow_down_new);
                                }

                                @Override
                                public void onShow(BasePopupView popupView) {
                                    img_state.setImageResource(R.mipmap.icon_arrow_up);
                                }
                            }).asCustom(new PowerPlantPopupView(mContext));
                }

                powerPlantPopupView.show();
                break;

        }
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
        // This pairs with the register in initViews, so the bus keeps no reference to a destroyed
        // fragment.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onHiddenChanged(boolean hid) {
        super.onHiddenChanged(hid);
        if (hid) {
            if (basePopupView != null) {
                basePopupView.dismiss();
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

}
