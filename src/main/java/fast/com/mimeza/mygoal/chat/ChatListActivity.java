/*
 * Shows the user's chat conversations in a paged, pull-to-refresh list and lets each row open a
 * conversation or put its sender on a blacklist. getChatList is the single loader: onResume,
 * pull-to-refresh and a successful blacklist call reload page 1, and load-more asks for the next
 * page. _refreshCount2 tracks the current page and rolls it back when a request fails. Tapping a
 * row opens NewChatActivity with the sender's details, a long press only vibrates, and the row's
 * share button shows a popup whose action leads through a confirmation dialog to delFriend.
 */
package fast.com.mimeza.mygoal.chat;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.RefreshCount;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.CommonRetBean1;
import fast.com.mimeza.mygoal.databinding.ChatListActivityBinding;
import fast.com.mimeza.mygoal.widget.MyInfoHead;

import java.util.ArrayList;

public class ChatListActivity extends FastActivity
{

	protected ChatListActivityBinding _binding;
	/**
	 * Shared paging state for every getChatList call. 10 is passed to its constructor, and
	 * getPageSize supplies the request limit.
	 */
	private RefreshCount _refreshCount2 = new RefreshCount(10);
	private ChatInfoListAdapter chatInfoListAdapter;
	private int Count = 0;
	/**
	 * Reused for every row tap. It is cleared before being refilled, so tags from an earlier row
	 * never carry over.
	 */
	private ArrayList<String> list = new ArrayList<>();

	@Override
	protected void initView(Bundle savedInstanceState)
	{
		_binding = DataBindingUtil.setContentView(this , R.layout.chat_list_activity);
		chatInfoListAdapter = new ChatInfoListAdapter(R.layout.item_new_chat_my_msg , null);
		initRecyclerView(_binding.rvInfoDetail2 , chatInfoListAdapter , LinearLayoutManager.VERTICAL);
	}

	/**
	 * A one-column GridLayoutManager with the given orientation lays the rows out like a plain
	 * list.
	 */
	private void initRecyclerView(RecyclerView rv , BaseQuickAdapter adapter , int orientation)
	{
		rv.setHasFixedSize(false);
		GridLayoutManager layoutManager = new GridLayoutManager(this , 1);
		layoutManager.setOrientation(orientation);
		rv.setLayoutManager(layoutManager);
		rv.setAdapter(adapter);
	}

