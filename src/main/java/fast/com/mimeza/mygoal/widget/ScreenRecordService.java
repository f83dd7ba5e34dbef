/*
 * Records the device screen to an MP4 file: a MediaProjection mirrors the screen into a virtual
 * display, and that display draws onto a MediaRecorder's input surface. Clients bind to get the
 * service instance and hand it a projection with setMediaProject. They may override size and
 * density with setConfig, then call startRecord with a duration in milliseconds and a ShareCall
 * callback. startRecord prepares the recorder, creates the display and arms a timer that calls
 * stopRecord. stopRecord finalizes the file, has it indexed and reports the path, or reports
 * failure through FailToVideo; the running flag keeps sessions from overlapping.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Service;
import android.content.Intent;
import android.hardware.display.DisplayManager;
import android.hardware.display.VirtualDisplay;
import android.media.MediaRecorder;
import android.media.MediaScannerConnection;
import android.media.projection.MediaProjection;
import android.os.Binder;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Environment;
import android.os.HandlerThread;
import android.os.IBinder;
import android.os.Process;
import android.util.Log;
import android.widget.Toast;

import com.minelio.fast.Tool;
import com.blankj.utilcode.util.ScreenUtils;

import fast.com.mimeza.mygoal.ShareCall;

import java.io.File;
import java.io.IOException;

/**
 * 录屏service后台运行服务
 * 处理录屏相关
 */
public class ScreenRecordService extends Service {
    /**
     * Defaults to the current screen size; setConfig replaces both width and height.
     */
    private int width = ScreenUtils.getScreenWidth();
    private int height = ScreenUtils.getScreenHeight();
    /**
     * Keeps the unreduced height so initRecorder can start from it before subtracting a notch,
     * instead of shrinking height again on every recording.
     */
    private int fullHeight = height;
    /**
     * Stays 0 unless setConfig is called, and is passed as the virtual display density.
     */
    private int dpi;
    private MediaRecorder mediaRecorder;
    private VirtualDisplay virtualDisplay;
    private CountDownTimer countDownTimer;
    private HandlerThread serviceThread;

    /**
     * True only between a successful start and the next stopRecord; startRecord checks it to
     * refuse a second session.
     */
    private boolean running;

    private MediaProjection mediaProjection;
    private String videoPath ="";
    private ShareCall shareCall;
    public ScreenRecordService() {
    }

    @Override
    public void onCreate() {
        super.onCreate();

        serviceThread = new HandlerThread("service_thread",
                Process.THREAD_PRIORITY_BACKGROUND);
        // Started here and quit in onDestroy.
        serviceThread.start();

        running = false;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY asks the system to recreate the service if its process is killed; the
        // intent carries nothing this service reads.
        return Service.START_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Local binder: the caller gets this service instance directly, with no IPC.
        return new ScreenRecordBinder();
    }


    @Override
    public void onDestroy() {
        serviceThread.quit();
        super.onDestroy();
    }

    @Override
    public boolean onUnbind(Intent intent) {
        return super.onUnbind(intent);
    }

    public void setMediaProject (MediaProjection project) {
        mediaProjection = project;
    }

    public boolean isRunning() {
        return running;
    }

    public void setConfig(int width, int height, int dpi) {

        this.width = width;
        this.height = height;
        // fullHeight is set too, so later notch adjustment in initRecorder starts from this
        // height.
        this.fullHeight = height;
        this.dpi = dpi;
    }

