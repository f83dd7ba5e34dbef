/*
 * Shows one plan as a card: refresh builds a PlanContentLineItem for each subject of a
 * PlanMainItemBean, and the title styling shows whether the plan counts as done. Every completion
 * change is queued by sendReq and sent one at a time by checkSend, so at most one modify request
 * is in flight; changes come from a line item through onChosed or from the title button. Replies
 * update the plan id, each subject's ids and the matching item's done state, then checkTileDone
 * recomputes the title. _allContent and _mInfo are rebuilt together in refresh and must stay in
 * step with the subjects of _info.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class PlanContentWidget extends RelativeLayout implements PlanContentLineItem.IOnPlanItemStateChanged {
    @BindView(R.id.contentList)
    LinearLayout _contentList;
    @BindView(R.id.title)
    TextView _title;
    @BindView(R.id.repeatFlag)
    ImageView _repeatFlag;
    @BindView(R.id.upNode)
    View _upNode;
    @BindView(R.id.downNode)
    View _downNode;
    @BindView(R.id.levelChose)
    View _titleChosePic;

    /**
     * Line items in display order; checkTileDone scans them to decide whether the whole plan is
     * done.
     */
    private ArrayList<PlanContentLineItem> _allContent = new ArrayList<>();

    /**
     * Maps subject text to its line item, because replies identify lines by text; with duplicate
     * texts the later item replaces the earlier one, so only that one receives reply updates.
     */
    private HashMap<String, PlanContentLineItem> _mInfo = new HashMap<>();
    /**
     * Current title state; set by setPlanDone and flipped by onClickTitle.
     */
    private boolean _bPlanDone = false;
    private PlanMainItemBean _info = new PlanMainItemBean();

    /**
     * True while a modify request is in flight; every response and failure path clears it so the
     * queue keeps draining.
     */
    private boolean _isSending = false;
    /**
     * FIFO of pending changes, so a later toggle of the same line is sent after an earlier one.
     */
    private Queue<PlantItemSendPack> _sendData = new LinkedList<>();

    public PlanContentWidget(Context context) {
        super(context);
        init();
    }

    public PlanContentWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public PlanContentWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    @OnClick(R.id.title)
    void onEdit(){
        DataManager.getInstance().enterModifyPlan(getContext(),_info);
    }

    @OnClick(R.id.btTitle)
    void onClickTitle() {
        // The flipped state is queued for every item, so tapping the title marks all lines done or
        // all undone; the items themselves change only when replies arrive.
        _bPlanDone = !_bPlanDone;
        for(int k=0; k<_allContent.size(); ++k) {
            sendReq(_allContent.get(k).getContent(), _bPlanDone);
        }
        // With no lines there is no reply data to restyle the title, so it is updated locally and
        // stored in _info before the request goes out.
        if (_allContent.size() <= 0) {
            setPlanDone(_bPlanDone);
            _info.setTitleDone(_bPlanDone);
            // plan without items: send a fixed marker content to toggle the plan itself
            sendReq(String.format("4399kkkoooo"), _bPlanDone);
        }
    }

    @OnClick(R.id.btShare)
    void share(){
        int id = _info.getPlanId();
        if(null == _info || id <= 0){
            return;
        }
        DataManager.sharePlan(getContext(),id,_info.getTitle());
    }

    protected void init(){
        // Inflates into this view itself, so the bound ids are found among its own children.
        inflate(getContext(), R.layout.home_plan_item,this);
        ButterKnife.bind(this);

        // Removes any children the layout ships inside the list, so refresh starts from an empty
        // container.
        _contentList.removeAllViews();
    }

    public void refresh(PlanMainItemBean bean, int dragPos){
        if(null == bean){
            return;
        }
        // Kept so later requests read this bean's plan id and date, and replies write ids back
        // into its subjects.
        _info = bean;

        _title.setText(_info.getTitle());
        _contentList.removeAllViews();


        // Both collections are cleared before rebuilding, so no item from a previous bean keeps
        // receiving reply updates.
        _allContent.clear();
        _mInfo.clear();
        for(int k =0; k<bean.getAllSubject().size(); ++k) {
            PlanMainItemBean.Subject one = bean.getAllSubject().get(k);
            PlanContentLineItem item = new PlanContentLineItem(getContext());
            item.setDelegate(this);
            item.setContent(one.getContent());
            item.setLevel(one.getLevel());
            item.setDone(one.isOver());
            item.setId(one.getExtralInfo().getPContId());

            _contentList.addView(item);

            _allContent.add(item);
            _mInfo.put(one.getContent(), item);

        }
        // An empty subject list hides the lower connector and shows a placeholder row instead of
        // items.
        if(bean.getAllSubject() !=null && bean.getAllSubject().size()>0){
            _downNode.setVisibility(VISIBLE);
        }else{
            _downNode.setVisibility(GONE);
            View view = LayoutInflater.from(getContext()).inflate(R.layout.home_plan_item_no_content,null);
            _contentList.addView(view);
        }
        if(bean.isRepeat()){
            _repeatFlag.setVisibility(VISIBLE);
        }else{
            _repeatFlag.setVisibility(GONE);
        }

        // Runs last, after every item's done state is set, so the title matches the new lines.
        checkTileDone();
    }


    @Override
    public void onChosed(boolean chose, String msg) {
        sendReq(msg, chose);
    }

    private void checkTileDone(){
        // Starts true and turns false at the first unchosen item; three items with one unchosen
        // give false.
        boolean b = true;
        for(int k=0; k<_allContent.size(); ++k) {
            if(!_allContent.get(k).getChosed()) {
                b = false;
                break;
            }
        }

        // An empty list would leave b true, so the stored title state is used instead.
        if(_allContent.size() > 0){
            setPlanDone(b);
        }else{
            if(null != _info){
                setPlanDone(_info.isTitleDone());
            }else{
                setPlanDone(false);
            }
        }
    }


    /**
     * Queues instead of sending directly, so rapid taps are serialized.
     */
    public void sendReq(String content, boolean bDone){
        _sendData.add(new PlantItemSendPack(content, bDone));
        checkSend();
    }

    private void checkSend(){

        // Each reply or failure starts the next queued request.
        if(_isSending || _sendData.size() <= 0){
            return;
        }
        _isSending = true;
        PlantItemSendPack item = _sendData.poll();
        Net.Req.ReqModifyPlanContent req = new Net.Req.ReqModifyPlanContent();
        // The line id is looked up by text; text with no matching subject sends id 0.
        req.id = getIdByTitle(item._title);
        req.uid =  DataManager.getInstance().getUserInfo().getId();
        req.complete = item._done;
        req.pid = _info.getPlanId();
        // isall is sent with the same value as complete.
        req.isall = item._done;
        req.plandate = _info.getPlanDate();
        NetManager.getInstance().create(Net.Req.class).modifyPlanContent(Net.java2Map(req)).enqueue(new Callback<PlanDoneBean>() {
            @Override
            public void onResponse(Call<PlanDoneBean> call, Response<PlanDoneBean> response) {
                PlanDoneBean bean = response.body();
                // A missing body still clears the flag and moves on to the next queued request.
                if(null == bean){
                    _isSending = false;
                    checkSend();
                    return;
                }
                if(bean.isRet_success()){
                    // The ticket may carry a new plan id; only a positive value replaces the
                    // stored one, so the fallback -1 or a 0 leaves it unchanged.
                    int id = Tool.getInt(bean.getRet_ticket().toString(), -1);
                    if(id > 0){
                        _info.setPlanId(id);
                    }
                }else{
                    Tool.Tip(bean.getRet_msg(), getContext());
                }
                if(bean.isRet_success() && null != bean.getRet_data() && bean.getRet_data().size()>0) {
                    for(PlanDoneBean.RetDataBean one :bean.getRet_data() ){
                        refreshInfo(one.getData(), one.getId(), one.getPlanId(), one.isComplete());
                    }
                }
                // The flag is cleared before checkSend so the next queued request can start; the
                // title is recomputed after this reply's data has been applied.
                _isSending = false;
                checkSend();
                checkTileDone();
            }

            @Override
            public void onFailure(Call<PlanDoneBean> call, Throwable t) {
                _isSending = false;
                checkSend();
            }
        });

    }

    /**
     * Writes server ids into every subject whose text matches, so getIdByTitle returns them for
     * later requests, then sets the matching item's done state.
     */
    private void refreshInfo(String content, int contId, int id, boolean chose){
        if(null != _info){
            for(PlanMainItemBean.Subject one :_info.getAllSubject()){
                if(one.getContent().equals(content)){
                    one.getExtralInfo().setPContId(contId);
                    one.getExtralInfo().setId(id);
                }
            }
            if(null != _mInfo && _mInfo.containsKey(content)){
                _mInfo.get(content).setDone(chose);
            }
        }
    }

    /**
     * Returns the content id of the last subject whose text matches, or 0 when none does.
     */
    private int getIdByTitle(String content){
        int id = 0;
        if(null != _info){
            for(PlanMainItemBean.Subject one :_info.getAllSubject()){
                if(one.getContent().equals(content)){
                    id = one.getExtralInfo().getPContId();
                }
            }
        }
        return id;
    }

    private void setPlanDone(boolean done){
        _bPlanDone = done;
        // Strike-through is added with OR and removed with AND of its complement, leaving other
        // paint flags untouched; the colour is white in both states.
        if(_bPlanDone){
            _title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            _title.setPaintFlags(_title.getPaintFlags()| Paint.STRIKE_THRU_TEXT_FLAG);
            _titleChosePic.setVisibility(VISIBLE);

            _upNode.setBackgroundResource(R.drawable.plan_title_1);
        }else{
            _title.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            _title.setPaintFlags(_title.getPaintFlags() & (~Paint.STRIKE_THRU_TEXT_FLAG));
            _titleChosePic.setVisibility(GONE);
            _upNode.setBackgroundResource(R.drawable.plan_title_2);
        }
    }

    /**
     * One queued change: the line text that identifies it and the done state to send.
     */
    public class PlantItemSendPack{
        public String _title = "";
        public boolean _done = false;

        public PlantItemSendPack(String msg, boolean done){
            _title = msg;
            _done = done;

        }
    }
}
