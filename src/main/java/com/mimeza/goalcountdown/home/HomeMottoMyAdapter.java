/*
 * Renders the user's motto history for HomeMottoMyActivity. Each row shows the motto's content and
 * creation time, an edit button that is visible only for entries created today, and a use button
 * that makes the entry the home motto. reresh replaces the list, and when the data is empty it
 * substitutes one placeholder entry marked in _noDataIndex; add appends a page. getItemViewType
 * reads _noDataIndex to choose the no-data layout. Editing opens a dialog, posts the new text, and
 * on success asks the activity to reload page 1.
 */
package com.mimeza.goalcountdown.home;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.CommonRetBean;
import com.mimeza.goalcountdown.bean.MyGeYanHistoryBean;
import com.mimeza.goalcountdown.bean.RecommendMottoBean;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class HomeMottoMyAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private ArrayList<MyGeYanHistoryBean.RetDataBean> _data;
    public Context _context;
    public static final int NORMAL = 1;
    public static final int NODATA = 2;
    /**
     * Positions that hold a placeholder instead of real data. Only reresh writes to this list,
     * always with position 0, and add leaves it untouched, so rows appended after an empty refresh
     * still keep the placeholder at row 0.
     */
    private List<Integer> _noDataIndex = new ArrayList<>();
    HomeMottoMyActivity homeMottoMyActivity;

    public HomeMottoMyAdapter(Context context,HomeMottoMyActivity homeMottoMyActivity) {
        _data = new ArrayList<>();
        _context = context;
        this.homeMottoMyActivity = homeMottoMyActivity;
    }

    public void add(List<MyGeYanHistoryBean.RetDataBean> list) {
        int size = _data.size();
        // Inserting at the old size and notifying only that range lets RecyclerView add rows
        // without rebinding the existing ones; e.g. 20 existing rows plus 20 new rows notifies
        // positions 20 to 39.
        _data.addAll(size, list);
        notifyItemRangeInserted(size, list.size());
    }

    public void reresh(List<MyGeYanHistoryBean.RetDataBean> data) {
        _data.clear();
        _noDataIndex.clear();
        if (data != null && data.size() > 0) {
            _data.addAll(data);
        } else {
            // A null or empty list becomes one blank bean at position 0, so getItemCount returns 1
            // and the no-data layout appears instead of an empty list.
            _noDataIndex.add(0);
            MyGeYanHistoryBean.RetDataBean myGeYanListHistoryBean = new MyGeYanHistoryBean.RetDataBean();
            _data.add(myGeYanListHistoryBean);
        }
        notifyDataSetChanged();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (NODATA == viewType) {
            // The no-data row binds no fields, so an anonymous ViewHolder subclass is enough.
            return new RecyclerView.ViewHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_item_no_data, parent, false)) {
            };
        }
        return new HomeMottoMyAdapter.MyHolder(LayoutInflater.from(_context).inflate(R.layout.home_motto_my_item, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        int viewType = getItemViewType(position);
        if (position < _data.size()) {
            final MyGeYanHistoryBean.RetDataBean data = _data.get(position);
            // Placeholder rows get nothing bound; only NORMAL rows are cast to MyHolder, which
            // onCreateViewHolder created for every view type other than NODATA.
            if (NODATA != viewType) {
                final HomeMottoMyAdapter.MyHolder openHistoryHolder = (HomeMottoMyAdapter.MyHolder) holder;
                openHistoryHolder.content.setText(Tool.getOkStr(data.getContent()));
                // When the server time does not parse, neither the time text nor btEdit's
                // visibility is set in this call.
                Date date = DataManager.parseServerTime(Tool.getOkStr(data.getCreateTime()));
                if (null != date) {
                    Calendar calendar = Calendar.getInstance();
                    calendar.setTime(date);
                    int year = calendar.get(Calendar.YEAR);
                    // Calendar months are zero-based, hence the +1; March comes back as 2 and is
                    // shown as 03.
                    int month = calendar.get(Calendar.MONTH) + 1;
                    int day = calendar.get(Calendar.DAY_OF_MONTH);
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int minute = calendar.get(Calendar.MINUTE);

                    // The same Calendar is reused for the current time, which is safe only because
                    // the created-time fields have already been read out.
                    calendar.setTime(new Date(System.currentTimeMillis()));
                    int curYear = calendar.get(Calendar.YEAR);
                    int curMonth = calendar.get(Calendar.MONTH) + 1;
                    int curDAY = calendar.get(Calendar.DAY_OF_MONTH);

                    // Only mottos created today can still be edited
                    if(year == curYear && month == curMonth && day == curDAY) {
                        openHistoryHolder.btEdit.setVisibility(View.VISIBLE);
                    }else {
                        openHistoryHolder.btEdit.setVisibility(View.GONE);
                    }
                    // Pads month, day, hour and minute to two digits, so a time of 9:05 is shown
                    // as 09:05.
                    openHistoryHolder.time.setText(String.format("%d-%02d-%02d %02d:%02d", year, month, day, hour, minute));
                }
                final TextView content = openHistoryHolder.content;
                openHistoryHolder.btEdit.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        View dlgRoot = LayoutInflater.from(_context).inflate(R.layout.dlg_modify_my_ge_yan, null);
                        dlgRoot.setBackgroundColor(Color.TRANSPARENT);
                        final AlertDialog dlg = new AlertDialog.Builder(_context).setView(dlgRoot).show();
                        final EditText content = (EditText) dlgRoot.findViewById(R.id.content);
                        // Prefills the dialog's editor with the motto's current text.
                        Tool.setEditText(content, data.getContent());
                        dlgRoot.findViewById(R.id.btRight).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // If Tool.isOkStr rejects the text, a tip is shown and the dialog
                                // stays open with no request sent.
                                if (!Tool.isOkStr(content.getText().toString())) {
                                    Tool.Tip("字数不符合要求！", _context);
                                    return;
                                }
                                Net.Req.ReqModifyMyHistoryGeYan reqModifyMyHistoryGeYan = new Net.Req.ReqModifyMyHistoryGeYan();
                                reqModifyMyHistoryGeYan.content = content.getText().toString();
                                // uid and mid come from this row's bean, not from the logged-in
                                // user.
                                reqModifyMyHistoryGeYan.uid = data.getUid();
                                reqModifyMyHistoryGeYan.mid = data.getMid();
                                NetManager.getInstance().create(Net.Req.class).modifyMyHistoryGeYan(Net.java2Map(reqModifyMyHistoryGeYan)).enqueue(new NetManager.CallbackEx<CommonRetBean>() {

                                    @Override
                                    public void onOk(Call<CommonRetBean> call, Response<CommonRetBean> response) {
                                        Tool.Tip(response.body().getRet_msg(), _context);
                                        dlg.dismiss();
                                        // Reloading page 1 replaces the whole list, so the edited
                                        // text appears and each row's edit visibility is computed
                                        // again.
                                        homeMottoMyActivity.getList(1);
                                    }

                                    @Override
                                    public void onFailed() {

                                    }
                                });
                            }
                        });
                        dlgRoot.findViewById(R.id.btLeft).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dlg.dismiss();
                            }
                        });
                    }
                });

                openHistoryHolder.btUse.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Wraps this row's content and the current user's name in a
                        // RecommendMottoBean entry so the motto manager can install it as the home
                        // motto.
                        RecommendMottoBean.RetObjectBean retObjectBean = new RecommendMottoBean.RetObjectBean();
                        retObjectBean.setContent(data.getContent());
                        retObjectBean.setNickName(DataManager.getInstance().getUserInfo().getName());
                        DataManager.getInstance().getUserInfo().getMottoManger().onGetMotto(retObjectBean,false,_context);
                        Tool.Tip("更改首页格言成功！",_context);
                    }
                });
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Only positions recorded by reresh are NODATA; every other position is NORMAL.
        if (_noDataIndex.contains(position)) {
            return NODATA;
        }
        return NORMAL;
    }

    @Override
    public int getItemCount() {
        return _data.size();
    }

    /**
     * The time, btEdit, btUse and content fields are filled by ButterKnife when the holder is
     * constructed.
     */
    class MyHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.time)
        TextView time;
        @BindView(R.id.btEdit)
        TextView btEdit;
        @BindView(R.id.btUse)
        TextView btUse;
        @BindView(R.id.content)
        TextView content;

        public MyHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }
}
