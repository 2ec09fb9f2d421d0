package com.obmetra.goodluck.jobs;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.activity.logistics.AddShipDialogActivity;
import com.obmetra.goodluck.ui.activity.report.FindShipDetailActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

/** C23-C26, D1-D7, X1: find ships, ships, owners, cameras, devices and the privacy call. */
public class ShipsTest extends AppTest {

    /** The row of a list that shows this text, after laying the list out at full height. */
    static View row(RecyclerView list, String text) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (texts(list.getChildAt(i)).contains(text)) {
                return list.getChildAt(i);
            }
        }
        throw new AssertionError("no row " + text + " in " + texts(list));
    }

    static boolean shows(android.app.Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    private FindShipDetailActivity findShip(String bid) {
        signIn("13800000001");
        Intent i = new Intent(RuntimeEnvironment.getApplication(), FindShipDetailActivity.class);
        i.putExtra("bid", bid);
        i.putExtra("direction", 0);
        return launch(FindShipDetailActivity.class, i);
    }

    @Test
    public void C23_findAndInviteShips() {
        FindShipDetailActivity find = findShip("B1");
        RecyclerView list = find.findViewById(R.id.rl_zn_ship);
        assertEquals("江阴-九江 进口煤", ((android.widget.TextView) find.findViewById(R.id.tv_list_title)).getText().toString());
        assertEquals(5, list.getAdapter().getItemCount());
        assertTrue(texts(row(list, "赣江2号")).contains("已加入"));
        click(find, R.id.tv_choose_camera_status);
        assertEquals(4, list.getAdapter().getItemCount());
        click(find, R.id.tv_choose_all);
        click(row(list, "湘江4号").findViewById(R.id.tv_add));
        AddShipDialogActivity invite = follow(find, AddShipDialogActivity.class);
        assertTrue(shows(invite, "向船东发起邀约"));
        click(invite, R.id.tv_sure);
        assertEquals("请输入预装吨位", toast());
        type(invite, R.id.ed_expectTonnage, "1200");
        click(invite, R.id.tv_sure);
        assertTrue(invite.isFinishing());
        assertEquals("1", backend.find("quoteShips", "shipName", "湘江4号").get("state").getAsString());
        click(find, R.id.tv_choose_all);
        assertTrue(texts(row(list, "湘江4号")).contains("已加入"));
    }
}
