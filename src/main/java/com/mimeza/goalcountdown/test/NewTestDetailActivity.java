/*
 * Shows one paid or free test: initView reads the test id, free flag and category from the
 * launching Intent, then getData fetches the test's details and switches the screen between the
 * free layout and the paid layout. The paid layout shows either a price and buy button or a start
 * button, depending on purchase and VIP state. Buying goes through PayActivity and comes back in
 * onActivityResult, which then calls getOrderId to create an order. For a free test, getOrderId
 * opens the test in WebActivity; otherwise it reloads the details. Like/unlike and a
 * recommendation list run beside this flow, and all of them share testDetailLocalBean, which stays
 * null until the first successful load.
 */
package com.mimeza.goalcountdown.test;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.TestNetManager;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.NewTestDetailActivityBinding;
import com.mimeza.goalcountdown.my.BuyVipActivity;
import com.mimeza.goalcountdown.my.PayActivity;
import com.mimeza.goalcountdown.utils.MD5;
import com.mimeza.goalcountdown.widget.WebActivity;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Method;
import java.net.URLDecoder;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class NewTestDetailActivity extends FastActivity {
    protected  NewTestDetailActivityBinding _binding;
	@Override
	protected void refresh() {
		
	}

	/**
	 * Test id from the Intent; 0 means none was passed, and then neither initView nor onResume
	 * loads details.
	 */
	private int Tid;
	private String Category;
	private NewTestChildAdapter newTestChildAdapter;
	@Override
	protected void initView(Bundle savedInstanceState) {
		_binding=DataBindingUtil.setContentView(this,R.layout.new_test_detail_activity);
		Tool.fixHeadBar(_binding.headBar,this);

		_binding.btBack.setOnClickListener(v -> finish());

		// The adapter starts with no data; getCommendData fills it once the recommendation list
		// arrives.
		newTestChildAdapter=new NewTestChildAdapter(R.layout.item_child_test,null);
		initRecyclerView(_binding.rvRecommend,newTestChildAdapter,RecyclerView.VERTICAL);
		_binding.btTest.setOnClickListener(v -> {

			// Details may not have loaded yet, so the tap is ignored rather than reading a null
			// bean.
			if(testDetailLocalBean==null){
				return;
			}
			if (DataManager.getInstance().isLogin()){
				// The signature is the upper-case MD5 hex of "testTitleId=<id>&" plus a fixed
				// suffix, and it is sent with the id in the query string passed to WebActivity.
				String sign=MD5.getMessageDigest(("testTitleId="+testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId()+"&YOUR_SIGN_SALT").getBytes()).toUpperCase();

				Intent intent=new Intent(NewTestDetailActivity.this, WebActivity.class);
				intent.putExtra("title",testDetailLocalBean.getRet_object().getTitle().getTitle());
				intent.putExtra("isPost",1);
				intent.putExtra("TestType",testDetailLocalBean.getRet_object().getTestDetail().getTestType());
				// The order id comes from the loaded details here, while getOrderId uses the id
				// the server returned for a new order.
				intent.putExtra("url",  "testTitleId="+testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId()+"&" +
						"hide=1&sign="+sign+"&hideDesc=1&source="+ Tool.getAppName()+
						"&uid="+DataManager.getInstance().getUserInfo().getId()+"&orderId="+testDetailLocalBean.getRet_object().getOrderId());

				startActivity(intent);
			}else {
				DataManager.wantUserToRegist(this);
			}
		});
		newTestChildAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
			@Override
			public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

				 // Tapping a recommendation opens a new detail screen for that item and closes
				 // this one, so the back stack does not grow with each hop.
				 Intent intent=new Intent(NewTestDetailActivity.this,NewTestDetailActivity.class);
				intent.putExtra("Tid",newTestChildAdapter.getData().get(position).getTestTitleId());
				intent.putExtra("isFree",newTestChildAdapter.getData().get(position).isFree());
				intent.putExtra("Category",newTestChildAdapter.getData().get(position).getCategory());
				 startActivity(intent);
				 finish();
			}
		});

		_binding.btTestFree.setOnClickListener(v -> {
			if(testDetailLocalBean==null){
				return;
			}
			if (DataManager.getInstance().isLogin()){

				// For a free test getOrderId creates the order and opens the test itself; this
				// button never opens WebActivity directly.
				getOrderId();
			}else {
				DataManager.wantUserToRegist(this);
			}
		});
		_binding.buyVip.setOnClickListener(v -> {
			Intent intent=new Intent(NewTestDetailActivity.this, BuyVipActivity.class);
			startActivity(intent);
		});
		_binding.btnBuy.setOnClickListener(v -> {
			if (DataManager.getInstance().isLogin()){
				buy();
			}else {
				DataManager.wantUserToRegist(this);
			}
		});

		// isLike picks the request: 0 adds the like and 1 removes it.
		_binding.llLike.setOnClickListener(v->{
			if (DataManager.getInstance().isLogin()){
				if (!isLike){
					likeThis(0);
				}else {
					likeThis(1);
				}
			}else {
				DataManager.wantUserToRegist(this);
			}
		});

		// The Intent extras are also copied into Cons fields so they outlive this screen instance.
		Tid=getIntent().getIntExtra("Tid",0);
		if (0!=Tid){
			Cons.Tid=Tid;
			getData();
		}

		isFree=getIntent().getBooleanExtra("isFree",false);
		 Cons.isFree=isFree;
		Category=getIntent().getStringExtra("Category");
		Cons.Category=Category;
		// Recommendations are requested only when a category was passed; without one the list
		// stays empty.
		if (Tool.isOkStr(Category)){
			getCommendData();
		}
	}

	/**
	 * Asks for tests recommended for this category and id, and replaces the list contents only
	 * when the response reports success.
	 */
	private void getCommendData() {
		Net.Test.GetRecommendList getRecommendList=new Net.Test.GetRecommendList();
		getRecommendList.category=Category;
		getRecommendList.testTitleId=Tid;
		TestNetManager.getInstance().create(Net.Test.class).GetRecommendList(Net.java2Map(getRecommendList)).enqueue(new TestNetManager.CallbackEx<TestChildBean>() {
			@Override
			public void onOk(Call<TestChildBean> call, Response<TestChildBean> response) {
				TestChildBean testChildBean=response.body();
				if (testChildBean.isRet_success()){
					newTestChildAdapter.getData().clear();
					newTestChildAdapter.addData(testChildBean.getRet_data());
					newTestChildAdapter.notifyDataSetChanged();
				}
			}

			@Override
			public void onFailed() {

			}
		});
	}

	/**
	 * Opens PayActivity for the current price rounded up, so a price of 9.9 is sent as 10. The
	 * BuyTest payload travels as JSON in extraInfo, and the result returns under request code
	 * 9927.
	 */
	private void buy() {
		if (DataManager.getInstance().isLogin()){
		Intent intent=new Intent(this, PayActivity.class);
		intent.putExtra("num", (int) Math.ceil(testDetailLocalBean.getRet_object().getTestDetail().getPriceNow()));
		intent.putExtra("goodName",Tool.getAppName()+"-"+"测评");
		intent.putExtra("orderType", 21);
		intent.putExtra("orderReason",1002);

		Net.Test.BuyTest buyTest=new Net.Test.BuyTest();
		buyTest.testId=testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId();
		buyTest.testName=testDetailLocalBean.getRet_object().getTitle().getTitle();
		buyTest.token=DataManager.getInstance().getUserInfo().getToken();

			buyTest.uid=DataManager.getInstance().getUserInfo().getId()+"";
		intent.putExtra("extraInfo", new Gson().toJson(buyTest));
		startActivityForResult(intent,9927);
	}else {
			DataManager.wantUserToRegist(this);
		}
	}


	/**
	 * Null until getData's first response arrives; most click handlers and requests read through
	 * it.
	 */
	private TestDetailLocalBean testDetailLocalBean;
	/**
	 * Taken from the Intent, not from the server's free flag; getOrderId branches on this value.
	 */
	private boolean isFree=false;
	private String content="";
	/**
	 * Mirrors the server's like state; only isLike and likeThis set it.
	 */
	private boolean isLike=false;
	/**
	 * Loads the details for Tid and redraws the whole screen from them. It is called from
	 * initView, onResume and getOrderId, so every visibility set below must be repeatable on a
	 * screen that is already showing.
	 */
	private void getData() {
		Net.Test.GetTestInfo getTestInfo=new Net.Test.GetTestInfo();
		getTestInfo.uid= DataManager.getInstance().getUserInfo().getId();
		getTestInfo.testId=Tid;
		TestNetManager.getInstance().create(Net.Test.class).GetTestInfo(Net.java2Map(getTestInfo)).enqueue(new TestNetManager.CallbackEx<TestDetailLocalBean>() {
			@Override
			public void onOk(Call<TestDetailLocalBean> call, Response<TestDetailLocalBean> response) {
				testDetailLocalBean=response.body();
				if (testDetailLocalBean.isRet_success()){
					// The server's free flag picks the layout: free tests hide the price and
					// floating buttons and show the free block.
					if (testDetailLocalBean.getRet_object().getTestDetail().isFree()){

						if (Tool.isOkStr(testDetailLocalBean.getRet_object().getTitle().getIntroductionNoVip())){
							content=testDetailLocalBean.getRet_object().getTitle().getIntroductionNoVip();
							// The HTML text is parsed twice because each pass unescapes entities
							// and drops tags. For example, "&lt;p&gt;Hi&lt;/p&gt;" becomes
							// "<p>Hi</p>" and then "Hi".
							Spanned spanned= Html.fromHtml(Html.fromHtml(content).toString());
							 loadHtml(spanned.toString(),_binding.tvContentFree);
						}
						_binding.llCost.setVisibility(View.GONE);
						_binding.llFloatBtn.setVisibility(View.GONE);

						_binding.llFree.setVisibility(View.VISIBLE);
						_binding.llBottom.setVisibility(View.GONE);
						// A positive result id means the user has already finished this test, so
						// the start button is replaced by a view-result button.
						if (testDetailLocalBean.getRet_object().getResultId()>0){
							_binding.btTestFree.setVisibility(View.GONE);
							_binding.btFreeResult.setVisibility(View.VISIBLE);
							_binding.btFreeResult.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									SeeResult();
								}
							});
						}
					}else {

						if (Tool.isOkStr(testDetailLocalBean.getRet_object().getTitle().getIntroductionNoVip())){
							content=testDetailLocalBean.getRet_object().getTitle().getIntroductionNoVip();
							Spanned spanned= Html.fromHtml(Html.fromHtml(content).toString());
							 loadHtml(spanned.toString(),_binding.tvContent);
							}

						if (Tool.isOkStr(testDetailLocalBean.getRet_object().getTitle().getTips())){
							// The tips text goes through three parsing passes here and a fourth
							// inside setText, so text that is escaped several times still shows as
							// formatted text.
							Spanned spanned= Html.fromHtml(Html.fromHtml(Html.fromHtml(testDetailLocalBean.getRet_object().getTitle().getTips()).toString()).toString());
							_binding.tvTip.setText(Html.fromHtml(spanned.toString()));

						}else {
							_binding.tvTip.setVisibility(View.GONE);
						}
						_binding.llCost.setVisibility(View.VISIBLE);
						_binding.llFloatBtn.setVisibility(View.VISIBLE);
						_binding.llFree.setVisibility(View.GONE);

						// Bought tests show the start button; unbought ones show the price bar and
						// the spacer llKong.
						if (testDetailLocalBean.getRet_object().isBBuy()){
							_binding.llBottom.setVisibility(View.GONE);
							_binding.btTest.setVisibility(View.VISIBLE);
							_binding.llKong.setVisibility(View.GONE);
						}else {
							_binding.llKong.setVisibility(View.VISIBLE);
							_binding.llBottom.setVisibility(View.VISIBLE);
							_binding.btTest.setVisibility(View.GONE);

							_binding.testPrice.setText(testDetailLocalBean.getRet_object().getTestDetail().getPriceNow()+"");

						}

						// The order id is stored for other code even when the test is unbought.
						Cons.orderId=testDetailLocalBean.getRet_object().getOrderId();

						// VIP users get the start button whatever the purchase state. If no
						// purchase exists yet, getOrderId creates the order, and because
						// getOrderId calls getData again for a non-free test, the screen is then
						// redrawn.
						if (Tool.isVip(DataManager.getInstance().getUserInfo().getUserType())){
							_binding.llBottom.setVisibility(View.GONE);
							_binding.btTest.setVisibility(View.VISIBLE);
							_binding.llKong.setVisibility(View.GONE);
							//获取了订单号,就不需要再获取
							if (!testDetailLocalBean.getRet_object().isBBuy()){
								getOrderId();
							}

						}else {
							if(ConfigManager.getInstance().showTestVip()){
								_binding.buyVip.setVisibility(View.VISIBLE);
							}else{
								_binding.buyVip.setVisibility(View.GONE);
							}
						}

						// This check runs after the VIP block, so an existing result wins over the
						// start button that block may have shown.
						if (testDetailLocalBean.getRet_object().getResultId()>0){
							_binding.btTest.setVisibility(View.GONE);
							_binding.btResult.setVisibility(View.VISIBLE);
							_binding.btResult.setOnClickListener(new View.OnClickListener() {
								@Override
								public void onClick(View v) {
									SeeResult();
								}
							});
						}
					}





					// The background image URL is a fixed asset host prefix plus the icon path,
					// and the same URL is stored in Cons.url.
					if (Tool.isOkStr(testDetailLocalBean.getRet_object().getTestDetail().getIconBig())){
						Glide.with(getApplicationContext()).load("http://assets.example/"+testDetailLocalBean.getRet_object().getTestDetail().getIconBig()).into(_binding.ivBG);
						 Cons.url="http://assets.example/"+testDetailLocalBean.getRet_object().getTestDetail().getIconBig();
					}

					if (Tool.isOkStr(testDetailLocalBean.getRet_object().getTitle().getTitle())){
						_binding.title.setText(testDetailLocalBean.getRet_object().getTitle().getTitle());
					}

					// The like state is only checked for unbought tests, so for bought ones the
					// heart keeps its layout default.
					if (!testDetailLocalBean.getRet_object().isBBuy()){
						isLike();
					}

				}
			}

			@Override
			public void onFailed() {

			}
		});
	}

	/**
	 * Picks the result screen from the test type: the "MBTI" type and a second fixed type each
	 * have their own screen, and every other type opens TestResultActivity with the order id and
	 * title. In each case this screen closes.
	 */
	private void SeeResult() {

		Cons.orderId=testDetailLocalBean.getRet_object().getOrderId();
		if(testDetailLocalBean.getRet_object().getTestDetail().getTestType().equals("MBTI")){

			startActivity(new Intent(NewTestDetailActivity.this,ActivitySelfEvaluationResultMbti.class));
			finish();

		}else if (testDetailLocalBean.getRet_object().getTestDetail().getTestType().equals("霍兰德职业兴趣")){
			startActivity(new Intent(NewTestDetailActivity.this,ActivitySelfEvaluationResultHld.class));
			finish();
		}else {
			Intent intent=new Intent(NewTestDetailActivity.this,TestResultActivity.class);
			intent.putExtra("orderId",testDetailLocalBean.getRet_object().getOrderId());
			intent.putExtra("title",testDetailLocalBean.getRet_object().getTitle().getTitle());
			startActivity(intent);
			finish();
		}

	}

	/**
	 * Sends a like (isDel 0) or unlike (isDel 1) request. The UI changes only when the reply
	 * message contains "成功"; a count of 999 is treated as removed and any other count as liked.
	 */
	private void likeThis(int isDel) {
		Net.Test.LikeTest likeTest=new Net.Test.LikeTest();
		likeTest.testId=testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId();
		likeTest.testName=testDetailLocalBean.getRet_object().getTitle().getTitle();
		likeTest.uid=DataManager.getInstance().getUserInfo().getId();
		likeTest.isDel=isDel;
		likeTest.token=DataManager.getInstance().getUserInfo().getToken();
		NetManager.getInstance().create(Net.Test.class).LikeTest(Net.java2Map(likeTest),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
			@Override
			public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
				CommonRetBean commonRetBean=response.body();
				if (commonRetBean.getRet_msg().contains("成功")){
					if (commonRetBean.getRet_count()==999){
						isLike=false;
						Tool.Tip("已取消心动",NewTestDetailActivity.this);
						_binding.ivXindong.setBackgroundResource(R.drawable.xindong);
						_binding.tvXinDong.setTextColor(getResources().getColor(R.color.regray));
					}else {
						isLike=true;
						Tool.Tip("已设置为心动",NewTestDetailActivity.this);
						_binding.ivXindong.setBackgroundResource(R.drawable.xindongred);
						_binding.tvXinDong.setTextColor(getResources().getColor(R.color.red));
					}

				}
			}

			@Override
			public void onFailed() {

			}
		});
	}

	/**
	 * Checks whether the user already likes this test: a null result object means not liked, and
	 * any object means liked.
	 */
	private void isLike() {
		Net.Test.LikeTest likeTest=new Net.Test.LikeTest();
		likeTest.testId=testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId();
		likeTest.uid=DataManager.getInstance().getUserInfo().getId();
		likeTest.token=DataManager.getInstance().getUserInfo().getToken();
		NetManager.getInstance().create(Net.Test.class).CheckTestLiked(Net.java2Map(likeTest),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<TestIsLikeBean>() {
			@Override
			public void onOk(Call<TestIsLikeBean> call, Response<TestIsLikeBean> response) {
				TestIsLikeBean testIsLikeBean=response.body();
				if (testIsLikeBean.getRet_object()==null){
					isLike=false;
					_binding.ivXindong.setBackgroundResource(R.drawable.xindong);
					_binding.tvXinDong.setTextColor(getResources().getColor(R.color.regray));
				}else {
					isLike=true;
					_binding.ivXindong.setBackgroundResource(R.drawable.xindongred);
					_binding.tvXinDong.setTextColor(getResources().getColor(R.color.red));
				}

			}

			@Override
			public void onFailed() {

			}
		});
	}




	private void initRecyclerView(RecyclerView rv, BaseQuickAdapter adapter,int orientation) {
		rv.setHasFixedSize(false);
		// A grid with span 1 lays items out as a single-column list in the given orientation.
		GridLayoutManager layoutManager = new GridLayoutManager(this,1);
		layoutManager.setOrientation(orientation);
		rv.setLayoutManager(layoutManager);
		rv.setAdapter(adapter);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 9927 is the request code used by buy. RESULT_OK means payment was made through
		// PayActivity, so the start button is shown and an order is created. Code 345 instead runs
		// the purchase through senReq.
		if (requestCode==9927){
			if (resultCode==RESULT_OK){
				_binding.llBottom.setVisibility(View.GONE);
				_binding.btTest.setVisibility(View.VISIBLE);
				_binding.llKong.setVisibility(View.GONE);
				getOrderId();
			}else if(resultCode==345) {
				senReq(testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId(),testDetailLocalBean.getRet_object().getTitle().getTitle());
			}
		}
	}

	/**
	 * Buys the test through the BuyTest endpoint. On success, the returned object is read as the
	 * new gold balance; if it cannot be parsed, 0 is stored. The balance is saved, the start
	 * button is shown, and getOrderId creates the order.
	 */
	private void senReq(int testId, String testName) {

		Net.Test.BuyTest buyTest=new Net.Test.BuyTest();
		buyTest.testId=testId;
		buyTest.testName=testName;
		buyTest.token=DataManager.getInstance().getUserInfo().getToken();
		buyTest.uid=DataManager.getInstance().getUserInfo().getId()+"";
		NetManager.getInstance().create(Net.Test.class).BuyTest(Net.java2Map(buyTest),DataManager.getInstance().getUserInfo().getTick()).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
			@Override
			public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
				CommonRetBean commonRetBean=response.body();
				if (commonRetBean.isRet_success()){
					float num=0;
					try {
						num=Float.parseFloat(commonRetBean.getRet_object().toString());
					}catch (Exception e){

					}
					DataManager.getInstance().getUserInfo().setGoldReal(num);
					DataManager.getInstance(). saveUserConfig(NewTestDetailActivity.this);

					_binding.llBottom.setVisibility(View.GONE);
					_binding.btTest.setVisibility(View.VISIBLE);
					_binding.llKong.setVisibility(View.GONE);
					getOrderId();
				}
			}

			@Override
			public void onFailed() {

			}
		});

	}

	/**
	 * Creates an order with the current and discount prices. For a free test, isFree opens
	 * WebActivity with the new order id and closes this screen; otherwise getData reloads the
	 * details, which should now show the purchase.
	 */
	private void getOrderId() {
		Net.Test.ReqBuyTest reqBuyTest=new Net.Test.ReqBuyTest();
		reqBuyTest.priceDec=testDetailLocalBean.getRet_object().getTestDetail().getPriceDec();
		reqBuyTest.priceBuy=testDetailLocalBean.getRet_object().getTestDetail().getPriceNow();
		reqBuyTest.testId=testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId();
		reqBuyTest.name= DataManager.getInstance().getUserInfo().getName();
		reqBuyTest.uid=DataManager.getInstance().getUserInfo().getId();
		TestNetManager.getInstance().create(Net.Test.class).buy(Net.java2Map(reqBuyTest)).enqueue(new TestNetManager.CallbackEx<PutResultBean>() {
			@Override
			public void onOk(Call<PutResultBean> call, Response<PutResultBean> response) {
				PutResultBean putResultBean=response.body();
				if (isFree){
					// This builds the same signed query as the start button, but it uses the order
					// id just returned instead of the one from the loaded details.
					String sign=MD5.getMessageDigest(("testTitleId="+testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId()+"&YOUR_SIGN_SALT").getBytes()).toUpperCase();
					Intent intent=new Intent(NewTestDetailActivity.this, WebActivity.class);
					intent.putExtra("title",testDetailLocalBean.getRet_object().getTitle().getTitle());
					intent.putExtra("isPost",1);
					intent.putExtra("TestType",testDetailLocalBean.getRet_object().getTestDetail().getTestType());
					intent.putExtra("url",  "testTitleId="+testDetailLocalBean.getRet_object().getTestDetail().getTestTitleId()+"&" +
							"hide=1&sign="+sign+"&hideDesc=1&source="+ Tool.getAppName()+
							"&uid="+DataManager.getInstance().getUserInfo().getId()+"&orderId="+putResultBean.getRet_object().getId());
					startActivity(intent);
					Cons.orderId=putResultBean.getRet_object().getId();
					finish();

				}else {
					getData();
				}
			}

			@Override
			public void onFailed() {

			}
		});
	}

	/**
	 * 强制停止最近任务列表中第二个任务所属的应用
	 */
	private void killActivity(Activity activity) {
		ActivityManager am = (ActivityManager) activity.getSystemService(Context.ACTIVITY_SERVICE);
		//获取最近启动的任务
		List<ActivityManager.RunningTaskInfo> runningTasks = am
				.getRunningTasks(2);
		if(runningTasks != null) {
			try {
				Method forceStopPackage = am.getClass().getDeclaredMethod(
						"forceStopPackage", String.class);
				forceStopPackage.setAccessible(true);
				forceStopPackage.invoke(am, runningTasks.get(1).topActivity.getPackageName());
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Reloading here refreshes purchase and result state after returning from payment or from
	 * taking the test.
	 */
	@Override
	public void onResume() {
		super.onResume();
		if (0!=Tid){
			getData();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Clears the Glide request on the background image so its loading stops with the screen.
		Glide.with(getApplicationContext()).clear(_binding.ivBG);
	}



	/**
	 * URL-decodes the text before loading it, so "%20" and "+" both become spaces. JavaScript is
	 * enabled so that imgReset can run once the page is nearly loaded.
	 */
	private void loadHtml(String html, WebView tvContentFree) {

		try {
			tvContentFree.loadDataWithBaseURL("", URLDecoder.decode(html, "utf-8"), "text/html; charset=UTF-8", null,"");
			tvContentFree.getSettings().setJavaScriptEnabled(true);
			tvContentFree.setHorizontalScrollBarEnabled(false);// 设置水平滚动条是否显示
			tvContentFree.setVerticalScrollBarEnabled(false);
			tvContentFree.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onProgressChanged(WebView view, int newProgress) {
					// The threshold of 99 rather than 100 lets the image resize and the loading
					// dismissal run as the page finishes; this callback can fire more than once.
					if (newProgress >= 99) {
						imgReset(tvContentFree);
						hideLoading();
					}
				}
			});
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
	}

	/**
	 * 重置webview中img标签的图片大小
	 *
	 * @param mWebView
	 */
	private void imgReset(WebView mWebView) {
		// Injects a script that limits every img to 90% of the page width with automatic height,
		// so large images fit the WebView.
		mWebView.loadUrl("javascript:(function(){" +
				"var objs = document.getElementsByTagName('img'); " +
				"for(var i=0;i<objs.length;i++)  " +
				"{" +
				"var img = objs[i];       " +
				"img.style.maxWidth = '90%'; img.style.height = 'auto';  " +
				"}" +
				"})()");
	}
}
