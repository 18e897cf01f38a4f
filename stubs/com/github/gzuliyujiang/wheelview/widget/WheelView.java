// Small stand-in for the AndroidPicker library (com.github.gzuliyujiang), written for this app because
// the real one cannot be had here.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;
import com.github.gzuliyujiang.wheelview.contract.TextProvider;

import java.util.ArrayList;
import java.util.List;

/** A vertical wheel of items; the middle row is the selection. Text align 0 center, 1 left, 2 right. */
public class WheelView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int position;
    private int visibleItemCount = 5;
    private float textSize;
    private int textColor = Color.GRAY;
    private int selectedTextColor = Color.BLACK;
    private int curtainColor = 0x11000000;
    private int indicatorColor = Color.LTGRAY;
    private int textAlign;
    private boolean selectedTextBold, curtainEnabled, atmosphericEnabled, curvedEnabled, cyclicEnabled,
            sameWidthEnabled, indicatorEnabled;
    private float lastY, offset;
    private OnWheelChangedListener listener;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
    }

    public void setData(List<?> data) {
        this.data = data == null ? new ArrayList<>() : new ArrayList<>(data);
        position = 0;
        offset = 0;
        requestLayout();
        invalidate();
    }

    public Object getCurrentItem() {
        return data.isEmpty() ? null : data.get(position);
    }

    public int getCurrentPosition() {
        return position;
    }

    /** Selects without telling the listener. */
    public void setDefaultPosition(int position) {
        select(position, false);
    }

    /** Selects at once and tells the listener. */
    public void smoothScrollTo(int position) {
        select(position, true);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public String formatItem(int position) {
        return position >= 0 && position < data.size() ? formatItem(data.get(position)) : "";
    }

    public String formatItem(Object item) {
        if (item == null) return "";
        return item instanceof TextProvider ? ((TextProvider) item).provideText() : item.toString();
    }

    private void select(int p, boolean notify) {
        int n = data.size();
        if (n == 0) return;
        p = cyclicEnabled ? (p % n + n) % n : Math.max(0, Math.min(n - 1, p));
        if (p == position) return;
        position = p;
        invalidate();
        if (notify && listener != null) listener.onWheelSelected(this, p);
    }

    private boolean canMove(int step) {
        int p = position + step;
        return cyclicEnabled || p >= 0 && p < data.size();
    }

    private int itemHeight() {
        return (int) (textSize * 2);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (data.isEmpty()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                break;
            case MotionEvent.ACTION_MOVE:
                // Dragging down brings earlier items to the middle.
                offset += event.getY() - lastY;
                lastY = event.getY();
                int h = itemHeight();
                while (offset >= h / 2f && canMove(-1)) {
                    offset -= h;
                    select(position - 1, true);
                }
                while (offset <= -h / 2f && canMove(1)) {
                    offset += h;
                    select(position + 1, true);
                }
                if (offset > 0 && !canMove(-1) || offset < 0 && !canMove(1)) offset = 0;
                break;
            // Lifting or cancelling the touch drops the leftover drag offset at once, so the wheel
            // snaps straight to the selected row with no fling or settle animation, unlike the
            // library's wheel, which keeps scrolling after a fast swipe and then eases onto an
            // item.
            default:
                offset = 0;
                break;
        }
        invalidate();
        return true;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        paint.setTextSize(textSize);
        float max = 0;
        for (int i = 0; i < data.size(); i++) max = Math.max(max, paint.measureText(formatItem(i)));
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        int w = (int) max + pad + getPaddingLeft() + getPaddingRight();
        int h = itemHeight() * visibleItemCount + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth();
        int h = itemHeight();
        float cy = getHeight() / 2f;
        if (curtainEnabled) {
            paint.setColor(curtainColor);
            canvas.drawRect(0, cy - h / 2f, w, cy + h / 2f, paint);
        }
        if (indicatorEnabled) {
            float t = getResources().getDisplayMetrics().density;
            paint.setColor(indicatorColor);
            canvas.drawRect(0, cy - h / 2f, w, cy - h / 2f + t, paint);
            canvas.drawRect(0, cy + h / 2f - t, w, cy + h / 2f, paint);
        }
        int n = data.size();
        if (n == 0) return;
        paint.setTextSize(textSize);
        Paint.Align align = textAlign == 1 ? Paint.Align.LEFT : textAlign == 2 ? Paint.Align.RIGHT : Paint.Align.CENTER;
        paint.setTextAlign(align);
        float x = align == Paint.Align.LEFT ? getPaddingLeft()
                : align == Paint.Align.RIGHT ? w - getPaddingRight() : w / 2f;
        float base = -(paint.ascent() + paint.descent()) / 2;
        int half = visibleItemCount / 2 + 1;
        for (int k = -half; k <= half; k++) {
            int p = position + k;
            if (cyclicEnabled) p = (p % n + n) % n;
            else if (p < 0 || p >= n) continue;
            paint.setColor(k == 0 ? selectedTextColor : textColor);
            paint.setFakeBoldText(k == 0 && selectedTextBold);
            if (atmosphericEnabled && k != 0) paint.setAlpha(Math.max(50, paint.getAlpha() - 60 * Math.abs(k)));
            canvas.drawText(formatItem(p), x, cy + k * h + offset + base, paint);
        }
    }

    public int getVisibleItemCount() {
        return visibleItemCount;
    }

    public void setVisibleItemCount(int count) {
        visibleItemCount = count;
        requestLayout();
    }

    public float getTextSize() {
        return textSize;
    }

    /** In px. */
    public void setTextSize(float size) {
        textSize = size;
        requestLayout();
    }

    public int getCurtainColor() {
        return curtainColor;
    }

    public void setCurtainColor(int color) {
        curtainColor = color;
        invalidate();
    }

    public void setTextColor(int color) {
        textColor = color;
        invalidate();
    }

    public void setSelectedTextColor(int color) {
        selectedTextColor = color;
        invalidate();
    }

    public void setSelectedTextBold(boolean bold) {
        selectedTextBold = bold;
        invalidate();
    }

    public void setIndicatorColor(int color) {
        indicatorColor = color;
        invalidate();
    }

    public void setTextAlign(int align) {
        textAlign = align;
        invalidate();
    }

    public boolean isCurtainEnabled() {
        return curtainEnabled;
    }

    public void setCurtainEnabled(boolean enabled) {
        curtainEnabled = enabled;
        invalidate();
    }

    public boolean isAtmosphericEnabled() {
        return atmosphericEnabled;
    }

    public void setAtmosphericEnabled(boolean enabled) {
        atmosphericEnabled = enabled;
        invalidate();
    }

    /** Kept only; items are drawn flat. */
    public boolean isCurvedEnabled() {
        return curvedEnabled;
    }

    public void setCurvedEnabled(boolean enabled) {
        curvedEnabled = enabled;
    }

    public boolean isCyclicEnabled() {
        return cyclicEnabled;
    }

    public void setCyclicEnabled(boolean enabled) {
        cyclicEnabled = enabled;
        invalidate();
    }

    /** Kept only; the width comes from the widest item. */
    public boolean isSameWidthEnabled() {
        return sameWidthEnabled;
    }

    public void setSameWidthEnabled(boolean enabled) {
        sameWidthEnabled = enabled;
    }

    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    public void setIndicatorEnabled(boolean enabled) {
        indicatorEnabled = enabled;
        invalidate();
    }
}
