package com.obmetra.goodluck.jobs;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.activity.found.AiFoundDetailsActivity;
import com.obmetra.goodluck.ui.activity.task.ArrivalDetailsActviity;
import com.obmetra.goodluck.ui.activity.work.AIFoundActivity;
import com.obmetra.goodluck.ui.activity.work.AllIncidentActivity;
import com.obmetra.goodluck.ui.activity.work.ArrivalPortActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static backend.Backend.str;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The work-bench screens, the information screens and the company setting, which no path from the launcher opens (§2 Z). */
public class UnreachedWorkTest extends AppTest {

    /** Launches a screen with the extras its caller passes (key, value, ...). */
    <T extends Activity> T open(Class<T> type, Object... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int k = 0; k < extras.length; k += 2) {
            if (extras[k + 1] instanceof Double) {
                i.putExtra((String) extras[k], (double) (Double) extras[k + 1]);
            } else {
                i.putExtra((String) extras[k], (String) extras[k + 1]);
            }
        }
        return launch(type, i);
    }

    /** The rows of a list, laid out at full height. */
    static List<View> rows(View list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 20000);
        List<View> out = new ArrayList<>();
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            out.add(((RecyclerView) list).getChildAt(i));
        }
        return out;
    }

    static View row(View list, String text) {
        for (View v : rows(list)) {
            if (texts(v).contains(text)) {
                return v;
            }
        }
        throw new AssertionError("no row " + text);
    }

    static boolean shows(Activity a, String text) {
        return texts(a.getWindow().getDecorView()).contains(text);
    }

    static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** The view of the n-th page of a pager screen. */
    static View page(FragmentActivity a, int n) {
        return a.getSupportFragmentManager().getFragments().get(n).getView();
    }

    static String url(Activity a) {
        return shadowOf((WebView) a.findViewById(R.id.webview)).getLastLoadedUrl();
    }

    @Test
    public void Z_AIFoundActivity_listEvents() {
        signIn("13800000001");
        AIFoundActivity found = launch(AIFoundActivity.class);
        assertEquals("长江1号(江阴-九江 进口煤)", text(found, R.id.tv_neme));
        assertEquals(2, rows(found.findViewById(R.id.rlpic_recyclerview)).size());
        assertTrue(texts(row(found.findViewById(R.id.rl_recyclerview), "海丰3号")).contains("舱盖打开"));
        click(row(found.findViewById(R.id.rl_recyclerview), "海丰3号"));
        Intent next = shadowOf(found).getNextStartedActivity();
        assertEquals(AiFoundDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("Z1E2", next.getStringExtra("eventId"));
        assertEquals("413000003", next.getStringExtra("mmsi"));
        click(found, R.id.tv_see_all);
        follow(found, AllIncidentActivity.class);
    }

    @Test
    public void Z_AllIncidentActivity_eventsPerResult() {
        signIn("13800000001");
        AllIncidentActivity all = launch(AllIncidentActivity.class);
        assertTrue(shows(all, "未盖篷布(2)") && shows(all, "舱盖打开(1)"));
        View covers = page(all, 1).findViewById(R.id.recyclerview);
        assertEquals(List.of("海丰3号"), List.of(texts(rows(covers).get(0)).get(2)));
        assertFalse(texts(page(all, 0)).contains("海丰3号"));
        click(rows(covers).get(0));
        assertEquals("Z1E2", shadowOf(all).getNextStartedActivity().getStringExtra("eventId"));
    }

    private AiFoundDetailsActivity details() {
        return open(AiFoundDetailsActivity.class, "eventId", "Z1E1", "picIds", "Z1P1,Z1P2", "latitude", 31.91, "longitude", 120.28, "mmsi", "413000001");
    }

    @Test
    public void Z_AiFoundDetailsActivity_replyToEvent() {
        signIn("13800000001");
        AiFoundDetailsActivity event = details();
        assertEquals(2, rows(event.findViewById(R.id.rl_pic_recyclerview)).size());
        assertTrue(url(event).endsWith("mmsi=413000001"));
        View thread = event.findViewById(R.id.rl_recyclerview);
        assertTrue(texts(rows(thread).get(0)).contains("请船东尽快盖好篷布"));
        type(event, R.id.et_count, "已通知船东");
        click(event, R.id.tv_public);
        assertTrue(texts(row(thread, "已通知船东")).contains("张明"));
        // an answer to the first reply
        click(row(thread, "请船东尽快盖好篷布").findViewById(R.id.bt_answer));
        type(event, R.id.et_count, "好的");
        click(event, R.id.tv_public);
        assertTrue(texts(row(thread, "请船东尽快盖好篷布")).contains("好的"));
        assertEquals("Z1R1", str(backend.find("replies", "content", "好的"), "lastId"));
    }

    @Test
    public void Z_AiFoundDetailsActivity_refusesEmptyReplyAndNoEvent() {
        signIn("13800000001");
        AiFoundDetailsActivity event = details();
        click(event, R.id.tv_public);
        assertEquals("请输入回复内容", toast());
        AiFoundDetailsActivity none = open(AiFoundDetailsActivity.class, "picIds", "");
        assertEquals("数据错误", toast());
        assertTrue(none.isFinishing());
    }

    @Test
    public void Z_ArrivalPortActivity_searchApplications() {
        signIn("13800000001");
        ArrivalPortActivity port = launch(ArrivalPortActivity.class);
        View list = port.findViewById(R.id.recyclerview);
        assertTrue(texts(row(list, "PA1")).contains("长江1号 ( 已报港 )"));
        type(port, R.id.et_search, "曹妃甸");
        ((TextView) port.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        assertTrue(rows(list).stream().noneMatch(v -> texts(v).contains("PA1")));
        type(port, R.id.et_search, "江阴-九江");
        ((TextView) port.findViewById(R.id.et_search)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle();
        click(row(list, "PA1").findViewById(R.id.tv_details));
        ArrivalDetailsActviity details = follow(port, ArrivalDetailsActviity.class);
        assertEquals("PF1", details.getIntent().getStringExtra("bizFlowId"));
    }
}
