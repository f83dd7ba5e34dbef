/*
 * Shows one sign-in record's details and its comments in a paged list, and lets the user post a
 * comment or a reply. refresh() wires the listeners, reads sid and aid from the intent, builds the
 * adapter and requests page 1. Results come back through onSignContent and onGoalTalk, from the
 * request object held by GoalManager. Paging state lives in _refreshCount, and _lastPage keeps the
 * previous page so a failed load can roll back. setTalkToId sets the reply target _rcid, which
 * decides the type of the next posted comment.
 */
package fast.com.mimeza.mygoal;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.bean.GoalSignContentBean;
import fast.com.mimeza.mygoal.databinding.GoalSignContentActivityBinding;

/*
* 目标打卡内容详情
* */
public class GoalSignContentActivity extends FastActivity implements IGoalSignContent {
    private GoalSignContentActivityBinding _bind;
    /**
     * Record id from the "sid" intent extra, or -1 when it is absent; it is sent with both page
     * requests and posted comments.
     */
    private int _sid;
    private int _aid;
    /**
     * Id of the comment being replied to; 0, the initial value, means a comment on the record
     * itself.
     */
    private int _rcid;
    private GoalSignContentAdapter _adapter;
    /**
     * info.limit for every page request comes from this object's getPageSize().
     */
    RefreshCount _refreshCount=new RefreshCount(10);
    /**
     * Page that was current before the latest request, restored in onSignContent when that request
     * fails.
     */
    private int _lastPage=1;


    @Override
    protected void initView(Bundle inState) {
        _bind= DataBindingUtil.setContentView(this,R.layout.goal_sign_content_activity);
    }

