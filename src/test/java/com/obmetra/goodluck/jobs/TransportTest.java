/*
 * Robolectric tests that drive the transport, logistics-maintenance and storage screens through
 * their real views, against the backend fixture inherited from AppTest. Tests add rows to it, read
 * them back and remove them. Each test signs in, launches a screen, then clicks, types, searches
 * and turns picker wheels. It then checks what the lists show, which activities start with which
 * extras, the toasts, and the records written to the backend tables. Helpers find clickable views
 * by their text, and lay out RecyclerViews at a fixed size so their rows exist. They also find
 * pager pages by the tag the pager gives them, and hand chooser results back by hand. Picker
 * helpers act on the dialog shown last, so each pick must come right after the click that opens
 * it.
 */
package com.obmetra.goodluck.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddBoatGoodsActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddCoalSteelMillActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddCoalStorageActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddPortActivity;
import com.obmetra.goodluck.ui.activity.logistics.AddSteelActivity;
import com.obmetra.goodluck.ui.activity.logistics.BoatDetailsXgActivity;
import com.obmetra.goodluck.ui.activity.logistics.ChooseShipActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCoalSteelActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditCoalStorageActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditPortInventoryActivity;
import com.obmetra.goodluck.ui.activity.logistics.EditSteelActivity;
import com.obmetra.goodluck.ui.activity.logistics.GoodsListActivity;
import com.obmetra.goodluck.ui.activity.logistics.IntTransitActivity;
import com.obmetra.goodluck.ui.activity.logistics.PalletsDetailActivity;
import com.obmetra.goodluck.ui.activity.logistics.PortDetailActivity;
import com.obmetra.goodluck.ui.activity.logistics.PortInventoryActivity;
import com.obmetra.goodluck.ui.activity.logistics.RiverBoatDetailActivity;
import com.obmetra.goodluck.ui.activity.logistics.ScreenPortActivity;
import com.obmetra.goodluck.ui.activity.logistics.ScreenSteelActivity;
import com.obmetra.goodluck.ui.activity.logistics.ScreenTransitActivity;
import com.obmetra.goodluck.ui.activity.logistics.SeaShipActivity;
import com.obmetra.goodluck.ui.activity.logistics.SteelGoodsListActivity;
import com.obmetra.goodluck.ui.activity.logistics.SteelInventoryActivity;
import com.obmetra.goodluck.ui.activity.logistics.SteelMillInventoryActivity;
import com.obmetra.goodluck.ui.activity.logistics.StorageManageActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseUnitActivity;
import com.obmetra.goodluck.ui.activity.waybill.UpholdListActivity;
import com.obmetra.goodluck.ui.fragment.TransportFragment;
import com.obmetra.goodluck.wiget.SwitchButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Transport, logistics and storage. */
public class TransportTest extends AppTest {

    /** A river boat unloading in business B1, beside the seed's two ships in businesses. */
    private void addRiverBoat() {
        // Adds ship row EBS2 to business B1 with shipType '2'. Later tests expect it among the
        // all-states transport rows, and expect its maintain button to open the river-boat detail
        // with id EBS2. Tests call this before signing in and launching, so the first load of each
        // list already includes the row.
        backend.table("bizShips").add(JsonParser.parseString("{bizShipId:'EBS2',bid:'B1',sid:'S2',shipName:'赣江2号',"
                + "shipType:'2',routeNum:1,currentState:'3',currentStateStr:'卸货中',expectTonnage:'3000',actual:'2980'}"));
    }

