// Stand-in for the ShapeBlurView library, written from this app's callers: a plain container that
// keeps the blur settings it is given and draws no blur.
package net.center.blurview;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShapeBlurView extends FrameLayout {
    private Settings settings;

    public ShapeBlurView(Context context) {
        super(context);
    }

    public ShapeBlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ShapeBlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public static Settings build(Context context) {
        return new Settings();
    }

    /** Keeps the settings; the stand-in draws nothing with them. */
    public void refreshView(Settings settings) {
        this.settings = settings;
        invalidate();
    }

    /** Blur settings: a mode and a corner radius. */
    public static class Settings {
        int blurMode;
        int cornerUnit;
        float cornerRadius;

        public Settings setBlurMode(int mode) {
            this.blurMode = mode;
            return this;
        }

        public Settings setCornerRadius(int unit, float radius) {
            this.cornerUnit = unit;
            this.cornerRadius = radius;
            return this;
        }
    }
}
