/*
 * Draws its text twice per frame: first a normal pass with a fixed-color drop shadow, then a pass
 * filled with a vertical gradient and no shadow. The gradient pass sits on top of the first, so
 * only the shadow shows from below. Colors come from setGradientColors. Until it is called, both
 * colors are 0, which is fully transparent.
 */
package com.lannonex.tob.mvp.ui.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;

public class GradientTextView extends androidx.appcompat.widget.AppCompatTextView {

    private int startColor;
    private int endColor;

    private static int shadowColor = 0xFFDF2F0B;

    public GradientTextView(Context context) {
        this(context, null);
    }

    public GradientTextView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GradientTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Only stores the colors. Nothing here invalidates the view, so the new gradient shows at the
     * next draw.
     */
    public void setGradientColors(int startColor, int endColor) {
        this.startColor = startColor;
        this.endColor = endColor;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        getPaint().setShadowLayer(2f, 3f, 3f, shadowColor);
        // Clears the gradient left from the previous frame so the shadow pass uses the plain text
        // color.
        getPaint().setShader(null);
        super.onDraw(canvas);

        getPaint().clearShadowLayer();
        // The gradient spans 0 to getHeight() vertically, and CLAMP holds the end colors beyond
        // that. It is rebuilt on every draw, so a change in height is picked up.
        getPaint().setShader(new LinearGradient(0, 0, 0, this.getHeight(), startColor, endColor, Shader.TileMode.CLAMP));
        super.onDraw(canvas);
    }
}
