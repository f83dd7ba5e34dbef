/*
 * Lets the user edit a motto's text and author over a background picture, then save the composed
 * view to the gallery or share it in one of four ways. initView fills the two edit fields from the
 * launching intent. onResume loads the background that the user chose in the wallpaper picker.
 * Every click goes to onViewClicked. setShareState switches between the editing controls and the
 * view shown while sharing, and it is called before and after each capture.
 */
package com.mimeza.goalcountdown.home;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;

/**
 * The fields are filled by the binding class in this package when ButterKnife.bind runs in
 * initView.
 */
public class HomeMottoShareActivity extends FastActivity {
    @BindView(R.id.bg)
    ImageView bg;
    @BindView(R.id.content)
    EditText content;
    @BindView(R.id.name)
    EditText name;
    @BindView(R.id.shareNode)
    RelativeLayout shareNode;
    @BindView(R.id.unshareNode)
    LinearLayout unshareNode;
    @BindView(R.id.shareAll)
    LinearLayout shareAll;

    /**
     * A single handler for all clickable views, told apart by view id. The background picture
     * counts as a click target too.
     */
    @OnClick({R.id.btBack, R.id.btDownLoad, R.id.btRight, R.id.btShareType1,
            R.id.btShareType2, R.id.btShareType3, R.id.btShareType4, R.id.bg})
    public void onViewClicked(View view) {
        // Each share call gets this callback, so the share helper can hide the editing controls
        // before it captures shareAll and show them again afterwards.
        Share.ICreateSharePic ci = new Share.ICreateSharePic() {
            @Override
            public void begin() {
                setShareState(true);
            }

            @Override
            public void end() {
                setShareState(false);
            }
        };
        switch (view.getId()) {
            // Tapping the background and the right button do the same thing. Type 3 goes to the
            // wallpaper picker, and the picked picture is shown when onResume runs after the
            // return.
            case R.id.bg:
            case R.id.btRight:
                Intent intent = new Intent(this, ChoseWallPaperActivity.class);
                intent.putExtra("type", 3);
                startActivity(intent);
                break;
            case R.id.btBack:
                finish();
                break;
            case R.id.btDownLoad:
                // Switches to the share state first, and the capture is delayed 500 ms so the
                // layout change has been drawn before shareAll is copied.
                setShareState(true);
                new Handler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The capture runs only once both storage permissions are granted. Without
                        // them the screen stays in the share state.
                        Tool.getPermission(HomeMottoShareActivity.this, Tool.PERMISSION_REASON_SAVE_TO_Gallery, new Tool.IGetPermisson() {
                            @Override
                            public void onGet() {
                                shareAll.setDrawingCacheEnabled(false);
                                shareAll.buildDrawingCache();
                                Tool.saveImageToGallery(HomeMottoShareActivity.this, shareAll.getDrawingCache());
                                shareAll.setDrawingCacheEnabled(false);
                                shareAll
                                        .destroyDrawingCache();

                                // Waits 400 ms after saving before the editing controls come back.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        setShareState(false);
                                    }
                                }, 400);
                            }
                        }, Manifest.permission.READ_EXTERNAL_STORAGE,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE);

                    }
                }, 500);
                break;
            // The four buttons differ only in the boolean and the 1 or 2 passed to shareWithType.
            // Each one clears setAddErPic first, so an earlier share setting does not carry over.
            case R.id.btShareType1:
                Share.setAddErPic(false);
                Share.shareWithType(HomeMottoShareActivity.this, shareAll, ci, false, 2);
                break;
            case R.id.btShareType2:
                Share.setAddErPic(false);
                Share.shareWithType(HomeMottoShareActivity.this, shareAll, ci, true, 2);
                break;
            case R.id.btShareType3:
                Share.setAddErPic(false);
                Share.shareWithType(HomeMottoShareActivity.this, shareAll, ci, false, 1);
                break;
            case R.id.btShareType4:
                Share.setAddErPic(false);
                Share.shareWithType(HomeMottoShareActivity.this, shareAll, ci, true, 1);
                break;
            default:
                break;
        }
    }

    /**
     * In the share state the two edit fields are disabled as well as swapped out, so nothing can
     * change them while the capture is under way.
     */
    protected void setShareState(boolean isShare) {
        if (isShare) {
            unshareNode.setVisibility(View.GONE);
            shareNode.setVisibility(View.VISIBLE);

            content.setEnabled(false);
            name.setEnabled(false);
        } else {
            unshareNode.setVisibility(View.VISIBLE);
            shareNode.setVisibility(View.GONE);

            content.setEnabled(true);
            name.setEnabled(true);
        }
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        setContentView(R.layout.home_motto_share_activity);
        ButterKnife.bind(this);

        // Missing or blank extras leave the fields with their layout text.
        String c = getIntent().getStringExtra("content");

        if ( Tool.isOkStr(c)) {
            Tool.setEditText(content, c);
        }

        // Places the cursor after the last character, so typing continues at the end of the
        // prefilled text.
        content.setSelection(content.getText().toString().length());

        String u = getIntent().getStringExtra("user");
        if ( Tool.isOkStr(u) ) {
            // The nickname is first run through getOkNick and then given the owner flag, the same
            // flag the motto list uses for authors.
            Tool.setEditText(name, Tool.addOwnerFlag(Tool.getOkNick(u)));
        }

        Tool.fixHeadBar((RelativeLayout) findViewById(R.id.headBar), this);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The chosen picture is read on every resume, so a choice made in the wallpaper picker
        // appears on return. A blank path keeps the current background.
        String assertPath = DataManager.getInstance().getUserInfo().getConfig().getChosedMottoSharePic();

        if (Tool.isOkStr(assertPath)) {
            try {
                // Any exception from the load is dropped, which leaves the previous background in
                // place.
                Glide.with(this).load(ConfigManager.getInstance().getFullUrl(assertPath)).into(bg);
            } catch (Exception ee) {

            }
        }
    }

    /**
     * Nothing to do here; the background is reloaded in onResume instead.
     */
    @Override
    protected void refresh() {

    }
}
