package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.app.Instrumentation;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.work.AddProductInActivity;
import com.obmetra.goodluck.ui.activity.work.BatchDetailActivity;
import com.obmetra.goodluck.ui.activity.work.ProductAcceptActivity;
import com.obmetra.goodluck.ui.activity.work.ProductInActivity;
import com.obmetra.goodluck.ui.activity.work.ProductOutActivity;
import com.obmetra.goodluck.ui.activity.work.ProductReceiveActivity;
import com.yzq.zxinglibrary.android.CaptureActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** K1-K5, L1-L5, M1-M4: device stock, fuel reports, commercial inspection. */
public class StockTest extends AppTest {

    /** Signs in the user with every menu and opens the home grid entry with this label. */
    private <T extends Activity> T fromHome(String label, Class<T> screen) {
        signIn("13800000001");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = launch(MainActivity.class);
        RecyclerView grid = main.findViewById(R.id.rl_menu);
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (texts(grid.getChildAt(i)).contains(label)) {
                click(grid.getChildAt(i).findViewById(R.id.img_menu));
                return follow(main, screen);
            }
        }
        throw new AssertionError(label + " not in " + texts(grid));
    }

    /** Returns to a screen that another one covered: it pauses and resumes. */
    private void back(Activity a) {
        Instrumentation i = InstrumentationRegistry.getInstrumentation();
        i.callActivityOnPause(a);
        i.callActivityOnResume(a);
        settle();
    }

    /** Scans this text (null: the user backs out) with the scanner the screen opened; the screen gets its answer. */
    private void scan(Activity a, String text) {
        click(a, R.id.tvAddScan);
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        CaptureActivity scanner = Robolectric.buildActivity(CaptureActivity.class, new Intent(asked).putExtra("scanText", text)).setup().get();
        ShadowActivity s = shadowOf(scanner);
        shadowOf(a).receiveResult(asked, s.getResultCode(), s.getResultIntent());
        settle();
    }

    /** The rows of the screen's list, laid out in full: the texts of each. */
    private static List<List<String>> rows(Activity a, int list) {
        RecyclerView rv = a.findViewById(list);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 20000);
        List<List<String>> out = new java.util.ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            out.add(texts(rv.getChildAt(i)));
        }
        return out;
    }

    private static List<List<String>> rows(Activity a) {
        return rows(a, R.id.recyclerview);
    }

    private static View row(Activity a, int i) {
        return ((RecyclerView) a.findViewById(R.id.recyclerview)).getChildAt(i);
    }

    /** Taps the last shown text that reads exactly so (a popup's item lies over the screen). */
    private void tap(Activity a, String text) {
        View[] found = new View[1];
        find(a.getWindow().getDecorView(), text, found);
        click(found[0]);
    }

    private static void find(View v, String text, View[] found) {
        if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
            found[0] = v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                find(((ViewGroup) v).getChildAt(i), text, found);
            }
        }
    }

    private String state(String csn) {
        return backend.find("stockDevices", "csn", csn).get("currState").getAsString();
    }

    @Test
    public void K1_stockDevicesIn() {
        ProductInActivity in = fromHome("产品入库", ProductInActivity.class);
        assertEquals(List.of(List.of("入库批次", "RK20261101001", "2", "2026-11-01 09:30:00", "入库时间")), rows(in));
        click(in, R.id.rl_new);
        assertEquals("RK20261103001", rows(in).get(0).get(1));
        click(in, R.id.rl_on_passage);
        click(in, R.id.tvType);
        tap(in, "江阴库");
        assertEquals("RK20261102001", rows(in).get(0).get(1));

        click(in, R.id.tvCommintIn);
        AddProductInActivity add = follow(in, AddProductInActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("新增摄像头批次入库"));
        scan(add, "CAM-1001");
        scan(add, "CAM-1002");
        assertEquals(List.of(List.of("CAM-1001", "1", "新设备", "好运", "删除"), List.of("CAM-1002", "2", "新设备", "船东", "删除")), rows(add));
        click(add, R.id.tvAffirm);
        assertEquals("入库成功", toast());
        assertTrue(add.isFinishing());
        assertEquals("3", state("CAM-1001"));

        back(in);
        List<String> batch = rows(in).get(0);
        assertEquals("2", batch.get(2));
        click(row(in, 0));
        BatchDetailActivity detail = follow(in, BatchDetailActivity.class);
        assertEquals(List.of(List.of("CAM-1001", "好运"), List.of("CAM-1002", "船东")), rows(detail));
    }

    @Test
    public void K2_stockDevicesOut() {
        ProductOutActivity out = fromHome("产品出库", ProductOutActivity.class);
        assertEquals("CK20261105001", rows(out).get(0).get(1));
        click(out, R.id.tvCommintIn);
        AddProductInActivity add = follow(out, AddProductInActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("新增批次出库"));
        scan(add, "CAM-2001");
        scan(add, "CAM-2002");
        click(add, R.id.tvAffirm);
        assertEquals("出库成功", toast());
        assertEquals("2", state("CAM-2002"));
        back(out);
        assertEquals(List.of("出库批次", ((TextView) add.findViewById(R.id.tv_data)).getText().toString(), "2"),
                rows(out).get(0).subList(0, 3));
        type(out, R.id.edSearch, "CK 20261105");
        shadowOf(out).setCurrentFocus(out.findViewById(R.id.edSearch));
        click(out, R.id.iv_search);
        assertEquals(1, rows(out).size());
        assertEquals("CK20261105001", rows(out).get(0).get(1));
    }

    @Test
    public void K3_receiveOutboundBatch() {
        ProductAcceptActivity accept = fromHome("产品接收", ProductAcceptActivity.class);
        assertTrue(rows(accept).get(0).containsAll(List.of("未接收", "CK20261105001")));
        click(row(accept, 0).findViewById(R.id.tv_accept));
        assertTrue(texts(dialog().getWindow().getDecorView()).contains("CK20261105001"));
        click(dialog().findViewById(R.id.iv_sure));
        assertEquals("接收成功", toast());
        assertTrue(rows(accept).get(0).contains("已接收"));
        assertEquals("3", state("CAM-4001"));
    }

    @Test
    public void K4_claimDevicesFromOneStorehouse() {
        ProductReceiveActivity claim = fromHome("产品领用", ProductReceiveActivity.class);
        assertEquals("LY20261106001", rows(claim).get(0).get(1));
        click(claim, R.id.tvCommintIn);
        AddProductInActivity add = follow(claim, AddProductInActivity.class);
        scan(add, "CAM-2001");
        scan(add, "CAM-3001");
        assertEquals("江阴库", rows(add).get(1).get(2));
        click(add, R.id.tvAffirm);
        assertEquals("请领用相同仓库的设备", toast());
        click(row(add, 1).findViewById(R.id.tv_delete));
        click(dialog().findViewById(R.id.iv_sure));
        click(add, R.id.tvAffirm);
        assertEquals("领用成功", toast());
        assertEquals("4", state("CAM-2001"));
        assertEquals("3", state("CAM-3001"));
        back(claim);
        assertEquals(List.of("领用批次", ((TextView) add.findViewById(R.id.tv_data)).getText().toString(), "1"), rows(claim).get(0).subList(0, 3));
    }

    @Test
    public void K5_buildBatchByScanning() {
        ProductInActivity in = fromHome("产品入库", ProductInActivity.class);
        click(in, R.id.rl_new);
        click(in, R.id.tvCommintIn);
        AddProductInActivity add = follow(in, AddProductInActivity.class);
        assertTrue(texts(add.getWindow().getDecorView()).contains("新增电瓶批次入库"));
        scan(add, "BAT-0001");
        scan(add, "BAT-0001");
        assertEquals("请勿添加重复设备", toast());
        scan(add, null);
        scan(add, "CAM-1003");
        assertEquals("设备类型不符", toast());
        scan(add, "BAT-0002");
        assertEquals(List.of(List.of("设备种类：", "BAT-0001", "1", "电瓶", "删除"), List.of("设备种类：", "BAT-0002", "2", "电瓶", "删除")), rows(add));
        click(add, R.id.tvAffirm);
        assertEquals("入库成功", toast());
        assertEquals("3", state("BAT-0002"));
    }

    @Test
    public void K_emptyBatchUnknownDeviceAndRefusedSubmit() {
        ProductInActivity in = fromHome("产品入库", ProductInActivity.class);
        click(in, R.id.tvCommintIn);
        AddProductInActivity add = follow(in, AddProductInActivity.class);
        click(add, R.id.tvAffirm);
        assertEquals("请扫码添加设备", toast());
        scan(add, "CAM-9999");
        assertEquals("设备不存在", toast());
        scan(add, "CAM-1001");
        backend.find("stockDevices", "csn", "CAM-1001").addProperty("currState", "1");
        click(add, R.id.tvAffirm);
        assertEquals("CAM-1001该设备已入库", toast());
        assertFalse(add.isFinishing());
        assertEquals(1, rows(add).size());
    }
}
