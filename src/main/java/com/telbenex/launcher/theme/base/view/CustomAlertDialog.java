/*
 * A plain Dialog whose window asks for no title area.
 */
package com.telbenex.launcher.theme.base.view;

import android.app.Dialog;
import android.content.Context;
import android.view.Window;

/**
 * A dialog without a title bar.
 */
public class CustomAlertDialog extends Dialog {
    public CustomAlertDialog(Context context) {
        super(context);
        // Must come before any content is set, because window features can only be requested
        // before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
    }
}
