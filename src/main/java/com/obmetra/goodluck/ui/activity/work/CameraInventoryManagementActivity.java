/*
 * Shows two inventory pages, product in/out and accessory in/out, in a ViewPager linked to a
 * TabLayout. Tab titles come from tabTitles and fragments from fragments, both by index, and
 * activity results are forwarded only to the product fragment.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.AccessoriesInAndOutFragment;
import com.obmetra.goodluck.ui.fragment.ProductInAndOutFragment;

import java.util.ArrayList;
import java.util.List;

public class CameraInventoryManagementActivity extends BaseActivity {
    /**
     * Indexed in parallel with fragments, so both must keep the same order and length.
     */
    String[] tabTitles = new String[]{"产品出入库", "配件出入库"};
    List<Fragment> fragments = new ArrayList<>();
    private TabLayout tablayout;
    private ViewPager view_pager;


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_camera_management;
    }

    private void initView() {
        tablayout = findViewById(R.id.tablayout);
        view_pager = findViewById(R.id.view_pager);
    }

    /**
     * Kept so that onActivityResult can forward results; it is assigned in init.
     */
    private ProductInAndOutFragment productInAndOutFragment;

    @Override
    protected void init() {
        setTitle("库存管理");
        initView();
        fragments.add(productInAndOutFragment = new ProductInAndOutFragment());
        fragments.add(new AccessoriesInAndOutFragment());
        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // Once the adapter is set, the tabs are filled from getPageTitle.
        tablayout.setupWithViewPager(view_pager);
        view_pager.setAdapter(adapter);
        // A limit of 2 keeps both pages alive, so swiping does not recreate either fragment.
        view_pager.setOffscreenPageLimit(2);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the product fragment receives results; the accessory fragment gets none from here.
        productInAndOutFragment.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Serves pages straight from fragments, so the page count follows that list's size.
     */
    class TabAdapter extends FragmentPagerAdapter {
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

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }
    }


}
