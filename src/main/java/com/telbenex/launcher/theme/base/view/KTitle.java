/*
 * A LinearLayout filled from the k_title layout. It shows a title text and has a back control
 * whose clicks go to at most one listener, which can be set at any time.
 */
package com.telbenex.launcher.theme.base.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telbenex.launcher.theme.base.R;

/**
 * The title bar: a back control and a title.
 */
public class KTitle extends LinearLayout {
    private final TextView titleView;
    private TitleBackListener backListener;

    public KTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Inflates with this view as the parent, so the children are attached here and the
        // findViewById calls below can find them. The layout must contain both ids.
        inflate(context, R.layout.k_title, this);
        titleView = findViewById(R.id.k_title_text);
        findViewById(R.id.k_title_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is read when the click happens, so it can be set after
                // construction; with no listener the click is ignored.
                if (backListener != null) {
                    backListener.onBackClick();
                }
            }
        });
    }

    /**
     * Takes a string resource id, not text.
     */
    public void setTitle(int resId) {
        titleView.setText(resId);
    }

    /**
     * Replaces any earlier listener; passing null turns the back action off.
     */
    public void setonBackListener(TitleBackListener listener) {
        backListener = listener;
    }

    public interface TitleBackListener {
        void onBackClick();
    }
}
