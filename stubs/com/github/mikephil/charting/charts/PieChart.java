/*
 * Stands in for MPAndroidChart's PieChart (com.github.PhilJay:MPAndroidChart, not served by Maven
 * Central): a View that draws the data set's slices as a pie or ring with a hole, the centre text
 * and the highlighted slice moved outwards; a tap highlights a slice and tells the listener.
 */
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

import java.util.List;

public class PieChart extends View {
    /**
     * The legend and description are only held here: onDraw never draws them, unlike
     * MPAndroidChart's PieChart, which renders both.
     */
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF box = new RectF();
    private PieData data;
    private Highlight[] highlighted;
    private OnChartValueSelectedListener listener;
    private CharSequence centerText = "";
    private boolean drawHole = true;
    private boolean drawCenterText = true;
    private boolean drawEntryLabels = true;
    private boolean usePercentValues;
    private boolean highlightPerTap = true;
    private boolean rotationEnabled = true;
    private int holeColor = Color.WHITE;
    private int transparentCircleColor = Color.WHITE;
    private int transparentCircleAlpha = 100;
    private float holeRadius = 50f;
    private float transparentCircleRadius = 55f;
    private float rotationAngle = 270f;
    private float phase = 1f;

    /**
     * This stub offers only the (Context, AttributeSet) constructor, whereas MPAndroidChart's
     * PieChart also has (Context) and (Context, AttributeSet, int).
     */
    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        textPaint.setColor(Color.WHITE);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(dp(12f));
        centerPaint.setColor(Color.BLACK);
        centerPaint.setTextSize(dp(12f));
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public PieData getData() {
        return data;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        drawHole = enabled;
    }

    public void setHoleColor(int color) {
        holeColor = color;
    }

    public void setDrawCenterText(boolean enabled) {
        drawCenterText = enabled;
    }

    public void setDrawEntryLabels(boolean enabled) {
        drawEntryLabels = enabled;
    }

    public void setUsePercentValues(boolean enabled) {
        usePercentValues = enabled;
    }

    public boolean isUsePercentValuesEnabled() {
        return usePercentValues;
    }

    /** Radius of the see-through ring around the hole, in percent of the pie's radius. */
    public void setTransparentCircleRadius(float percent) {
        transparentCircleRadius = percent;
    }

    public void setTransparentCircleColor(int color) {
        transparentCircleColor = color;
    }

    public void setTransparentCircleAlpha(int alpha) {
        transparentCircleAlpha = alpha;
    }

    public void setHighlightPerTapEnabled(boolean enabled) {
        highlightPerTap = enabled;
    }

    /** Text size in dp. */
    public void setCenterTextSize(float size) {
        centerPaint.setTextSize(dp(size));
    }

    public void setCenterTextColor(int color) {
        centerPaint.setColor(color);
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        centerText = text == null ? "" : text;
    }

    /** Where the first slice starts, in degrees clockwise from 3 o'clock. */
    public float getRotationAngle() {
        return rotationAngle;
    }

    public void setRotationAngle(float angle) {
        rotationAngle = angle;
    }

