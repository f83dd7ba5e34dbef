/*
 * Lets the user pick a video for sharing from a two-column grid and then hands that choice to the
 * next sharing step. GetShareBg fills mData with a picker tile, two bundled raw videos and the
 * server's videos, and the item click handler keeps exactly one entry checked. Each selection
 * updates the shared fields VIDEOPATH, isLocal and local, and the radio group sets time. The sure
 * button, or a successful mp4 pick from the system gallery in onActivityResult, reads those
 * fields. Depending on the "type" extra, it either calls the goal request's GoToShare or starts
 * GoalSignShareActivityVideo with them as extras.
 */
package fast.com.mimeza.mygoal;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import fast.com.mimeza.mygoal.bean.VideoListBean;
import fast.com.mimeza.mygoal.databinding.SelectModuleVideoBinding;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class SelectVideoActivity extends FastActivity {
    protected SelectModuleVideoBinding _binding;
    SelectVideoAdapter selectVideoAdapter;
    /**
     * Starts at 6000, the value the first radio option sets, and is passed to the next step
     * unchanged.
     */
    private int time=6000;
    /**
     * Holds an android.resource URI for a bundled video, the base URL plus a relative path for a
     * server video, or a media-store file path for a gallery pick.
     */
    private String VIDEOPATH ="";
    /**
     * Ordered as index 0 for the picker tile, 1 and 2 for the bundled videos, and then server
     * entries; the click handler and the adapter both depend on this order.
     */
    List<VideoListBean.RetDataBean> mData = new ArrayList<>();
    /**
     * The defaults true and 1 match the entry that GetShareBg preselects at index 1.
     */
    private boolean isLocal = true;
    private int local=1;
    /**
     * This field is static, so every instance shares it; it is read from the intent here and read
     * again on confirm.
     */
    private static String TYPETO = "";
    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding =  (SelectModuleVideoBinding) DataBindingUtil.setContentView(this, R.layout.select_module_video);

        // Starts with no data; the list appears only after GetShareBg's callback adds it.
        selectVideoAdapter = new SelectVideoAdapter(R.layout.item_video_select,null);
        // The value 1 equals RecyclerView.VERTICAL, so the two-column grid scrolls vertically.
        initRecyclerView( _binding.rvImageList, selectVideoAdapter, 1 );
        Intent intent = getIntent();
        TYPETO = intent.getStringExtra("type");
        GetShareBg();

        _binding.backHome.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               finish();
            }
        } );

        // Maps each option to a time value: rbt1 to 6000, rbt2 to 11000, rbt3 to 16000; any other
        // id leaves time as it was.
        _binding.radioGroup .setOnCheckedChangeListener( new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                if (i == R.id.rbt1) {
                    time = 6000;
                } else if (i == R.id.rbt2) {
                    time = 11000;
                } else if (i == R.id.rbt3) {
                    time = 16000;
                }
            }
        } );
        selectVideoAdapter.setOnItemClickListener( new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The first tile opens the gallery and leaves the current selection alone.
                if (position == 0) {
                    choiceVideo();
                }else{
                    // Clears every check mark and then sets the tapped one, so at most one entry
                    // is shown as selected.
                    for (int i = 0; i <mData.size() ; i++) {
                        mData.get(i).setCheck(false);
                    }
                    mData.get(position).setCheck(true);
                    // Refills the adapter's own list from mData so the new check flags are
                    // rebound.
                    selectVideoAdapter.getData().clear();
                    selectVideoAdapter.addData(mData);
                    selectVideoAdapter.notifyDataSetChanged();
                    // Positions 1 and 2 are the bundled videos; local records which of the two was
                    // chosen.
                    if(position==1||position==2){
                        isLocal = true;
                        local=position;
                        VIDEOPATH = mData.get(position).getVideo();
                    }else {
                        isLocal =false;
                        VIDEOPATH = GoalManager.getInstance().getBaseUrl()+mData.get(position).getVideo();
                    }
                }
            }
        } );



        _binding.btnModifyClassify.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                GoalManager.getInstance().getGoalReq().ToWeb(SelectVideoActivity.this, "/Help/UseHelp/20");
            }
        } ) ;

        _binding.sureSelect.setOnClickListener( new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads "type" again from the launching intent and decides which share path the
                // confirm button takes.
                Intent intent = getIntent();
                TYPETO = intent.getStringExtra("type");
                // For "home", the request goes through GoToShare only when isGoalReqOk is true;
                // otherwise tapping does nothing.
                if("home".equals(TYPETO)){
                    if (GoalManager.getInstance().isGoalReqOk()) {
                        IGoalReq goalReq = GoalManager.getInstance().getGoalReq();
                            goalReq.GoToShare(SelectVideoActivity.this,VIDEOPATH,local,isLocal,false,time);
                    }
                }else {
                    // Passes day and num on, with 1 as the default when they are missing, together
                    // with the current selection and time.
                    Intent intent1 = new Intent(SelectVideoActivity.this, GoalSignShareActivityVideo.class);
                    intent1.putExtra("day", intent.getIntExtra("day",1));
                    intent1.putExtra("num",intent.getIntExtra("num",1));
                    intent1.putExtra("title",intent.getStringExtra("title"));
                    intent1.putExtra("path",VIDEOPATH );
                    intent1.putExtra("localNum",local );
                    intent1.putExtra("isLocal",isLocal );
                    intent1.putExtra("time",time );
                    startActivity(intent1);
                }

            }
        } );
    }

    @Override
    protected void refresh() {
        // The guide dialog is shown only while getIsFirst reports true; SetFalseFirst runs before
        // it is shown.
        if (GoalManager.getInstance().getGoalReq() .getIsFirst()) {
            GoalManager.getInstance().getGoalReq() .SetFalseFirst(this);
            CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
            createTimerDialog.show();
            createTimerDialog.setData(false, false, null, 0);
            createTimerDialog.setFinishToast("前往了解动态视频分享攻略", "去查看", "取消");
            createTimerDialog.setCanceledOnTouchOutside(false);
            // Only the save pair gets listeners: confirming dismisses the dialog and opens the
            // same help page as btnModifyClassify, and cancelling only dismisses it; the other
            // three return null.
            createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                @Override
                public View.OnClickListener OnModifyOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerOk() {
                    return null;
                }

                @Override
                public View.OnClickListener OnTimerCancel() {
                    return null;
                }

                @Override
                public View.OnClickListener OnSaveOk() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                            GoalManager.getInstance().getGoalReq() .ToWeb(SelectVideoActivity.this, "/Help/UseHelp/20");
                        }
                    };
                }

                @Override
                public View.OnClickListener OnSaveCancel() {
                    return new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            createTimerDialog.dismiss();
                        }
                    };
                }
            });
        }
    }


    /**
     * Finds the R.raw field whose name is fileName by reflection, turns its resource id into an
     * android.resource URI and grabs a frame from it; returns null when no such field exists.
     */
    private Drawable getThumbnail(String fileName) {
        Class raw = R.raw.class;
        Field field = null;
        try {
            field = raw.getDeclaredField(fileName);
            // The field is static, so the instance passed to getInt is ignored.
            int id = field.getInt(this);

            Uri videoUri = Uri.parse("android.resource://" + getPackageName() + "/" + id);
            return getThumbnail(videoUri);
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Takes the sync frame at or before 777600 microseconds, about 0.78 s into the video, since
     * option 0 is OPTION_PREVIOUS_SYNC.
     */
    private Drawable getThumbnail(Uri videoUri) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(this, videoUri);
        Bitmap bitmap = retr.getFrameAtTime(777600L, 0);
        return new BitmapDrawable(getResources(), bitmap);
    }

    private Bitmap getThumbnailBitmap(Uri videoUri) {
        MediaMetadataRetriever retr = new MediaMetadataRetriever();
        retr.setDataSource(this, videoUri);
        Bitmap bitmap = retr.getFrameAtTime(777600L, 0);
        Drawable drawable = new BitmapDrawable(getResources(), bitmap);

        return bitmap;
    }

    /**
     * Always uses two columns; the int argument only sets the orientation.
     */
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int horizontal) {
        recyclerView.setHasFixedSize( false );
        GridLayoutManager linearLayoutManager = new GridLayoutManager(this, 2);
        linearLayoutManager.setOrientation( horizontal );
        recyclerView.setLayoutManager( linearLayoutManager );
        recyclerView.setAdapter( adapter );
    }

    private void choiceVideo() {
        Intent intent = new Intent( Intent.ACTION_PICK, MediaStore.Video.Media.EXTERNAL_CONTENT_URI );
        // Request code 66 must match the check in onActivityResult.
        startActivityForResult( intent, 66 );
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult( requestCode, resultCode, data );
        // Ignores cancelled picks, other request codes and empty results.
        if (requestCode == 66 && resultCode == Activity.RESULT_OK && data != null) {
            Uri uri =data.getData();
            // Asks the media store for the file-system path column of the picked video.
            String[] filePathColumn = {MediaStore.Video.Media.DATA};
            Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
            if (cursor == null) {
                Toast.makeText(this,"仅支持mp4格式的视频，请选择正确的文件",Toast.LENGTH_LONG).show();
                return;
            }
            boolean hasRow = cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
            // The path is null when the cursor has no row or the provider lacks that column;
            // either case shows the toast.
            String path = (hasRow && columnIndex >= 0) ? cursor.getString(columnIndex) : null;
            if (path == null) {
                cursor.close();
                Toast.makeText(this,"仅支持mp4格式的视频，请选择正确的文件",Toast.LENGTH_LONG).show();
                return;
            }
            // These are set before the extension test, so a rejected file still replaces the
            // earlier selection.
            isLocal = false;

            VIDEOPATH=path;

            // The extension is whatever follows the last dot, for example "a/clip.mp4" gives
            // "mp4". "clip.MP4" gives "MP4", which fails the case-sensitive test, and a name with
            // no dot gives null.
            String ext =ext(VIDEOPATH);
            if("mp4".equals(ext)){
                cursor.close();
                // Same routing as the confirm button, but GoToShare receives true in the fifth
                // argument for a user-picked video.
                if("home".equals(getIntent().getStringExtra("type"))){
                    if (GoalManager.getInstance().isGoalReqOk()) {
                        GoalManager.getInstance().getGoalReq() .GoToShare(this,VIDEOPATH,local,isLocal,true,time);
                    }
                }else {
                    // This extras set adds "selfVideo" true and omits "localNum".
                    Intent intent = getIntent();
                    Intent intent1 = new Intent(SelectVideoActivity.this, GoalSignShareActivityVideo.class);
                    intent1.putExtra("day", intent.getIntExtra("day",1));
                    intent1.putExtra("num",intent.getIntExtra("num",1));
                    intent1.putExtra("title",intent.getStringExtra("title"));
                    intent1.putExtra("time",time );
                    intent1.putExtra("isLocal",isLocal );
                    intent1.putExtra("path",VIDEOPATH );
                    intent1.putExtra("selfVideo",true );
                    startActivity(intent1);
                }
            }else {
                cursor.close();
                Toast.makeText(this,"仅支持mp4格式的视频，请选择正确的文件",Toast.LENGTH_LONG).show();
            }
        }

    }

    /**
     * Fills mData only when isGoalReqOk is true and the response reports success; otherwise the
     * grid stays empty.
     */
    private void GetShareBg() {
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq() .GetVideoData(this, new IVideoCall() {
                @Override
                public void VideoData(VideoListBean data) {
                    if (data.isRet_success()){
                        VideoListBean.RetDataBean listBean = new VideoListBean.RetDataBean();
                        listBean.setCheck(false);
                        listBean.setDrawable(R.drawable.select_user_video);
                        VideoListBean.RetDataBean video1 = new VideoListBean.RetDataBean();
                        video1.setCheck(false);
                        video1.setLocal(true);
                        video1.setVideo("android.resource://"+getPackageName()+"/"+R.raw.video_bb);
                        video1.setDrawable(R.drawable.vb_1);
                        VideoListBean.RetDataBean v2 = new VideoListBean.RetDataBean();
                        v2.setCheck(false);
                        v2.setLocal(true);
                        v2.setVideo("android.resource://"+getPackageName()+"/"+R.raw.v_bg_2_2);
                        v2.setDrawable(R.drawable.vb_2);
                        // Clearing first keeps a repeated callback from duplicating the three
                        // fixed entries.
                        mData.clear();
                        mData.add(listBean);
                        mData.add(video1);
                        mData.add(v2);
                        mData.addAll(data.getRet_data());
                        // Preselects the first bundled video so VIDEOPATH is never empty once the
                        // list is loaded.
                        mData.get(1).setCheck(true);
                        VIDEOPATH = mData.get(1).getVideo();
                        selectVideoAdapter.addData(mData);

                    }
                }
            });
        }
    }

    /**
     * Returns the text after the last dot, or null when there is none; a dot in a directory name
     * also counts, so "a.b/c" gives "b/c".
     */
    public static String ext(String imgUrl) {
        if (imgUrl.lastIndexOf(".") == -1) {
            return null; // 路径中不含后缀
        } else {
            return imgUrl.substring(imgUrl.lastIndexOf(".") + 1);
        }
    }
}
