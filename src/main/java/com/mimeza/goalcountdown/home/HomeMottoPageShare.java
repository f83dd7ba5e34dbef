/*
 * Shows one shareable picture for the current day and lets the user share it. init() inflates the
 * layout, starts the picture request and wires the share button. The request callback fills
 * _sharePagePic and, on success, records the picture's full URL in _sharePicUrl. The share button
 * later passes both the image view and that URL to the share dialog.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.Share;
import com.mimeza.goalcountdown.bean.MottoPicBean;

import java.util.Calendar;

import retrofit2.Call;
import retrofit2.Response;

public class HomeMottoPageShare extends RelativeLayout {
    private ImageView _sharePagePic;
    /**
     * Stays empty when the request fails or returns no pictures, so the share dialog then gets an
     * empty URL alongside the bundled fallback image.
     */
    private String _sharePicUrl = "";

    /**
     * Asks for the picture of the device's current local date and loads the first result, or the
     * bundled motto_share drawable when none comes back.
     */
    protected void sendGetMottoPic() {
        Calendar calendar = Calendar.getInstance();
        Net.Req.ReqGetMottoImg req = new Net.Req.ReqGetMottoImg();
        // Calendar.MONTH starts at 0, hence the +1. For example, MONTH 2 with day 5 is written as
        // month "03" and day "05" in the yyyy-MM-dd pattern.
        req.date = String.format("%d-%02d-%02d", calendar.get(Calendar.YEAR),
                calendar.get(Calendar.MONTH) + 1, calendar.get(Calendar.DAY_OF_MONTH));

        NetManager.getInstance().create(Net.Req.class).
                getMottoImg(Net.java2Map(req)).
                enqueue(new NetManager.CallbackEx<MottoPicBean>() {
                    @Override
                    public void onOk(Call<MottoPicBean> call, Response<MottoPicBean> response) {
                        MottoPicBean rsp = response.body();
                        // Only the first entry of ret_data is shown. An empty or absent list falls
                        // back to the local drawable, the same as a failed call.
                        if ( rsp.getRet_data() != null && rsp.getRet_data().size() > 0 )
                        {
                            MottoPicBean.RetDataBean bean = rsp.getRet_data().get(0);

                            // The src value is turned into a full URL once for sharing and again
                            // for Glide, so the displayed image and the shared URL come from the
                            // same address.
                            _sharePicUrl = ConfigManager.getInstance().getFullUrl(bean.getSrc());
                            Glide.with(getContext()).load(ConfigManager.getInstance().getFullUrl(bean.getSrc())).into(_sharePagePic);
                        } else {
                            Glide.with(getContext()).load(R.drawable.motto_share).into(_sharePagePic);
                        }
                    }

                    @Override
                    public void onFailed() {
                        // Failure leaves _sharePicUrl as it was and shows the bundled picture.
                        Glide.with(getContext()).load(R.drawable.motto_share).into(_sharePagePic);

                    }
                });
    }

    public HomeMottoPageShare(Context context) {
        super(context);
        init();
    }

    public HomeMottoPageShare(Context context, AttributeSet attrs) {
        super(context, attrs);

    }

    public HomeMottoPageShare(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    protected void init(){
        inflate(getContext(), R.layout.home_motto_share_page_ex, this);

        _sharePagePic = (ImageView)findViewById(R.id.pic);

        // The request starts before the share button is wired. A tap that comes before the reply
        // shares whatever the image view holds and the URL recorded so far.
        sendGetMottoPic();

        View btShare = findViewById(R.id.btShare);
        btShare.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sets the share type label that the share helper reads for this dialog.
                Share.setCurrentShareType("\u683c\u8a00\u6bcf\u65e5\u4e00\u56fe");

                Share.setAddErPic(false);
                // The begin and end callbacks are empty because this page changes no views around
                // the share.
                Share.showSharePicDlgEx(getContext(), _sharePagePic, new Share.ICreateSharePic() {
                    @Override
                    public void begin() {
                    }

                    @Override
                    public void end() {
                    }
                }, _sharePicUrl);

            }
        });
    }
}
