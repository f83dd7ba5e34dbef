/*
 * Shows an MBTI-style test report. After the views are bound, it fetches the user's result for the
 * order in Cons.orderId and reads the returned point JSON into a letter-to-score map. It passes
 * four letter pairs (E/I, S/N, T/F, J/P) through sMbtiTypeScore, which picks the winning letter of
 * each pair, places its score in one of four bands, and draws two progress bars and a tip. The
 * four winning letters form a code such as ESTJ. The asset file ESTJ.json then supplies the title,
 * the summary and three lists of notes shown in collapsible sections.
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

public class ActivitySelfEvaluationResultMbti extends FastActivity {

    @Override
    protected void refresh() {

    }

    /**
     * Holds the result for one letter pair. parseFromMap must run before setShow. Until then
     * _level is 0 and _type and _tip are null, so setShow would show no tip text and set the
     * second bar to 25.
     */
    static class sMbtiTypeScore {
        public int _level = 0;
        public String _type;
        private String _type1;
        private String _type2;
        public int _score;
        private int _score1;
        private int _score2;
        public String _tip;
        private String _tip1;
        private String _tip2;
        private int[] _range;
        /**
         * Progress value for each band index. Bands 0 to 3 give 25, 50, 75 and 100, and any higher
         * index below the array length also maps to 100.
         */
        public static int[] per = new int[] {25, 50, 75, 100, 100, 100, 100, 100};
        private boolean _isLeft = false;

        public sMbtiTypeScore() {

        }

        /**
         * Does nothing unless both letters are in the map, which leaves this object in its default
         * state.
         */
        public void parseFromMap(Map<String, Integer> map, String type1, String type2, int r[], String tip1, String tip2){
            if(map.containsKey(type1) && map.containsKey(type2)){
                parse(type1, map.get(type1), type2, map.get(type2), r, tip1, tip2);
            }
        }

        /**
         * Both bars use a 0 to 100 scale. Only the bar on the winning side gets the band's
         * percentage and the other is set to 0; bar1 belongs to the first letter and bar2 to the
         * second.
         */
        public void setShow(ProgressBar bar1, ProgressBar bar2, TextView tipShow){
            bar1.setMax(100);
            bar2.setMax(100);
            tipShow.setText(_tip);
            if (_level < per.length){
                if (_isLeft) {
                    bar1.setProgress(per[_level]);
                    bar2.setProgress(0);
                }else{
                    bar1.setProgress(0);
                    bar2.setProgress(per[_level]);
                }
            }
        }

        private void parse(String type1, int score1, String type2,
                           int score2, int[] r, String tip1, String tip2){
            this._score1 = score1;
            this._score2 = score2;
            this._type1 = type1;
            this._type2 = type2;
            this._tip1 = tip1;
            this._tip2 = tip2;
            this._range = r;

            // The second letter is the default, so a tie (score1 == score2) picks type2 and its
            // tip.
            this._type = type2;
            this._tip = tip2;
            this._isLeft = false;
            if (score1 > score2){
                this._type = type1;
                this._tip = tip1;
                this._isLeft = true;
            }
            // Only the larger of the two scores decides the band.
            this._score = Math.max(this._score1, this._score2);
            // _range holds [min, max] pairs; the matching pair's index is the level
            for (int i = 0; i < this._range.length / 2; i++){
                if (i * 2 + 1 >= this._range.length)
                    break;
                // Example with range1 {11,13,14,16,17,19,20,21}, E=15 and I=10: E wins with 15,
                // pair 0 (11..13) fails and pair 1 (14..16) matches. So _level is 1 and setShow
                // fills bar1 to 50. A score outside every pair, such as 25, leaves _level at 0.
                if (this._range[i * 2] <= this._score
                        && this._range[i * 2 + 1] >= this._score) {
                    this._level = i;
                    break;
                }
            }
        }
    }

    @BindView(R.id.title) TextView _headBarTitle;
    @BindView(R.id.scoreTitle1) TextView _scoreTitle1;
    @BindView(R.id.scoreTitle2) TextView _scoreTitle2;


    @BindView(R.id.xqShow1) LinearLayout _xqShow1;
    @BindView(R.id.xqData1) LinearLayout _xqData1;
    @BindView(R.id.btOpenXq1) ImageView _btOpenXq1;
    @BindView(R.id.xqShow2) LinearLayout _xqShow2;
    @BindView(R.id.xqData2) LinearLayout _xqData2;
    @BindView(R.id.btOpenXq2) ImageView _btOpenXq2;
    @BindView(R.id.xqShow3) LinearLayout _xqShow3;
    @BindView(R.id.xqData3) LinearLayout _xqData3;
    @BindView(R.id.btOpenXq3) ImageView _btOpenXq3;

    /**
     * Four tip labels, one per letter pair in the order E/I, S/N, T/F, J/P.
     */
    @BindViews({R.id.tip1, R.id.tip2, R.id.tip3, R.id.tip4}) List<TextView> _tip;
    /**
     * Eight bars, two per pair in the same order; the first of each two belongs to the pair's
     * first letter.
     */
    @BindViews({R.id.pro1, R.id.pro2, R.id.pro3, R.id.pro4, R.id.pro5, R.id.pro6, R.id.pro7, R.id.pro8}) List<ProgressBar> _pro;

    @OnClick(R.id.btBack) void onBack(){
        finish();
    }

    /**
     * Bound to both the arrow image and btShowXq1, so either one toggles section 1. The arrow
     * shows self_evaluation_bt5 while the section is open and self_evaluation_bt4 while it is
     * closed.
     */
    @OnClick({R.id.btOpenXq1, R.id.btShowXq1}) void openDetail1(View v){
        if (_xqShow1.getVisibility() == View.VISIBLE) {
            _xqShow1.setVisibility(View.GONE);
            _btOpenXq1.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow1.setVisibility(View.VISIBLE);
            _btOpenXq1.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    /**
     * Same toggle as openDetail1, applied to section 2 and its arrow.
     */
    @OnClick({R.id.btOpenXq2, R.id.btShowXq2}) void openDetail2(View v){
        if (_xqShow2.getVisibility() == View.VISIBLE) {
            _xqShow2.setVisibility(View.GONE);
            _btOpenXq2.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow2.setVisibility(View.VISIBLE);
            _btOpenXq2.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    /**
     * Same toggle as openDetail1, applied to section 3 and its arrow.
     */
    @OnClick({R.id.btOpenXq3, R.id.btShowXq3}) void openDetail3(View v){
        if (_xqShow3.getVisibility() == View.VISIBLE) {
            _xqShow3.setVisibility(View.GONE);
            _btOpenXq3.setImageResource(R.drawable.self_evaluation_bt4);
        } else {
            _xqShow3.setVisibility(View.VISIBLE);
            _btOpenXq3.setImageResource(R.drawable.self_evaluation_bt5);
        }
    }

    /**
     * Closes this report and posts MsgOnReSelfEvaluation with no payload on the default EventBus.
     */
    @OnClick(R.id.btRetest) void reTest(){
        finish();
        EventBus.getDefault().post(new MessageEvent(MessageEvent.MsgOnReSelfEvaluation, null));
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        // The layout must be set before ButterKnife.bind, which looks the views up in the window.
        // Binding must come before getResult because its callback writes to the bound views.
        setContentView(R.layout.activity_self_evaluation_result_mbti);
        ButterKnife.bind(this);
        _headBarTitle.setText("MBTI性格测试报告");
        getResult();
        getIntent().getStringExtra("data");
    }

    private void getResult(){

        Net.Test.GetTestInfo getTestInfo = new Net.Test.GetTestInfo();
        // Needs a logged-in user in DataManager, and Cons.orderId must already hold the order
        // whose result is wanted.
        getTestInfo.uid = DataManager.getInstance().getUserInfo().getId();
        getTestInfo.orderId = Cons.orderId;

        // The request runs asynchronously. All display work happens in onOk, and onFailed leaves
        // the screen as laid out.
        TestNetManager.getInstance().create(Net.Test.class).GetMyTestResult(Net.java2Map(getTestInfo)).enqueue(new TestNetManager.CallbackEx<TestResultBean>(){

            @Override
            public void onOk(Call<TestResultBean> call, Response<TestResultBean> response) {
                TestResultBean body = response.body();
                if (body.isRet_success()) {
                    String s1 = body.getRet_object().getPointJson();
                    // A null or empty point JSON leaves the bars, tips and report texts unset.
                    if (s1 != null && s1.length() > 0){
                        try {
                            JSONArray ja = new JSONArray(s1);
                            Log.d("jj", "测试结果：" + ja.toString(4));
                            Map<String, Integer> resultMap = new HashMap<>();
                            // Each element is read as an object with a type letter and a score. A
                            // missing score reads as 0, entries with an empty type are skipped,
                            // and a repeated type overwrites the earlier score.
                            for (int i = 0; i < ja.length(); i++) {
                                String type = ja.getJSONObject(i).optString("type");
                                int score = ja.getJSONObject(i).optInt("score");
                                if (type.length() > 0){
                                    resultMap.put(type, score);
                                }
                            }

                            List<sMbtiTypeScore> types = new ArrayList<>();
                            sMbtiTypeScore typeResult1 = new sMbtiTypeScore();
                            int range1[] = {11, 13, 14, 16, 17, 19, 20, 21};
                            typeResult1.parseFromMap(resultMap, "E", "I", range1, "外向（E）：倾向外部世界，乐意与人交往，积极行动，善于与人交流，兴趣广泛。", "内向（I）：注重内心体验，关注外部变化对自己的影响，喜欢独立思考，听得比说得多。");
                            typeResult1.setShow(_pro.get(0), _pro.get(1), _tip.get(0));
                            types.add(typeResult1);
                            // The code is built from the four winning letters in pair order, so E,
                            // S, T, J gives ESTJ. A pair skipped by parseFromMap leaves _type
                            // null, and concatenation inserts the text null.
                            String typeStr = "" + typeResult1._type;
                            sMbtiTypeScore typeResult2 = new sMbtiTypeScore();
                            int range2[] = {13, 15, 16, 20, 21, 24, 25, 26};
                            typeResult2.parseFromMap(resultMap, "S", "N", range2, "感觉（S）：倾向未来可能的事，富有想象力，善于解决问题和发展新技能。","直觉（N）：注重事物的整体和发展变化趋势如灵感、预测、暗示，重视推理。");
                            typeResult2.setShow(_pro.get(2), _pro.get(3), _tip.get(1));
                            types.add(typeResult2);
                            typeStr += typeResult2._type;

                            sMbtiTypeScore typeResult3 = new sMbtiTypeScore();
                            int range3[] = {12, 14, 15, 18, 19, 22, 23, 24};
                            typeResult3.parseFromMap(resultMap, "T", "F", range3, "思考（T）：重视事物之间的逻辑关系，喜欢通过客观分析作决定评价。", "情感（F）：以自己的主观价值作判断，欣赏支持他人，善于与他人合作，重视创造和谐的周围环境。");
                            typeResult3.setShow(_pro.get(4), _pro.get(5), _tip.get(2));
                            types.add(typeResult3);
                            typeStr += typeResult3._type;

                            sMbtiTypeScore typeResult4 = new sMbtiTypeScore();
                            int range4[] = {11, 13, 14, 16, 17, 20, 21, 22};
                            typeResult4.parseFromMap(resultMap, "J", "P", range4, "判断（J）：喜欢做计划和决定，愿意进行管理和控制，希望生活井然有序。","知觉（P）：喜欢以自己的理解和信息作决策，保留事情有可能的余地，较灵活。");
                            typeResult4.setShow(_pro.get(6), _pro.get(7), _tip.get(3));
                            types.add(typeResult4);
                            typeStr += typeResult4._type;

                            Log.d("", "endResult=" + typeStr);
                            // Calls the one-argument overload, not the empty refresh() override.
                            refresh(typeStr);
                        }catch (JSONException e){
                            e.printStackTrace();
                        }
                    }
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    private void refresh(String typeStr) {
        // Loads the description of the resulting type from assets/<type>.json
        try {
            InputStreamReader inputReader = new InputStreamReader(getAssets().open(typeStr + ".json"), "UTF-8");
            BufferedReader bufReader = new BufferedReader(inputReader);
            String line = "";
            StringBuilder Result = new StringBuilder();
            // readLine strips line breaks, so the lines are joined with no separator before being
            // parsed as one JSON object.
            while((line = bufReader.readLine()) != null)
                Result.append(line);
            bufReader.close();
            inputReader.close();
            JSONObject joResult = new JSONObject(Result.toString());
            // Shows the English and Chinese names in the form name<nameChinese>.
            _scoreTitle1.setText(String.format("%s<%s>", joResult.optString("name"), joResult.optString("nameChinese")));
            _scoreTitle2.setText(joResult.optString("tip"));

            // getJSONArray throws if a node list is missing. The titles set above remain, but none
            // of the three sections is filled because all three arrays are fetched first.
            JSONArray ja1 = joResult.getJSONArray("node1");
            JSONArray ja2 = joResult.getJSONArray("node2");
            JSONArray ja3 = joResult.getJSONArray("node3");
            refreshNote(ja1, _xqData1);
            refreshNote(ja2, _xqData2);
            refreshNote(ja3, _xqData3);
        } catch (IOException e) {
            // An asset that cannot be opened for this code ends here and leaves the titles
            // unchanged.
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the rows of ll with one note row per array element, each showing that element's
     * title and content. A bad element stops the loop, and the rows already added are kept.
     */
    void refreshNote(JSONArray ja, LinearLayout ll){
        ll.removeAllViews();
        try {
            for (int i = 0; i < ja.length(); i++) {
                // Inflated with no parent, so the root's layout attributes are not applied, and
                // addView gives the row default layout params.
                LinearLayout xqView = (LinearLayout) LayoutInflater.from(ActivitySelfEvaluationResultMbti.this).inflate(R.layout.item_self_evaluation_result_mbti_note, null);
                TextView title = xqView.findViewById(R.id.title);
                TextView content = xqView.findViewById(R.id.content);
                title.setText(ja.getJSONObject(i).optString("title"));
                content.setText(ja.getJSONObject(i).optString("content"));
                ll.addView(xqView);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