    /** The clickable view that shows this text under root. */
    private static View byText(View root, String text) {
        // contentEquals compares against any CharSequence, so styled text returned by getText
        // still matches. The match is on the whole text, not a substring.
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            View v = root;
            // Labels inside tabs and rows are often not clickable themselves, so this climbs to
            // the nearest clickable ancestor. If none is clickable, it stops at the topmost View
            // ancestor and returns that.
            while (!v.isClickable() && v.getParent() instanceof View) {
                v = (View) v.getParent();
            }
            return v;
        }
        // Searches depth first in child order, so with duplicate labels the earliest one in the
        // tree wins.
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = byText(((ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        // Null when no TextView under root shows exactly this text.
        return null;
    }

    /** The rows a list shows, laid out. */
    private static List<View> rows(View list) {
        // A RecyclerView only creates row views during layout. Measuring at exactly 1080 wide and
        // at most 20000 high, then laying out, makes its rows exist as children. Rows beyond that
        // height would still be missing.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // Holds only the attached children after layout. It is empty when the adapter has nothing,
        // and throws ClassCastException if the view is not a RecyclerView.
        List<View> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            out.add(((RecyclerView) list).getChildAt(i));
        }
        return out;
    }

    /**
     * Writes one line per row, each ending in a newline, so exact expectations end with "\n" and
     * an empty list gives "". Each line is the string form of texts(row), which the assertions
     * expect as bracketed, comma-separated texts.
     */
    private static String rowTexts(View list) {
        StringBuilder s = new StringBuilder();
        for (View row : rows(list)) {
            s.append(texts(row)).append('\n');
        }
        return s.toString();
    }

    /** Types into a search box and presses Enter. */
    private void search(View box, String text) {
        ((TextView) box).setText(text);
        // Makes the box the activity's focused view before the key arrives, as typing in it would.
        shadowOf((Activity) box.getContext()).setCurrentFocus(box);
        // Only the key-up of Enter is sent; the screens under test run their search on it.
        // settle() then lets the resulting load finish before rows are read.
        box.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
        settle();
    }

    @Test
    public void trackTransportByState() {
        addRiverBoat();
        signIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        // Switches the main screen to the transport tab by clicking the clickable view around the
        // tab's label.
        click(byText(main.findViewById(R.id.mainTabBar), "运输"));
        Fragment transport = null;
        // Keeps the last TransportFragment among the activity's fragments; the ternary keeps the
        // earlier value for any other fragment, so transport stays null if none is found.
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            transport = f instanceof TransportFragment ? f : transport;
        }
        // Page 0 is the all-states list. Its view is kept and re-laid out later to read the search
        // results.
        View all = page(transport, 0);
        String shown = rowTexts(all);
        assertTrue(shown, shown.contains("长江1号") && shown.contains("海丰3号") && shown.contains("赣江2号"));
        ((TabLayout) transport.getView().findViewById(R.id.tabLayout)).getTabAt(2).select();
        settle();
        for (View row : rows(page(transport, 2))) {
            assertEquals("运输中", texts(row).get(1));
        }
        assertTrue(rowTexts(page(transport, 2)).contains("[长江1号, 运输中, 一程, 江阴-九江 进口煤, 江阴, 九江, 进口煤, 0吨, 江阴]\n"));
        // The search narrows page 0 to one row, the sea ship. Clicking it opens SeaShipActivity
        // with id BS3.
        search(transport.getView().findViewById(R.id.et_search), "海丰");
        List<View> found = rows(all);
        assertEquals(1, found.size());
        click(found.get(0));
        Intent sea = shadowOf(main).getNextStartedActivity();
        assertEquals(SeaShipActivity.class.getName(), sea.getComponent().getClassName());
        assertEquals("BS3", sea.getStringExtra("id"));
        // An empty search restores the full lists. The row for business B1 on page 2 then opens
        // BoatDetailsXgActivity, carrying both bid and id extras.
        search(transport.getView().findViewById(R.id.et_search), "");
        View boatOfB1 = null;
        for (View row : rows(page(transport, 2))) {
            boatOfB1 = texts(row).contains("长江1号") ? row : boatOfB1;
        }
        click(boatOfB1);
        Intent boat = shadowOf(main).getNextStartedActivity();
        assertEquals(BoatDetailsXgActivity.class.getName(), boat.getComponent().getClassName());
        assertEquals("B1", boat.getStringExtra("bid"));
        assertEquals("BS1", boat.getStringExtra("id"));
    }

    @Test
    public void maintainLogisticsList() {
        addRiverBoat();
        signIn("13800000001");
        UpholdListActivity uphold = launch(UpholdListActivity.class);
        View list = uphold.findViewById(R.id.recyclerview);
        String shown = rowTexts(list);
        // The first row's exact texts: ship, route, boat kind, cover kind, ports, goods, tonnage
        // and load date.
        assertTrue(shown, shown.contains("[长江1号, 江阴-九江 进口煤, 小船, 棚架, 江阴, 九江, 进口煤, 5000吨, 2026-12-20"));
        assertTrue(shown, shown.contains("赣江2号") && shown.contains("江船") && shown.contains("海丰3号"));
        // Searching may leave several rows for the same ship. Each must carry the name, and the
        // last one on the given route is kept.
        search(uphold.findViewById(R.id.et_search), "赣江");
        View boatOfB1 = null;
        for (View row : rows(list)) {
            assertTrue(texts(row).contains("赣江2号"));
            boatOfB1 = texts(row).contains("江阴-九江 进口煤") ? row : boatOfB1;
        }
        // The maintain button inside the row, not the row itself, opens the river-boat detail for
        // the added EBS2 record.
        click(boatOfB1.findViewById(R.id.tv_uphold));
        RiverBoatDetailActivity river = follow(uphold, RiverBoatDetailActivity.class);
        assertEquals("EBS2", river.getIntent().getStringExtra("id"));
        // The sea ship's maintain button opens BoatDetailsXgActivity with the ship id S3 rather
        // than a business id.
        search(uphold.findViewById(R.id.et_search), "海丰");
        click(rows(list).get(0).findViewById(R.id.tv_uphold));
        BoatDetailsXgActivity boat = follow(uphold, BoatDetailsXgActivity.class);
        assertEquals("S3", boat.getIntent().getStringExtra("sid"));
        // a ship type without a logistics screen opens nothing
        search(uphold.findViewById(R.id.et_search), "长江");
        click(rows(list).get(0).findViewById(R.id.tv_uphold));
        assertEquals(null, shadowOf(uphold).getNextStartedActivity());
    }

