/*
 * Shows a goal check-in card over a looping, muted background video and can record the screen for
 * a set time to make a shareable video. initView(Bundle) stores the display metrics, builds the
 * views and calls refresh, which fills the card and starts the video through initVideoView; the
 * share button stays unclickable until the video is prepared. Sharing checks storage and
 * microphone permissions, binds ScreenRecordService, asks the user for screen capture and, on
 * approval, gives the MediaProjection and screen size to the service and starts recording. A
 * finished recording opens FinishRecordActivity with the file path, while a refused capture brings
 * back the hidden controls.
 */
package fast.com.mimeza.mygoal;

import android.Manifest;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.media.MediaPlayer;
import android.media.projection.MediaProjection;
import android.media.projection.MediaProjectionManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.danikula.videocache.HttpProxyCacheServer;

import fast.com.mimeza.mygoal.widget.CommonUtil;
import fast.com.mimeza.mygoal.widget.CustomVideoView;
import fast.com.mimeza.mygoal.widget.ScreenRecordService;

import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Random;

import me.leefeng.promptlibrary.PromptDialog;

public class GoalSignShareActivityVideo extends FastActivity implements IGoalSignShare {
    private ImageView bg,mainBg;
    private RelativeLayout btBack,btRight,loadBg;
    private RelativeLayout headBar;
    private TextView showTip,content,goal,myName,day,year,month,dayNow,watchNum,shareText;
    private ImageView head;

    private LinearLayout shareShowNode,dayNode;
    private RelativeLayout share;
    private RelativeLayout unShareNode;

    private CustomVideoView videoView;
    private HttpProxyCacheServer proxy;
    private String proxyUrl;
    private PromptDialog promptDialog;
    private List<String> monthList;
    private int unusedCount = 0;
    /**
     * Id from the "aid" extra; above 0, back navigation opens GoalContentActivity with it.
     */
    private int aid=0;
    /**
     * Recording length handed to ScreenRecordService.startRecord, taken from the "time" extra with
     * 6000 as the default.
     */
    private int time=6000;

    protected void getSignTip(){
        if(GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().goalSignShareGetTip(this, this);
        }
    }

    @Override
    public void onGetGoalSignTip(String str) {
        if( Tool.isOkStr(str)){
            content.setText(str);
        }
    }

    @Override
    public void onBegainCreateSendPic(boolean doing) {
        if(doing){
            shareShowNode.setVisibility(View.VISIBLE);
            unShareNode.setVisibility(View.GONE);
            headBar.setVisibility(View.GONE);
        }else{
            shareShowNode.setVisibility(View.GONE);
            unShareNode.setVisibility(View.VISIBLE);
            headBar.setVisibility(View.VISIBLE);
            finish();
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.goal_sign_share_activity_video);
        // Filled before anything else because onActivityResult hands its width, height and density
        // to the recorder.
        metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        initView();

        aid = getIntent().getIntExtra("aid",0);

        Window _window = getWindow();
        _window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Besides the full-screen window flag, the navigation bar is hidden and its color set to
        // 0.
        CommonUtil.setFullScreen(this);
        BarUtils.setNavBarVisibility(this,false);
        BarUtils.setNavBarColor(this,0);

        getSignTip();
    }

