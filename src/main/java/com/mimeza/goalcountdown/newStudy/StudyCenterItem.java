/*
 * A two-slot row view for the study-center grid. init inflates item_study_center into the view and
 * binds the paired button, image and title views, and refresh fills up to two slots from
 * StudyCenterItemInfo entries. StudyCenterItemInfo.parse converts server list items into those
 * entries. StudyCenterData wraps a list of them so it can be serialized with Gson and passed in an
 * intent. Clicking a filled slot opens ActivityStudyCenterBuy with that entry's classId.
 */
package com.mimeza.goalcountdown.newStudy;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindViews;
import butterknife.ButterKnife;

import com.minelio.fast.Tool;
import com.bumptech.glide.Glide;
import com.mimeza.goalcountdown.ConfigManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.R;

import java.util.ArrayList;
import java.util.List;

public class StudyCenterItem extends LinearLayout {
    Context _context;

    public static final int Studay_Center_English_Listen1 = 1;
    public static final int Studay_Center_English_Listen2 = 2;
    public static final int Studay_Center_English_Listen3 = 3;
    public static final int Studay_Center_English_Read1 = 4;
    public static final int Studay_Center_English_Read2 = 5;
    public static final int Studay_Center_English_Read3 = 6;
    public static final int Studay_Center_Rebuilding_1 = 7;
    public static final int Studay_Center_Rebuilding_2 = 8;
    /**
     * One grid entry: image path, title, type, and the class id passed on when the entry is
     * clicked.
     */
    public static class StudyCenterItemInfo {
        public StudyCenterItemInfo(String picUrl, String title, int type,int classId) {
            this.picUrl = picUrl;
            this.title = title;
            this.type = type;
            this.classId = classId;
        }
        public String picUrl;
        public String title;
        public int type; //类型
        public int classId;
        /**
         * Maps each server item's Src, ShopName, Type and ClassId in order; a null list gives an
         * empty result rather than null.
         */
        public static ArrayList<StudyCenterItemInfo> parse(ArrayList<Net.StudyCenter.StudyCenterListItem> list) {
            ArrayList<StudyCenterItemInfo> listRet = new ArrayList<>();
            if (list != null) {
                for (int i = 0; i < list.size(); i++) {
                    Net.StudyCenter.StudyCenterListItem item = list.get(i);
                    listRet.add(new StudyCenterItemInfo(item.Src, item.ShopName, item.Type,item.ClassId));
                }
            }
            return listRet;
        }
    }

    /**
     * Wrapper so the list serializes as a JSON object with a data field, the form NewStudyFragment
     * puts into the intent for ActivityStudyCenterMore.
     */
    public static class StudyCenterData {
        public ArrayList<StudyCenterItemInfo> data = new ArrayList<>();
    }

    public StudyCenterItem(Context context) {
        super(context);
        init(context);
    }

    public StudyCenterItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public StudyCenterItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Slot 0 uses bt1, footPic and title1, and slot 1 uses bt2, pic2 and title2; index i in each
     * of the three lists refers to the same slot.
     */
    @BindViews({R.id.bt1, R.id.bt2})
    List<View> _listBt;

    @BindViews({R.id.footPic, R.id.pic2})
    List<ImageView> _listPic;

    @BindViews({R.id.title1, R.id.title2})
    List<TextView> _listTitle;

    private void init(Context context) {
        _context = context;
        // Inflates with this view as root so the layout's views become its children, then
        // ButterKnife fills the three lists from them.
        inflate(context, R.layout.item_study_center, this);
        ButterKnife.bind(this);
    }

    public void refresh(List<StudyCenterItemInfo> list) {
        // Both slots start hidden and each entry reveals its own slot, so a one-entry row shows
        // slot 0 and leaves slot 1 invisible but still taking up space.
        _listBt.get(0).setVisibility(View.INVISIBLE);
        _listBt.get(1).setVisibility(View.INVISIBLE);
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                final StudyCenterItemInfo item = list.get(i);
                try {

                    _listBt.get(i).setVisibility(View.VISIBLE);

                    // The image is loaded only for a usable path, resolved through getFullUrl;
                    // otherwise the ImageView keeps whatever it showed before.
                    if (Tool.isOkStr( item.picUrl)) {
                        Glide.with(_context).load(ConfigManager.getInstance().getFullUrl(item.picUrl)).into(_listPic.get(i));
                    }
                    _listTitle.get(i).setText(item.title);
                    // item is final, so each listener captures its own entry's classId.
                    _listBt.get(i).setOnClickListener(new OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(_context, ActivityStudyCenterBuy.class);
                            intent.putExtra("classId", item.classId);
                            _context.startActivity(intent);
                        }
                    });
                } catch (Exception ex) {

                }
            }
        }
    }
}
