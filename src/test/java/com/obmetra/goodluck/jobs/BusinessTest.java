package com.obmetra.goodluck.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BasePopupView;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.logistics.TaskDetailXgActivity;
import com.obmetra.goodluck.ui.activity.task.PortTaskDetailActivity;
import com.obmetra.goodluck.ui.activity.task.TaskDetailsActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** C1-C11: the Business tab, part 1. */
public class BusinessTest extends AppTest {

    /** Signs in, opens the main screen and its Business tab. */
    private MainActivity businessTab(String phone) {
        signIn(phone);
        MainActivity main = launch(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(1));
        return main;
    }

    /** The rows a list under root shows, laid out on a large screen. */
    private static List<View> rows(View root, int id) {
        RecyclerView list = root.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 5000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            if (!texts(list.getChildAt(i)).isEmpty()) {
                out.add(list.getChildAt(i));
            }
        }
        return out;
    }

    /** The first text of each row. */
    private static List<String> names(View root, int id) {
        List<String> out = new ArrayList<>();
        rows(root, id).forEach(row -> out.add(texts(row).get(0)));
        return out;
    }

    /** The popup shown last over the activity. */
    private static BasePopupView popup(Activity a) {
        ViewGroup decor = (ViewGroup) a.getWindow().getDecorView();
        for (int i = decor.getChildCount() - 1; ; i--) {
            if (decor.getChildAt(i) instanceof BasePopupView) {
                return (BasePopupView) decor.getChildAt(i);
            }
        }
    }

    /** Asserts the screen the activity started last and returns its intent. */
    private static Intent started(Activity from, Class<?> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    @Test
    public void C1_browseAndSearch() {
        MainActivity main = businessTab("13800000001");
        View list = main.findViewById(R.id.fl_fragment);
        List<View> rows = rows(list, R.id.recyclerview);
        assertEquals(5, rows.size());
        assertEquals("[南京-新余 动力煤, 动力煤, 3000吨, 预装日期 2026-12-22, 蓝湾物流有限公司, 0, 1, 已完成找船, 南京, 新余, 找船, 未开航]",
                texts(rows.get(0)).toString());
        assertTrue(texts(rows.get(2)).contains("未审核"));
        EditText search = main.findViewById(R.id.et_search);
        search.setText("电煤");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertEquals(List.of("曹妃甸-江阴 电煤中转"), names(list, R.id.recyclerview));
        search.setText("");
        click(main, R.id.rl_new);
        assertEquals(List.of("京唐-南昌 海进江", "九江-萍乡 电煤"), names(list, R.id.recyclerview));
        assertEquals(1, backend.rows("operaterLogs", o -> str(o, "operater").equals("10")).size());
    }

    @Test
    public void C2_filterByPowerPlant() {
        MainActivity main = businessTab("13800000003");
        click(main, R.id.ll_choose);
        BasePopupView plants = popup(main);
        assertEquals(List.of("新余发电厂", "萍乡发电厂"), names(plants, R.id.recyclerview));
        click(rows(plants, R.id.recyclerview).get(1).findViewById(R.id.ll_main));
        assertEquals("萍乡发电厂", ((TextView) main.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(List.of("曹妃甸-江阴 电煤中转"), names(main.findViewById(R.id.fl_fragment), R.id.recyclerview));
    }

    @Test
    public void C3_openBusinessPerTypeAndUser() {
        MainActivity main = businessTab("13800000001");
        View list = main.findViewById(R.id.fl_fragment);
        click(rows(list, R.id.recyclerview).get(0).findViewById(R.id.cl_main));
        assertEquals("BZ1", started(main, TaskDetailsActivity.class).getStringExtra("bid"));
        click(main, R.id.rl_new);
        click(rows(list, R.id.recyclerview).get(0).findViewById(R.id.cl_main));
        assertEquals(1, started(main, TaskDetailXgActivity.class).getIntExtra("direction", 0));
        click(rows(list, R.id.recyclerview).get(1).findViewById(R.id.cl_main));
        assertEquals("BZ3", started(main, TaskDetailsActivity.class).getStringExtra("bid"));
        MainActivity port = businessTab("13800000004");
        click(rows(port.findViewById(R.id.fl_fragment), R.id.recyclerview).get(0).findViewById(R.id.cl_main));
        assertEquals("BZ1", started(port, PortTaskDetailActivity.class).getStringExtra("bid"));
    }
}
