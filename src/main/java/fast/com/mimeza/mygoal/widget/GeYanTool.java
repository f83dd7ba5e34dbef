/*
 * Shows a selectable list of mottos inside a bottom-sheet dialog and reports the confirmed title
 * back. setData fills the list, marks the row whose title matches the current one, and wires the
 * row taps and the two buttons. A row tap changes only the pending choice in MOTTO. Confirm passes
 * that choice to the callback, and both buttons close the dialog given to setDialog.
 */
package fast.com.mimeza.mygoal.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import fast.com.mimeza.mygoal.MottoAdapter;
import fast.com.mimeza.mygoal.R;
import fast.com.mimeza.mygoal.bean.GeYanListBean;
import fast.com.mimeza.mygoal.databinding.GeYanToolBinding;

import java.util.List;

public class GeYanTool extends LinearLayout {
    private Context context;
    protected GeYanToolBinding _binding;
    private BottomSheetDialog _dlg = null;
    private MottoAdapter mottoAdapter;
    private String MOTTO = "";
    private int weizhi = 0;
    public GeYanTool(Context context) {
        super(context);
        // The layout is attached to this view here. setData and scollTo rely on the binding and
        // adapter that only this constructor creates.
        _binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.ge_yan_tool, this, true);
        this.context = context;
        mottoAdapter = new MottoAdapter(R.layout.item_motto, null);
        initRecyclerView(_binding.recyclerView, mottoAdapter, RecyclerView.VERTICAL);
    }


    public GeYanTool(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public GeYanTool(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Call this before either button can be tapped, because both click handlers dismiss this
     * dialog.
     */
    public void setDialog(BottomSheetDialog dialog) {
        _dlg = dialog;
    }
    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        // A one-column grid, so the rows stack like a plain list in the given orientation.
        GridLayoutManager mManagers = new GridLayoutManager(context, 1);
        mManagers.setOrientation(orientation);
        recyclerView.setLayoutManager(mManagers);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Example: with titles A, B, C and title B, row 1 is marked selected, weizhi becomes 1 and the
     * list scrolls there. With no match, weizhi keeps its earlier value. title must be non-null,
     * since equals is called on it.
     */
    public void setData(String title, List<GeYanListBean.RetDataBean>geYanList,MottoCallBack mottoCallBack){
        MOTTO = title;
        mottoAdapter.getData().clear();
        mottoAdapter.addData(geYanList);
        mottoAdapter.notifyDataSetChanged();
        for (int i = 0; i < geYanList.size(); i++) {
            if (title .equals(geYanList.get(i).getTitle())) {
                weizhi = i;
                mottoAdapter.getData().get(i).setSelect(true);
            } else {
                mottoAdapter.getData().get(i).setSelect(false);
            }
        }
        mottoAdapter.notifyDataSetChanged();
        _binding.recyclerView.smoothScrollToPosition(weizhi);

        // Listeners are replaced on each call, so they use the latest list and callback. A tap
        // leaves exactly one row selected and records its title as the pending choice.
        mottoAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                if (view.getId() == R.id.itemMottoClick) {
                    for (int i = 0; i < mottoAdapter.getData().size(); i++) {
                         mottoAdapter.getData().get(i).setSelect(false);
                    }
                    mottoAdapter.getData().get(position).setSelect(true);
                    mottoAdapter.notifyDataSetChanged();
                    MOTTO = geYanList.get(position).getTitle();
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
                // Only confirm reports MOTTO. Cancel closes the dialog without calling back, so a
                // pending tap is dropped.
                mottoCallBack.onCall( MOTTO);
                _dlg.dismiss();
            }
        });
    }
    public interface MottoCallBack {
        public void onCall(String title);
    }

    /**
     * This jumps straight to the row, unlike the animated scroll in setData.
     */
    public void scollTo(int i) {
           _binding.recyclerView.scrollToPosition(i);
    }
}
