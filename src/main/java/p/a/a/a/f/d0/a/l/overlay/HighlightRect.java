/*
 * Draws a filled rectangle in one color over bounds, with setActive dimming it; bounds starts
 * empty, so draw shows nothing until it is set.
 */
package p.a.a.a.f.d0.a.l.overlay;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.ColorInt;
import android.support.annotation.NonNull;

import app.model.data.Span;

public class HighlightRect {

    public Paint paint;

    public RectF bounds = new RectF();

    public HighlightRect(Span span, @ColorInt int color) {
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(color);
    }

    public void draw(@NonNull Canvas canvas) {
        canvas.drawRect(bounds, paint);
    }

    public void setActive(boolean active) {
        float activeRatio = active ? 1f : 0.3f;
        // Active gives alpha 255 and inactive gives (int)(255 * 0.3) = 76; setAlpha changes only
        // the alpha and keeps the color's RGB.
        int alpha = (int) (255 * activeRatio);
        paint.setAlpha(alpha);
    }
}
