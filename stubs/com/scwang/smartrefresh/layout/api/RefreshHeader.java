package com.scwang.smartrefresh.layout.api;

import android.view.View;

/** Stand-in for SmartRefreshLayout v1 (not served by Maven Central): a header shown above the content while refreshing. */
public interface RefreshHeader {
    View getView();
}
