/*
 * Lets a logged-in user pick the text colour of the countdown screen and save it. refresh loads
 * the stored colour and background image into the preview, and the swatch buttons recolour the
 * preview through changeTextColor, which records the pick in _chosedColor. sendSave writes
 * _chosedColor into the user's countdown settings and posts the config to the server, opening
 * MainActivity on success. Back asks whether to save only once a swatch has set _bChange;
 * otherwise it closes at once.
 */
package com.mimeza.goalcountdown.home;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.MainActivity;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.databinding.HomeSettingChangeColorActivityBinding;
import com.google.gson.Gson;

import retrofit2.Call;
import retrofit2.Response;

public class HomeSettingChangeColorActivity extends FastActivity
{
    /**
     * Data-binding handle set in initView; refresh and changeTextColor use it, so they depend on
     * initView having run first.
     */
    protected HomeSettingChangeColorActivityBinding _bind;
    /**
     * Last colour applied to the preview as an ARGB int and the value sendSave stores; it stays 0
     * until refresh or a swatch calls changeTextColor.
     */
    protected int _chosedColor = 0;
    /**
     * Set by any swatch tap and never cleared here; refresh does not set it, so loading the saved
     * colour alone never triggers the prompt on back.
     */
    protected boolean _bChange = false;
    @Override
    protected void initView(Bundle savedInstanceState)
    {
        _bind = DataBindingUtil.setContentView(this, R.layout.home_setting_change_color_activity);
        _bind.btBack.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                if (_bChange)
                {
                    // dlg_common2 offers left, centre and right buttons; the centre one is hidden
                    // below so only discard (left) and save (right) remain.
                    View dlg = LayoutInflater.from(HomeSettingChangeColorActivity.this).inflate(R.layout.dlg_common2, null);
                    // Colour 0 is fully transparent, so no solid fill is drawn behind the inflated
                    // content.
                    dlg.setBackgroundColor(0);
                    final AlertDialog dialog = new AlertDialog.Builder(HomeSettingChangeColorActivity.this)
                    .setView(dlg).show();

                    TextView title = dlg.findViewById(R.id.title);
                    title.setText(R.string.app_name);

                    TextView content = dlg.findViewById(R.id.content);
                    content.setText("将此次编辑保存？");

                    TextView btLeft = dlg.findViewById(R.id.btLeft);
                    btLeft.setVisibility(View.VISIBLE);
                    btLeft.setText("取消");
                    btLeft.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            dialog.dismiss();
                            finish();
                        }
                    });

                    TextView btCenter = dlg.findViewById(R.id.btCenter);
                    btCenter.setVisibility(View.GONE);

                    TextView btRight = dlg.findViewById(R.id.btRight);
                    btRight.setVisibility(View.VISIBLE);
                    btRight.setText("保存");
                    btRight.setOnClickListener(new View.OnClickListener()
                    {
                        @Override
                        public void onClick(View v)
                        {
                            // The save is asynchronous: this dialog closes now, while the activity
                            // stays open until the response arrives.
                            sendSave();
                            dialog.dismiss();
                        }
                    });

                    // Tapping outside or pressing back just dismisses the dialog and leaves the
                    // activity open with the unsaved pick.
                    dialog.setCancelable(true);
                }
                else
                {
                    finish();
                }
            }
        });

        _bind.btRight.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // Saves without prompting even if nothing changed; in that case the colour loaded
                // by refresh is stored again.
                sendSave();
            }
        });

        // Each swatch carries its colour as a ColorDrawable background, which this reads. A swatch
        // with another background type leaves the preview unchanged but still marks _bChange.
        View.OnClickListener cl = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                _bChange = true;
                Drawable drawable = v.getBackground();
                int color = 0;
                if (drawable instanceof ColorDrawable)
                {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable;
                    color = colorDrawable.getColor();
                    changeTextColor(color, false);
                }
            }
        };


        // Same as above, but always forces the light blue text background
        View.OnClickListener cl2 = new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                _bChange = true;
                Drawable drawable = v.getBackground();
                int color = 0;
                if (drawable instanceof ColorDrawable)
                {
                    ColorDrawable colorDrawable = (ColorDrawable) drawable;
                    color = colorDrawable.getColor();
                    changeTextColor(color, true);
                }
            }
        };
        // Only btColor1 is wired to cl2; the other nine swatches use cl.
        _bind.btColor1.setOnClickListener(cl2);
        _bind.btColor2.setOnClickListener(cl);
        _bind.btColor3.setOnClickListener(cl);
        _bind.btColor4.setOnClickListener(cl);
        _bind.btColor5.setOnClickListener(cl);

        _bind.btColor21.setOnClickListener(cl);
        _bind.btColor22.setOnClickListener(cl);
        _bind.btColor23.setOnClickListener(cl);
        _bind.btColor24.setOnClickListener(cl);
        _bind.btColor25.setOnClickListener(cl);
    }

    /**
     * Does nothing for a user who is not logged in, leaving the preview as laid out.
     */
    @Override
    protected void refresh()
    {
        if (DataManager.getInstance().isLogin())
        {
            int color = DataManager.getInstance().getUserInfo().getCountDownManger().getTextColor();
            String image = DataManager.getInstance().getUserInfo().getCountDownManger().getMainBg();
            if (Tool.isOkStr(image))
            {
                // Paths containing Content/Images/ are made into full URLs by ConfigManager; other
                // strings go to Glide as they are.
                if (image.contains("Content/Images/"))
                {
                    image = ConfigManager.getInstance().getFullUrl(image);
                }
                Glide.with(this).load(image).into(_bind.mainBg);
            }

            // Passes false, so a saved colour gets its background from the white/black/other rule
            // rather than the forced light blue.
            changeTextColor(color, false);
        }
    }

    /**
     * Applies color to the five preview texts and picks the textBg background from it. Example: -1
     * (opaque white, 0xFFFFFFFF) gives a transparent box, -16777216 (0xFF000000) the lightBlue
     * resource, and opaque red 0xFFFF0000 a red box behind red text.
     */
    protected void changeTextColor(int color, boolean bLightBlue)
    {
        _bind.textMotto.setTextColor(color);
        _bind.textEndTime.setTextColor(color);
        _bind.textLeftDay.setTextColor(color);
        _bind.textLeftHour.setTextColor(color);
        _bind.mainCountDownText.setTextColor(color);

        _chosedColor = color;
        // White text: transparent background; black text: light blue background
        if (-1 == color)
        {
            _bind.textBg.setBackgroundColor(Color.argb(0,0,0,0));
        }
        else if (-16777216 == color)
        {
            _bind.textBg.setBackgroundColor(getResources().getColor(R.color.lightBlue));
        }
        else
        {
            _bind.textBg.setBackgroundColor(color);
        }

        // Checked after the colour rule so it overrides whichever of the three branches ran.
        if (bLightBlue)
        {
            _bind.textBg.setBackgroundColor(getResources().getColor(R.color.lightBlue));
        }
    }

    /**
     * For users who are not logged in it only calls DataManager.wantUserToRegist. Otherwise the
     * colour is set on the countdown settings and saveUserConfig runs before the request, whatever
     * the request's outcome.
     */
    protected void sendSave()
    {
        if (DataManager.getInstance().isLogin())
        {
            DataManager.getInstance().getUserInfo().getCountDownManger().setTextColor(_chosedColor);
            DataManager.getInstance().saveUserConfig(this);

            showLoading();
            Net.Req.ReqSaveUserConfig req = new Net.Req.ReqSaveUserConfig();
            req.uid = DataManager.getInstance().getUserInfo().getId();
            Gson gson = new Gson();
            // The body is the whole object from getConfig serialised by Gson, sent with the user
            // id.
            req.cfg = gson.toJson(DataManager.getInstance().getUserInfo().getConfig());
            NetManager.getInstance().create(Net.Req.class).savaUserConfig(Net.java2Map(req)).enqueue(new NetManager.CallbackEx<CommonRetBean>()
            {
                @Override
                public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response)
                {
                    hideLoading();
                    CommonRetBean bean = response.body();
                    // The server message is shown whether or not the save succeeded; only a
                    // successful result opens MainActivity.
                    tip(bean.getRet_msg());
                    if (bean.isRet_success())
                    {
                        startActivity(new Intent(HomeSettingChangeColorActivity.this, MainActivity.class));
                    }
                }

                @Override
                public void onFailed()
                {
                    // A failed call only hides the spinner; the settings changed above are left as
                    // they are.
                    hideLoading();
                }
            });
        }
        else
        {
            DataManager.wantUserToRegist(this);
        }
    }
}
