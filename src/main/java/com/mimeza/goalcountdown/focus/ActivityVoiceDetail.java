/*
 * Shows the detail page for one voice resource passed in through intent extras, where the user can
 * preview it, unlock it with points, download it and then play it. refresh() reads the extras and
 * derives server and local paths for the picture and the audio. It also asks the server for the
 * resource's info, and the reply decides the unlock state. Downloads run through Aria in two
 * steps: the picture first, then the audio, started from taskComplete, after which the resource is
 * recorded locally and liked on the server. Playback goes through the shared MediaPlayerManager.
 */
package com.mimeza.goalcountdown.focus;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.arialyy.aria.core.Aria;
import com.arialyy.aria.core.task.DownloadTask;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.TodeResInfoBean;
import com.mimeza.goalcountdown.databinding.ActivityVoiceDetailBinding;
import com.mimeza.goalcountdown.my.BuyVipActivity;
import com.mimeza.goalcountdown.utils.MediaPlayerManager;
import com.mimeza.goalcountdown.widget.ChoseGetPointDlg;

import retrofit2.Call;
import retrofit2.Response;

public class ActivityVoiceDetail extends FastActivity {
    protected ActivityVoiceDetailBinding _bind;
    /**
     * Shared by the play button and the download button; each press of either one flips it.
     */
    protected boolean _isPlaying = false;
    /**
     * True once the resource is recorded as downloaded; it selects local paths over server paths.
     */
    protected boolean _isDown = false;
    protected String _pic;// 图片名
    protected String _picServer;// 服务器图片地址
    /**
     * The local paths are where Aria saves the files, and the matching server paths also serve as
     * the download task keys.
     */
    protected String _picLocal;
    protected String _url;// 音频名
    protected String _urlServer;// 服务器音频地址
    protected String _urlLocal;
    protected String _title;
    protected int _per;
    /**
     * Points needed to unlock the resource; 0 or less means it is free.
     */
    protected int _needPoint = 0;
    protected int _serverResId = 0;// 服务器id
    /**
     * Id returned by the info request and used when liking; _serverResId from the intent is used
     * when buying.
     */
    protected int _resId;
    /**
     * Set when the info reply has ret_count above 0 or when a purchase succeeds.
     */
    protected boolean _haveBuy = false;

    protected void getInfo(String title) {
        NetManager.getInstance().create(Net.Chart.class)
                .GetTodoResInfo(DataManager.getInstance().getUserInfo().getId(), title)
                .enqueue(new NetManager.CallbackEx<TodeResInfoBean>() {
                    @Override
                    public void onOk(Call<TodeResInfoBean> call, Response<TodeResInfoBean> response) {
                        TodeResInfoBean bean = response.body();
                        if(bean != null) {
                            // The reply arrives asynchronously, so view updates are skipped once
                            // the activity is destroyed.
                            if (!isDestroyed()) {
                                TodeResInfoBean.RetObjectBean obj = bean.getRet_object();
                                _bind.title.setText(obj.getTitle());
                                _resId = obj.getId();
                                // Each '&' separator in the tag becomes a space, and each
                                // full-width comma in the text is followed by a line break.
                                _bind.tag.setText(obj.getTag().replace('&', ' '));
                                _bind.personNum.setText(String.format("%d人参与", obj.getLikeNum()));
                                _bind.content.setText(obj.getShowText().replace("，", "，\n"));
                                _bind.from.setText(String.format("---by：%s", obj.getName()));
                                if(bean.getRet_count() >0){
                                    _haveBuy = true;

                                }
                            }
                        }
                        // Runs on both outcomes, even when the body is null, so the unlock
                        // controls are set from whatever is known.
                        refreshVipState();
                    }

                    @Override
                    public void onFailed() {
                        refreshVipState();
                    }
                });
    }

