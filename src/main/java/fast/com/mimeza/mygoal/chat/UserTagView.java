/*
 * A horizontal strip of user tags inside a LinearLayout, backed by a RecyclerView and
 * NewUserTagAdapter. Each constructor inflates user_tag_view, finds rvUserTag and attaches the
 * adapter; callers then push tag texts through setData, which replaces all shown tags.
 * NewChatListAdapter calls setData for every row it binds, so a recycled view always shows the
 * tags of its current row.
 */
package fast.com.mimeza.mygoal.chat;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import fast.com.mimeza.mygoal.R;

import java.util.ArrayList;
import java.util.List;

public class UserTagView extends LinearLayout {

    private Context context;
    private View view;
    private NewUserTagAdapter newUserTagAdapter;
    private RecyclerView rvUserTag;
    private List<String> tagList = new ArrayList<>();

    /**
     * The adapter is built on the initial tagList field, so that list object becomes its data.
     */
    public UserTagView(Context context) {
        super(context);
        this.context = context;
        view = LinearLayout.inflate(context, R.layout.user_tag_view, this);
        rvUserTag = view.findViewById(R.id.rvUserTag);
        newUserTagAdapter = new NewUserTagAdapter(R.layout.item_usertag2, tagList);
        initRecyclerView(rvUserTag, newUserTagAdapter, RecyclerView.HORIZONTAL);
    }

    public UserTagView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        view = LinearLayout.inflate(context, R.layout.user_tag_view, this);
        rvUserTag = view.findViewById(R.id.rvUserTag);
        newUserTagAdapter = new NewUserTagAdapter(R.layout.item_usertag2, tagList);
        initRecyclerView(rvUserTag, newUserTagAdapter, RecyclerView.HORIZONTAL);
    }

    /**
     * Unlike the other two constructors, this one leaves the context field unset and gives the
     * adapter null data.
     */
    public UserTagView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        view = LinearLayout.inflate(context, R.layout.user_tag_view, this);
        rvUserTag = view.findViewById(R.id.rvUserTag);
        newUserTagAdapter = new NewUserTagAdapter(R.layout.item_usertag2, null);
        initRecyclerView(rvUserTag, newUserTagAdapter, RecyclerView.HORIZONTAL);
    }


    /**
     * The field is reassigned before the adapter's rows are cleared, and the adapter's data is its
     * own list rather than the caller's, so clearing never empties the list passed in. The new
     * tags are then copied in and the whole strip is redrawn.
     */
    public void setData(List<String> tagList){
        this.tagList = tagList;
        newUserTagAdapter.getData().clear();
        newUserTagAdapter.addData(tagList);
        newUserTagAdapter.notifyDataSetChanged();
    }

    private void initRecyclerView(RecyclerView recyclerView, BaseQuickAdapter adapter, int orientation) {
        recyclerView.setHasFixedSize(false);
        // A grid with one span and horizontal orientation lays tags out in a single row that
        // scrolls sideways.
        GridLayoutManager linearLayoutManager = new GridLayoutManager(getContext(),1);
        linearLayoutManager.setOrientation(orientation);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
    }
}
