/*
 * Shows a private conversation between the current user and one peer, whose id, name, picture and
 * tags arrive in the intent. Pages of messages come from ChatToSb into list, get the peer fields
 * copied onto every row, and then either replace the adapter's rows (page 1) or are appended
 * (later pages). Sending runs the text through Tool.baiDuCheckStr, then chat(), which clears the
 * input and reloads page 1 on success. RefreshCount holds the paging state shared by
 * pull-to-refresh, load-more and the load callbacks. Every request is skipped when GoalManager
 * reports the request layer is not ready.
 */
package fast.com.mimeza.mygoal.chat;

import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IGoalReq;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.databinding.NewChatActivityBinding;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

import java.util.ArrayList;
import java.util.List;

public class NewChatActivity extends FastActivity {
    protected  NewChatActivityBinding _binding;
    /**
     * These three belong to each instance and are set from its own intent in initView.
     */
    private int toUid;
    private String Name="";
    private String otherPic="";
    /**
     * Its page size is sent as the limit of every page request, and its current page tells the
     * load callback whether to replace or append.
     */
    private RefreshCount _refreshCount = new RefreshCount(10);
    private NewChatListAdapter chatListAdapter;
    private ChattingBean chattingBean;
    private List<ChattingBean.RetDataBean> mlist = new ArrayList<>();
    /**
     * Peer's tags from the intent; every loaded row gets this same list reference.
     */
    private ArrayList<String> tagList = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding= DataBindingUtil.setContentView(this,R.layout.new_chat_activity);
        Tool.fixHeadBar(_binding.headBar,this);

        // Falls back to 0 when the intent carries no peer id.
        toUid = getIntent().getIntExtra("toUid",0);

