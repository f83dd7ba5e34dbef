/*
 * Shows a test result report. On start it asks the test service for the current user's result on
 * the stored order, reads a ranked JSON array of type and score pairs, and loads per-type names
 * and descriptions from the hld.json asset. It uses both to fill a headline, up to six score rows
 * with progress bars, and a collapsible panel of cards for the top three types. _listType and
 * _mConfig are shared between the callback and parseConfig. The callback calls parseConfig before
 * any config lookup, so each lookup sees the current asset data.
 */
package com.mimeza.goalcountdown.test;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.BindViews;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.MessageEvent;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.TestNetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * 测试结果
 */

public class ActivitySelfEvaluationResultHld extends FastActivity {
    @BindView(R.id.title)
    TextView _headBarTitle;
    @BindView(R.id.textScore)
    TextView _textScore;
    /**
     * Labels for the first six ranked types. Index i shows rank i, in the order the ids are
     * listed.
     */
    @BindViews({R.id.score1_1, R.id.score2_1, R.id.score3_1, R.id.score4_1, R.id.score5_1, R.id.score6_1})
    List<TextView> _score1;
    /**
     * Progress bars that run parallel to _score1. The bar at index i shows the score of rank i.
     */
    @BindViews({R.id.score1_2, R.id.score2_2, R.id.score3_2, R.id.score4_2, R.id.score5_2, R.id.score6_2})
    List<ProgressBar> _score2;
    /**
     * Container the result callback rebuilds with one inflated card per top type.
     */
    @BindView(R.id.xqData)
    LinearLayout _xqData;
    @BindView(R.id.btOpenXq)
    ImageView _btOpenXq;
    /**
     * Collapsible detail panel that openDetail shows and hides.
     */
    @BindView(R.id.xqShow)
    LinearLayout _xqShow;


    @BindView(R.id.scoreTitle1)
    TextView _scoreTitle1;
    @BindView(R.id.scoreTitle2)
    TextView _scoreTitle2;

    /**
     * Maps a type name from the asset to its config. parseConfig fills it, and the result callback
     * reads it by upper-cased type.
     */
    private Map<String, sHldDataConfig> _mConfig = new HashMap<>();

    /**
     * One entry of the asset's "personalities" array. optString leaves each field as an empty
     * string when its key is missing.
     */
    class sHldDataConfig {
        public String _name;
        public String _nameChinese;
        public String _common;
        public String _job;

        /**
         * A null object leaves every field null. Otherwise all four fields become non-null
         * strings.
         */
        public void parse(JSONObject jsonObject) {
            if (jsonObject != null) {
                _name = jsonObject.optString("name");
                _nameChinese = jsonObject.optString("nameChinese");
                _common = jsonObject.optString("common");
                _job = jsonObject.optString("job");
            }
        }
    }

    // 测试结果的排位顺序
    private List<String> _listType = new ArrayList<>();

    @OnClick(R.id.btBack)
    void onBack() {
        finish();
    }

    /**
     * Both detail buttons share this toggle. Each click flips the panel between VISIBLE and GONE
     * and swaps the arrow icon on _btOpenXq, including when the click came from btOpenXq2.
     */
    @OnClick({R.id.btOpenXq, R.id.btOpenXq2})
    void openDetail(View view) {
        if (_xqShow.getVisibility() == View.VISIBLE) {
            _xqShow.setVisibility(View.GONE);
            _btOpenXq.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow.setVisibility(View.VISIBLE);
            _btOpenXq.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    @OnClick(R.id.btRetest)
    void reTest() {
        finish();
        // finish runs first, so this activity is already closing when subscribers to
        // MsgOnReSelfEvaluation receive the event. The event carries a null payload.
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnReSelfEvaluation, null));
    }

