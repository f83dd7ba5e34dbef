/*
 * Connects SmsCheckActivity's annotated fields and click handler to views found under a source
 * view. The one-argument constructor uses the window's decor view as that source. Each required
 * view is looked up by id and cast to its field type, and four of them get debouncing listeners
 * that forward to onViewClicked. unbind reverses all of this and may run only once.
 */
package com.mimeza.goalcountdown.my;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.againstsky.verificationcode.VerificationCodeView;
import com.mimeza.goalcountdown.R;

public class SmsCheckActivity_ViewBinding implements Unbinder {
    /**
     * The bound activity. It is null after unbind, which is how a second unbind is detected.
     */
    private SmsCheckActivity target;

    /**
     * Each of these fields keeps a clicked view so unbind can remove its listener: view7f0901e0
     * holds chatWithQQ, view7f09011f btGetSms, view7f0900aa btBack, and view7f090185 btSubmit.
     */
    private View view7f09011f;
    private View view7f0901e0;
    private View view7f0900aa;
    private View view7f090185;

    public SmsCheckActivity_ViewBinding(SmsCheckActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public SmsCheckActivity_ViewBinding(final SmsCheckActivity target, View source) {
        this.target = target;

        View view;
        // ButterKnife fails with the quoted field description if the id is missing or the view has
        // another type.
        target.telTip = Utils.findRequiredViewAsType(source, R.id.telTip, "field 'telTip'", TextView.class);
        target.inputCode1 = Utils.findRequiredViewAsType(source, R.id.inputCode1, "field 'inputCode1'", EditText.class);
        target.code = Utils.findRequiredViewAsType(source, R.id.code, "field 'code'", VerificationCodeView.class);
        target.inputCode2 = Utils.findRequiredViewAsType(source, R.id.inputCode2, "field 'inputCode2'", EditText.class);
        // chatWithQQ is both a field and a click source, so the same view is cast into the field
        // and also given a listener.
        view = Utils.findRequiredView(source, R.id.chatWithQQ, "field 'chatWithQQ' and method 'onViewClicked'");
        target.chatWithQQ = Utils.castView(view, R.id.chatWithQQ, "field 'chatWithQQ'", TextView.class);
        view7f0901e0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btGetSms, "field 'btGetSms' and method 'onViewClicked'");
        target.btGetSms = Utils.castView(view, R.id.btGetSms, "field 'btGetSms'", TextView.class);
        view7f09011f = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.headBar = Utils.findRequiredView(source, R.id.headBar, "field 'headBar'");
        // btBack and btSubmit have no fields; only their listeners are attached.
        view = Utils.findRequiredView(source, R.id.btBack, "method 'onViewClicked'");
        view7f0900aa = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.btSubmit, "method 'onViewClicked'");
        view7f090185 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SmsCheckActivity target = this.target;
        // A second call throws because the first call cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;


        target.telTip = null;
        target.inputCode1 = null;
        target.code = null;
        target.inputCode2 = null;
        target.chatWithQQ = null;
        target.btGetSms = null;
        target.headBar = null;

        // Listeners are removed and references dropped, so these views no longer call into the
        // activity.
        view7f0901e0.setOnClickListener(null);
        view7f0901e0 = null;
        view7f09011f.setOnClickListener(null);
        view7f09011f = null;
        view7f0900aa.setOnClickListener(null);
        view7f0900aa = null;
        view7f090185.setOnClickListener(null);
        view7f090185 = null;
    }
}
