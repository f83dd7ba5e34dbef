/*
 * Builds the goal square screen. A tab bar sits over a ViewPager holding three MyGoal pages for
 * list types 1, 2 and 3, a search entry opens SearchActivity, and two buttons reset the goal day
 * and enter the cash goal flow through GoalManager. onCreateView inflates and binds the layout
 * once, keeps the root view, and runs init. init creates the pages, links the tabs to the pager,
 * styles each tab's custom view and switches to the middle page. The host activity must implement
 * OnFragmentInteractionListener, which onButtonPressed calls while the fragment is attached.
 */
package com.mimeza.goalcountdown.square;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.minelio.fast.FastFragment;
import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.teamGoal.CreateTeamGoalName;
import com.mimeza.goalcountdown.teamGoal.GoalSelectTool;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.tabs.TabLayout;

import fast.com.mimeza.mygoal.GoalManager;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link SquareFragment.OnFragmentInteractionListener} interface
 * to handle interaction events.
 * Use the {@link SquareFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class SquareFragment extends FastFragment {

    /**
     * Set in onAttach and cleared in onDetach; onButtonPressed checks it for null.
     */
    private OnFragmentInteractionListener mListener;
    /**
     * Root view kept across onCreateView calls so the layout is inflated, bound and initialised
     * once.
     */
    private View rootView;
    @BindView(R.id.tabLayout)
    TabLayout _tabLayout;
    @BindView(R.id.viewPager)
    ViewPager _viewPager;
    @BindView(R.id.btStart)
    ImageView _btStart;
    @BindView(R.id.btRight)
    RelativeLayout _btRight;
    @BindView(R.id.search_item)
    RelativeLayout _search;

    public SquareFragment() {
        // Required empty public constructor
    }

    /**
     * Attaches an empty argument bundle, so getArguments returns a bundle rather than null.
     */
    public static SquareFragment newInstance() {
        SquareFragment fragment = new SquareFragment();
        Bundle args = new Bundle();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.square_fragment, container, false);
            ButterKnife.bind(this, rootView);
            init();
        }
        // A cached root still attached to an earlier container is detached first, because a view
        // cannot have two parents.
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
        // Attaching to a host that does not implement the listener fails at once with a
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

    protected void init() {
        _search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getMyActivity(), SearchActivity.class);
                startActivity(intent);
            }
        });

        _btRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.getInstance().resetGoalDay();
                GoalManager.getInstance().enterCashGoal(getMyActivity());
            }
        });

        _btStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                GoalManager.getInstance().resetGoalDay();
                GoalManager.getInstance().enterCashGoal(getMyActivity());
            }
        });

        // Each MyGoal constructor calls getList(1), so all three pages start loading here, not
        // when they are first shown.
        List<View> views = new ArrayList<>();
        int[] type = new int[]{1,2,3};
        for (int i=0;i<3;i++){
            views.add(new MyGoal(getMyActivity(),type[i],_viewPager));
        }

        _viewPager.setAdapter(new MyPagerAdapter(views));
        // setupWithViewPager creates one tab per adapter page, so getTabAt(i) below finds tabs 0
        // to 2.
        _tabLayout.setupWithViewPager(_viewPager);


        List<String> list = new ArrayList<>();
        list.add("最新");
        list.add("推荐");
        list.add("围观");

        // Selected tabs use the x34 size and unselected ones x30; both are read in pixels and
        // applied as raw pixels.
        final int maxSize = getResources().getDimensionPixelSize(R.dimen.x34);
        final int normalSize = getResources().getDimensionPixelSize(R.dimen.x30);

        for (int i=0;i<3;i++){
            TabLayout.Tab tab = _tabLayout.getTabAt(i);
            tab.setCustomView(R.layout.goal_tab_item);
            ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
            viewHolder.tvTabName.setText(list.get(i));
            // Tab 0 is styled as selected here because it is the pager's current item until the
            // switch below.
            if (i == 0){
                viewHolder.tvTabName.setSelected(true);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
            }else {
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.titleUnChosed));
            }
        }

        _tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A new ViewHolder is made on each callback; it only looks up the tab's name text
                // view, so nothing is cached.
                ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.tvTabName.setSelected(true);
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, maxSize);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder viewHolder = new ViewHolder(tab.getCustomView());
                viewHolder.tvTabName.setSelected(false);
                viewHolder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSize);
                viewHolder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.titleUnChosed));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

        // Runs after the listener is added, so moving to page 1 fires unselect for tab 0 and
        // select for tab 1 and restyles both.
        _viewPager.setCurrentItem(1);

    }

    /**
     * Offers two choices in a bottom sheet: one opens CreateTeamGoalName, and the other resets the
     * goal day and enters the cash goal flow; both dismiss the sheet first.
     */
    private void selectGoalType() {
        BottomSheetDialog dialog = new BottomSheetDialog(getContext(), R.style.BottomSheetDialog);
        GoalSelectTool shareTool = new GoalSelectTool(getContext());
        shareTool.setDialog(dialog);
        shareTool.setOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                Intent intent = new Intent(getMyActivity(), CreateTeamGoalName.class);
                startActivity(intent);
            }
        }, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                GoalManager.getInstance().resetGoalDay();
                GoalManager.getInstance().enterCashGoal(getMyActivity());
            }
        });
        dialog.setContentView(shareTool);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
        // Clears the background of the sheet container that holds shareTool; any exception here is
        // printed and ignored.
        try {
            ((ViewGroup) shareTool.getParent()).setBackgroundResource(android.R.color.transparent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Serves a fixed list of prebuilt views; pages are removed from and re-added to the container
     * but never recreated, so each MyGoal keeps its state.
     */
    public class MyPagerAdapter extends PagerAdapter {

        private List<View> views;
        public MyPagerAdapter(List<View> views){
            this.views=views;
        }


        @Override
        public int getCount() {
            return views.size();
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull ViewGroup container, int position) {

            // The view itself is returned as the page key, which isViewFromObject matches by
            // identity.
            container.addView(views.get(position));
            return views.get(position);
        }


        @Override
        public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
            return view==object;
        }
    }

    /**
     * Wraps a tab's custom view and finds its text view with the id name.
     */
    class ViewHolder {
        TextView tvTabName;

        public ViewHolder(View view) {
            tvTabName = view.findViewById(R.id.name);
        }

    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity.
     */
    public interface OnFragmentInteractionListener {
        /**
         * Called only by onButtonPressed, and only while a host is attached.
         */
        void onFragmentInteraction(Uri uri);
    }
}
