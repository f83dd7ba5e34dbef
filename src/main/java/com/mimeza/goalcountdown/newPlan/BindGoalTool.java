/*
 * A goal picker panel for a bottom-sheet dialog: setData fills a single-column list, clears every
 * selection and wires the buttons. Tapping a row's click target marks that row alone as selected
 * and records its index. Confirm passes that index to the callback and dismisses the dialog;
 * cancel only dismisses. setDialog must run before either button is tapped, because both call
 * dismiss on the stored dialog.
 */
package com.mimeza.goalcountdown.newPlan;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.BindGoalToolBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.util.List;

public class BindGoalTool extends LinearLayout
{
    private BottomSheetDialog _dlg = null;

    protected BindGoalToolBinding _binding;
    private Context context;
    private BindGoalAdapter mottoAdapter;
    /**
     * Holds the index of the last tapped row; it stays 0 until a tap, so confirming at once
     * reports the first entry.
     */
    private int selectPosition = 0;

    private int weizhi = 0;

    /**
     * Only this constructor inflates the layout and builds the adapter, and setData and scollTo
     * depend on both.
     */
    public BindGoalTool(final Context context) {
        super(context);
        LayoutInflater factory = LayoutInflater.from(context);
        _binding = (BindGoalToolBinding)DataBindingUtil.inflate(factory, R.layout.bind_goal_tool, this, true);
        this.context = context;
         mottoAdapter = new BindGoalAdapter(R.layout.item_motto,null);
        initRecyclerView(_binding.recyclerView,mottoAdapter,RecyclerView.VERTICAL);
    }

    public BindGoalTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BindGoalTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDialog(BottomSheetDialog dlg)
    {
        _dlg = dlg;
    }

    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int mode)
    {
        recyclerView.setHasFixedSize(false);
        // A span count of 1 makes the grid act as a single-column list, or a single-row list in
        // horizontal mode.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(context,1);
        gridLayoutManager.setOrientation(mode);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
    }




    /**
     * tips must hold at least one entry, since index 0 is read below; the callback receives an
     * index into this same list.
     */
    public void setData(List<PlanGoalBean.RetDataBean> tips, final MottoCallBack mottoCallBack)
    {
        mottoAdapter.getData().clear();
        mottoAdapter.addData(tips);
        mottoAdapter.notifyDataSetChanged();
        // Clears every select flag so the list opens with no row highlighted.
        for(int i = 0;i<tips.size();i++){
            mottoAdapter.getData().get(i).setSelect(false);
        }
        mottoAdapter.getData().get(0).setSelect(false);
        selectPosition = 0;
        mottoAdapter.notifyDataSetChanged();
        _binding.recyclerView.smoothScrollToPosition(weizhi);
        mottoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deselects all rows before marking the tapped one, so at most one row is selected
                // at a time.
                if(view.getId() == R.id.itemMottoClick){
                    for(int i = 0;i<mottoAdapter.getData().size();i++){
                        mottoAdapter.getData().get(i).setSelect(false);
                    }
                    mottoAdapter.getData().get(position).setSelect(true);
                    selectPosition = position;
                    mottoAdapter.notifyDataSetChanged();
                }
            }
        });
        _binding.btCancel.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    _dlg.dismiss();
                }
        });
        _binding.btSure.setOnClickListener(new OnClickListener() {
               @Override
            public void onClick(View view) {
                    mottoCallBack.onCall(selectPosition);
                    _dlg.dismiss();
                }
        });
    }

    public  void scollTo(int position){
        _binding.recyclerView.scrollToPosition(position);
    }


    public interface MottoCallBack {
          void onCall(int tips);
      }


}
