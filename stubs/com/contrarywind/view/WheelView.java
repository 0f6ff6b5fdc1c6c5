// Stand-in for Android-PickerView's WheelView (com.contrarywind, not served by Maven Central): a vertical wheel
// drawing its adapter's items around the current one; dragging or tapping a row changes the current item.
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.listener.OnItemSelectedListener;

public class WheelView extends View {
    private static final int VISIBLE = 5;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private WheelAdapter adapter;
    private OnItemSelectedListener listener;
    private int current;
    private float lineSpacing = 1.6f, downY, offset;
    private String label;
    private boolean centerLabel = true;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics()));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        current = 0;
        requestLayout();
        invalidate();
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void setLineSpacingMultiplier(float multiplier) {
        lineSpacing = multiplier;
        requestLayout();
    }

    /** Text shown after each item, or after the current one only when centerLabel is true. */
    public void setLabel(String label) {
        this.label = label;
    }

    public void isCenterLabel(boolean centerLabel) {
        this.centerLabel = centerLabel;
    }

    public int getCurrentItem() {
        return current;
    }

    /** Sets the current item without telling the listener. */
    public void setCurrentItem(int index) {
        // The index is clamped to the ends: this stub has no cyclic mode, while the library's
        // wheel can be set to wrap around from the last item to the first.
        current = Math.max(0, Math.min(index, count() - 1));
        invalidate();
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private float itemHeight() {
        return paint.getTextSize() * lineSpacing;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize((int) (itemHeight() * VISIBLE), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float h = itemHeight(), mid = getHeight() / 2f;
        paint.setColor(Color.LTGRAY);
        canvas.drawLine(0, mid - h / 2, getWidth(), mid - h / 2, paint);
        canvas.drawLine(0, mid + h / 2, getWidth(), mid + h / 2, paint);
        for (int i = -VISIBLE / 2 - 1; i <= VISIBLE / 2 + 1; i++) {
            int index = current + i;
            if (index < 0 || index >= count()) continue;
            String text = String.valueOf(adapter.getItem(index));
            if (label != null && (!centerLabel || i == 0)) text += label;
            paint.setColor(i == 0 && offset == 0 ? Color.parseColor("#333333") : Color.GRAY);
            canvas.drawText(text, getWidth() / 2f, mid + i * h + offset + paint.getTextSize() / 3, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                offset = event.getY() - downY;
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                float moved = event.getY() - downY, h = itemHeight();
                // A release snaps straight to the row chosen here, with no fling or settling
                // animation; the library's wheel keeps scrolling after a fast drag and animates
                // onto the nearest row.
                int steps = Math.abs(moved) < ViewConfiguration.get(getContext()).getScaledTouchSlop()
                        ? Math.round((event.getY() - getHeight() / 2f) / h) : -Math.round(moved / h);
                offset = 0;
                int old = current;
                setCurrentItem(current + steps);
                if (current != old && listener != null) listener.onItemSelected(current);
                performClick();
                return true;
            case MotionEvent.ACTION_CANCEL:
                offset = 0;
                invalidate();
                return true;
        }
        return super.onTouchEvent(event);
    }
}
