/*
 * Runs a screen for writing a post with a title, body text and up to six pictures, then uploads
 * the pictures and submits everything as one create request. Picked or captured images go into the
 * inner SignImages helper. It fills the six image slots, makes a larger (800, 800) and a smaller
 * (320, 320) copy of each picture, then recompresses those copies on background threads before
 * setting its ready flag. On submit, each big and small copy is uploaded, and the callbacks
 * collect the returned paths into signPics and signPicsMin. Once both lists are complete,
 * checkSend reorders them and sendCreateAsk posts the form, while _isSendIng blocks overlapping
 * submissions.
 */
package com.mimeza.goalcountdown.study;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.ActivityStudyGraysCreateBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IGoalSign;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;

import java.io.File;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import retrofit2.Call;
import retrofit2.Response;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

/**
 * Receives picture-upload results through IGoalSign, photo-pick results through
 * TakePhoto.TakeResultListener, and permission checks from the TakePhoto proxy through
 * InvokeListener.
 */
public class ActivityGaysCreate  extends FastActivity implements IGoalSign, TakePhoto.TakeResultListener, InvokeListener {
    /**
     * The six picture slots, indexed in step with _delArray, so slot i and delete button i belong
     * together.
     */
    private List<ImageView> _imgArray = new ArrayList<ImageView>();
    private List<View> _delArray = new ArrayList<View>();

    /**
     * Created lazily by getTakePhoto, so it is available before setContentView runs in initView.
     */
    private TakePhoto takePhoto;
    /**
     * Kept only while a TakePhoto permission request is pending (WAIT), so
     * onRequestPermissionsResult can resume the call.
     */
    private InvokeParam invokeParam;

    /**
     * Server paths returned for the uploaded big copies; once complete they are reordered to match
     * the local big-copy order.
     */
    private List<String> signPics = new ArrayList<>();
    private List<String> signPicsMin = new ArrayList<>();

    /**
     * Owns the chosen pictures and their compressed copies; its _isCompressOk flag gates uploading
     * in sendPicEx.
     */
    private SignImages _sigImages = new SignImages();

    protected ActivityStudyGraysCreateBinding _binding;
    /**
     * Set while an upload or create request is in flight and cleared on failure, on a non-200
     * reply, or when the server reports no success.
     */
    private boolean _isSendIng = false;

    @Override
    protected void initView(Bundle savedInstanceState) {
        // TakePhoto must restore its saved state before any pick result can be delivered to this
        // activity.
        getTakePhoto().onCreate(savedInstanceState);
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_study_grays_create);
        _binding.backHome.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The loops assume exactly six slots, so both id arrays must stay at six entries to match
        // the layout.
        int []idAry = {R.id.footPic,R.id.pic2,R.id.pic3,R.id.pic4,R.id.pic5,R.id.pic6};
        for (int i=0;i<6;++i){
            _imgArray.add((ImageView) findViewById(idAry[i]));
        }

        idAry = new int[]{R.id.btDel1,R.id.btDel2,R.id.btDel3,R.id.btDel4,R.id.btDel5,R.id.btDel6};
        for (int i=0;i<6;++i){
            _delArray.add( findViewById(idAry[i]));
        }

        // Clears leftover temporary files before new compressed copies are written into the same
        // "temp" area.
        Tool.DeleteTempFile(this, "temp");

        // Starting with an empty list hides all six slots, then shows slot 0 as the add button.
        _sigImages.init(_imgArray, _delArray, new ArrayList<String>());

        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty title or body makes the click do nothing, with no message shown.
                if (_binding.editAnswerTitle.getText().length() <= 0) {
                    return;
                }

                if (_binding.editAnswerReplay.getText().length() <= 0) {
                    return;
                }

