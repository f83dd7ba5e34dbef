/*
 * Lets the user write a daily sign-in for a goal: text, a mood chosen from five icons, a motto and
 * up to nine pictures, then sends it. Pictures come from the camera or gallery through TakePhoto.
 * The inner SignImages keeps three index-aligned path lists per slot (original, big, small) and
 * compresses the big and small copies with Luban on worker threads. On submit, every big and small
 * file is uploaded; the upload callbacks collect the returned paths, and once both counts reach
 * the local counts, checkSend restores the local order and sign sends the request. The sign result
 * opens the share screen, or first a dialog when the result count is 1.
 */
package fast.com.mimeza.mygoal;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.minelio.fast.CreateTimerDialog;
import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.google.android.material.bottomsheet.BottomSheetDialog;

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
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

import top.zibin.luban.CompressionPredicate;
import top.zibin.luban.Luban;
import top.zibin.luban.OnCompressListener;

public class GoalSignActivity extends FastActivity implements IGoalSign, TakePhoto.TakeResultListener, InvokeListener {

    /**
     * Static, so a motto set in one instance stays in place for the next instance in the same
     * process. It is replaced by the random pick in getSignTipList, by a choice in the picker, or
     * by the motto of an existing sign-in.
     */
    private static String GeYan = "如果你的面前有阴影，那是因为你的背后有阳光。";
    /**
     * Mood value 1 to 5, matching icon1 to icon5, and sent as Feel. Like GeYan it is static, so it
     * carries over between instances.
     */
    private static int xinqin = 2;

    private RelativeLayout btBack;
    private RelativeLayout btRight;

    private TextView tab1;
    private View line1;


    private TextView tab2;
    private View line2;

    private TextView icon1;
    private TextView icon2;
    private TextView icon3;
    private TextView icon4;
    private TextView icon5;

    private EditText content;
    private TextView leftNum;
    private TextView tip;
    private LinearLayout llSelect1;
    private LinearLayout llSelect2;
    private LinearLayout llSelect3;
    private LinearLayout llSelect4;
    private LinearLayout llSelect5;

    private TextView selectGeYan;
    private TextView tvGeYanContent;
    /**
     * The nine picture slots and their delete buttons, filled in initView in the same order, so
     * index i of both lists is the same slot.
     */
    List<ImageView> _imgArray = new ArrayList<>();
    List<View> _delArray = new ArrayList<>();
    private SignImages _sigImages = new SignImages();
    /**
     * Selected tab index, 0 or 1; sign sends it plus one as the request type.
     */
    private int nowPage;
    private int aid; // 目标id

    /**
     * Sent as IsEnd in the sign request.
     */
    private boolean _allDone = false;
    /**
     * Server paths returned by the big and small uploads. onSendPicOk and onSendSmallPicOk collect
     * them, checkSend reorders them, and sign joins them into src and srcmin.
     */
    private List<String> signPics = new ArrayList<>();
    private List<String> signPicsMin = new ArrayList<>();
    /**
     * Motto list from the server, shown in the motto picker.
     */
    private List<GeYanListBean.RetDataBean>geYanList=new ArrayList<>();
    /**
     * The five mood icons in order, so textViews.get(feel - 1) finds the icon for a loaded mood.
     */
    private List<TextView> textViews = new ArrayList<>();
    /**
     * Owns the picture slots: each added picture takes the next slot and gets a big and a small
     * copy, and the three path lists stay index-aligned with the slots. init with the slot views
     * must run before any other call, since every method indexes _array and _arrayDel.
     */
    public class SignImages {

        private List<ImageView>_array;
        private List<View>_arrayDel;

        /**
         * Next free slot; after init it equals the number of pictures shown.
         */
        private int _nowIndex = 0;
        private List<String> _picPath = new ArrayList<>();

        private List<String> _picBigPath = new ArrayList<>();
        private List<String> _picSmallPath = new ArrayList<>();
        /**
         * Set false when compressPic starts and true when the small pass ends; sendPicEx reads it
         * to decide whether the upload may begin.
         */
        private boolean _isCompressOk = false;
        // 获取原图
        public List<String> getAllPic () {
            return _picPath;
        }
        // 获取大图
        public List<String> getAllBigPic () {
            return _picBigPath;
        }

