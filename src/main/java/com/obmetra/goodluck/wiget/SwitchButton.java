/*
 * Draws and holds an on/off state. The checked field is the only state; it changes through
 * setChecked and through toggle, which the click listener set in the constructor calls. setChecked
 * redraws and notifies the listener only on a real change. onMeasure asks for 46 by 26 dp plus
 * padding, and onDraw fills the padded area with a pill-shaped track and a white thumb at one end.
 */
package com.obmetra.goodluck.wiget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Checkable;

/**
 * An on/off switch drawn as a rounded track with a round thumb. A tap toggles it; setChecked and
 * taps both report a change to the listener.
 */
public class SwitchButton extends View implements Checkable {

    private static final int ON_COLOR = 0xFF5276D6;
    private static final int OFF_COLOR = 0xFFDDDDDD;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF track = new RectF();
    private boolean checked;
    private OnCheckedChangeListener listener;

    public SwitchButton(Context context) {
        this(context, null);
    }

    public SwitchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setClickable(true);
        setOnClickListener(v -> toggle());
    }

    @Override
    public boolean isChecked() {
        return checked;
    }

    @Override
    public void setChecked(boolean checked) {
        // Setting the current value returns early, so no redraw or callback happens.
        if (this.checked == checked) {
            return;
        }
        this.checked = checked;
        invalidate();
        if (listener != null) {
            listener.onCheckedChanged(this, checked);
        }
    }

    @Override
    public void toggle() {
        setChecked(!checked);
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float density = getResources().getDisplayMetrics().density;
        // resolveSize keeps the wanted size unless the parent's spec caps or fixes it: at density
        // 2 the width asks for 92 px plus padding.
        int width = resolveSize(Math.round(46 * density) + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(Math.round(26 * density) + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        track.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(), getHeight() - getPaddingBottom());
        // Half the track height makes both ends fully round.
        float radius = track.height() / 2f;
        paint.setColor(checked ? ON_COLOR : OFF_COLOR);
        // A disabled switch draws at about half opacity; setting alpha after the colour overrides
        // the colour's own alpha.
        paint.setAlpha(isEnabled() ? 255 : 120);
        canvas.drawRoundRect(track, radius, radius, paint);
        // The thumb is centred one radius in from the active end and shrunk by 15% of the radius,
        // leaving a thin band of track around it.
        float inset = radius * 0.15f;
        float cx = checked ? track.right - radius : track.left + radius;
        paint.setColor(0xFFFFFFFF);
        canvas.drawCircle(cx, track.centerY(), radius - inset, paint);
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(SwitchButton view, boolean isChecked);
    }
}
