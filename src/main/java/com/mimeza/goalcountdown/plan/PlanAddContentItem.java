/*
 * A list row for one plan entry: it inflates its own layout, binds its four child views, and keeps
 * the entry's level, minutes, today amount, finished flag and extra bean. Typing shows the time
 * label when Tool.isOkStr accepts the text, hides it otherwise, and notifies the optional
 * delegate. Tapping the time label opens a PlanTimeDialog whose chosen value replaces the minutes
 * and the label text. Focus swaps the level icon between level_3 and level_4 without changing the
 * stored level.
 */
package com.mimeza.goalcountdown.plan;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.newPlan.PlanTimeDialog;

/**
 * 描述： 添加计划描述
 */
public class PlanAddContentItem extends RelativeLayout {
    //组件
    @BindView(R.id.level)
    ImageView level;
    @BindView(R.id.line)
    View line;
    @BindView(R.id.todo)
    TextView todo;
    @BindView(R.id.planContent)
    EditText planContent;

    //数据成员
    //用来表示需要做的事情的时间量 默认值设置为30分钟
    private int minute = 30;
    //表示今天需要做多久 默认值为0
    private int todayTodo = 0;
    //优先级的级别
    private int _iLevel = 4;
    /**
     * May stay null, and then edits notify no one.
     */
    protected IClickCall _delegate=null;
    private boolean isOver = false;  //用来判断这个对象是否是已经结束的计划
    /**
     * Starts as a fresh bean, so getExtralInfo returns non-null unless setExtralInfo was given
     * null.
     */
    private PlanMyBean.RetDataBean extralInfo = new PlanMyBean.RetDataBean();

    /**
     * Only stored and returned here; this class never reads it.
     */
    private boolean isAddNextItem = false;

    //方法
    public PlanAddContentItem(Context context) {
        super(context);
        init();
    }

    public PlanAddContentItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PlanAddContentItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public int getTodayTodo() {
        return todayTodo;
    }

    public void setTodayTodo(int todayTodo) {
        this.todayTodo = todayTodo;
    }

    public IClickCall getDelegate() {
        return _delegate;
    }

    public void setDelegate(IClickCall delegate) {
        this._delegate = delegate;
    }

    /**
     * Inflating with this as the parent attaches the layout's children to the row.
     * ButterKnife.bind must come after it, because the ids do not exist before.
     */
    protected void init(){
        inflate(getContext(),R.layout.plan_add_content_item,this);
        ButterKnife.bind(this);

        planContent.setOnFocusChangeListener(new OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Only the icon changes on focus; _iLevel keeps its value, so getLevel is
                // unaffected.
                if( hasFocus ){
                    level.setImageResource(R.drawable.level_3);
                }else{
                    level.setImageResource(R.drawable.level_4);
                }
            }
        });

        planContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if( Tool.isOkStr( s.toString() ) ){
                    todo.setVisibility(VISIBLE);
                }else{
                    todo.setVisibility(GONE);
                }

                // Runs after every edit, including edits made through addString.
                if( _delegate != null ){
                    _delegate.OnEidtChange();
                }
            }
        });

        todo.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback is set after show, but it fires only on a later user confirmation,
                // so the order is harmless.
                PlanTimeDialog dlg = new PlanTimeDialog( getContext() );
                dlg.show();
                dlg.setCallSure(new PlanTimeDialog.CallSure() {
                    @Override
                    public void timeSure(int timeSure) {
                        // Keeps minute and the label text in step, for example 45 gives minute 45
                        // and the label "45分钟".
                        minute = timeSure;
                        todo.setText(timeSure + "分钟");
                    }
                });
            }
        });
    }

    /**
     * Tags the edit box with this row, makes it focusable in both modes, then asks for focus.
     */
    public void setFocusa(){
        planContent.setTag( this );
        planContent.setFocusable(true);
        planContent.setFocusableInTouchMode(true);
        planContent.requestFocus();
    }

    /**
     * Only 1, 2 and 3 keep their value; any other input, such as 0 or 7, is stored as 4 and shows
     * level_4.
     */
    public void setLevel(int iLevel ){
        this._iLevel = iLevel;
        switch ( iLevel ){
            case 1:
                level.setImageResource(R.drawable.level_1);
                break;
            case 2:
                level.setImageResource(R.drawable.level_2);
                break;
            case 3:
                level.setImageResource(R.drawable.level_3);
                break;
            default:
                _iLevel = 4;
                level.setImageResource(R.drawable.level_4);
                break;
        }
    }

    public void setLineVisi( boolean show ){
        if( show ){
            line.setVisibility(VISIBLE);
        }else{
            line.setVisibility(GONE);
        }
    }

    public int getLevel(){
        return _iLevel;
    }

    /**
     * The raw text goes through Tool.getOkStr before it is returned.
     */
    public String getPlanContent(){
        return Tool.getOkStr( planContent.getText().toString() );
    }
    public EditText getPlanContentEdit(){
        return planContent;
    }
    public int getMinute() {
        return minute;
    }

    public void setMinute(int minute) {
        this.minute = minute;
        // Updates the label the same way the dialog callback does.
        this.todo.setText(minute + "分钟");
    }

    /**
     * Appends to the current text, so "ab" plus "c" gives "abc", and writes the result back
     * through Tool.setEditText.
     */
    public void addString( String con ){
        String s = planContent.getText().toString();
        s = s + con;
        Tool.setEditText(planContent,s);
    }

    public boolean isOver() {
        return isOver;
    }

    public void setOver(boolean over) {
        isOver = over;
    }

    public PlanMyBean.RetDataBean getExtralInfo() {
        return extralInfo;
    }

    public void setExtralInfo(PlanMyBean.RetDataBean extralInfo) {
        this.extralInfo = extralInfo;
    }

    public boolean isAddNextItem() {
        return isAddNextItem;
    }

    public void setAddNextItem(boolean addNextItem) {
        isAddNextItem = addNextItem;
    }

    /**
     * Lets the row's owner react each time the content text changes.
     */
    public interface IClickCall{
        void OnEidtChange();
    }
}