	@Override
	protected void refresh()
	{
		_binding.refreshLayout2.setOnRefreshListener(new OnRefreshListener()
		{
			@Override
			public void onRefresh(RefreshLayout refreshLayout)
			{
				getChatList(1);
			}
		});
		_binding.refreshLayout2.setOnLoadMoreListener(new OnLoadMoreListener()
		{
			@Override
			public void onLoadMore(RefreshLayout refreshLayout)
			{
				// With page 2 shown, for example, load-more requests page 3, and if that fails
				// getChatList restores page 2.
				getChatList(_refreshCount2.getCurrentPage() + 1);
			}
		});
		_binding.btBack.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View view)
			{
				finish();
			}
		});
		chatInfoListAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener()
		{
			@Override
			public void onItemChildClick(BaseQuickAdapter adapter , View view , int position)
			{
				switch (view.getId())
				{
					case R.id.longClick:
						// The tag list gets one gender label, the first when Male is 1 and the
						// second otherwise, then province and grade only when Tool.isOkStr accepts
						// them. A row whose grade fails that check therefore yields at most two
						// tags.
						list.clear();
						if (chatInfoListAdapter.getData().get(position).getMale() == 1)
						{
							list.add("男生");
						}
						else
						{
							list.add("女生");
						}
						if (Tool.isOkStr(chatInfoListAdapter.getData().get(position).getProvince()))
						{
							list.add(chatInfoListAdapter.getData().get(position).getProvince());
						}
						if (Tool.isOkStr(chatInfoListAdapter.getData().get(position).getGrade()))
						{
							list.add(chatInfoListAdapter.getData().get(position).getGrade());
						}
						Intent intent = new Intent(ChatListActivity.this , NewChatActivity.class);
						intent.putExtra("toUid" , chatInfoListAdapter.getData().get(position).getFromUid());
						intent.putExtra("Name" , chatInfoListAdapter.getData().get(position).getNickName());
						intent.putExtra("otherPic" , chatInfoListAdapter.getData().get(position).getAvator());
						intent.putExtra("tagList" , list);
						startActivity(intent);

						break;
					case R.id.btShare:
						delF(view , position);
						break;
					default:
						break;
				}
			}
		});
		chatInfoListAdapter.setOnItemChildLongClickListener(new BaseQuickAdapter.OnItemChildLongClickListener()
		{
			@Override
			public boolean onItemChildLongClick(BaseQuickAdapter adapter , View view , int position)
			{
				switch (view.getId())
				{
					case R.id.longClick:
						Click();
						break;
					default:
						break;
				}
				// Returning true reports the long press as handled.
				return true;
			}
		});
	}

	private void delF(View view , int position)
	{
		// Inflated with a null parent, so the popup's own WRAP_CONTENT size sets its bounds.
		final View view1 = LayoutInflater.from(this).inflate(R.layout.square_pop_dlg2 , null);
		final PopupWindow pop = new PopupWindow(view1 , ViewGroup.LayoutParams.WRAP_CONTENT , ViewGroup.LayoutParams.WRAP_CONTENT , true);
		int[] location = new int[2];
		view.getLocationOnScreen(location);
		pop.setBackgroundDrawable(new ColorDrawable(0));
		// The x offset shifts the popup left by the view width minus the x100 dimension. A
		// 300px-wide button with x100 = 100px gives -200.
		pop.showAsDropDown(view , (int) (-view.getWidth() + getResources().getDimension(R.dimen.x100)) , 0);
		//设置popwindow 外面可触摸的地方
		pop.setOutsideTouchable(true);

		pop.setOnDismissListener(new PopupWindow.OnDismissListener()
		{
			@Override
			public void onDismiss()
			{
			}
		});

		view1.findViewById(R.id.btnShare).setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				// The popup is dismissed before the confirmation dialog opens, so only one of them
				// is on screen.
				pop.dismiss();
				BackDialog(position);
			}
		});
	}

	/**
	 * Sends a chatting request with isDel set through BlackList. The server message is shown
	 * either way, and page 1 is reloaded only on success so the list reflects the change.
	 */
	private void delFriend(String toUid)
	{
		MyInfoHead.Call.ReqChatting reqChatting = new MyInfoHead.Call.ReqChatting();
		reqChatting.fromUid = GoalManager.getInstance().getGoalReq().getMyId();
		reqChatting.toUid = toUid;
		reqChatting.isDel = true;
		if (GoalManager.getInstance().isGoalReqOk())
		{
			GoalManager.getInstance().getGoalReq().BlackList(reqChatting , new MyInfoHead.CallBack()
			{
				@Override
				public void CallBack(CommonRetBean1 commonRetBean)
				{
					Tool.Tip(commonRetBean.getRet_msg() , ChatListActivity.this);
					if (commonRetBean.isRet_success())
					{
						getChatList(1);
					}
				}
			});
		}
	}

	/**
	 * Loads one page of conversations. The new page number is stored before the request so that
	 * the callback's page-1 check sees it. lastPage is kept so a rejected or failed response can
	 * put the old page back.
	 */
	private void getChatList(int page)
	{
		MyInfoHead.Call.ReqChatting reqChatting = new MyInfoHead.Call.ReqChatting();
		reqChatting.page = (page);
		reqChatting.limit = (_refreshCount2.getPageSize());
		reqChatting.uid = (GoalManager.getInstance().getGoalReq().getMyId());
		final int lastPage = _refreshCount2.getCurrentPage();
		_refreshCount2.setCurrentPage(page);
		if (GoalManager.getInstance().isGoalReqOk())
		{
			GoalManager.getInstance().getGoalReq().GetChatList(reqChatting , new CallGetChatList()
			{
				@Override
				public void GetChatListSuccess(ChatListBean chatListBean)
				{
					if (chatListBean.isRet_success())
					{
						_refreshCount2.setMaxCount(chatListBean.getRet_count() , _binding.refreshLayout2);
						_refreshCount2.loadOver(true , _binding.refreshLayout2);
						Count = Integer.parseInt(chatListBean.getRet_ticket());
						// Page 1 replaces the adapter's rows. When that page is empty, it clears
						// them and installs a full-size empty view instead. Any later page is
						// appended.
						if (1 == _refreshCount2.getCurrentPage())
						{
							if(chatListBean.getRet_data().size()>0){
								chatInfoListAdapter.getData().clear();
								chatInfoListAdapter.addData(chatListBean.getRet_data());
							}else {
								chatInfoListAdapter.getData().clear();
								View noDaTaView = getLayoutInflater().inflate(R.layout.item_my_goal_school_no_data , null);
								// -1 is MATCH_PARENT for both width and height, so the empty view
								// fills the list area.
								noDaTaView.setLayoutParams(new ViewGroup.LayoutParams(-1 , -1));
								chatInfoListAdapter.notifyDataSetChanged();
								chatInfoListAdapter.setEmptyView(noDaTaView);
							}
						}
						else
						{
							chatInfoListAdapter.addData(chatListBean.getRet_data());
						}
						chatInfoListAdapter.notifyDataSetChanged();
					}
					else
					{
						_refreshCount2.loadOver(false , _binding.refreshLayout2);
						_refreshCount2.setCurrentPage(lastPage);
					}
				}

				@Override
				public void GetChatListFaile()
				{
					_refreshCount2.loadOver(false , _binding.refreshLayout2);
					_refreshCount2.setCurrentPage(lastPage);
				}
			});
		}
	}

	/**
	 * Vibrates for 50 ms as long-press feedback.
	 */
	private void Click()
	{
		Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
		vibrator.vibrate(50);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		getChatList(1);
	}

	/**
	 * Confirmation before blacklisting. Only the save buttons get listeners, while the timer and
	 * modify callbacks return null. Confirm dismisses the dialog and calls delFriend with the
	 * row's FromUid as a String, and cancel just dismisses it.
	 */
	private void BackDialog(int position)
	{
		CreateTimerDialog dlg = new CreateTimerDialog(ChatListActivity.this);
		dlg.show();
		dlg.setData(false , false , null , 0);
		dlg.setFinishToast("加入黑名单后您将不再收到对方的留言。" , "确定" , "取消");
		dlg.setGray();
		dlg.setOnClick(new CreateTimerDialog.Onclick()
		{
			@Override
			public View.OnClickListener OnModifyOk()
			{
				return null;
			}

			@Override
			public View.OnClickListener OnTimerOk()
			{
				return null;
			}

			@Override
			public View.OnClickListener OnTimerCancel()
			{

				return null;
			}

			@Override
			public View.OnClickListener OnSaveOk()
			{
				return new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dlg.dismiss();
						delFriend(chatInfoListAdapter.getData().get(position).getFromUid() + "");
					}
				};
			}

			@Override
			public View.OnClickListener OnSaveCancel()
			{
				return new View.OnClickListener()
				{
					@Override
					public void onClick(View v)
					{
						dlg.dismiss();
					}
				};
			}
		});
	}

	/**
	 * Callback for GetChatList. GetChatListSuccess receives the parsed response even when
	 * ret_success is false, and the activity handles GetChatListFaile the same way as a rejected
	 * response.
	 */
	public interface CallGetChatList
	{
		void GetChatListSuccess(ChatListBean chatListBean);

		void GetChatListFaile();
	}
}
