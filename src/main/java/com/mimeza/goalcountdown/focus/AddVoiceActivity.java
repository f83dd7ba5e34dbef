/*
 * Shows the sound resources fetched from the server, grouped into type tabs. getInfo requests the
 * list, rebuilds the static Item collections (one list per type plus ALL_KEY for everything) and
 * labels up to five tabs in type order. It then selects the first tab and hands that tab's items
 * to AddVoiceAdapter. Tab clicks select a tab through TabNode's static state and show the list
 * stored under the tab's text. Leaving the screen stops any sound that MediaPlayerManager is
 * playing.
 */
package com.mimeza.goalcountdown.focus;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import com.minelio.fast.FastActivity;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.Net;
import com.mimeza.goalcountdown.NetManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.TodoBgBean;
import com.mimeza.goalcountdown.bean.TodoResListBean;
import com.mimeza.goalcountdown.databinding.ActivityAddVoiceBinding;
import com.mimeza.goalcountdown.utils.MediaPlayerManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;
import retrofit2.Response;

public class AddVoiceActivity extends FastActivity {

    /**
     * Holds all eight tab views so refresh can hide them in one loop; only tabs later passed to
     * TabNode.push become visible again.
     */
    protected ArrayList<TextView> _list = new ArrayList<TextView>();
    protected ActivityAddVoiceBinding _bind;
    protected AddVoiceAdapter _adapter;
    /**
     * One sound resource. The static collections below are shared by every instance of the
     * activity and are rebuilt whenever refresh is called.
     */
    protected static class Item
    {
        public static String sBaseUrl = "";
        public static String ALL_KEY = "全部";
        /**
         * sAll maps each type name to its items, and ALL_KEY to every accepted item; sType keeps
         * the types in first-seen order with ALL_KEY first, and that order decides which tab shows
         * which type.
         */
        protected static HashMap<String, ArrayList<Item>> sAll = new HashMap<String, ArrayList<Item>>();
        protected static ArrayList<String> sType = new ArrayList<String>();
        protected String pic;
        protected String url;
        protected String type;
        protected String title;
        protected boolean have;
        protected int point; // 获取该音乐需要的积分
        public int getPoint() {
            return point;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        protected int id; // 资源id

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        /**
         * The title is the part of pic before its first dot, e.g. "rain.jpg" gives "rain"; pic
         * must contain a dot, or indexOf returns -1 and substring throws.
         */
        public Item(String pic, String type, String url)
        {
            this.pic = pic;
            this.type = type;
            this.url = url;
            int endIndex = pic.indexOf(".");
            title = pic.substring(0, endIndex);
        }
        /**
         * Clears both collections and re-adds the ALL_KEY entry before pushing, so data from an
         * earlier call never mixes in; unlike the list overload, getList() is not checked for null
         * here.
         */
        public static void refresh(TodoBgBean todo)
        {
            sType.clear();
            sAll.clear();
            sAll.put(ALL_KEY,new ArrayList<Item>());
            sType.add(ALL_KEY);
            for (int i = 0;i < todo.getList().size();i++)
            {
                TodoBgBean.ListBean bean = todo.getList().get(i);
                Item item = new Item(bean.getPic(),bean.getType(),bean.getUrl());
                push(item);
            }
        }

        /**
         * Builds pic and url from the title, e.g. "Sea" becomes "Sea.jpg" and "Sea.mp3"; a null
         * list leaves only the empty ALL_KEY entry.
         */
        public static void refresh(List<TodoResListBean.RetDataBean> todo){
            sType.clear();
            sAll.clear();
            sAll.put(ALL_KEY,new ArrayList<Item>());
            sType.add(ALL_KEY);
            if (todo != null){
                for (int i = 0;i < todo.size();i++)
                {
                    TodoResListBean.RetDataBean bean = todo.get(i);
                    Item item = new Item(bean.getTitle() +".jpg",bean.getType(),bean.getTitle()+".mp3");
                    item.setPoint(bean.getPoint());
                    item.setId(bean.getId());
                    push(item);
                }
            }
        }

        public static ArrayList<String> getAllType(){
            return sType;
        }

        public static HashMap<String, ArrayList<Item>> getAll()
        {
            return sAll;
        }
        /**
         * An item whose type fails Tool.isOkStr goes into no list at all. A new type gets its own
         * list and the next slot in sType. An item whose type equals ALL_KEY matches both checks
         * below and is added to the ALL_KEY list twice.
         */
        public static void push(Item item)
        {
            String type = item.type;
            if( Tool.isOkStr(type))
            {
                if(!sType.contains(type))
                {
                    sType.add(type);
                    sAll.put(type,new ArrayList<Item>());
                }
                if(sAll.containsKey(ALL_KEY))
                    sAll.get(ALL_KEY).add(item);
                if(sAll.containsKey(type))
                    sAll.get(type).add(item);
            }
        }
    }


