/*
 * Runs the screen where a user writes a sign-in entry for a team goal, picks a mood and a motto,
 * attaches up to nine photos and submits it. Photos go from the picker dialog in SignImages
 * through TakePhoto to takeSuccess, then into SignImages, which keeps originals plus large and
 * small copies and compresses the copies on background threads. On submit, sendPicEx uploads every
 * copy, the two upload callbacks gather the returned URLs, and checkSend reorders them and calls
 * sign, which posts the entry. The _isSendIng flag is set from submit until sign is reached, so
 * repeated taps are ignored while uploads are in flight.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.fast.FastActivity;
import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import fast.com.mimeza.mygoal.GeYanCall;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.IGoalReq;
import fast.com.mimeza.mygoal.IGoalSign;
import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.bean.GoalContentBean;
import fast.com.mimeza.mygoal.bean.GoalSignBackBean;
import fast.com.mimeza.mygoal.widget.GeYanTool;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TImage;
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
 * Acts as its own TakePhoto result listener and permission gate, so capture results and permission
 * checks both come back to methods of this class.
 */
public class TeamSignActivity extends FastActivity implements IGoalSign, TakePhoto.TakeResultListener, InvokeListener {


    //共用视图 : start

    private RelativeLayout btBack;
    private RelativeLayout btRight;
    private TextView tab1;
    private View line1;
    private TextView tab2;
    private View line2;
    private EditText content;
    private TextView leftNum;
    private TextView tip;

    private LinearLayout llSelect1;
    private LinearLayout llSelect2;
    private LinearLayout llSelect3;
    private LinearLayout llSelect4;
    private LinearLayout llSelect5;
    private TextView icon1;
    private TextView icon2;
    private TextView icon3;
    private TextView icon4;
    private TextView icon5;
    private TextView selectGeYan;
    private TextView tvGeYanContent;

    //共用视图 : end

    List<ImageView> _imgArray = new ArrayList<>();
    /**
     * Delete buttons, one per photo slot, in the same order as _imgArray.
     */
    List<View> _delArray = new ArrayList<>();

    private SignImages _sigImages = new SignImages();


    /**
     * Selected tab, 0 or 1; sign sends it as nowPage + 1, so the first tab posts type 1 and the
     * second type 2.
     */
    private int nowPage = 0;
    /**
     * Goal id from the "aid" intent extra, -1 when absent; sent as the request's gid.
     */
    private int aid = 0;
    /**
     * Sent as IsEnd; nothing in this class assigns it after its declaration, so requests carry
     * false.
     */
    private boolean _allDone = false;
    /**
     * When true, a successful sign sets result code 99 before the activity finishes.
     */
    private boolean isShowDetail = false;
    /**
     * URLs returned for the large copies, in arrival order until checkSend reorders them to match
     * the local list.
     */
    private List<String> signPics = new ArrayList<>();
    private List<String> signPicsMin = new ArrayList<>();
    /**
     * Mood value 1 to 5, default 2; being static, the last choice carries over to the next
     * instance of this screen.
     */
    private static int xinqin = 2;
    /**
     * Motto sent with the sign; also static, so a chosen or random motto persists across
     * instances.
     */
    private static String GeYan = "如果你的面前有阴影，那是因为你的背后有阳光。";
    private List<GeYanListBean.RetDataBean> geYanList = new ArrayList<>();
    private List<TextView> textViews = new ArrayList<>();

    /**
     * Guards submit against re-entry; cleared when sign is reached or when sendPicEx finds
     * compression unfinished.
     */
    private  boolean _isSendIng = false;

    /**
     * Tracks the photo slots: which slots hold pictures, the original paths and the compressed
     * large and small copies that are uploaded.
     */
    public class SignImages
    {
        private List<ImageView> _array;
        private List<View> _arrayDel;

        /**
         * Index of the next free slot; after init it equals the number of pictures held.
         */
        private int _nowIndex = 0;

        /**
         * Original picture paths in slot order; its size is the number of filled slots.
         */
        private List<String> _picPath = new ArrayList<>();

