/*
 * Lets the user invite others from a bottom sheet that offers a WeChat web share or an SMS draft.
 * Both options carry the stored nickname and the app download page. Tapping tv_invite opens the
 * sheet, and each option dismisses the sheet before it acts. The nickname comes from the first
 * LoginInfo row in the local database, or stays empty when there are no rows.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.http.UrlConstainer;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wxshare.WxShareUtil;

import java.util.List;

public class InviteActivity extends BaseActivity {

    @BindView(R.id.tv_invite)
    AppCompatTextView tvInvite;

    /**
     * Builds a new BottomView on every tap and wires its three buttons to close that instance.
     */
    private void initeFriend() {
        final BottomView bottomView = new BottomView(this,
                R.style.BottomScheme, R.layout.layout_friend);
        bottomView.setAnimation(R.style.AnimationBottomFade);//设置动画
        bottomView.showBottomView(true);
        View view = bottomView.getView();

        view.findViewById(R.id.wx_f).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            WxShareUtil wxShareUtil = new WxShareUtil();
            // Only the first row is used; with no rows the message starts directly with the
            // invitation text.
            List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
            String nickName = "";
            if (loginInfos.size() > 0)
                nickName = loginInfos.get(0).getName();

            // Decodes the share thumbnail from resources each time a share is made.
            Bitmap thumb = BitmapFactory.decodeResource(getResources(), R.mipmap.m_share);
            String title = getResources().getString(R.string.app_name);
            wxShareUtil.shareWeb(this, UrlConstainer.TEST_HEAD_URL_FRONT + "/hy/appdown.html", title, nickName + "邀请您加入好运智能！", thumb);
        });
        view.findViewById(R.id.message).setOnClickListener(v -> {
            bottomView.dismissBottomView();
            // Passing an empty number opens an SMS draft with the body filled in and no recipient.
            shareSms("");
        });
        view.findViewById(R.id.tv_cencel).setOnClickListener(v -> bottomView.dismissBottomView());

    }

    @OnClick({R.id.tv_invite})
    public void OnClick(View view) {
        if (view.getId() == R.id.tv_invite) {
            initeFriend();

        }
    }

    @Override
    protected void init() {
        showNavigationBar(true);
        setTitle("邀请好友");
    }


    //短信分享
    public void shareSms(String number) {
        List<LoginInfo> loginInfos = DaoManager.getInstance().getDaoSession().getLoginInfoDao().loadAll();
        String nickName = "";
        if (loginInfos.size() > 0)
            nickName = loginInfos.get(0).getName();
        // An empty number gives the URI "smsto:", which leaves the recipient for the user to
        // choose in the messaging app.
        Uri smsToUri = Uri.parse("smsto:" + number);
        Intent sendIntent = new Intent(Intent.ACTION_SENDTO, smsToUri);
        // The body is the nickname, the invitation text, a space and then the download page URL
        // built from TEST_HEAD_URL_FRONT.
        sendIntent.putExtra("sms_body", nickName + "邀请您加入好运智能！ " + UrlConstainer.TEST_HEAD_URL_FRONT + "/hy/appdown.html");
        startActivity(sendIntent);
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_invite;
    }


}
