/*
 * Shows a list of replies inside this layout, each as one coloured line of nickname and content,
 * and limits long lists behind a toggle button. The caller invokes init once with the reply data;
 * init inflates the child layout, picks an initial count and wires the button. Each toggle click
 * calls setLookSize, which rebuilds the rows from scratch for the requested count.
 */
package com.mimeza.goalcountdown.study;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.R;

import java.util.Locale;

public class CommentList extends LinearLayout {
    public CommentList(Context context) {
        super(context);
    }

    public CommentList(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CommentList(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
    /**
     * Set in init and used by setLookSize to build each row, so init must run before any rows are
     * drawn.
     */
    private Context context;
    LinearLayout llPrient;
    TextView btnExpand;
    /**
     * Inflates comment_list_layout into this view, then shows at most three replies at first. The
     * button stays visible only when more replies exist than are shown.
     */
    public void init(final AskReplyDetailBean.RetDataBean.ReplyBeanX replyBeanX, Context context){

        this.context = context;

        View.inflate(getContext(), R.layout.comment_list_layout, this);
        llPrient = findViewById(R.id.llPrient);
        btnExpand = findViewById(R.id.expandBtn);

        // With 5 replies, 3 rows are built and the button is shown; with 2 replies, both rows are
        // built and the button is hidden, so the collapse branch below is never reached for short
        // lists.
        if(replyBeanX.getList().size()> 3){
            setLookSize(replyBeanX, 3);
            btnExpand.setVisibility(VISIBLE);
        }else{
            setLookSize(replyBeanX, replyBeanX.getList().size());
            btnExpand.setVisibility(GONE);
        }

        btnExpand.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button's text holds the state: if it reads "展开", every reply is shown and
                // the text switches to "收起"; any other text collapses back to three rows.
                if("展开".equals( btnExpand.getText().toString())){
                    setLookSize(replyBeanX, replyBeanX.getList().size());
                    btnExpand.setText("收起");
                }else{
                    setLookSize(replyBeanX, 3);
                    btnExpand.setText("展开");
                }
            }
        });
    }


    /**
     * Clears all rows first, so repeated calls replace the list rather than append to it. count
     * must not exceed the list size, or get(i) throws IndexOutOfBoundsException.
     */
    private void setLookSize(AskReplyDetailBean.RetDataBean.ReplyBeanX replyBeanX, int count){
        llPrient.removeAllViews();
        for(int i =0; i<count ; i++){
            AskReplyDetailBean.RetDataBean.ReplyBeanX.ListBean listBean = replyBeanX.getList().get(i);
            TextView textView = new TextView(context);
            textView.setTextColor(context.getResources().getColor(R.color.black));
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.x24));
            textView.setLineSpacing(0, 1.2f);
            // Html.fromHtml turns the two font tags into coloured spans: the nickname with a
            // trailing colon in one colour, then the content in grey.
            textView.setText(Html.fromHtml(String.format(Locale.SIMPLIFIED_CHINESE, "<font color='#4dc75c'>%s:</font> <font  color='#616161'>%s</font>", Tool.getOkNick(listBean.getNikeName()), listBean.getContent())));
            textView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
            llPrient.addView(textView);
        }
    }
}
