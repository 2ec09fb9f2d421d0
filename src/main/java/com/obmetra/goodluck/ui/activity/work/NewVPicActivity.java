/*
 * Shows a three-tab pager of PicFragment pages, created with the filter values empty, 2 and 3 and
 * titled all ships, river ships and small boats. Tapping tv_search opens ChooseTaskActivity for a
 * result. The returned bid is passed to every page, and the returned name is shown in tv_search.
 * The fragments list is built once in init and backs both the pager adapter and the result
 * handler.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.activity.task.ChooseTaskActivity;
import com.obmetra.goodluck.ui.fragment.PicFragment;

import java.util.ArrayList;
import java.util.List;

public class NewVPicActivity extends BaseActivity {
    @BindView(R.id.viewpager)
    ViewPager viewpager;
    @BindView(R.id.tablayout)
    TabLayout tabLayout;
    @BindView(R.id.ll_choose)
    LinearLayout ll_choose;
    @BindView(R.id.tv_search)
    AppCompatTextView tvSearch;
    /**
     * Request code linking the tv_search launch to the result handled in onActivityResult.
     */
    private int REQUESTCODE = 1234;
    String[] pageTitles = new String[]{"全部船只", "江轮", "小船"};
    List<PicFragment> fragments = new ArrayList<>();

    @Override
    protected void init() {
        setTitle("图片");
        ll_choose.setVisibility(View.GONE);
        fragments.add(PicFragment.addVideoFragment(""));
        fragments.add(PicFragment.addVideoFragment("2"));
        fragments.add(PicFragment.addVideoFragment("3"));
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        tabLayout.setupWithViewPager(viewpager); //绑定ViewPager
        viewpager.setAdapter(adapter);
        // With three pages, a limit of 2 or more keeps every page's fragment attached, so
        // switching tabs does not rebuild any of them.
        viewpager.setOffscreenPageLimit(3);//设置viewpager保存界面的个数
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Any result carrying data is applied, whatever its resultCode. The concatenation turns a
        // missing name extra into the text null.
        if (requestCode == REQUESTCODE && data != null) {
            String bid = data.getStringExtra("bid");
            String name = data.getStringExtra("name");
            tvSearch.setText("" + name);
            for (PicFragment fragment : fragments) {
                fragment.setBid(bid);
            }
        }
    }

    @OnClick({R.id.tv_search})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_search:
                Intent intent = new Intent(this, ChooseTaskActivity.class);
                intent.putExtra("type", 4);
                startActivityForResult(intent, REQUESTCODE);
                break;
        }
    }

    /**
     * Pages and titles are read by the same position from fragments and pageTitles, so both must
     * keep three entries in matching order.
     */
    class TabAdapter extends FragmentPagerAdapter {
        public TabAdapter(@NonNull FragmentManager fm) {
            super(fm);
        }

        public int getCount() {
            return fragments.size();
        }

        public @NonNull
        Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return pageTitles[position];
        }
    }

    @Override
    protected int getContentResourseId() {
        return R.layout.activity_new_video;
    }
}
