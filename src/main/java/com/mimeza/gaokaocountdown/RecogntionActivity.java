/*
 * Runs one speech recognition session per screen and keeps the best guess in a text view until a
 * button returns it. refresh wires the three buttons, then starts listening for free-form Chinese
 * with partial results on. The recognizer's callbacks update the tip line at each stage, and both
 * partial and final results replace the shown text. Cancel returns nothing; the other two buttons
 * hand back whatever text is showing at that moment. onDestroy releases the recognizer.
 */
package com.mimeza.gaokaocountdown;

import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;
import android.widget.TextView;

import com.minelio.fast.FastActivity;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;

/**
 * Voice input through Android's SpeechRecognizer. The recognised text goes back as extra "str":
 * RESULT_OK when done, 4399 when the caller should append it and open this screen again.
 */
public class RecogntionActivity extends FastActivity implements RecognitionListener {

    /**
     * Differs from RESULT_OK and RESULT_CANCELED, so the caller can tell the three outcomes apart
     * by this constant.
     */
    public static final int RESULT_NEXT = 4399;

    /**
     * Stays null when the device has no recognition service; onDestroy checks for that.
     */
    private SpeechRecognizer _recognizer;
    private TextView _tip;
    private TextView _text;

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.recogntion_activity);
        _tip = findViewById(R.id.tip);
        _text = findViewById(R.id.text);
    }

    @Override
    protected void refresh() {
        // No setResult happens here, so the caller gets RESULT_CANCELED and no "str".
        findViewById(R.id.btCancel).setOnClickListener(v -> finish());
        findViewById(R.id.btOk).setOnClickListener(v -> back(RESULT_OK));
        findViewById(R.id.btNext).setOnClickListener(v -> back(RESULT_NEXT));

        // When recognition is unavailable the buttons still work and return whatever text the view
        // already holds.
        if (!SpeechRecognizer.isRecognitionAvailable(this)) {
            _tip.setText("本机不支持语音识别");
            return;
        }
        _recognizer = SpeechRecognizer.createSpeechRecognizer(this);
        _recognizer.setRecognitionListener(this);
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN");
        // Partial results make onPartialResults fire while the user speaks, so the text grows live
        // before the final result.
        intent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        _recognizer.startListening(intent);
    }

    /**
     * Sends the text view's content, not a stored result, so pressing early returns the latest
     * partial guess.
     */
    private void back(int resultCode) {
        Intent data = new Intent();
        data.putExtra("str", _text.getText().toString());
        setResult(resultCode, data);
        finish();
    }

    /**
     * Only the first candidate is shown; a missing or empty list leaves the previous text, so an
     * empty final result doesn't wipe a good partial one.
     */
    private void showResult(Bundle results) {
        ArrayList<String> list = results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (list != null && list.size() > 0) {
            _text.setText(list.get(0));
        }
    }

    @Override
    public void onDestroy() {
        if (_recognizer != null) {
            _recognizer.destroy();
        }
        super.onDestroy();
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        _tip.setText("请说话…");
    }

    @Override
    public void onBeginningOfSpeech() {
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        _tip.setText("识别中…");
    }

    /**
     * Only the tip changes: listening is not restarted, and any text recognised so far stays
     * available to the buttons.
     */
    @Override
    public void onError(int error) {
        _tip.setText("没有听清，请重试");
    }

    @Override
    public void onResults(Bundle results) {
        showResult(results);
        _tip.setText("识别完成");
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        showResult(partialResults);
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
