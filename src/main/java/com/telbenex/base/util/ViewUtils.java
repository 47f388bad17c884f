/*
 * Gives dialog buttons one of two text colours from this module's colour resources.
 */
package com.telbenex.base.util;

import android.widget.Button;

import com.telbenex.launcher.theme.base.R;

public class ViewUtils {
    /**
     * Marks a dialog button as the emphasised choice, or as a plain one.
     */
    public static void applyStyle(Button button, boolean emphasised) {
        // The colour is read through the button's own resources, so it follows that button's
        // context and configuration.
        button.setTextColor(button.getResources().getColor(
            emphasised ? R.color.dialog_button_emphasised : R.color.dialog_button_plain));
    }
}
