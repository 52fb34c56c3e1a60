// Stand-in for the outside library me.itangqi.waveloadingview, which no reachable registry serves.
// It is this project's own small replacement, holding only the members that Ris calls: a view that
// fills its rectangle from the bottom up to the progress value, in the wave colour, with a wavy top
// edge that moves once startAnimation() has been called.
package me.itangqi.waveloadingview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

public class WaveLoadingView extends View {

    public enum ShapeType { RECTANGLE }

    private final Paint wavePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path wavePath = new Path();
    private long animDuration = 1000;
    private boolean animating;
    private int progressValue = 50;

    public WaveLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        wavePaint.setStyle(Paint.Style.FILL);
    }

    /** Only the rectangle is drawn, so the shape is already the one asked for. */
    public void setShapeType(ShapeType shapeType) {
    }

    public void setAnimDuration(long duration) {
        animDuration = duration;
    }

    public void startAnimation() {
        animating = true;
    }

    public void setWaveColor(int color) {
        wavePaint.setColor(color);
        invalidate();
    }

    /** Values outside 0..100 are held at the nearer end. */
    public void setProgressValue(int progress) {
        progressValue = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int w = getWidth(), h = getHeight();
        float top = h - h * progressValue / 100f;
        float amplitude = Math.min(h / 10f, top);
        double phase = animating ? 2 * Math.PI * (SystemClock.uptimeMillis() % animDuration) / animDuration : 0;
        wavePath.reset();
        wavePath.moveTo(0, h);
        for (int x = 0; x <= w; x += 4) {
            wavePath.lineTo(x, top + amplitude * (float) Math.sin(phase + 2 * Math.PI * x / Math.max(w, 1)));
        }
        wavePath.lineTo(w, h);
        wavePath.close();
        canvas.drawPath(wavePath, wavePaint);
    }
}
