package com.mimeza.goalcountdown.focus;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.SayBean;
import com.mimeza.goalcountdown.databinding.ActivityTodoBinding;
import com.mimeza.goalcountdown.my.MyLoginActivity;
import com.mimeza.goalcountdown.plan.PlanDoneBean;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;
import com.mimeza.goalcountdown.widget.WheelView;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.gson.Gson;

import fast.com.mimeza.mygoal.GoalManager;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import jp.wasabeef.glide.transformations.BlurTransformation;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Screen built on FastActivity and driven by its initView and refresh overrides. The service
 * binding started in initView ends in checkGoOnOld, which relies on the _todoNormal and
 * _todoForver instances that refresh creates.
 */
public class TodoActivity extends FastActivity {
    protected ActivityTodoBinding _bind;

    /**
     * Static, so one value is shared by every instance of this screen. The tag dialog's dismiss
     * listener displays it, and modify sends it as ReqJustTodo.tag.
     */
    protected static String tag = "";

    /**
     * Value 1 makes refreshTodoModel use _todoNormal and show the wheel and time text. Value 2
     * switches to _todoForver and hides them. Any other value keeps _todoNormal and leaves
     * visibility unchanged.
     */
    protected int _currentTodoModel = 1;
    /**
     * Points at _todoNormal or _todoForver once refreshTodoModel has run; most helpers null-check
     * it because it starts as null.
     */
    protected TodoNode _todoNode = null;
    protected TodoNormal _todoNormal = null;
    protected TodoForever _todoForver = null;

    protected String _todoBg = "";
    protected String _mp3Name = "";

    //each goal todo.
    List<String> contentList = new ArrayList<>();
    /**
     * Subjects of the parsed goal, kept index-aligned with contentList. changeTitle depends on
     * this when it maps the wheel's selected index back to a subject.
     */
    private List<PlanMainItemBean.Subject> list = new ArrayList<>();
    /**
     * Non-null only after parseGoalTodo. modify and sendReason choose between plan-content and
     * plain-focus behaviour by checking it.
     */
    private PlanMainItemBean bean;
    private String content = "";
    /**
     * Minutes still needed to reach the target today, computed as target minus minutes already
     * done today. For example, a target of 60 with 25 done gives 35. modify marks the item
     * complete when the uploaded minutes reach this value.
     */
    int todoTime = 5;
    /**
     * Plan content id sent as ReqModifyPlanContent.id; it stays 0 when the goal has no subjects.
     */
    int reqId = 0;
    /**
     * Minutes already logged today for the selected item; modify sends todayTime + min as the new
     * total.
     */
    int todayTime = 0;
    int runningTime = 0;

    /**
     * Raw goal JSON kept for the session; refresh clears it when no goal data arrives.
     */
    protected String dataStr = "";

    /**
     * Value of the "aid" intent extra, sent with ReqJustTodo when no goal is attached.
     */
    protected int _aid = 0;

    /**
     * Records whether onForceClose had to pause a running node. The Cancel button and the reason
     * dialog's left button resume the node only when this is true, so a session that was already
     * paused stays paused.
     */
    protected boolean _lastRuning = false;

    public static String getTag() {
        return tag;
    }

    public static void setTag(String tag) {
        TodoActivity.tag = tag;
    }

