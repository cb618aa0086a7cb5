/*
 * Keeps the most recently constructed aux-mode button in a static field, so static code can change
 * its visibility; each new button replaces the previous one.
 */
package com;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public class ButtonAuxMode extends ImageButton {
    public static ButtonAuxMode sButtonAuxMode;

    public ButtonAuxMode(Context context, AttributeSet attrs) {
        super(context, attrs);
        sButtonAuxMode = this;
    }

    // Does nothing while no button has been made.
    public static void getVisibility(int visibility) {
        if (sButtonAuxMode != null) sButtonAuxMode.setVisibility(visibility);
    }
}