    @Test
    public void riverShipDetail_savesWhatIsAdded() throws Exception {
        // Waybill EW2 is tied to business ship PS2, so the waybill button later opens it.
        backend.table("waybills").add(JsonParser.parseString("{id:'EW2',bizShipId:'PS2',state:'2'}"));
        signIn("13800000001");
        UpholdListActivity uphold = launch(UpholdListActivity.class);
        search(uphold.findViewById(R.id.et_search), "赣江");
        View ship = null;
        for (View row : rows(uphold.findViewById(R.id.recyclerview))) {
            // Picks the last row whose text contains the port-business phrase; that row stands for
            // business ship PS2.
            ship = texts(row).contains("九江港 到港业务") ? row : ship;
        }
        click(ship.findViewById(R.id.tv_uphold));
        RiverBoatDetailActivity river = follow(uphold, RiverBoatDetailActivity.class);
        // The stage-3 add button raises a dialog. Confirming it records stage 3 with a time; the
        // photo picked next is stored in shipImgs.
        click(river, R.id.tv_add_3);
        click(dialog().getWindow().getDecorView().findViewWithTag("submit"));
        pickPhoto(river, R.id.take_photo_album);
        click(river, R.id.tv_destinationPort);
        // The destination-port picker lists exactly these three ports, in this order.
        NumberPicker ports = dialog().getWindow().getDecorView().findViewWithTag("options1");
        assertEquals(List.of("九江港", "南昌港", "芜湖港"), List.of(ports.getDisplayedValues()));
        pickNamed("芜湖港");
        // Toggling the switch is what stores demurrageType as 1.
        click(river, R.id.sw_demurrageType);
        click(river, R.id.tv_add);
        // Goods are added through AddBoatGoodsActivity: the first wheel holds the kind, the second
        // the name, then a weight of 1200.
        AddBoatGoodsActivity goods = follow(river, AddBoatGoodsActivity.class);
        click(goods, R.id.tv_name);
        pickNamed("进口煤", "印尼煤");
        type(goods, R.id.ed_weight, "1200");
        click(goods, R.id.tv_sure);
        // Clicking the first row of rv_shuiyun and picking a photo leaves that list with two rows
        // when reopened.
        click(rows(river.findViewById(R.id.rv_shuiyun)).get(0));
        pickPhoto(river, R.id.take_photo_album);
        // all of it stands in the store and shows when the screen opens again
        JsonObject bs = backend.find("bizShips", "bizShipId", "PS2");
        assertEquals("芜湖港/1", bs.get("destinationPort").getAsString() + "/" + bs.get("demurrageType").getAsString());
        JsonObject stage = backend.find("flowStages", "bizShipId", "PS2").getAsJsonArray("list").get(0).getAsJsonObject();
        assertEquals("3", stage.get("stage").getAsString());
        assertEquals(1, backend.rows("shipImgs", i -> i.get("bizShipId").getAsString().equals("PS2")).size());
        // Relaunching with the same intent shows that the values come back from the store, not
        // from the old screen's state.
        RiverBoatDetailActivity again = launch(RiverBoatDetailActivity.class, river.getIntent());
        // The stage time is compared with the stored stageTime, not a fixed value, since it is set
        // when the stage is added.
        assertEquals(List.of(stage.get("stageTime").getAsString(), "芜湖港", "1200", "2026-01-10 10:00:00"), List.of(text(again, R.id.tv_time_3),
                text(again, R.id.tv_destinationPort), text(again, R.id.tv_total_tonnage), text(again, R.id.tv_install_time)));
        assertTrue(((SwitchButton) again.findViewById(R.id.sw_demurrageType)).isChecked());
        assertEquals(View.VISIBLE, again.findViewById(R.id.img_stage_3_1).getVisibility());
        assertEquals("[印尼煤, 1200]\n", rowTexts(again.findViewById(R.id.rl_coal)));
        assertEquals(2, rows(again.findViewById(R.id.rv_shuiyun)).size());
        click(again, R.id.tv_waybill);
        assertEquals("EW2", shadowOf(again).getNextStartedActivity().getStringExtra("id"));
    }

