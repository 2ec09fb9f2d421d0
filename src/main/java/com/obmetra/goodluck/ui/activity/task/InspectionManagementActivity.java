/*
 * Shows inspection tasks as four pages in a ViewPager linked to a TabLayout, with each page an
 * InspectionFragment built from a status code. A picker opened from ll_choose lets the user pick a
 * type from typeList. The label goes into tv_name and is passed to every page as a filter. The
 * fragments list is shared by init, TabAdapter and the picker callback, so init must fill it
 * before the adapter is attached, because getCount reads its size.
 */
package com.obmetra.goodluck.ui.activity.task;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.ui.fragment.InspectionFragment;

import java.util.ArrayList;
import java.util.List;

public class InspectionManagementActivity extends BaseActivity {
    @BindView(R.id.tablayout)
    TabLayout tabLayout;

    @BindView(R.id.img_state)
    AppCompatImageView img_state;
    @BindView(R.id.tv_name)
    AppCompatTextView tv_name;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    /**
     * Indexed by page position in getPageTitle, so its order and length must match the four
     * fragments added in init; a fifth fragment would index past the array.
     */
    String[] tabTitles = new String[]{
            "待确认", "待上传", "已上传", "全部"
    };

    /**
     * Picker labels, where index 0 stands for no filter (see the picker callback).
     */
    private List<String> typeList = new ArrayList<>();


    @Override
    protected void init() {
        setTitle("商检管理");

        typeList.add("全部");
        typeList.add("数量");
        typeList.add("质量");

        fragments.add(InspectionFragment.addVideoFragment("0"));
        fragments.add(InspectionFragment.addVideoFragment("1"));
        fragments.add(InspectionFragment.addVideoFragment("2"));
        // The fourth page gets an empty status code, matching the fourth tab title.
        fragments.add(InspectionFragment.addVideoFragment(""));

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());
        // Linking the tabs before setAdapter works because TabLayout watches for adapter changes
        // and builds the tabs from getPageTitle once the adapter arrives.
        tabLayout.setupWithViewPager(viewpager);
        viewpager.setAdapter(adapter);
        // A limit of 3 with four pages keeps every page alive from any position, so each fragment
        // in the list stays attached when the filter changes.
        viewpager.setOffscreenPageLimit(3);
    }

    /**
     * Filled in init, then kept in step with the instances the FragmentManager really uses (see
     * instantiateItem).
     */
    List<InspectionFragment> fragments = new ArrayList<>();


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

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {
            // When fragments are restored, FragmentPagerAdapter returns the existing fragment
            // found by tag instead of calling getItem. Storing it back means later filter calls
            // reach the fragment on screen, not the unused instance made in init.
            InspectionFragment fragment = (InspectionFragment) super.instantiateItem(container, position);
            fragments.set(position, fragment);
            return fragment;
        }

        @Nullable
        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

    }

    @OnClick({R.id.ll_choose})
    public void onClick(View view) {
        if (view.getId() == R.id.ll_choose) {

            // options1 is the selected index into typeList, since setPicker below is given that
            // list.
            OptionsPickerView pickerView = new OptionsPickerBuilder(InspectionManagementActivity.this, (options1, option2, options3, v) -> {

                tv_name.setText(typeList.get(options1));

                for (int i = 0; i < fragments.size(); i++) {
                    // Index 0 clears the filter with an empty string; any other index sends its
                    // label. For example, choosing index 2 shows typeList.get(2) in tv_name and
                    // sends that same text to all four pages.
                    if (options1 == 0) {
                        fragments.get(i).setCommercialInspectionType("");
                    } else {
                        fragments.get(i).setCommercialInspectionType(typeList.get(options1));
                    }
                }


            }).build();
            pickerView.setPicker(typeList);
            pickerView.show();

        }
    }


    @Override
    protected int getContentResourseId() {
        return R.layout.activity_inspection_management;
    }
}
