/*
 * Lets a logged-in user pick a video background for the main screen from a two-column grid. On
 * view creation the grid is set up and a background-list request is sent. Its response fills mData
 * with two bundled local entries followed by the server's entries. Tapping index 0 or 1 applies a
 * bundled video at once. Any other index first plays the video through a caching proxy in the
 * fragment's VideoView and is applied only once playback is prepared. Applying it (toMain) stores
 * a MainBgBean and text color in the user's config, saves and sends that config, then opens
 * MainActivity.
 */
package com.mimeza.goalcountdown.newWallPaper;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.FastFragment;
import com.minelio.fast.Tool;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.AnimalWallFragmentBinding;
import com.danikula.videocache.HttpProxyCacheServer;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.MygoalApplication;
import fast.com.mimeza.mygoal.bean.VideoListBean;

import java.util.ArrayList;
import java.util.List;

import me.leefeng.promptlibrary.PromptDialog;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * 动态背景
 */
public class AnimalWallFragment extends FastFragment {
    /**
     * Created in onCreateView; initView, the click handler and the video callbacks all dereference
     * it, so they rely on onCreateView having run first.
     */
    protected AnimalWallFragmentBinding _binding;
    private View view;
    /**
     * Selection state written by the item click handler; isLocal decides between applying
     * immediately and previewing through the proxy first.
     */
    private boolean isLocal = true;
    private int local = 1;
    private String VIDEOPATH ="";
    /**
     * Fetched from the application again on every remote tap, so each preview uses whatever proxy
     * the application hands back.
     */
    private HttpProxyCacheServer proxy;
    private String proxyUrl;
    /**
     * Loading indicator shown while a remote video prepares; it is dismissed on prepare, on error,
     * in onStop and in onDestroy.
     */
    private PromptDialog promptDialog;
    private void initView() {
        // Starts with no data; items arrive only after GetClientResourse gets a successful
        // response.
        selectVideoAdapter = new SelectWallVideoAdapter(R.layout.item_video_select, null);
        initRecyclerView(_binding.recyclerView,selectVideoAdapter,LinearLayoutManager.VERTICAL);
        // Pull-to-load and pull-to-refresh are both disabled because the list is loaded once per
        // view creation.
        _binding.refreshLayout.setEnableLoadMore(false);
        _binding.refreshLayout.setEnableRefresh(false);
        promptDialog = new PromptDialog(getMyActivity());
        selectVideoAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, 
                                    int position) {
                // A user who is not logged in is sent to registration instead, and nothing is
                // selected.
                if(DataManager.getInstance().isLogin()){
                    // Indexes 0 and 1 are the two bundled entries built in GetClientResourse,
                    // whose video string is already a full resource URI; later entries hold
                    // relative paths that need a base URL prefix.
                    if(position == 0||position ==1){
                        isLocal =true;
                         local = position;
                        VIDEOPATH = mData.get(position).getVideo();
                    }else{
                        isLocal =false;
                        VIDEOPATH = GoalManager.getInstance().getBaseUrl()+mData.get(position).getVideo();
                    }
                    if(isLocal){
                        // Passes the position as localNum, so the stored bean records 0 or 1 with
                        // a null video URL.
                        toMain(position,position);
                    }else{
                        promptDialog.showLoading("加载中");
                        proxy = MygoalApplication.getProxy(getMyActivity().getApplicationContext());
                        // The proxy URL wraps the full remote address built from the ConfigManager
                        // base URL plus the entry's relative video path.
                        proxyUrl = proxy.getProxyUrl(ConfigManager.getInstance().getBaseUrl()+mData.get(position).getVideo());
                        _binding.videoView.setVideoPath(proxyUrl);
                        // Both listeners are registered before start() so preparation or an error
                        // reported after start reaches them.
                        _binding.videoView.setOnPreparedListener(new 
                                                                         MediaPlayer.OnPreparedListener() {
                            @Override
                            public void onPrepared(MediaPlayer mp) {
                                // Scales the video to fit and mutes it, so the preview is silent.
                                mp.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT);
                                mp.setVolume(0, 0);
                                if (promptDialog != null) {
                                    promptDialog.dismiss();
                                }
                                // -1 tells toMain that this is a server video whose full URL must
                                // be stored.
                                toMain(position,-1);
                            }
                        });
                        _binding.videoView.setOnErrorListener(new 
                                                                      MediaPlayer.OnErrorListener() {
                            @Override
                            public boolean onError(MediaPlayer mp, int what, int extra) {
                                // Returning true marks the error as handled, so VideoView does not
                                // go on to report completion; the user stays on this screen with a
                                // tip.
                                _binding.videoView.stopPlayback();
                                if (promptDialog != null) {
                                    promptDialog.dismiss();
                                }
                                Tool.Tip("视频播放失败，请选择其他视频背景",getContext());
                                return true;
                            }
                        });
                        _binding.videoView.start();
                    }
                }else{
                    DataManager.wantUserToRegist(getMyActivity());
                }
            }
        });
    }

    /**
     * Builds and saves the background choice. For example, position 3 gives localNum -1 and
     * videoUrl = base URL + that entry's video path, while position 1 gives localNum 1 and a null
     * videoUrl. Color.parseColor throws on a string it cannot parse.
     */
    private void toMain(int position,int localNum){
        MainBgBean mainBgBean = new MainBgBean();
        mainBgBean.setLocalNum(localNum);
        if(localNum == -1){
            mainBgBean.setVideoUrl(ConfigManager.getInstance().getBaseUrl() + mData.get(position).getVideo());
        }else{
            mainBgBean.setVideoUrl(null);
        }
        DataManager.getInstance().getUserInfo().getCountDownManger().setTextColor(Color.parseColor(mData.get(position).getColorStr()));
        // Blanks the image background path that NewChoseWallPaperActivity.takeSuccess sets,
        // alongside storing the new video bean.
        DataManager.getInstance().getUserInfo().getCountDownManger().setMainBg("");
        DataManager.getInstance().getUserInfo().getCountDownManger().setMainBgBean(mainBgBean);
        // The config is sent to the server and then saved locally before MainActivity is started.
        DataManager.getInstance().sendUserConfigToServer();
        DataManager.getInstance().saveUserConfig(getContext());
        startActivity(new Intent(getContext(), MainActivity.class));
    }

    /**
     * The click handler reads this list by adapter position, so positions line up only while the
     * adapter holds mData's entries in the same order.
     */
    List<VideoListBean.RetDataBean> mData = new ArrayList<>();
    /**
     * Uses a two-span grid; the orientation argument sets its scroll direction.
     */
    private void initRecyclerView(RecyclerView recyclerView,
                                  BaseQuickAdapter adapter,int orientation){
        recyclerView.setHasFixedSize(false);
        GridLayoutManager manager=new GridLayoutManager(getContext(),2);
        manager.setOrientation(orientation);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
    }

    SelectWallVideoAdapter selectVideoAdapter;



    private void GetClientResourse(){
        Net.Req.ReqGetShareBg reqGetShareBg = new 
                Net.Req.ReqGetShareBg();
        // The request carries only the current user's id.
        reqGetShareBg.uid = DataManager.getInstance().getUserInfo().getId();
        NetManager.getInstance().create(Net.Req.class).GetShareBg(Net.java2Map(reqGetShareBg)).enqueue(new 
                                                                                                               Callback<VideoListBean>() {
            @Override
            public void onResponse(Call<VideoListBean> call, Response<VideoListBean> response) {
                VideoListBean bean = response.body();
                // Retrofit gives a null body for a non-2xx reply; in that case, or when
                // ret_success is false, the list stays as it was.
                if(bean != null && bean.isRet_success()){
                    VideoListBean.RetDataBean bean1 = new VideoListBean.RetDataBean();
                    bean1.setCheck(false);
                    bean1.setLocal(true);
                    // Both bundled entries point at packaged raw videos through the
                    // android.resource scheme, using the package name and a numeric resource id.
                    bean1.setVideo("android.resource://" + getMyActivity().getPackageName() + "/2131689484");
                    // The drawable serves as the thumbnail that SelectWallVideoAdapter loads for
                    // positions 0 and 1.
                    bean1.setDrawable(R.drawable.vb_1);
                    VideoListBean.RetDataBean bean2 = new VideoListBean.RetDataBean();
                    bean2.setCheck(false);
                    bean2.setLocal(true);
                    bean2.setVideo("android.resource://" + getMyActivity().getPackageName() + "/2131689483");
                    bean2.setDrawable(R.drawable.vb_2);
                    // Clearing before rebuilding keeps the bundled entries at indexes 0 and 1,
                    // which the click handler and the adapter both assume.
                    mData.clear();
                    mData.add(bean1);
                    mData.add(bean2);
                    mData.addAll(bean.getRet_data());
                    // Flags the first entry as checked, although the adapter hides every check
                    // icon.
                    mData.get(0).setCheck(true);
                    selectVideoAdapter.addData(mData);
                }
            }

            // Failures are ignored, so the grid simply stays empty.
            @Override
            public void onFailure(Call<VideoListBean> call, Throwable t) {
            }
        });
    }



    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // The binding must exist before initView and the request run, since both use its views.
        _binding = DataBindingUtil.inflate(inflater, R.layout.animal_wall_fragment, container, false);
        view = _binding.getRoot();
        initView();
        GetClientResourse();
        return view;
    }
    /**
     * Dismisses the loading dialog so it does not outlive the fragment.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }

    /**
     * Also dismissed on stop, which covers leaving for MainActivity while a preview is still
     * loading.
     */
    @Override
    public void onStop() {
        super.onStop();
        if (promptDialog != null) {
            promptDialog.dismiss();
        }
    }
}