    /**
     * Whether the input box is expanded to its parent's full height; the bigBt click flips it.
     */
    private boolean _isBig=false;
    @Override
    protected void refresh() {
        Tool.fixHeadBar(_bind.headBar,this);
        _bind.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _bind.send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Nothing is sent unless the text passes Tool.isOkStr and the request handler is
                // ready; otherwise the click does nothing.
                if(Tool.isOkStr(_bind.write.getText().toString())) {
                    if(GoalManager.getInstance().isGoalReqOk())
                    {
                        IGoalReq.ReqGoalTalk talk=new IGoalReq.ReqGoalTalk();
                        talk.aid=_aid;
                        talk.sid=_sid;
                        talk.rcid=_rcid;
                        // type 1 is a reply to comment _rcid; type 0 is used when _rcid is 0, as
                        // after page 1 loads, or negative.
                        if(_rcid>0)
                        {
                            talk.type=1;
                        }
                        else
                        {
                            talk.type=0;
                        }
                        talk.context=_bind.write.getText().toString();
                        // This activity is the callback, so the outcome arrives in onGoalTalk.
                        GoalManager.getInstance().getGoalReq().onSengGoalTalk(GoalSignContentActivity.this,talk,GoalSignContentActivity.this);

                    }
                }
            }
        });
        _bind.write.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if(!hasFocus)
                {
                    Tool.hideKeyboard(GoalSignContentActivity.this);
                }
            }
        });
        _bind.addTalk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTalk(true);
            }
        });
        _bind.closeTalkBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTalk(false);
            }
        });
        _bind.bigBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches set the same margins and differ only in height and icon: expanded
                // goes back to wrap-content with talk_bt_2, otherwise it fills the parent with
                // talk_bt_1.
                if(_isBig)
                {
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                    relativeParams.leftMargin=(int)getResources().getDimension(R.dimen.x20);
                    relativeParams.rightMargin=(int)getResources().getDimension(R.dimen.x20);
                    relativeParams.topMargin=(int)getResources().getDimension(R.dimen.y10);
                    relativeParams.bottomMargin=(int)getResources().getDimension(R.dimen.y20);
                    _bind.write.setLayoutParams(relativeParams);
                    _bind.big.setImageResource(R.drawable.talk_bt_2);
                }
                else
                {
                    RelativeLayout.LayoutParams relativeParams = new RelativeLayout.LayoutParams(
                            RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
                    relativeParams.leftMargin=(int)getResources().getDimension(R.dimen.x20);
                    relativeParams.rightMargin=(int)getResources().getDimension(R.dimen.x20);
                    relativeParams.topMargin=(int)getResources().getDimension(R.dimen.y10);
                    relativeParams.bottomMargin=(int)getResources().getDimension(R.dimen.y20);
                    _bind.write.setLayoutParams(relativeParams);
                    _bind.big.setImageResource(R.drawable.talk_bt_1);
                }
                _isBig=!_isBig;
            }
        });
        // The reply prompt stays empty until page 1 loads and setTalkToId fills it.
        _bind.toUser.setText("");
        // A missing extra gives -1, and requests are still sent with that value.
        _sid=getIntent().getIntExtra("sid",-1);
        _aid=getIntent().getIntExtra("aid",-1);


        _bind.refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                sendGetSignDetailInfo(1);
            }
        });
        _bind.refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Asks for the page after the current one, e.g. current 2 requests 3;
                // sendGetSignDetailInfo moves the current page before any response.
                sendGetSignDetailInfo(_refreshCount.getCurrentPage()+1);
            }
        });

        LinearLayoutManager manager= new LinearLayoutManager(this);
        _bind.recyclerView.setLayoutManager(manager);
        _bind.recyclerView.setNestedScrollingEnabled(false);
        _adapter=new GoalSignContentAdapter(this);
        // Gives the adapter a reference back to this activity.
        _adapter._fatherNode=this;
        _bind.recyclerView.setAdapter(_adapter);

        // Loads page 1, then starts with the talk panel hidden and the add button visible.
        sendGetSignDetailInfo(1);
        showTalk(false);
    }

    private void sendGetSignDetailInfo(int page)
    {
        // When the handler isn't ready, nothing is sent and the paging state is left unchanged.
        if(GoalManager.getInstance().isGoalReqOk()) {
            IGoalReq.ReqGoalSignInfo info = new IGoalReq.ReqGoalSignInfo();
            info.sid = _sid;
            info.limit=_refreshCount.getPageSize();
            info.page=page;
            // Example: with page 2 loaded, load-more saves 2 and sets 3; if that fails, 2 is
            // restored and the next load-more asks for 3 again.
            _lastPage=_refreshCount.getCurrentPage();
            _refreshCount.setCurrentPage(page);
            GoalManager.getInstance().getGoalReq().onSendGetGoalSignContent(this, info, this);
        }
    }

    /**
     * With isKeepText true it also opens the talk panel and shows the keyboard. fromUid is
     * appended directly after the nickname in the prompt, and focus moves to the input box if it
     * doesn't already have it.
     */
    public void setTalkToId(int rcid,String nickName,String fromUid,boolean isKeepText)
    {
        if(isKeepText)
        {
            showTalk(true);
            Tool.showInput(_bind.write,this);
        }
        _rcid=rcid;
        _bind.toUser.setText("@"+ Tool.getOkNick(nickName)+fromUid+"\n评论、鼓励目标后将有机会获得更多的挑战金！");
        _bind.replyPeople.setText("回复"+Tool.getOkNick(nickName)+"：");
        _bind.write.setHint("回复"+Tool.getOkNick(nickName)+"：");
        if(!_bind.write.isFocused())
        {
            _bind.write.requestFocus();
        }
    }
    @Override
    public void onSignContent(GoalSignContentBean bean,boolean isSuccess) {
        if(null!=bean&&null!=bean.getRet_data()&&bean.getRet_data().size()>0)
        {
            // On page 1 the first RetDataBean replaces the adapter content, and the reply target
            // resets to that record's author with rcid 0. The max count is the comment count plus
            // one, e.g. 25 comments gives 26.
            if(1==_refreshCount.getCurrentPage())
            {
                GoalSignContentBean.RetDataBean ret_data=bean.getRet_data().get(0);
                setTalkToId(0,ret_data.getNickName(),"",false);
                _adapter.reresh(bean.getRet_data().get(0));
                _refreshCount.setMaxCount(ret_data.getCommentNum()+1,_bind.refreshLayout);
            }
            else
            {
                // Later pages append only the comment list of the first RetDataBean, and load-more
                // is enabled only while haveMore() is true.
                GoalSignContentBean.RetDataBean ret_data=bean.getRet_data().get(0);
                _bind.refreshLayout.setEnableLoadMore(_refreshCount.haveMore());
                _adapter.add(ret_data.getCommemt(),_refreshCount.haveMore());
            }
        }

        // Success is handled apart from the data, so an empty body on success still ends loading
        // with true; on failure the page is restored to _lastPage.
        if(!isSuccess){
            _refreshCount.loadOver(false,_bind.refreshLayout);
            _refreshCount.setCurrentPage(_lastPage);
        }else {
            _refreshCount.loadOver(true,_bind.refreshLayout);
        }
    }

    @Override
    public void onGoalTalk(boolean isOk) {
        // On failure nothing changes, so the typed text and the open panel are kept for a retry.
        if(isOk)
        {
            // After a successful post, this reloads from page 1.
            sendGetSignDetailInfo(1);
            _bind.write.setText("");
            showTalk(false);
        }
    }
    /**
     * When isKeepText is true the talk panel is shown and the add button hidden; otherwise the
     * panel is hidden, the add button shown and the keyboard hidden.
     */
    protected void showTalk(boolean isKeepText)
    {
        // The add button and the talk panel are always shown opposite to each other.
        _bind.addTalk.setVisibility(isKeepText?View.GONE:View.VISIBLE);
        _bind.talkNode.setVisibility(isKeepText?View.VISIBLE:View.GONE);
        if(!isKeepText)
        {
            Tool.hideKeyboard(this);
        }
    }
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // On ACTION_DOWN the keyboard is hidden when the touch falls outside the focused EditText,
        // and the event is still dispatched normally.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
            return super.dispatchTouchEvent(ev);
        }
        // 必不可少，否则所有的组件都不会有TouchEvent了
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        // Events that the window's views don't consume fall through to the activity's
        // onTouchEvent.
        return onTouchEvent(ev);
    }

    /**
     * Returns true only when the focused view is an EditText and the touch lies outside its bounds
     * from getLocationInWindow. The comparisons are strict, so for a box at left 20 with width
     * 300, x of 20 or 320 counts as outside.
     */
    public boolean isShouldHideInput(View v, MotionEvent event) {
        if (v != null && (v instanceof EditText)) {
            int[] leftTop = { 0, 0 };
            //获取输入框当前的location位置
            v.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();
            if (event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom) {
                // 点击的是输入框区域，保留点击EditText的事件
                return false;
            } else {
                return true;
            }
        }
        return false;
    }

}
