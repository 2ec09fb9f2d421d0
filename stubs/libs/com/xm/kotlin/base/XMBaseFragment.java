// Stand-in for XM FunSDK com.xm.kotlin.base.XMBaseFragment: base of the Kotlin SDK fragments, owning a presenter.
package com.xm.kotlin.base;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.xm.ui.widget.dialog.LoadingDialog;

import demo.xm.com.libxmfunsdk.R;

/** The presenter comes from createPresenter() in onCreate; subclasses set rootView before super.onCreateView. */
public abstract class XMBaseFragment<P extends XMBasePresenter> extends Fragment {
    protected View rootView;
    protected P presenter;

    protected abstract P createPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = createPresenter();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        return rootView;
    }

    /** The host screen's wait dialog when it is an XMBaseActivity, otherwise this fragment's. */
    public void showLoadingDlg() {
        if (getActivity() instanceof XMBaseActivity) {
            ((XMBaseActivity) getActivity()).showWaitDialog();
        } else {
            LoadingDialog.getInstance(requireContext()).show(getString(R.string.waiting));
        }
    }

    public void hideLoadingDlg() {
        if (getActivity() instanceof XMBaseActivity) {
            ((XMBaseActivity) getActivity()).hideWaitDialog();
        } else if (getContext() != null) {
            LoadingDialog.getInstance(getContext()).dismiss();
        }
    }

    /** Opens the screen with this presenter's device id as the "devId" extra. */
    public void turnToActivity(Class activity) {
        Intent intent = new Intent(getContext(), activity);
        if (presenter != null) {
            intent.putExtra("devId", presenter.getDevId());
        }
        startActivity(intent);
    }
}
