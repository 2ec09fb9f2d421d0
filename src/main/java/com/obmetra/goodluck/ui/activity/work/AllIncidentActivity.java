/*
 * Builds one tab per event category returned by the server, each backed by an IncidentFragment for
 * that category. getEvent shows a loading dialog, fetches the category counts and fills tabTitles
 * and fragments in step, one entry per category at the same index. Only then does it create the
 * pager adapter, which reads both lists, and attach it to the view pager linked to the tab layout.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.bean.AiFoundBean;
import com.obmetra.goodluck.bean.CountLitsInfo;
import com.obmetra.goodluck.http.BaseRestApi;
import com.obmetra.goodluck.http.JSONUtils;
import com.obmetra.goodluck.http.listener.ApiHelper;
import com.obmetra.goodluck.mode.WorkModel;
import com.obmetra.goodluck.ui.fragment.IncidentFragment;
import com.obmetra.goodluck.wiget.LoadDialog;

import java.util.ArrayList;
import java.util.List;

public class AllIncidentActivity extends BaseActivity {

    @BindView(R.id.et_search)
    AppCompatEditText etSearch;
    @BindView(R.id.tablayout)
    TabLayout tablayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    String[] tabTitles;
    private LoadDialog loadDialog;
    private TabAdapter tabAdapter;

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_incident;
    }

    @Override
    protected void init() {
        setTitle("全部事件");
        getEvent();
    }


    private void getEvent() {
        loadDialog = new LoadDialog(this, false, "加载中...");
        loadDialog.show();
        new WorkModel(api -> {
            if (isDestroy) {
                return;
            }
            // The dialog is dismissed before the error check, so it also closes when the request
            // fails. It stays open only if the activity was already destroyed.
            loadDialog.dismiss();
            if (ApiHelper.filterError(api)) {
                AiFoundBean aiFoundBean = JSONUtils.getObject(api.responseData, AiFoundBean.class);
                List<CountLitsInfo> countLits = aiFoundBean.getCountLits();
                tabTitles = new String[countLits.size()];
                for (int i = 0; i < countLits.size(); i++) {
                    String recognitionResult = countLits.get(i).getRecognitionResult();
                    // A category named "A" with a total of 5 gets the title "A(5)".
                    tabTitles[i] = recognitionResult + "(" + countLits.get(i).getTotal() + ")";
                    //创建Fragment并装载
                    Fragment fragment = new IncidentFragment();
                    Bundle bundle = new Bundle();
                    // Each fragment receives its category under the key "result", so it can load
                    // only that category's events.
                    bundle.putString("result", recognitionResult);
                    fragment.setArguments(bundle);
                    fragments.add(fragment);
                }
                tabAdapter = new TabAdapter(getSupportFragmentManager());
                // setupWithViewPager is called before the adapter is set. TabLayout then watches
                // for the adapter change and builds its tabs when setAdapter runs.
                tablayout.setupWithViewPager(viewpager);
                viewpager.setAdapter(tabAdapter);
            }
        }).getBizEvents("", "", 0, 0);
    }


    /**
     * Filled in getEvent before TabAdapter is created. getCount and getItem read it by position,
     * in the same order as tabTitles.
     */
    List<Fragment> fragments = new ArrayList<>();


    class TabAdapter extends FragmentPagerAdapter {
        //重写这个方法，将设置每个Tab的标题
        @Nullable
        public CharSequence getPageTitle(int position) {
            // Returns an empty title while tabTitles has not been built yet.
            if (tabTitles == null) {
                return "";
            } else {
                return tabTitles[position];
            }
        }

        public TabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }

        @NonNull
        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }
    }
}