    /** The stand-in does not turn the pie by dragging; the switch is kept for its callers. */
    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        rotationEnabled = enabled;
    }

    /** Radius of the hole, in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadius;
    }

    public void setHoleRadius(float percent) {
        holeRadius = percent;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.listener = listener;
    }

    /** Null clears the highlight. Does not call the listener. */
    public void highlightValues(Highlight[] highlights) {
        highlighted = highlights == null || highlights.length == 0 ? null : highlights;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /** Grows the slices from nothing to their full size. */
    public void animateY(int durationMillis, Easing.EasingFunction easing) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.setInterpolator(easing);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    private boolean isHighlighted(int index) {
        if (highlighted == null) return false;
        for (Highlight h : highlighted) {
            if ((int) h.getX() == index) return true;
        }
        return false;
    }

    private static float total(List<PieEntry> entries) {
        float sum = 0f;
        for (PieEntry e : entries) sum += Math.max(0f, e.getY());
        return sum;
    }

    private float shift() {
        return data == null ? 0f : dp(data.getDataSet().getSelectionShift());
    }

    private float radius() {
        float w = getWidth() - getPaddingLeft() - getPaddingRight();
        float h = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.max(0f, Math.min(w, h) / 2f - shift());
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = centerX();
        float cy = centerY();
        float radius = radius();
        if (data != null) {
            PieDataSet set = data.getDataSet();
            List<PieEntry> entries = set.getEntries();
            float total = total(entries);
            float angle = rotationAngle;
            for (int i = 0; total > 0f && i < entries.size(); i++) {
                float value = Math.max(0f, entries.get(i).getY());
                float sweep = value / total * 360f * phase;
                double mid = Math.toRadians(angle + sweep / 2f);
                float dx = 0f;
                float dy = 0f;
                if (isHighlighted(i)) {
                    dx = (float) Math.cos(mid) * shift();
                    dy = (float) Math.sin(mid) * shift();
                }
                box.set(cx - radius + dx, cy - radius + dy, cx + radius + dx, cy + radius + dy);
                paint.setColor(set.getColor(i));
                paint.setAlpha(255);
                canvas.drawArc(box, angle, Math.max(0f, sweep - set.getSliceSpace()), true, paint);
                String text = sliceText(entries.get(i), value / total * 100f);
                if (!text.isEmpty() && sweep > 0f) {
                    float r = drawHole ? radius * (1f + holeRadius / 100f) / 2f : radius * 0.6f;
                    canvas.drawText(text, cx + dx + (float) Math.cos(mid) * r, cy + dy + (float) Math.sin(mid) * r, textPaint);
                }
                angle += sweep;
            }
        }
        if (drawHole) {
            paint.setColor(transparentCircleColor);
            paint.setAlpha(transparentCircleAlpha);
            canvas.drawCircle(cx, cy, radius * transparentCircleRadius / 100f, paint);
            paint.setColor(holeColor);
            canvas.drawCircle(cx, cy, radius * holeRadius / 100f, paint);
        }
        if (drawCenterText && centerText.length() > 0) {
            int width = (int) Math.max(1f, drawHole ? 2f * radius * holeRadius / 100f : 2f * radius);
            StaticLayout layout = StaticLayout.Builder.obtain(centerText, 0, centerText.length(), centerPaint, width)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER).build();
            canvas.save();
            canvas.translate(cx - width / 2f, cy - layout.getHeight() / 2f);
            layout.draw(canvas);
            canvas.restore();
        }
    }

    private String sliceText(PieEntry entry, float percent) {
        StringBuilder text = new StringBuilder();
        if (drawEntryLabels && entry.getLabel() != null) text.append(entry.getLabel());
        if (data.getDataSet().isDrawValuesEnabled()) {
            float value = usePercentValues ? percent : entry.getY();
            if (text.length() > 0) text.append(' ');
            text.append(data.getValueFormatter() != null ? data.getValueFormatter().getFormattedValue(value) : String.valueOf(value));
        }
        return text.toString();
    }

    /** The slice under a point of the ring, or -1. */
    private int indexAt(float x, float y) {
        if (data == null) return -1;
        float dx = x - centerX();
        float dy = y - centerY();
        double distance = Math.hypot(dx, dy);
        float radius = radius();
        if (distance > radius + shift() || (drawHole && distance < radius * holeRadius / 100f)) return -1;
        float angle = (float) ((Math.toDegrees(Math.atan2(dy, dx)) - rotationAngle) % 360 + 720) % 360;
        List<PieEntry> entries = data.getDataSet().getEntries();
        float total = total(entries);
        float start = 0f;
        for (int i = 0; total > 0f && i < entries.size(); i++) {
            start += Math.max(0f, entries.get(i).getY()) / total * 360f;
            if (angle < start) return i;
        }
        return -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!highlightPerTap || data == null) return super.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int index = indexAt(event.getX(), event.getY());
            if (index < 0 || isHighlighted(index)) {
                highlightValues(null);
                if (listener != null) listener.onNothingSelected();
            } else {
                Highlight h = new Highlight(index, 0, -1);
                highlightValues(new Highlight[]{h});
                if (listener != null) listener.onValueSelected(data.getDataSet().getEntries().get(index), h);
            }
            performClick();
        }
        return true;
    }
}
