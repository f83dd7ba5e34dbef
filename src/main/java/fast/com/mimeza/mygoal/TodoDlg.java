/*
 * Shows a dialog announcing points gained. Every constructor runs init, which inflates the bound
 * layout, makes the close button dismiss the dialog, blocks dismissal by outside touches and
 * clears the window background. refresh(point) fills in both text views.
 */
package fast.com.mimeza.mygoal;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import fast.com.mimeza.mygoal.databinding.TodoDlgBinding;

import java.util.Locale;

public class TodoDlg extends Dialog {

	protected TodoDlgBinding _bind;
	public TodoDlg(@NonNull Context context, int themeResId) {
		super(context, themeResId);
		this.init();
	}

	public TodoDlg(@NonNull Context context) {
		super(context);
		this.init();
	}

	protected TodoDlg(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
		this.init();
	}

	protected void init(){
		this._bind = DataBindingUtil.inflate(LayoutInflater.from(this.getContext()),R.layout.todo_dlg,null,false);
		this._bind.btClose.setOnClickListener(v -> this.dismiss());
		this.setContentView(this._bind.getRoot());
		this.setCanceledOnTouchOutside(false);
		Window window =this.getWindow();
		if(window!=null){
			// A ColorDrawable built with no color is fully transparent, so only the layout's own
			// shapes are drawn.
			window.setBackgroundDrawable(new ColorDrawable());
		}
	}


	public void refresh(int point){
		// With point 5, this reads "+5" followed by the point string resource; the default locale
		// decides the digits.
		this._bind.addPoint.setText(String.format(Locale.getDefault(),"+%d%s",point,this.getContext().getResources().getString(R.string.point)));
		// The number is wrapped in a white font tag, so it shows in white once Html.fromHtml
		// renders it.
		String data_text = String.format(Locale.getDefault(),"恭喜您获得<font color='#ffffff'>%d</font>%s",point,this.getContext().getResources().getString(R.string.point));
		this._bind.gainPoint.setText(Html.fromHtml(data_text));
	}
}
