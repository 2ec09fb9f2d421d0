/*
 * Displays one feedback record and its reply, loaded by the id in the launching intent's "id"
 * extra. init sets the title and starts the HomeModel request. The callback is skipped once
 * isDestroy is set. Otherwise it parses a FeedbackDetailBean and fills the type label, both times,
 * the content, the reply and up to three images. ButterKnife must have bound the fields before the
 * callback runs, because the callback writes to them directly.
 */
package com.obmetra.goodluck.ui.activity.mine;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;

import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.FeedbackDetailBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.HomeModel;

public class FeedbackDetailActivity extends BaseActivity {

    @BindView(R.id.tv_type)
    AppCompatTextView tv_type;
    @BindView(R.id.tv_time)
    AppCompatTextView tv_time;
    @BindView(R.id.tv_content)
    AppCompatTextView tv_content;
    @BindView(R.id.tv_reply_time)
    AppCompatTextView tv_reply_time;
    @BindView(R.id.tv_reply)
    AppCompatTextView tv_reply;
    @BindView(R.id.img_1)
    AppCompatImageView img_1;
    @BindView(R.id.img_2)
    AppCompatImageView img_2;
    @BindView(R.id.img_3)
    AppCompatImageView img_3;


    /**
     * ccId is passed straight to getFeedbackDetail with no check of its own.
     */
    private void getData(String ccId) {


        new HomeModel((BaseRestApi api) -> {
            if (isDestroy) return;
            if (ApiHelper.filterError(api)) {
                FeedbackDetailBean feedbackDetailBean = JSONUtils.getObject(api.responseData, FeedbackDetailBean.class);
                int ccType = feedbackDetailBean.getCcType();
                // ccType 0 to 4 map to the labels ComplaintActivity offers. Any other value leaves
                // tv_type as the layout set it.
                switch (ccType) {
                    case 0:
                        tv_type.setText("意见反馈");
                        break;
                    case 1:
                        tv_type.setText("系统错误");
                        break;
                    case 2:
                        tv_type.setText("投诉建议");
                        break;
                    case 3:
                        tv_type.setText("服务投诉");
                        break;
                    case 4:
                        tv_type.setText("其他");
                        break;
                }
                // Times and texts are shown exactly as the bean returns them, with no formatting.
                tv_time.setText(feedbackDetailBean.getCreateTime());
                tv_content.setText(feedbackDetailBean.getCcContent());
                tv_reply.setText(feedbackDetailBean.getReplyContent());
                tv_reply_time.setText(feedbackDetailBean.getReplyTime());
                // An empty URL hides its slot with INVISIBLE rather than GONE, so the slot keeps
                // its layout space and the other images stay in place; with only the second image
                // set, slots one and three stay blank on either side of it.
                if (!feedbackDetailBean.getCcImgOne().isEmpty()) {
                    GlideImageLoader.create(img_1).loadRoundImage(feedbackDetailBean.getCcImgOne(),R.mipmap.img_app_pic);
                }else {
                    img_1.setVisibility(View.INVISIBLE);
                }
                if (!feedbackDetailBean.getCcImgTwo().isEmpty()) {
                    GlideImageLoader.create(img_2).loadRoundImage(feedbackDetailBean.getCcImgTwo(),R.mipmap.img_app_pic);
                }else {
                    img_2.setVisibility(View.INVISIBLE);
                }
                if (!feedbackDetailBean.getCcImgThree().isEmpty()) {
                    GlideImageLoader.create(img_3).loadRoundImage(feedbackDetailBean.getCcImgThree(),R.mipmap.img_app_pic);
                }else {
                    img_3.setVisibility(View.INVISIBLE);
                }
            }
        }).getFeedbackDetail(ccId);
    }

    @Override
    protected void init() {
        setTitle("反馈详情");
        // Reads the value the caller put under "id"; when the extra is absent this is null.
        String ccId = getIntent().getStringExtra("id");
        getData(ccId);
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_feedback_detail;
    }
}
