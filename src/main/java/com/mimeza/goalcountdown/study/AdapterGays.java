/*
 * Feeds a RecyclerView with question rows from a list of GaysBean.RetDataBean; each row is
 * inflated from item_study_gays and held in a MyHolder. refresh replaces the list and add appends
 * to it, and both redraw every row. onBindViewHolder fills in the pictures, avatar, title, name,
 * content and like and comment counts. It also attaches two listeners: the bt layout opens
 * ActivityGaysDetail with the item's fields as extras, and the head area shows the poster's info
 * by uid. Each MyHolder configures its WebView once, when it is created.
 */
package com.mimeza.goalcountdown.study;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;

import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.NinePic;
import fast.com.mimeza.mygoal.widget.NameAndFlag;

import java.util.ArrayList;
import java.util.List;

/**
 *  问答
 */
public class AdapterGays extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * This is the only backing list: getItemCount returns its size, and bind positions index
     * straight into it.
     */
    private ArrayList<GaysBean.RetDataBean> _data = new ArrayList<>();
    Context context;

    public AdapterGays (Context context) {
        this.context = context;
    }
    public void refresh (List<GaysBean.RetDataBean> list) {
        _data.clear();
        if(list!=null)
            _data.addAll(list);
        else _data.add(new GaysBean.RetDataBean());
        notifyDataSetChanged();
    }
    public void add (List<GaysBean.RetDataBean> list) {
        int start = _data.size();
        // New items go after the existing ones, and notifyDataSetChanged rebinds every row rather
        // than only the added range.
        _data.addAll(start,list);
        notifyDataSetChanged();

    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new MyHolder(LayoutInflater.from(context).inflate(R.layout.item_study_gays,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        final GaysBean.RetDataBean info = _data.get(i);
        // A null entry returns early, so a recycled holder keeps whatever it was last bound to.
        if(info == null) return;
        MyHolder myHolder = (MyHolder)viewHolder;
        // askId and info are final so the click listeners below can capture this row's values at
        // bind time.
        final int  askId = info.getQid();
        // srcBig gets the full-size source, while refreshWithPic gets the small source parsed by
        // Tool.parseSingPic; the grid is hidden when Tool.isOkStr rejects getSrcMin.
        myHolder._allPic.srcBig = info.getSrc();

        myHolder._allPic.refreshWithPic(Tool.parseSingPic(info.getSrcMin()));
        if(Tool.isOkStr(info.getSrcMin())){
            myHolder._allPic.setVisibility(View.VISIBLE);
        }else {
            myHolder._allPic.setVisibility(View.GONE);
        }
        String headUrl = info.getAvator();
        // A null or empty avatar clears the image; otherwise a recycled holder would keep the
        // previous row's avatar.
        if(headUrl!= null && headUrl.length() > 0) {
            GoalManager.getInstance().refreshHead(context,myHolder._study_gays_pic,headUrl);
        } else {
            myHolder._study_gays_pic.setImageDrawable(null);
        }
        myHolder._study_gays_title.setText(info.getTitle());
        myHolder._study_gays_name.setName(info.getNikeName());
        myHolder._study_gays_name.setJob(info.getType());
        String content = info.getQuestion();
        if(content!=null && content.length() > 0)
            myHolder._study_gays_content.setText(content);
        else
            myHolder._study_gays_content.setText("");

        // Each count is concatenated with a fixed suffix; for example, 12 likes shows as "12"
        // followed by the like suffix.
        myHolder._study_gays_like.setText(info.getLikes()+"人点赞");
        myHolder._study_gays_comment.setText(+info.getQANum()+"人评论");
        myHolder.bt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent= new Intent(context, ActivityGaysDetail.class);
                intent.putExtra("qid",askId);
                intent.putExtra("html", info.getHtml());
                intent.putExtra("title",info.getTitle());
                intent.putExtra("question",info.getQuestion());
                // createTime is passed already formatted by Tool.parseServerTime with the
                // yyyy-MM-dd pattern, not as the raw server value.
                intent.putExtra("createTime", Tool.parseServerTime(info.getCreateTime(),"yyyy-MM-dd"));
                intent.putExtra("Avator",info.getAvator());
                intent.putExtra("NikeName",info.getNikeName());
                intent.putExtra("Like",info.getLikes());
                context. startActivity(intent);
            }
        });
        myHolder.llHeadClick.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                GoalManager.showOtherInfo(info.getUid(), context);
            }
        });


    }

    @Override
    public int getItemCount() {
        return _data.size();
    }
    class  MyHolder extends  RecyclerView.ViewHolder {
        @BindView(R.id.isTop)
        TextView _isTop;
        @BindView(R.id.study_gays_title)
        TextView _study_gays_title;
        @BindView(R.id.study_gays_name)
        NameAndFlag _study_gays_name;
        @BindView(R.id.study_gays_content)
        TextView _study_gays_content;
        @BindView(R.id.study_gays_comment)
        TextView _study_gays_comment;
        @BindView(R.id.study_gays_like)
        TextView _study_gays_like;
        @BindView(R.id.study_gays_pic)
        ImageView _study_gays_pic;
        @BindView(R.id.allPic)
        NinePic _allPic;

        @BindView(R.id.llClick)
        LinearLayout _llClick;
        @BindView(R.id.bt)
        LinearLayout bt;
        @BindView(R.id.llHeadClick)
        LinearLayout llHeadClick;
        @BindView(R.id.webView)
        WebView _webView;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // These settings are applied once per holder at creation, not on each bind, so they
            // carry over to every item the holder later shows.
            _webView.getSettings().setJavaScriptEnabled(true);
            //设置自适应屏幕，两者合用
            _webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
            _webView.getSettings().setUseWideViewPort(true); //将图片调整到适合webView的大小
            _webView.setHorizontalScrollBarEnabled(false);
            _webView.setVerticalScrollBarEnabled(false);
        }
    }
}
