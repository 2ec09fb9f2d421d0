/*
 * Gathers a new business from a text form, four company pickers and four dictionary pickers, then
 * submits it. Unit taps start ChooseUnitActivity with one shared request code, and
 * onActivityResult files the answer under the role it names in the role-indexed arrays. Dictionary
 * taps fetch the lists once through BusinessModel and cache them in dict, then show a bottom sheet
 * that writes the chosen label into its text view. customClick reads every view and array at
 * submit time, so a picker left untouched sends its current text and, for units, a null id and
 * short name.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.content.Intent;
import android.text.InputFilter;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.toast.ToastUtils;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.DictBean;
import com.obmetra.goodluck.bean.Entreport;
import com.obmetra.goodluck.bean.LighteringBean;
import com.obmetra.goodluck.bean.NorthPort;
import com.obmetra.goodluck.bean.SalesTypeInfo;
import com.obmetra.goodluck.common.utils.HeaderBar;
import com.obmetra.goodluck.event.EventBusTask;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.StringUtil;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.BusinessModel;
import com.obmetra.goodluck.mode.LoginModel;
import com.obmetra.goodluck.popup.BottomView;
import com.obmetra.goodluck.wiget.LoadDialog;
import com.obmetra.goodluck.wiget.PointLengthFilter;
import com.zhy.adapter.recyclerview.CommonAdapter;
import com.zhy.adapter.recyclerview.base.ViewHolder;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 创建任务：the create form of a business (单证). The four units are picked in ChooseUnitActivity,
 * the transit port, lightering, north line and sales type from the dictionary lists; the header's
 * "确定" sends everything through LoginModel.addBiz. The views are looked up by id (no binding).
 */
public class CreateTaskActivity extends BaseActivity implements HeaderBar.OnCustonClickListener {

    /**
     * Every unit pick uses this code; results with any other code are ignored by onActivityResult.
     */
    private static final int REQUEST_UNIT = 123;
    /**
     * Unit roles, sent to ChooseUnitActivity as "type" and returned unchanged; the index also
     * addresses the arrays below: 0 送货 (consigner), 1 运输 (carrier), 2 承运 (shipper), 3 提货 (receiver).
     */
    private static final String[] UNIT_TYPES = {"1", "3", "2", "4"};
    /** Company kind listed for each role ("unittype"), as CompileTaskActivity asks for it. */
    private static final String[] UNIT_KINDS = {"2", "3", "3", "1"};
    private static final int[] UNIT_VIEWS = {R.id.tv_send, R.id.tv_transportation, R.id.tv_carriage, R.id.tv_take_delivery};

    /**
     * Indexed by role as in UNIT_TYPES; ids and short names stay null until their role is picked.
     */
    private final TextView[] unitViews = new TextView[4];
    private final String[] unitIds = new String[4];
    private final String[] unitShortNames = new String[4];

