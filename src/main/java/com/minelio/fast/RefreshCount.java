package com.minelio.fast;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RefreshCount {
    public RefreshCount(int pageSize) {
        _pageSize = pageSize;
    }

    /**
     * True while loaded pages have not yet covered the total. Size 10, max 25: page 2 gives 20 <
     * 25, true; page 3 gives 30, false.
     */
    public boolean haveMore() {
        return _currentPage * _pageSize < _maxCount;
    }

    /**
     * Load-more is switched on or off to match haveMore before the pending refresh or load-more is
     * finished as a success.
     */
    public void setMaxCount(int count, SmartRefreshLayout smt) {
        _maxCount = count;
        if (null != smt) {
            smt.setEnableLoadMore(haveMore());
        }
        loadOver(true, smt);
    }

    /**
     * Page 1 counts as a pull-to-refresh; any other page counts as a load-more.
     */
    public void loadOver(boolean bSucc, SmartRefreshLayout smt) {
        if (null != smt) {
            if (1 == _currentPage) {
                smt.finishRefresh(bSucc);
            }
            else {
                smt.finishLoadMore(bSucc);
            }
        }
    }

    public void setCurrentPage(int currentPage) {
        _currentPage = currentPage;
    }

    public int getCurrentPage() {
        return _currentPage;
    }

    public int getPageSize() {
        return _pageSize;
    }

    public void setPageSize(int pageSize) {
        _pageSize = pageSize;
    }

    private int _currentPage = 1;  // 用于下载数据
    private int _pageSize = 10;
    private int _maxCount = 0;
}
