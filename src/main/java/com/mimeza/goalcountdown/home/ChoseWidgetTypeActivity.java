/*
 * Lets the user style the home-screen countdown widget (title and time colours, two text sizes
 * through seek bars, and a no, half-grey or picture background) on a live preview, then saves the
 * choice and redraws the widget. refresh loads the stored WidgetBean into the fields, wires every
 * control and draws the preview once; each control writes a field and calls the matching refresh
 * method, and the save button turns the fields back into a WidgetBean. Picture backgrounds come
 * from the TakePhoto library: results arrive in takeSuccess through onActivityResult, and
 * permission waits pass through invoke and onRequestPermissionsResult.
 */
package com.mimeza.goalcountdown.home;

import android.Manifest;
import android.app.WallpaperManager;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RemoteViews;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.WidgetBean;
import com.mimeza.goalcountdown.bean.WidgetManager;
import com.mimeza.goalcountdown.databinding.ChoseWidgetTypeActivityBinding;
import com.mimeza.goalcountdown.widget.NewAppWidget;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.hjq.permissions.OnPermission;
import com.hjq.permissions.XXPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class ChoseWidgetTypeActivity extends FastActivity implements TakePhoto.TakeResultListener, InvokeListener
{
    /**
     * Binding for the layout, set in initView; every other method reads views from it, so it must
     * exist before refresh runs.
     */
    protected ChoseWidgetTypeActivityBinding _bind;
    /**
     * The colour fields hold packed ARGB ints read straight from a swatch's ColorDrawable; white
     * stays the default when no saved config exists.
     */
    protected int _chosedColorTitle = Color.WHITE;      // Widget标题字体颜色
    protected int _chosedColorTime = Color.WHITE;       // Widget时间数字颜色
    /**
     * One of BG_TYPE_NO, BG_TYPE_HALF or BG_TYPE_SRC; refreshBg and the save button both branch on
     * it.
     */
    protected int _bgModel = WidgetManager.BG_TYPE_HALF;                         // Widget背景模式
    /**
     * File path of the cropped background picture; it is only used when the model is BG_TYPE_SRC.
     */
    protected String _bgSrc = "";
    /**
     * The three lists below are filled in the same order (colour, size, background), so index i in
     * one belongs with index i in the others and in the image arrays of showModelWithIndex.
     */
    protected ArrayList<View> _listModelPanel = new ArrayList<>();
    protected ArrayList<TextView> _listModelTitle = new ArrayList<>();
    protected ArrayList<ImageView> _listModelTypePic = new ArrayList<>();

    private TakePhoto takePhoto;
    /**
     * Held only while TakePhoto waits for a permission answer, so the paused call can be resumed.
     */
    private InvokeParam invokeParam;
    /**
     * The TakePhoto instance gets the saved state before the layout is set, so a capture started
     * before the activity was recreated can still deliver its result.
     */
    @Override protected void initView(Bundle savedInstanceState)
    {
        getTakePhoto().onCreate(savedInstanceState);
        _bind = DataBindingUtil.setContentView(this, R.layout.chose_widget_type_activity);
    }

    @Override protected void refresh()
    {
        WidgetManager wm = DataManager.getInstance().getUserInfo().getConfig().getWidgetManager();
        // The same id WIDGET_DEFAULT_ID is used when saving, so the two must stay equal for the saved look to
        // load again.
        WidgetBean wb = wm.getWidgetConfigById(WidgetManager.WIDGET_DEFAULT_ID);
        // With no saved config the defaults above stay in place, and the seek bars keep their
        // layout values.
        if(wb != null)
        {
            _chosedColorTitle = wb.getTitleColor();
            _chosedColorTime = wb.getTimeColor();
            // The seek bar listener is not attached yet, so these calls do not update the preview;
            // the refreshText call near the end of refresh does.
            _bind.seekBarTitle.setProgress(wb.getTitleScale());
            _bind.seekBarTime.setProgress(wb.getTimeScale());
            _bgModel = wb.getBgType();
            _bgSrc = wb.getBgSrc();
        }

        _bind.btBack.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                finish();
            }
        });

        // 保存设置
        _bind.btRight.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                // Saving needs a logged-in user; otherwise the user is sent to register and
                // nothing is stored.
                if(!DataManager.getInstance().isLogin(  ))
                {
                    DataManager.wantUserToRegist(ChoseWidgetTypeActivity.this);
                    return;
                }

                // The bean is built from the current fields and seek bar positions, so what is
                // saved matches the preview.
                WidgetBean w = new WidgetBean();
                w.setTitleColor(_chosedColorTitle);
                w.setTimeColor(_chosedColorTime);
                w.setTitleScale(_bind.seekBarTitle.getProgress());
                w.setTimeScale(_bind.seekBarTime.getProgress());
                w.setBgType(_bgModel);
                w.setBgSrc(_bgSrc);

                WidgetManager wm = DataManager.getInstance().getUserInfo().getConfig().getWidgetManager();
                wm.saveWidgetConfigWithId(WidgetManager.WIDGET_DEFAULT_ID, w, ChoseWidgetTypeActivity.this);

                //刷新主页面的widget
                RemoteViews views = new RemoteViews(getPackageName(), R.layout.new_app_widget);
                NewAppWidget.updateWidgetStyle(views, w, ChoseWidgetTypeActivity.this);
                AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(ChoseWidgetTypeActivity.this);
                ComponentName man = new ComponentName(ChoseWidgetTypeActivity.this, NewAppWidget.class);
                // Passing a ComponentName rather than widget ids applies these views to every
                // placed instance of NewAppWidget at once.
                appWidgetManager.updateAppWidget(man, views);

                tip("保存成功");
                finish();
            }
        });

        // One listener serves both seek bars; any change re-measures both texts, which costs
        // little and keeps them in step.
        SeekBar.OnSeekBarChangeListener listenser = new SeekBar.OnSeekBarChangeListener()
        {
            @Override public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser)
            {
                refreshText();
            }

            @Override public void onStartTrackingTouch(SeekBar seekBar)
            {

            }

            @Override public void onStopTrackingTouch(SeekBar seekBar)
            {

            }
        };
        _bind.seekBarTitle.setOnSeekBarChangeListener(listenser);
        _bind.seekBarTime.setOnSeekBarChangeListener(listenser);

        // 自定义样式
        _listModelPanel.clear();
        _listModelPanel.add(_bind.changeColorNode);
        _listModelPanel.add(_bind.changeSizeNode);
        _listModelPanel.add(_bind.changeBgNode);

        _listModelTitle.clear();
        _listModelTitle.add(_bind.btModelTypeText1);
        _listModelTitle.add(_bind.btModelTypeText2);
        _listModelTitle.add(_bind.btModelTypeText3);

        _listModelTypePic.clear();
        _listModelTypePic.add(_bind.btModelType1);
        _listModelTypePic.add(_bind.btModelType2);
        _listModelTypePic.add(_bind.btModelType3);

        _bind.btModelType1.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                showModelWithIndex(0);
            }
        });
        _bind.btModelType2.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                showModelWithIndex(1);
            }
        });
        _bind.btModelType3.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                showModelWithIndex(2);
            }
        });

        /**
         * 背景样式
         */
        XXPermissions.with(this).
                permission(Manifest.permission.READ_EXTERNAL_STORAGE).
                request(new OnPermission()
                {
                    // When storage read is granted, the current wallpaper is drawn behind the
                    // preview so it looks like the home screen; when denied, the preview keeps its
                    // layout background.
                    @Override public void hasPermission(List<String> granted, boolean isAll)
                    {
                        WallpaperManager manager = WallpaperManager.getInstance(ChoseWidgetTypeActivity.this); // 获取壁纸管理器
                        Drawable drawable = manager.getDrawable(); // 获取当前壁纸
                        _bind.bg.setBackground(drawable);
                    }

                    @Override public void noPermission(List<String> denied, boolean quick)
                    {

                    }
                });
        // Each background button changes only the preview views and _bgModel; nothing is stored
        // until save.
        _bind.btBgType1.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                _bind.halfGray.setVisibility( View.GONE );
                _bind.widgetBg.setVisibility( View.GONE );
                _bgModel = WidgetManager.BG_TYPE_NO;
            }
        });
        _bind.btBgType2.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                _bind.halfGray.setVisibility( View.VISIBLE );
                _bind.widgetBg.setVisibility( View.GONE );
                _bgModel = WidgetManager.BG_TYPE_HALF;
            }
        });
        _bind.btBgType3.setOnClickListener(new View.OnClickListener()
        {
            @Override public void onClick(View v)
            {
                _bind.halfGray.setVisibility( View.GONE );
                _bind.widgetBg.setVisibility( View.VISIBLE );
                // _bgSrc is kept, so the preview shows the last loaded picture until a new one
                // arrives in takeSuccess.
                _bgModel = WidgetManager.BG_TYPE_SRC;

                final BottomSheetDialog dialog = new BottomSheetDialog(ChoseWidgetTypeActivity.this  );
                View bottomView = LayoutInflater.from(ChoseWidgetTypeActivity.this).inflate(
                        R.layout.dlg_show_chose_pic_type, null);
                // FLAG_TRANSLUCENT_STATUS is added so the status bar stays see-through while the
                // sheet is shown.
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.setContentView(bottomView);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // The sheet's container is reached through the inflated view's parent after
                // show(); the try/catch keeps a missing or non-ViewGroup parent from crashing the
                // click, and the sheet then keeps its default background.
                try {
                    ViewGroup parent = (ViewGroup) bottomView.getParent();
                    parent.setBackgroundResource(android.R.color.transparent);
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
                TakePhotoOptions.Builder buider = new TakePhotoOptions.Builder();
                // Options are set on the TakePhoto instance before any pick call, since those
                // calls read them.
                buider.setWithOwnGallery(true);
                getTakePhoto().setTakePhotoOptions(buider.create());
                // This file is created when the sheet opens and used only as the gallery crop
                // target; the camera path makes a fresh file for each capture.
                final File file = Tool.CreateFile(ChoseWidgetTypeActivity.this, "widget");

                //获取组件
                View takePhoeo = bottomView.findViewById(R.id.type1);
                View albumPhoto = bottomView.findViewById(R.id.type2);
                View cancel = bottomView.findViewById(R.id.type3);

                takePhoeo.setOnClickListener(new View.OnClickListener()
                {
                    @Override public void onClick(View v)
                    {
                        // The sheet is closed first so the permission prompt and camera screen are
                        // not drawn behind it.
                        dialog.cancel();
                        XXPermissions.with(ChoseWidgetTypeActivity.this).
                                permission(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                request(new OnPermission()
                                {
                                    @Override public void hasPermission(List<String> granted, boolean isAll)
                                    {
                                        Uri cropUri = Uri.fromFile(Tool.CreateFile(ChoseWidgetTypeActivity.this, "widget"));
                                        // Both pick paths crop to a 46 by 25 aspect ratio using
                                        // TakePhoto's own crop screen.
                                        CropOptions crop = new CropOptions.Builder().setAspectX(46).setAspectY(25).
                                                setWithOwnCrop(true).create();
                                        getTakePhoto().onPickFromCaptureWithCrop(cropUri, crop);
                                    }

                                    @Override public void noPermission(List<String> denied, boolean quick)
                                    {

                                    }
                                });
                    }
                });

                albumPhoto.setOnClickListener(new View.OnClickListener()
                {
                    @Override public void onClick(View v)
                    {
                        dialog.cancel();
                        XXPermissions.with(ChoseWidgetTypeActivity.this).
                                permission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE).
                                request(new OnPermission()
                                {
                                    @Override public void hasPermission(List<String> granted, boolean isAll)
                                    {
                                        CropOptions crop = new CropOptions.Builder().setAspectX(46).setAspectY(25).
                                                setWithOwnCrop(true).create();
                                        Uri cropUri = Uri.fromFile(file);
                                        // The cropped result comes back through onActivityResult
                                        // into takeSuccess.
                                        getTakePhoto().onPickFromGalleryWithCrop(cropUri, crop);
                                    }

                                    @Override public void noPermission(List<String> denied, boolean quick)
                                    {

                                    }
                                });

                    }
                });

                cancel.setOnClickListener(new View.OnClickListener()
                {
                    @Override public void onClick(View v)
                    {
                        dialog.cancel();
                    }
                });

            }
        });

        refreshText();
        refreshColor();
        refreshBg();
        showModelWithIndex(0);
    }

    /**
     * 当点击文字颜色选择
     */
    public void clickTitle(View v)
    {
        Drawable d = v.getBackground();
        if(d instanceof ColorDrawable)
        {
            ColorDrawable c = (ColorDrawable) d;
            _chosedColorTitle = c.getColor();
            refreshColor();
        }

    }

    /**
     * Same as clickTitle but sets the time colour.
     */
    public void clickTime(View v)
    {
        Drawable d = v.getBackground();
        if(d instanceof ColorDrawable)
        {
            ColorDrawable c = (ColorDrawable) d;
            _chosedColorTime = c.getColor();
            refreshColor();
        }
    }

    /**
     * WidgetManager turns each seek bar position into a pixel size, and the sizes are applied in
     * pixels so the preview uses the same figures as the widget.
     */
    private void refreshText()
    {
        float titleSize = WidgetManager.getTitleSize(this, _bind.seekBarTitle.getProgress());
        _bind.textTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleSize);
        float timeSize = WidgetManager.getTimeSize(this, _bind.seekBarTime.getProgress());
        _bind.textTime.setTextSize(TypedValue.COMPLEX_UNIT_PX, timeSize);
    }

    /**
     * 刷新颜色
     */
    private void refreshColor()
    {
        _bind.textTitle.setTextColor(_chosedColorTitle);
        _bind.textTime.setTextColor(_chosedColorTime);
    }

    /**
     *  刷新背景
     */
    private void refreshBg()
    {
        // Same three-way visibility rule as the background buttons, used to show the state loaded
        // in refresh; BG_TYPE_SRC also reloads the picture from _bgSrc through Glide.
        if(_bgModel == WidgetManager.BG_TYPE_SRC)
        {
            _bind.halfGray.setVisibility( View.GONE );
            _bind.widgetBg.setVisibility( View.VISIBLE );
            Glide.with(this).load(_bgSrc).into(_bind.widgetBg);
        }
        else if(_bgModel == WidgetManager.BG_TYPE_HALF)  // 半透
        {
            _bind.halfGray.setVisibility( View.VISIBLE );
            _bind.widgetBg.setVisibility( View.GONE );
        }
        else
        {
            _bind.halfGray.setVisibility( View.GONE );
            _bind.widgetBg.setVisibility( View.GONE );
        }
    }

    /**
     * 显示片段
     */
    private void showModelWithIndex(int index)
    {
        // Only the upper bound is checked, so callers must pass 0, 1 or 2; larger values leave the
        // tabs untouched.
        if(index >= _listModelPanel.size() || index >= _listModelTitle.size() || index >= _listModelTypePic.size())
            return;

        // Every panel, title and icon is reset before one is highlighted, so exactly one tab looks
        // selected. For index 2: all panels hidden, titles black, icons set to the *_1_2 images,
        // then the background panel shown, its title light blue and its icon widget_pic_1_1.
        for(int i = 0; i < _listModelPanel.size(); i++)
        {
            View v = _listModelPanel.get(i);
            v.setVisibility(View.GONE);
        }

        for(int i = 0; i < _listModelTitle.size(); i++)
        {
            TextView t = _listModelTitle.get(i);
            t.setTextColor( getResources().getColor(R.color.black));
        }

        int[] imageSrc1 = new int[]{
                R.drawable.widget_color_1_2,
                R.drawable.widget_font_1_2,
                R.drawable.widget_pic_1_2,
        };
        for(int i = 0; i < _listModelTypePic.size() && i < imageSrc1.length; i++)
        {
            ImageView v = _listModelTypePic.get(i);
            v.setImageResource( imageSrc1[i] );
        }

        _listModelPanel.get(index).setVisibility( View.VISIBLE );
        _listModelTitle.get(index).setTextColor( getResources().getColor(R.color.lightBlue) );

        int[] imageSrc2 = new int[]{
          R.drawable.widget_color_1_1,
          R.drawable.widget_font_1_1,
          R.drawable.widget_pic_1_1,
        };
        _listModelTypePic.get(index).setImageResource( imageSrc2[index] );
    }

    /**
     * Built lazily and wrapped by TakePhotoInvocationHandler, so each TakePhoto call first goes
     * through invoke for a permission check.
     */
    public TakePhoto getTakePhoto()
    {
        if(takePhoto == null)
        {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this, this));
        }
        return takePhoto;
    }

    @Override public void takeSuccess(TResult result)
    {
        // The compressed path is used when TakePhoto compressed the image, otherwise the original
        // path.
        String originalPath =  result.getImage().getOriginalPath();
        String path = originalPath;
        if(result.getImage().isCompressed())
        {
            path = result.getImage().getCompressPath();
        }

        // Each pick is written to a new random file, so a new picture does not overwrite the file
        // a saved widget may still point at.
        String targetPath = Tool.getRaondomFilePath(ChoseWidgetTypeActivity.this, "widget", "big");
        Tool.compressPicToFile(path, targetPath, 720, 400);

        // Only the path and preview change here; the model was already set to BG_TYPE_SRC by the
        // button that opened the picker.
        _bgSrc = targetPath;
        Glide.with(this).load(_bgSrc).into(_bind.widgetBg);
    }

    /**
     * On cancel or fail the fields are untouched, so the previous picture path stays in use.
     */
    @Override public void takeCancel() {

    }

    @Override public void takeFail(TResult result, String msg) {

    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // TakePhoto writes its state before the activity's own state is saved.
        getTakePhoto().onSaveInstanceState(outState);
        super.onSaveInstanceState(outState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result is forwarded so TakePhoto can finish the crop and call takeSuccess.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // The answer is mapped to a TakePhoto permission type and the stored invokeParam is
        // resumed with it.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }

    @Override
    public PermissionManager.TPermissionType invoke(InvokeParam invokeParam) {
        PermissionManager.TPermissionType type = PermissionManager.checkPermission(TContextWrap.of(this), invokeParam.getMethod());
        // The call is kept only when TakePhoto must wait for a permission answer; on other results
        // the type is returned as is.
        if(PermissionManager.TPermissionType.WAIT.equals(type)){
            this.invokeParam = invokeParam;
        }
        return type;
    }
}
