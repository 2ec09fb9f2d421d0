package com.obmetra.goodluck.jobs;

import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.AppTest;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.ui.MainActivity;
import com.obmetra.goodluck.ui.activity.waybill.WayBillDetailActivity;
import com.obmetra.goodluck.ui.fragment.WayBillFragment;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** F1-F15: waybills, settlement, payments, invoices, payment instructions, contracts. */
public class WaybillTest extends AppTest {

    /** The rows a list shows, each as the texts of its visible views. */
    static List<String> rows(RecyclerView list) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(String.join(" ", texts(list.getChildAt(i))));
        }
        return out;
    }

    /** The list of a fragment that sits among the pages of a parent, by its "state" argument. */
    static RecyclerView page(Fragment parent, String state) {
        for (Fragment f : parent.getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && state.equals(f.getArguments().getString("state"))) {
                return f.getView().findViewById(R.id.recyclerview);
            }
        }
        throw new AssertionError("no page " + state);
    }

    /** Types into a search field and presses Enter there, as the user does (the field has the focus). */
    static void enter(EditText field, String text) {
        field.setText(text);
        field.requestFocus();
        shadowOf((android.app.Activity) field.getContext()).setCurrentFocus(field);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_ENTER));
    }

    static Intent intent(Class<?> type, String... extras) {
        Intent i = new Intent(RuntimeEnvironment.getApplication(), type);
        for (int n = 0; n < extras.length; n += 2) {
            i.putExtra(extras[n], extras[n + 1]);
        }
        return i;
    }

    private WayBillFragment waybillTab() {
        signIn("13800000001");
        MainActivity main = launch(MainActivity.class);
        click(((ViewGroup) main.findViewById(R.id.mainTabBar)).getChildAt(3));
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof WayBillFragment) {
                return (WayBillFragment) f;
            }
        }
        throw new AssertionError("no waybill tab");
    }

    @Test
    public void F1_browseWaybills() {
        WayBillFragment tab = waybillTab();
        List<String> all = rows(page(tab, ""));
        assertEquals(backend.rows("waybills", w -> true).size(), all.size());
        assertTrue(all.get(1), all.get(1).contains("赣江2号") && all.get(1).contains("40元/吨") && all.get(1).contains("3000吨"));
        TabLayout tabs = tab.getView().findViewById(R.id.tabLayout);
        tabs.getTabAt(4).select();
        settle();
        List<String> done = rows(page(tab, "4"));
        assertEquals(2, done.size());
        assertTrue(done.toString(), done.get(0).contains("发票未申请") && done.get(1).contains("发票已开") && done.get(1).contains("一口价"));
        enter(tab.getView().findViewById(R.id.et_search), "赣江");
        settle();
        assertEquals(1, rows(page(tab, "4")).size());
        assertEquals(3, rows(page(tab, "")).size());
    }
}
