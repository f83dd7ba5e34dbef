/*
 * A row view for one plan subject: it inflates plan_child_view into itself and shows the subject's
 * content as its title, and setLine hides its divider.
 */
package com.mimeza.goalcountdown.goalTeamNew;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.plan.PlanMainItemBean;

public class PlanChildView extends LinearLayout
{
    private View view;
    private Context context;
    private TextView title;
    private TextView timeProgress1;
    private View line;

    public PlanChildView( Context ctx )
    {
        super( ctx );
        context = ctx;

        initView();
    }

    public PlanChildView( Context ctx, AttributeSet attr )
    {
        super( ctx, attr );
        context = ctx;
        initView();
    }

    public PlanChildView( Context ctx, AttributeSet attr, int a )
    {
        super( ctx, attr, a );
        context = ctx;
        initView();
    }

    /**
     * Each constructor calls this. Inflating with this as root attaches the layout, so view is
     * this layout itself.
     */
    private void initView()
    {
        view = inflate( context, R.layout.plan_child_view, this);
        title = (TextView)view.findViewById( R.id.title );
        timeProgress1 = (TextView)view.findViewById(R.id.timeProgressTv);
        line = view.findViewById( R.id.line );
    }

    public void init( PlanMainItemBean.Subject info )
    {
        // Null is ignored, and the title keeps its earlier text.
        if( info == null ) return;

        title.setText( info.getContent() );
    }

    public void setLine()
    {
        line.setVisibility( View.GONE );
    }
}
