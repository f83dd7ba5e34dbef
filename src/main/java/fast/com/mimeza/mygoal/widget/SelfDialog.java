/*
 * Shows an editing dialog with a text field and a confirm button. onCreate sets the layout.
 * initView then finds the views and raises the soft keyboard on the field, initData applies preset
 * text, and initEvent wires the button. The confirm button only calls the listener from
 * setYesOnclickListener; the caller reads the edited text with getMessageStr and decides when to
 * dismiss.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import fast.com.mimeza.mygoal.R;

public class SelfDialog extends Dialog {

    private onNoOnclickListener noOnclickListener;
    private onYesOnclickListener yesOnclickListener;
    private TextView yes;
    private String messageStr;
    private String yesStr;
    private EditText fix_goal_content;

    public void setYesOnclickListener(onYesOnclickListener yesOnclickListener) {
        this.yesOnclickListener = yesOnclickListener;
    }

    public SelfDialog(Context context) {

        super(context, R.style.MyDialog);

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_fix_content);

        setCanceledOnTouchOutside(true);//外部点击取消

        // Order matters: initData and initEvent use the views that initView looks up.
        initView();
        initData();
        initEvent();
    }

    private void initEvent() {
        //确定按钮
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is not dismissed here; that is left to the listener.
                if (yesOnclickListener != null) {
                    yesOnclickListener.onYesClick();
                }
            }
        });
    }

    private void initData() {
        // Applied only when non-null; otherwise the layout's own text stays.
        if (messageStr != null) {
            fix_goal_content.setText(messageStr);
        }
        // 如果设置按钮的文字
        if (yesStr != null) {
            yes.setText(yesStr);
        }
    }

    private void initView(){
        yes = (TextView)findViewById(R.id.btnSureFix);
        fix_goal_content = (EditText)findViewById(R.id.fix_goal_content);
        fix_goal_content.findFocus();
        showKeyboard(fix_goal_content);
    }

    /**
     * 自定义选择结果回掉
     */
    public interface onYesOnclickListener{
        public void onYesClick();
    }

    /**
     * 自定义选择结果回掉
     */
    public interface onNoOnclickListener{
        public void onNoClick();
    }

    /**
     * fix_goal_content is assigned only in onCreate, so call this after the dialog is shown. The
     * cursor goes after the last character, e.g. a 5-character message gets selection 5.
     */
    public void setMessage(String message){
        fix_goal_content.setText(message);
        fix_goal_content.setSelection(message.length());
    }

    public String getMessageStr(){
        // Reads the field's current text, including user edits.
        return fix_goal_content.getText().toString();
    }

    /**
     * 弹出输入法
     *
     * @param editText
     */
    public void showKeyboard(EditText editText) {
        // Focus must be enabled and requested before showSoftInput, which opens the keyboard only
        // for a focused view.
        if (editText != null) {
            //设置可获得焦点
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            //请求获得焦点
            editText.requestFocus();
            //调用系统输入法
            InputMethodManager inputManager = (InputMethodManager) editText
                    .getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            inputManager.showSoftInput(editText, 0);
        }
    }

}
