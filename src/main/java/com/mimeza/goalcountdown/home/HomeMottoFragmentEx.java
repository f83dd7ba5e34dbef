/*
 * Shows two swipeable motto pages, today's and past days', under a tab strip, and lets the user
 * open the submit screen or their own motto list. onCreateView inflates and binds the layout only
 * once, caches it in rootView, and calls init, which builds both page views, hands them to a
 * ViewPager adapter and links the TabLayout to the pager. Listeners restyle the custom tab labels
 * and show the submit button only on the first page. onResume reads a DataManager flag to jump
 * back to the first page, then clears it. The host context must implement
 * OnFragmentInteractionListener, or attaching fails.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.minelio.fast.FastFragment;
import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;
import com.google.android.material.tabs.TabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 * Activities that contain this fragment must implement the
 * {@link HomeMottoFragmentEx.OnFragmentInteractionListener} interface
 * to handle interaction events.
 */
public class HomeMottoFragmentEx extends FastFragment {
    /**
     * Set in onAttach and cleared in onDetach, so onButtonPressed does nothing while the fragment
     * is detached.
     */
    private OnFragmentInteractionListener mListener;

    /**
     * Bound in onCreateView before init runs; init hides it, so this screen never shows a back
     * button.
     */
    @BindView(R.id.btBack)
    View btBack;
    /**
     * Visible only while pager position 0 is selected; the page-change listener in init toggles
     * it.
     */
    @BindView(R.id.btSubmit)
    View _btSubmit;
    @BindView(R.id.viewPager)
    ViewPager _viewPager;
    @BindView(R.id.tabLayout)
    TabLayout _tabLayout;
    /**
     * The framework recreates fragments through this no-argument constructor, so setup has to go
     * through newInstance and the lifecycle methods, not constructor parameters.
     */
    public HomeMottoFragmentEx() {
        // Required empty public constructor
    }