        /**
         * Large and small copies are kept parallel to _picPath, one entry each per picture, and
         * replaced by Luban's output once compression completes.
         */
        private List<String> _picBigPath = new ArrayList<>();
        private List<String> _picSmallPath = new ArrayList<>();

        /**
         * Read by sendPicEx; uploads start only when this is true.
         */
        private boolean _isCompressOk = false;


        public SignImages()
        {

        }
        public List<String> getAllPic()
        {
            return _picPath;
        }
        public List<String> getAllBigPic()
        {
            return _picBigPath;
        }
        public List<String> getAllSmallPic()
        {
            return _picSmallPath;
        }
        /**
         * Free slots left, e.g. nine slots holding three pictures gives 6, which becomes the
         * gallery's selection limit.
         */
        private int getLeftCount()
        {
            return _array.size() - _picPath.size();
        }
        /**
         * Shows a bottom sheet with three choices: camera, gallery or cancel. Camera and gallery
         * first ask for permissions through XXPermissions; results return through takeSuccess. A
         * denied permission does nothing.
         */
        public void onAddImg()
        {
            final Dialog dlg = new BottomSheetDialog(TeamSignActivity.this);
            Window window = dlg.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            View active = LayoutInflater.from(TeamSignActivity.this).inflate(R.layout.dlg_show_chose_pic_type, null);
            dlg.setContentView(active);
            dlg.setCancelable(true);
            dlg.setCanceledOnTouchOutside(true);
            dlg.show();
            // Clears the background of the sheet's container so the inflated layout's own
            // background shows; any failure is only printed.
            try {
                View parent = (View) active.getParent();
                ((ViewGroup)parent).setBackgroundResource(android.R.color.transparent);
            }catch (Exception e)
            {
                e.printStackTrace();
            }

            active.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                    XXPermissions.with(TeamSignActivity.this)
                            .permission(new String[]{ Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    // The capture is written to a file made by Tool.CreateFile
                                    // under the "temp" name.
                                    Uri imageUri = Uri.fromFile(Tool.CreateFile(TeamSignActivity.this, "temp"));
                                    getTakePhoto().onPickFromCapture(imageUri);
                                }
                                @Override
                                public void noPermission(List<String> denied, boolean quick) {

                                }
                            });

                }
            });
            active.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                    XXPermissions.with(TeamSignActivity.this)
                            .permission(new String[]{ Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE })
                            .request(new OnPermission() {
                                @Override
                                public void hasPermission(List<String> granted, boolean isAll) {
                                    // Limits the gallery pick so the selected pictures fit the
                                    // remaining slots.
                                    int maxCount = getLeftCount();
                                    getTakePhoto().onPickMultiple(maxCount);
                                }
                                @Override
                                public void noPermission(List<String> denied, boolean quick) {

                                }
                            });
                }
            });
            active.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dlg.cancel();
                }
            });

        }
        /**
         * Binds the slot and delete views before loading paths; the other init overload needs both
         * lists set.
         */
        public void init(List<ImageView> array, List<View> arrayDel, List<String> arr)
        {
            _array = array;
            _arrayDel = arrayDel;
            init(arr);
        }
        /**
         * Turns the next free slot into an "add" tile that opens the picker; when all slots are
         * filled nothing is shown. The isFinishing check keeps Glide from loading into a closing
         * activity.
         */
        private void showAddFlag()
        {
            if(_nowIndex < _array.size()) {
                _array.get(_nowIndex).setVisibility(View.VISIBLE);
                _arrayDel.get(_nowIndex).setVisibility(View.GONE);
                if(!TeamSignActivity.this.isFinishing())
                {
                    Glide.with(TeamSignActivity.this).load(R.drawable.goal_add).into(_array.get(_nowIndex));
                }
                _array.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddImg();
                    }
                });
            }
        }
        /**
         * Puts one picture in slot _nowIndex and advances it; callers must keep _nowIndex below
         * the slot count, or the list lookups throw. Both copies are written here on the calling
         * thread before the thumbnail loads.
         */
        private void addImg(String bitmap)
        {
            _array.get(_nowIndex).setVisibility(View.VISIBLE);
            _arrayDel.get(_nowIndex).setVisibility(View.VISIBLE);

            _picPath.add(bitmap);

            // Writes a large copy with arguments 800 by 800 and a small one with 320 by 320, each
            // to a path from Tool.getRaondomFilePath under "temp".
            String src = Tool.getRaondomFilePath(TeamSignActivity.this, "temp", "big");
            Tool.compressPicToFile(bitmap, src, 800, 800);
            _picBigPath.add(src);
            src = Tool.getRaondomFilePath(TeamSignActivity.this, "temp", "small");
            Tool.compressPicToFile(bitmap, src, 320, 320);
            _picSmallPath.add(src);

            Glide.with(TeamSignActivity.this).load(new File(bitmap)).into(_array.get(_nowIndex));
            // A filled slot's tap does nothing, replacing the add listener this view may have
            // held.
            _array.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The delete button carries its slot index as a tag, which the listener parses back;
            // init rebuilds every slot after a delete, so tags stay in step with positions.
            _arrayDel.get(_nowIndex).setTag(_nowIndex);
            _arrayDel.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {

                        Integer index = Integer.parseInt(v.getTag().toString());
                        if(index != null) {
                            delSignPicWithIndex(index.intValue());
                        }
                    }catch (Exception e)
                    {

                    }
                }
            });
            _nowIndex++;
        }
        /**
         * Second compression pass over the small copies on a new thread. Luban skips files under
         * 30 KB and the filter skips empty and .gif paths. When as many results have arrived as
         * there are small copies, the list is replaced and _isCompressOk is set.
         */
        private void comressSmallPic()
        {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<String> listOj = new ArrayList<>();
                    String picPath = Tool.GetPath(TeamSignActivity.this, "temp");
                    Luban.with(TeamSignActivity.this)
                            .load(_sigImages.getAllSmallPic())
                            .ignoreBy(30)
                            .setTargetDir(picPath)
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

                                        String canonicalPath = file.getCanonicalPath();
                                        listOj.add(canonicalPath);
                                        if(listOj.size() >= getAllSmallPic().size()) {
                                            _picSmallPath.clear();
                                            for (int i = 0; i < listOj.size(); i++) {
                                                _picSmallPath.add(listOj.get(i));
                                            }
                                            _isCompressOk = true;
                                        }

                                    }catch (Exception e)
                                    {

                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    // An error still marks compression as finished so sendPicEx is
                                    // not held back indefinitely.
                                    _isCompressOk = true;
                                }
                            }).launch();
                }
            }).start();
        }
        /**
         * Compresses the large copies first and only then the small ones. _isCompressOk turns true
         * only after the small pass, so sending waits for both. The lists are swapped for the
         * compressed paths only when the count of results reaches the list size. If onError fires
         * in either pass, the flag is set so the copies not yet swapped are sent.
         */
        public void compressPic()
        {
            // Reset first, so a submit during the new pass gets the "please wait" tip instead of
            // uploading stale lists.
            _isCompressOk = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    final List<String> listOj = new ArrayList<>();
                    String picPath = Tool.GetPath(TeamSignActivity.this, "temp");
                    Luban.with(TeamSignActivity.this)
                            .load(_sigImages.getAllBigPic())
                            .ignoreBy(100)
                            .setTargetDir(picPath)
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

                                        String canonicalPath = file.getCanonicalPath();
                                        listOj.add(canonicalPath);
                                        if(listOj.size() >= getAllBigPic().size()) {
                                            _picBigPath.clear();
                                            for (int i = 0; i < listOj.size(); i++) {
                                                _picBigPath.add(listOj.get(i));
                                            }
                                            // The small pass begins only after the large list has
                                            // been replaced.
                                            comressSmallPic();
                                        }
                                    }catch (Exception e)
                                    {

                                    }
                                }
                                @Override
                                public void onError(Throwable e) {
                                    _isCompressOk = true;
                                }
                            }).launch();
                }
            }).start();
        }
        /**
         * Rebuilds the slots from a path list, capped at nine entries. Only _picPath is cleared
         * here, so callers must clear the copy lists first, as delSignPicWithIndex does. Example:
         * three paths fill slots 0 to 2, slots 3 to 8 are hidden, then slot 3 becomes the add
         * tile.
         */
        public void init(List<String> arr)
        {
            _picPath.clear();
            _nowIndex = 0;
            int num = 0;
            for (int i = 0; i < arr.size() && i < 9; i++)
            {
                String path = arr.get(i);
                addImg(path);
                num++;
            }
            for (int i = num; i < _array.size(); i++)
            {
                _array.get(i).setVisibility(View.GONE);
                _arrayDel.get(i).setVisibility(View.GONE);
            }
            _nowIndex = _picPath.size();
            showAddFlag();
        }
        /**
         * Removes one picture and rebuilds everything from the remaining originals: the copies are
         * regenerated by addImg through init, then recompressed. Example: [a, b, c] with index 1
         * becomes [a, c] in slots 0 and 1, with slot 2 as the add tile.
         */
        private void delSignPicWithIndex(int index)
        {
            _picSmallPath.clear();
            _picBigPath.clear();
            _picPath.remove(index);
            List<String> arr = new ArrayList<>();
            arr.addAll(_picPath);
            init(arr);
            compressPic();
        }
        /**
         * Appends each chosen picture, starts compression for the whole set, then shows the add
         * tile at the next free slot.
         */
        public void onChosePic(List<String> result)
        {
            for (int i = 0; i < result.size(); i++)
            {
                String path = result.get(i);
                _sigImages.addImg(path);
            }
            compressPic();
            showAddFlag();
        }
    }

    /**
     * Lets TakePhoto keep its capture state when the activity is recreated.
     */
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }
    /**
     * TakePhoto needs the camera or gallery result to call takeSuccess, takeFail or takeCancel.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }
    /**
     * Forwards permission results to TakePhoto together with the invokeParam saved by invoke, so a
     * pending capture or pick can continue.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult( this , type , invokeParam , this );
    }
    private TakePhoto takePhoto;
    private InvokeParam invokeParam;
    /**
     * Created on first use and wrapped by TakePhotoInvocationHandler, which routes calls through
     * invoke for permission checks before they reach TakePhotoImpl.
     */
    public TakePhoto getTakePhoto(){
        if (takePhoto==null){
            takePhoto= (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,this));
        }
        return takePhoto;
    }

    /**
     * Passes original paths to SignImages; the loading indicator covers addImg's synchronous copy
     * writes.
     */
    @Override
    public void takeSuccess(TResult result) {
        showLoading();
        if(result.getImages() != null) {
            List<String> listOj = new ArrayList<>();
            for (int i = 0; i < result.getImages().size(); i++) {
                TImage img = result.getImages().get(i);
                listOj.add(img.getOriginalPath());
            }
            _sigImages.onChosePic(listOj);
        }
        hideLoading();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }

    /**
     * Saves invokeParam only when permission is still pending, so onRequestPermissionsResult can
     * resume the call.
     */
    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }

    /**
     * Uploads every large and every small copy when compression is finished; each upload reports
     * through onSendPicOk or onSendSmallPicOk. If compression is still running, it shows a tip and
     * clears _isSendIng so the user can submit again.
     */
    private void sendPicEx()
    {
        _isSendIng = true;
        signPics.clear();
        signPicsMin.clear();
        if(_sigImages._isCompressOk) {
            if (GoalManager.getInstance().isGoalReqOk()) {
                for (int i = 0; i < _sigImages.getAllBigPic().size(); i++) {
                    GoalManager.getInstance().getGoalReq().goalSignSendPic(this, _sigImages.getAllBigPic().get(i), true, this);
                }
                for (int i = 0; i < _sigImages.getAllSmallPic().size(); i++) {
                    GoalManager.getInstance().getGoalReq().goalSignSendPic(this, _sigImages.getAllSmallPic().get(i), false, this);
                }
            }


        }else{
            tip("请稍等，正在处理图片...");
            _isSendIng = false;
            hideLoading();
        }

    }

    /**
     * Each large-copy URL is counted; once the count reaches the number of large copies, checkSend
     * runs. Because checkSend also needs the small set complete, whichever set finishes last
     * triggers the sign.
     */
    @Override
    public void onSendPicOk(String url) {
        signPics.add(url);
        if(signPics.size() >= _sigImages.getAllBigPic().size())
        {
            checkSend();
        }
    }

    @Override
    public void onSendSmallPicOk(String url) {
        signPicsMin.add(url);
        if(signPicsMin.size() >= _sigImages.getAllSmallPic().size())
        {
            checkSend();
        }
    }

    @Override
    public void onGetSignDetailInfo(GoalContentBean detail) {

    }

    @Override
    public void onSignOk(GoalSignBackBean bRet) {

    }

    private void sortStrList(List<String> list1, List<String> list2)
    {
        List<String> newList = new ArrayList<>();
        for (int i = 0; i < list1.size(); i++)
        {
            for (int j = 0; j < list2.size(); j++)
            {
                int length = list1.get(i).length();
                int pos = list1.get(i).lastIndexOf("/");
                // Paths whose last slash is at index 0 or at the end are skipped, since no name
                // follows.
                if(pos > 0 && ++pos < length) {
                    String name = list1.get(i).substring(pos, length);
                    name.replace(".jpeg", "");
                    name.replace(".jpg", "");
                    if (list2.get(j).contains(name)) {
                        newList.add(list2.get(j));
                        break;
                    }
                }
            }
        }
        list2.clear();
        for (int i = 0; i < newList.size(); i++)
        {
            list2.add(newList.get(i));
        }

    }
    /**
     * Proceeds only when both URL lists have reached their local counts, then aligns each with its
     * local order before signing.
     */
    protected void checkSend()
    {

        if((signPics.size() >= _sigImages.getAllBigPic().size()) && (signPicsMin.size() >= _sigImages.getAllSmallPic().size())) {

            sortStrList(_sigImages.getAllSmallPic(), signPicsMin);
            sortStrList(_sigImages.getAllBigPic(), signPics);

            sign();
            _isSendIng = false;
        }
    }

    /**
     * Builds the request from the screen state and the uploaded URLs and posts it. When no user is
     * logged in, it opens registration and returns before any request is made.
     */
    public void sign() {

        IGoalReq.ReqGoalSign req = new IGoalReq.ReqGoalSign();
        req.gid = aid;
        req.type = nowPage+1;

        String content = this.content.getText().toString();

        req.content = content;
        // Tool.createSignPicSrc turns each URL list into the src and srcmin fields; both lists are
        // empty when no pictures were attached.
        req.src = Tool.createSignPicSrc(signPics);
        req.srcmin = Tool.createSignPicSrc(signPicsMin);
        req.IsEnd = _allDone;
        req.Feel = xinqin;
        req.Motto = GeYan;
        String bgUrl = "";
        req.Bg = bgUrl;

        if(!DataManager.getInstance().isLogin())
        {
            DataManager.wantUserToRegist(this);
            return;
        }
        req.uid = DataManager.getInstance().getUserInfo().getId();
        LoadingDlg.showLoading(TeamSignActivity.this);
       NetManager.getInstance().create(Net.MyGoal.class)
                .GoalSign(Net.java2Map(req)).enqueue(new retrofit2.Callback<GoalSignBackBean>() {
            @Override
            public void onResponse(Call<GoalSignBackBean> call, Response<GoalSignBackBean> response) {
                // A null body only hides the loading dialog and leaves the screen open.
                GoalSignBackBean bRet=response.body();
                LoadingDlg.hideLoading();
                if(bRet == null) {
                    return;
                }
                // Success closes the screen; failure shows the server's message and keeps the
                // entry for another try.
                if(bRet.isRet_success()) {
                    if(isShowDetail) {
                        TeamSignActivity.this.setResult(99);
                    }
                    TeamSignActivity.this.finish();
                }else{
                    Tool.Tip(bRet.getRet_msg(), TeamSignActivity.this);
                }
            }

            @Override
            public void onFailure(Call<GoalSignBackBean> call, Throwable t) {
                LoadingDlg.hideLoading();
            }
        });

    }

    /**
     * TakePhoto restores its state before the layout is set. initView must run before
     * _sigImages.init, because it fills the slot lists that init binds.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        getTakePhoto().onCreate(savedInstanceState);
        setContentView(R.layout.team_goal_sign_activity);
        initView();
        _sigImages.init(_imgArray, _delArray, new ArrayList<String>());

        aid = getIntent().getIntExtra("aid", -1);
        isShowDetail = getIntent().getBooleanExtra("isShowDetail", false);
        getIntent().getBooleanExtra("bSign", false);
        // Prefills the text box when the intent carries content.
        if(Tool.isOkStr(getIntent().getStringExtra("content"))) {
            content.setText(getIntent().getStringExtra("content"));
        }

    }

    @Override
    protected void refresh() {

    }


    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Finds the views, wires the mood rows, motto picker, photo slots, back, submit and tab
     * buttons, shows the guide text and clears temp files.
     */
    private void initView()
    {
        btBack = (RelativeLayout) findViewById(R.id.btBack);
        btRight = (RelativeLayout) findViewById(R.id.btRight);

        tab1 = (TextView) findViewById(R.id.tab1);
        line1 = findViewById(R.id.line1);
        tab2 = (TextView) findViewById(R.id.tab2);
        line2 = findViewById(R.id.line2);

        content = (EditText) findViewById(R.id.content);
        leftNum = (TextView) findViewById(R.id.leftNum);
        tip = (TextView) findViewById(R.id.tip);

        llSelect1 = findViewById(R.id.llSelect1);
        llSelect2 = findViewById(R.id.llSelect2);
        llSelect3 = findViewById(R.id.llSelect3);
        llSelect4 = findViewById(R.id.llSelect4);
        llSelect5 = findViewById(R.id.llSelect5);

        icon1 = findViewById(R.id.icon1);
        icon2 = findViewById(R.id.icon2);
        icon3 = findViewById(R.id.icon3);
        icon4 = findViewById(R.id.icon4);
        icon5 = findViewById(R.id.icon5);

        textViews.clear();
        textViews.add(icon1);
        textViews.add(icon2);
        textViews.add(icon3);
        textViews.add(icon4);
        textViews.add(icon5);

        selectGeYan = findViewById(R.id.selectGeYan);
        tvGeYanContent = findViewById(R.id.tvGeYanContent);

        // Each mood row highlights its own icon and stores its value, 1 to 5 from top to bottom.
        llSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon1);
                xinqin = 1;
            }
        });

        llSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon2);
                xinqin = 2;
            }
        });

        llSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon3);
                xinqin = 3;
            }
        });

        llSelect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon4);
                xinqin = 4;
            }
        });

        llSelect5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon5);
                xinqin = 5;
            }
        });

        // Opens the motto list in a bottom sheet; a pick updates the static motto and its label.
        // The loop scrolls to each entry matching the current motto, so the last match wins.
        selectGeYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                BottomSheetDialog dlg = new BottomSheetDialog(TeamSignActivity.this, R.style.BottomSheetDialog);
                GeYanTool tool = new GeYanTool(TeamSignActivity.this);
                tool.setData(GeYan, geYanList, new GeYanTool.MottoCallBack() {
                    @Override
                    public void onCall(String name) {
                        GeYan = name;
                        tvGeYanContent.setText(GeYan);
                    }
                });
                for (int i = 0; i < geYanList.size(); i++) {
                    if (GeYan.equals(geYanList.get(i).getTitle())) {
                        tool.scollTo(i);
                    }
                }
                tool.setDialog(dlg);
                dlg.setContentView(tool);
                Window window = dlg.getWindow();
                window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dlg.setCancelable(true);
                dlg.setCanceledOnTouchOutside(true);
                dlg.show();
                try {
                    View parent = (View) tool.getParent();
                    ((ViewGroup) parent).setBackgroundResource(android.R.color.transparent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Array order sets slot index 0 to 8; delIds below uses the same order so each picture
        // pairs with its delete button.
        int ids[] = {R.id.footPic, R.id.pic2, R.id.pic3, R.id.pic4, R.id.pic5, R.id.pic6, R.id.pic7, R.id.pic8, R.id.pic9};
        for (int i = 0; i < 9; i++)
        {
            ImageView img = (ImageView) findViewById(ids[i]);
            _imgArray.add(img);
        }
        int delIds[] = {R.id.btDel1, R.id.btDel2, R.id.btDel3, R.id.btDel4, R.id.btDel5, R.id.btDel6, R.id.btDel7, R.id.btDel8, R.id.btDel9};
        for (int i = 0; i < 9; i++)
        {
            View img = findViewById(delIds[i]);
            _delArray.add(img);
        }

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                TeamSignActivity.this.finish();
            }
        });

        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });



        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTabWithIndex(0);
            }
        });
        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTabWithIndex(1);
            }
        });

        showTabWithIndex(0);

        tip.setText(Tool.toDBC("签到是对当天执行情况的总结反思，签到内容科学规范会促进目标的达成，认真签到也能得到更多的关注和鼓励！\n\n规范的签到案例:\n总结：状态好或者不好。\n分析：哪里做得好，哪里做得不好，为什么？\n结论：哪些好的地方可以保持，哪些不好的地方需要改正，怎么改正。"));
        // Called with the same "temp" name used for the capture file and the compressed copies.
        Tool.DeleteTempFile(this, "temp");
    }

    private int _submitNum = 0;
    /**
     * Requires non-empty text and ignores taps while sending. With pictures it uploads them first
     * and signing follows from the callbacks; without pictures it signs at once.
     */
    private void submit()
    {
        if(content.getText().toString().length() > 0)
        {
            if(_isSendIng)
            {
                return;
            }
            showLoading();
            _isSendIng = true;
            _submitNum = 0;
            if (_sigImages.getAllPic().size() > 0) {
                tip("正在上传图片...");
                sendPicEx();
            }else{
                hideLoading();
                sign();
                _isSendIng = false;
            }
        }
        else
        {
            Tool.Tip("请输入签到内容！", this);
        }
    }

    /**
     * Highlights the chosen tab and shows only its underline; nowPage decides the type sign sends.
     */
    void showTabWithIndex(int page)
    {
        nowPage = page;
        if(page == 0)
        {
            tab1.setTextColor(getResources().getColor(R.color.white));
            tab2.setTextColor(getResources().getColor(R.color.gray));
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
        }
        else
        {
            tab2.setTextColor(getResources().getColor(R.color.white));
            tab1.setTextColor(getResources().getColor(R.color.gray));
            line2.setVisibility(View.VISIBLE);
            line1.setVisibility(View.GONE);
        }
    }

    /**
     * Chooses a random motto from the fetched list. An empty list leaves the motto as it is,
     * because Random.nextInt needs a positive bound.
     */
    protected void getSignTipList()
    {
        if(GoalManager.getInstance().isGoalReqOk()) {
            // Nothing is requested unless the goal request object is ready, in which case the
            // default motto stays.
            GoalManager.getInstance().getGoalReq().AimsSignShareList(this, new GeYanCall() {
                @Override
                public void onGeYanList(List<GeYanListBean.RetDataBean> list) {
                    // The list is stored even when empty, so the picker shows what was fetched.
                    geYanList = list;
                    if (list.size() > 0) {
                        int index = new Random().nextInt(geYanList.size());
                        GeYan = list.get(index).getTitle();
                        tvGeYanContent.setText(GeYan);
                    }

                }
            });
        }
    }


    /**
     * Resets all five icons before highlighting one, so exactly one mood icon is highlighted.
     */
    private void selectXinQ(TextView selectIcon)
    {
        icon1.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon2.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon3.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon4.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon5.setBackgroundResource(R.drawable.biaoqing_unselect);
        selectIcon.setBackgroundResource(R.drawable.biaoqing_select);
    }

}
