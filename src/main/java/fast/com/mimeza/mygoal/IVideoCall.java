/*
 * Callback delivering the video list requested by IGoalReq.GetVideoData.
 */
package fast.com.mimeza.mygoal;

import fast.com.mimeza.mygoal.bean.VideoListBean;

public interface IVideoCall {
    void VideoData(VideoListBean data);
}
