/*
 * Binds the views of PlanAddActivity's window into the activity's fields and connects their clicks
 * to its handler methods; unbind later undoes all of it. The constructor looks up each required
 * view by id under a root view. It casts the view where the field needs a narrower type, and it
 * keeps every clickable view in a private field so its listener can be removed later. Taps reach
 * onChangeTime, onViewClicked, delPlan, onClickRepeat or onClickTab through debouncing listeners,
 * and the tapped view is passed on where the handler takes one. unbind may run only once per
 * binding, after construction; a second call throws.
 */
package com.mimeza.goalcountdown.plan;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

/**
 * Holds the activity whose fields are filled, plus one reference per view that received a click
 * listener.
 */
public class PlanAddActivity_ViewBinding implements Unbinder {
    /**
     * Set to null by unbind, and that null is what marks the binding as already cleared.
     */
    private PlanAddActivity target;

    /**
     * These view fields are kept only so unbind can detach each listener; nothing else reads them.
     */
    private View view7f09046b;
    private View view7f090153;
    private View view7f090154;
    private View view7f090155;
    private View view7f090156;
    private View view7f090169;
    private View view7f0904b2;
    private View view7f0900bf;
    private View view7f09012e;
    private View view7f09012f;
    private View view7f090130;
    private View view7f090131;
    private View view7f090157;
    private View view7f090186;
    private View view7f090614;
    private View view7f090618;
    private View view7f09061c;
    private View view7f090620;
    private View view7f090624;
    private View view7f090628;
    private View view7f09062c;
    private View view7f090630;

