package com.brirotia.refreshview;

import android.content.res.Resources;

/** Unit conversion on the system display metrics. */
public class DensityUtil {
    public static int dp2px(float dp) {
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }
}
