/*
 * A list row for one plan item, showing a priority icon, a text, and a mark plus strike-through
 * styling when the item is done. Clicking the row does not change its own state: it passes the
 * opposite of the current done flag and the text to a delegate, and the look changes only when
 * setDone is called. The row keeps its own integer in place of the View id through the getId and
 * setId overrides.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mimeza.goalcountdown.R;

public class PlanContentLineItem extends RelativeLayout{

    @OnClick(R.id.btContent)
    public void onViewClicked() {
        if(this._delegate!= null){
            this._delegate.onChosed(!this._bDone, content.getText().toString());
        }
    }

    public interface IOnPlanItemStateChanged{
        void onChosed(boolean isDone, String contents);
    }

    @BindView(R.id.level)
    ImageView level;
    @BindView(R.id.levelChose)
    ImageView levelChose;
    @BindView(R.id.content)
    TextView content;

    public PlanContentLineItem(Context context) {
        super(context);
        init();
    }

    public PlanContentLineItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanContentLineItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * getId returns this field instead of the id View itself stores, so callers see whatever setId
     * last put here, starting at 0.
     */
    public int _id = 0;

    @Override
    public int getId() {
        return _id;
    }

    @Override
    public void setId(int id) {
        this._id = id;
    }

    private IOnPlanItemStateChanged _delegate= null;

    public IOnPlanItemStateChanged getDelegate() {
        return _delegate;
    }

    public void setDelegate(IOnPlanItemStateChanged delegate) {
        this._delegate = delegate;
    }

    protected void init(){
        LayoutInflater.from(getContext()).inflate(R.layout.home_plan_item_line,this);
        ButterKnife.bind(this);

        // Field initialisers run right after the superclass constructor and before init, so _bDone
        // is already false here and the row starts in the not-done style.
        setDone(_bDone);
    }

    private boolean _bDone = false;
    public void setDone(boolean isDone){
        _bDone = isDone;
        if(!isDone){
            levelChose.setVisibility(View.GONE);
            content.setTextColor(ContextCompat.getColor(getContext(), R.color.gray));
            // Clearing only the strike-through bit keeps any other paint flags the text already
            // has; the done branch sets the same bit with an OR.
            content.setPaintFlags(content.getPaintFlags() & (~ Paint.STRIKE_THRU_TEXT_FLAG));
        }else{
            levelChose.setVisibility(View.VISIBLE);
            content.setTextColor(ContextCompat.getColor(getContext(), R.color.lightGray));
            content.setPaintFlags(content.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        }
    }

    public boolean getChosed(){
        return _bDone;
    }

    private int _iLevel = 4;
    public void setLevel(int level) {
        _iLevel = level;
        switch (level){
            case 1:{
                this.level.setImageResource(R.drawable.level_1);
            }break;
            case 2:{
                this.level.setImageResource(R.drawable.level_2);
            }break;
            case 3:{
                this.level.setImageResource(R.drawable.level_3);
            }break;
            // Any level other than 1, 2 or 3 is stored as 4, so setLevel(7) and setLevel(0) both
            // make getLevel return 4.
            default:{
                _iLevel = 4;
                this.level.setImageResource(R.drawable.level_4);
            }break;
        }
    }

    public int getLevel(){
        return this._iLevel;
    }

    public void setContent(String contents){
        this.content.setText(contents);
    }

    public String getContent(){
        return this.content.getText().toString();
    }
}
