/*
 * Shows two swipeable pages, each a MyNewGoal view, under a tab strip whose selected title grows
 * and turns white. onCreateView inflates and binds the layout once, then init wires the search,
 * right and start buttons, builds the pages, styles the tabs and moves to the second page; later
 * calls reuse the cached root view. The right button opens a bottom sheet offering to create a
 * team goal or search for one, and onResume asks the second page to refresh using the pager's
 * current index. The host activity must implement OnFragmentInteractionListener.
 */
package com.mimeza.goalcountdown.teamGoal;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.FastFragment;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.square.SearchActivity;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import fast.com.mimeza.mygoal.GoalManager;

import java.util.ArrayList;
import java.util.List;

public class NewSquareFragment extends FastFragment {
    @BindView(R.id.tabLayout)
    TabLayout _tabLayout;
    @BindView(R.id.viewPager)
    ViewPager _viewPager;
    @BindView(R.id.search_item)
    RelativeLayout _search;
    @BindView(R.id.btRight)
    RelativeLayout _btRight;
    @BindView(R.id.btStart)
    ImageView _btStart;
    /**
     * Host activity set in onAttach and cleared in onDetach; onButtonPressed does nothing while it
     * is null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Cached root view, so the layout is inflated and init runs only on the first onCreateView of
     * this instance.
     */
    private View rootView;
    /**
     * Pages in pager order, filled once by init; index 1 is the page onResume refreshes.
     */
    List<MyNewGoal> list = new ArrayList<>();
    public interface callBack1 {
        void toRefresh();
    }

    public NewSquareFragment() {
        // Required empty public constructor
    }

    public static NewSquareFragment newInstance() {
        NewSquareFragment fragment = new NewSquareFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {

        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.new_square_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        // A cached view may still be attached to the container from an earlier view creation;
        // removing it first avoids the IllegalStateException Android throws when adding a view
        // that already has a parent.
        ViewGroup parent = (ViewGroup) rootView.getParent();
        if (parent != null) {
            parent.removeView(rootView);
        }
        return rootView;
    }

    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A context that does not implement the listener fails at attach time with a
        // RuntimeException.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    /**
     * Runs once per instance from onCreateView, after ButterKnife has filled the bound fields,
     * since every step here dereferences them.
     */
    protected void init() {
        _search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getMyActivity(), SearchActivity.class);
                NewSquareFragment.this.startActivity(intent);
            }
        });
        _btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGoalType();
            }
        });
        _btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.getInstance().resetGoalDay();
                GoalManager.getInstance().enterCashGoal(getMyActivity());
            }
        });
        // One page is built per entry, so this array sets the page count; the title list and
        // styling loop below assume exactly two pages, and getTabAt returns null for a tab that
        // does not exist.
        int[] tabTypes = {
                0 ,2
        };
        for (int i=0; i<tabTypes.length; i++) {
            MyNewGoal go = new MyNewGoal(getMyActivity(), tabTypes[i], _viewPager);
            list.add(go);
        }
        _viewPager.setAdapter(new MyPagerAdapter(list));
        // setupWithViewPager rebuilds the tabs from the adapter, so custom tab views must be set
        // after this call.
        _tabLayout.setupWithViewPager(_viewPager);
        List<String> tabTitle = new ArrayList<>();
        tabTitle.add("最新");
        tabTitle.add("推荐");
        // getDimensionPixelSize already yields pixels, so sizes are applied with COMPLEX_UNIT_PX;
        // the default sp unit would scale them a second time.
        final int maxSize = getResources().getDimensionPixelSize(R.dimen.x34);
        final int normalSize = getResources().getDimensionPixelSize(R.dimen.x30);
        for (int i=0; i<2; i++) {
            TabLayout.Tab tab = _tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.goal_tab_item);
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            holder.tvTabName.setText(tabTitle.get(i));
            // Tab 0 starts styled as selected to match the pager's initial page 0.
            if (i == 0) {
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            }
            else {
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }
        }
        // The listener is added before setCurrentItem(1), so that move restyles both tabs: tab 1
        // becomes white at the x34 size and tab 0 drops to x30 with the unselected colour.
        _tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // ViewHolder only looks up the name TextView in the tab's custom view, so a fresh
                // one per callback reaches the widget set up in the loop above.
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(false);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(), R.color.titleUnChosed));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        _viewPager.setCurrentItem(1);
    }

    /**
     * Both sheet options dismiss the sheet before acting, so it is not left open behind the new
     * screen or dialog.
     */
    private void selectGoalType() {
        BottomSheetDialog btmDialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        final GoalSelectTool tool = new GoalSelectTool(getContext());
        tool.setDialog(btmDialog);

        tool.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btmDialog.dismiss();
                Intent intent = new Intent(getMyActivity(), CreateTeamGoalName.class);
                NewSquareFragment.this.startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btmDialog.dismiss();
                final SearchGoalDialog goalDialog = new SearchGoalDialog(getMyActivity());
                goalDialog.show();
                // showInput runs at once and again 300 ms later through a Handler on the calling
                // thread's looper, after the dialog has had time to appear.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        goalDialog.showInput();
                    }

                }, 300);
                goalDialog.showInput();
            }
        });

        btmDialog.setContentView(tool);
        Window window = btmDialog.getWindow();
        // 防止状态栏
        window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        btmDialog.setCancelable(true);
        btmDialog.setCanceledOnTouchOutside(true);
        btmDialog.show();

        // After setContentView and show the tool sits inside a container whose background is made
        // transparent; any failure here, such as a null parent, is printed instead of crashing.
        try {
            ViewGroup parent = (ViewGroup)tool.getParent();
            parent.setBackgroundResource(android.R.color.transparent);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Pages are the MyNewGoal views themselves, used directly as page keys: instantiateItem adds
     * and returns the same object and isViewFromObject compares by identity. Views stay in the
     * list after destroyItem removes them, so the same instance is added back when its position
     * returns.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private List<MyNewGoal> views;

        public MyPagerAdapter(List<MyNewGoal> views) {
            this.views = views;
        }

        // 销毁position位置的界面
        @Override
        public void destroyItem(ViewGroup container, int position,
                                Object object) {
            container.removeView(views.get(position));
        }

        // 获取当前窗体界面数
        @Override
        public int getCount() {
            return views.size();
        }

        // 初始化position位置的界面
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            container.addView(views.get(position));
            return views.get(position);
        }

        // 判断是否由对象生成界面
        @Override
        public boolean isViewFromObject(View arg0, Object arg1) {
            return (arg0 == arg1);
        }

    }

    /**
     * Finds the tab's name TextView by id each time it is built; no other state is kept.
     */
    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View view) {
            tvTabName = (TextView) view.findViewById(R.id.name);
        }
    }

    /**
     * On each resume the page at list index 1 is refreshed with the pager's current index as
     * argument, for example 0 when the first tab is showing.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (_viewPager.getCurrentItem() == 1) {
            list.get(1).refreshTeamData(1);
        }
        else if (_viewPager.getCurrentItem() == 0) {
            list.get(1).refreshTeamData(0);
        }
        else if (_viewPager.getCurrentItem() == 2) {
            list.get(1).refreshTeamData(2);
        }
    }
}
