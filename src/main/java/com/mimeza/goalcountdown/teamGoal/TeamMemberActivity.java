/*
 * Shows the paged member list of one team, taken from the intent's teamId and optional title, with
 * pull-to-refresh, load-more and a tap-through to a member's profile. initView creates the binding
 * and the adapter and starts the first page fetch. refresh wires listeners onto those objects, so
 * it has to run after initView. getMembers is the single loader: it records the requested page in
 * _refreshCount before the call so the response can tell a reload from an append, and it restores
 * the earlier page if the call fails.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityTeamMemberBinding;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.OtherInfoActivity;

import retrofit2.Call;
import retrofit2.Response;

public class TeamMemberActivity extends FastActivity {


    protected ActivityTeamMemberBinding _binding;
    /**
     * Shared page state: load-more reads the current page from it, and getMembers both moves it
     * and rolls it back.
     */
    protected RefreshCount _refreshCount = new RefreshCount(10);

    private TeamMemberAdapter teamMemberAdapter;

    /**
     * Held per instance, so opening another team's list does not change this one.
     */
    private int teamId ;
    /**
     * Holds only the latest successful response, replaced on each callback.
     */
    private MemberBean memberBean;

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_team_member);

        // A missing extra yields 0, which the check below treats as no team, so no fetch is made.
        teamId = getIntent().getIntExtra("teamId",0);
        String title = getIntent().getStringExtra("title");
        if(Tool.isOkStr(title)){
            _binding.title2.setText(""+title);
        }
        if(teamId > 0){
            getMembers(1);
        }

        // Starts with null data; rows arrive only through addData in getMembers.
        teamMemberAdapter = new TeamMemberAdapter(R.layout.item_member, null);
        initRecyclerView(_binding.recyclerView, teamMemberAdapter, LinearLayoutManager.VERTICAL);
    }

    @Override
    protected void refresh() {
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getMembers(1);
            }
        });
        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the one last recorded; for example, after page 2 it
                // requests page 3.
                getMembers(_refreshCount.getCurrentPage()+1);
            }
        });
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
       teamMemberAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
           @Override
           public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
               if(view.getId() == R.id.bt){
                   Intent intent = new Intent(TeamMemberActivity.this, OtherInfoActivity.class);
                   // the adapter holds all loaded pages, memberBean only the last one
                   intent.putExtra("fid",teamMemberAdapter.getData().get(position).getUid() );
                   startActivity(intent);
               }
           }
       });
    }
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int ori) {
        recyclerView.setHasFixedSize(false);
        // A grid with one span lays rows out as a single column; ori sets the scroll direction.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 1);
        layoutManager.setOrientation(ori);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
    }
    private void getMembers(int page){
        Net.MyGoal.GetTeamMember getTeamMember = new Net.MyGoal.GetTeamMember();
        getTeamMember.page = page;
        getTeamMember.limit = _refreshCount.getPageSize();
        getTeamMember.teamId = teamId;
        // Kept so onFailed can roll back. With page 2 loaded, a failed load-more of page 3 resets
        // the current page to 2, and the next load-more asks for page 3 again.
        final int previousPage = _refreshCount.getCurrentPage();
        // Set before the request so that the page check in onOk sees the page just asked for.
        _refreshCount.setCurrentPage(page);
        NetManager.getInstance().create(Net.MyGoal.class).GetTeamMember(Net.java2Map(getTeamMember)).enqueue(new NetManager.CallbackEx<MemberBean>() {
            @Override
            public void onOk(Call<MemberBean> call, Response<MemberBean> response) {
                memberBean = response.body();
                hideLoading();
                // The total count and loadOver update the refresh layout even when ret_success is
                // false.
                _refreshCount.setMaxCount(memberBean.getRet_count(), _binding.refreshLayout);
                _refreshCount.loadOver(true, _binding.refreshLayout);
                if(memberBean.isRet_success()){
                    // Page 1 means a first load or a pull-to-refresh, so old rows are dropped.
                    // Later pages are appended so that earlier pages stay in the adapter.
                    if(1 == _refreshCount.getCurrentPage()){
                        teamMemberAdapter.getData().clear();
                        teamMemberAdapter.addData(memberBean.getRet_data());
                    }else{
                        teamMemberAdapter.addData(memberBean.getRet_data());
                    }
                    teamMemberAdapter.notifyDataSetChanged();
                }
            }

            @Override
            public void onFailed() {
                // Both finish calls end whichever gesture started the load and mark it as
                // unsuccessful.
                _refreshCount.setCurrentPage(previousPage);
                _binding.refreshLayout.finishRefresh(false);
                _binding.refreshLayout.finishLoadMore(false);
            }
        });
    }

}
