/*
 * Lets a logged-in user type a motto of up to 50 characters and send it to the server as a
 * submission. A tap on submit passes login, double-click and text checks in onViewClicked before
 * submit builds the request from the current user's id and the text, then enqueues it. The
 * _isSubmiting flag is shared between the click path and the network callbacks, so only one
 * request is in flight at a time. A text watcher keeps the remaining-character label in step with
 * the input, and a successful submission closes the screen and posts an event.
 */
package com.mimeza.goalcountdown.home;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.MessageEvent;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class HomeMottoSubmitActivity extends FastActivity {

	
	@BindView(R.id.leftNum)
	TextView _leftNum;
	@BindView(R.id.content)
	EditText _content;
	/**
	 * Set before a request is enqueued and cleared on every callback outcome (no body, any parsed
	 * reply, network failure); while it is true, further submit calls return at once.
	 */
	private boolean _isSubmiting =false;


	protected void submit(String s) {
		if(_isSubmiting == true)
		{
			return;
		}
		_isSubmiting = true;
		Net.Req.ReqWriteMotto req = new Net.Req.ReqWriteMotto();
		req.id = DataManager.getInstance().getUserInfo().getId();
		req.content = s;
		NetManager.getInstance().create(Net.Req.class).writeMotto(Net.java2Map(req)).enqueue(new Callback<CommonRetBean>() {
			@Override
			public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
				CommonRetBean ret = response.body();
				// A response with no parsed body clears the flag and shows nothing, so the user
				// can tap submit again.
				if (ret == null)
				{
					_isSubmiting = false;
					return;
				}
				// The server message is shown for both success and failure replies; only a
				// successful reply opens the confirmation dialog.
				Tool.Tip(ret.getRet_msg(), HomeMottoSubmitActivity.this);
				_isSubmiting = false;
				if(ret.isRet_success())
				{
					Tool.createCommonDlgOneButton(HomeMottoSubmitActivity.this, "投稿成功！", "确定", new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							// The dialog is read from the clicked button's tag. The keyboard is
							// hidden before finish, and the posted event lets other screens react
							// to the new submission.
							AlertDialog dlg = (AlertDialog) v.getTag();
							dlg.dismiss();
							Tool.hideKeyboard(HomeMottoSubmitActivity.this);
							finish();
							EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgSubmitGeYanOk, null));
						}
					});
				}
			}

			@Override
			public void onFailure(Call<CommonRetBean> call, Throwable t) {
				_isSubmiting = false;
				Tool.Tip("网络异常，投稿失败", HomeMottoSubmitActivity.this);
			}
		});
	}

	@OnClick({R.id.btClose, R.id.btSubmit})
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.btClose:
				finish();
				break;
			case R.id.btSubmit:
				// Guests are sent to registration instead of submitting.
				if(DataManager.getInstance().isLogin() == true)
				{
					if (Tool.isFastDoubleClick() == true)
					{
						return;
					}

					String s = _content.getText().toString();
					// Only text accepted by Tool.isOkStr is sent; anything else makes the tap do
					// nothing.
					if (Tool.isOkStr(s) == true)
					{
						submit(s);
					}
				}
				else
				{
					DataManager.wantUserToRegist(this);
				}
				break;
		}
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.home_motto_submit_activity);
		// Binds _content, _leftNum and both buttons. refresh and refresheLeftNum read these
		// fields, so the bind has to happen first.
		ButterKnife.bind(this);
	}

	@Override
	protected void refresh() {
		_content.addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {

			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {

			}

			@Override
			public void afterTextChanged(Editable s) {
				refresheLeftNum();
			}
		});
		// Runs once now so the label is right for any text already in the field before the first
		// edit.
		refresheLeftNum();
	}

	private void refresheLeftNum()
	{
		// Example: 12 characters leaves 38, shown in gray. With more than 50, the red
		// over-limit message appears, because the gray branch needs a remainder of zero or more.
		int iAllowLen = 50;
		String s = _content.getText().toString();
		int i = iAllowLen - s.length();
		if (i >= 0)
		{
			_leftNum.setText("" + i);
			_leftNum.setTextColor(ContextCompat.getColor(this, R.color.gray));
		}
		else
		{
			_leftNum.setText(String.format("字数超出限制（最多%d字）", iAllowLen));
			_leftNum.setTextColor(ContextCompat.getColor(this, R.color.red));
		}
	}
}