    protected void sendLikeTodoRes() {
        // Only logged-in users send a like, and the reply is ignored either way.
        if (DataManager.getInstance().getUserInfo().isLogin()) {
            NetManager.getInstance().create(Net.Chart.class)
                    .TodoResLike(DataManager.getInstance().getUserInfo().getId(), _resId)
                    .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                        @Override
                        public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {

                        }

                        @Override
                        public void onFailed() {

                        }
                    });
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_voice_detail);
        // Registering lets Aria deliver task events to running and taskComplete; onDestroy
        // unregisters.
        com.arialyy.aria.core.Aria.download(this).register(); //下载
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        com.arialyy.aria.core.Aria.download(this).unRegister();
    }

    @Override
    protected void refresh() {
        // Stops any track still playing in the shared player before the page is set up.
        MediaPlayerManager.getInstance().stop();
        Intent intent = getIntent();

        _title = Tool.getOkStr(intent.getStringExtra("title"));
        if (Tool.isOkStr(_title)) {
            getInfo(_title);
        }

        // Must run before the picture loads, because _isDown picks the local or the server path.
        refreshDownState();

        _pic = Tool.getOkStr(intent.getStringExtra("pic"));
        if (Tool.isOkStr(_pic)) {
            Glide.with(this).load(TodoRes.getTodoResPath(this, _pic, _isDown)).into(_bind.pic);
        }
        _url = Tool.getOkStr(intent.getStringExtra("url"));

        // The server paths double as the Aria task keys checked in running and taskComplete.
        _picServer = TodoRes.getTodoResPath(this,_pic,false);
        _picLocal = TodoRes.getTodoResPath(this,_pic,true);
        _urlServer = TodoRes.getTodoResPath(this,_url,false);
        _urlLocal = TodoRes.getTodoResPath(this,_url,true);

        // Missing extras give 0, which makes the resource free and the purchase id 0.
        _needPoint = intent.getIntExtra("point", 0);
        _serverResId = intent.getIntExtra("resId", 0);

        _bind.btClose.setOnClickListener(v -> {
            MediaPlayerManager.getInstance().stop();
            finish();
        });

        _bind.btPlay.setOnClickListener((v)->{
            // pic_6 shows the paused state and pic_7 the playing state; playback loops from the
            // local file once downloaded, otherwise from the server path.
            if (_isPlaying) {
                _bind.playPic.setImageResource(R.drawable.voice_detail_pic_6);
                MediaPlayerManager.getInstance().pause();
            }else {
                _bind.playPic.setImageResource(R.drawable.voice_detail_pic_7);
                String path = TodoRes.getTodoResPath(this, _url, _isDown);
                MediaPlayerManager.getInstance().loopPlay(path);
            }
            _isPlaying = !_isPlaying;
        });

        _bind.btShare.setOnClickListener(v->{
            Share.showShareTextDlg(this);
        });
        _bind.btDownLoad.setOnClickListener(v->{

            // Once downloaded, this button acts as play and pause, sharing _isPlaying with btPlay.
            if(_isDown){
                //播放
                if  (_isPlaying) {
                    //pause
                    _bind.btDownLoad.setText("播放");
                    MediaPlayerManager.getInstance().pause();
                }
                else {
                    //start
                    _bind.btDownLoad.setText("暂停");
                    String path = TodoRes.getTodoResPath(this, _url, _isDown);
                    MediaPlayerManager.getInstance().loopPlay(path);
                }
                _isPlaying = !_isPlaying;
            }else {
                //下载
                if (DataManager.getInstance().isLogin()) {
                    // Needs login and storage permissions. Only the picture download starts here;
                    // the audio follows in taskComplete.
                    Tool.getPermission(this, Tool.PERMISSION_REASON_DOWN_VOICE, ()->{
                        //下载
                        _bind.btDownLoad.setText("下载中...");
                        com.arialyy.aria.core.Aria.download(this)
                                .load(_picServer)
                                .setFilePath(_picLocal)
                                .create();
                    }, "android.permission.READ_EXTERNAL_STORAGE",
                            "android.permission.WRITE_EXTERNAL_STORAGE");
                }else {
                    DataManager.wantUserToRegist(this);
                }
            }
        });
        _bind.unLock.setOnClickListener(v->{
            if (DataManager.getInstance().isLogin()) {
                int point = DataManager.getInstance().getUserInfo().getIntegralCount();
                // Buying needs enough points; for example, a balance of 30 against a cost of 50
                // opens the get-points dialog instead.
                if (point >= _needPoint) {
                    NetManager.getInstance().create(Net.Req.class)
                            .BuyTodoRes(DataManager.getInstance().getUserInfo().getId(),_serverResId)
                            .enqueue(new NetManager.CallbackEx2<CommonRetBean>() {
                                @Override
                                public void onOk(CommonRetBean bean) {

                                    // The server message is shown whatever the result; on success
                                    // the new point balance from ret_count is stored and saved.
                                    tip(bean.getRet_msg() );
                                    if(bean.isRet_success()) {
                                        _haveBuy = true;
                                        refreshVipState();
                                        DataManager.getInstance().getUserInfo().setIntegralCount(bean.getRet_count());
                                        DataManager.getInstance().saveUserConfig(ActivityVoiceDetail.this);
                                    }
                                }

                                @Override
                                public void onFailed() {

                                }
                            });
                }else {
                    new ChoseGetPointDlg(this).show();
                }
            }else {
                DataManager.wantUserToRegist(this);
            }
        });

        _bind.openVip.setOnClickListener(v->{
            startActivity(new Intent(this, BuyVipActivity.class));
        });
    }

    protected void running(DownloadTask task) {
        // Progress is shown only for the audio task; the picture download leaves the label at its
        // starting text.
        if (task.getKey().equals(_urlServer)) {
            int p = task.getPercent(); //当前进度位置
            // Values below 1 are shown as 1%, so the label does not read 0% while the task runs.
            if (p < 1) {
                p = 1;
            }
            int finalP = p;
            // The label is updated on the UI thread through runOnUiThread.
            runOnUiThread(()->{
                _bind.btDownLoad.setText(String.format("下载中...%d%%", finalP));
            });
        }
    }

    void taskComplete(DownloadTask task) {
        //在这里处理任务完成的状态
        if (task.getKey().equals(_picServer)) {
            // The picture has finished, so the audio download starts into its local path.
            com.arialyy.aria.core.Aria.download(this)
                    .load(_urlServer)
                    .setFilePath(_urlLocal)
                    .create();
        }else if (task.getKey().equals(_urlServer)) {
            //下载完毕后刷新
            TodoRes.addRecord(this,new TodoRes.TodoResItem(_pic,_url,_title));
            // Reads _isDown again now that the record has been added, which switches the button
            // text to play before the like is sent.
            refreshDownState();
            sendLikeTodoRes();
        }
    }

    /**
     * 刷新解锁状态
     */
    protected void refreshVipState() {
        // 会员 或者 不需要点数 或者 购买过该音频
        boolean vip = (!(_needPoint > 0)) || ( (DataManager.getInstance().isVip()|| _haveBuy) );
        // The resource is unlocked when the cost is 0 or less, the user is VIP, or the user bought
        // it. For example, a cost of 20 with neither VIP nor a purchase shows the unlock node
        // labelled with 20.
        boolean show =  (vip);
        if(show){
            _bind.btDownLoad.setVisibility(View.VISIBLE);
            _bind.normalNode.setVisibility(View.GONE);
        }else{
            _bind.btDownLoad.setVisibility(View.GONE);
            _bind.normalNode.setVisibility(View.VISIBLE);
            _bind.unLock.setText(String.format("解锁（%d梦想豆）",_needPoint));
        }
    }

    protected void refreshDownState(){

        // With no title, _isDown keeps its earlier value.
        if(Tool.isOkStr(_title)) {
            _isDown = TodoRes.checkIsDownloadRes(this, _title);
        }
        if(_isDown){
            _bind.btDownLoad.setText("播放");
        }else {
            _bind.btDownLoad.setText("下载");
        }
    }
}