    @Test
    public void browseStorage() {
        signIn("13800000001");
        StorageManageActivity storage = launch(StorageManageActivity.class);
        FragmentManager fm = storage.getSupportFragmentManager();
        TabLayout tabs = storage.findViewById(R.id.tabLayout);
        assertEquals("[江阴港, 4500, 蓝湾物流有限公司]\n[九江港, 1200, 江阴港务有限公司]\n", rowTexts(page(fm, 0)));
        assertEquals("[新余钢厂, 1200, 蓝湾物流有限公司]\n[萍乡钢厂, 800, 江阴港务有限公司]\n", rowTexts(page(fm, 1)));
        assertEquals("[蓝湾物流有限公司, 在途总吨位：, 37800]\n", rowTexts(page(fm, 2)));
        // The add button shows on the port page and hides on the in-transit page, where nothing
        // can be added.
        assertEquals(View.VISIBLE, storage.findViewById(R.id.img_add).getVisibility());
        tabs.getTabAt(2).select();
        assertEquals(View.GONE, storage.findViewById(R.id.img_add).getVisibility());
        tabs.getTabAt(0).select();
        // One search filters all three pages at once.
        search(storage.findViewById(R.id.et_search), "江阴港务");
        assertEquals("[九江港, 1200, 江阴港务有限公司]\n", rowTexts(page(fm, 0)));
        assertEquals("[萍乡钢厂, 800, 江阴港务有限公司]\n", rowTexts(page(fm, 1)));
        // A page with no match still has one row, the empty-state text.
        assertEquals("[暂无数据]\n", rowTexts(page(fm, 2)));
        // The row passes its port and carrier ids to PortDetailActivity as strings.
        click(rows(page(fm, 0)).get(0));
        PortDetailActivity port = follow(storage, PortDetailActivity.class);
        assertEquals("3", port.getIntent().getStringExtra("portId"));
        assertEquals("2", port.getIntent().getStringExtra("carrierId"));
    }

    @Test
    public void drillIntoPortStock() {
        signIn("13800000001");
        // The intent is built directly with the extras the storage list would pass, so the test
        // starts at the port.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PortDetailActivity.class)
                .putExtra("portId", "2").putExtra("carrierId", "1").putExtra("portName", "江阴港")
                .putExtra("carrierName", "蓝湾物流有限公司").putExtra("tonnage", "4500");
        PortDetailActivity port = launch(PortDetailActivity.class, open);
        // One yard row per goods kind, with its tonnage summed. The goods list shows the same kind
        // split as 2500 + 2000 = 4500, and the header prints the total as 4500.0.
        assertEquals("[进口煤, 4500吨]\n", rowTexts(port.findViewById(R.id.rv_yard)));
        click(rows(port.findViewById(R.id.rv_yard)).get(0));
        GoodsListActivity goods = follow(port, GoodsListActivity.class);
        assertEquals("[进口煤    印尼煤, 2500吨]\n[进口煤    澳洲煤, 2000吨]\n", rowTexts(goods.findViewById(R.id.rv_goods)));
        assertEquals("4500.0吨", ((TextView) goods.findViewById(R.id.tv_tonnage)).getText().toString());
        click(rows(goods.findViewById(R.id.rv_goods)).get(0));
        PortInventoryActivity stock = follow(goods, PortInventoryActivity.class);
        View list = stock.findViewById(R.id.rv_inventory);
        String shown = rowTexts(list);
        // The outgoing record is listed first, ahead of the incoming GC1 record.
        assertTrue(shown, shown.startsWith("[出库, 2026-12-05 10:00:00, GC2, 张明, HT2026001, 500吨, 1, 二程, 赣江2号, 进口煤 印尼煤, 新余发电厂, 1号堆场, 转运九江]"));
        assertTrue(shown, shown.contains("[入库, 2026-12-01 10:00:00, GC1"));
        // a record gone meanwhile is refused, a present one removed
        backend.remove("wmsPortInventory", "id", "2");
        // The first row is record 2, just removed from the backend. Deleting it gives the
        // not-found toast; after re-adding, the same delete succeeds and one row is left.
        click(rows(list).get(0).findViewById(R.id.img_delete));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("记录不存在", toast());
        backend.table("wmsPortInventory").add(JsonParser.parseString("{id:2,type:2,portId:'2',carrierId:'1',yardName:'1号堆场',"
                + "portInventoryGoodsList:[{goodsType:'进口煤',goodsName:'印尼煤',tonnage:'500'}]}"));
        click(rows(list).get(0).findViewById(R.id.img_delete));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("删除成功！", toast());
        assertEquals(1, rows(list).size());
        // filter: outgoing only
        click(stock, R.id.tv_screen);
        ScreenPortActivity screen = follow(stock, ScreenPortActivity.class);
        click(screen, R.id.tv_port_type);
        pick(1);
        click(screen, R.id.tv_save);
        assertEquals(0, rows(list).size());
        click(stock, R.id.tv_screen);
        screen = follow(stock, ScreenPortActivity.class);
        // Reopening the filter shows the type chosen before, so the choice is kept between
        // openings. Index 0 then brings the rows back.
        assertEquals("出库", ((TextView) screen.findViewById(R.id.tv_port_type)).getText().toString());
        click(screen, R.id.tv_port_type);
        pick(0);
        click(screen, R.id.tv_save);
        click(rows(list).get(0).findViewById(R.id.img_edit));
        EditPortInventoryActivity edit = follow(stock, EditPortInventoryActivity.class);
        // Edit rows show kind, name, tonnage and count for each good of record 1.
        assertEquals("[进口煤, 印尼煤, 3000, 1]\n[进口煤, 澳洲煤, 2000, 2]\n", rowTexts(edit.findViewById(R.id.rv_coal)));
        // another port: the yard must be chosen again
        click(edit, R.id.tv_port_name);
        // Port index 2 is saved as portId 3. The save is refused until a yard is picked again, and
        // yard index 0 saves as the stored yard name.
        pick(2);
        click(edit, R.id.tv_create);
        assertEquals("请选择堆场名称", toast());
        click(edit, R.id.tv_yard_name);
        pick(0);
        type(edit, R.id.ed_remark, "移至九江");
        click(edit, R.id.tv_create);
        assertTrue(edit.isFinishing());
        // Record 1 keeps its id while its port, yard and remark change.
        JsonObject saved = backend.find("wmsPortInventory", "id", "1");
        assertEquals("3/北堆场/移至九江", saved.get("portId").getAsString() + "/" + saved.get("yardName").getAsString() + "/" + saved.get("remark").getAsString());
        // a record the server cannot read fails each pull-down; the indicators stop all the same
        backend.table("wmsPortInventory").add(JsonParser.parseString("{id:99}"));
        // Each of the three screens refreshes with the unreadable record present; none may be left
        // spinning.
        for (Activity a : List.of(port, goods, stock)) {
            assertFalse(a.getLocalClassName(), refreshing(a));
        }
    }

