/*
 * A tab screen with a search button, a create-goal button and a two-page ViewPager of NewGoal
 * views, whose custom tab labels read "latest" and "recommended". The view tree is built once and
 * returned again on later onCreateView calls. The selected tab gets a larger, accent-coloured
 * label. onResume reads a one-shot flag in DataManager to jump to the first page and show
 * GoalCreateDlg.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.minelio.fast.FastFragment;
import com.minelio.fast.Tool;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.databinding.FragmentNewGoalTeamBinding;
import com.mimeza.goalcountdown.square.SearchActivity;
import com.mimeza.goalcountdown.teamGoal.NewSquareFragment;
import com.google.android.material.tabs.TabLayout;

import fast.com.mimeza.mygoal.widget.GoalCreateDlg;

import java.util.ArrayList;
import java.util.List;

public class TeamAndGoalFragment extends FastFragment {
    protected FragmentNewGoalTeamBinding _binding;
    protected View _root;
    private NewSquareFragment.OnFragmentInteractionListener mListener;

    /**
     * The argument bundle is empty; it only gives the fragment a standard arguments object.
     */
    public static TeamAndGoalFragment newInstance() {
        TeamAndGoalFragment fragment = new TeamAndGoalFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    private View view;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding is inflated once per fragment instance. The cached root is then taken out of
        // any old parent, because a view can have only one parent.
        if (_root == null) {
            _binding = DataBindingUtil.inflate(inflater, R.layout.fragment_new_goal_team, container, false);
            init();
            _root = _binding.getRoot();
        }

        ViewGroup parent = (ViewGroup) _root.getParent();
        if (parent != null) {
            parent.removeView(_root);
        }

        return _root;
    }

    private void init() {
        // The marquee view observes the fragment's lifecycle, so it gets start and stop events
        // without calls from here.
        getLifecycle().addObserver(_binding.paoMaView);
        // The spacer height is set to the status bar height, so the content starts below the bar.
        ViewGroup.LayoutParams layoutParams = _binding.spacer.getLayoutParams();
        layoutParams.height = Tool.getStatusBarHeight(getMyActivity());
        _binding.spacer.setLayoutParams(layoutParams);

        _binding.search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });
        _binding.btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                selectGoalType();
            }
        });

        List<View> views = new ArrayList<View>();
        for (int i=0;i< 2;i++){
            // Only the first two values, 1 and 2, are used, one per page, and each NewGoal gets
            // the pager itself.
            views.add(new NewGoal(getMyActivity(),(new int[] {1,2,3})[i],_binding.viewPager));
        }
        MyPagerAdapter adapter = new MyPagerAdapter(views);
        _binding.viewPager.setAdapter(adapter);
        // setupWithViewPager creates one tab per adapter page. Since the adapter gives no page
        // titles, the custom views set below supply the labels.
        _binding.tabLayout.setupWithViewPager(_binding.viewPager);
        List<String> tabTitles = new ArrayList<>();
        tabTitles.add("最新");
        tabTitles.add("推荐");
        // Pixel sizes: x34 for the selected label and x30 for the others, applied in
        // COMPLEX_UNIT_PX units.
        final int maxSize = getResources().getDimensionPixelSize(R.dimen.x34);
        final int normalSize = getResources().getDimensionPixelSize(R.dimen.x30) ;
        for (int i = 0; i < 2; i++) {
            TabLayout.Tab tab = _binding.tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.goal_tab_item);

            ViewHolder tabViewHolder = new ViewHolder(tab.getCustomView());
            tabViewHolder.tvTabName.setText(tabTitles.get(i));
            // Tab 0 starts styled as selected, and the listener below restyles the tabs whenever
            // the selection changes.
            if (i == 0) {
                tabViewHolder.tvTabName.setSelected(true);
                tabViewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.baseColor));
                tabViewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,maxSize);
            } else {
                tabViewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,normalSize);
                tabViewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.blk));
            }
        }

        _binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                ViewHolder tabViewHolder = new ViewHolder(tab.getCustomView());
                tabViewHolder.tvTabName.setSelected(true);
                tabViewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,maxSize);
                tabViewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.baseColor));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder tabViewHolder = new ViewHolder(tab.getCustomView());
                tabViewHolder.tvTabName.setSelected(false);
                tabViewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,normalSize);
                tabViewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.blk));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
        // The listener is already registered here, so moving to page 1 restyles the tabs:
        // "recommended" is selected when the screen opens.
        _binding.viewPager.setCurrentItem(1);

        _binding.tabLayout.setTabIndicatorFullWidth(false);
    }

    /**
     * Wraps the name TextView of a tab's custom view; a new one is made for each callback, so it
     * holds no state.
     */
    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View tabView) {
            tvTabName = (TextView) tabView.findViewById(R.id.name);
        }
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The flag is cleared right after use, so the jump and the dialog happen only once per
        // request.
        if( DataManager.getInstance().isForceGoToSquare() == true )
        {
            _binding.viewPager.setCurrentItem(0);
            DataManager.getInstance().setForceGoToSquare(false);

            GoalCreateDlg dlg = new GoalCreateDlg( getMyActivity() );
            dlg.refresh( DataManager.getInstance().getGoalGainPoint(), DataManager.getInstance().getGoalType() );
            dlg.show();
        }
    }

    private void selectGoalType()
    {
        DataManager.getInstance().showChoseGoal( getMyActivity() );
    }

    /**
     * Serves a fixed list of views. instantiateItem adds the view and returns the view itself, so
     * isViewFromObject can compare by identity, and destroyItem removes the same view.
     */
    public class MyPagerAdapter extends PagerAdapter {
        private List<View> views;

        public MyPagerAdapter(List<View> views) {
            this.views = views;
        }

        @Override
        public int getCount() {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            final View view = views.get(position);
            container.addView(view);
            return view; //当前需要显示的视图
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            final View view = views.get(position);
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }
    }
}