                // With pictures, they are uploaded first and checkSend starts the create request
                // once all uploads return; without pictures, the form is posted at once.
                if (_sigImages.getAllPic().size() > 0) {
                    sendPicEx();
                } else {
                    sendCreateAsk();
                }
            }
        });
    }

    /**
     * Starts one upload per big copy and per small copy; onSendPicOk and onSendSmallPicOk then
     * collect the returned paths.
     */
    private void sendPicEx() {
        if (_isSendIng)
            return;

        // Clears results from any earlier attempt so the counts compared in checkSend cover only
        // this attempt.
        signPics.clear();
        signPicsMin.clear();
        // If background compression is still running, only a wait tip is shown, and the user must
        // press submit again.
        if (_sigImages._isCompressOk){
            // When the goal request object is not ready, nothing is sent and _isSendIng stays
            // false.
            if (GoalManager.getInstance().isGoalReqOk()) {
                _isSendIng = true;
                for (int i = 0; i < _sigImages.getAllBigPic().size(); ++i) {
                    GoalManager.getInstance().getGoalReq().goalSignSendPic(this, _sigImages.getAllBigPic().get(i), true, this);
                }

                for (int i = 0; i < _sigImages.getAllSmallPic().size(); ++i) {
                    GoalManager.getInstance().getGoalReq().goalSignSendPic(this, _sigImages.getAllSmallPic().get(i), false, this);
                }
            }
        }else {
            tip("请稍等，正在处理图片...");
        }
    }

    /**
     * Also called from checkSend after the uploads finish; it builds the create request from the
     * two text fields and the collected picture paths.
     */
    public void sendCreateAsk() {
        if (_isSendIng)
            return;

        // Set before the request is built so that a second click, or a second checkSend, is
        // ignored until a callback clears it.
        _isSendIng = true;

        Net.Req.ReqAakCreate ask = new Net.Req.ReqAakCreate();
        ask.question = _binding.editAnswerReplay.getText().toString().trim();
        ask.topic = "经验分享";
        // With no pictures, both lists are empty here, so the source fields are built from empty
        // lists.
        ask.src = Tool.createSignPicSrc (signPics);
        ask.srcmin = Tool.createSignPicSrc (signPicsMin);
        ask.title = _binding.editAnswerTitle.getText().toString().trim();
        ask.question = _binding.editAnswerReplay.getText().toString().trim();
        ask.uid = DataManager.getInstance().getUserInfo().getId();
        ask.type = 1;
        ask.isPublic = 1;

        // Posted to the UI thread because this method can run from upload callbacks as well as
        // from a click.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                Tool.Tip("正在提交中...", ActivityGaysCreate.this);
            }
        });

        // The request object is flattened into a map of fields and sent with the user's token; the
        // reply arrives through the callback below.
        NetManager.getInstance().create(Net.Req.class).createAsk(Net.java2Map(ask), DataManager.getInstance().getUserInfo().getToken())
                .enqueue(new NetManager.CallbackEx<CommonRetBean>() {
                    @Override
                    public void onFailed() {
                        // Clearing the flag on failure lets the user press submit again.
                        _isSendIng = false;
                        hideLoading();
                    }

                    @Override
                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                        hideLoading();
                        // A 200 reply shows a dialog; only after it is dismissed does the screen
                        // close on success, or allow another send otherwise.
                        if (HttpURLConnection.HTTP_OK == response.code()) {
                            CommonRetBean b = response.body();
                            SelfClassDialogEx dlg = new SelfClassDialogEx(ActivityGaysCreate.this);
                            dlg.show();

                            dlg.setNoOnclickListener(new SelfClassDialogEx.onNoOnclickListener() {
                                @Override
                                public void onNoClick() {
                                    dlg.dismiss();
                                    if (b.isRet_success())
                                        finish();
                                    else
                                        _isSendIng = false;

                                }
                            });
                        } else {
                            // A non-200 HTTP reply shows nothing and only re-enables sending.
                            _isSendIng = false;
                        }
                    }
                });
    }

    /**
     * Rebuilds relAry so its order follows ary. For each local path in ary, the file name after
     * the last '/' has ".jpeg" and ".jpg" removed, and the first relAry entry containing that name
     * is appended. For example, ary ["/t/a1.jpg", "/t/b2.jpg"] with relAry ["up/b2.jpg",
     * "up/a1.jpg"] becomes ["up/a1.jpg", "up/b2.jpg"]. Entries with no match are dropped, and one
     * entry can be matched twice.
     */
    private  void sortStrList(List<String> ary, List<String> relAry) {
        List<String> cls = new ArrayList<>();

        for (int i = 0; i < ary.size(); ++i) {

            for (int j = 0; j < relAry.size(); ++j) {
                int len = ary.get(i).length();
                int rnameStart = ary.get(i).lastIndexOf("/");
                // Skips paths with no '/' or with '/' only at index 0; such a local path
                // contributes nothing to the result.
                if (rnameStart <= 0)
                    continue;

                rnameStart++;
                // A path ending in '/' has an empty name and is skipped as well.
                if (rnameStart >= len)
                    continue;

                String pic1 = ary.get(i).substring(rnameStart, len);
                pic1 = pic1.replace(".jpeg", "");
                pic1 = pic1.replace(".jpg", "");
                if (relAry.get(j).contains(pic1)) {
                    cls.add(relAry.get(j));
                    break;
                }
            }
        }

        // relAry is refilled in place, so the caller's list (signPics or signPicsMin) itself is
        // reordered.
        relAry.clear();
        for (int i = 0; i < cls.size(); ++i) {
            relAry.add(cls.get(i));
        }
    }
    /**
     * Called after each upload result; it proceeds only when both the big and the small uploads
     * have all returned, so whichever finishes last triggers the send.
     */
    protected void checkSend() {
        if (signPics.size() < _sigImages.getAllBigPic().size()) {
            return;
        }

        if (signPicsMin.size() < _sigImages.getAllSmallPic().size()) {
            return;
        }

        // Upload results can arrive in any order, so each result list is realigned to its local
        // list before the paths are sent.
        sortStrList(_sigImages.getAllSmallPic(), signPicsMin);
        sortStrList(_sigImages.getAllBigPic(), signPics);

        // Must be cleared here, or the guard at the top of sendCreateAsk would return immediately
        // while sendPicEx's flag is still set.
        _isSendIng = false;
        sendCreateAsk();
    }

    @Override
    public void onGetSignDetailInfo(GoalContentBean bean) {

    }

    @Override
    public void onSignOk(GoalSignBackBean goalSignBackBean) {


    }

    @Override
    public void onSendPicOk(String path) {
        signPics.add(path);
        // Once this list is complete, checkSend still waits for the small-copy list before
        // sending.
        if (signPics.size() >= _sigImages.getAllBigPic().size()) {
            checkSend();
        }
    }

    @Override
    public void onSendSmallPicOk(String path) {
        // Same as onSendPicOk, but for the small copies.
        signPicsMin.add(path);
        if (signPicsMin.size() >= _sigImages.getAllSmallPic().size()) {
            checkSend();
        }
    }

    /**
     * Passes the original path of every returned image to SignImages, which puts each one in a
     * slot and compresses it.
     */
    @Override
    public void takeSuccess(TResult result) {
        showLoading();
        if (result.getImages() != null) {
            List<String> ary = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); ++i) {
                ary.add(result.getImages().get(i).getOriginalPath());
            }
            _sigImages.onChosePic(ary);
        }
        hideLoading();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            // Wraps TakePhotoImpl in a proxy that calls invoke on this activity before each pick,
            // so permissions are checked first.
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Turns the system result into a TakePhoto permission type and resumes the call stored in
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        // TakePhoto reads the camera or gallery result here and then calls takeSuccess, takeFail
        // or takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, intent);
        super.onActivityResult(requestCode, resultCode, intent);
    }

    @Override
    protected void refresh() {

    }

    /**
     * Keeps three parallel lists: the originals, the big copies and the small copies, all at the
     * same index for the same picture.
     */
    public class SignImages {
        private List<ImageView> _array;
        private List<View> _arrayDel;
        /**
         * Index of the next free slot; it equals the picture count after init.
         */
        private int _nowIndex = 0;
        private List<String> _picPath = new ArrayList<>();
        private List<String> _picBigPath = new ArrayList<>();
        private List<String> _picSmallPath = new ArrayList<>();
        /**
         * False from the start of compressPic until the small-copy pass reports that every copy is
         * done or that one failed.
         */
        private boolean _isCompressOk = false;
        public List<String> getAllPic() {
            return _picPath;
        }

        public List<String> getAllBigPic() {
            return _picBigPath;
        }

        public List<String> getAllSmallPic() {
            return _picSmallPath;
        }

        /**
         * Free slots left, used as the gallery selection limit; with six slots and two pictures
         * this gives 4.
         */
        private int getLeftCount() {
            return _array.size() - _picPath.size();
        }

        /**
         * Bottom-sheet chooser: type1 takes a photo, type2 picks several images from the gallery,
         * and type3 just closes the sheet.
         */
        public void onAddImg() {
            BottomSheetDialog dlg = new BottomSheetDialog(ActivityGaysCreate.this);
            View view = LayoutInflater.from(ActivityGaysCreate.this).inflate(R.layout.dlg_show_chose_pic_type, null);
            dlg.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dlg.setContentView(view);
            dlg.setCancelable(true);
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();

            // The sheet's parent container is made transparent; any error is only logged so the
            // dialog still shows.
            try {
                ((ViewGroup) view.getParent()).setBackgroundResource(android.R.color.transparent);
            } catch (Exception e) {
                e.printStackTrace();
            }

            view.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                    // The camera path needs camera and storage permissions; if they are denied,
                    // nothing happens.
                    XXPermissions.with(ActivityGaysCreate.this).permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {
                            // The photo is written to a new file under the "temp" area, which
                            // initView clears the next time the screen opens.
                            Uri imageUri = Uri.fromFile(Tool.CreateFile(ActivityGaysCreate.this, "temp"));
                            getTakePhoto().onPickFromCapture(imageUri);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {

                        }
                    });

                }
            });


            view.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                    XXPermissions.with(ActivityGaysCreate.this).permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).request(new OnPermission() {
                        @Override
                        public void hasPermission(List<String> granted, boolean isAll) {

                            // The limit is read when permission is granted, so it reflects the
                            // slots free at that moment.
                            int limit = getLeftCount();
                            getTakePhoto().onPickMultiple(limit);
                        }

                        @Override
                        public void noPermission(List<String> denied, boolean quick) {

                        }
                    });
                }
            });

            view.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                }
            });

        }

        /**
         * Stores the slot and delete-button lists; this overload must run before any other
         * SignImages method touches a slot.
         */
        public void init(List<ImageView> imgArray, List<View> delArray, List<String> items) {
            _array = imgArray;
            _arrayDel = delArray;
            init(items);
        }

        /**
         * Turns the first free slot into an add button; when all six are used, no add button is
         * shown.
         */
        private void showAddFlag() {
            if (_nowIndex < _array.size()) {
                _array.get(_nowIndex).setVisibility(View.VISIBLE);
                _arrayDel.get(_nowIndex).setVisibility(View.GONE);
                Glide.with(ActivityGaysCreate.this).load(R.drawable.goal_add).into(_array.get(_nowIndex));
                _array.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddImg();
                    }
                });
            }
        }


        /**
         * Requires _nowIndex to point at a free slot. The larger and smaller copies are written
         * synchronously here, before compressPic refines them.
         */
        private void addImg(String path) {
            _array.get(_nowIndex).setVisibility(View.VISIBLE);
            _arrayDel.get(_nowIndex).setVisibility(View.VISIBLE);
            _picPath.add(path);

            // Each copy gets a new random file name, so repeated adds never overwrite each other's
            // files.
            String dest = Tool.getRaondomFilePath(ActivityGaysCreate.this, "temp", "big");
            Tool.compressPicToFile(path, dest, 800, 800);
            _picBigPath.add(dest);

            dest = Tool.getRaondomFilePath(ActivityGaysCreate.this, "temp", "small");
            Tool.compressPicToFile(path, dest, 320, 320);
            _picSmallPath.add(dest);

            Glide.with(ActivityGaysCreate.this).load(new File(path)).into(_array.get(_nowIndex));
            _array.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onShowImg(_picPath);
                }
            });

            // The delete button remembers the slot index it had when added; after a deletion, init
            // rebuilds every slot, so the tags are renumbered.
            _arrayDel.get(_nowIndex).setTag(_nowIndex);
            _arrayDel.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Any failure while reading the tag is ignored, and nothing is deleted.
                        Integer index = Integer.parseInt(v.getTag().toString());
                        if (null != index)
                            delSignPicWithIndex(index);
                    } catch (Exception e) {
                    }
                }
            });


            // Moves to the next slot only after the listeners are attached, so each listener
            // refers to its own slot.
            ++_nowIndex;
        }

        /**
         * Second compression stage, started only from compressPic. It recompresses the small
         * copies on a new thread and sets _isCompressOk when done.
         */
        private void comressSmallPic () {
            Thread thrd = new Thread(new Runnable() {
                @Override
                public void run() {
                    List <String> retList = new ArrayList<>();
                    String path = Tool.GetPath(ActivityGaysCreate.this, "temp");
                    // Luban skips files under 30 KB, and the filter leaves out empty paths and GIF
                    // files.
                    Luban.with(ActivityGaysCreate.this)
                            .load(_sigImages.getAllSmallPic())

                            .ignoreBy(30).setTargetDir(path)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    try {
                                        String p = file.getCanonicalPath();
                                        retList.add(p);
                                        // The small list is replaced only once every result has
                                        // arrived.
                                        if(retList.size() >= getAllSmallPic().size()) {
                                            _picSmallPath.clear ();
                                            for(int i=0;i<retList.size();++i) {
                                                _picSmallPath.add (retList.get(i));
                                            }
                                            _isCompressOk = true;
                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // One failed compression still sets the ready flag, leaving
                                    // the small list as it was, so uploading is not blocked.
                                    _isCompressOk = true;
                                }
                            }).launch();
                }
            });
            thrd.start();
        }
        /**
         * First compression stage for the big copies, with a 100 KB threshold; when it ends, it
         * starts the small-copy stage.
         */
        public void compressPic () {
            // Cleared before the thread starts, so sendPicEx refuses to upload until both stages
            // finish.
            _isCompressOk = false;
            Thread thrd = new Thread(new Runnable() {
                @Override
                public void run() {
                    List <String> retList = new ArrayList<>();
                    // A one-element array, because the anonymous listener cannot change a local
                    // int.
                    int[] failCount = {0};
                    String path = Tool.GetPath(ActivityGaysCreate.this, "temp");
                    Luban.with(ActivityGaysCreate.this)
                            .load(_sigImages.getAllBigPic())
                            .ignoreBy(100).setTargetDir(path)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    return !(TextUtils.isEmpty(path) || path.toLowerCase().endsWith(".gif"));
                                }
                            })
                            .setCompressListener(new OnCompressListener() {
                                @Override
                                public void onStart() {
                                }

                                @Override
                                public void onSuccess(File file) {
                                    try {
                                        String p = file.getCanonicalPath();
                                        retList.add(p);
                                        // Completion is counted by results and errors received.
                                        // If any file failed, the uncompressed copies are kept.
                                        if(retList.size() + failCount[0] >= getAllBigPic().size()) {
                                            // One failure keeps all the earlier big copies, so the
                                            // list never mixes old and new files.
                                            if (failCount[0] == 0) {
                                                _picBigPath.clear ();
                                                for(int i=0;i<retList.size();++i) {
                                                    _picBigPath.add (retList.get(i));
                                                }
                                            }

                                            // The small pass starts whether or not any big file
                                            // failed; only it can set the ready flag.
                                            comressSmallPic ();
                                        }
                                    } catch (Exception e) {

                                    }
                                }

                                @Override
                                public void onError(Throwable e) {
                                    // An error counts toward completion, so the small pass still
                                    // starts when the last result is a failure.
                                    failCount[0]++;
                                    if(retList.size() + failCount[0] >= getAllBigPic().size()) {
                                        comressSmallPic ();
                                    }
                                }
                            }).launch();
                }
            });
            thrd.start();

        }

        public void onShowImg(List<String> list) {

        }

        /**
         * Rebuilds the slots from the given originals and hides any unused slots. Callers clear
         * the big and small lists first, because addImg appends to them again.
         */
        public void init(List<String> temp) {
            _picPath.clear();
            _nowIndex = 0;
            int lastIndex = 0;
            for (; lastIndex < temp.size(); ++lastIndex) {

                // Only the first nine paths are added, and each one takes the next slot.
                if (lastIndex < 9)
                    addImg(temp.get(lastIndex));
                else
                    break;
            }

            // Slots after the last picture are hidden; showAddFlag below makes the first of them
            // visible again as the add button.
            for (int i = lastIndex; i < _array.size(); ++i) {
                _array.get(i).setVisibility(View.GONE);
                _arrayDel.get(i).setVisibility(View.GONE);
            }

            // Resets the next-slot index to the picture count, matching the value addImg left.
            _nowIndex = _picPath.size();

            showAddFlag();
        }

        /**
         * Removes one picture, then rebuilds every slot and every compressed copy from the
         * remaining originals.
         */
        private void delSignPicWithIndex(int index) {
            _picSmallPath.clear();
            _picBigPath.clear();
            _picPath.remove(index);


            // A copy is passed because init clears _picPath before reading its argument; passing
            // the same list would leave it empty.
            List<String> ex = new ArrayList<>();
            ex.addAll(_picPath);
            init(ex);
            // Compression runs again because init made fresh big and small copies for each
            // remaining picture.
            compressPic ();

        }

        /**
         * Appends each chosen picture to the next free slot, then recompresses every copy,
         * including those of earlier pictures.
         */
        public void onChosePic(List<String> chosePicPath) {
            for (int i = 0; i < chosePicPath.size(); ++i) {
                _sigImages.addImg(chosePicPath.get(i));
            }
            // The ready flag is cleared here, so a submit during compression only shows the wait
            // tip.
            _sigImages.compressPic();
            showAddFlag();
        }
    }

}
