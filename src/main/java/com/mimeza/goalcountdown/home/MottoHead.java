/*
 * A RelativeLayout that inflates home_motto_item_head into itself and exposes its background
 * image, content text and user text as public fields. Every constructor calls init, which inflates
 * before binding because ButterKnife finds the views among the children just added.
 */
package com.mimeza.goalcountdown.home;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.mimeza.goalcountdown.R;

public class MottoHead extends RelativeLayout
{
    @BindView(R.id.bg)
    public ImageView bg;
    @BindView(R.id.content)
    public TextView content;
    @BindView(R.id.user)
    public TextView user;

    public MottoHead(Context context)
    {
        super(context);
        init(context);
    }

    public MottoHead(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init(context);
    }

    public MottoHead(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context)
    {
        View.inflate(context, R.layout.home_motto_item_head, this);
        ButterKnife.bind(this);
    }
}