    /**
     * Null until onServiceConnected and again after disconnection. Every bgm* helper checks it, so
     * music calls made before the binding connects are dropped.
     */
    private TodoBgmService.MusicBinder _binder;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // Inflates the data-binding layout; _bind is used by every other method, so this has to
        // happen before any view access.
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_todo);

        // Binding is asynchronous; session restore happens later, in onServiceConnected.
        bgmServerStart();
    }

    /**
     * Holds the one-second poll. startTimer always cancels the previous timer before creating a
     * new one, so this activity runs at most one.
     */
    protected Timer _timer = null;

    /**
     * Set the first time the timer path ends a session. It stops onTodoEnd and the chime from
     * running again on a later tick; nothing here clears it, so this happens at most once per
     * instance.
     */
    protected boolean _showEndDlg = false;

    /**
     * Called by the End button. The session is stopped and the music halted before
     * onTodoEnd(false, false) reports it as not finished and not real.
     */
    protected void forceFinishTodo() {
        stopTodo();
        bgmStop();
        onTodoEnd(false, false);
    }

    //how much dose todo need in total time: parse it from json.
    protected void parseGoalTodo(String data) {
        // Keeps the raw JSON, then reads a PlanMainItemBean from it with Gson. Malformed JSON
        // throws; checkGoOnOld catches and ignores that.
        dataStr = data;
        Gson gson = new Gson();
        bean = gson.fromJson(data, PlanMainItemBean.class);
        _bind.title.setText(Tool.getOkStr(bean.getTitle()));
        content = Tool.getOkStr(bean.getTitle());
        list.clear();
        contentList.clear();
        // Replaces the cleared list with the goal's own subjects, which may be null.
        list = bean.getAllSubject();
        if (list == null || list.size() <= 0) {
            reqId = 0;
            todayTime = bean.getTitleTodayTodo();
            todoTime = bean.getTitleTo() - bean.getTitleTodayTodo();
        } else {
            // With subjects present, the first one is selected by default; changeTitle can pick
            // another afterwards.
            _bind.title.setText(Tool.getOkStr(list.get(0).getContent()));
            content = Tool.getOkStr(list.get(0).getContent());
            todoTime = list.get(0).getExtralInfo().getTodo() - list.get(0).getExtralInfo().getTodayTodo();
            reqId = list.get(0).getExtralInfo().getPContId();
            todayTime = list.get(0).getExtralInfo().getTodayTodo();
            for (PlanMainItemBean.Subject s : list) {
                contentList.add(s.getContent());
            }

        }

        // The selector icon appears only with two or more subjects, matching the btSelect
        // listener, which opens changeTitle only in that case.
        if (contentList.size() > 1) {
            _bind.titleIcon.setVisibility(View.VISIBLE);
        } else {
            _bind.titleIcon.setVisibility(View.GONE);
        }

        // Pushes the remaining minutes into the countdown node. This needs _todoNormal to exist,
        // which refresh guarantees by creating it before calling this method.
        _todoNormal.refreshTodoMin(todoTime);
    }


    //start to countdown.
    protected void onClickStartTodo() {
        // Captures the start time, the active node's total as the maximum, the model and the
        // visible title. When a goal is attached, the bean is serialized as extra info so
        // checkGoOnOld can parse it again when the session is restored.
        TodoConfigInfo info = new TodoConfigInfo();
        info.setStartTime(System.currentTimeMillis());
        info.setMaxTime(_todoNode.getTotal());
        info.setTodoModel(_currentTodoModel);
        info.setTitle(_bind.title.getText().toString());
        if (bean != null) { //if has todo info.
            Gson gson = new Gson();
            String extraInfo = gson.toJson(bean);
            info.setExtraInfo(extraInfo);
        }

        // Registered with NewTodoManager before the node starts; checkGoOnOld later reads this
        // same manager's getConfig to resume.
        NewTodoManager.getInstance().create(this, info);
        startTodo(info);
        bgmLoopPlay(_todoBg);

        // Applies the stored mute choice to the music that has just started.
        refreshVoiceNum(DataManager.getInstance().getNoVoice(this));
    }

    /**
     * Swaps Pause for Resume and End, then slides Resume left and End right by the x150 dimension
     * over 300 ms. The btResume listener later snaps both back to btPause's x position.
     */
    protected void showPause() {
        _bind.btResume.setVisibility(View.VISIBLE);
        _bind.btEnd.setVisibility(View.VISIBLE);
        _bind.btPause.setVisibility(View.GONE);

        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(_bind.btResume, "translationX", -getResources().getDimension(R.dimen.x150));
        ObjectAnimator objectAnimator1 = ObjectAnimator.ofFloat(_bind.btEnd, "translationX", getResources().getDimension(R.dimen.x150));
        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(objectAnimator, objectAnimator1);
        animatorSet.setDuration(300);
        animatorSet.start();
    }

    /**
     * The stored focus volume divided by 100, so a stored 60 becomes 0.6. refreshVoiceNum applies
     * it whenever sound is not muted.
     */
    private float _volume;

    @Override
    protected void refresh() {

        NewTodoManager.getInstance().loadInfo(this);

        _volume = (DataManager.getInstance().getFocusVolume(this)) / 100.f;
        if (DataManager.getInstance().getNoVoice(this)) {
            _bind.voiceImg.setImageResource(R.drawable.todo_voice_0);
        } else {
            _bind.voiceImg.setImageResource(R.drawable.todo_voice_1);
        }

        //random show say
        SayBean.AllBean allBean = DataManager.getInstance().getRandomSay(this);
        if (allBean != null) {
            _bind.content.setText(Tool.getOkStr(allBean.getContent()));
        }

        //full screen
        Tool.stateBarClear(this, false);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

        // Both node types share the same binding and are rebuilt on every refresh. _todoNode is
        // set only later, by refreshTodoModel.
        _todoNormal = new TodoNormal(_bind);
        _todoForver = new TodoForever(_bind);
        // Starts from the model saved by FocusChoseModelDlg. Goal data forces model 1, so goal
        // sessions always use the countdown node.
        _currentTodoModel = FocusChoseModelDlg.getModel(this);


        Intent intent = getIntent();
        _aid = intent.getIntExtra("aid", 0);
        // The "data" extra carries goal JSON. Without it, the "title" extra is used, falling back
        // to the fixed word for "Focus", and the subject selector is hidden.
        String goaldata = intent.getStringExtra("data");
        if (Tool.isOkStr(goaldata)) {
            parseGoalTodo(goaldata);
            _currentTodoModel = 1;
        } else {
            String todoName = intent.getStringExtra("title");
            if (TextUtils.isEmpty(todoName)) {
                todoName = "专注";
            }
            dataStr = "";
            _bind.title.setText(todoName);
            _bind.titleIcon.setVisibility(View.GONE);
        }

        // Opens the subject picker only when there are at least two subjects to choose from.
        _bind.btSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (contentList.size() > 1) {
                    changeTitle();
                }
            }
        });

        // Opens the ranking screen with type 2 and a title meaning "today's focus duration
        // ranking".
        _bind.btRank.setOnClickListener(view -> {
            Intent i = new Intent(this, RankActivity.class);
            i.putExtra("title", "今日专注时长排行");
            i.putExtra("type", 2);
            startActivity(i);
        });

        // The close button and the back key both go through onForceClose.
        _bind.btClose.setOnClickListener(view -> {
            onForceClose();
        });

        // Model picker sheet. When it is dismissed, the model is read back from FocusChoseModelDlg
        // and refreshTodoModel swaps _todoNode to match the choice.
        _bind.btModel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                final BottomSheetDialog dialog = new BottomSheetDialog(TodoActivity.this);
                FocusChoseModelDlg v = new FocusChoseModelDlg(TodoActivity.this);
                v.setDlg(dialog);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.setContentView(v);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();

                dialog.setOnDismissListener(dialogInterface -> {
                    _currentTodoModel = FocusChoseModelDlg.getModel(TodoActivity.this);
                    refreshTodoModel();
                });

                // Makes the sheet's container transparent. The parent cast can fail, so any
                // exception is only printed.
                try {
                    ViewGroup parent = (ViewGroup) v.getParent();
                    parent.setBackgroundResource(android.R.color.transparent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Tag picker sheet. When it is dismissed, the static tag is shown if it is non-empty.
        _bind.btTag.setOnClickListener(view -> {
            final BottomSheetDialog dialog = new BottomSheetDialog(TodoActivity.this);
            TodoTagDlg v = new TodoTagDlg(TodoActivity.this);
            v.setDlg(dialog);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.setContentView(v);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
            dialog.show();
            dialog.setOnDismissListener(d -> {
                if (Tool.isOkStr(getTag())) {
                    _bind.tag.setText(getTag());
                }
            });

            try {
                ViewGroup parent = (ViewGroup) v.getParent();
                parent.setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });

        _bind.btChangeVoice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(TodoActivity.this, ActivityChoseVoice.class);
                startActivity(intent);
            }
        });

        // Logged-in users start right away. Otherwise a two-button dialog warns that the data
        // won't be saved: the first button starts anyway, the second opens the login screen. Each
        // button's tag is cast to the dialog it belongs to.
        _bind.btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (DataManager.getInstance().isLogin()) {
                    onClickStartTodo();
                } else {
                    Tool.createCommonDlgTwoButton(TodoActivity.this, "当前未登录，专注数据不能保存，是否登录？",
                            "先用用", (View v) -> {
                                AlertDialog dlg = (AlertDialog) v.getTag();
                                dlg.dismiss();
                                onClickStartTodo();
                            }, "去登录", (View v) -> {
                                AlertDialog dlg = (AlertDialog) v.getTag();
                                dlg.dismiss();
                                Intent i = new Intent(TodoActivity.this, MyLoginActivity.class);
                                startActivity(i);
                            });
                }
            }
        });

        // Flips the stored mute flag, updates the icon and applies volume 0 or _volume to the
        // music.
        _bind.btVoice.setOnClickListener(view -> {
            boolean bNoVoice = !DataManager.getInstance().getNoVoice(TodoActivity.this);
            DataManager.getInstance().setNoVoice(TodoActivity.this, bNoVoice);

            if (bNoVoice) {
                _bind.voiceImg.setImageResource(R.drawable.todo_voice_0);
            } else {
                _bind.voiceImg.setImageResource(R.drawable.todo_voice_1);
            }

            refreshVoiceNum(bNoVoice);
        });

        // Shows the Resume/End layout first, then pauses the node and the music; pauseTodo also
        // saves the paused state.
        _bind.btPause.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPause();
                pauseTodo();
            }
        });

        // Hides Resume and End and moves them back to btPause's x, undoing the translation from
        // showPause, before resuming.
        _bind.btResume.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                _bind.btResume.setVisibility(View.GONE);
                _bind.btResume.setX(_bind.btPause.getX());
                _bind.btEnd.setVisibility(View.GONE);
                _bind.btEnd.setX(_bind.btPause.getX());
                _bind.btPause.setVisibility(View.VISIBLE);
                resumeTodo();
            }
        });

        _bind.btEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                forceFinishTodo();
            }
        });

    }


    //check old data. just it.
    void checkGoOnOld() {
        // Runs once the music service connects. A running session gets its model, goal data and
        // title restored; a paused one is rebuilt in paused state without playing music; a running
        // one is either ended, if its time is already up, or resumed with music and the timer.
        // With no running session the idle state is set up instead.
        if (NewTodoManager.getInstance().isTodoRunning()) {
            TodoConfigInfo info = NewTodoManager.getInstance().getConfig();
            boolean bPause = info.isPause();

            // The model has to be restored before anything touches _todoNode, because
            // refreshTodoModel decides which node instance is used.
            _currentTodoModel = info.getTodoModel();
            refreshTodoModel();

            //parse extra info.
            String extraInfo = info.getExtraInfo();
            try {
                if (!TextUtils.isEmpty(extraInfo)) {
                    parseGoalTodo(extraInfo);
                }
            } catch (Exception e) {

            }

            // Applied after parseGoalTodo so the saved title overrides the first-subject title
            // that parsing sets.
            if (!TextUtils.isEmpty(info.getTitle())) {
                _bind.title.setText(info.getTitle());
            }

            //parse bg.
            TodoRes.TodoResItem obj = TodoRes.getNowTodoRes(TodoActivity.this);
            if (obj != null) {
                _todoBg = TodoRes.getTodoResLocalPath(TodoActivity.this, obj.mp3);
            }

            try {

                // Paused restore: load loads the track without playing it, and pauseTodo saves the
                // paused info again.
                if (bPause) {
                    _todoNode.setTodoInfo(info);
                    _todoNode.start();

                    bgmLoopPlayPause(_todoBg);
                    showPause();
                    pauseTodo();

                } else {
                    // start() is called before the end check so that checkNormalTodoIsEnd sees a
                    // running node. If the session is already finished, music and the timer are
                    // never started.
                    _todoNode.setTodoInfo(info);
                    _todoNode.start();
                    //just check if is_end.

                    if (!checkNormalTodoIsEnd()) {
                        bgmLoopPlay(_todoBg);
                        startTodo(info);
                    }

                }

                // Exceptions from restoring are ignored; the mute state is applied only when
                // restoring gets this far.
                refreshVoiceNum(DataManager.getInstance().getNoVoice(TodoActivity.this));
            } catch (Exception e) {

            }

        } else {
            // No running session: the node is selected and stopped, which also hides the "now
            // playing" notification.
            refreshTodoModel();
            stopTodo();
        }
    }

    /**
     * Mute means volume 0; otherwise the stored focus volume in the 0.0–1.0 scale is used.
     */
    protected void refreshVoiceNum(boolean bNoVoice) {
        if (bNoVoice) {
            bgmSetVolume(0);
        } else {
            bgmSetVolume(_volume);
        }
    }

    /**
     * True while an upload is in flight. While it is set, modify skips uploading and takes its
     * final branch, which cancels the session and leaves the screen.
     */
    private boolean _bSendReq = false;

    protected void onForceClose() {

        // Only an active or paused session needs confirmation; otherwise the screen just closes.
        if (_todoNode.isRunning() || _todoNode.isPause()) {//in todo now.

            // Pauses only the node itself. Unlike pauseTodo, it neither saves the info nor pauses
            // the music.
            if (_todoNode.isRunning()) { //is running, to pause.
                _todoNode.pause();
                _lastRuning = true;
            } else {
                _lastRuning = false;
            }

            //go on todo or give up?
            View view = LayoutInflater.from(this).inflate(R.layout.dlg_todo_give_up, null);
            view.setBackgroundColor(Color.TRANSPARENT); // transparentificate

            // Non-cancelable dialog with three choices: give up, finish now, or go back to the
            // session.
            android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(this).setView(view).show();
            dlg.setCanceledOnTouchOutside(false);
            dlg.setCancelable(false);

            // Give up opens a second, non-cancelable dialog asking for a reason and closes this
            // one.
            view.findViewById(R.id.btGiveUp).setOnClickListener(v -> {

                View giveupview = LayoutInflater.from(this).inflate(R.layout.dlg_give_up_reason, null);
                giveupview.setBackgroundColor(Color.TRANSPARENT); // transparentificate
                android.app.AlertDialog dlggiveup = new android.app.AlertDialog.Builder(this).setView(giveupview).show();
                dlggiveup.setCanceledOnTouchOutside(false);
                dlggiveup.setCancelable(false);
                EditText editText = giveupview.findViewById(R.id.input);
                // Left button backs out of giving up and resumes the node only if onForceClose
                // paused it.
                giveupview.findViewById(R.id.btLeft).setOnClickListener(v1 -> {
                    dlggiveup.dismiss();
                    if (_lastRuning) {
                        _todoNode.resume();
                    }
                });


                // Right button sends the reason if one was typed, then stops the session, cancels
                // it in NewTodoManager and closes. No minutes are uploaded on this path.
                giveupview.findViewById(R.id.btRight).setOnClickListener(v1 -> {
                    String content = editText.getText().toString();
                    content = Tool.getOkStr(content);

                    if (Tool.isOkStr(content)) {
                        sendReason(content);
                    }

                    stopTodo();
                    dlggiveup.dismiss();
                    bgmStop();
                    NewTodoManager.getInstance().cancel(this);
                    finish();
                });

                // Opens the keyboard 200 ms after the dialog shows so the input field is attached
                // when focus is requested.
                dlggiveup.setOnShowListener(dialogInterface -> {
                    editText.postDelayed(() -> {
                        Tool.showInput(editText, TodoActivity.this);
                    }, 200);
                });

                dlg.dismiss();
            });

            // Finish now treats the session as completed, but not as real, when reporting minutes.
            view.findViewById(R.id.btFinish).setOnClickListener(v -> {
                stopTodo();
                bgmStop();
                onTodoEnd(true, false);
                dlg.dismiss();
            });

            view.findViewById(R.id.btCancel).setOnClickListener(v -> {
                dlg.dismiss();
                if (_lastRuning) {
                    _todoNode.resume();
                }
            });


        } else {
            finish();
        }


    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onRestoreInstanceState(Bundle inState) {
        super.onRestoreInstanceState(inState);

        int min = inState.getInt("min", 0);
    }

    /**
     * Back goes through the same confirmation as the close button, so an active session cannot be
     * left without a choice.
     */
    @Override
    public void onBackPressed() {
        onForceClose();
    }

    @Override
    protected void onStart() {
        super.onStart();

    }

    @Override
    protected void onStop() {
        super.onStop();

    }

    @Override
    public void onResume() {
        super.onResume();

        //reset bg and bgm.
        TodoRes.TodoResItem obj = TodoRes.getNowTodoRes(TodoActivity.this);
        // Loads the scene image from the app file directory into sceneBg, and a blur-30 copy into
        // the full background. The placeholder is decoded from the same file so something appears
        // before Glide finishes.
        if (obj != null) {
            Glide.with(this)
                    .load(Tool.GetFileDir(this) + obj.pic)
                    .into(_bind.sceneBg);

            String backPicPathNow = Tool.GetFileDir(this) + obj.pic;
            Glide.with(this).load(backPicPathNow)
                    .placeholder(Drawable.createFromPath(backPicPathNow)).apply(RequestOptions.bitmapTransform(new BlurTransformation(30)))
                    .into(_bind.bg);

            // The music path and name are read again here because the user may have changed them
            // in ActivityChoseVoice.
            _todoBg = TodoRes.getTodoResLocalPath(TodoActivity.this, obj.mp3);
            _mp3Name = obj.title;

            // change mp3
            if (_todoNode != null && _todoNode.isRunning() && !_todoNode.getTodoInfo().isFinish()) {
                // For a running, unfinished session, onResume shows the notification again,
                // resumes the music and restarts the timer, which also checks for completion right
                // away.
                DataManager.getInstance().showMsg(getResources().getString(R.string.app_name), "正在播放：" + _mp3Name, this, TodoActivity.class);

                bgmResume();
                startTimer();
            }
        }

    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Shows the "now playing" notification again when the activity is brought back by a new
        // intent during a running session.
        if (_todoNode != null && _todoNode.isRunning()) {
            DataManager.getInstance().showMsg(getResources().getString(R.string.app_name), "正在播放：" + _mp3Name, this, TodoActivity.class);
        }
    }

    //check whether the running todo has finished; if so stop it and show the end dialog.
    protected boolean checkNormalTodoIsEnd() {
        // The session is over once the node is running and its info reports finished. Music is
        // paused and the node and timer stopped first, so the timer cannot tick again while the
        // dialog is up.
        if (_todoNode.isRunning() && _todoNode.getTodoInfo().isFinish()) {
            bgmPause();
            stopTodo();
            cancleTimer();

            // Skipped if the activity is destroyed or the end flow already ran once. Exceptions
            // from the dialog or the chime are ignored.
            if (!isDestroyed() && !_showEndDlg) {
                try {
                    _showEndDlg = true;
                    //finish it.
                    onTodoEnd(true, true);
                    // Plays the bundled chime and releases the player when it completes.
                    MediaPlayer player = MediaPlayer.create(this, R.raw.dingding);
                    player.setOnCompletionListener(MediaPlayer::release);
                    player.start();
                } catch (Exception e) {

                }
            }
            // Returning true tells checkGoOnOld not to restart music and the timer.
            return true;
        }

        return false;
    }

    /**
     * The timer waits 1 s before its first tick, so the end check and time refresh also run once
     * right away to bring the display up to date.
     */
    protected void startTimer() {

        cancleTimer();

        checkNormalTodoIsEnd();

        _todoNode.refreshLeftTime();
        _timer = new Timer();

        TimerTask task = new TimerTask() {
            public void run() {
                // TimerTask runs on the timer thread, so the view update and end check are posted
                // to the UI thread.
                runOnUiThread(() -> {
                    _todoNode.refreshLeftTime();
                    checkNormalTodoIsEnd();
                });

            }
        };

        _timer.schedule(task, 1000, 1000);

    }

    protected void cancleTimer() {
        if (_timer != null) {
            _timer.cancel();
            _timer = null;
        }
    }

    protected void refreshTodoModel() {

        // Defaults to the countdown node; only model 2 switches to the open-ended node.
        _todoNode = _todoNormal;

        if (_currentTodoModel == 1) {
            _bind.wheelView.setVisibility(View.VISIBLE);
            _bind.textTime.setVisibility(View.VISIBLE);
            _bind.modelPic.setImageResource(R.drawable.focus_model_1);
        } else if (_currentTodoModel == 2) {
            _todoNode = _todoForver;

            _bind.wheelView.setVisibility(View.GONE);
            _bind.textTime.setVisibility(View.GONE);
            _bind.modelPic.setImageResource(R.drawable.focus_model_2);
        }


    }

    protected void startTodo(TodoConfigInfo info) {
        // Without a node or info nothing starts, but the "now playing" notification is still
        // shown.
        if (_todoNode != null && info != null) {
            _todoNode.setTodoInfo(info);
            _todoNode.todoStart();
            startTimer();
        }
        DataManager.getInstance().showMsg(getResources().getString(R.string.app_name), "正在播放：" + _mp3Name, this, TodoActivity.class);
    }

    /**
     * Cancels the timer before stopping the node so that no tick can run against a stopped node;
     * also hides the notification.
     */
    protected void stopTodo() {
        cancleTimer();
        if (_todoNode != null) {
            _todoNode.todoStop();
        }
        DataManager.getInstance().hideMsg(this);
    }

    protected void pauseTodo() {
        if (_todoNode != null) {
            _todoNode.todoPause();
            // Saving after the pause lets checkGoOnOld see isPause() and rebuild the paused state
            // after a restart.
            NewTodoManager.getInstance().saveInfo(TodoActivity.this, _todoNode.getTodoInfo());
        }
        bgmPause();
    }

    protected void resumeTodo() {
        if (_todoNode != null) {
            _todoNode.todoResume();
            // Saving after the resume clears the paused state that checkGoOnOld would otherwise
            // restore.
            NewTodoManager.getInstance().saveInfo(TodoActivity.this, _todoNode.getTodoInfo());
        }
        bgmResume();
    }


    //select change todo content.
    protected void changeTitle() {

        // Subject picker built on a WheelView fed from contentList.
        View view = LayoutInflater.from(this).inflate(R.layout.select_child_todo, null);

        view.setBackgroundColor(Color.TRANSPARENT);

        android.app.AlertDialog dlg = new android.app.AlertDialog.Builder(this).setView(view).show();

        WheelView wheelView = view.findViewById(R.id.location);

        wheelView.setOffset(1);

        wheelView.setItems(contentList);

        // Preselects the entry equal to the user info's location string, but only if contentList
        // contains it.
        int index = contentList.indexOf(DataManager.getInstance().getUserInfo().getLocation());

        if (index >= 0 && index < contentList.size()) {
            wheelView.setSeletion(index);
        }

        view.findViewById(R.id.btSure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String newLocation = wheelView.getSeletedItem().toString();
                _bind.title.setText(newLocation);
                content = Tool.getOkStr(newLocation);
                todoTime = list.get(wheelView.getSeletedIndex()).getExtralInfo().getTodo() - list.get(wheelView.getSeletedIndex()).getExtralInfo().getTodayTodo();
                reqId = list.get(wheelView.getSeletedIndex()).getExtralInfo().getPContId();
                todayTime = list.get(wheelView.getSeletedIndex()).getExtralInfo().getTodayTodo();
                _todoNormal.refreshTodoMin(todoTime);
                dlg.dismiss();
            }
        });

    }

    /**
     * Common end path. bFinish picks the completed or stopped wording and shows the reason field;
     * bReal is forwarded to modify as isReal.
     */
    public void onTodoEnd(boolean bFinish, boolean bReal) {

        int min = 0;
        TodoConfigInfo info = _todoNode.getTodoInfo();
        if (info != null) {
            // Progress is divided by 60 to get whole minutes, so 1500 gives 25 and 59 gives 0.
            min = info.getProgress() / 60;
        }

        // The node is reset and its info cleared before any dialog appears, so a later tick or
        // restore won't see this session.
        if (_todoNode != null) {
            _todoNode.reset();
        }

        _todoNode.setTodoInfo(null);

        String showTxt = String.format("您已完成专注（%d分钟），确认上传数据？", min);

        if (!bFinish) {
            showTxt = String.format("您已专注%d分钟，确认上传数据？", min);
        }

        // Under one minute, a tip says the record won't be saved and the session is cancelled
        // without any upload.
        if (min < 1) {
            Tool.Tip(String.format("本次专注不足%d分钟，将不会保存此记录。", 1), this);
            NewTodoManager.getInstance().cancel(this);
        } else {

            stopTodo();
            bgmStop();

            View inflate = LayoutInflater.from(this).inflate(R.layout.dlg_common6, null);
            inflate.setBackgroundColor(Color.TRANSPARENT); // transparentificate
            TextView tvTip = inflate.findViewById(R.id.text);
            TextView btOk = inflate.findViewById(R.id.btCenter);
            TextView rt = inflate.findViewById(R.id.rtReason);
            if (!bFinish) {
                //if failed get reason.

                rt.setVisibility(View.VISIBLE);
            }
            btOk.setText("提交");


            // Minutes held from an earlier failed upload are added to the message. For example, 10
            // held plus 25 now reads "last submission failed 10 minutes, 35 in total".
            int addTime = DataManager.getInstance().getTodoAdd(this);
            if (addTime > 0) {
                int sum = addTime + min;
                String s = String.format("上次提交失败%d分钟，共%d分钟", addTime, sum);
                showTxt += "\n" + s;
            }

            tvTip.setText(showTxt);
            AlertDialog commonDlg =
                    new AlertDialog.Builder(this, R.style.MyDialog)
                            .setView(inflate).show();
            commonDlg.setCanceledOnTouchOutside(false);
            commonDlg.setCancelable(false);

            // The button's tag carries the sum to upload (25 + 10 = 35 in the same example); the
            // click handler parses it back.
            btOk.setTag(min + DataManager.getInstance().getTodoAdd(this));

            btOk.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        int min = Integer.parseInt(view.getTag().toString());

                        String bf = rt.getText().toString();
                        //let reason happen.
                        if (Tool.isOkStr(bf)) {
                            // A typed reason is sent before the minutes; any exception in the
                            // handler is ignored.
                            sendReason(Tool.getOkStr(rt.getText().toString()));
                        }

                        modify(min, bReal, commonDlg);
                    } catch (Exception e) {

                    }
                }
            });


        }
    }

    protected void finishToTodoPage() {
        // Sets a DataManager flag before closing; its effect is handled elsewhere.
        DataManager.getInstance().setForceGoToTodo(true);

        finish();
    }


    /**
     * Uploads the session's minutes. The attempt counter grows on every call, even when the upload
     * is skipped. Logged-in users with no request in flight get a plan-content update when a goal
     * is attached, or a plain focus record otherwise.
     */
    private void modify(final int min, boolean bReal, final AlertDialog dlg) {

        _iSendReqTimes++;
        if (DataManager.getInstance().isLogin() && !_bSendReq) {
            showLoading();
            _bSendReq = true;

            if (bean != null) {

                Net.Req.ReqModifyPlanContent info = new Net.Req.ReqModifyPlanContent();

                info.id = reqId;
                info.uid = DataManager.getInstance().getUserInfo().getId();
                info.complete = false;
                info.pid = bean.getPlanId();
                info.isall = false;
                info.plandate = bean.getPlanDate();
                // Sends the new daily total and the increment separately; for example, 10 already
                // done plus 25 gives todayTodo 35 and add 25.
                info.todayTodo = todayTime + min;
                info.add = min;
                info.isReal = bReal;

                if (todoTime <= min) {
                    info.complete = true;
                    if (contentList.size() == 0) {
                        info.isall = true;
                    }
                }

                NetManager.getInstance().create(Net.Req.class).modifyPlanContent(Net.java2Map(info))
                        .enqueue(new Callback<PlanDoneBean>() {
                            @Override
                            public void onResponse(Call<PlanDoneBean> call, Response<PlanDoneBean> response) {
                                // An empty body is treated as a network failure.
                                PlanDoneBean bean = response.body();
                                if (bean == null) {
                                    onFailure(call, new Throwable());
                                    return;
                                }
                                hideLoading();
                                // On success, the held minutes are cleared and the session
                                // cancelled. Earned points, if any, are shown and the screen
                                // closes when that dialog is dismissed; otherwise it closes at
                                // once.
                                if (bean.isRet_success()) {
                                    dlg.dismiss();
                                    DataManager.getInstance().setTodoAdd(TodoActivity.this, 0);
                                    NewTodoManager.getInstance().cancel(TodoActivity.this);

                                    int count = bean.getRet_count();

                                    if (count > 0) {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                GoalManager.showGainPointDlg(count, TodoActivity.this)
                                                        .setOnDismissListener(dialogInterface -> {
                                                            finishToTodoPage();
                                                        });
                                            }
                                        });


                                    } else {
                                        finishToTodoPage();
                                    }
                                } else {
                                    // A server-side failure on the third or later attempt stores
                                    // min as the held minutes, replacing rather than adding,
                                    // because min already includes the earlier amount. The session
                                    // is then cancelled and the screen closes after the message.
                                    // Earlier attempts just show the server message and leave the
                                    // submit dialog open for another try.
                                    if (_iSendReqTimes >= MAX_SEND_TIMES) {
                                        DataManager.getInstance().setTodoAdd(TodoActivity.this, min);
                                        NewTodoManager.getInstance().cancel(TodoActivity.this);
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                Tool.createCommonDlgOneButton(TodoActivity.this, "多次上传失败，请检测网络是否正常连接，本次专注会在下次提交专注的时候一并提交，有问题可以联系QQ客服！", "知道了", (View v) -> {
                                                    AlertDialog dlg1 = (AlertDialog) v.getTag();
                                                    dlg1.dismiss();
                                                    dlg.dismiss();
                                                    finishToTodoPage();

                                                });
                                            }
                                        });
                                    } else {
                                        runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                String text = "上传失败，有问题可以联系QQ客服！";
                                                if (true) {
                                                    text = String.format("上传失败（%s）有问题可以联系QQ客服！", bean.getRet_msg());
                                                }
                                                Tool.createCommonDlgOneButton(TodoActivity.this, text, "知道了", (View v) -> {
                                                    AlertDialog dlg = (AlertDialog) v.getTag();
                                                    dlg.dismiss();
                                                });
                                            }
                                        });

                                    }
                                }

                                // Cleared after every non-null response so the submit button can
                                // upload again.
                                _bSendReq = false;
                            }

                            @Override
                            public void onFailure(Call<PlanDoneBean> call, Throwable t) {
                                // Network failure on the third or later attempt: the minutes are
                                // held, the submit dialog closed and the screen finished.
                                if (_iSendReqTimes >= MAX_SEND_TIMES) {
                                    DataManager.getInstance().setTodoAdd(TodoActivity.this, min);
                                    NewTodoManager.getInstance().cancel(TodoActivity.this);
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Tool.createCommonDlgOneButton(TodoActivity.this, "多次上传失败，请检测网络是否正常连接，本次专注会在下次提交专注的时候一并提交，有问题可以联系QQ客服！", "知道了", (View v) -> {
                                                AlertDialog dlg = (AlertDialog) v.getTag();
                                                dlg.dismiss();
                                            });
                                            dlg.dismiss();
                                            finishToTodoPage();
                                        }
                                    });
                                } else {
                                    // Earlier network failures reset the in-flight flag and hide
                                    // loading so the user can tap Submit again.
                                    _bSendReq = false;

                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            Tool.createCommonDlgOneButton(TodoActivity.this, "上传失败，请检测网络是否正常连接，有问题可以联系QQ客服！", "知道了", (View v) -> {
                                                AlertDialog dlg = (AlertDialog) v.getTag();
                                                dlg.dismiss();
                                            });
                                        }
                                    });
                                    hideLoading();
                                }

                            }
                        });
            } else {
                //just send need time
                Net.Req.ReqJustTodo info = new Net.Req.ReqJustTodo();
                // Without a goal, only the minutes, the static tag and the intent's aid are sent.
                info.uid = DataManager.getInstance().getUserInfo().getId();
                info.min = min;
                info.tag = tag;
                info.aid = _aid;

                // NetManager.CallbackEx reports through onOk and onFailed instead of Retrofit's
                // own callback methods.
                NetManager.getInstance().create(Net.Req.class).JustTodo(Net.java2Map(info)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        CommonRetBean sRet = response.body();
                        // An empty body is handled as a failed request.
                        if (sRet == null) {
                            onFailed();
                            return;
                        }
                        // Success clears the held minutes and cancels the session. Failure follows
                        // the same three-attempt rule as the plan branch.
                        if (sRet.isRet_success()) {
                            dlg.dismiss();
                            DataManager.getInstance().setTodoAdd(TodoActivity.this, 0);
                            NewTodoManager.getInstance().cancel(TodoActivity.this);
                        } else {
                            if (_iSendReqTimes >= MAX_SEND_TIMES) {
                                DataManager.getInstance().setTodoAdd(TodoActivity.this, min);
                                NewTodoManager.getInstance().cancel(TodoActivity.this);

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        Tool.createCommonDlgOneButton(TodoActivity.this, "多次上传失败，请检测网络是否正常连接，本次专注会在下次提交专注的时候一并提交，有问题可以联系QQ客服！", "知道了", (View v) -> {
                                            AlertDialog dlg1 = (AlertDialog) v.getTag();
                                            dlg1.dismiss();
                                            dlg.dismiss();
                                            finishToTodoPage();

                                        });
                                    }
                                });
                            } else {

                                runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        String text = "上传失败，有问题可以联系QQ客服！";
                                        if (true) {
                                            text = String.format("上传失败（%s）有问题可以联系QQ客服！", sRet.getRet_msg());
                                        }
                                        Tool.createCommonDlgOneButton(TodoActivity.this, text, "知道了", (View v) -> {
                                            AlertDialog dlg = (AlertDialog) v.getTag();
                                            dlg.dismiss();
                                        });
                                    }
                                });
                            }
                        }

                        // Unlike the plan branch, every non-null response ends here by leaving the
                        // screen, failures included.
                        finishToTodoPage();

                        hideLoading();

                        _bSendReq = false;
                    }

                    @Override
                    public void onFailed() {
                        // On the third or later failure the minutes are held for the next
                        // submission, the dialog closed and the screen finished. Earlier failures
                        // let the user tap Submit again.
                        if (_iSendReqTimes >= MAX_SEND_TIMES) {
                            DataManager.getInstance().setTodoAdd(TodoActivity.this, min);
                            NewTodoManager.getInstance().cancel(TodoActivity.this);
                            dlg.dismiss();
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    tip("多次上传失败，请检测网络是否正常连接，本次专注会在下次提交专注的时候一并提交，有问题可以联系QQ客服！");
                                }
                            });
                            finishToTodoPage();
                        } else {
                            _bSendReq = false;

                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    Tool.createCommonDlgOneButton(TodoActivity.this, "上传失败，请检测网络是否正常连接，有问题可以联系QQ客服！", "知道了", (View v) -> {
                                        AlertDialog dlg = (AlertDialog) v.getTag();
                                        dlg.dismiss();
                                    });
                                }
                            });

                            hideLoading();
                        }

                    }

                });
            }
        } else {
            // Reached when not logged in or when an upload is already in flight: the session is
            // cancelled and the screen closes without sending anything.
            NewTodoManager.getInstance().cancel(this);
            dlg.dismiss();
            finishToTodoPage();
        }
    }

    private void sendReason(String s) {
        if (DataManager.getInstance().isLogin()) {
            Net.Req.Interrupt info = new Net.Req.Interrupt();

            info.reason = s;
            info.pid = bean != null ? bean.getPlanId() + "" : "999";
            info.uid = DataManager.getInstance().getUserInfo().getId();

            if (TextUtils.isEmpty(content)) {
                info.content = "todo";
            } else {
                info.content = content;
            }

            NetManager.getInstance().create(Net.Req.class).Interrupt(Net.java2Map(info))
                    .enqueue(new Callback<CommonRetBean>() {
                        @Override
                        public void onResponse(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                            // The response is read but nothing depends on it.
                            if (response.body() != null) {
                                response.body().isRet_success();
                            }
                        }

                        @Override
                        public void onFailure(Call<CommonRetBean> call, Throwable t) {
                        }
                    });
        }
    }

    /**
     * Counts modify calls for this activity instance and is not reset here. With the limit of 3,
     * the first two failures offer a retry and the third holds the minutes for later.
     */
    private int _iSendReqTimes = 0;
    private int MAX_SEND_TIMES = 3;

    private void bgmServerStart() {
        Intent serviceIntent = new Intent(this, TodoBgmService.class);
        // BIND_AUTO_CREATE creates the service if needed. The connection callback arrives later,
        // on the main thread.
        bindService(serviceIntent, _connection, BIND_AUTO_CREATE);

    }

    /**
     * Called from onDestroy to release the binding made in bgmServerStart.
     */
    private void bgmServerStop() {
        if (_connection != null) {
            unbindService(_connection);
        }
    }

    private ServiceConnection _connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder is cast to MusicBinder and kept for the bgm* helpers. Session restore
            // runs only after this point, so restored music can play straight away.
            _binder = (TodoBgmService.MusicBinder) service;

            checkGoOnOld();
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            _binder = null;
        }
    };

    private void bgmPause() {
        if (_binder != null) {
            _binder.pause();
        }
    }

    private void bgmResume() {
        if (_binder != null) {
            _binder.resume();
        }

    }

    private void bgmLoopPlay(String mp3) {
        if (_binder != null) {
            _binder.start(mp3);
        }
    }

    /**
     * Loads the track without starting it; used when restoring a paused session.
     */
    private void bgmLoopPlayPause(String mp3) {
        if (_binder != null) {
            _binder.load(mp3);
        }
    }

    private void bgmStop() {
        if (_binder != null) {
            _binder.stop();
        }
    }

    private void bgmSetVolume(float vol) {
        if (_binder != null) {
            _binder.bgmSetVolume(vol);
        }
    }

    @Override
    public void onDestroy() {
        // The timer is cancelled before unbinding so that no tick runs against a torn-down screen.
        cancleTimer();
        bgmServerStop();

        super.onDestroy();
    }

}
