// Stand-in for SmartRefreshLayout's api.RefreshHeader (1.1 API): the view shown above the content while
// it is pulled down or refreshing, told the state to show as a text.
package com.scwang.smartrefresh.layout.api;

import android.view.View;

public interface RefreshHeader {
    View getView();

    void showState(CharSequence text);
}
