/*
 * Fills MottoHead's three view fields from a source view and clears them on unbind. The
 * one-argument constructor uses the target itself as source. findRequiredViewAsType looks up and
 * casts each id, failing if one is missing. A second unbind throws IllegalStateException since
 * target is already null.
 */
package com.mimeza.goalcountdown.home;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mimeza.goalcountdown.R;

public class MottoHead_ViewBinding implements Unbinder
{
    private MottoHead target;

    public MottoHead_ViewBinding(MottoHead target)
    {
        this(target, target);
    }

    public MottoHead_ViewBinding(MottoHead target, View source)
    {
        this.target = target;

        target.bg = Utils.findRequiredViewAsType(source, R.id.bg, "field 'bg'", ImageView.class);
        target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", TextView.class);
        target.user = Utils.findRequiredViewAsType(source, R.id.user, "field 'user'", TextView.class);
    }

    @Override
    public void unbind()
    {
        MottoHead target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bg = null;
        target.content = null;
        target.user = null;
    }
}