    @Test
    public void drillIntoSteelMillStock() {
        signIn("13800000001");
        Intent open = new Intent(RuntimeEnvironment.getApplication(), SteelInventoryActivity.class)
                .putExtra("steelMillId", "1").putExtra("carrierId", "1").putExtra("steelName", "新余钢厂")
                .putExtra("carrierName", "蓝湾物流有限公司").putExtra("tonnage", "1200");
        SteelInventoryActivity mill = launch(SteelInventoryActivity.class, open);
        assertEquals("[进口煤, 1200吨]\n", rowTexts(mill.findViewById(R.id.rv_goods)));
        assertEquals("1200.0吨", ((TextView) mill.findViewById(R.id.tv_tonnage)).getText().toString());
        click(rows(mill.findViewById(R.id.rv_goods)).get(0));
        SteelGoodsListActivity goods = follow(mill, SteelGoodsListActivity.class);
        // Steel goods rows add a third column, a count of days, after name and tonnage.
        assertEquals("[进口煤    印尼煤, 1200吨, 24天]\n", rowTexts(goods.findViewById(R.id.rv_goods)));
        click(rows(goods.findViewById(R.id.rv_goods)).get(0));
        SteelMillInventoryActivity stock = follow(goods, SteelMillInventoryActivity.class);
        View list = stock.findViewById(R.id.rv_inventory);
        // A consumption row carries a date range, a purpose and a ratio that an incoming row does
        // not.
        assertEquals("[消耗, 2026-12-03~2026-12-08, 2026-12-08 18:00:00, GK13, 张明, 新余发电厂, 300吨, 进口煤 印尼煤, 50吨, 6天, 高炉用煤, 30%]\n"
                + "[入库, 2026-12-02 10:00:00, GK11, 张明, 新余发电厂, 1500吨, 进口煤 印尼煤, 50吨, 30天, 30%]\n", rowTexts(list));
        // consumption only, then remove it
        click(stock, R.id.tv_screen);
        ScreenSteelActivity screen = follow(stock, ScreenSteelActivity.class);
        click(screen, R.id.tv_port_type);
        // Type index 1 is consumption. One row matches, and deleting it leaves none under that
        // filter.
        pick(1);
        click(screen, R.id.tv_save);
        assertEquals(1, rows(list).size());
        click(rows(list).get(0).findViewById(R.id.img_delete));
        click(dialog().findViewById(R.id.tv_sure));
        assertEquals("删除成功！", toast());
        assertEquals(0, rows(list).size());
        click(stock, R.id.tv_screen);
        screen = follow(stock, ScreenSteelActivity.class);
        // Resetting the filter brings back the incoming record 11, which is edited next.
        click(screen, R.id.tv_reset);
        click(screen, R.id.tv_save);
        click(rows(list).get(0).findViewById(R.id.img_edit));
        EditSteelActivity edit = follow(stock, EditSteelActivity.class);
        assertEquals("[进口煤, 印尼煤, 1500, 30%, 50吨]\n", rowTexts(edit.findViewById(R.id.rv_coal)));
        // as consumption it needs its dates
        click(edit, R.id.tv_steel_type);
        // Switching the type to consumption makes the start date required, so saving is refused.
        pick(1);
        click(edit, R.id.tv_create);
        assertEquals("请选择消耗开始时间", toast());
        click(edit, R.id.tv_steel_type);
        // Back to index 0, the incoming type, the save goes through and stores the remark on
        // record 11.
        pick(0);
        type(edit, R.id.ed_remark, "二季度入库");
        click(edit, R.id.tv_create);
        assertTrue(edit.isFinishing());
        JsonObject saved = backend.find("wmsSteelInventory", "id", "11");
        assertEquals("1/二季度入库", saved.get("steelMillId").getAsString() + "/" + saved.get("remark").getAsString());
        // The unreadable record makes each of the three screens' next pull-down fail.
        backend.table("wmsSteelInventory").add(JsonParser.parseString("{id:99}"));
        for (Activity a : List.of(mill, goods, stock)) {
            assertFalse(a.getLocalClassName(), refreshing(a));
        }
    }

