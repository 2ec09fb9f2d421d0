package com.obmetra.goodluck.common;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * 录像回放时间轴：one item per scale mark, screenWidth / timeCount wide. An item map holds "time"
 * ("HH:mm", the mark's start) and "data" (char[][]: one entry per 10-minute segment, non-empty =
 * the device has a recording there). Empty maps are the white padding at both ends.
 */
public class RecordTimeAxisAdapter extends RecyclerView.Adapter<RecordTimeAxisAdapter.AxisHolder> {

    private final Context context;
    private final ArrayList<HashMap<String, Object>> list;
    private final int itemWidth;
    private final int segmentCount;

    public RecordTimeAxisAdapter(Context context, ArrayList<HashMap<String, Object>> list, int screenWidth, int timeCount, int timeUnit) {
        this.context = context;
        this.list = list;
        this.itemWidth = screenWidth / Math.max(1, timeCount);
        this.segmentCount = Math.max(1, timeUnit / 10);
    }

    @NonNull
    @Override
    public AxisHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AxisView view = new AxisView(context);
        float density = context.getResources().getDisplayMetrics().density;
        view.setLayoutParams(new RecyclerView.LayoutParams(itemWidth, (int) (60 * density)));
        return new AxisHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull AxisHolder holder, int position) {
        HashMap<String, Object> map = list.get(position);
        AxisView view = (AxisView) holder.itemView;
        Object time = map.get("time");
        view.time = time == null ? null : time.toString();
        view.recorded = new boolean[segmentCount];
        Object data = map.get("data");
        if (data instanceof char[][]) {
            char[][] segments = (char[][]) data;
            for (int i = 0; i < segmentCount && i < segments.length; i++) {
                view.recorded[i] = hasRecord(segments[i]);
            }
        }
        view.invalidate();
    }

    @Override
    public int getItemCount() {
        return list == null ? 0 : list.size();
    }

    /**
     * A segment holds a recording when any of its chars is set.
     */
    private static boolean hasRecord(char[] segment) {
        if (segment == null) return false;
        for (char c : segment) {
            if (c != 0) return true;
        }
        return false;
    }

    static class AxisHolder extends RecyclerView.ViewHolder {
        AxisHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Draws one mark: the tick and time label at its left edge, then a bar coloured where the
     * segments hold recordings. A padding item (no time) stays blank.
     */
    static class AxisView extends View {
        String time;
        boolean[] recorded = new boolean[0];
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        AxisView(Context context) {
            super(context);
            setBackgroundColor(Color.WHITE);
            paint.setTextSize(11 * context.getResources().getDisplayMetrics().scaledDensity);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            if (time == null) return;
            int w = getWidth();
            int h = getHeight();
            float barTop = h * 0.45f;
            float segmentWidth = recorded.length == 0 ? 0 : (float) w / recorded.length;
            paint.setColor(0xFF4478DD);
            for (int i = 0; i < recorded.length; i++) {
                if (recorded[i]) {
                    canvas.drawRect(i * segmentWidth, barTop, (i + 1) * segmentWidth, h, paint);
                }
            }
            paint.setColor(Color.GRAY);
            canvas.drawLine(0, 0, 0, h, paint);
            canvas.drawText(time, 4, barTop - 6, paint);
        }
    }
}
