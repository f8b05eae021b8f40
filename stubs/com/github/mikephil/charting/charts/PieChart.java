// Stand-in for MPAndroidChart's PieChart (MPAndroidChart is served by no registry here): a small
// working pie chart view. It draws one slice per entry of its data set, sized by the entry's share
// of the sum and coloured by the data set's colours, starting at 12 o'clock and going clockwise; a
// ring when the hole is on; and the centre text. A tap on a slice reports that entry to the
// OnChartValueSelectedListener, a tap outside the pie reports that nothing is selected. Styling
// that the app sets but this chart does not draw (percent values, entry labels, the description,
// the legend, animations) is kept or ignored.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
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
    /** The angle of the first slice's start: 12 o'clock, measured clockwise from 3 o'clock. */
    private static final float START_ANGLE = 270f;

    private final Paint slicePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint holePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final TextPaint centerTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    private final Description description = new Description();
    private final Legend legend = new Legend();

    private PieData data;
    private OnChartValueSelectedListener selectionListener;
    private CharSequence centerText = "";
    private boolean drawHoleEnabled = true;
    private float holeRadiusPercent = 50f;
    private float maxAngle = 360f;

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        holePaint.setColor(Color.WHITE);
        centerTextPaint.setColor(Color.BLACK);
        centerTextPaint.setTextAlign(Paint.Align.CENTER);
        setCenterTextSize(12f);
    }

    public PieData getData() {
        return data;
    }

    public void setData(PieData data) {
        this.data = data;
        invalidate();
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.selectionListener = listener;
    }

    public CharSequence getCenterText() {
        return centerText;
    }

    public void setCenterText(CharSequence text) {
        this.centerText = text == null ? "" : text;
        invalidate();
    }

    /** The centre text's size in dp. */
    public void setCenterTextSize(float sizeDp) {
        centerTextPaint.setTextSize(sizeDp * getResources().getDisplayMetrics().density);
        invalidate();
    }

    public boolean isDrawHoleEnabled() {
        return drawHoleEnabled;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        this.drawHoleEnabled = enabled;
        invalidate();
    }

    public void setHoleColor(int color) {
        holePaint.setColor(color);
        invalidate();
    }

    /** The hole's radius in percent of the pie's radius. */
    public float getHoleRadius() {
        return holeRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        this.holeRadiusPercent = percent;
        invalidate();
    }

    /** The angle the whole pie spans, 90 to 360 degrees. */
    public float getMaxAngle() {
        return maxAngle;
    }

    public void setMaxAngle(float maxAngle) {
        this.maxAngle = Math.max(90f, Math.min(360f, maxAngle));
        invalidate();
    }

    public void setUsePercentValues(boolean enabled) {
        // Values are never drawn, so there is nothing to show as percentages.
    }

    public void setDrawEntryLabels(boolean enabled) {
        // Entry labels are never drawn.
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
    }

    /** Animations are not played: the chart is drawn as it ends. */
    public void animateY(int durationMillis, Easing easing) {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float radius = radius();
        float cx = centerX();
        float cy = centerY();
        float[] sweeps = sweeps();
        if (radius > 0 && sweeps != null) {
            List<Integer> colors = data.getDataSet().getColors();
            float innerRadius = drawHoleEnabled ? radius * holeRadiusPercent / 100f : 0f;
            float angle = START_ANGLE;
            for (int i = 0; i < sweeps.length; i++) {
                slicePaint.setColor(colors == null || colors.isEmpty() ? Color.GRAY : colors.get(i % colors.size()));
                if (innerRadius > 0) {
                    // A ring slice: a stroke as wide as the ring along its middle.
                    float middle = (radius + innerRadius) / 2f;
                    slicePaint.setStyle(Paint.Style.STROKE);
                    slicePaint.setStrokeWidth(radius - innerRadius);
                    oval.set(cx - middle, cy - middle, cx + middle, cy + middle);
                    canvas.drawArc(oval, angle, sweeps[i], false, slicePaint);
                } else {
                    slicePaint.setStyle(Paint.Style.FILL);
                    oval.set(cx - radius, cy - radius, cx + radius, cy + radius);
                    canvas.drawArc(oval, angle, sweeps[i], true, slicePaint);
                }
                angle += sweeps[i];
            }
            if (innerRadius > 0 && Color.alpha(holePaint.getColor()) != 0) {
                canvas.drawCircle(cx, cy, innerRadius, holePaint);
            }
        }
        drawCenterText(canvas, cx, cy);
    }

    private void drawCenterText(Canvas canvas, float cx, float cy) {
        if (centerText.length() == 0) {
            return;
        }
        String[] lines = centerText.toString().split("\n");
        Paint.FontMetrics metrics = centerTextPaint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float baseline = cy - lineHeight * lines.length / 2f - metrics.ascent;
        for (String line : lines) {
            canvas.drawText(line, cx, baseline, centerTextPaint);
            baseline += lineHeight;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return true;
            case MotionEvent.ACTION_UP:
                onTap(event.getX(), event.getY());
                performClick();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private void onTap(float x, float y) {
        if (selectionListener == null) {
            return;
        }
        int index = entryIndexAt(x, y);
        if (index < 0) {
            selectionListener.onNothingSelected();
        } else {
            PieEntry entry = data.getDataSet().getValues().get(index);
            selectionListener.onValueSelected(entry, new Highlight(index, 0));
        }
    }

    /** The index of the entry whose slice holds the point, or -1 when no slice does. */
    private int entryIndexAt(float x, float y) {
        float[] sweeps = sweeps();
        float radius = radius();
        float dx = x - centerX();
        float dy = y - centerY();
        if (sweeps == null || radius <= 0 || Math.hypot(dx, dy) > radius) {
            return -1;
        }
        // Screen y grows downwards, so atan2 on it turns clockwise from 3 o'clock, as drawArc does.
        float angle = (float) Math.toDegrees(Math.atan2(dy, dx));
        float fromStart = ((angle - START_ANGLE) % 360f + 360f) % 360f;
        float end = 0f;
        for (int i = 0; i < sweeps.length; i++) {
            end += sweeps[i];
            if (fromStart < end) {
                return i;
            }
        }
        return -1;
    }

    /** Each entry's sweep in degrees (its share of the sum, times the maximum angle), or null when nothing is to be drawn. */
    private float[] sweeps() {
        PieDataSet dataSet = data == null ? null : data.getDataSet();
        if (dataSet == null || dataSet.getValues().isEmpty()) {
            return null;
        }
        List<PieEntry> values = dataSet.getValues();
        float sum = 0f;
        for (PieEntry entry : values) {
            sum += Math.abs(entry.getValue());
        }
        if (sum <= 0f) {
            return null;
        }
        float[] sweeps = new float[values.size()];
        for (int i = 0; i < sweeps.length; i++) {
            sweeps[i] = Math.abs(values.get(i).getValue()) / sum * maxAngle;
        }
        return sweeps;
    }

    private float centerX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    private float centerY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /** The pie's radius: half the smaller side, less the padding. */
    private float radius() {
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int height = getHeight() - getPaddingTop() - getPaddingBottom();
        return Math.min(width, height) / 2f;
    }
}