    /** Pulls the screen's list down and tells whether it still refreshes once the answer is handled. */
    private boolean refreshing(Activity a) {
        // autoRefresh starts the pull-down and settle() lets the request and its handling finish.
        // True afterwards means the indicator was never stopped.
        SmartRefreshLayout pull = a.findViewById(R.id.refreshLayout);
        pull.autoRefresh();
        settle();
        return pull.isRefreshing();
    }

    @Test
    public void drillIntoInTransitStock() {
        signIn("13800000001");
        // Only the carrier is passed; the list holds every line of that carrier.
        Intent open = new Intent(RuntimeEnvironment.getApplication(), PalletsDetailActivity.class)
                .putExtra("carrierId", "1").putExtra("carrierName", "蓝湾物流有限公司");
        PalletsDetailActivity pallets = launch(PalletsDetailActivity.class, open);
        View list = pallets.findViewById(R.id.rv_pallets);
        assertEquals("[江阴-九江 进口煤, 江阴, 九江, 预装日期2026-12-20, 蓝湾物流有限公司, 5000, 7800, 印尼煤]\n"
                + "[曹妃甸-江阴 海进江, 曹妃甸, 江阴, 预装日期2026-12-20, 蓝湾物流有限公司, 5000, 30000, 澳洲煤]\n", rowTexts(list));
        // Only the first line's route contains this port, so one row is left.
        search(pallets.findViewById(R.id.et_search), "九江");
        assertEquals(1, rows(list).size());
        click(rows(list).get(0));
        IntTransitActivity transit = follow(pallets, IntTransitActivity.class);
        View loads = transit.findViewById(R.id.rv_inventory);
        assertEquals("[运单编号：YD20261220001, 封仓开航, 江阴, 九江, 江阴, 2026-12-20 08:00:00, 2026-12-20 18:00:00, -, 4800, "
                + "江阴港务有限公司, 印尼煤, 长江1号, 刘船东, 13700000001]\n"
                + "[运单编号：YD20261221001, 抵目的港, 江阴, 九江, 江阴, 2026-12-21 08:00:00, 2026-12-22 09:00:00, -, 3000, "
                + "江阴港务有限公司, 澳洲煤, 赣江2号, 刘船东, 13700000001]\n", rowTexts(loads));
        // A search on part of the waybill number leaves that load first. split(",") keeps only its
        // first text.
        search(transit.findViewById(R.id.et_search), "1221");
        assertEquals("[运单编号：YD20261221001", rowTexts(loads).split(",")[0]);
        // Clearing the search first means the filter below is tried against both loads.
        search(transit.findViewById(R.id.et_search), "");
        // sailing loads of one shipper
        click(transit, R.id.tv_screen);
        ScreenTransitActivity screen = follow(transit, ScreenTransitActivity.class);
        // The status option and the unit at chooser row 1 together keep only the sailing load with
        // the other waybill.
        click(screen, R.id.tv_status_1);
        choose(screen, R.id.tv_bidder_unit, ChooseUnitActivity.class, 1);
        assertEquals("江阴港务有限公司", ((TextView) screen.findViewById(R.id.tv_bidder_unit)).getText().toString());
        click(screen, R.id.tv_save);
        assertEquals(1, rows(loads).size());
        assertTrue(rowTexts(loads).contains("YD20261220001"));
    }

