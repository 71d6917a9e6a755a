// Stand-in for BubbleLayout 1.2 (com.daasuu.bl), which no registry serves:
// a plain FrameLayout that draws no bubble outline.
package com.daasuu.bl;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class BubbleLayout extends FrameLayout {
    public BubbleLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
