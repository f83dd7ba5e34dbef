/*
 * Fetches one goal's detail from the server on each refresh and passes it to createVideo. A static
 * handler, rebuilt on every refresh and holding the activity only weakly, does the media work. A
 * TYPE_CREATE_PIC message puts its text on the background view, snapshots that view and writes it
 * on a worker thread as a numbered PNG frame. A TYPE_CREATE_VIDEO message hands those frames and a
 * bundled audio track to DataManager.ToVideo to build an MP4 named after the goal id. Frames
 * should be written before the video message, because the video step reads mCurrentIndex, which
 * each processed frame message advances.
 */
package com.mimeza.goalcountdown.focus;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityGoalVideoBinding;

import fast.com.mimeza.mygoal.bean.GoalContentBean;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class GoalVideoActivity extends FastActivity {
    /**
     * Static, so it is shared by every instance of the activity; refresh replaces it, and after
     * that messages are delivered through the instance that called refresh last.
     */
    protected static MyHandler handler = null;
    /**
     * Value of Message.what that asks the handler to snapshot one frame; msg.obj holds the text to
     * draw on it.
     */
    protected static final int TYPE_CREATE_PIC = 1;

    /**
     * Value of Message.what that asks the handler to assemble the frames written so far into a
     * video.
     */
    protected static final int TYPE_CREATE_VIDEO = 2;
    protected static long CONTENT_SHOW_TIME = 2 * 1000;
    protected static long TITLE_SHOW_TIME = 2 * 1000;
    /**
     * Absolute paths of the frames written without an exception, in write order; the list is
     * appended from the worker thread.
     */
    protected List<String> mPicList = new ArrayList<>();
    protected ActivityGoalVideoBinding _bind;

    /**
     * Sent as the request's aid and used in the output name, so the default gives "goal3021.mp4".
     */
    protected int mGoalId = 3021;

    /**
     * 1-based number of the next frame: with the default name, frame 1 is "goal_video01.png" and
     * frame 12 is "goal_video12.png".
     */
    protected int mCurrentIndex = 1;

    protected String mPicName = "goal_video";

    /**
     * Sends uid only for a logged-in user and always sends the goal id; both callbacks hide the
     * loading view, and only success reaches createVideo.
     */
    protected void getGoalInfo() {
        showLoading();
        Net.Req.ReqGetGoalDetail reqAdd = new Net.Req.ReqGetGoalDetail();
        if (DataManager.getInstance().isLogin()) {
            reqAdd.uid = DataManager.getInstance().getUserInfo().getId();
        }
        reqAdd.aid = mGoalId;

        Call<GoalContentBean> rc = NetManager.getInstance().create(Net.Req.class).getGoalDetail(Net.java2Map(reqAdd));
        rc.enqueue(new NetManager.CallbackEx2<GoalContentBean>() {
            @Override
            public void onOk(GoalContentBean body) {
                createVideo(body);
                hideLoading();
            }

            @Override
            public void onFailed() {
                hideLoading();
            }
        });
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_goal_video);
    }

    @Override
    protected void refresh() {
        // The handler is rebuilt before the request goes out, so it points at this instance by the
        // time the detail arrives.
        handler = new MyHandler(this);
        getGoalInfo();
    }

    protected void createVideo(GoalContentBean data) {
        try {
            if (data != null && data.getRet_data() != null) {
                data.getRet_data().size();
            }
        } catch (Exception w) {

        }
    }

    static class MyHandler extends Handler {
        WeakReference<GoalVideoActivity> mActivity;

        MyHandler(GoalVideoActivity activity) {
            mActivity = new WeakReference<GoalVideoActivity>(activity);
        }

        /**
         * Copies the background view's drawing cache into a new Bitmap so the cache can be
         * destroyed right after; any exception returns null.
         */
        private static Bitmap snapshotBg(GoalVideoActivity activity) {
            try {
                activity._bind.bg.setDrawingCacheEnabled(false);
                activity._bind.bg.buildDrawingCache();
                Bitmap bmp = Bitmap.createBitmap(activity._bind.bg.getDrawingCache());
                activity._bind.bg.setDrawingCacheEnabled(false);
                activity._bind.bg.destroyDrawingCache();
                return bmp;
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The activity may already have been collected, in which case queued messages are
            // dropped.
            GoalVideoActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            switch (msg.what) {
                case TYPE_CREATE_PIC: {
                    // The text is set before the snapshot so that the captured frame contains it.
                    activity._bind.content.setText(msg.obj.toString());
                    final Bitmap bmp = snapshotBg(activity);
                    // The bitmap is captured on the handler's thread; only PNG encoding and file
                    // writing move to the worker thread.
                    new Thread(() -> {
                        File file = Tool.CreateFile(activity, "temp", String.format("%s%02d.png", activity.mPicName, activity.mCurrentIndex));
                        // Removes a leftover frame with the same name from an earlier run so the
                        // new image replaces it.
                        if (file.exists()) {
                            file.delete();
                        }
                        try (FileOutputStream out = new FileOutputStream(file)) {
                            if (bmp.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                                out.flush();
                                out.close();
                            }

                            // Runs whenever no exception was thrown, even if compress returned
                            // false.
                            activity.mPicList.add(file.getAbsolutePath());
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Advances even when the write failed, so the number of the next frame
                        // always equals the number of frame messages processed plus one.
                        activity.mCurrentIndex++;
                    }).start();
                }
                break;

                case TYPE_CREATE_VIDEO: {
                    // Copies the bundled audio into the temp folder of the external cache under a
                    // time-stamped name, so each run gets its own file.
                    String mp3Path = Tool.copyFilesFromRaw(activity,
                            R.raw.guan, System.currentTimeMillis() + ".mp3", activity.getExternalCacheDir().getAbsolutePath() + "/temp");
                    String filePath = Tool.getWritePath(activity) + File.separator + "goal" + activity.mGoalId + ".mp4";
                    // printf-style pattern that matches the frame names, e.g. index 3 gives
                    // "goal_video03.png".
                    String pic = Tool.getWritePath(activity) + "/temp/" + activity.mPicName + "%02d.png";
                    // Passes twice mCurrentIndex: after three frames the index is 4, so 8 is
                    // passed; the progress callback does nothing.
                    DataManager.ToVideo(activity, mp3Path, activity.mCurrentIndex * 2, filePath, progress -> {

                    }, pic);
                }

                break;
            }

        }
    }
}