        public List<String> getAllSmallPic() {
            return _picSmallPath;
        }

        /**
         * Free slots, for example 9 slots with 3 pictures leaves 6, which becomes the gallery pick
         * limit.
         */
        private int getLeftCount () {
            return _array.size() - _picPath.size();
        }

        /**
         * Shows a bottom sheet with three choices: capture, multi-pick from the gallery, and
         * type3, which only closes the sheet. The chosen pictures arrive later in takeSuccess.
         */
        public void onAddImg () {
            final BottomSheetDialog dialog = new BottomSheetDialog(GoalSignActivity.this);
           View view= LayoutInflater.from(GoalSignActivity.this).inflate(R.layout.dlg_show_chose_pic_type,null);
            dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            dialog.setContentView(view);
            dialog.setCancelable(true);
            dialog.setCanceledOnTouchOutside(true);
           dialog.show();
           // The sheet's container draws its own background; clearing it lets the layout's own
           // shape show. A failure here is only logged.
           try
           {
               ( (ViewGroup)view.getParent()).setBackgroundResource(android.R.color.transparent);
           }
           catch (Exception ex)
           {
               ex.printStackTrace();
           }
           view.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.cancel();

                   // Camera capture writes into a file created under temp. Camera and storage
                   // permissions are requested first.
                   Tool.getPermission(GoalSignActivity.this,Tool.PERMISSION_REASON_GOAL_SIGN_TAKE_PHOTO,()->{
                       // Each capture gets a new file under the temp directory for the camera to
                       // write into.
                       Uri imageUri = Uri.fromFile(Tool.CreateFile(GoalSignActivity.this,
                               "temp"));
                               getTakePhoto().onPickFromCapture(imageUri);
                   },Manifest.permission.CAMERA,Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

               }
           });

