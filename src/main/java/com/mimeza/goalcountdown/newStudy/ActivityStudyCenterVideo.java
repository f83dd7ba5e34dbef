/*
 * Lists the videos of one study-center class. initView reads the class id and title from the
 * launching intent and shows the title. For a positive id it requests the class detail for the
 * current user. On HTTP 200, the first entry's link, thumbnail and name strings are split into
 * parallel arrays and zipped into VideoInfo objects. refreshWithInfo then builds one row per
 * video, and each row's button opens ActivityLesson with that video's link and name. The loading
 * indicator is hidden on both success and failure.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyCenterVideo extends FastActivity {

	@BindView(R.id.data)
	LinearLayout _data;

	@BindView(R.id.title)
	TextView _title;

	/**
	 * Holds one video's link, thumbnail path and name with every CRLF pair removed; all three
	 * arguments must be non-null because replace is called on each.
	 */
	public class VideoInfo {
		public VideoInfo(String src, String pic, String title) {
			this.src = src.replace("\r\n", "");
			this.pic = pic.replace("\r\n", "");
			this.title = title.replace("\r\n", "");
		}

		public String src;
		public String pic;
		public String title;
	}


	private void getInfo(int id) {
		showLoading();
		Net.StudyCenter.ReqStudyCenterGoodsDetail reqStudyCenterGoodsDetail = new Net.StudyCenter.ReqStudyCenterGoodsDetail();
		reqStudyCenterGoodsDetail.ClassId = id;
		reqStudyCenterGoodsDetail.uid = DataManager.getInstance().getUserInfo().getId();
		NetManager.getInstance().create(Net.StudyCenter.class).GetShopDetail(Net.java2Map(reqStudyCenterGoodsDetail)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterBuyItemInfoVideo>() {
			@Override
			public void onOk(Call<Net.StudyCenter.BackStudyCenterBuyItemInfoVideo> call, Response<Net.StudyCenter.BackStudyCenterBuyItemInfoVideo> response) {
				// Hidden before the status check, so the indicator goes away whatever code
				// arrives.
				hideLoading();
				if (200 == response.code()) {
					Net.StudyCenter.BackStudyCenterBuyItemInfoVideo info = response.body();
					if (null != info.ret_data && info.ret_data.size() > 0) {
						// Only the first entry is used; a null or empty ret_data shows nothing.
						Net.StudyCenter.StudyCenterBuyItemInfoVideo buyInfo = info.ret_data.get(0);
						if (Tool.isOkStr(buyInfo.SrcThumb) && Tool.isOkStr(buyInfo.VLink) && Tool.isOkStr(buyInfo.VName)) {
							// Links, thumbnails and names arrive as "##"-separated lists
							String[] tmpSrcs = buyInfo.VLink.split("##");
							String[] tmpPics = buyInfo.SrcThumb.split("##");
							String[] tmpTitles = buyInfo.VName.split("##");
							ArrayList<VideoInfo> list = new ArrayList<>();
							// Stops at the shortest array: 3 links, 3 thumbnails and 2 names
							// produce two videos.
							for (int i = 0; i < tmpSrcs.length && i < tmpPics.length && i < tmpTitles.length; ++i) {
								list.add(new VideoInfo(tmpSrcs[i], tmpPics[i], tmpTitles[i]));
							}
							refreshWithInfo(list);
						}
					}
				}
			}

			@Override
			public void onFailed() {
				hideLoading();
			}
		});
	}


	@OnClick(R.id.btBack)
	void onBack() {
		finish();
	}

	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_study_center_video);
		ButterKnife.bind(this);
		int id = getIntent().getIntExtra("id", -1);
		// -1 is the default when no id was passed; then no request is made and the list stays
		// empty.
		if (id > 0) {
			getInfo(id);
		}
		String title = Tool.getOkStr(getIntent().getStringExtra("title"));
		_title.setText(Tool.getOkStr(title));
	}

	private void refreshWithInfo(ArrayList<VideoInfo> bodyInfos) {
		if (null != bodyInfos) {
			for (int k = 0; k < bodyInfos.size(); ++k) {
				VideoInfo info = bodyInfos.get(k);

				// Inflated without a parent; the params passed to addView below set full width and
				// a fixed height.
				View body = LayoutInflater.from(this).inflate(R.layout.item_study_center_my, null, false);

				ImageView pic = (ImageView) body.findViewById(R.id.pic);

				TextView title = (TextView) body.findViewById(R.id.title);

				TextView tip = (TextView) body.findViewById(R.id.tip);
				tip.setVisibility(View.GONE);

				title.setText(Tool.getOkStr(info.title));
				if (Tool.isOkStr(info.pic)) {
					Glide.with(this).load(ConfigManager.getInstance().getFullUrl(info.pic)).into(pic);
				}

				TextView btLearn = (TextView) body.findViewById(R.id.btLearn);
				btLearn.setText("观看");
				// Each iteration captures its own info, so every button opens its own video.
				btLearn.setOnClickListener(new View.OnClickListener() {
					@Override
					public void onClick(View view) {
						Intent intent = new Intent(ActivityStudyCenterVideo.this, ActivityLesson.class);
						intent.putExtra("data", info.src);
						intent.putExtra("title", info.title);
						startActivity(intent);
					}
				});

				// Row height comes from the y185 dimension resource, truncated to whole pixels.
				float x185 = getResources().getDimension(R.dimen.y185);
				LinearLayout.LayoutParams itemLp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (int) x185);
				_data.addView(body, itemLp);
			}
		}
	}

	@Override
	protected void refresh() {

	}
}
