/*
 * Searches goals by typed text or by a hot-search tag and shows the results in a paged list with
 * pull-to-refresh and load-more. init sets up the header, list and listeners. getHot then fills
 * the tag cloud from the hot-search service, and an optional "tag" intent extra starts an initial
 * text search. Every edit of the search box, every tag click and every refresh or load-more calls
 * getList, which shares KeyText, tag, isOther and the page counter. Answers can arrive out of
 * order, so getList numbers each request and only the newest answer updates the list and the
 * current page.
 */
package com.mimeza.goalcountdown.square;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.SearchActivityBinding;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.header.ClassicsHeader;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalListBean;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.tags.FlowLayout;
import fast.com.mimeza.mygoal.tags.TagAdapter;
import fast.com.mimeza.mygoal.tags.TagFlowLayout;
import fast.com.mimeza.mygoal.widget.CustomDecoration;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;
import retrofit2.Response;

public class SearchActivity extends FastActivity {

    protected SearchActivityBinding _binding;
    private RecyclerView recyclerView;
    private GoalMainAdapter _adapter;

    private TagFlowLayout mFlowLayout;
    private LayoutInflater mInflater;

    private List<String> mlist = new ArrayList<>();
    private List<Integer> colorList = new ArrayList<>();
    private List<Drawable> bgList = new ArrayList<>();
    private List<GoalListBean.RetDataBean> list2 = new ArrayList<>();
    private SmartRefreshLayout _refreshLayout;
    /**
     * Last text typed into the search box or taken from the intent; refresh and load-more reuse
     * it.
     */
    private String KeyText = "";
    /**
     * Tag from the last tag click, sent with every search; only a tag click reassigns it, so later
     * typed searches still carry it.
     */
    private String tag = "";
    /**
     * Page counter whose page size is used as the request limit; its current page changes only
     * when an accepted answer arrives.
     */
    private RefreshCount _count = new RefreshCount(10);
    /**
     * Number of the latest search request; answers to older ones are dropped.
     */
    private int searchSeq = 0;
    /**
     * True after the fixed trailing tag is clicked; it is sent as the search's other flag, and any
     * text edit resets it.
     */
    private boolean isOther = false;



    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.search_activity);
        init();
    }

    @Override
    protected void refresh() {

    }

    /**
     * Loads hot-search names into mlist, appends one fixed trailing entry, and rebuilds the tag
     * cloud and its click handling from them; the loading indicator is hidden on both success and
     * failure.
     */
    private void getHot() {
        showLoading();
        Map<String,Object> map = new HashMap<>();
        map.put("limit","1000");
        NetManager.getInstance().create(Net.Req.class).hotSearch(map).enqueue(new NetManager.CallbackEx<HotSearchBean>() {
            @Override
            public void onOk(Call<HotSearchBean> call, Response<HotSearchBean> response) {
                HotSearchBean data = response.body();
                mlist.clear();
                for (int i = 0; i < data.getRet_data().size(); i++) {
                    mlist.add(data.getRet_data().get(i).getName());
                }
                // This fixed entry is always last; clicking it searches with other set to true
                // instead of with a named tag.
                mlist.add("其他");
                // 给网格赋值
                TagAdapter adapter = new TagAdapter<String>(mlist) {
                    @Override
                    public View getView(FlowLayout parent, int position, String o) {
                        String s = o;

                        TextView tv = (TextView) mInflater.inflate(R.layout.tv,mFlowLayout, false);
                        tv.setText(s);
                        return tv;
                    }
                };
                // 给网格加适配器
                mFlowLayout.setAdapter(adapter);
                // 网格设置点击事件
                mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener() {
                    @Override
                    public boolean onTagClick(View view, int position, FlowLayout parent) {
                        // A tag click stores the tag and searches page 1 with empty text, so
                        // KeyText and the search box are left untouched.
                        if (mlist.get(position).equals("其他")) {
                            isOther = true;
                            tag = mlist.get(position);
                            getList(1, "",true);
                        }else {
                            isOther = false;
                            tag = mlist.get(position);
                            getList(1, "",false);
                        }

                        return false;
                    }
                });
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    /**
     * Sends a search only when Tool.isOkStr accepts the stored tag or the given text; otherwise it
     * just ends the running refresh or load-more.
     */
    private void getList(int nowPage, String text, boolean other) {
        if (Tool.isOkStr(tag) || Tool.isOkStr(text)) {
            Net.Req.ReqGoalSearch req = new Net.Req.ReqGoalSearch();
            req.page = nowPage;
            req.uid = DataManager.getInstance().getUserInfo().getId();
            req.limit = _count.getPageSize();
            req.name = text;
            req.tag = tag;
            req.other = other;
            // The page is recorded only when this request's answer arrives.
            final int seq = ++searchSeq;
            NetManager.getInstance().create(Net.Req.class).searchGoal(Net.java2Map(req))
                    .enqueue(new NetManager.CallbackEx<GoalListBean>() {
                        @Override
                        public void onOk(Call<GoalListBean> call, Response<GoalListBean> response) {
                            GoalListBean data = response.body();
                            // A stale answer only ends the refresh or load-more animation; the
                            // list, page and hot panel are left for the newer request to set.
                            if (seq != searchSeq) {
                                _count.loadOver(true, _refreshLayout);
                                return;
                            }
                            // Recording the page only here means a failed or dropped load-more
                            // leaves the page unchanged, so the next load-more asks for the same
                            // page.
                            _count.setCurrentPage(nowPage);
                            _count.setMaxCount(data.getRet_count(), _refreshLayout);
                            _count.loadOver(true, _refreshLayout);
                            _binding.etSearch.requestFocus();
                            // A first page replaces the list and hides the hot-tag panel when it
                            // has results, showing the panel again when the search finds nothing.
                            if (1 == nowPage) {
                                _adapter.refresh(data.getRet_data(), null);
                                if (data.getRet_data().size()>0) {
                                    _binding.llHotClassify.setVisibility(View.GONE);
                                } else {
                                    _binding.llHotClassify.setVisibility(View.VISIBLE);
                                }
                            } else {
                                _adapter.add(data.getRet_data());
                            }
                        }

                        @Override
                        public void onFailed() {
                            // Failures are not checked against searchSeq, so a failed older
                            // request also ends the current refresh or load-more as failed.
                            if (1 == nowPage) {
                                _refreshLayout.finishRefresh(false);
                            } else {
                                _refreshLayout.finishLoadMore(false);
                            }
                        }
                    });
        }
        else {
            _count.loadOver(true, _refreshLayout);
        }
    }

    private void init() {
        ViewGroup.LayoutParams layoutParams = _binding.headBar.getLayoutParams();
        // Makes the header as tall as the status bar plus the y100 dimension.
        layoutParams.height = (int) (Tool.getStatusBarHeight(this) + getResources().getDimension(R.dimen.y100));
        _binding.headBar.setLayoutParams(layoutParams);

        mInflater = LayoutInflater.from(this);
        mFlowLayout = (TagFlowLayout) findViewById(R.id.container);


        _refreshLayout = findViewById(R.id.refreshLayout);
        _refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // Refresh repeats the last search on page 1 with the stored text and other flag.
                getList(1, KeyText,isOther);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                getList(_count.getCurrentPage() + 1, KeyText,isOther);
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        _adapter = new GoalMainAdapter(SearchActivity.this, false,false);
        _adapter.setType(1);
        recyclerView.setAdapter(_adapter);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        recyclerView.setNestedScrollingEnabled(true);
        CustomDecoration decoration = new CustomDecoration(SearchActivity.this, LinearLayout.VERTICAL, R.drawable.decoration_fenge, R.dimen.x20);
        recyclerView.addItemDecoration(decoration);

        // Every edit starts a page-1 search and clears the other flag; the stored tag is still
        // sent.
        _binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                isOther = false;
                KeyText = s.toString();
                getList(1, s.toString(),isOther);
            }
        });
        _binding.btnLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        getHot();
        // A tag extra is searched as text, not put in the tag field, and it is removed from the
        // intent after use.
        if (Tool.isOkStr(getIntent().getStringExtra("tag"))) {
            isOther = false;
            KeyText = getIntent().getStringExtra("tag");
            getList(1,KeyText,isOther);
            getIntent().removeExtra("tag");
        }
    }

}
