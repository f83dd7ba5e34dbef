package com.minelio.fast;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextWatcher;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Two-panel dialog: the timer editor (llShowTimer) and the tip panel (llShowTip). setData picks
 * which one shows. Every setter uses view fields that are assigned in onCreate, so call them only
 * after show() or create().
 */
public class CreateTimerDialog extends Dialog
{
	public CreateTimerDialog(Context context)
	{
		super(context, R.style.MyDialog);
		this.context = context;  
	}
	
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_set_timer);
		setCanceledOnTouchOutside(true);
		initView();//初始化
	}

	LinearLayout llShowTip;
	TextView tixingIcon;
	LinearLayout llTiXing;
	TextView close;

	LinearLayout llShowTimer;
	LinearLayout llTimeTwoBtn;
	LinearLayout tipTwoBtn;
	TextView modifyTimeBtn;
	TextView timerCancelBtn;
	TextView timerOkBtn;
	TextView saveCancelBtn;
	TextView saveOneOkBtn;
	TextView saveOkBtn;
	EditText etContent;
	EditText etTime;
	TextView tvShow;
	private void initView()
	{
		llShowTip = findViewById(R.id.llShowTip);
		tixingIcon = findViewById(R.id.tixingIcon);
		llTiXing = findViewById(R.id.llTiXing);
		close = findViewById(R.id.close);

		llShowTimer = findViewById(R.id.llShowTimer);
		llTimeTwoBtn = findViewById(R.id.llTimeTwoBtn);
        tipTwoBtn = findViewById(R.id.tipTwoBtn);
		modifyTimeBtn = findViewById(R.id.modifyTimeBtn);
		timerCancelBtn = findViewById(R.id.timerCancelBtn);
		timerOkBtn = findViewById(R.id.timerOkBtn);
		saveCancelBtn = findViewById(R.id.saveCancelBtn);
        saveOneOkBtn = findViewById(R.id.saveOneOkBtn);
		saveOkBtn = findViewById(R.id.saveOkBtn);
		etContent = findViewById(R.id.etContent);
		etTime = findViewById(R.id.etTime);
		tvShow = findViewById(R.id.tvShow);

		close.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dismiss();
			}
		});
	}

    /**
     * Widens the window to full width on every call. With timer and data, the fields are filled
     * and the modify button replaces the two-button row. With timer but no data, the fields keep
     * their current text.
     */
    public void setData(boolean timer, boolean data, String content, int time)
	{
		WindowManager.LayoutParams windowParams = getWindow().getAttributes();
		windowParams.width = WindowManager.LayoutParams.MATCH_PARENT;
		getWindow().setAttributes(windowParams);

		if(timer)
		{
			llShowTip.setVisibility(View.GONE);
			llShowTimer.setVisibility(View.VISIBLE);

			if(data)
			{
				llTimeTwoBtn.setVisibility(View.GONE);
				modifyTimeBtn.setVisibility(View.VISIBLE);

				etContent.setText(content);
				// The int is turned into text, e.g. 30 becomes "30".
				etTime.setText(time + "");
			}
			else
			{
				llTimeTwoBtn.setVisibility(View.VISIBLE);
				modifyTimeBtn.setVisibility(View.GONE);
			}
		}
		else
		{
			llShowTip.setVisibility(View.VISIBLE);
			llShowTimer.setVisibility(View.GONE);
		}
	}

	public interface Onclick
	{
		View.OnClickListener OnModifyOk();
		View.OnClickListener OnTimerCancel();
		View.OnClickListener OnTimerOk();
		View.OnClickListener OnSaveCancel();
		View.OnClickListener OnSaveOk();
	}

	Onclick onclick;

	/**
	 * Each factory method is called once and its listener is bound at once. The onclick field is
	 * not assigned here. saveOneOkBtn is bound only through setTipOnClick.
	 */
	public void setOnClick(Onclick onclick)
	{
		modifyTimeBtn.setOnClickListener(onclick.OnModifyOk());
		timerCancelBtn.setOnClickListener(onclick.OnTimerCancel());
		timerOkBtn.setOnClickListener(onclick.OnTimerOk());
		saveCancelBtn.setOnClickListener(onclick.OnSaveCancel());
		saveOkBtn.setOnClickListener(onclick.OnSaveOk());
	}

    public interface TipOnClick
    {
        View.OnClickListener OneBtn();
    }

    TipOnClick tipOnClick;
    public void setTipOnClick(TipOnClick tipOnClick)
    {
        this.tipOnClick = tipOnClick;
        saveOneOkBtn.setOnClickListener(tipOnClick.OneBtn());
    }

	public interface GetValue
	{
		TextWatcher GetTime();
		TextWatcher GetContent();
	}

	GetValue getValue;

	String et1 = "";
	String et2 = "";
	String str = "";
	/**
	 * addTextChangedListener adds to the watchers already there, so calling this twice fires each
	 * watcher twice.
	 */
	public void setGetValue(GetValue getValue)
	{
		this.getValue = getValue;
		etContent.addTextChangedListener(getValue.GetContent());
		etTime.addTextChangedListener(getValue.GetTime());
	}

	public void clearText()
	{
		etContent.setText(null);
		etTime.setText(null);
	}

	/**
	 * A value that Tool.isOkStr rejects leaves its field unchanged.
	 */
	public void setEtString(String content, String time)
	{
		if(Tool.isOkStr(content))
		{
			etContent.setText(content);
		}
		if(Tool.isOkStr(time))
		{
			etTime.setText(time);
		}

		// A time of "0" shows an empty time field instead of 0.
		if("0".equals(time))
		{
			etTime.setText("");
		}
	}

	/**
	 * Each text replaces the layout text only when Tool.isOkStr accepts it.
	 */
	public void setFinishToast(String content, String okBtn, String cancelBtn)
	{
		if(Tool.isOkStr(content))
		{
			tvShow.setText(content);
		}
		if(Tool.isOkStr(okBtn))
		{
			saveOkBtn.setText(okBtn);
		}
		if(Tool.isOkStr(cancelBtn))
		{
			saveCancelBtn.setText(cancelBtn);
		}
	}

    /**
     * Swaps the two-button row for the single button.
     */
    public void setOneBtnTip(String content)
    {
        saveOneOkBtn.setVisibility(View.VISIBLE);
        tipTwoBtn.setVisibility(View.GONE);

        if(Tool.isOkStr(content))
        {
            tvShow.setText(content);
        }
    }

    private Context context;
	public void setV()
	{
		close.setVisibility(View.VISIBLE);
	}

	private boolean isTiXin = true;
	/**
	 * isTiXin starts true, so the first tap reports false. Each tap flips the state, swaps the
	 * icon background and passes the new state to hideDialog if one is set.
	 */
	public void setTiXin()
	{
		llTiXing.setVisibility(View.VISIBLE);
		llTiXing.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				isTiXin = !isTiXin;
				if(isTiXin)
				{
					tixingIcon.setBackgroundResource(R.drawable.level_bg);
				}
				else
				{
					tixingIcon.setBackgroundResource(R.drawable.plan_finish_bg);
				}

				if(hideDialog != null)
				{
					hideDialog.hideOn(isTiXin);
				}
			}
		});
	}

	private HideDialog hideDialog;

	public HideDialog getHideDialog() {
		return hideDialog;
	}

	public void setHideDialog(HideDialog hideDialog) {
		this.hideDialog = hideDialog;
	}

	public interface HideDialog
	{
		void hideOn(boolean on);
	}

	public void setGray()
	{

	}
}
