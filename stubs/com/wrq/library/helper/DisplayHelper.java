package com.wrq.library.helper;

import android.content.res.Resources;

/** Stand-in for the base library's display helper. */
public class DisplayHelper {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