        Name = getIntent().getStringExtra("Name");
        otherPic = getIntent().getStringExtra("otherPic");
        // getStringArrayListExtra returns null when the extra is absent, so rows may get a null
        // tag list.
        tagList = getIntent().getStringArrayListExtra("tagList");
        if (Tool.isOkStr(Name)) {
            _binding.btTitle.setText(Name);
        }
        // Tapping the list area hides the soft keyboard.
        _binding.refreshLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTalk(false);

            }
        });

        // Pull-to-refresh reloads page 1, which replaces all shown rows.
        _binding.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                getChatList(1);
            }
        });

        _binding.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the current one. getChatList records it as current
                // once the page has loaded.
                getChatList(_refreshCount.getCurrentPage() + 1);
            }
        });
        // Starts with the keyboard hidden.
        showTalk(false);
        _binding.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The length check uses the untrimmed text, so input of only spaces still reaches
                // checkMsg as an empty string.
                if(_binding.write.getText().toString().length()>0){
                    checkMsg(_binding.write.getText().toString().trim());


                }

            }
        });

        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                NewChatActivity.this.finish();
            }
        });

        // Report button: after the reason dialog returns, sends a report about the peer with type
        // 5 and a fixed reason text, but only if the request layer is ready.
        _binding.btRight.setOnClickListener((view)->{

            Tool.showJbReasonDlg((reason)->{
                if(GoalManager.getInstance().isGoalReqOk()){
                    IGoalReq.ReqReport _report = new IGoalReq.ReqReport();
                    _report.oid = toUid;
                    _report.type = 5;
                    _report.reason = "私聊文字不合规";
                    GoalManager.getInstance().getGoalReq().goalSignReport(this,_report);
                }
            },this);

        });

        // Starts with no rows; the first page fills it.
        chatListAdapter = new NewChatListAdapter(R.layout.item_chat2,null);
        initRecyclerView(_binding.rvInfo,chatListAdapter,RecyclerView.VERTICAL);
        // Initial load of the newest page.
        getChatList(1);

        chatListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                showTalk(false);
            }
        });
    }

    /**
     * Sends only when Tool.baiDuCheckStr reports ok and the input box still holds the checked
     * string, since chat() re-reads the input box.
     */
    public void checkMsg(String string) {



        Tool.baiDuCheckStr(string, this, new Tool.IBaiDuCheck() {
            @Override
            public void OnCheckBack(boolean isOk) {
                if (isOk && string.equals(_binding.write.getText().toString().trim())) {
                    chat();
                }
            }
        });
    }

    /**
     * Plain linear list; setHasFixedSize(false) because rows change with paging.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Loads one page. fromUid is the peer and toUid is this user, the reverse of chat(). The page
     * is recorded as current only when it loads successfully.
     */
    private void getChatList(int currentPage){
        MyInfoHead.Call.ReqChatting req= new MyInfoHead.Call.ReqChatting();
        req.page = currentPage;
        req.limit = _refreshCount.getPageSize();
        req.fromUid =String.valueOf(toUid);
        req.toUid = GoalManager.getInstance().getGoalReq().getMyId();
        if(GoalManager.getInstance().isGoalReqOk()){
            GoalManager.getInstance().getGoalReq().ChatToSb(req, new CallChatToSb() {
                @Override
                public void ChatToSbSuccess(ChattingBean chattingBean) {
                    // Only a successful response moves the current page, so a failed load-more
                    // leaves the page number where it was and a retry asks for the same page
                    // again.
                    if(chattingBean.isRet_success()){
                        _refreshCount.setCurrentPage(currentPage);
                        _refreshCount.setMaxCount(chattingBean.getRet_count(),_binding.refreshLayout);
                        _refreshCount.loadOver(true,_binding.refreshLayout);
                        // Empties the previous page's list before pointing list at the new one;
                        // the adapter already holds its own rows from addData.
                        list.clear();
                         list = chattingBean.getRet_data();
                         // Peer fields go onto every row, including the user's own messages; the
                         // adapter chooses which fields to use by FromUid.
                         for (int i=0;i<list.size();i++){
                             list.get(i).setOtherPic(otherPic);
                             list.get(i).setMlist(tagList);
                             list.get(i).setOtherNick(Name);
                         }
                         // Page 1 replaces the shown rows, any other page appends. For example,
                         // after sending a message page 1 reloads, so the list shows only the
                         // first 10-row page again if the page size is 10.
                         if(1 == _refreshCount.getCurrentPage()){
                             chatListAdapter.getData().clear();
                             chatListAdapter.addData(list);
                         }else{
                             chatListAdapter.addData(list);
                         }
                         chatListAdapter.notifyDataSetChanged();
                    }else{
                        _refreshCount.loadOver(false,_binding.refreshLayout);
                    }
                }

                @Override
                public void ChatToSbFaile() {
                    _refreshCount.loadOver(false,_binding.refreshLayout);
                }
            });
        }
    }

    /**
     * The page most recently received; reassigned on each successful load.
     */
    private List<ChattingBean.RetDataBean> list = new ArrayList<>();

    /**
     * Sends the trimmed input text from this user to the peer, the reverse direction of
     * getChatList. On success it clears the box and reloads page 1 so the new message appears; on
     * failure it shows the server's message in a long toast.
     */
    private void chat(){
        MyInfoHead.Call.ReqChatting req= new MyInfoHead.Call.ReqChatting();
        req.fromUid = GoalManager.getInstance().getGoalReq().getMyId();
        req.toUid =String.valueOf(toUid);
        req.content =_binding.write.getText().toString().trim();
        if(GoalManager.getInstance().isGoalReqOk()){
            GoalManager.getInstance().getGoalReq().Chat(req, new MyInfoHead.CallBack() {
                @Override
                public void CallBack(CommonRetBean1 callBack) {
                    if(callBack.isRet_success()){
                        _binding.write.setText("");
                        getChatList(1);
                    }else{
                        Toast.makeText(NewChatActivity.this, callBack.getRet_msg(), Toast.LENGTH_LONG).show();
                    }

                }
            });
        }
    }

    /**
     * true opens the keyboard on the input box, false hides it.
     */
    public void showTalk(boolean isShow) {
        if (isShow) {
            Tool.showInput(_binding.write, this);
        }else {
            Tool.hideKeyboard(this);
        }
    }

    /**
     * Calls BlackList with isDel set for the peer, always shows the server's message, and closes
     * the screen only when the call succeeds.
     */
    private void delFriend(){
        MyInfoHead.Call.ReqChatting req= new MyInfoHead.Call.ReqChatting();
        req.fromUid = GoalManager.getInstance().getGoalReq().getMyId();
        req.toUid =String.valueOf(toUid);
        req.isDel = true;
        if(GoalManager.getInstance().isGoalReqOk()){
            GoalManager.getInstance().getGoalReq().BlackList(req, new MyInfoHead.CallBack() {
                @Override
                public void CallBack(CommonRetBean1 callBack) {
                    Tool.Tip(callBack.getRet_msg(),NewChatActivity.this);
                    if(callBack.isRet_success()){
                        NewChatActivity.this.finish();
                    }
                }
            });
        }
    }

    @Override
    protected void refresh() {

    }

    /**
     * Callback for ChatToSb: success carries the parsed bean, whose own ret_success still decides
     * whether the page is used; failure carries no detail and ends the loading state.
     */
    public interface CallChatToSb{
        void ChatToSbSuccess(ChattingBean chattingBean);
        void ChatToSbFaile();
    }
}