    private void initView() {
        promptDialog=new PromptDialog(this);
        bg = (ImageView) findViewById(R.id.bg);
        mainBg=(ImageView)findViewById(R.id.mainBg);
        showTip = (TextView)findViewById(R.id.showTip);
        loadBg =(RelativeLayout)findViewById(R.id.loadingLayout);
        btBack = (RelativeLayout) findViewById(R.id.btBack);
        btRight = (RelativeLayout) findViewById(R.id.btRight);
        headBar = (RelativeLayout) findViewById(R.id.headBar);
        content = (TextView) findViewById(R.id.content);
        head = (ImageView) findViewById(R.id.head);
        myName = (TextView) findViewById(R.id.myName);
        goal = (TextView) findViewById(R.id.goal);

        day = (TextView) findViewById(R.id.day);
        dayNode = (LinearLayout) findViewById(R.id.dayNode);
        watchNum = (TextView) findViewById(R.id.watchNum);
        year = (TextView) findViewById(R.id.year);
        month = (TextView) findViewById(R.id.month);
        dayNow = (TextView) findViewById(R.id.dayNow);
        videoView = (CustomVideoView)findViewById(R.id.videoView);

        shareShowNode = (LinearLayout) findViewById(R.id.shareShowNode);
        shareText = (TextView) findViewById(R.id.shareText);
        unShareNode = (RelativeLayout) findViewById(R.id.unShareNode);
        share = (RelativeLayout) findViewById(R.id.share);

        final Calendar calendar = Calendar.getInstance();
        dayNow.setText(calendar.get(Calendar.DATE) + "");
        year.setText(calendar.get(Calendar.YEAR) + "");
        monthList = Arrays.asList(getResources().getStringArray(R.array.time));
        month.setText(monthList.get(calendar.get(Calendar.MONTH)));

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same routing as onBackPressed; unlike the still-image screen, only the aid is
                // passed, with no gains.
                if(aid>0) {
                    Intent intent = new Intent(GoalSignShareActivityVideo.this, GoalContentActivity.class);
                    intent.putExtra("aid", aid);
                    startActivity(intent);
                    finish();
                }else {
                    finish();
                }
            }
        });
        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        shareText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping share starts the permission check and, through it, the recording flow.
                checkMyPermission();
            }
        });
        // Stays off until onPrepared runs, so recording cannot begin before the video has loaded.
        shareText.setClickable(false);
        Intent intent = getIntent();
        int day = intent.getIntExtra("day", 1);//1是第一天 以此类推
        int num = intent.getIntExtra("num", 1);
        time = intent.getIntExtra("time", 6000);
        // Counts under 500 become 500 to 679: nextInt(180) gives 0 to 179, the modulo by 180 keeps
        // it, and 500 is added, so 120 becomes 620.
        if(num<500){//显示500-679次
            Random random = new Random();
            int i  = random.nextInt(180)%(679-500+1) + 500;
            num = i;
        }
        String title = Tool.getOkStr(intent.getStringExtra("title"));
        // A missing or empty title falls back to a fixed sample goal text.
        if(title.length()<=0)
            title = "背单词，每天早上背15个单词";
        refresh(day, num, title);
    }

    @Override
    public void onBackPressed() {
        if(aid>0) {
            Intent intent = new Intent(this, GoalContentActivity.class);
            intent.putExtra("aid", aid);
            startActivity(intent);
            finish();
        }else {
            finish();
        }
    }

    /**
     * Chooses the video source from the intent: isLocal, true by default, plays a bundled raw
     * video; otherwise "path" is played directly when selfVideo is set, or through a caching
     * proxy. Called from refresh and again from onRestart, after onStop has stopped playback.
     */
    private void initVideoView(){
        if(!getIntent().getBooleanExtra("isLocal",true)) {
            if(getIntent().getBooleanExtra("selfVideo",false)){
                if(promptDialog!=null)
                    promptDialog.dismiss();
                videoView.setVideoPath(getIntent().getStringExtra("path"));
            }else {
                loadBg.setVisibility(View.VISIBLE);
                // The proxy arrives in a callback; getProxyUrl turns the remote path into a local
                // proxy address so the video streams through the cache. The loading layout stays
                // visible until onPrepared hides it.
                GoalManager.getInstance().getGoalReq().CachVideo(new CachCall() {
                    @Override
                    public void getHttpProxyCacheServer(HttpProxyCacheServer videoCache) {
                        proxy = videoCache;
                        proxyUrl = proxy.getProxyUrl(getIntent().getStringExtra("path"));
                        videoView.setVideoPath(proxyUrl);
                    }
                }, this);
            }
        }else{
            loadBg.setVisibility(View.GONE);
            if(promptDialog!=null)
                promptDialog.dismiss();
            int localNum = getIntent().getIntExtra("localNum",1);
            // localNum 1, which is also the default, picks video_bb; any other value picks
            // v_bg_2_2.
            if(localNum==1)
                videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.video_bb));
            else
                videoView.setVideoURI(Uri.parse("android.resource://" + getPackageName() + "/" + R.raw.v_bg_2_2));
        }
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // The video is scaled to fit and muted, and only now are the dialog and loading
                // layout removed and sharing enabled.
                mediaPlayer.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                mediaPlayer.setVolume(0,0);
                if(promptDialog!=null)
                    promptDialog.dismiss();
                loadBg.setVisibility(View.GONE);
                shareText.setClickable(true);
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer mediaPlayer, int i, int i1) {
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener; the user gets a tip and the activity finishes.
                videoView.stopPlayback();
                if(promptDialog!=null)
                    promptDialog.dismiss();
                Tool.Tip("视频播放失败，请选择其他视频背景",GoalSignShareActivityVideo.this);
                finish();
                return true;
            }
        });
        videoView.start();
        // Starting again on completion loops the video for as long as the screen is shown.
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                videoView.start();
            }
        });
    }

    private void refresh(int firstDay,int watchNum,String goalStr){
        // The video is started first; the random background, avatar, name and counters follow.
        initVideoView();
        int[] bgs=new int[]{
                R.drawable.a39,R.drawable.a38,
                R.drawable.a12,R.drawable.a13,
                R.drawable.a14,R.drawable.a4,
                R.drawable.a5,R.drawable.a20,
                R.drawable.a19,R.drawable.a21,
                R.drawable.a23,R.drawable.a26,
                R.drawable.a27
        };
        // Random index into bgs.
        final int cur=new Random().nextInt(bgs.length);
        Glide.with(this).load(bgs[cur]).into(bg);

        if(GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().refreshHead(this, head, GoalManager.getInstance().getGoalReq().getMyHead());
        }

        myName.setText(Tool.getOkStr(GoalManager.getInstance().getGoalReq().getMyName()));
        // Day and count are kept at 1 or more; firstDay 0 shows "1". The parameter watchNum hides
        // the field, hence this.watchNum.
        if(firstDay<=0)
            firstDay=1;
        day.setText(firstDay+"");
        goal.setText(goalStr);

        if(watchNum>0)
            this.watchNum.setText(String.format("%d",watchNum));
        else
            GoalSignShareActivityVideo.this.watchNum.setText("1");
    }

    void refreshTip(String str){
        // Always overwrites the tip, after passing the input through Tool.getOkStr.
        content.setText(Tool.getOkStr(str));
    }

    @Override
    protected void onRestart() {
        // onStop calls stopPlayback, so on return the source must be set again and playback
        // restarted.
        initVideoView();
        super.onRestart();
    }

    @Override
    protected void onStop() {
        videoView.stopPlayback();
        super.onStop();
    }

    @Override
    protected void refresh() {
    }

    ///--------------------------------------------------------------------------------------------------------------------------
    //录屏服务部分
    private static final int RECORD_REQUEST_CODE = 101;
    /**
     * Capture session made from the user's approval in onActivityResult and passed to the service.
     */
    private MediaProjection mediaProjection;
    private MediaProjectionManager mediaProjectionManager;
    private DisplayMetrics metrics;
    private ScreenRecordService screenRecordService;

    private void checkMyPermission() {
        // Both WRITE_EXTERNAL_STORAGE and RECORD_AUDIO are required; if either is missing, both
        // are requested with code 1101 and no recording starts on this tap.
        int readPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int micPermission = ContextCompat.checkSelfPermission(this, Manifest.permission.RECORD_AUDIO);
        if (readPermission != PackageManager.PERMISSION_GRANTED || micPermission != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.RECORD_AUDIO}, 1101);
        } else {
            // With no bound service, or one already running, the service is bound and
            // onServiceConnected launches the capture prompt; otherwise the prompt is launched
            // here with the stored manager.
            if (screenRecordService == null || screenRecordService.isRunning()) {
                connectService();
            } else {
                startActivityForResult(mediaProjectionManager.createScreenCaptureIntent(), RECORD_REQUEST_CODE);
                // Hiding the tip, back and share views keeps them off screen during capture;
                // onActivityResult shows them again if capture is refused.
                showTip.setVisibility(View.GONE);
                btBack.setVisibility(View.GONE);
                shareText.setVisibility(View.GONE);
                CommonUtil.setFullScreen(this);
            }
        }
    }

    private void connectService() {
        Intent intent = new Intent(this, ScreenRecordService.class);
        // BIND_AUTO_CREATE creates the service if needed; the binder arrives in serviceConnection.
        bindService(intent, serviceConnection, BIND_AUTO_CREATE);
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            // The binder must be a ScreenRecordBinder, or the cast throws.
            ScreenRecordService.ScreenRecordBinder binder = (ScreenRecordService.ScreenRecordBinder) service;
            screenRecordService = binder.getScreenRecordService();
            // Both the service and the projection manager are set here, before the capture prompt
            // is launched with code RECORD_REQUEST_CODE.
            mediaProjectionManager = (MediaProjectionManager) getSystemService(MEDIA_PROJECTION_SERVICE);
            Intent captureIntent = mediaProjectionManager.createScreenCaptureIntent();
            startActivityForResult(captureIntent, RECORD_REQUEST_CODE);
            showTip.setVisibility(View.GONE);
            btBack.setVisibility(View.GONE);
            shareText.setVisibility(View.GONE);
            CommonUtil.setFullScreen(GoalSignShareActivityVideo.this);
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            Toast.makeText(GoalSignShareActivityVideo.this, "录屏服务断开！", Toast.LENGTH_SHORT).show();
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        // screenRecordService is set only in onServiceConnected, so null means no binding
        // completed and there is nothing to unbind.
        if (screenRecordService == null) {
            return;
        }
        unbindService(serviceConnection);
        serviceConnection = null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // -1 is Activity.RESULT_OK; any other request code or result, such as the user refusing
        // capture, restores the controls hidden before the prompt.
        if (requestCode == RECORD_REQUEST_CODE && resultCode == -1) {
            mediaProjection = mediaProjectionManager.getMediaProjection(resultCode, data);
            if (screenRecordService != null) {
                screenRecordService.setMediaProject(mediaProjection);
                // The recording uses the metrics stored in initView(Bundle), so it matches the
                // full display size and density.
                screenRecordService.setConfig(metrics.widthPixels, metrics.heightPixels, metrics.densityDpi);
            }
            // A service already recording does not get a second start; the service is bound again
            // instead.
            if (screenRecordService != null && !screenRecordService.isRunning()) {
                BarUtils.setNavBarVisibility(this,false);
                screenRecordService.startRecord(time, new ShareCall() {
                    @Override
                    public void showToVideo(String path) {
                        CommonUtil.cancelFullScreen(GoalSignShareActivityVideo.this);
                        BarUtils.setNavBarVisibility(GoalSignShareActivityVideo.this,true);
                        btBack.setVisibility(View.VISIBLE);
                        shareText.setVisibility(View.VISIBLE);
                        Intent intent = new Intent(GoalSignShareActivityVideo.this, FinishRecordActivity.class);
                        intent.putExtra("path", path);
                        startActivity(intent);
                        finish();
                    }

                    @Override
                    public void FailToVideo() {
                        // On failure the user is sent to GoToMyGoal with 2, and this screen stays
                        // open.
                        GoalManager.getInstance().getGoalReq().GoToMyGoal(GoalSignShareActivityVideo.this, 2);
                    }
                });
            } else {
                connectService();
            }
        } else {
            showTip.setVisibility(View.VISIBLE);
            btBack.setVisibility(View.VISIBLE);
            shareText.setVisibility(View.VISIBLE);
        }
    }
}