    /**
     * Keeps the inflated layout across view recreations, so the pages, pager and tab styling are
     * built only once per fragment instance.
     */
    private View rootView;
    /**
     * Use this factory method to create a new instance of
     * this fragment.
     * @return A new instance of fragment HomeMottoFragmentEx.
     */
    public static HomeMottoFragmentEx newInstance() {
        HomeMottoFragmentEx fragment = new HomeMottoFragmentEx();
        Bundle args = new Bundle();
        // An empty Bundle is attached, so getArguments() is non-null in onCreate.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Only the first call inflates, binds and runs init; later calls return the same view with
        // its pager state kept.
        if(rootView == null){
            rootView = inflater.inflate(R.layout.home_motto_activity, container, false);
            ButterKnife.bind(this,rootView);
            init();
        }
        // A cached view can still be attached to the container from a previous view cycle;
        // removing it first avoids Android's "child already has a parent" error when the framework
        // adds it again.
        ViewGroup viewGroup = (ViewGroup) rootView.getParent();
        if (viewGroup != null) {
            viewGroup.removeView(rootView);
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
        // Any host that does not implement the listener is rejected with a RuntimeException.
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

    @Override
    public void onResume() {
        super.onResume();
        // The flag acts as a one-shot request: jump to page 0 without animation, then clear it so
        // later resumes keep whatever page the user picked.
        if(DataManager.getInstance().isForceGoToWriteMotto()){
            _viewPager.setCurrentItem(0,false);
            DataManager.getInstance().setForceGoToWriteMotto(false);
        }
    }

    /**
     * This interface must be implemented by activities that contain this
     * fragment to allow an interaction in this fragment to be communicated
     * to the activity and potentially other fragments contained in that
     * activity.
     */
    public interface OnFragmentInteractionListener {
      void onFragmentInteraction(Uri uri);
    }

    /**
     * Runs once, from onCreateView after ButterKnife binding, so every bound field is non-null
     * here.
     */
    protected void init() {
       btBack.setVisibility(View.GONE);
        List<View> list = new ArrayList<>();
        // Page order matters: index 0 is the page that shows the submit button and the page
        // onResume jumps to; index 1 is the history page.
        HomeMottoPageNow mottoPageNow = new HomeMottoPageNow(getMyActivity());
        list.add(mottoPageNow);
        HomeMottoPageHistory historyPage = new HomeMottoPageHistory(getMyActivity());
        list.add(historyPage);
        _viewPager.setAdapter(new MyPagerAdapter(list));
        _viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Example: swiping to position 1 hides the submit button, and swiping back to 0
                // shows it again.
                if(position == 0){
                    _btSubmit.setVisibility(View.VISIBLE);
                }else {
                    _btSubmit.setVisibility(View.GONE);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });


        // setupWithViewPager creates one tab per adapter page (two here), so getTabAt(i) exists
        // for both titles; a title list longer than the page list would give a null tab.
        _tabLayout.setupWithViewPager(_viewPager);
        List<String> listTab = new ArrayList<>();
        listTab.add("今日");
        listTab.add("往日");
        // Pixel sizes: s1 for the selected label, s2 for unselected labels; both are captured by
        // the tab listener below.
        int s1 = getResources().getDimensionPixelSize(R.dimen.x34);
        int s2 = getResources().getDimensionPixelSize(R.dimen.x30);
        for (int i = 0; i < listTab.size(); i++) {
            TabLayout.Tab tab = _tabLayout.getTabAt(i);
            // The custom view replaces the default tab content; its TextView with id name holds
            // the title.
            tab.setCustomView(R.layout.goal_tab_item);
            ViewHolder holder = new ViewHolder(tab.getCustomView());
            holder.tvTabName.setText(listTab.get(i));
            // Tab 0 starts in the selected style because the pager opens on page 0 and no select
            // callback fires for that first state.
            if(i == 0){
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,s1);
            }else {
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,s2);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.titleUnChosed));
            }

        }
        // Selecting a tab switches its label to the large white style, and the tab it replaces
        // switches to the smaller unselected color, so exactly one label looks selected.
        _tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // The label is looked up again from the tab's custom view on each callback instead
                // of being stored.
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(true);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,s1);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.white));
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
                ViewHolder holder = new ViewHolder(tab.getCustomView());
                holder.tvTabName.setSelected(false);
                holder.tvTabName.setTextSize(TypedValue.COMPLEX_UNIT_PX,s2);
                holder.tvTabName.setTextColor(ContextCompat.getColor(getContext(),R.color.titleUnChosed));
            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });

    }
    @OnClick(R.id.btSubmit)
    void onSubmit(){
        // Opens the motto submission screen.
        startActivity(new Intent(getMyActivity(),HomeMottoSubmitActivity.class));
    }


    @OnClick(R.id.btRight)
    void my() {
        // Only logged-in users reach their own motto list; otherwise DataManager prompts for
        // registration.
        if( DataManager.getInstance().isLogin() ){
            startActivity(new Intent(getMyActivity(), HomeMottoMyActivity.class));
        }else
        {
            DataManager.wantUserToRegist(getMyActivity());
        }
    }
    @OnClick(R.id.btBack)
    void onBack() {
    }
    /**
     * Serves a fixed list of pre-built views; each position always maps to the same View instance,
     * which is also its own key object.
     */
    public class MyPagerAdapter extends PagerAdapter
    {
        private List<View> views;

        public MyPagerAdapter(List<View> views)
        {
            super();
            this.views = views;
        }

        @Override
        public int getCount()
        {
            return views.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            View view = views.get(position);
            // The same View is re-added each time, which works only because destroyItem removed it
            // from the container before.
            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        {
            container.removeView(views.get(position));
        }

        @Override
        public boolean isViewFromObject(View view, Object object)
        {
            // Identity check, because instantiateItem returns the page view itself as the key.
            return view == object;
        }
    }
    /**
     * Wraps a tab's custom view; the layout must contain a TextView with id name, or tvTabName is
     * null and setText throws.
     */
    class ViewHolder {
        TextView tvTabName;
        public ViewHolder(View convertView) {

             tvTabName = (TextView) convertView.findViewById(R.id.name);
        }
    }

}