    @Test
    public void recordNewPortStock() {
        signIn("13800000001");
        StorageManageActivity storage = launch(StorageManageActivity.class);
        click(storage, R.id.img_add);
        AddPortActivity add = follow(storage, AddPortActivity.class);
        // The loop clicks create, expects the next refusal, then fills that field, so the array
        // must follow the screen's check order. For example, at i = 0 the type toast shows and
        // type index 1 is picked. At i = 4 the goods toast shows and nothing is filled.
        String[] refusals = {"请选择港存类型", "请选择港口名称", "请选择货主单位", "请选择收货单位", "请添加货物信息"};
        for (int i = 0; i < refusals.length; i++) {
            click(add, R.id.tv_create);
            assertEquals(refusals[i], toast());
            switch (i) {
                case 0: click(add, R.id.tv_type); pick(1); break;
                // The yard is chosen after the port, since a new port needs its yard chosen again.
                case 1: click(add, R.id.tv_port_name); pick(2); click(add, R.id.tv_yard_name); pick(0); break;
                case 2: choose(add, R.id.tv_carrier_name, ChooseUnitActivity.class, 0); break;
                case 3: choose(add, R.id.tv_receiver, ChooseUnitActivity.class, 2); break;
                default: break;
            }
        }
        // Route wheel index 1 is stored as routeNum 2.
        click(add, R.id.tv_routeNum);
        pick(1);
        choose(add, R.id.tv_ship_name, ChooseShipActivity.class, 2);
        addGoods(add, "进口煤", "澳洲煤", "800");
        addGoods(add, "国产煤", "山西煤", "400");
        // Editing the second good from 400 to 450 goes through EditCoalStorageActivity. The row
        // order and the first good stay unchanged.
        click(rows(add.findViewById(R.id.rv_coal)).get(1));
        EditCoalStorageActivity goods = follow(add, EditCoalStorageActivity.class);
        type(goods, R.id.ed_weight, "450");
        click(goods, R.id.tv_sure);
        assertEquals("[进口煤, 澳洲煤, 800, 1]\n[国产煤, 山西煤, 450, 1]\n", rowTexts(add.findViewById(R.id.rv_coal)));
        type(add, R.id.ed_contractNum, "HT2026009");
        // nothing of it at this port yet, so it can't go out
        click(add, R.id.tv_create);
        assertEquals("库存不足：澳洲煤 现有0吨", toast());
        click(add, R.id.tv_type);
        // Type index 1 was outgoing, which the toast refused; index 0 saves and closes the form.
        pick(0);
        click(add, R.id.tv_create);
        assertTrue(add.isFinishing());
        JsonObject saved = backend.rows("wmsPortInventory", o -> o.get("contractNum").getAsString().equals("HT2026009")).get(0);
        // routeNum is appended as a JsonElement, not through getAsString, so this only matches if
        // it is stored as a number; a string would print with quotes. The last field is the goods
        // count, 2.
        assertEquals("3/北堆场/1/3/2/海丰3号/2", saved.get("portId").getAsString() + "/" + saved.get("yardName").getAsString() + "/"
                + saved.get("carrierId").getAsString() + "/" + saved.get("receiverId").getAsString() + "/" + saved.get("routeNum")
                + "/" + saved.get("shipName").getAsString() + "/" + saved.getAsJsonArray("portInventoryGoodsList").size());
        search(storage.findViewById(R.id.et_search), "九江");
        // The new row at this port shows 800 + 450 = 1250 for the chosen carrier.
        assertEquals("[九江港, 1200, 江阴港务有限公司]\n[九江港, 1250, 蓝湾物流有限公司]\n", rowTexts(page(storage.getSupportFragmentManager(), 0)));
    }

