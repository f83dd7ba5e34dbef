/*
 * First step of building a team goal: the user enters a title and content, picks a class tag from
 * a dialog, and may attach a cover picture taken or picked and cropped through the TakePhoto
 * library. Each choice is stored in the TeamGoalManager singleton that later screens read. The
 * next button writes title and content there and moves on to CreateTeamGoalTime only if isNameOK
 * accepts them. A picture is uploaded as soon as it is taken and its returned src stored as the
 * background, and onDestroy calls the singleton's reset().
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.LoadingDlg;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.ActivityCreateTeamNameBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fast.com.mimeza.mygoal.bean.UpLoadPicBean;
import fast.com.mimeza.mygoal.widget.SelfClassDialog;

import org.devio.takephoto.app.TakePhoto;
import org.devio.takephoto.app.TakePhotoActivity;
import org.devio.takephoto.compress.CompressConfig;
import org.devio.takephoto.model.CropOptions;
import org.devio.takephoto.model.TResult;
import org.devio.takephoto.model.TakePhotoOptions;

import java.io.File;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateTeamGoalName extends TakePhotoActivity {

    protected ActivityCreateTeamNameBinding _binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // initView must run before initClick, because the click setup reads views from _binding.
        initView();
        initClick();

    }

    private void initView() {
        _binding = DataBindingUtil.setContentView(this, R.layout.activity_create_team_name);
        Tool.stateBarClear(this);
        _binding.selectClass.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );//下划线
        _binding.selectPic.getPaint().setFlags(Paint. UNDERLINE_TEXT_FLAG );//下划线
    }

    private void initClick() {
        _binding.btBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        _binding.btNext.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and content are trimmed and saved before validation, so the manager holds
                // them even when isNameOK rejects the step.
                TeamGoalManager.getInstance().setContent(_binding.teamContent.getText().toString().trim());
                TeamGoalManager.getInstance().setTitle(_binding.teamTitle.getText().toString().trim());
                if (TeamGoalManager.getInstance().isNameOK(CreateTeamGoalName.this)){
                    Intent i = new Intent(CreateTeamGoalName.this, CreateTeamGoalTime.class);
                    startActivity(i);
                }
            }
        });


        _binding.selectClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SelfClassDialog  selfClassDialog = new SelfClassDialog(CreateTeamGoalName.this);
                selfClassDialog.show();
                selfClassDialog.setYesOnclickListener(new SelfClassDialog.onSelectOnclickListener() {
                    @Override
                    public void onSelectClick(int tagId,String tagName) {
                        _binding.selectClass.setText(tagName);
                        // A tagId of -1 from the dialog is stored as 0 and any other id is stored
                        // unchanged, so -1 gives 0 and 5 gives 5; the label shows the tag name in
                        // both cases.
                        if (tagId == -1){
                            TeamGoalManager.getInstance().setTagId(0);
                        }else {
                            TeamGoalManager.getInstance().setTagId(tagId);
                        }
                    }
                });
            }
        });

        _binding.selectPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectPic();
            }
        });

    }

    /**
     * Prepares a fresh target file, configures compression and the library's own gallery, then
     * shows a bottom sheet whose three choices are camera, gallery and cancel.
     */
    protected void selectPic() {
        final TakePhoto takePhoto = getTakePhoto();
        Tool.DeleteTempFile(this, "temp");
        // The Tool helpers clear and recreate the "temp" file; its Uri is the output target for
        // both the camera and the gallery choice below.
        File file = Tool.CreateFile(this, "temp");
        final Uri imageUri = Uri.fromFile(file);

        // setMaxPixel(800) bounds the compressed image, whose path takeSuccess later reads.
        takePhoto.onEnableCompress(new CompressConfig.Builder().setMaxPixel(800).create(), true);
        TakePhotoOptions.Builder builder = new TakePhotoOptions.Builder();
        builder.setWithOwnGallery(true);
        takePhoto.setTakePhotoOptions(builder.create());

        // Aspect and output are both 680 by 320, so the crop yields a fixed 680x320 image in a
        // 17:8 ratio.
        final CropOptions cropOptions = new CropOptions.Builder().setAspectX(680).setAspectY(320).setOutputX(680).setOutputY(320).setWithOwnCrop(true).create();
        final BottomSheetDialog dialog = new BottomSheetDialog(this);
        View view = LayoutInflater.from(this).inflate(R.layout.my_show_chose_pic_type_dlg, null);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();

        // Clears the background of the container the sheet places the inflated layout in; any
        // exception is only printed and the sheet stays shown.
        try {
            ViewGroup parent = (ViewGroup) view.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }

        View type1 = view.findViewById(R.id.type1);
        type1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each choice starts the library flow and then cancels the sheet; a successful
                // result comes back through takeSuccess.
                takePhoto.onPickFromCaptureWithCrop(imageUri, cropOptions);
                dialog.cancel();
            }
        });

        View type2 = view.findViewById(R.id.type2);
        type2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto.onPickFromGalleryWithCrop(imageUri,cropOptions);

                dialog.cancel();
            }
        });

        View type3 = view.findViewById(R.id.type3);
        type3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        String url = result.getImage().getCompressPath().toString();
        if (Tool.isOkStr(url)) {
            _binding.selectPic.setText("更换图片");
            LoadingDlg.showLoading(this);
            Net.sendGoalSignPicEx(url, new Callback<UpLoadPicBean>() {
                @Override
                public void onResponse(Call<UpLoadPicBean> call, Response<UpLoadPicBean> response) {
                    LoadingDlg.hideLoading();
                    UpLoadPicBean backBean = response.body();
                    if (backBean != null) {
                        TeamGoalManager.getInstance().setBg(backBean.getData().getSrc());
                    }
                }

                @Override
                public void onFailure(Call<UpLoadPicBean> call, Throwable t) {
                    LoadingDlg.hideLoading();
                }
            }, "4399");

        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TeamGoalManager.getInstance().reset();
    }
}
