/*
 * Base fragment that pairs each fragment with a presenter and feeds it lifecycle states. It offers
 * a loading dialog that defers to a hosting XMBaseActivity when there is one, and starts
 * activities with the presenter's device id attached. The presenter is resolved in the
 * constructor, and again in onAttach if it is still null. When a subclass supplies none, a
 * placeholder with no manager is used, so later lifecycle calls never see a null presenter.
 */
package com.xm.activity.base;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.manager.XMFunSDKManager;
import com.manager.base.BaseManager;
import com.utils.StatusBarUtils;
import com.utils.XUtils;
import com.xm.ui.widget.dialog.IAnimController;
import com.xm.ui.widget.dialog.LoadingDialog;
import com.xm.ui.widget.icseelogoview.animcontroller.ICSeeLogoAnimController;

import demo.xm.com.libxmfunsdk.R;

import pl.droidsonroids.gif.GifImageView;

public abstract class XMBaseFragment <T extends XMBasePresenter> extends Fragment {
    /**
     * Returned as it stands by onCreateView; if nothing assigns it, the fragment has no view.
     */
    protected View contentView;

    protected T presenter;
    protected int screenWidth;
    protected int screenHeight;
    /**
     * Only used when the host is not an XMBaseActivity; otherwise the activity's own wait dialog
     * is shown and hidden.
     */
    private LoadingDialog waitDialog = null;

    public XMBaseFragment() {
        // getPresenter is called here, before the subclass constructor body and field initializers
        // run; onAttach tries again only if this yields null.
        initPresenter();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initPresenter();
    }

    private void initPresenter() {
        if (presenter == null){
            presenter = getPresenter();

            if (presenter == null){
                // Fallback whose manager is null, letting lifecycle updates proceed without a real
                // presenter.
                class SimplePresenter extends XMBasePresenter{
                    @Override
                    protected BaseManager createManager() {
                        return null;
                    }

                }
                presenter =(T)new SimplePresenter();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Screen size is cached once per creation from the hosting activity.
        screenWidth = XUtils.getScreenWidth(getActivity());
        screenHeight = XUtils.getScreenHeight(getActivity());
        presenter.setLifeCycle(XMBasePresenter.LIFE_CYCLE.CREATE);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        if ( XMFunSDKManager.getInstance().isXMStatusBar()) {
            initStatusBar();
        }
        return contentView;
    }

    private void initStatusBar() {
        try {
            // API 23 and up get a light, transparent status bar, while older versions get a black
            // one; any exception is printed and ignored.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                StatusBarUtils.setLightStatusBar(getActivity(), true);
                StatusBarUtils.transparentStatusBar(getActivity());
            } else {
                StatusBarUtils.setStatusBarColor(getActivity(), R.color.black);
            }
            StatusBarUtils.setRootView(getActivity());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter.setLifeCycle(XMBasePresenter.LIFE_CYCLE.DESTROY);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pause and stop share STOP, so isNotListener is true from pause until the next resume.
        presenter.setLifeCycle(XMBasePresenter.LIFE_CYCLE.STOP);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setLifeCycle(XMBasePresenter.LIFE_CYCLE.START);
    }

    @Override
    public void onStop() {
        super.onStop();
        presenter.setLifeCycle(XMBasePresenter.LIFE_CYCLE.STOP);
        // Dismisses any loading dialog when the fragment stops.
        hideLoadingDlg();
    }

    public void hideLoadingDlg(){
        if (getActivity() instanceof XMBaseActivity) {
            ((XMBaseActivity)getActivity()).hideWaitDialog();
        } else {
            if (waitDialog != null){
                waitDialog.dismiss();
            }
        }
    }

    public abstract T getPresenter();

    public void showLoadingDlg(){
        if (getActivity() instanceof XMBaseActivity) {
            ((XMBaseActivity) getActivity()).showWaitDialog();
        } else {
            // The animation controller is built on a throwaway GifImageView; if a class needed
            // here cannot be loaded at runtime, the error is printed and no dialog appears.
            try {
                IAnimController sAnimController = new ICSeeLogoAnimController();
                sAnimController.createAnim(new GifImageView(getContext()));
                waitDialog = LoadingDialog.getInstance(getContext());
                waitDialog.setPromptTextColor(getResources().getColor(R.color.default_normal_text_color));
                waitDialog.setCancelable(true);
                waitDialog.show(getActivity().getString(R.string.waiting));
            } catch (NoClassDefFoundError error) {
                error.printStackTrace();
            }
        }
    }
    public void turnToActivity(Class activityClass, View view) {
        Intent it = new Intent(getContext(), activityClass);
        if (presenter != null) {
            it.putExtra("devId", presenter.getDevId());
        }
        if (view != null) {
            // The view's transition name is set to the target's simple class name, such as
            // "XMMainActivity", and the same name is passed to the animation so the shared element
            // is matched by it.
            view.setTransitionName(activityClass.getSimpleName());
            ActivityOptions compat = ActivityOptions.makeSceneTransitionAnimation(getActivity(),view, activityClass.getSimpleName());
            startActivity(it, compat.toBundle());
        } else {
            startActivity(it);
        }
    }

    public void turnToActivity(Class activity) {
        Intent it = new Intent(getContext(), activity);
        if (presenter != null) {
            it.putExtra("devId", presenter.getDevId());
        }
        startActivity(it);
    }
    public void turnToActivity(Class activity, Bundle bundle){
        Intent it = new Intent(getContext(), activity);
        // The bundle's entries are merged into the top level, and devId is written after them, so
        // it replaces any devId in the bundle.
        it.putExtras(bundle);
        if (presenter != null) {
            it.putExtra("devId", presenter.getDevId());
        }
        startActivity(it);
    }
    public void turnToActivity(Class activity, String key, Bundle bundle) {
        // Delegates to the host activity when possible; otherwise the bundle is nested as one
        // extra under key instead of being merged.
        if (getActivity() instanceof  XMBaseActivity){
            ((XMBaseActivity)getActivity()).turnToActivity(activity, key, bundle);
        }else{
            Intent it = new Intent(getContext(), activity);
            it.putExtra(key, bundle);
            if (presenter != null) {
                it.putExtra("devId", presenter.getDevId());
            }
            startActivity(it);
        }

    }

    public void turnToActivity(Class activity, Object[][] args) {
        Intent it = new Intent(getActivity(), activity);
        // Each row is {key, value}, and the key must be a String. Only Integer, String, Boolean,
        // Double and Float values are added; other types and nulls are skipped silently. For
        // example, {{"chnId", 1}, {"size", 2L}} adds only the int extra chnId.
        if (args != null) {//带参数
            for (int i = 0; i < args.length; i++) {
                if (args[i][1] instanceof Integer) {
                    it.putExtra((String) args[i][0], (Integer) args[i][1]);
                } else if (args[i][1] instanceof String) {
                    it.putExtra((String) args[i][0], (String) args[i][1]);
                } else if (args[i][1] instanceof Boolean) {
                    it.putExtra((String) args[i][0], (Boolean) args[i][1]);
                } else if (args[i][1] instanceof Double) {
                    it.putExtra((String) args[i][0], (Double) args[i][1]);
                } else if (args[i][1] instanceof Float) {
                    it.putExtra((String) args[i][0], (Float) args[i][1]);
                }

            }
        }
        // Added last, so it overrides any devId row.
        if (presenter != null) {
            it.putExtra("devId", presenter.getDevId());
        }
        startActivity(it);
    }
}
