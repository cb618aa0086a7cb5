/*
 * Keeps the most recently constructed pixel-binning button in a static field, so static code can
 * set its visibility without holding a reference; a newer button replaces the older one.
 */
package com;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ButtonPixelBinning extends ImageButton {
    public static ButtonPixelBinning sButtonPixelBinning;

    public ButtonPixelBinning(Context context, AttributeSet attrs) {
        super(context, attrs);
        sButtonPixelBinning = this;
    }

    // Does nothing while no button has been made.
    public static void getVisibility(int visibility) {
        if (sButtonPixelBinning != null) sButtonPixelBinning.setVisibility(visibility);
    }
}
