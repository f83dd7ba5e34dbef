/*
 * Feeds a RecyclerView with countdown beans, showing a live day, hour, minute and second countdown
 * for each future end time and the days elapsed for past ones. Both add and refresh scan the
 * incoming beans, collect the titles of newly expired ones into stringList, track announced ids in
 * isShowedTip, save that list through DataManager and pop one dialog naming them. Each bound row
 * starts a CountDownTimer that is also kept in _countDownMap by bean id, so the host can cancel or
 * restart them together. An empty refresh leaves one placeholder item that opens the add screen
 * when tapped.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.CreateTimerDialog;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CountDownBean;
import com.mimeza.goalcountdown.widget.FastAdapter;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.List;

public class HomeAdapter extends FastAdapter {
	/**
	 * Backing list; an adapter position is an index into it.
	 */
	private ArrayList<CountDownBean> _info = new ArrayList<>();

	//记录每个item的定时器
	private SparseArray<CountDownTimer> _countDownMap = new SparseArray<>();

	/**
	 * Quoted titles of beans found expired during the current add or refresh; cleared at the start
	 * of each.
	 */
	private List<String> stringList = new ArrayList<>();
	/**
	 * Ids of expired beans already announced, so each expiry is reported once; an id leaves the
	 * list when its bean again has time left, for example after its end time is moved forward.
	 */
	private List<Integer> isShowedTip = new ArrayList<>();


	public HomeAdapter(Context context) {
		super(context);
		this._context = context;
	}

	/**
	 * Appends info after the current items and announces only the inserted range, e.g. 3 existing
	 * plus 2 new calls notifyItemRangeInserted(3, 2). Unlike refresh, it keeps the in-memory
	 * isShowedTip instead of reloading the saved one.
	 */
	public void add(ArrayList<CountDownBean> info) {
		stringList.clear();
		for (int i = 0; i < info.size(); i++) {
			long testTime = info.get(i).getEndTime() - System.currentTimeMillis();
				// Whole seconds left, truncated toward zero, so anything under one second either
				// side of the end, e.g. -500 ms, yields 0 and counts as expired.
				int secondLeft = (int) (testTime / 1000);
				if (secondLeft<=0){
					if (!isShowedTip.contains(info.get(i).getId())){
						stringList.add("“"+info.get(i).getTitle()+"”");
						isShowedTip.add(info.get(i).getId());
					}
				}else{
					if (isShowedTip.contains(info.get(i).getId())){
						for (int j = 0; j < isShowedTip.size(); j++) {
							if (isShowedTip.get(j)==info.get(i).getId()){
								isShowedTip.remove(j);
							}
						}
					}
				}
		}
		DataManager.getInstance().getUserInfo().setIsShowedTip(isShowedTip);
		DataManager.getInstance().saveUserConfig(_context);
		showTip();

		if (info!= null) {
			int start = _info.size();
			_info.addAll(start, info);
			notifyItemRangeInserted(start, info.size());
		}
	}

	/**
	 * Replaces all items with info. isShowedTip is first reloaded from the saved user info, so ids
	 * announced in an earlier session are not announced again.
	 */
	public void refresh(ArrayList<CountDownBean> info) {
		stringList.clear();
		isShowedTip = DataManager.getInstance().getUserInfo().getIsShowedTip();
		for (int i = 0; i < info.size(); i++) {
			long testTime = info.get(i).getEndTime() - System.currentTimeMillis();
			int secondLeft = (int) (testTime / 1000);
			if (secondLeft<=0){
				if (!isShowedTip.contains(info.get(i).getId())){
					stringList.add("“"+info.get(i).getTitle()+"”");
					isShowedTip.add(info.get(i).getId());
				}
			}else{
				if (isShowedTip.contains(info.get(i).getId())){
					for (int j = 0; j < isShowedTip.size(); j++) {
						if (isShowedTip.get(j)==info.get(i).getId()){
							isShowedTip.remove(j);
						}
					}
				}
			}
		}

		DataManager.getInstance().getUserInfo().setIsShowedTip(isShowedTip);
		DataManager.getInstance().saveUserConfig(_context);
		showTip();
		resetState();
		// The timer map is emptied here; rows rebound after notifyDataSetChanged put their new
		// timers back into it.
		if (info != null) {
			_countDownMap.clear();
			_info.clear();
			_info.addAll(info);
			notifyDataSetChanged();
		}
		// With no beans, a single blank CountDownBean is inserted and index 0 is recorded in
		// _noDataIndex, so the list shows one placeholder row.
		if (info == null || (info != null && info.size() <= 0)) {
			_info.clear();
			_info.add(new CountDownBean());
			_noDataIndex.add(0);
			notifyDataSetChanged();
		}
	}


	/**
	 * Joins stringList with the enumeration mark, e.g. [“A”, “B”] gives “A”、“B”, and shows it in a
	 * one-button dialog whose button only dismisses it. Nothing is shown when the list is empty.
	 */
	private void showTip() {
		String stringTip="";
		if (stringList.size()>0){
			stringTip = stringList.get(0);
			for (int i = 1; i < stringList.size(); i++) {
				stringTip = stringTip+ "、" +stringList.get(i);
			}
		}else{
			return;
		}
		CreateTimerDialog createTimerDialog = new CreateTimerDialog(_context);
		createTimerDialog.show();
		createTimerDialog.setData(false,true,null,0);
		createTimerDialog.setOneBtnTip("您的倒计时"+stringTip+"已到达时间，可点击倒计时名称进行修改/删除。");
		createTimerDialog.setGray();
		createTimerDialog.setTipOnClick(new CreateTimerDialog.TipOnClick() {
			@Override
			public View.OnClickListener OneBtn() {
				return new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						createTimerDialog.dismiss();
					}
				};
			}
		});
	}

	/**
	 * Cancels every timer in _countDownMap, reaching entries through keyAt because the map is
	 * keyed by bean id, not by position.
	 */
	public void cancelAllTimers() {
		if (_countDownMap == null) {
			return;
		}
		int length = _countDownMap.size();
		for (int i = 0; i < length; i++) {
			CountDownTimer countDownTimer = _countDownMap.get(_countDownMap.keyAt(i));
			if (countDownTimer != null) {
				countDownTimer.cancel();
			}
		}
	}

	/**
	 * CountDownTimer.start restarts each timer from its full original duration; the shown time
	 * stays correct because onTick recomputes it from the wall clock.
	 */
	public void startAllTimers() {
		if (_countDownMap == null) {
			return;
		}
		int length = _countDownMap.size();
		for (int i = 0; i < length; i++) {
			CountDownTimer countDownTimer = _countDownMap.get(_countDownMap.keyAt(i));
			if (countDownTimer != null) {
				countDownTimer.start();
			}
		}
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// View type 3 gets the no-data layout; every other type gets a countdown row.
		if (viewType == 3) {
			return new HomeAdapter.HolderItemNoData(LayoutInflater.from(_context).inflate(R.layout.home_item_nodata, parent, false));

		}
		return new HomeAdapter.HolderItem(LayoutInflater.from(_context).inflate(R.layout.home_item, parent, false));
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
		int type = getItemViewType(position);
		if (type == 3) {
			// Tapping the placeholder opens the add screen with no bean extra, while the edit
			// button below passes the bean as JSON under "info".
			View _rlHomeItemNodata = holder.itemView;
			_rlHomeItemNodata.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent intent = new Intent(_context, HomeAddCountDownActivity.class);
					_context.startActivity(intent);
				}
			});
		} else {
			final CountDownBean info = _info.get(position);
			if (info != null) {
				HolderItem holderItem = (HolderItem) holder;
				holderItem.content.setText(info.getTitle());
				holderItem._btEditCountDown.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						Intent intent = new Intent(_context, HomeAddCountDownActivity.class);
						intent.putExtra("info", new Gson().toJson(info));
						Log.i("asdasad",""+info.getEndTime());
						_context.startActivity(intent);
					}
				});
				// A recycled holder may still carry the timer of the bean it showed before;
				// cancelling it stops that timer from overwriting this row's text.
				if (holderItem.countDownTimer != null) {
					holderItem.countDownTimer.cancel();
				}
				long testTime = info.getEndTime() - System.currentTimeMillis();

				int secondLeft = (int) (testTime / 1000);
				if (secondLeft > 0) {
					// The timer lasts 80 seconds past the end time and ticks each second. onTick
					// ignores millisUntilFinished, recomputes from the bean's end time and clamps
					// at 0; e.g. 90061 s left shows 1 day, 01 h, 01 min, 01 s.
					holderItem.countDownTimer = new CountDownTimer(testTime + 80000L, 1000L) {
						@Override
						public void onTick(long millisUntilFinished) {
							int endTime = (int) ((info.getEndTime() - System.currentTimeMillis()) / 1000);
							if (endTime < 0) {
								endTime = 0;
							}
							int day = endTime / 86400;
							int hour = (endTime % 86400) / 3600;
							int min = (endTime % 3600) / 60;
							int sec = endTime % 60;
							holderItem.time.setText(String.format("%d天%02d小时%02d分%02d秒", day, hour, min,sec));
						}

						@Override
						public void onFinish() {
							Log.d("onFinish", "onFinish");
						}
					};
					holderItem.countDownTimer.start();
					// Keyed by bean id, so rebinding the same bean replaces its map entry with the
					// new timer.
					_countDownMap.put(info.getId(), holderItem.countDownTimer);
				} else {
					// Past end times show whole days elapsed, e.g. secondLeft -200000 gives 200000
					// / 86400 = 2.
					int day = Math.abs(secondLeft) / 86400;
					holderItem.time.setText("已过"+day+"天");
				}
				int color = Color.BLACK;
				// The user's configured text color applies only when logged in.
				if (DataManager.getInstance().isLogin()) {
					color = DataManager.getInstance().getUserInfo().getCountDownManger().getTextColor();
				}
				// A stored color of -1 is replaced by black, the color used when not logged in. Any
				// other value is applied as is.
				if (color == -1)
					color = Color.BLACK;
				holderItem.content.setTextColor(color);
				holderItem.time.setTextColor(color);
			}
		}
	}

	@Override
	public void onViewRecycled(@NonNull RecyclerView.ViewHolder holder) {
		super.onViewRecycled(holder);
	}

	@Override
	public int getItemCount() {
		return _info.size();
	}

	class HolderItem extends RecyclerView.ViewHolder {
		@BindView(R.id.content)
		TextView content;
		@BindView(R.id.time)
		TextView time;
		@BindView(R.id.btEditCountDown)
		View _btEditCountDown;
		/**
		 * Timer now driving this row's time text, kept so a later bind can cancel it.
		 */
		public CountDownTimer countDownTimer;

		public HolderItem(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

	class HolderItemNoData extends RecyclerView.ViewHolder {
		@BindView(R.id.rlHomeItemNodata)
		View _rlHomeItemNodata;
		public CountDownTimer countDownTimer;

		public HolderItemNoData(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}

}