           view.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.cancel();
                   Tool.getPermission(GoalSignActivity.this,Tool.PERMISSION_REASON_GOAL_SIGN,()->{
                       int left = getLeftCount();
                       // Passes the free slot count so the gallery cannot return more pictures
                       // than there are slots.
                       getTakePhoto().onPickMultiple(left);
                   },Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

               }
           });
           // This choice only closes the sheet.
           view.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
               @Override
               public void onClick(View v) {
                   dialog.cancel();

               }
           });

        }

        /**
         * Keeps the slot views and then fills them from PicPath through init(List).
         */
        public void init(List<ImageView>array,List<View>arrayDel,List<String> PicPath)
        {
            this._array=array;
            this._arrayDel=arrayDel;
            init(PicPath);
        }
        /**
         * Turns the slot at _nowIndex into the add button and hides its delete button. With all
         * nine slots used nothing is shown, so no more pictures can be added.
         */
        private void showAddFlag () {
            if(_nowIndex < _array.size()) {
                _array.get(_nowIndex).setVisibility(View.VISIBLE);
                _arrayDel.get(_nowIndex).setVisibility(View.GONE);
                Glide.with(GoalSignActivity.this).load(R.drawable.goal_add).into(_array.get(_nowIndex));
                _array.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onAddImg();
                    }
                });

            }
            }
        // 添加一张图片并生成大图、小图
        private void addImg (String picPath) {
                // Fills slot _nowIndex and advances it. There is no slot check here: init caps its
                // input at 9, and the gallery limit comes from getLeftCount.
                _array.get(_nowIndex).setVisibility(View.VISIBLE);
                _arrayDel.get(_nowIndex).setVisibility(View.VISIBLE);
                _picPath.add(picPath);

                // The big and small copies get random file names under temp, so repeated picks do
                // not overwrite each other.
                String bigPic = Tool.getRaondomFilePath(GoalSignActivity.this,"temp",
                        "big");
                Tool.compressPicToFile(picPath,bigPic,2048,
                        10240);
                _picBigPath.add(bigPic);


                String smallPic = Tool.getRaondomFilePath(GoalSignActivity.this,"temp",
                        "small");
                Tool.compressPicToFile(picPath,smallPic,320,320);
                _picSmallPath.add(smallPic);
                // The slot previews the original file, not the compressed copies.
                Glide.with(GoalSignActivity.this).load(new File(picPath)).into(_array.get(_nowIndex));

                // Tapping a filled slot passes the whole original list to onShowImg.
                _array.get(_nowIndex).setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        onShowImg(_picPath);
                    }
                });
                // The tag holds the slot index at the time of adding. Delete reads it back, and
                // because delete rebuilds every slot through init, the tags stay in step with the
                // positions.
                _arrayDel.get(_nowIndex).setTag(_nowIndex);
                _arrayDel.get(_nowIndex).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        try
                        {
                            // A tag that fails to parse is swallowed, so the tap does nothing.
                            Integer index = Integer.parseInt(view.getTag().toString());
                            if(index != null) {
                                delSignPicWithIndex(index);
                            }
                        }
                        catch (Exception exception){

                        }

                    }
                });
                _nowIndex ++;
        }

        /**
         * Second pass: replaces _picSmallPath with Luban's output once the success count reaches
         * the list size, then raises _isCompressOk. An error also raises the flag and leaves the
         * small paths as they are.
         */
        private void comressSmallPic () {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 结果集合
                    List<String> results = new ArrayList<>();
                    String allPath = Tool.GetPath(GoalSignActivity.this,
                            "temp");
                    Luban.with(GoalSignActivity.this)
                            .load(getAllSmallPic())
                            .ignoreBy(80)
                            .setTargetDir(allPath)
                            .filter(new CompressionPredicate() {
                                @Override
                                public boolean apply(String path) {
                                    // Returns true for files to compress; empty paths and GIFs are
                                    // skipped.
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
                                        String ok = file.getCanonicalPath();
                                        results.add(ok);

                                        // 全部压缩完成后替换小图路径
                                        if(results.size() >= getAllSmallPic().size()) {
                                            _picSmallPath.clear();
                                            for (int i = 0;i < results.size();i++) {
                                                _picSmallPath.add(results.get(i));
                                            }
                                            _isCompressOk = true;
                                        }
                                    }
                                    catch (Exception exception) {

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
         * Compresses the big pictures, then the small ones, each on a worker thread. _isCompressOk
         * is reset first and becomes true only after the small pass finishes, so sendPicEx refuses
         * to upload while either pass is running. If a big file reports an error, the small pass
         * starts with the big files left as they are. If a small file reports an error, the flag is
         * set with the small files left as they are.
         */
        public void compressPic () {
            // Reset before the thread starts, so a submit made in the meantime is refused by
            // sendPicEx.
            _isCompressOk = false;
            new Thread(new Runnable() {
                @Override
                public void run() {
                    // 结果集合
                    List<String> results = new ArrayList<>();
                    String allPath = Tool.GetPath(GoalSignActivity.this,
                            "temp");
                    Luban.with(GoalSignActivity.this)
                            .load(getAllBigPic())
                            .ignoreBy(250)
                            .setTargetDir(allPath)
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
                                        String ok = file.getCanonicalPath();
                                        results.add(ok);

                                        // 全部压缩完成后替换大图路径，再压缩小图
                                        if(results.size() >= getAllBigPic().size()) {
                                            _picBigPath.clear();
                                            for (int i = 0;i < results.size();i++) {
                                                _picBigPath.add(results.get(i));
                                            }
                                            // The small pass starts only after the big list has
                                            // been replaced, so the flag covers both passes.
                                            comressSmallPic();
                                        }


                                    }
                                    catch (Exception exception) {

                                    }
                                }

                                // A field of this listener, so several big-file errors start the
                                // small pass at most once.
                                private boolean _failed = false;

                                @Override
                                public void onError(Throwable e) {
                                    if(!_failed) {
                                        _failed = true;
                                        comressSmallPic();
                                    }
                                }
                            }).launch();
                }
            }).start();


        }
        /**
         * Rebuilds every slot from picPath: clears the originals, reloads up to 9 through addImg,
         * hides the rest and shows the add button in the next free slot. For example, 4 paths fill
         * slots 0 to 3, hide 4 to 8, and slot 4 becomes the add button. The big and small lists
         * are not cleared here; callers clear them first when needed.
         */
        public void init (List<String> picPath) {
            this._picPath.clear();
            this._nowIndex = 0;
            int i = 0;
            // i carries over into the second loop, so hiding starts right after the last filled
            // slot.
            for (;i < picPath.size() && i < 9; ++ i) {
                addImg(picPath.get(i));
            }
            for (;i < _array.size(); ++ i) {
                _array.get(i).setVisibility(View.GONE);
                _arrayDel.get(i).setVisibility(View.GONE);
            }
            _nowIndex = _picPath.size();
            showAddFlag();
        }

        /**
         * Clears the big and small lists first, because init appends new copies for every
         * remaining picture. _picPath is copied before init because init clears _picPath and would
         * empty the list it reads. All pictures are then compressed again.
         */
        private void delSignPicWithIndex (int index) {
            this._picSmallPath.clear();
            this._picBigPath.clear();
            _picPath.remove(index);
            List<String>array = new ArrayList<>();
            array.addAll(_picPath);
            init(array);
            compressPic();
        }
        /**
         * Adds each newly picked picture and restarts compression over the whole set, earlier
         * pictures included.
         */
        public void onChosePic (List<String>paths) {
            for (int i = 0;i < paths.size(); ++ i) {
                _sigImages.addImg(paths.get(i));
            }
            _sigImages.compressPic();
            showAddFlag();
        }
        public void onShowImg (List<String>paths) {

        }
    }

    /**
     * Starts one upload per big file (flag true) and one per small file (flag false); each result
     * arrives in onSendPicOk or onSendSmallPicOk. Both result lists are cleared first so the
     * counts start at zero for this submit.
     */
    private void sendPicEx () {
        _isSendIng = true;
        signPics.clear();
        signPicsMin.clear();

        // If compression is still running, the send flag is dropped and the user is asked to wait,
        // so a later submit starts over.
        if (_sigImages._isCompressOk) {
            if(GoalManager.getInstance().isGoalReqOk()){
                for (int i = 0; i < _sigImages.getAllBigPic().size(); ++ i) {
                    GoalManager.getInstance().getGoalReq().goalSignSendPic(this,
                            _sigImages.getAllBigPic().get(i),true,this);
                }
                for (int i = 0; i < _sigImages.getAllSmallPic().size(); ++ i) {
                    GoalManager.getInstance().getGoalReq().goalSignSendPic(this,_sigImages.getAllSmallPic().get(i),false,this);
                }

            }
        }
        else {
            _isSendIng = false;
            hideLoading();
            tip("请稍等，正在处理图片...");
        }


    }

    // 发送小图成功
    @Override
    public void onSendSmallPicOk(String path) {
        // Upload callbacks may arrive in any order. When this side reaches its local count,
        // checkSend also checks the big side.
        this.signPicsMin.add(path);
        if(this.signPicsMin.size() >= _sigImages.getAllSmallPic().size()) {
            checkSend();
        }
    }

    /**
     * Reorders destOut to follow src. For each local path it takes the file name after the last
     * slash and keeps the first destOut entry that contains it. For example, src [.../a.jpg,
     * .../b.jpg] with destOut [x/b.jpg, x/a.jpg] gives [x/a.jpg, x/b.jpg]. destOut entries that
     * match no local name are dropped, and a src path with no slash after index 0, or one ending
     * in a slash, is skipped.
     */
    private void sortStrList(List<String>src,List<String>destOut) {
        List<String> outTemp = new ArrayList<>();
        for (int i = 0;i < src.size();++i) {
           for (int j = 0;j < destOut.size(); ++ j) {
               int strLen = src.get(i).length();
               int sep = src.get(i).lastIndexOf("/");
               if(sep <= 0 || sep + 1 >= strLen) {
                   break;
               }
               String pic = src.get(i).substring(sep + 1,strLen);
               pic.replace(".jpeg","");
               pic.replace(".jpg","");

               if(destOut.get(j).contains(pic)){
                   outTemp.add(destOut.get(j));
                   break;
               }
           }
        }
        destOut.clear();
        for (int i = 0;i < outTemp.size(); ++ i) {
            destOut.add(outTemp.get(i));
        }


    }

    /**
     * Waits until both uploaded lists reach the local counts; whichever callback completes the set
     * triggers the sign.
     */
    protected void checkSend () {
        if(this.signPics.size() >= _sigImages.getAllBigPic().size()
                && this.signPicsMin.size() >= _sigImages.getAllSmallPic().size()) {

            // 按本地图片的顺序重排上传结果
            sortStrList(_sigImages.getAllSmallPic(),this.signPicsMin);
            sortStrList(_sigImages.getAllBigPic(),this.signPics);

            // sign reads signPics and signPicsMin, so sorting has to come first.
            sign();

            _isSendIng = false;
        }
    }

    // 发送大图成功
    @Override
    public void onSendPicOk(String path) {
        this.signPics.add(path);
        if(this.signPics.size() >= _sigImages.getAllBigPic().size()) {
            checkSend();
        }
    }

    // 签到成功(可以在此处获取数量与奖励)
    @Override
    public void onSignOk(GoalSignBackBean bean) {
        // A result counts as success only when it has data; anything else shows the server
        // message.
        if(bean.isRet_success() &&
                bean.getRet_data() != null && bean.getRet_data().size() > 0) {

            // A count of 1 first shows a finish dialog offering the balance page or sharing. Any
            // other count opens the share screen directly with points and cash.
            if(bean.getRet_count() == 1) {

                CreateTimerDialog createTimerDialog = new CreateTimerDialog(this);
                createTimerDialog.show();
                createTimerDialog.setData(false,false,null,0);
                createTimerDialog.setFinishToast("目标挑战已成功，您可查看“我的余额”。","去查看","去分享");
                createTimerDialog.setOnClick(new CreateTimerDialog.Onclick() {
                    @Override
                    public View.OnClickListener OnTimerOk() {
                        // Null listeners for the buttons this dialog does not use.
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
                                // The activity finishes only when the goal request object is
                                // available.
                                if(GoalManager.getInstance().isGoalReqOk()) {
                                    GoalManager.getInstance().getGoalReq().GoToMyBanenceActivity(GoalSignActivity.this);
                                    finish();

                                }
                            }
                        };
                    }

                    @Override
                    public View.OnClickListener OnSaveCancel() {
                        return new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                createTimerDialog.dismiss();

                                Intent intent = new Intent(GoalSignActivity.this, GoalSignShareActivity.class);
                                // Same extras as the direct path, without points and cash.
                                intent.putExtra("day",bean.getRet_data().get(0).getSignDay());
                                intent.putExtra("num",bean.getRet_data().get(0).getOnlooks());
                                intent.putExtra("title",bean.getRet_data().get(0).getTitle());
                                intent.putExtra("aid",aid);
                                startActivity(intent);

                                finish();
                            }
                        };
                    }

                    @Override
                    public View.OnClickListener OnModifyOk() {
                        return null;
                    }
                });

            }
            else {
                Intent intent = new Intent(this,GoalSignShareActivity.class);
                intent.putExtra("day",bean.getRet_data().get(0).getSignDay());
                intent.putExtra("num",bean.getRet_data().get(0).getOnlooks());
                intent.putExtra("title",bean.getRet_data().get(0).getTitle());
                int point = bean.getRet_data().get(0).getPointAdd();
                float money = 0;
                try
                {
                  // ret_object is parsed as the addCash value. A null or non-numeric value throws,
                  // is caught, and leaves it at 0.
                  money = Float.parseFloat( bean.getRet_object().toString());
                }
                catch (Exception exception)
                {

                }
                intent.putExtra("addPoint",point);
                intent.putExtra("addCash",money);
                intent.putExtra("aid",aid);
                startActivity(intent);

                finish();
            }

        }
        else {
            Tool.Tip(bean.getRet_msg(),this);
        }
    }

    // 获取详情回调
    @Override
    public void onGetSignDetailInfo(GoalContentBean bean) {
        if(bean.isRet_success() &&  bean.getRet_data() != null && bean.getRet_data().size() > 0
                && bean.getRet_data().get(0).getSignInfo().size() > 0) {

            final GoalContentBean.RetDataBean.SignInfoBean info = bean.getRet_data().get(0).getSignInfo().get(0);

            String detail = Tool.getOkStr(info.getContent());
            if(Tool.isOkStr(detail)){
                Tool.setEditText(content,detail);
            }
            if(Tool.isOkStr(info.getMotto())){
                GeYan=info.getMotto();
               tvGeYanContent.setText(GeYan);
            }
            // 0 means no mood is stored; any other value has to be 1 to 5 to index textViews.
            if(info.getFeel()!=0){
                xinqin=info.getFeel();
                selectXinQ(textViews.get(xinqin-1));
            }

            // 下载
            new Thread(new Runnable() {
                @Override
                public void run() {
                    List<String> pic = new ArrayList<>();
                    // Picture paths are joined with "&". Each non-empty part becomes a full URL
                    // and is downloaded on this worker thread; an empty local path means nothing
                    // was saved, and it is skipped.
                    String[] srcs = info.getSrc().split("&");
                    for (int i = 0;i < srcs.length; ++ i) {
                        if(Tool.isOkStr(srcs[i])) {
                            String outPicPath = Tool.downloadPicture(GoalManager.getInstance().getFullUrl(srcs[i]),GoalSignActivity.this);
                            if(outPicPath.length() > 0) {
                                pic.add(outPicPath);
                            }
                        }
                    }
                    // Slot views are touched only on the UI thread, so init and compression start
                    // from here.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            // 初始化并加载
                            _sigImages.init(pic);
                            _sigImages.compressPic();
                        }
                    });
                }
            }).start();
        }
    }

    /**
     * Builds the request from the form and from the uploaded paths that the upload callbacks
     * collected.
     */
    public void sign () {

        IGoalReq.ReqGoalSign req = new IGoalReq.ReqGoalSign();
        req.aid = aid;
        // Tab 0 sends type 1, tab 1 sends type 2.
        req.type = nowPage + 1;
        req.context = content.getText().toString();
        req.src = Tool.createSignPicSrc(signPics);
        req.srcmin = Tool.createSignPicSrc(signPicsMin);
        req.IsEnd = _allDone;
        req.Feel=xinqin;
        req.Motto=GeYan;
        if(GoalManager.getInstance().isGoalReqOk()){
            GoalManager.getInstance().getGoalReq().goalSign(this,req,this);
        }
    }


    @Override
    protected void initView(Bundle savedInstanceState) {
        // TakePhoto restores its state from the bundle before the layout is set.
        getTakePhoto().onCreate(savedInstanceState);
        this.setContentView(R.layout.goal_sign_activity);
        getSignTipList();
        initView();
        Tool.fixHeadBar(findViewById(R.id.headBar),this);

        // The slot views exist only after initView(), so this has to follow it. Starting with an
        // empty list shows the add button in the first slot.
        _sigImages.init(_imgArray,_delArray,new ArrayList<String>());

        // -1 when the caller gives no goal id.
        aid = getIntent().getIntExtra("aid",-1);

        boolean bSign = getIntent().getBooleanExtra("bSign",false);
        // Text passed by the caller takes precedence over loading an existing sign-in.
        if(Tool.isOkStr(getIntent().getStringExtra("content"))) {
            content.setText(getIntent().getStringExtra("content"));
            bSign = false;
        }

        if(bSign) {

            // The detail request is sent only after storage permission is granted; its pictures
            // are then downloaded to local files.
            Tool.getPermission(this, Tool.PERMISSION_REASON_GOAL_SIGN, () -> {

                if(GoalManager.getInstance().isGoalReqOk()){
                    IGoalReq.ReqGoalDetailInfo req = new IGoalReq.ReqGoalDetailInfo();
                    req.aid = aid;
                    GoalManager.getInstance().getGoalReq().goalSignGetDetailInfo(GoalSignActivity.this,req,GoalSignActivity.this);
                }

            }, Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE);

        }
        else {
            int pid = getIntent().getIntExtra("pid",-1);
        }
    }

    /**
     * Binds views and listeners. Each mood row highlights its icon and sets the matching value
     * from 1 to 5.
     */
    private void initView () {
        btBack = findViewById(R.id.btBack);
        btRight = findViewById(R.id.btRight);
        tab1 = findViewById(R.id.tab1);
        line1 = findViewById(R.id.line1);
        tab2 = findViewById(R.id.tab2);
        line2 = findViewById(R.id.line2);
        content = findViewById(R.id.content);
        leftNum = findViewById(R.id.leftNum);
        tip = findViewById(R.id.tip);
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
        textViews.add( icon1);
        textViews.add( icon2);
        textViews.add( icon3);
        textViews.add( icon4);
        textViews.add( icon5);



        selectGeYan = findViewById(R.id.selectGeYan);
        tvGeYanContent = findViewById(R.id.tvGeYanContent);

        llSelect1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon1);
                xinqin=1;
            }
        });
        llSelect2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon2);
                xinqin=2;
            }
        });
        llSelect3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon3);
                xinqin=3;
            }
        });
        llSelect4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon4);
                xinqin=4;
            }
        });
        llSelect5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectXinQ(icon5);
                xinqin=5;
            }
        });


        selectGeYan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The picker reports the chosen motto through the callback, which updates both
                // GeYan and the label.
                BottomSheetDialog dialog = new BottomSheetDialog(GoalSignActivity.this,R.style.BottomSheetDialog);
                GeYanTool geYanTool = new GeYanTool(GoalSignActivity.this);
                geYanTool.setData(GeYan, geYanList, new GeYanTool.MottoCallBack() {
                    @Override
                    public void onCall(String Motto) {
                      GeYan=Motto;
                      tvGeYanContent.setText(GeYan);
                    }
                });
                // Scrolls the picker to the current motto when it is in the list; with duplicates
                // the last match wins.
                for(int i=0;i<geYanList.size();i++){
                  if(GeYan.equals(geYanList.get(i).getTitle())){
                      geYanTool.scollTo(i);
                  }
                }
                //和Dialog关联
                geYanTool.setDialog(dialog);
                dialog.setContentView(geYanTool);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                try
                {
                    ( (ViewGroup)geYanTool.getParent()).setBackgroundResource(android.R.color.transparent);
                }
                catch (Exception ex)
                {
                    ex.printStackTrace();
                }
            }
        });
        int imgId[] = new int[]{
                R.id.footPic,
                R.id.pic2,
                R.id.pic3,
                R.id.pic4,
                R.id.pic5,
                R.id.pic6,
                R.id.pic7,
                R.id.pic8,
                R.id.pic9
        };

        // Slot order here sets the index order used by SignImages and the delete tags.
        for (int i = 0;i < imgId.length;++i) {
            _imgArray.add(findViewById(imgId[i]));
        }

        int imgIdDel[] = new int[]{
                R.id.btDel1,
                R.id.btDel2,
                R.id.btDel3,
                R.id.btDel4,
                R.id.btDel5,
                R.id.btDel6,
                R.id.btDel7,
                R.id.btDel8,
                R.id.btDel9
        };

        for (int i = 0;i < imgIdDel.length;++i) {
            _delArray.add(findViewById(imgIdDel[i]));
        }

        btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submit();
            }
        });

        tab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTabWithIndex(0);
            }
        });

        tab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showTabWithIndex(1);
            }
        });

        showTabWithIndex(0);

        tip.setText(Tool.toDBC("签到是对当天执行情况的总结反思，签到内容科学规范会促进目标的达成，" +
                "认真签到也能得到更多的关注和鼓励！\n\n" +
                "规范的签到案例:\n" +
                "总结：状态好或者不好。\n" +
                "分析：哪里做得好，哪里做得不好，为什么？\n" +
                "结论：哪些好的地方可以保持，哪些不好的地方需要改正，怎么改正。"));

        // Called with the same "temp" name that the capture and compression files use.
        Tool.DeleteTempFile(this,"temp");
    }

    /**
     * The selected tab gets the blue color, the x34 size and its underline; the other gets bk, x30
     * and no underline. Dimensions pass through px2dp before setTextSize.
     */
    void showTabWithIndex (int index) {

          int with1 = Tool.px2dp(this,  getResources().getDimension(R.dimen.x34));

        int with2 = Tool.px2dp(this, getResources().getDimension(R.dimen.x30));

        nowPage = index;
        if (nowPage == 0) {
            tab1.setTextColor(getResources().getColor(R.color.lightBlue));
            tab2.setTextColor(getResources().getColor(R.color.bk));
            tab1.setTextSize(with1);
            tab2.setTextSize(with2);
            line1.setVisibility(View.VISIBLE);
            line2.setVisibility(View.GONE);
        }
        else {
            tab2.setTextColor(getResources().getColor(R.color.lightBlue));
            tab1.setTextColor(getResources().getColor(R.color.bk));
            line2.setVisibility(View.VISIBLE);

            line1.setVisibility(View.GONE);
            tab1.setTextSize(with2);
            tab2.setTextSize(with1);
        }

    }



    /**
     * Resets all five icons and then marks the given one, so only one shows as selected.
     */
    private void selectXinQ(TextView icon ) {
        icon1.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon2.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon3.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon4.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon5.setBackgroundResource(R.drawable.biaoqing_unselect);
        icon.setBackgroundResource(R.drawable.biaoqing_select);
    }


    /**
     * True from submit until the sign request is sent or the send is given up; repeated taps on
     * submit return early while it is set.
     */
    private boolean _isSendIng = false;
    private int _submitNum = 0;
    /**
     * Needs non-empty text. With pictures, the upload chain ends in sign through checkSend;
     * without pictures, sign is called directly.
     */
    private void submit () {
        if(content.getText().toString().length() > 0) {
            if(_isSendIng) {
                return;
            }
            showLoading();
            _isSendIng = true;
            _submitNum = 0;
            if(_sigImages.getAllPic().size() > 0) {
                tip("正在上传图片...");
                sendPicEx();
            }
            else {
                sign();
                _isSendIng = false;
            }
        }
        else {
            Tool.Tip("请输入签到内容！",this);
        }
    }

    @Override
    protected void refresh(){}

    private TakePhoto takePhoto;
    private InvokeParam invokeParam;

    /**
     * Created on first use. The invocation handler routes TakePhoto calls through invoke, so
     * permissions are checked first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }
    /**
     * Collects the original path of each picked or captured image and hands the list to
     * SignImages; compression then runs in the background.
     */
    @Override
    public void takeSuccess(TResult result) {
        showLoading();

        if(result.getImages() != null) {
            ArrayList<String> images = new ArrayList<>();
            for (int i = 0;i < result.getImages().size(); ++ i) {
                images.add(result.getImages().get(i).getOriginalPath());
            }
            _sigImages.onChosePic(images);
        }

        hideLoading();
    }

    @Override
    public void takeFail(TResult result, String msg) {

    }

    @Override
    public void takeCancel() {

    }


    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto saves its state first, so a pending capture survives recreation.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Forwarded so that TakePhoto can finish the capture or pick and then call takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Resumes the call held in invokeParam once the user answers the permission request.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // A WAIT result means a permission request is pending; the call is saved so
        // onRequestPermissionsResult can resume it.
        if (PermissionManager.TPermissionType.WAIT.equals(type)) {
            this.invokeParam = invokeParam;
        }
        return type;
    }

    @Override
    public void onResume() {
        super.onResume();
    }
    /**
     * 获取格言列表，并随机选一条显示
     */
    protected void getSignTipList() {
        // A motto is picked only from a non-empty list, because Random.nextInt needs a positive
        // bound. Each time a non-empty list arrives, a random motto replaces the current one.
        if(GoalManager.getInstance().isGoalReqOk()){
            GoalManager.getInstance().getGoalReq().AimsSignShareList(this, new GeYanCall() {
                @Override
                public void onGeYanList(List<GeYanListBean.RetDataBean> list) {
                    // The list is kept even when empty, so the picker shows exactly what the
                    // server sent.
                    geYanList=list;
                    if(list.size() > 0) {
                        Random r=new Random();
                        GeYan=list.get(r.nextInt(list.size())).getTitle();
                        tvGeYanContent.setText(GeYan);
                    }
                }
            });
        }
    }
}
