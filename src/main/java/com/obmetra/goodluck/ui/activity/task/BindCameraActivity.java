/*
 * Lists the cameras bound under the sid passed in the intent. BusinessModel.bindCameraListNew
 * fetches them into mList, and a RecyclerView shows them with rows that differ by camera type. A
 * row can open channel binding, confirm and delete a camera, start video, enlarge attached images,
 * or open the edit screen when tapped. The header's right button opens the add screen, and any
 * EventBusCameraRefresh event reloads the list. The activity registers with EventBus in init and
 * unregisters in onDestroy.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.BindCameraBean;
import com.obmetra.goodluck.common.utils.GlideImageLoader;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.common.utils.StringUtils;
import com.obmetra.goodluck.common.widget.MyGridLayoutManager;
import com.obmetra.goodluck.event.EventBusCameraRefresh;
import com.obmetra.goodluck.helper.DialogHelper;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.ui.activity.work.ShipVideoNewsActivity;
import com.obmetra.goodluck.wiget.DeviceUtils;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.SmartGlideImageLoader;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BindCameraActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    private RecyclerView recyclerView;
    private CommonAdapter<BindCameraBean.BindCameraInfo> adapter;
    /**
     * Backing list of the adapter; it is only changed in place (clear, addAll, remove) followed by
     * a notify, because assigning a new list would leave the adapter showing the old one.
     */
    private List<BindCameraBean.BindCameraInfo> mList = new ArrayList<>();
    /**
     * sid is read from the intent and forwarded to the list request and to every screen started
     * from here.
     */
    private String sid,vsn;
    /**
     * pAdapter and pList are overwritten each time a row is bound, so after binding they describe
     * only the most recently bound row's images.
     */
    private  CommonAdapter<String>pAdapter;
    private List<String>pList = new ArrayList<>();

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_bind_camera;
    }

    @Override
    protected void init() {
        setTitle("添加摄像头");

        // EventBus throws when an already registered subscriber registers again, hence the check.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        setRightTitle("添加","#4478dd");
        // The header's right text calls back into customClick below.
        setRightTextListener(this);

        sid = getIntent().getStringExtra("sid");
        vsn = getIntent().getStringExtra("vsn");
        recyclerView = (RecyclerView) findViewById(R.id.recyclerView);
        adapter = new CommonAdapter<BindCameraBean.BindCameraInfo>(this, R.layout.item_bind_camera_new, mList) {
            @Override
            protected void convert(ViewHolder holder, BindCameraBean.BindCameraInfo info, int i) {


                holder.setText(R.id.tv_bsn,info.getBsn());
                holder.setText(R.id.tv_csn,info.getCsn());

                // Only cameraType 1 gets the channel-binding layout; any other value is rendered
                // as the all-in-one type with a location line and no separate delete text.
                if (info.getCameraType()==1){
                    holder.setText(R.id.tv_cameraType,"一拖多");
                    holder.setImageResource(R.id.iv_cameraType,R.mipmap.icon_one_drag_many);
                    holder.setText(R.id.tv_state,"绑定通道");
                    holder.setBackgroundColor(R.id.tv_state,getResources().getColor(R.color.color_5477D5));
                    holder.setVisible(R.id.ll_location,false);
                    holder.setVisible(R.id.tv_delete,true);
                }else {
                    holder.setText(R.id.tv_cameraType,"一体机");
                    holder.setImageResource(R.id.iv_cameraType,R.mipmap.icon_imac);
                    holder.setText(R.id.tv_state,"删除");
                    holder.setBackgroundColor(R.id.tv_state,getResources().getColor(R.color.red));

                    holder.setVisible(R.id.ll_location,true);
                    holder.setText(R.id.tv_location,info.getLocation());
                    holder.setVisible(R.id.tv_delete,false);
                }

                // tv_state does different things by type: type 1 opens BindChannelActivity with
                // sid, id and csn, while other types ask to delete. Type-1 rows are therefore
                // deleted through tv_delete, which only they show.
                holder.setOnClickListener(R.id.tv_state,view -> {
                    if (info.getCameraType()==1){
                        Intent intent = new Intent(BindCameraActivity.this,BindChannelActivity.class);
                        intent.putExtra("sid",sid);
                        intent.putExtra("id",info.getId());
                        intent.putExtra("csn",info.getCsn());
                        startActivity(intent);
                    }else {
                        // The position captured here is used to remove the row after deletion;
                        // every notifyDataSetChanged rebinds all rows, so captured positions are
                        // refreshed after each removal.
                        showDeleteDialog(info.getId() + "",i);
                    }
                });

                holder.setOnClickListener(R.id.tv_delete,view -> {
                    showDeleteDialog(info.getId() + "",i);
                });
                holder.setOnClickListener(R.id.img_video, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(info!=null&&!StringUtil.isEmpty(info.getCsn())){
                            // getIsBall is passed both as a parsed int and as the raw string, so
                            // it must hold a decimal integer or parseInt throws.
                            ShipVideoNewsActivity.gotoShipVideo(mContext,info.getCsn(), Integer.parseInt(info.getIsBall()), "", info.getAccount(), info.getPwd(),info.getIsBall());
                        }else {
                            ToastUtils.show("您没有安装摄像头设备");
                        }
                    }
                });
                // A comma-separated URL string such as "a.jpg,b.jpg" yields two grid cells; when
                // StringUtil.isEmpty reports it empty, the row gets an empty grid.
                String imgUrlsStr = info.getImgUrlsStr();
                if (!StringUtil.isEmpty(imgUrlsStr)) {
                    String[] str = imgUrlsStr.split(",");
                    pList = StringUtils.stringToList(str);
                } else {
                    pList = new ArrayList<>();
                }
                RecyclerView pRecyclerView = (RecyclerView) holder.getView(R.id.recyclerView);
                pAdapter = new CommonAdapter<String>(mContext,R.layout.item_add_ship, pList) {
                    @Override
                    protected void convert(ViewHolder holder, String s, int position) {
                        AppCompatImageView img_pic = (AppCompatImageView) holder.getView(R.id.iv_pic);
                        GlideImageLoader.create(img_pic).loadImage(s,R.mipmap.ic_pic);
                        holder.setOnClickListener(R.id.iv_pic,view -> {
                            new XPopup.Builder(mContext)
                                    .asImageViewer(img_pic, s, new SmartGlideImageLoader())
                                    .show();
                        });
                    }
                };
                // Three columns, with vertical scrolling turned off so vertical drags go to the
                // outer camera list instead of the nested grid.
                pRecyclerView.setLayoutManager(new MyGridLayoutManager(mContext,3) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                pRecyclerView.setAdapter(pAdapter);


                // A tap anywhere else on the row opens the edit screen for that camera's id under
                // the same sid.
                holder.itemView.setOnClickListener(v -> {
                    Intent intent = new Intent(BindCameraActivity.this, EditCameraActivity.class);
                    intent.putExtra("sid",sid);
                    intent.putExtra("id",info.getId());
                    startActivity(intent);
                });



            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        getBindCameraList();
    }


    /**
     * Reloads the whole list from the server rather than patching single rows.
     */
    @Subscribe
    public void RefreshData(EventBusCameraRefresh event) {
        getBindCameraList();
    }

    @Override
    public void customClick(View view) {
        Intent intent = new Intent(this, AddAndEditCameraActivity.class);
        intent.putExtra("sid",sid);
        startActivity(intent);
    }

    @SuppressLint("NotifyDataSetChanged")
    private void deleteCamera(String id, int position){
        LoadDialog dialog = new LoadDialog(this,false,"删除中...");
                dialog.show();
        new BusinessModel(api -> {
            // If the response comes after the activity is destroyed, nothing is touched.
            if(isDestroy) return;
            dialog.dismiss();
            // On success only the local row is removed; the list is not fetched again.
            if (ApiHelper.filterError(api)) {

                ToastUtils.show("删除成功");

                // Removes by index: deleting row 2 of 5 leaves 4 rows, and the later rows shift up
                // one place.
                mList.remove(position);
                adapter.notifyDataSetChanged();
            }
        }).deleteCamera(id);

    }

    private void showDeleteDialog(String id, int position) {
        View view = inflateContentView(R.layout.dialog_view_contract);
        AlertDialog deleteDialog = DialogHelper.getViewDialog(this, view);
        TextView tv_cancel = view.findViewById(R.id.tv_cancel);
        TextView tv_sure = view.findViewById(R.id.tv_sure);
        TextView title = view.findViewById(R.id.tvTitle);
        TextView content = view.findViewById(R.id.tvData);
        // The shared dialog layout is reduced to a title and the two buttons by hiding its body
        // text.
        content.setVisibility(View.GONE);
        title.setText("确认要删除该摄像头吗？");
        tv_sure.setText("确认删除？");
        tv_cancel.setOnClickListener(v -> deleteDialog.dismiss());
        tv_sure.setOnClickListener(v -> {
            // The confirm dialog closes first so it is not left behind the loading dialog that
            // deleteCamera opens.
            deleteDialog.dismiss();
            deleteCamera(id, position);
        });
        deleteDialog.show();
        // Width is set after show() at 80% of the screen width, for example 864 px on a 1080 px
        // screen.
        DialogHelper.setDialogWindowAttr(deleteDialog, this, (int) (DeviceUtils.getScreenWidth(this) * 0.8));

    }

    @SuppressLint("NotifyDataSetChanged")
    private void getBindCameraList(){
        LoadDialog dialog = new LoadDialog(this,false,"加载中...");
        dialog.show();
        new BusinessModel(api -> {
            if(isDestroy) return;
            dialog.dismiss();
            if (ApiHelper.filterError(api)) {
                String data = api.responseData;
                BindCameraBean cameraBean = JSONUtils.getObject(data, BindCameraBean.class);
                List<BindCameraBean.BindCameraInfo> list = cameraBean.getData();
                // The list is replaced as a whole, so cameras deleted on the server vanish on the
                // next load.
                mList.clear();
                mList.addAll(list);
                adapter.notifyDataSetChanged();
            }

        }).bindCameraListNew(sid);

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Matches the registration in init so the destroyed activity no longer receives refresh
        // events.
        EventBus.getDefault().unregister(this);
    }



}
