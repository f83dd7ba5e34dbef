/*
 * Shows a dialog of tappable category tags fetched from the goal request and reports the chosen
 * category. onCreate sets the layout and calls initView, which requests the category list from
 * GoalManager's request only when isGoalReqOk is true; otherwise the flow layout stays empty. On
 * success the names fill mlist, an extra "其他" tag is appended, and an adapter and click listener
 * are attached. A click passes the chosen id and name to the listener set by setYesOnclickListener
 * and closes the dialog.
 */
package fast.com.mimeza.mygoal.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import fast.com.mimeza.mygoal.GetClassify;
import fast.com.mimeza.mygoal.GoalManager;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.HotSearchBean;
import fast.com.mimeza.mygoal.tags.FlowLayout;
import fast.com.mimeza.mygoal.tags.TagAdapter;
import fast.com.mimeza.mygoal.tags.TagFlowLayout;

import java.util.ArrayList;
import java.util.List;

public class SelfClassDialog extends Dialog {

    private onNoOnclickListener noOnclickListener;
    private onSelectOnclickListener SelectOnclickListener;
    private TagFlowLayout mFlowLayout;
    /**
     * Tag labels in display order; index i matches ret_data index i, plus one extra trailing
     * entry.
     */
    private List<String> mlist = new ArrayList<>();
    /**
     * Built once from the dialog's context and reused by the adapter for every tag view.
     */
    final LayoutInflater mInflater = LayoutInflater.from(getContext());//textview 布局

    private List<Integer> colorList  = new ArrayList<>();//字的颜色
    private List<Drawable> bgList  = new ArrayList<>();//背景色

    public SelfClassDialog(Context context) {

        super(context, R.style.MyDialog);

    }

    /**
     * Tag clicks do nothing useful until this is set.
     */
    public void setYesOnclickListener(onSelectOnclickListener yesOnclickListener) {
        this.SelectOnclickListener = yesOnclickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_modify_class);

        setCanceledOnTouchOutside(true);//外部点击取消

        initView();

    }

    private void initView (){
        mFlowLayout = (TagFlowLayout) findViewById(R.id.idFlowLayout);
        if (GoalManager.getInstance().isGoalReqOk()) {
            GoalManager.getInstance().getGoalReq().getMoreClass(getContext(), new GetClassify() {
                @Override
                public void getSuccess(final HotSearchBean hotSearchBean) {
                    // Cleared first so a repeated success callback does not duplicate tags.
                    mlist.clear();
                    for (int i=0;i<hotSearchBean.getRet_data().size();i++){

                        mlist.add(hotSearchBean.getRet_data().get(i).getName());
                    }
                    mlist.add("其他");
                    //设置适配器，最后一个tag固定为"其他"
                    TagAdapter<String> tagAdapter =  new TagAdapter<String>(mlist)
                    {
                        @Override
                        public View getView(FlowLayout parent, int position, String s)
                        {
                            // Inflated with mFlowLayout as parent for layout params but not
                            // attached; the flow layout adds it itself.
                            TextView tv = (TextView) mInflater.inflate(R.layout.tv,
                                    mFlowLayout, false);
                            tv.setText(s);
                            return tv;
                        }
                    };

                    mFlowLayout.setAdapter(tagAdapter);
                    //对tag的监听
                    mFlowLayout.setOnTagClickListener(new TagFlowLayout.OnTagClickListener()
                    {
                        @Override
                        public boolean onTagClick(View view, int position, FlowLayout parent)
                        {
                            // With no listener a click is consumed but the dialog stays open.
                            if (SelectOnclickListener != null) {
                                // The trailing tag sits at index ret_data.size(), so it must be
                                // caught here before ret_data is indexed. Any server name
                                // containing "其他" is also reported as -1.
                                if (mlist.get(position).contains("其他")){
                                    SelectOnclickListener.onSelectClick(-1,  "其他");

                                } else {
                                    // Position maps straight to ret_data because names were added
                                    // in order; e.g. position 2 sends the tid and name of ret_data
                                    // entry 2.
                                    SelectOnclickListener.onSelectClick(hotSearchBean.getRet_data().get(position).getTid(),  hotSearchBean.getRet_data().get(position).getName());

                                }
                                dismiss();
                            }
                            return true;
                        }
                    });
                }

            });
        }
    }

    /**
     * 选中回掉
     */
    public interface onSelectOnclickListener{
        /**
         * id is the chosen category's tid, or -1 for the "其他" tag.
         */
        void onSelectClick(int id, String name);
    }

    /**
     * 没选中回掉
     */
    public interface onNoOnclickListener{
        public void onNoClick();
    }

    public void setMessage(String message){
    }
}