    @Test
    public void recordNewSteelMillStock() {
        signIn("13800000001");
        StorageManageActivity storage = launch(StorageManageActivity.class);
        ((TabLayout) storage.findViewById(R.id.tabLayout)).getTabAt(1).select();
        click(storage, R.id.img_add);
        AddSteelActivity add = follow(storage, AddSteelActivity.class);
        // Seven refusals. Picking type index 1, consumption, is what makes the start and end dates
        // required.
        String[] refusals = {"请选择钢厂名称", "请选择钢厂库存类型", "请选择消耗开始时间", "请选择消耗结束时间", "请选择货主单位",
                "请选择收货单位", "请添加货物信息"};
        for (int i = 0; i < refusals.length; i++) {
            click(add, R.id.tv_create);
            assertEquals(refusals[i], toast());
            switch (i) {
                case 0: click(add, R.id.tv_steel_name); pick(0); break;
                case 1: click(add, R.id.tv_steel_type); pick(1); break;
                // pick() with no values confirms the date picker as it opens.
                case 2: click(add, R.id.tv_start_time); pick(); break;
                case 3: click(add, R.id.tv_end_time); pick(); break;
                case 4: choose(add, R.id.tv_carrier_name, ChooseUnitActivity.class, 0); break;
                case 5: choose(add, R.id.tv_receiver, ChooseUnitActivity.class, 2); break;
                default: break;
            }
        }
        click(add, R.id.tv_add);
        AddCoalSteelMillActivity goods = follow(add, AddCoalSteelMillActivity.class);
        click(goods, R.id.tv_name);
        pickNamed("进口煤", "印尼煤");
        // the mill's last ratio and daily consumption of this good come filled in
        assertEquals("30/50", ((TextView) goods.findViewById(R.id.ed_ratio)).getText() + "/" + ((TextView) goods.findViewById(R.id.ed_dailyConsume)).getText());
        click(goods, R.id.tv_sure);
        // Saving the good without a tonnage is refused.
        assertEquals("请输入货物吨位", toast());
        type(goods, R.id.ed_weight, "2000");
        click(goods, R.id.tv_sure);
        click(add, R.id.tv_create);
        // Consuming 2000 is refused because the mill holds 1200 of this good.
        assertEquals("库存不足：印尼煤 现有1200吨", toast());
        click(rows(add.findViewById(R.id.rv_coal)).get(0));
        EditCoalSteelActivity edit = follow(add, EditCoalSteelActivity.class);
        // With 200 the save succeeds, and the mill's total becomes 1200 - 200 = 1000.
        type(edit, R.id.ed_weight, "200");
        click(edit, R.id.tv_sure);
        assertEquals("[进口煤, 印尼煤, 200, 30%, 50吨]\n", rowTexts(add.findViewById(R.id.rv_coal)));
        click(add, R.id.tv_create);
        assertTrue(add.isFinishing());
        search(storage.findViewById(R.id.et_search), "新余");
        assertEquals("[新余钢厂, 1000, 蓝湾物流有限公司]\n", rowTexts(page(storage.getSupportFragmentManager(), 1)));
    }

    /** Adds a goods row through the goods screen: kind and name picked by name, a tonnage. */
    private void addGoods(Activity form, String kind, String name, String tonnage) {
        // The goods screen must close after confirming; otherwise the helper fails here instead of
        // at a later row check.
        click(form, R.id.tv_add);
        Activity goods = follow(form, AddCoalStorageActivity.class);
        click(goods, R.id.tv_name);
        pickNamed(kind, name);
        type(goods, R.id.ed_weight, tonnage);
        type(goods, R.id.ed_num, "1");
        click(goods, R.id.tv_sure);
        assertTrue(goods.isFinishing());
    }

    /** Picks a row in the chooser the view opens, and hands the choice back. */
    private void choose(Activity from, int viewId, Class<? extends Activity> chooser, int row) {
        click(from, viewId);
        // The click must start the chooser for a result, or next is null and the next line throws.
        ShadowActivity.IntentForResult next = shadowOf(from).getNextStartedActivityForResult();
        // The chooser is launched by hand from the captured intent. After a row is clicked, its
        // result code and data are delivered back to the form.
        Activity unit = launch(chooser, next.intent);
        click(rows(unit.findViewById(R.id.recyclerview)).get(row));
        shadowOf(from).receiveResult(next.intent, shadowOf(unit).getResultCode(), shadowOf(unit).getResultIntent());
        settle();
    }

    /** Turns the wheels of the picker shown last to the rows showing these names and confirms. */
    private void pickNamed(String... names) {
        // Wheels are tagged options1, options2 and so on, in the order of the names.
        View picker = dialog().getWindow().getDecorView();
        for (int i = 0; i < names.length; i++) {
            NumberPicker wheel = picker.findViewWithTag("options" + (i + 1));
            // A name's position is used as the wheel value. This lines up with the shown names
            // only when the wheel starts at zero, and each name must be among them.
            wheel.setValue(List.of(wheel.getDisplayedValues()).indexOf(names[i]));
        }
        click(picker.findViewWithTag("submit"));
    }

    /** Turns the wheels of the picker shown last and confirms. */
    private void pick(int... values) {
        // With no values the picker is confirmed as it stands, as done for dates.
        View picker = dialog().getWindow().getDecorView();
        for (int i = 0; i < values.length; i++) {
            ((NumberPicker) picker.findViewWithTag("options" + (i + 1))).setValue(values[i]);
        }
        click(picker.findViewWithTag("submit"));
    }

    /** The list of one page of a fragment's pager. */
    private static View page(Fragment host, int index) {
        // The pager lives inside the fragment, so its pages are in the child fragment manager.
        return page(host.getChildFragmentManager(), index);
    }

    private static View page(FragmentManager fm, int index) {
        // "android:switcher:<pager id>:<index>" is the tag FragmentPagerAdapter gives each page. A
        // page not created yet gives null, and the getView call then throws.
        return fm.findFragmentByTag("android:switcher:" + R.id.viewpager + ":" + index)
                .getView().findViewById(R.id.recyclerview);
    }
}
