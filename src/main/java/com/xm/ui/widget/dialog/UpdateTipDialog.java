/*
 * Wraps an AlertDialog around an inflated custom layout with a title, an optional subtitle, a list
 * of content lines and positive and negative buttons. The constructor inflates the view. init then
 * attaches the list adapter, creates the dialog and builds the ViewHolder, which looks up the
 * views and wires both buttons to this class's click handler and to the overlay touch listener.
 * The setters write directly into those views and are ready as soon as construction ends. A click
 * on either button first dismisses the dialog, then reports cancel or commit to the registered
 * listener.
 */
package com.xm.ui.widget.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import demo.xm.com.libxmfunsdk.R;

import java.util.ArrayList;
import java.util.List;

public class UpdateTipDialog implements View.OnClickListener
{
    /**
     * Reads the mContentList field on every call, so a list swapped in through addContent(List) is
     * used on the next refresh, and a null list shows no rows.
     */
    class DialogContentAdapter extends BaseAdapter
    {
        @Override
        public int getCount()
        {
            return mContentList == null ? 0 : mContentList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return mContentList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        /**
         * Recycles rows by storing their two child views as tags keyed by the views' own ids, so
         * the lookups run only when a row is first inflated. The tip icon follows
         * mContentTipEnable on every row.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            TextView contentText;
            ImageView contentTip;
            if (convertView == null)
            {
                convertView = mInflater.inflate(R.layout.funsdk_dlg_content_item, null);
                contentText = (TextView) convertView.findViewById(R.id.dlg_content_item_text);
                contentTip = (ImageView) convertView.findViewById(R.id.dlg_content_tip);
                // setTag with an int key needs an application resource id, which these view ids
                // are.
                convertView.setTag(R.id.dlg_content_item_text, contentText);
                convertView.setTag(R.id.dlg_content_tip, contentTip);
            }
            else
            {
                contentText = (TextView) convertView.getTag(R.id.dlg_content_item_text);
                contentTip = (ImageView) convertView.getTag(R.id.dlg_content_tip);
            }
            contentText.setText(mContentList.get(position));
            contentTip.setVisibility(mContentTipEnable ? View.VISIBLE : View.GONE);
            return convertView;
        }

    }

    /**
     * Looks up the dialog's views once. It reads mCustomDlgView and mSubTitleEnable, so it must be
     * built after the view is inflated.
     */
    class ViewHolder
    {
        /** * top layout */
        RelativeLayout topLayout;
        /** * line under title */
        View topLine;
        /** * title */
        TextView topTitle;
        /** subTitle */
        TextView subTitle;
        /** * negative button */
        TextView negativeButton;
        /** * negative button overlay */
        TextView negativeOverlay;
        /** * positive button */
        TextView positiveButton;
        /** * positive button overlay */
        TextView positiveOverlay;

        public ViewHolder()
        {
            topLayout = (RelativeLayout) mCustomDlgView.findViewById(R.id.dlg_top_rl);
            topLine = mCustomDlgView.findViewById(R.id.dlg_top_line);
            topTitle = (TextView) mCustomDlgView.findViewById(R.id.dlg_top_title);
            subTitle = (TextView) mCustomDlgView.findViewById(R.id.dlg_subtitle);
            // During construction mSubTitleEnable still holds its initial true, so the subtitle
            // starts visible.
            subTitle.setVisibility(mSubTitleEnable ? View.VISIBLE : View.GONE);
            negativeButton = (TextView) mCustomDlgView.findViewById(R.id.nagative_button);
            negativeOverlay = (TextView) mCustomDlgView.findViewById(R.id.nagative_button_overlay);
            positiveButton = (TextView) mCustomDlgView.findViewById(R.id.positive_button);
            positiveOverlay = (TextView) mCustomDlgView.findViewById(R.id.positive_button_overlay);
            positiveButton.setOnClickListener(UpdateTipDialog.this);
            negativeButton.setOnClickListener(UpdateTipDialog.this);
            negativeButton.setOnTouchListener(overlayTouchListener);
            positiveButton.setOnTouchListener(overlayTouchListener);
        }

    }

    /**
     * Optional. Without a listener, a button click only dismisses the dialog.
     */
    OnUpdateDialogClickListener clickListener;

    /*** * dialog adapter */
    private DialogContentAdapter mAdapter;

    private List<String> mContentList;

    /*** * content listview */
    private ListView mContentListView;

    /*** * content item tip enable */
    private boolean mContentTipEnable = false;

    /*** * custom dialog view */
    private View mCustomDlgView;

    /** * custom dialog */
    private AlertDialog mDialog;

    /*** * dialog view holder */
    private ViewHolder mDialogHolder;

    private LayoutInflater mInflater;

    /*** * subtitle enble */
    private boolean mSubTitleEnable = true;

    /*** * over lay touch listener */
    View.OnTouchListener overlayTouchListener = new View.OnTouchListener()
    {
        // Shows the matching button's overlay while a finger is down or moving on it and hides it
        // on release or cancel. Returning false leaves the event to the button, so its click still
        // fires.
        @Override
        public boolean onTouch(View v, MotionEvent event)
        {
            switch (event.getAction())
            {
                case MotionEvent.ACTION_DOWN:
                case MotionEvent.ACTION_MOVE:
                    setOverLayEnable(v, true);
                    return false;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    setOverLayEnable(v, false);
                    return false;
            }
            return false;
        }
    };

    /*** * create an update tip dialog */
    public UpdateTipDialog(Context context)
    {
        mInflater = LayoutInflater.from(context);
        mCustomDlgView = mInflater.inflate(R.layout.funsdk_update_tip_dlg, null);
        // Created before init so the adapter never starts with a null list.
        mContentList = new ArrayList<String>();
        init(context);
    }

    /**
     * FUC:init
     */
    private void init(Context context)
    {
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(mCustomDlgView);
        mContentListView = (ListView) mCustomDlgView.findViewById(R.id.dlg_content_list);
        mAdapter = new DialogContentAdapter();
        mContentListView.setAdapter(mAdapter);
        mDialog = builder.create();
        // must create after mCustomDlgView create
        mDialogHolder = new ViewHolder();
    }

    /**
     * FUC:set nagative button enable
     * 
     * @param enable
     */
    private void setNagetiveButtonEnable(boolean enable)
    {
        mDialogHolder.negativeButton.setEnabled(enable);
    }

    /**
     * FUC:set overlay show
     * 
     * @param view
     * @param enable
     */
    private void setOverLayEnable(View view, boolean enable)
    {
        // INVISIBLE rather than GONE keeps the overlay's space in the layout while it is hidden.
        // Views other than the two buttons are ignored.
        if (view == mDialogHolder.negativeButton)
        {
            mDialogHolder.negativeOverlay.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
        else if (view == mDialogHolder.positiveButton)
        {
            mDialogHolder.positiveOverlay.setVisibility(enable ? View.VISIBLE : View.INVISIBLE);
        }
    }

    public void addContent(String content)
    {
        mContentList.add(content);
    }

    /**
     * Stores the caller's list itself, so later changes to it, including those made through
     * addContent(String), appear on the next refresh.
     */
    public void addContent(List<String> mContentList)
    {
        this.mContentList = mContentList;
    }

    public void dimiss()
    {
        if (mDialog != null)
        {
            mDialog.dismiss();
        }
    }

    /**
     * FUC:get content tip enable
     * 
     * @return
     */
    public boolean getContentTipEnable()
    {
        return mContentTipEnable;
    }

    /**
     * FUC:get sub title enable
     * 
     * @return
     */
    public boolean getSubTitleEnable()
    {
        return mSubTitleEnable;
    }

    @Override
    public void onClick(View v)
    {
        // Dismisses before dispatching, so the dialog closes even with no listener set.
        dimiss();
        if (clickListener == null)
        {
            return;
        }
        // Matched by identity against the holder's buttons. Any other view only dismisses.
        if (v == mDialogHolder.negativeButton)
        {
            clickListener.OnCanel();
        }
        if (v == mDialogHolder.positiveButton)
        {
            clickListener.OnCommit();
        }
    }

    /**
     * FUC:set the content item tip enable
     * 
     * @param enable
     */
    public void setContentTipEnable(boolean enable)
    {
        mContentTipEnable = enable;
        // Notifying makes the visible rows rebind, which applies the new tip visibility.
        mAdapter.notifyDataSetChanged();
    }

    /**
     * FUC:set negative button text
     * 
     * @param text
     */
    public void setNagetiveButton(String text)
    {
        mDialogHolder.negativeButton.setText(text);
    }

    public void setOnUpdateDialogClickListener(OnUpdateDialogClickListener lisenter)
    {
        clickListener = lisenter;
    }

    /**
     * FUC:set positive button text
     * 
     * @param text
     */
    public void setPositiveButton(String text)
    {
        mDialogHolder.positiveButton.setText(text);
    }

    /**
     * FUC:set positive button enable
     * 
     * @param enable
     */
    public void setPositiveButtonEnable(boolean enable)
    {
        mDialogHolder.positiveButton.setEnabled(enable);
    }

    /**
     * FUC:set sub title enable
     * 
     * @param enable
     */
    public void setSubTitleEnable(boolean enable)
    {
        // Stores the flag as well as updating the view, so getSubTitleEnable reports the current
        // state.
        mSubTitleEnable = enable;
        mDialogHolder.subTitle.setVisibility(enable ? View.VISIBLE : View.GONE);
    }

    /**
     * FUC:set dialog theme color
     * 
     * @param themeColor
     */
    public void setThemeColor(int themeColor)
    {
        // The theme color tints the line under the title and the title text.
        mDialogHolder.topLine.setBackgroundColor(themeColor);
        mDialogHolder.topTitle.setTextColor(themeColor);
    }

    /**
     * FUC:set the dialog title
     * 
     * @param title
     */
    public void setTitle(String title)
    {
        mDialogHolder.topTitle.setText(title);
    }

    /**
     * FUC:show dialog
     */
    public void show()
    {
        if (mDialog != null)
        {
            mDialog.show();
        }
    }

    /**
     * Receives the button result: OnCanel for the negative button and OnCommit for the positive
     * one, each called after the dialog has been dismissed.
     */
    public interface OnUpdateDialogClickListener
    {

        void OnCanel();

        void OnCommit();
    }
}
