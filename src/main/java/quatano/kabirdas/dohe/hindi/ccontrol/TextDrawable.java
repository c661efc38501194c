/*
 * A solid-colour drawable that draws a white, centred label on top of its fill, with a text size
 * of half the drawable's height. Because the constructor is private, instances come only through
 * builder().buildRect.
 */
package quatano.kabirdas.dohe.hindi.ccontrol;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

public class TextDrawable extends ColorDrawable
{
    private final String text;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private TextDrawable(String text, int color)
    {
        super(color);
        this.text = text;
        paint.setColor(Color.WHITE);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder()
    {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas)
    {
        super.draw(canvas);
        Rect bounds = getBounds();
        // Recomputed at every draw from the current bounds, so a drawable 48 pixels high gets
        // 24-pixel text.
        paint.setTextSize(bounds.height() / 2);
        // ascent is negative, so subtracting half of descent plus ascent lowers the baseline until
        // the glyphs are centred vertically on centerY.
        canvas.drawText(text, bounds.centerX(), bounds.centerY() - (paint.descent() + paint.ascent()) / 2, paint);
    }

    public static class Builder
    {
        public TextDrawable buildRect(String text, int color)
        {
            return new TextDrawable(text, color);
        }
    }
}
