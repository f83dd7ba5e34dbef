// Stand-in for youth banner 1.4's listener.OnBannerListener: told which page was clicked.
package com.youth.banner.listener;

public interface OnBannerListener {
    void OnBannerClick(int position);
}