    private AppCompatEditText etBiz, etWeight, etRemark;
    private TextView tvPort, tvLighter, tvNorth, tvMarket;
    /** Dictionary entries, loaded once on the first picker tap. */
    private DictBean dict;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_create_task;
    }

    @Override
    protected void init() {
        setTitle("创建任务");
        setRightTitle("确定", "#4478dd");
        setRightTextListener(this);
        etBiz = findViewById(R.id.et_biz);
        etWeight = findViewById(R.id.ed_weight);
        etRemark = findViewById(R.id.et_remark);
        tvPort = findViewById(R.id.tv_port);
        tvLighter = findViewById(R.id.tv_lighter);
        tvNorth = findViewById(R.id.tv_north);
        tvMarket = findViewById(R.id.tv_market);
        etWeight.setFilters(new InputFilter[]{new PointLengthFilter(2)});
        for (int i = 0; i < 4; i++) {
            // The loop variable is copied so each listener keeps its own role; for role 2 the
            // intent carries type "2" and unittype "3".
            final int role = i;
            unitViews[i] = findViewById(UNIT_VIEWS[i]);
            unitViews[i].setOnClickListener(v -> {
                Intent intent = new Intent(this, ChooseUnitActivity.class);
                intent.putExtra("type", UNIT_TYPES[role]);
                intent.putExtra("unittype", UNIT_KINDS[role]);
                startActivityForResult(intent, REQUEST_UNIT);
            });
        }
        tvPort.setOnClickListener(v -> pickDict(0));
        tvLighter.setOnClickListener(v -> pickDict(1));
        // North line and sales type listen on their enclosing rows, so a tap anywhere in the row
        // opens the picker.
        findViewById(R.id.ll_north).setOnClickListener(v -> pickDict(2));
        findViewById(R.id.ll_market).setOnClickListener(v -> pickDict(3));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result that carries data is taken, whatever its resultCode.
        if (requestCode != REQUEST_UNIT || data == null) {
            return;
        }
        // The returned "type" routes the picked company to its role.
        String type = data.getStringExtra("type");
        // Example: a returned type "3" matches index 1, so the company lands in the 运输 view; a
        // type matching no entry leaves the form unchanged. A later pick for the same role
        // overwrites the earlier one.
        for (int i = 0; i < 4; i++) {
            if (UNIT_TYPES[i].equals(type)) {
                unitIds[i] = data.getStringExtra("idss");
                unitShortNames[i] = data.getStringExtra("shortName");
                unitViews[i].setText(data.getStringExtra("comp"));
            }
        }
    }

    /**
     * which: 0 transit port, 1 lightering, 2 north line, 3 sales type. The dictionary is fetched
     * on the first tap and reused afterwards.
     */
    private void pickDict(int which) {
        if (dict != null) {
            showDict(which);
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new BusinessModel(api -> {
            // When isDestroy is set, the response is dropped before any view is touched.
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            // On an error response dict stays null, so the next tap on any picker fetches again.
            if (ApiHelper.filterError(api)) {
                dict = JSONUtils.getObject(api.responseData, DictBean.class);
                showDict(which);
            }
        }).getDictList();
    }

    private void showDict(int which) {
        List<String> labels = new ArrayList<>();
        TextView target;
        // Any which other than 0, 1 or 2 falls through to the sales type list.
        if (which == 0) {
            for (Entreport e : dict.getEntreportList()) labels.add(e.getName());
            target = tvPort;
        } else if (which == 1) {
            for (LighteringBean e : dict.getLightering()) labels.add(e.getDictLabel());
            target = tvLighter;
        } else if (which == 2) {
            for (NorthPort e : dict.getNorthPort()) labels.add(e.getDictLabel());
            target = tvNorth;
        } else {
            for (SalesTypeInfo e : dict.getSalesType()) labels.add(e.getDictLabel());
            target = tvMarket;
        }
        // An empty list opens no sheet.
        if (labels.isEmpty()) {
            return;
        }
        // A new sheet is built on each tap, reusing the unit picker's list layout.
        BottomView bottomView = new BottomView(this, R.style.BottomScheme, R.layout.layout_choose_unit);
        bottomView.setAnimation(R.style.AnimationBottomFade);
        bottomView.showBottomView(true);
        RecyclerView recyclerView = bottomView.getView().findViewById(R.id.rl_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new CommonAdapter<String>(this, R.layout.item_unit, labels) {
            @Override
            protected void convert(ViewHolder holder, String label, int position) {
                holder.setText(R.id.tv_unit, label);
                holder.itemView.setOnClickListener(v -> {
                    // The chosen label replaces the view's text; customClick later sends that text
                    // as the value.
                    target.setText(label);
                    bottomView.dismissBottomView();
                });
            }
        });
    }

    /**
     * 确定: the business name is required (spaces removed); every other field may stay empty.
     */
    @Override
    public void customClick(View view) {
        // Only the plain space character is removed; e.g. " A 1 " becomes "A1", which is both
        // checked and sent.
        String name = etBiz.getText().toString().replaceAll(" ", "");
        if (StringUtil.isEmpty(name)) {
            ToastUtils.show("请输入业务名称");
            return;
        }
        LoadDialog loadDialog = new LoadDialog(this, false, "创建中...");
        loadDialog.show();
        // Units go to addBiz in role order 0, 2, 1, 3 (送货, 承运, 运输, 提货), each display text before
        // its id, and the short names follow in that same order; this must stay in step with
        // addBiz's parameters.
        new LoginModel(api -> {
            if (isDestroy) {
                return;
            }
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                ToastUtils.show("创建成功");
                // Task lists reload on EventBusTask.
                EventBus.getDefault().post(new EventBusTask(""));
                // The screen closes only on success; after an error the form stays filled for
                // another try.
                finish();
            }
        }).addBiz(name,
                text(unitViews[0]), unitIds[0],
                text(unitViews[2]), unitIds[2],
                text(unitViews[1]), unitIds[1],
                text(unitViews[3]), unitIds[3],
                text(tvPort), text(tvLighter), text(etWeight),
                unitShortNames[0], unitShortNames[2], unitShortNames[1], unitShortNames[3],
                text(tvNorth), text(tvMarket), text(etRemark));
    }

    /**
     * Returns what the view shows, so an unpicked unit sends whatever text the layout gave it.
     */
    private static String text(TextView view) {
        return view.getText().toString();
    }
}
