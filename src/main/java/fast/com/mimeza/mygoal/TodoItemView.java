package fast.com.mimeza.mygoal;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.fast.Tool;

public class TodoItemView extends LinearLayout {

	private TextView tvComtent;
	private TextView tvTodo;
	private ImageView ivTodo;

	View.OnClickListener timerCall;
	ToDoCall toDoCall;
	private LinearLayout llClick;
	boolean isS = false;
	Context context;

	public TodoItemView(Context context, AttributeSet attrs) {
		super( context, attrs);
		this.context = context;
		init();
	}


	public TodoItemView(Context context) {
		super( context );
		this.context = context;
		init();
	}

	public TodoItemView(Context context, AttributeSet attrs, int defStyleAttr) {
		super( context, attrs, defStyleAttr );
		this.context = context;
		init();
	}

	protected void init(){

		View.inflate(getContext(), R.layout.plan_item, this );
		
		tvComtent =  findViewById(R.id.tvComtent);
        tvTodo =  findViewById(R.id.tvTodo);
        ivTodo =  findViewById(R.id.ivTodo);
        llClick =  findViewById(R.id.llClick);


		// Applies the not-done style straight after inflation, because isS starts as false.
		setState();

        llClick.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                isS =! isS;
				setState();
				toDoCall.clickCall( isS );
            }
        });

	}

	public void setToDoCall(ToDoCall toDoCall) {
		this.toDoCall = toDoCall;
	}

	public interface ToDoCall{
		void clickCall(boolean isSusse);
	}

	public void setTimerCall(View.OnClickListener onClickListener){
	   this.timerCall = onClickListener;
		tvTodo.setOnClickListener( timerCall );
	}

	/**
	 * In the done state the tvTodo button is made unclickable and the text is struck through; the
	 * not-done state reverses both.
	 */
	private void setState( ) {
		if (isS){
			tvTodo.setBackgroundResource(R.drawable.todo_tv_bg);
			tvTodo.setClickable(false);
			ivTodo.setBackgroundResource(R.drawable.todo_checked);
			// OR-ing in the flag adds strike-through and keeps every other paint flag.
			tvComtent.setPaintFlags(tvComtent.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);    //中间线
			tvComtent.setTextColor( context.getResources().getColor(R.color.bl) );
		}else {
			tvTodo.setClickable(true);
			tvTodo.setBackgroundResource(R.drawable.todo_tv_bg1);
			ivTodo.setBackgroundResource(R.drawable.todo_ubchecked);
			tvComtent.setPaintFlags(tvComtent.getPaintFlags() &~ Paint.STRIKE_THRU_TEXT_FLAG);    //去掉中间线
			tvComtent.setTextColor( context.getResources().getColor(R.color.bk) );
		}

	}


    /**
     * Runs only when Tool.isOkStr accepts the bean's toString.
     */
    public void setData(PlanTodoBean dataBean){
		if (Tool.isOkStr( dataBean.toString() )){
			isS = dataBean.isSuccess();
			setState();
			tvComtent.setText( dataBean.getTvContent() );
		}
		
	}
	
	

}
