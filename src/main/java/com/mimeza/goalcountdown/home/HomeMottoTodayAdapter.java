/*
 * Shows mottos as one flat list. An optional "my submissions" title comes first, followed by the
 * user's own mottos, then an "all submissions" title with every motto, or a single empty-state row
 * when there are none. refresh rebuilds _data and the position lists from a server result, add
 * appends more mottos at the end, and onBindViewHolder fills each row by its view type. Section
 * titles are stored in _data as MyMottoBean objects whose content holds the title text, so each
 * position in _data is one adapter row. Motto rows let the user open the author's profile, share
 * the text, and like a motto, which also sets it as their home motto.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean.RetObjectBean;
import com.mimeza.goalcountdown.bean.MottoListTodayBean.RetObjectBean.MyMottoBean;
import com.mimeza.goalcountdown.bean.RecommendMottoBean;
import com.mimeza.goalcountdown.widget.FastAdapter;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.widget.NameAndFlag;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeMottoTodayAdapter extends FastAdapter {
	/**
	 * Backing list for every row, including title and empty-state placeholders; getItemCount
	 * returns its size.
	 */
	private ArrayList<MyMottoBean> _data = new ArrayList<>();

	/**
	 * Position of the all-submissions title, or of the empty-state row when there are no mottos.
	 * It stays -1 until refresh runs.
	 */
	private int _allNumIndex = -1;
	/**
	 * The title view last bound at _allNumIndex, captured in onBindViewHolder.
	 */
	private TextView _allNum;
	/**
	 * Set to the size of the all-mottos list in refresh, while the title text uses the
	 * allTouGaoNum argument.
	 */
	private int _allTouGaoNum = 0;
	public Context _context;

	public HomeMottoTodayAdapter(Context c) {
		super(c);
		_context = c;
	}

	class HeaderHolder extends RecyclerView.ViewHolder
	{
		public HeaderHolder(@NonNull View itemView) {
			super(itemView);
			content = itemView.findViewById(R.id.content);
			user = itemView.findViewById(R.id.user);
			bg = itemView.findViewById(R.id.bg);
		}
		TextView content ;
		TextView user ;
		ImageView bg ;
	}

	class MyHolder extends RecyclerView.ViewHolder
	{
		public MyHolder(@NonNull View itemView) {
			super(itemView);
			head = itemView.findViewById(R.id.head);
			name = itemView.findViewById(R.id.name);
			content = itemView.findViewById(R.id.content);
			time = itemView.findViewById(R.id.time);
			flag = itemView.findViewById(R.id.flag);
			btUse = itemView.findViewById(R.id.btUse);
			userNum = itemView.findViewById(R.id.userNum);
			btShare = itemView.findViewById(R.id.btShare);
			headNode = itemView.findViewById(R.id.headNode);
		}

		ImageView head ;
		NameAndFlag name ;
		TextView content ;
		TextView time ;
		View flag ;
		ImageView btUse ;
		TextView userNum ;
		View btShare ;
		View headNode;
	}

	class TitleHolder extends RecyclerView.ViewHolder
	{
		public TitleHolder(@NonNull View itemView) {
			super(itemView);
			title = itemView.findViewById(R.id.title);

		}

		TextView title ;
	}

	public void add(List<MyMottoBean> all)
	{
		// New items go after the current last row, so the inserted range starts at the old size.
		// An empty list notifies a range of zero items.
		int end = _data.size();
		_data.addAll(end, all);
		notifyItemRangeInserted(end, all.size());
	}

	public void refresh(RetObjectBean rank, int allTouGaoNum)
	{
		// The three position lists are cleared along with _data so that none of them point at rows
		// from the previous result.
		_data.clear();
		_titleIndex.clear();
		_headIndex.clear();
		_noDataIndex.clear();

		if(rank == null)
		{
			// A null result is handled as an empty one, which leaves only the empty-state row.
			rank = new RetObjectBean();
		}
		if(rank.getMyMotto() != null && rank.getMyMotto().size() > 0)
		{
			// 添加头部栏标
			MyMottoBean title = new MyMottoBean();
			title.setContent(String.format("我的投稿(%d)",rank.getMyMotto().size()));
			_data.add(title);
			_titleIndex.add(_data.size() - 1);

			// 添加头部数据
			_data.addAll(rank.getMyMotto());
		}
		// 添加 全部头部
		if(rank.getAllMotto() != null && rank.getAllMotto().size() > 0)
		{
			MyMottoBean title = new MyMottoBean();
			_allTouGaoNum = rank.getAllMotto().size();
			title.setContent(String.format("全部投稿(%d)", allTouGaoNum));
			_data.add(title);
			// Example: with 2 own mottos and 3 in all, _data becomes [title, m0, m1, title, a0,
			// a1, a2], _titleIndex holds 0 and 3, and _allNumIndex is 3.
			_allNumIndex = _data.size() - 1;
			_titleIndex.add(_allNumIndex);

			// 添加全部数据
			_data.addAll(rank.getAllMotto());
		}
		else
		{
			// With no mottos, an empty bean is added as a placeholder and its position goes into
			// _noDataIndex. After refresh the list therefore always has at least one row.
			MyMottoBean title = new MyMottoBean();
			_data.add(title);
			_allNumIndex = _data.size() - 1;
			_noDataIndex.add(_allNumIndex);
		}
		notifyDataSetChanged();
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Types 0, 2 and 3 get the header, title and empty-state layouts; any other type gets a
		// motto row.
		if(viewType == 0)
		{
			return new HeaderHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_head, parent, false)){};
		}
		else if(2 == viewType)
		{
			return new TitleHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_title, parent, false));
		}
		else if(3 == viewType)
		{
			return new RecyclerView.ViewHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_no_data, parent, false)){};
		}
		else
		{
			return new MyHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_today, parent, false));
		}
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);

		// Positions past the end of _data are left unbound.
		if(position < _data.size())
		{
			final MyMottoBean info = _data.get(position);
			if(2 == viewType)
			{
				TitleHolder title = (TitleHolder) holder;
				title.title.setText(info.getContent());

				// Keeps a handle on the all-submissions title view when that row is bound.
				if(_allNumIndex == position)
				{
					_allNum = title.title;
				}
			}
			else if(3 == viewType)
			{
			}
			else if(1 == viewType) {
				final MyHolder myHolder = (MyHolder) holder;
				myHolder.name.setName(Tool.getOkStr(info.getNickName()));
				myHolder.time.setText(Tool.parseServerTime(info.getCreateTime(), "HH:mm"));
				myHolder.content.setText(info.getContent().trim());
				DataManager.getInstance().refreshHead(_context, myHolder.head, info.getAvator());
				myHolder.headNode.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						GoalManager.showOtherInfo(info.getUid(), _context);
					}
				});
				if(info.isIsTop())
				{
					myHolder.flag.setVisibility(View.VISIBLE);
				}
				else
				{
					myHolder.flag.setVisibility(View.GONE);
				}

				if(info.isIsLike() == true)
				{
					myHolder.btUse.setImageResource(R.drawable.ge_yan_pic_6);
				}
				else
				{
					myHolder.btUse.setImageResource(R.drawable.ge_yan_pic_5);
				}

				myHolder.btShare.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {
						Intent it = new Intent(_context, HomeMottoShareActivity.class);
						it.putExtra("content", info.getContent());
						it.putExtra("user", info.getNickName());
						_context.startActivity(it);
					}
				});

				// A count of zero or less is shown as 1. For example, 4 likes reads "4" and 0
				// likes reads "1".
				if(info.getLikeCount() > 0)
				{
					myHolder.userNum.setText("" + info.getLikeCount());
				}
				else
				{
					myHolder.userNum.setText("1");
				}

				// Captured at bind time. After a successful like the label and the bean take this
				// value plus one, so a rebind shows the new count.
				final int finalLikeCount = info.getLikeCount();
				final TextView finalLike = myHolder.userNum;
				myHolder.btUse.setTag(info);
				myHolder.btUse.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View v) {

						// Guests go to registration. A logged-in user first has the motto set as
						// their home motto through onGetMotto, and only then is the like request
						// sent.
						if(DataManager.getInstance().isLogin() == true)
						{
							RecommendMottoBean.RetObjectBean recommendBean = new RecommendMottoBean.RetObjectBean();
							recommendBean.setContent(info.getContent());
							recommendBean.setNickName((info.getNickName()));
							DataManager.getInstance().getUserInfo().getMottoManger().onGetMotto(recommendBean, false, _context);

							Net.Req.ReqLikeMotto req = new Net.Req.ReqLikeMotto();
							req.id = DataManager.getInstance().getUserInfo().getId();
							req.mid = info.getMid();
							NetManager.getInstance().create(Net.Req.class).likeMotto(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
								@Override
								public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
									CommonRetBean ret = response.body();
									if(ret.isRet_success())
									{
										// Marking the bean as liked means a later rebind picks the
										// liked image. The label is updated right away through the
										// captured view.
										info.setIsLike(true);
										info.setLikeCount(finalLikeCount + 1);
										myHolder.btUse.setImageResource(R.drawable.ge_yan_pic_6);
										finalLike.setText("" + (finalLikeCount + 1));
									}
									Tool.Tip("已设为首页格言", _context);
								}

								@Override
								public void onFailed() {

								}
							});
						}
						else
						{
								DataManager.wantUserToRegist(_context);
						}
					}
				});
			}
			else
				{
				// Any other view type is bound as the header: the content text, plus the nickname
				// with the owner flag, or empty text when Tool.isOkStr rejects the nickname.
				HeaderHolder header = (HeaderHolder) holder;
				header.content.setText(info.getContent());
				if(Tool.isOkStr(info.getNickName()) == true)
				{
					header.user.setText(Tool.addOwnerFlag(Tool.getOkNick(info.getNickName())));
				}
				else
				{
					header.user.setText("");
				}
			}

		}
	}

	@Override
	public int getItemCount() {
		return _data.size();
	}


}