    /**
     * The adapter is attached before any data arrives, so the list stays empty until getInfo gets
     * a response.
     */
    @Override
    protected void initView(Bundle savedInstanceState) {
        _bind = DataBindingUtil.setContentView(this, R.layout.activity_add_voice);
        _adapter = new AddVoiceAdapter(this);
        _bind.recyclerView.setAdapter(_adapter);
        _bind.btClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddVoiceActivity.this.finish();
            }
        });
    }

    /**
     * All eight tabs start hidden, and only the first five get click handlers. Each handler
     * selects its tab by index and shows the list stored under the tab's current text, which
     * getInfo sets to a type name.
     */
    @Override
    protected void refresh() {
        _list.add(_bind.tab1);
        _list.add(_bind.tab2);
        _list.add(_bind.tab3);
        _list.add(_bind.tab4);
        _list.add(_bind.tab5);
        _list.add(_bind.tab6);
        _list.add(_bind.tab7);
        _list.add(_bind.tab8);
        for (int i = 0; i < _list.size(); i++) {
            _list.get(i).setVisibility(View.GONE);
        }
        _bind.tab1.setOnClickListener(v->{

            TabNode.setChose(0);
            refreshList(_bind.tab1.getText().toString());
        });

        _bind.tab2.setOnClickListener(v->{
            TabNode.setChose(1);
            refreshList(_bind.tab2.getText().toString());
        });

        _bind.tab3.setOnClickListener(v->{
            TabNode.setChose(2);
            refreshList(_bind.tab3.getText().toString());
        });

        _bind.tab4.setOnClickListener(v->{
            TabNode.setChose(3);
            refreshList(_bind.tab4.getText().toString());
        });

        _bind.tab5.setOnClickListener(v->{
            TabNode.setChose(4);
            refreshList(_bind.tab5.getText().toString());
        });
        // The request is sent last, so the click handlers already exist when getInfo makes the
        // tabs visible.
        getInfo();
    }

    /**
     * Only ret_code 1 is handled: ret_msg is stored as Item.sBaseUrl and the item collections are
     * rebuilt from ret_data. Types beyond the fifth get no tab; for example, six types plus
     * ALL_KEY give seven entries, and the last two are not shown. An exception inside is caught
     * and ignored, which leaves the tabs as they were, and onFailed does nothing.
     */
    protected void getInfo() {
        NetManager.getInstance().create(Net.Chart.class).GetTodoResEx().enqueue(new NetManager.CallbackEx<TodoResListBean>() {
            @Override
            public void onOk(Call<TodoResListBean> call, Response<TodoResListBean> response) {
                TodoResListBean todo = response.body();
                if (todo.getRet_code() == 1) {
                    try {
                        Item.sBaseUrl = todo.getRet_msg();
                        Item.refresh(todo.getRet_data());

                        ArrayList<String> allType = Item.getAllType();
                        TextView[] tabs = {
                                _bind.tab1,
                                _bind.tab2,
                                _bind.tab3,
                                _bind.tab4,
                                _bind.tab5};
                        // Resetting lastIndex to -1 makes setChose(0) below restyle the first tab
                        // even if index 0 was already selected.
                        TabNode.clear();

                        for (int i = 0; i < allType.size(); i++) {
                            if (i < tabs.length) {
                                tabs[i].setText(allType.get(i));
                                TabNode.push(tabs[i]);
                            }
                        }
                        TabNode.setChose(0);
                        // ALL_KEY is always first in sType, so this matches the tab selected just
                        // above.
                        refreshList(Item.ALL_KEY);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onFailed() {

            }
        });
    }

    //停止播放语音
    @Override
    public void onPause() {
        super.onPause();

        MediaPlayerManager.getInstance().stop();

    }

    /**
     * A key with no entry in the map leaves the adapter showing its previous items.
     */
    protected void refreshList(String key)
    {
        HashMap<String, ArrayList<Item>> all = Item.getAll();
        if(all.containsKey(key))
        {
            ArrayList<Item> items = all.get(key);
            _adapter.refresh(items);

        }
    }



    /**
     * Static list of the visible tabs in push order, plus the index of the selected tab; selecting
     * restyles only the previously selected tab and the new one.
     */
    public static class TabNode
    {
        protected static ArrayList<TabNode> all = new ArrayList<TabNode>();
        protected static  int lastIndex = -1;
        public static void clear()
        {
            lastIndex = -1;
            all.clear();
        }
        public static void push(TextView t)
        {
            t.setVisibility(View.VISIBLE);
            TabNode tabNode = new TabNode(t);
            tabNode.setChose(false);
            all.add(tabNode);
        }
        /**
         * Selecting the current index again does nothing. An index outside the list is still
         * stored in lastIndex, so no tab stays highlighted until a valid index is chosen.
         */
        public static void setChose(int index)
        {
            if(lastIndex!=index)
            {
                if(lastIndex>=0&&lastIndex<all.size())
                {
                    all.get(lastIndex).setChose(false);
                }
                lastIndex = index;
                if(lastIndex>=0&&lastIndex<all.size())
                {
                    all.get(lastIndex).setChose(true);
                }
            }
        }
        /**
         * Selected means a red outline background, the default typeface and red text; unselected
         * means no background, serif and black text.
         */
        public void setChose(boolean chose)
        {
            if(chose)
            {
                _text.setBackgroundResource(R.drawable.line_rect_red);
                _text.setTypeface(Typeface.DEFAULT);
                _text.setTextColor(Color.parseColor("#FFFB343A"));
            }
            else
            {
                _text.setBackground(null);
                _text.setTypeface(Typeface.SERIF);
                _text.setTextColor(Color.parseColor("#FF000000"));
            }
        }
        protected TextView _text;
        public TabNode(TextView text)
        {
            this._text = text;
        }
    }


}
