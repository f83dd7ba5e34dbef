/*
 * Hosts two wallpaper tabs in a ViewPager, StaticWallFragment on page 0 and AnimalWallFragment on
 * page 1, and lets the user set a photo as the main background. Tab clicks and page swipes both go
 * through setTextStyle and toggle the select button, which is visible only on page 0. The select
 * button opens a bottom sheet to capture or pick an image with TakePhoto. takeSuccess compresses
 * the result into a new file, stores that path as the main background, sends and saves the config
 * and opens MainActivity. Activity results and permission results are relayed to the same lazily
 * created TakePhoto instance.
 */
package com.mimeza.goalcountdown.newWallPaper;

import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.NewChosePaperWallActivityBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.ArrayList;
import java.util.List;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoImpl;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.InvokeParam;
import org.devio.takephoto.model.TContextWrap;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;
import org.devio.takephoto.permission.InvokeListener;
import org.devio.takephoto.permission.PermissionManager;
import org.devio.takephoto.permission.TakePhotoInvocationHandler;

public class NewChoseWallPaperActivity extends FastActivity implements TakePhoto.TakeResultListener, InvokeListener  {
    protected NewChosePaperWallActivityBinding _binding;
    /**
     * Tracks the current page; both the tab clicks and onPageSelected keep it in sync.
     */
    private int positionTab =0;
    private TakePhoto takePhoto;
    /**
     * Saved when a permission check returns WAIT, so the pending TakePhoto call can be resumed in
     * onRequestPermissionsResult.
     */
    private InvokeParam invokeParam;
    WallPaperAdapter wallPaperAdapter;
    /**
     * List order fixes the page index, which the tab handlers hard-code as 0 and 1.
     */
    private List<Fragment> list = new ArrayList<>();
    @Override
    protected void initView(Bundle savedInstanceState) {
        _binding = DataBindingUtil.setContentView(this, R.layout.new_chose_paper_wall_activity);
        // The fragments must be in the list before the adapter is built from it.
        initFragment();
        wallPaperAdapter = new WallPaperAdapter(getSupportFragmentManager(), list);
        _binding.viewPager.setAdapter(wallPaperAdapter);
        _binding.viewPager.setCurrentItem(0);
    }

    @Override
    protected void refresh() {
        // Tab clicks set the style and page directly; the resulting page change also fires
        // onPageSelected, and both paths lead to the same state.
        _binding.llTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setTextStyle(_binding.tvTab1,_binding.tab1);
                positionTab =0;
                _binding.viewPager.setCurrentItem(0);
                _binding.btSelect.setVisibility(View.VISIBLE);

            }
        });
        _binding.llTab2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionTab =1;
                setTextStyle(_binding.tvTab2,_binding.tab2);
                _binding.viewPager.setCurrentItem(1);
                _binding.btSelect.setVisibility(View.GONE);

            }
        });
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // A swipe changes the page without a tab click, so this listener repeats the tab styling
        // and button visibility.
        _binding.viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Only two pages exist; any other position changes nothing.
                switch (position){
                    case 0:
                        setTextStyle(_binding.tvTab1,_binding.tab1);
                        positionTab =0;
                        _binding.btSelect.setVisibility(View.VISIBLE);
                        break;
                    case 1:
                        positionTab =1;
                        setTextStyle(_binding.tvTab2,_binding.tab2);
                        _binding.btSelect.setVisibility(View.GONE);
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        _binding.btSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getTakePhoto returns the shared instance, so the later activity and permission
                // callbacks reach the same object.
                TakePhoto takePhoto = getTakePhoto();
                // Target file for camera capture, created under "widget".
                Uri imageUri = Uri.fromFile(Tool.CreateFile(NewChoseWallPaperActivity.this, "widget"));
                // Compression caps the image at 1920 pixels; the false argument turns off the
                // library's compress progress dialog.
                CompressConfig config = new CompressConfig.Builder().setMaxPixel(1920).create();
                takePhoto.onEnableCompress(config, false);
                TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
                // Picks from TakePhoto's own gallery screen rather than the system picker.
                builder.setWithOwnGallery(true);
                takePhoto.setTakePhotoOptions(builder.create());
                final BottomSheetDialog dialog = new BottomSheetDialog(NewChoseWallPaperActivity.this);
                View view=LayoutInflater.from(NewChoseWallPaperActivity.this)
                        .inflate(R.layout.dlg_show_chose_pic_type, null);
                dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                dialog.setContentView(view);
                dialog.setCancelable(true);
                dialog.setCanceledOnTouchOutside(true);
                dialog.show();
                // Clears the background of the button's parent; any exception here, such as a
                // parent that is not a ViewGroup, is only logged.
                try {
                    ((ViewGroup)v.getParent()).setBackgroundResource(android.R.color.transparent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                view.findViewById(R.id.type1).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The capture writes to imageUri; its result comes back through
                        // onActivityResult and then takeSuccess.
                        takePhoto.onPickFromCapture(imageUri);
                        dialog.cancel();
                    }
                });
                view.findViewById(R.id.type2).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        takePhoto.onPickFromGallery();
                        dialog.cancel();
                    }
                });
                // The third option only closes the sheet.
                view.findViewById(R.id.type3).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.cancel();

                    }
                });


            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        String fileName = result.getImage().getOriginalPath();
        result.getImage().isCompressed();
        final String path = Tool.getRaondomFilePath(this, "widget", "big");
        Tool.compressPicToFile(fileName, path, 1080, 1920);
        DataManager.getInstance().getUserInfo().getCountDownManger().setMainBg(path);
        DataManager.getInstance().sendUserConfigToServer();
        DataManager.getInstance().saveUserConfig(this);
        Tool.Tip("更改首页壁纸成功！",this);
        startActivity(new Intent(NewChoseWallPaperActivity.this, MainActivity.class));

    }

    /**
     * Failure leaves the config untouched.
     */
    @Override
    public void takeFail(TResult result, String msg) {

    }

    /**
     * Cancelling also leaves the config untouched.
     */
    @Override
    public void takeCancel() {

    }

    /**
     * Creates the instance on first use and wraps TakePhotoImpl in an invocation handler, so
     * permission-guarded calls pass through invoke first.
     */
    public TakePhoto getTakePhoto() {
        if (takePhoto == null) {
            takePhoto = (TakePhoto) TakePhotoInvocationHandler.of(this).bind(new TakePhotoImpl(this,
                    this));
        }
        return takePhoto;
    }

    /**
     * Resets both tabs to hidden underline and normal weight, then bolds the given label and shows
     * the given indicator.
     */
    private void setTextStyle(TextView textView,View view){
        _binding.tab1.setVisibility(View.GONE);
        _binding.tab2.setVisibility(View.GONE);
        _binding.tvTab1.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        _binding.tvTab2.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        view.setVisibility(View.VISIBLE);
    }

    /**
     * Page 0 is static and page 1 is animated; refresh and onPageSelected depend on this order.
     */
    private void initFragment(){
        StaticWallFragment staticWallFragment = new StaticWallFragment();
        AnimalWallFragment animalWallFragment = new AnimalWallFragment();
        list.add(staticWallFragment);
        list.add(animalWallFragment);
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // TakePhoto handles the result first, which is what triggers takeSuccess, takeFail or
        // takeCancel.
        getTakePhoto().onActivityResult(requestCode, resultCode, data);
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Converts the grant result and lets PermissionManager resume or drop the saved
        // invokeParam.
        PermissionManager.TPermissionType type = PermissionManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionManager.handlePermissionsResult(this, type, invokeParam, this);
    }
}