    /**
     * time is in milliseconds. The callback is stored before the guard, so failures reported later
     * in this session reach it. Returns false when no projection is set or a session is already
     * running.
     */
    public boolean startRecord(int time, ShareCall sharecall) {
        this.shareCall = sharecall;
        if (mediaProjection == null || running) {
            return false;
        }

        // The recorder must be prepared before its surface can be handed to the virtual display,
        // and start must follow display creation.
        initRecorder();
        try {
            createVirtualDisplay();
            mediaRecorder.start();
            // onFinish fires after time ms, e.g. 30000 stops after 30 s; the 1000 ms tick does
            // nothing because onTick is empty.
            countDownTimer = new CountDownTimer(time, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                }
                @Override
                public void onFinish() {
                    stopRecord();
                }
            }.start();

            running = true;
            return true;
        } catch (IllegalStateException e) {
            e.printStackTrace();
            mediaRecorder.release();
            running = false;
            shareCall.FailToVideo();
            return false;
        }

    }

    public boolean stopRecord() {
        if (!running) {
            return false;
        }

        // Cleared first so a repeated call, e.g. the timer firing after a manual stop, returns
        // false at once.
        running = false;
        // Cancelling stops the timer from calling stopRecord again after a manual stop.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }

        try {
            // stop finalizes the MP4; if it throws, failure is reported and no path is sent.
            mediaRecorder.stop();
            mediaRecorder.reset();
            virtualDisplay.release();
        } catch (Exception e) {
            e.printStackTrace();
            shareCall.FailToVideo();
            return false;
        } finally {
            // Runs on both paths, so the recorder is always released and the next startRecord
            // builds a new one.
            mediaRecorder.release();
        }
        MediaScannerConnection msc = new MediaScannerConnection(this, null);
        msc.connect();
        msc.isConnected();
        msc.disconnect();
       // Asks the media scanner to index the new file before the path is handed back.
       Tool.scanFile(getApplicationContext(), videoPath);
        shareCall.showToVideo(videoPath);
        return true;
    }
    public class ScreenRecordBinder extends Binder{
        public ScreenRecordService getScreenRecordService(){
            return ScreenRecordService.this;
        }
    }
    private void createVirtualDisplay() {
        try {
            // The display is created only when SDK_INT is at least LOLLIPOP (21).
            if(Build.VERSION.SDK_INT>= Build.VERSION_CODES.LOLLIPOP) {
                // The mirrored display renders into the recorder's input surface at the configured
                // width, height and dpi.
                virtualDisplay = mediaProjection.createVirtualDisplay("MainScreen", width, height, dpi,
                         DisplayManager.VIRTUAL_DISPLAY_FLAG_AUTO_MIRROR,
                        mediaRecorder.getSurface(), null, null);
            }
        }catch (Exception e){
            e.printStackTrace();
            // Wrapped so startRecord's IllegalStateException handler covers this failure too.
            throw new IllegalStateException(e);
        }


    }

    /**
     * Builds a fresh recorder for each session. MediaRecorder needs this order: video source,
     * output format, output file, size, encoder, bit rate, then prepare.
     */
    private void initRecorder() {
        mediaRecorder = new MediaRecorder();
        mediaRecorder.setVideoSource(MediaRecorder.VideoSource.SURFACE);
        mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);

         // The file name is the current time in milliseconds plus ".mp4", kept in videoPath for
         // stopRecord to report.
         videoPath = getSaveDirectory() + System.currentTimeMillis() + ".mp4";
        mediaRecorder.setOutputFile(videoPath);
        //设置分辨率,使用手机的分辨率
        if (Build.VERSION.SDK_INT >= 21) {
            // Restoring from fullHeight keeps a notch from being subtracted twice across
            // recordings; e.g. fullHeight 2340 with an 80 px notch records at 2340 - 80 = 2260.
            height = fullHeight;
            if(NotchScreenUtil.hasNotchInScreenAtHuawei(this)){
                int notchHeight = NotchScreenUtil.getNotchSizeAtHuawei(this);
                height -= notchHeight;
                // Only in the first notch check: a reported notch height of exactly 81 overrides
                // the size to 720 by 1080, replacing the subtraction above.
                if(notchHeight == 81) {
                    this.width = 720;
                    this.height = 1080;
                }
                Log.i("12345", "ContentValues huawei : notchHeight = " + notchHeight);
            }else if(NotchScreenUtil.hasNotchInScreenAtOppo(this)){
                int notchHeight = NotchScreenUtil.getNotchSizeAtOppo();
                height -= notchHeight;
                Log.i("12345", "ContentValues oppo : notchHeight = " + notchHeight);
            }else if(NotchScreenUtil.hasNotchInScreenAtVivo(this)){
                int notchHeight = NotchScreenUtil.getNotchSizeAtVivo(this);
                height -= notchHeight;
                Log.i("12345", "ContentValues vivo : notchHeight = " + notchHeight);
            }
        }
        mediaRecorder.setVideoSize( width,  height);


        mediaRecorder.setVideoEncoder(MediaRecorder.VideoEncoder.H264);
        // Bit rate is in bits per second.
        mediaRecorder.setVideoEncodingBitRate(4147200);

        try {
            // If prepare fails, only a toast is shown and the method returns normally. The later
            // surface or start calls in startRecord then throw IllegalStateException, which that
            // method handles.
            mediaRecorder.prepare();
       } catch (IOException e) {
          e.printStackTrace();

            Toast.makeText(this, "录屏功能暂不支持您的手机机型", Toast.LENGTH_LONG).show();
        }

    }
    /**
     * Returns the external storage path ending in "/record//", creating the folder when missing.
     * Returns null when storage is not mounted or the folder cannot be created.
     */
    public String getSaveDirectory(){
        if(Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED)){
            String direc = Environment.getExternalStorageDirectory()
                    .getAbsolutePath()+"/record//";
            File file = new File(direc);
            if(!file.exists()){
                if(!file.mkdirs()){
                    return null;
                }
            }
            return direc;
        }
        return null;
    }
}