    /**
     * Builds the request from the logged-in user's id and Cons.orderId, then queues the call on
     * TestNetManager's Test service. The views are filled later, inside onOk.
     */
    private void getResult() {
        Net.Test.GetTestInfo info = new Net.Test.GetTestInfo();
        info.uid = DataManager.getInstance().getUserInfo().getId();
        info.orderId = Cons.orderId;
        TestNetManager.getInstance().create(Net.Test.class).GetMyTestResult(Net.java2Map(info)).enqueue(new TestNetManager.CallbackEx<TestResultBean>() {
            @Override
            public void onOk(Call<TestResultBean> call, Response<TestResultBean> response) {
                TestResultBean bean = response.body();
                // When the result is not flagged as successful, nothing on screen changes.
                if (bean.isRet_success()) {
                    String pointJson = bean.getRet_object().getPointJson();
                    // A null or empty pointJson also leaves the screen untouched.
                    if (pointJson != null && pointJson.length() > 0) {
                        try {
                            JSONArray jsonArray = new JSONArray(pointJson);
                            // Clearing first keeps types from an earlier result from mixing with
                            // this one.
                            _listType.clear();

                            Log.d("jj", "测试结果：" + jsonArray.toString(4));

                            /*
                            * [{"type":"EC","score":10},{"type":"EC","score":10}]
                            *
                            * */

                            List<Integer> listValue = new ArrayList<>();
                            if (jsonArray.length() > 0) {
                                // The config loads only when there is at least one entry. It has
                                // to come before the lookups below, which rely on _mConfig.
                                parseConfig();

                                // 按排名顺序读取全部结果
                                for (int i = 0; i < jsonArray.length(); ++i) {
                                    JSONObject itemValue = jsonArray.getJSONObject(i);
                                    // Keys are upper-cased before lookup, so a type only matches a
                                    // config entry whose name is upper-case in the asset. A
                                    // missing score reads as 0.
                                    String type = itemValue.optString("type").toUpperCase();   // 英文全部大写
                                    _listType.add(type);
                                    int value = itemValue.optInt("score");
                                    listValue.add(value);
                                }

                                // Joins up to the first three type codes. For example, types X, Y,
                                // Z, W give "XYZ", and a single type X gives "X".
                                String title1 = "";
                                for (int i = 0; i < 3 && i < _listType.size(); ++i) {
                                    title1 += _listType.get(i);
                                }
                                _scoreTitle1.setText(title1);

                                // The loop has added at least one type here, so index 0 always
                                // exists.
                                if (_mConfig.containsKey(_listType.get(0))) {
                                    // 结果里面第一项，对应心理兴趣
                                    String xinlixingqu = _mConfig.get(_listType.get(0))._nameChinese;
                                    _scoreTitle2.setText("主导兴趣为：" + xinlixingqu);
                                }

                                // Runs only when all three top types have config entries. For
                                // example, with title "XYZ", names A/B/C and scores 30/25/20, the
                                // text is "XYZ(A30+B25+C20)". Otherwise _textScore keeps its
                                // previous text.
                                if (_listType.size() >= 3
                                        && _mConfig.containsKey(_listType.get(0))
                                        && _mConfig.containsKey(_listType.get(1))
                                        && _mConfig.containsKey(_listType.get(2))
                                        && listValue.size() >= 3
                                        ) {
                                    // 有前3项结果
                                    String showText = String.format("%s(%s%d+%s%d+%s%d)", title1,
                                            _mConfig.get(_listType.get(0))._nameChinese,
                                            listValue.get(0),
                                            _mConfig.get(_listType.get(1))._nameChinese,
                                            listValue.get(1),
                                            _mConfig.get(_listType.get(2))._nameChinese,
                                            listValue.get(2)
                                    );
                                    _textScore.setText(showText);
                                }

                                // Fills at most six rows, limited by the six bound views and by
                                // both lists. A type without a config entry shows an empty name,
                                // as in "X   (12)".
                                for (int i = 0; i < 6 && i < _listType.size() && i < listValue.size(); ++i) {
                                    String typeName = _listType.get(i);
                                    sHldDataConfig typeConfig = _mConfig.get(typeName);

                                    String showText = String.format("%s %s  (%d)", _listType.get(i),
                                            typeConfig != null ? typeConfig._nameChinese : "",
                                            listValue.get(i)
                                    );

                                    _score1.get(i).setText(showText);
                                    // The bar scale is 0 to 50. A score of 25 fills half the bar,
                                    // and a score above 50 shows a full bar.
                                    _score2.get(i).setMax(50);
                                    _score2.get(i).setProgress(listValue.get(i));
                                }

                                // Emptied before each rebuild, so a repeated result does not stack
                                // duplicate cards.
                                _xqData.removeAllViews();
                                for (int i = 0; i < 3 && i < _listType.size(); ++i) {
                                    // Types with no config entry get no card, so fewer than three
                                    // cards can appear.
                                    if (!_mConfig.containsKey(_listType.get(i))) {
                                        continue;
                                    }
                                    // Each card is inflated without a parent and then added, so
                                    // the container applies its own layout params.
                                    LinearLayout itemView = (LinearLayout) LayoutInflater.from(ActivitySelfEvaluationResultHld.this).inflate(R.layout.item_self_evaluation_result_hld_note, null);
                                    TextView typeNameView = itemView.findViewById(R.id.title);
                                    typeNameView.setText(_listType.get(i) + _mConfig.get(_listType.get(i))._nameChinese);
                                    TextView commonView = itemView.findViewById(R.id.content1);
                                    commonView.setText(_mConfig.get(_listType.get(i))._common);
                                    TextView jobView = itemView.findViewById(R.id.content2);
                                    jobView.setText(_mConfig.get(_listType.get(i))._job);
                                    _xqData.addView(itemView);
                                }
                            }
                        } catch (JSONException e) {
                            // A malformed array stops the fill part-way. Views set before the
                            // failure keep their new values.
                            e.printStackTrace();
                        }
                    }

                }
            }

            // A failed request leaves every view as it was.
            @Override
            public void onFailed() {
            }
        });
    }

    /**
     * The layout must be set before ButterKnife binds. Binding must happen before the title is set
     * and before getResult, whose callback writes to the bound views.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.activity_self_evaluation_result_hld);
        ButterKnife.bind(this);

        _headBarTitle.setText("霍兰德测试报告");
        getResult();

        getIntent().getStringExtra("data");

    }

    @Override
    protected void refresh() {

    }

    /**
     * Reads the hld.json asset as UTF-8 and rebuilds _mConfig from its "personalities" array. An
     * IO or JSON error is only printed, and the previous map stays in place.
     */
    private void parseConfig() {
        try {
            InputStream inputStream = getAssets().open("hld.json");
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream, "UTF-8");
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader);
            StringBuilder stringBuilder = new StringBuilder();
            String line = null;

            // Lines are joined without separators. The JSON stays valid because line breaks
            // between tokens carry no meaning.
            while ((line = bufferedReader.readLine()) != null) {
                stringBuilder.append(line);
            }

            bufferedReader.close();
            inputStreamReader.close();

            JSONObject jobj = new JSONObject(stringBuilder.toString());
            // The asset must be an object holding a "personalities" array. Otherwise getJSONArray
            // throws before _mConfig is cleared.
            JSONArray jsonArray = jobj.getJSONArray("personalities");
            _mConfig.clear();
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObject = jsonArray.getJSONObject(i);
                sHldDataConfig value = new sHldDataConfig();
                value.parse(jsonObject);
                // Entries with an empty name are dropped. When names repeat, the later entry
                // replaces the earlier one.
                if (value._name.length() > 0) {
                    _mConfig.put(value._name, value);
                }
            }

        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
