/*
 * Shows the user's goal list inside a fragment, with the same paged loading as GoalActivity plus a
 * left button that opens the study-center screen. onCreateView inflates and binds the layout once,
 * keeps rootView for later calls, and runs init, which wires refresh, load-more and the adapter's
 * update callback to getMyGoalList. getMyGoalList stores the requested page in _refreshCount
 * before queuing the request. The callbacks read that page to replace or append rows and to
 * restore the earlier page on failure. onAttach requires the host activity to implement
 * OnFragmentInteractionListener, and onResume reloads page 1.
 */
package com.mimeza.goalcountdown.goal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastFragment;
import com.minelio.fast.RefreshCount;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.goods.ActivityStudyCenterMy;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.GoalMyListAdapter;
import fast.com.mimeza.mygoal.IUpdatePlan;
import fast.com.mimeza.mygoal.bean.MyGoalListBean;

import retrofit2.Call;
import retrofit2.Response;

public class GoalFragment extends FastFragment {

    /**
     * Set in onAttach and cleared in onDetach, so it is non-null only while the fragment is
     * attached.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Survives view recreation so the layout is inflated, bound and initialised only on the first
     * onCreateView.
     */
    private View rootView;
    @BindView(R.id.recyclerView)
    RecyclerView _recyclerView;
    @BindView(R.id.refreshLayout)
    SmartRefreshLayout _refreshLayout;
    @BindView(R.id.btStart)
    View _btStart;
    /**
     * Holds the current page and the page size used as the request limit; shared by the listeners
     * and the callbacks.
     */
    protected RefreshCount _refreshCount = new RefreshCount(20);
    private GoalMyListAdapter _adapter;

    public GoalFragment() {
    }

    /**
     * Attaches an empty argument Bundle; nothing is passed in.
     */
    public static GoalFragment newInstance() {
        GoalFragment fragment = new GoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.goal_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        // A reused rootView may still sit in its earlier parent; removing it first avoids the
        // exception ViewGroup.addView throws for a child that already has a parent.
        ViewGroup fatherVG = (ViewGroup) rootView.getParent();
        if (null != fatherVG) {
            fatherVG.removeView(rootView);
        }
        return rootView;
    }

    /**
     * Forwards uri to the host while attached; after onDetach mListener is null and the call does
     * nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement the listener makes attaching fail at once with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Sends the stored user id, the requested page and the page size as the limit; page 1 starts
     * the list over and higher pages extend it.
     */
    public void getMyGoalList(int page) {
        showLoading();
        Net.Req.ReqGetMyGoalList req = new Net.Req.ReqGetMyGoalList();
        req.limit = _refreshCount.getPageSize();
        req.page = page;
        req.uid = DataManager.getInstance().getUserInfo().getId();
        // The page shown before this call, restored by onFailed so the next load-more asks for the
        // same page again.
        final int lastPage = _refreshCount.getCurrentPage();
        _refreshCount.setCurrentPage(page);
        final NetManager.CallbackEx<MyGoalListBean> callback = new NetManager.CallbackEx<MyGoalListBean>() {
            @Override
            public void onOk(final Call<MyGoalListBean> call, final Response<MyGoalListBean> response) {
                hideLoading();
                MyGoalListBean bean = response.body();
                // A non-empty first page marks the user visible, stores that page's row count as
                // the goal number and saves the config through the host activity.
                if(1 == _refreshCount.getCurrentPage() && bean.getRet_data() != null && bean.getRet_data().size() > 0){
                    DataManager.getInstance().getUserInfo().setVisiable(true);
                    DataManager.getInstance().getUserInfo().setGoalNumber(bean.getRet_data().size());
                    DataManager.getInstance().saveUserConfig(getMyActivity());
                }
                _refreshCount.loadOver(true, _refreshLayout);
                // Page 1 replaces the rows; any later page is appended.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(bean.getRet_data());
                } else {
                    _adapter.add(bean.getRet_data());
                }
            }

            @Override
            public void onFailed() {
                hideLoading();
                // Failure on page 1 empties the list; every failure reports an unsuccessful load.
                if (1 == _refreshCount.getCurrentPage()) {
                    _adapter.refresh(null);
                }
                _refreshCount.loadOver(false, _refreshLayout);
                // With page 2 shown, a failed request for page 3 restores page 2, so the next
                // load-more retries page 3.
                _refreshCount.setCurrentPage(lastPage);
            }
        };
        // The request object is turned into a map by Net.java2Map; enqueue delivers the reply to
        // callback asynchronously.
        NetManager.getInstance().create(Net.Req.class).getMyGoalList(Net.java2Map(req)).enqueue(callback);
    }

    /**
     * Opens the help screen with type 1, which selects the help list it fetches.
     */
    @OnClick(R.id.btRight)
    void onRight() {
        Intent intent = new Intent(getMyActivity(), GoalHowToUseActivity.class);
        intent.putExtra("type", 1);
        startActivity(intent);
    }

    @OnClick(R.id.btLeft)
    void onLeft() {
        Intent intent = new Intent(getMyActivity(), ActivityStudyCenterMy.class);
        startActivity(intent);
    }

    /**
     * Resets the goal day before entering the cash-goal flow through the host activity.
     */
    @OnClick(R.id.btStart)
    void onClickStart(){
        GoalManager.getInstance().resetGoalDay();
        GoalManager.getInstance().enterCashGoal(getMyActivity());
    }

    /**
     * Runs once, from the first onCreateView, after the views are bound.
     */
    protected void init() {
        _refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(final RefreshLayout refreshLayout) {
                getMyGoalList(1);
            }
        });
        _refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(final RefreshLayout refreshLayout) {
                // Asks for the page after the current one: from page 2 it requests page 3.
                getMyGoalList(_refreshCount.getCurrentPage() + 1);
            }
        });
        LinearLayoutManager layoutManager = new LinearLayoutManager(getMyActivity());
        _recyclerView.setLayoutManager(layoutManager);
        // An update from the adapter reloads the list from page 1.
        _adapter = new GoalMyListAdapter(getMyActivity(), new IUpdatePlan() {
            @Override
            public void update() {
                getMyGoalList(1);
            }
        });
        _recyclerView.setNestedScrollingEnabled(false);
        _recyclerView.setAdapter(_adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        getMyGoalList(1);
    }
}
