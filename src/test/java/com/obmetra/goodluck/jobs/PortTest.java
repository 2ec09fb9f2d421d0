package com.obmetra.goodluck.jobs;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.bean.LoginInfo;
import com.obmetra.goodluck.db.DaoManager;
import com.obmetra.goodluck.ui.activity.logistics.AddBoatActivity;
import com.obmetra.goodluck.ui.activity.task.ArrivalActivity;
import com.obmetra.goodluck.ui.activity.task.ArrivalDetailsActviity;
import com.obmetra.goodluck.ui.activity.task.MaintainLogisticsActivity;
import com.obmetra.goodluck.ui.activity.task.TaskDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C12-C22: port registrations, small boats, cranes, port and sea businesses, car and train transport. */
public class PortTest extends AppTest {

    static Intent extras(Class<?> screen, String... keyValues) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), screen);
        for (int n = 0; n < keyValues.length; n += 2) {
            i.putExtra(keyValues[n], keyValues[n + 1]);
        }
        return i;
    }

    /** Lays the list out tall enough for every row and returns the rows. */
    static List<View> items(Activity a, int id) {
        RecyclerView list = a.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 6000);
        List<View> rows = new ArrayList<>();
        for (int n = 0; n < list.getChildCount(); n++) {
            rows.add(list.getChildAt(n));
        }
        return rows;
    }

    /** Confirms the picker dialog now showing. */
    void submit() {
        click(dialog().getWindow().getDecorView().findViewWithTag("submit"));
    }

    /** The answer PictureSelector gives for one picked photo. */
    static Intent photo() throws Exception {
        File f = File.createTempFile("pick", ".jpg");
        Files.write(f.toPath(), new byte[]{1, 2, 3});
        LocalMedia m = new LocalMedia();
        m.setPath(f.getPath());
        m.setCompressPath(f.getPath());
        return PictureSelector.putIntentResult(new ArrayList<>(List.of(m)));
    }

    /** A login whose company list is filled, as the detail screen expects. */
    void signInWithCompany(String phone) {
        LoginInfo info = signIn(phone);
        info.setCompIdsArr(List.of(info.getCompanyId()));
        DaoManager.getInstance().getDaoSession().getLoginInfoDao().update(info);
    }

    @Test
    public void C12_viewPortRegistrations() {
        signIn("13800000001");
        ArrivalActivity list = launch(ArrivalActivity.class, extras(ArrivalActivity.class, "bid", "B1"));
        List<View> rows = items(list, R.id.recyclerview);
        assertEquals(2, rows.size());
        assertEquals(List.of("2026-12-02 08:30", "长江1号( 已报港 )", "1", "详情"), texts(rows.get(0)));
        click(rows.get(0).findViewById(R.id.tv_details));
        ArrivalDetailsActviity detail = follow(list, ArrivalDetailsActviity.class);
        List<View> photos = items(detail, R.id.recyclerview);
        assertEquals(List.of("报港登记表", "2026-12-02 08:30"), texts(photos.get(0)));
        assertEquals(List.of("装货照片", "2026-12-02 10:10"), texts(photos.get(1)));
        click(photos.get(1));
        assertTrue(shadowOf(detail).getNextStartedActivity().getComponent().getClassName().contains("Picture"));
    }

    @Test
    public void C12_portRegistrationDetailNeedsPermission() {
        signIn("13800000002");
        ArrivalActivity list = launch(ArrivalActivity.class, extras(ArrivalActivity.class, "bid", "B1"));
        click(items(list, R.id.recyclerview).get(1).findViewById(R.id.tv_details));
        assertEquals("您没有权限查看报港详情", toast());
        assertTrue(launch(ArrivalActivity.class, extras(ArrivalActivity.class, "bid", "")).isFinishing());
        assertTrue(ShadowToast.showedToast("数据错误"));
    }

    @Test
    public void C13_uploadPortRegistrationPhoto() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        signInWithCompany("13800000001");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, extras(TaskDetailsActivity.class, "bid", "B1", "name", "江阴-九江 进口煤"));
        click(detail, R.id.tv_arrival_port);
        click(dialog().findViewById(R.id.take_photo_album));
        Intent picker = shadowOf(detail).getNextStartedActivity();
        shadowOf(detail).receiveResult(picker, Activity.RESULT_OK, photo());
        settle();
        assertTrue(ShadowToast.showedToast("上传成功"));
        String url = backend.find("bizImgs", "bid", "B1").get("imgName").getAsString();
        assertEquals("2", backend.find("bizImgs", "bid", "B1").get("type").getAsString());
        assertTrue(backend.files.containsKey(url.substring(url.lastIndexOf('/') + 1)));
    }

    @Test
    public void C13_uploadNeedsPermission() {
        signInWithCompany("13800000003");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, extras(TaskDetailsActivity.class, "bid", "B1", "name", "江阴-九江 进口煤"));
        click(detail, R.id.tv_arrival_port);
        assertEquals("您没有上传报港登记表", toast());
    }

    @Test
    public void C14_addSmallBoat() {
        signIn("13800000001");
        AddBoatActivity add = launch(AddBoatActivity.class, extras(AddBoatActivity.class, "bid", "B1", "platformPayState", "1"));
        click(add, R.id.tv_create);
        assertEquals("请输入船名", toast());
        type(add, R.id.ed_ship_name, "驳船7号");
        type(add, R.id.ed_contact, "周船长");
        type(add, R.id.ed_phone, "13700000007");
        click(add, R.id.tv_create);
        assertTrue(ShadowToast.showedToast("请输入协议运价"));
        type(add, R.id.ed_freight_price, "12.5");
        click(add, R.id.tv_create);
        assertTrue(ShadowToast.showedToast("请输入预装吨位"));
        type(add, R.id.ed_tonnage, "800");
        click(add, R.id.tv_create);
        assertTrue(add.isFinishing());
        com.google.gson.JsonObject boat = backend.find("bizShips", "shipName", "驳船7号");
        assertEquals("B1", boat.get("bid").getAsString());
        assertEquals("3", boat.get("shipType").getAsString());
        assertEquals("12.5", boat.get("freightPrice").getAsString());
        assertEquals("800", boat.get("expectTonnage").getAsString());
    }

    @Test
    public void C15_attachFloatingCranes() {
        signInWithCompany("13800000001");
        TaskDetailsActivity detail = launch(TaskDetailsActivity.class, extras(TaskDetailsActivity.class, "bid", "B1", "name", "江阴-九江 进口煤"));
        click(detail, R.id.tv_add_crane);
        List<View> groups = items(detail, R.id.rl_main);
        assertEquals(List.of("江阴港务有限公司"), texts(groups.get(0)));
        assertEquals(List.of("九江港口集团"), texts(groups.get(1)));
        click(detail, R.id.tv_sure);
        assertEquals("请选择浮吊", toast());
        List<View> cranes = items(detail, R.id.rl_carne);
        assertEquals(List.of("江阴浮吊1号"), texts(cranes.get(0)));
        click(cranes.get(0).findViewById(R.id.ll_main));
        click(items(detail, R.id.rl_carne).get(1).findViewById(R.id.ll_main));
        click(detail, R.id.tv_sure);
        assertTrue(ShadowToast.showedToast("新增成功"));
        assertEquals(2, backend.rows("bizCranes", o -> o.get("bid").getAsString().equals("B1")).size());
    }

    @Test
    public void C16_maintainLogisticsForm() {
        signIn("13800000001");
        MaintainLogisticsActivity form = launch(MaintainLogisticsActivity.class, extras(MaintainLogisticsActivity.class, "taskName", "江阴-九江 进口煤"));
        click(form, R.id.ll_arrive_time);
        submit();
        assertFalse(((android.widget.TextView) form.findViewById(R.id.tv_arrive_time)).getText().toString().isEmpty());
        click(form, R.id.tv_operation_time);
        submit();
        click(form, R.id.ll_finish_time);
        dialog().getWindow().getDecorView().<android.widget.NumberPicker>findViewWithTag("hour").setValue(23);
        dialog().getWindow().getDecorView().<android.widget.NumberPicker>findViewWithTag("day").setValue(28);
        dialog().getWindow().getDecorView().<android.widget.NumberPicker>findViewWithTag("month").setValue(12);
        dialog().getWindow().getDecorView().<android.widget.NumberPicker>findViewWithTag("year").setValue(2100);
        submit();
        assertTrue(((android.widget.TextView) form.findViewById(R.id.tv_count_name)).getText().toString().contains("天"));
        click(form, R.id.tv_coal2);
        List<String> coals = new ArrayList<>();
        View sheet = dialog().getWindow().getDecorView();
        RecyclerView list = sheet.findViewById(R.id.rl_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 3000);
        coals.addAll(texts(list));
        assertEquals(List.of("印尼煤", "澳洲煤", "神混5000", "优混5500"), coals);
        click(list.getChildAt(2));
        assertEquals("神混5000", ((android.widget.TextView) form.findViewById(R.id.tv_coal2)).getText().toString());
        int calls = backend.calls.size();
        click(form, R.id.right_title);
        assertEquals(calls, backend.calls.size());
        assertFalse(form.isFinishing());
    }
}
