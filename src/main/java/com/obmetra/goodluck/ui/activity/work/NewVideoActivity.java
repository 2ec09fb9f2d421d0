/*
 * Hosts four tabbed pages: three VideoFragment pages created with the type arguments empty, 2 and
 * 3, and one CarFragment page, shown in a ViewPager whose tabs take their titles from tabTitles by
 * index. The activity registers with EventBus in init and unregisters in onDestroy. A power data
 * event shows the company name and passes the company id to every page in fragments. Tapping the
 * search text opens ChooseTaskActivity for a result, and the returned bid is then pushed to the
 * pages. Tapping the choose row opens a power plant popup. Both taps do nothing while the fourth
 * page is shown.
 */
package com.obmetra.goodluck.ui.activity.work;

import android.content.Intent;
import android.view.View;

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

import com.google.android.material.tabs.TabLayout;
import com.obmetra.goodluck.R;
import com.obmetra.goodluck.base.BaseActivity;
import com.obmetra.goodluck.event.EventBusPowerData;
import com.obmetra.goodluck.popup.PowerPlantPopupView;
import com.obmetra.goodluck.ui.activity.task.ChooseTaskActivity;
import com.obmetra.goodluck.ui.fragment.CarFragment;
import com.obmetra.goodluck.ui.fragment.VideoFragment;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class NewVideoActivity extends BaseActivity {
  @BindView(R.id.tv_search)
  AppCompatTextView tvSearch;
  @BindView(R.id.tablayout)
  TabLayout tabLayout;
  @BindView(R.id.tv_name)
  AppCompatTextView tv_name;
  @BindView(R.id.img_state)
  AppCompatImageView img_state;
  @BindView(R.id.viewpager)
  ViewPager viewpager;
  /**
   * Created on the first tap of the choose row and reused on every later tap.
   */
  private PowerPlantPopupView powerPlantPopupView;
  /**
   * Request code that onActivityResult matches to recognise the reply from ChooseTaskActivity.
   */
  private int REQUESTCODE = 1234;
  /**
   * Titles by page index. The array must be at least as long as fragments, because getPageTitle
   * indexes it with positions bounded by fragments.size().
   */
  String[] tabTitles = new String[]{"全部船只", "江轮", "小船", "汽车"};

  /**
   * Serves pages directly from the fragments list, so the list must be filled before the adapter
   * is set on the pager.
   */
  class TabAdapter extends FragmentPagerAdapter {

    public TabAdapter(@NonNull FragmentManager fm) {
      super(fm);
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

    @Override
    public int getCount() {
      return fragments.size();
    }
  }

  /**
   * Called by EventBus for each posted power data event. It shows the company name in tv_name and
   * hands the company id to every page.
   */
  @Subscribe
  public void RefreshData(EventBusPowerData power) {
    tv_name.setText(power.getComName());
    for (VideoFragment fragment : fragments) {
      fragment.setComId(power.getComId());
    }
  }

  /**
   * Filled once in init, and the order fixes each page's index, so index 3 is the car page that
   * onClick skips.
   */
  List<VideoFragment> fragments = new ArrayList<>();

  @Override
  protected void init() {
    // Guards against registering twice, which EventBus rejects with an exception.
    if (!EventBus.getDefault().isRegistered(this))
      EventBus.getDefault().register(this);
    setTitle("业务视频");
    fragments.add(VideoFragment.addVideoFragment(""));
    fragments.add(VideoFragment.addVideoFragment("2"));
    fragments.add(VideoFragment.addVideoFragment("3"));
    fragments.add(CarFragment.addVideoFragment(""));
    TabAdapter pagerAdapter = new TabAdapter(getSupportFragmentManager());

    // Links the tabs to the pager. Once the adapter is set below, the tabs take their titles from
    // getPageTitle.
    tabLayout.setupWithViewPager(viewpager);
    viewpager.setAdapter(pagerAdapter);
    // A limit of 3 keeps all four pages alive together, since each page keeps up to three
    // neighbours around it.
    viewpager.setOffscreenPageLimit(3);

  }

  /**
   * @param requestCode The integer request code originally supplied to
   *                    startActivityForResult(), allowing you to identify who this
   *                    result came from.
   * @param resultCode  The integer result code returned by the child activity
   *                    through its setResult().
   * @param data        An Intent, which can return result data to the caller
   */
  @Override
  protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only the reply to the ChooseTaskActivity request is handled. A reply without data leaves the
    // search text and the pages unchanged.
    if (requestCode == REQUESTCODE) {
      if (data != null) {
        String bid = data.getStringExtra("bid");
        String name = data.getStringExtra("name");
        // Because of the concatenation with an empty string, an absent name extra is shown as the
        // text null.
        tvSearch.setText("" + name);
        for (VideoFragment fragment : fragments) {
          fragment.setBid(bid);
        }
      }
    }
  }

  @OnClick({R.id.tv_search, R.id.ll_choose})
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.tv_search:
        // Index 3 is the car page, and the task search is not offered there.
        if (viewpager.getCurrentItem()!=3){
          Intent intent = new Intent(this, ChooseTaskActivity.class);
          // Sends type 3 to ChooseTaskActivity. The reply arrives in onActivityResult under
          // REQUESTCODE.
          intent.putExtra("type", 3);
          startActivityForResult(intent, REQUESTCODE);
        }
        break;
      case R.id.ll_choose:
        // The popup is likewise skipped on the car page at index 3.
        if (viewpager.getCurrentItem()!=3){
          if (powerPlantPopupView == null) {
            // The popup is anchored to the tapped row. Its callback swaps the arrow icon to up
            // while the popup is shown and back to down when it is dismissed.
            powerPlantPopupView = (PowerPlantPopupView) new XPopup.Builder(this)
                    .atView(view)
                    .setPopupCallback(new SimpleCallback() {
                      @Override
                      public void onShow(BasePopupView popupView) {
                        img_state.setImageResource(R.mipmap.icon_arrow_up);

                      }

                      @Override
                      public void onDismiss(BasePopupView popupView) {
                        img_state.setImageResource(R.mipmap.icon_arrow_down_new);

                      }
                    })
                    .asCustom(new PowerPlantPopupView(this));


          }
          powerPlantPopupView.show();
        }
        break;
    }
  }

  @Override
  public void onDestroy() {
    super.onDestroy();
    EventBus.getDefault().unregister(this);
  }


  @Override
  protected int getContentResourseId() {
    return R.layout.activity_new_video;
  }
}
