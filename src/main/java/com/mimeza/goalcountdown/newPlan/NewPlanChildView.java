/*
 * A row view for one plan item. In init it fills a title, a progress bar and a count label from a
 * subject, and it shows either a done or a not-done style. Tapping the check area does not change
 * the row. Instead it reports the opposite of the current state, with the title, id and position,
 * to the delegate, and the owner must call setDone to show the new state.
 */
package com.mimeza.goalcountdown.newPlan;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewPlanChildViewBinding;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

public class NewPlanChildView extends LinearLayout {

    /**
     * Drives the check icon, title colour and strike-through; change it through setDone so that
     * the style is redrawn.
     */
    private boolean isDone = false;

    private PlanMainItemBean _info;
    private IOnPlanItemStateChanged _delegate = null;
    private int id = 0;

    private int position = 0;

    private int pid = 0;

    private String planDate = "";

    protected NewPlanChildViewBinding _binding;

    private View view;

    private Context context;

    public NewPlanChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        initView();
    }

    public NewPlanChildView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        initView();
    }

    public NewPlanChildView(Context context, PlanMainItemBean info) {
        super(context);
        this.context = context;
        _info = info;
        initView();
    }

    /**
     * Returns the private field rather than the framework view id, so it reads 0 until init or
     * setId sets it.
     */
    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public IOnPlanItemStateChanged getDelegate() {
        return _delegate;
    }

    public void setDelegate(IOnPlanItemStateChanged delegate) {
        _delegate = delegate;
    }

    public int getPid() {
        return pid;
    }

    public void setPid(int pid) {
        this.pid = pid;
    }

    private void initView()
    {
        LayoutInflater inflate = LayoutInflater.from(this.context);
        _binding = (NewPlanChildViewBinding) DataBindingUtil.inflate(inflate, R.layout.new_plan_child_view, this, true);

        _binding.childSelect.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // With no delegate set, taps are ignored.
                if (_delegate != null)
                {
                    // Sends the requested state, !isDone, without storing it; isDone changes only
                    // when setDone or init runs.
                    _delegate.onChosed(!isDone, _binding.title.getText().toString(), id, position);
                }
            }
        });
    }

    /**
     * When subjectInfo is non-null, its getExtralInfo must also be non-null. With a null subject
     * only pid, position and planDate are stored, and the row keeps its previous text and
     * progress.
     */
    public void init(PlanMainItemBean.Subject subjectInfo, int position,int pid,String planDate)
    {
        this.pid = pid;
        this.position = position;
        this.planDate = planDate;
        if (subjectInfo != null) {
            this.id = subjectInfo.getExtralInfo().getPContId();
            this._binding.title.setText(subjectInfo.getContent());
            this._binding.timeProgressPic.setMax(subjectInfo.getExtralInfo().getTodo());
            this._binding.timeProgressPic.setProgress(subjectInfo.getExtralInfo().getTodayTodo());
            this._binding.timeProgressTv.setText(subjectInfo.getExtralInfo().getTodayTodo()+"/"+subjectInfo.getExtralInfo().getTodo()+"分钟");
            this.isDone = subjectInfo.isOver();
            refreshTextColor();
        }
    }

    private void refreshTextColor()
    {
        if (isDone) {
            _binding.cb.setBackgroundResource(R.drawable.new_plan_child_select);
            _binding.title.setTextColor(context.getResources().getColor(R.color.planGray));
            // OR-ing the strike flag in, and masking it out below, leaves the other paint flags
            // intact, so repeated calls give the same result.
            _binding.title.setPaintFlags(_binding.title.getPaintFlags()
                    | Paint.STRIKE_THRU_TEXT_FLAG);
        } else {
            _binding.cb.setBackgroundResource(R.drawable.new_plan_child_un);
            _binding.title.setTextColor(context.getResources().getColor(R.color.bk));
            _binding.title.setPaintFlags(_binding.title.getPaintFlags()
                    & ~Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public boolean isDone() {
        return isDone;
    }

    public void setDone(boolean done) {
        isDone = done;
        refreshTextColor();
    }

    /**
     * Returns the title as shown and also writes it to the info log on each call.
     */
    public String getContent()
    {
        Log.i("dASDADSADSA",_binding.title.getText().toString());
        return _binding.title.getText().toString();
    }

    public  interface  IOnPlanItemStateChanged
    {
        public void onChosed(boolean isChosed, String title, int id, int position);
    }


}
