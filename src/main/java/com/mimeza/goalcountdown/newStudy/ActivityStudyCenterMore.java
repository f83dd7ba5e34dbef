/*
 * Shows the full study-center list. After binding, it requests up to 200 entries from page 1. On
 * an HTTP 200 reply it stores the body in _infoSzzw and rebuilds _data as rows of two
 * StudyCenterItem views. Failures are ignored and leave the list empty, and back closes the
 * screen.
 */
package com.mimeza.goalcountdown.newStudy;

import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityStudyCenterMore extends FastActivity {


	@BindView(R.id.data)
	LinearLayout _data;

	private Net.StudyCenter.BackStudyCenterList _infoSzzw = null;

	@OnClick(R.id.btBack)
	void onBack() {
		finish();
	}


	@Override
	protected void initView(Bundle savedInstanceState) {
		setContentView(R.layout.activity_study_center_more);
		// Binding must follow setContentView so that _data exists before getList adds rows to it.
		ButterKnife.bind(this);
		getList();
	}


	private void getList() {
		Net.StudyCenter.ReqStudyCenterList reqStudyCenterList = new Net.StudyCenter.ReqStudyCenterList();
		reqStudyCenterList.limit = 200;
		reqStudyCenterList.page = 1;
		reqStudyCenterList.mainPage = 0;
		// The callback is asynchronous. Only status 200 touches the layout; other codes leave it
		// unchanged.
		NetManager.getInstance().create(Net.StudyCenter.class).getStudyCenterList(Net.java2Map(reqStudyCenterList)).enqueue(new NetManager.CallbackEx<Net.StudyCenter.BackStudyCenterList>() {
			@Override
			public void onOk(Call<Net.StudyCenter.BackStudyCenterList> call, Response<Net.StudyCenter.BackStudyCenterList> response) {
				if (200 == response.code()) {
					Net.StudyCenter.BackStudyCenterList backInfo = response.body();
					_infoSzzw = backInfo;
					// A limit of 100 rows holds up to 200 items, the same as the request limit.
					refresh(_data, backInfo, 100);
				}
			}

			@Override
			public void onFailed() {
			}
		});
	}

	// Fills the layout with rows of two items, at most maxSize rows
	private void refresh(LinearLayout layout, Net.StudyCenter.BackStudyCenterList ret, int maxSize) {
		// Old rows are removed first, so repeated calls do not stack duplicates.
		layout.removeAllViews();
		List<StudyCenterItem.StudyCenterItemInfo> list = StudyCenterItem.StudyCenterItemInfo.parse(ret.ret_data);
		int i = 0;
		int count = 0;
		while (i < list.size()) {
			List<StudyCenterItem.StudyCenterItemInfo> data = new ArrayList<>();
			// For example, 5 items give rows [0,1], [2,3] and [4]; the bounds check ends the last
			// row early.
			for (int j = 0; j < 2; ++j) {
				int current = i + j;
				if (current >= list.size()) {
					break;
				}
				data.add(list.get(current));
			}
			StudyCenterItem studyCenterItem = new StudyCenterItem(this);
			studyCenterItem.refresh(data);
			layout.addView(studyCenterItem);
			i += 2;
			count++;
			if (count >= maxSize) {
				break;
			}
		}

	}

	@Override
	protected void refresh() {

	}
}
