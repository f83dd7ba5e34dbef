/*
 * Connects HomeMottoFragmentEx's annotated fields and click handlers to views found in its root
 * view, and undoes that in unbind. The constructor looks up each required view by id, stores it in
 * the target field, and attaches a debouncing click listener that calls back into the fragment.
 * unbind may run only once: it nulls the fields and removes the listeners.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;
import com.google.android.material.tabs.TabLayout;

public class HomeMottoFragmentEx_ViewBinding implements Unbinder {
    /**
     * The fragment being bound; null after unbind, which is how a second unbind is detected.
     */
    private HomeMottoFragmentEx target;

    /**
     * These hold the clickable views so unbind can remove their listeners; btRight has no field in
     * the fragment and is kept only here.
     */
    private View view7f0900aa;
    private View view7f090185;
    private View view7f090169;

    @UiThread
    public HomeMottoFragmentEx_ViewBinding(final HomeMottoFragmentEx target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws if the id is missing from the layout; the description string
        // names the field and method in that error.
        view = Utils.findRequiredView(source, R.id.btBack, "field 'btBack' and method 'onBack'");
        target.btBack = view;
        view7f0900aa = view;
        // ButterKnife's debouncing listener ignores repeat clicks that arrive in quick succession
        // across bound views.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onBack();
            }
        });
        view = Utils.findRequiredView(source, R.id.btSubmit, "field '_btSubmit' and method 'onSubmit'");
        target._btSubmit = view;
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onSubmit();
            }
        });
        target._viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field '_viewPager'", ViewPager.class);
        target._tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field '_tabLayout'", TabLayout.class);
        view = Utils.findRequiredView(source, R.id.btRight, "method 'my'");
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.my();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        HomeMottoFragmentEx target = this.target;
        // Calling unbind a second time throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.btBack = null;
        target._btSubmit = null;
        target._viewPager = null;
        target._tabLayout = null;

        // Removing the listeners drops the anonymous classes that hold the fragment, so the views
        // no longer keep it reachable.
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
    }
}