    /**
     * Uses the window's decor view as the search root, so the lookups cover the whole window and
     * can succeed only after the activity has set its content view.
     */
    public PlanAddActivity_ViewBinding(PlanAddActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup below throws IllegalStateException if the id is absent under source or the view
     * has the wrong type, so a layout missing any of these ids fails here rather than later.
     */
    public PlanAddActivity_ViewBinding(final PlanAddActivity target, View source) {
        this.target = target;

        View view;
        // The quoted text only names the field in the exception message when the lookup fails.
        target._scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field '_scrollView'", ScrollView.class);
        target._planContentList = Utils.findRequiredViewAsType(source, R.id.planContentList, "field '_planContentList'", LinearLayout.class);
        target._levelNode = Utils.findRequiredView(source, R.id.levelNode, "field '_levelNode'");
        target._opNode = Utils.findRequiredView(source, R.id.opNode, "field '_opNode'");
        target.headPlaceHolder = Utils.findRequiredView(source, R.id.headPlaceHolder, "field 'headPlaceHolder'");
        target.planTitle = Utils.findRequiredViewAsType(source, R.id.planTitle, "field 'planTitle'", EditText.class);
        // planTime is both stored in a field and made clickable, so it is looked up once as a
        // plain View and then cast with castView.
        view = Utils.findRequiredView(source, R.id.planTime, "field '_planTime' and method 'onChangeTime'");
        target._planTime = Utils.castView(view, R.id.planTime, "field '_planTime'", TextView.class);
        view7f09046b = view;
        // A debouncing listener ignores a tap that arrives while an earlier tap is still being
        // handled, so quick double taps reach onChangeTime only once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onChangeTime();
            }
        });
        target.picLevel1 = Utils.findRequiredViewAsType(source, R.id.picLevel1, "field 'picLevel1'", ImageView.class);
        target.picLevel2 = Utils.findRequiredViewAsType(source, R.id.picLevel2, "field 'picLevel2'", ImageView.class);
        target.picLevel3 = Utils.findRequiredViewAsType(source, R.id.picLevel3, "field 'picLevel3'", ImageView.class);
        target.picLevel4 = Utils.findRequiredViewAsType(source, R.id.picLevel4, "field 'picLevel4'", ImageView.class);
        // btOp1 to btOp4 all go to onViewClicked with the tapped view, so the activity must tell
        // them apart by view id.
        view = Utils.findRequiredView(source, R.id.btOp1, "field 'btOp1' and method 'onViewClicked'");
        target.btOp1 = Utils.castView(view, R.id.btOp1, "field 'btOp1'", ImageView.class);
        view7f090153 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btOp2, "field 'btOp2' and method 'onViewClicked'");
        target.btOp2 = Utils.castView(view, R.id.btOp2, "field 'btOp2'", ImageView.class);
        view7f090154 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btOp3, "field 'btOp3' and method 'onViewClicked'");
        target.btOp3 = Utils.castView(view, R.id.btOp3, "field 'btOp3'", ImageView.class);
        view7f090155 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btOp4, "field 'btOp4' and method 'onViewClicked'");
        target.btOp4 = Utils.castView(view, R.id.btOp4, "field 'btOp4'", ImageView.class);
        view7f090156 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // _btRight is stored as a plain View with no cast, and a tap on it calls delPlan.
        view = Utils.findRequiredView(source, R.id.btRight, "field '_btRight' and method 'delPlan'");
        target._btRight = view;
        view7f090169 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.delPlan();
            }
        });
        // repeatString is cast to TextView for the field, and a tap on it calls onClickRepeat.
        view = Utils.findRequiredView(source, R.id.repeatString, "field '_repeatString' and method 'onClickRepeat'");
        target._repeatString = Utils.castView(view, R.id.repeatString, "field '_repeatString'", TextView.class);
        view7f0904b2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickRepeat();
            }
        });
        // From here on, the views exist only for their clicks and get no activity field, so these
        // binding fields are their only references.
        view7f0900bf = Utils.findRequiredView(source, R.id.btClose, "method 'onViewClicked'");
        view7f0900bf.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09012e = Utils.findRequiredView(source, R.id.btLevel1, "method 'onViewClicked'");
        view7f09012e.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f09012f = Utils.findRequiredView(source, R.id.btLevel2, "method 'onViewClicked'");
        view7f09012f.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090130 = Utils.findRequiredView(source, R.id.btLevel3, "method 'onViewClicked'");
        view7f090130.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090131 = Utils.findRequiredView(source, R.id.btLevel4, "method 'onViewClicked'");
        view7f090131.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // btOp5 and btSure share onViewClicked with the other buttons, so its id switch must cover
        // them too.
        view7f090157 = Utils.findRequiredView(source, R.id.btOp5, "method 'onViewClicked'");
        view7f090157.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view7f090186 = Utils.findRequiredView(source, R.id.btSure, "method 'onViewClicked'");
        view7f090186.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        // The eight titleTab*_1 views all go to onClickTab with the tapped view, so the handler
        // must branch on its id.
        view7f090614 = Utils.findRequiredView(source, R.id.titleTab1_1, "method 'onClickTab'");
        view7f090614.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        view7f090618 = Utils.findRequiredView(source, R.id.titleTab2_1, "method 'onClickTab'");
        view7f090618.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        view7f09061c = Utils.findRequiredView(source, R.id.titleTab3_1, "method 'onClickTab'");
        view7f09061c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        view7f090620 = Utils.findRequiredView(source, R.id.titleTab4_1, "method 'onClickTab'");
        view7f090620.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        view7f090624 = Utils.findRequiredView(source, R.id.titleTab5_1, "method 'onClickTab'");
        view7f090624.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        view7f090628 = Utils.findRequiredView(source, R.id.titleTab6_1, "method 'onClickTab'");
        view7f090628.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        view7f09062c = Utils.findRequiredView(source, R.id.titleTab7_1, "method 'onClickTab'");
        view7f09062c.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        view7f090630 = Utils.findRequiredView(source, R.id.titleTab8_1, "method 'onClickTab'");
        view7f090630.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClickTab(p0);
            }
        });
        // The list keeps the order titleTab1_2 to titleTab8_2, so index 0 is tab 1 and index 7 is
        // tab 8. The lookups are required and never yield null, so the null filter leaves all
        // eight in place.
        target._titleTab2 = Utils.listFilteringNull(Utils.findRequiredViewAsType(source, R.id.titleTab1_2, "field '_titleTab2'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.titleTab2_2, "field '_titleTab2'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.titleTab3_2, "field '_titleTab2'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.titleTab4_2, "field '_titleTab2'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.titleTab5_2, "field '_titleTab2'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.titleTab6_2, "field '_titleTab2'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.titleTab7_2, "field '_titleTab2'", TextView.class),
                Utils.findRequiredViewAsType(source, R.id.titleTab8_2, "field '_titleTab2'", TextView.class));
    }

    @Override
    public void unbind() {
        // Copies the target to a local first because the field is cleared before the activity's
        // fields are reset.
        PlanAddActivity target = this.target;
        // A repeated unbind finds the target already null and throws instead of failing silently.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        {
            // Nulling the activity's view fields drops its references to the layout, so any access
            // after unbind hits null.
            target._scrollView = null;
            target._planContentList = null;
            target._levelNode = null;
            target._opNode = null;
            target.headPlaceHolder = null;
            target.planTitle = null;
            target._planTime = null;
            target.picLevel1 = null;
            target.picLevel2 = null;
            target.picLevel3 = null;
            target.picLevel4 = null;
            target.btOp1 = null;
            target.btOp2 = null;
            target.btOp3 = null;
            target.btOp4 = null;
            target._btRight = null;
            target._repeatString = null;
            target._titleTab2 = null;
        }

        // Each listener captures the activity, so removing it and then nulling the view releases
        // both the activity and the view.
        view7f09046b.setOnClickListener(null);
        view7f09046b = null;
        view7f090153.setOnClickListener(null);
        view7f090153 = null;
        view7f090154.setOnClickListener(null);
        view7f090154 = null;
        view7f090155.setOnClickListener(null);
        view7f090155 = null;
        view7f090156.setOnClickListener(null);
        view7f090156 = null;
        view7f090169.setOnClickListener(null);
        view7f090169 = null;
        view7f0904b2.setOnClickListener(null);
        view7f0904b2 = null;
        view7f0900bf.setOnClickListener(null);
        view7f0900bf = null;
        view7f09012e.setOnClickListener(null);
        view7f09012e = null;
        view7f09012f.setOnClickListener(null);
        view7f09012f = null;
        view7f090130.setOnClickListener(null);
        view7f090130 = null;
        view7f090131.setOnClickListener(null);
        view7f090131 = null;
        view7f090157.setOnClickListener(null);
        view7f090157 = null;
        view7f090186.setOnClickListener(null);
        view7f090186 = null;
        view7f090614.setOnClickListener(null);
        view7f090614 = null;
        view7f090618.setOnClickListener(null);
        view7f090618 = null;
        view7f09061c.setOnClickListener(null);
        view7f09061c = null;
        view7f090620.setOnClickListener(null);
        view7f090620 = null;
        view7f090624.setOnClickListener(null);
        view7f090624 = null;
        view7f090628.setOnClickListener(null);
        view7f090628 = null;
        view7f09062c.setOnClickListener(null);
        view7f09062c = null;
        view7f090630.setOnClickListener(null);
        view7f090630 = null;
    }
}
