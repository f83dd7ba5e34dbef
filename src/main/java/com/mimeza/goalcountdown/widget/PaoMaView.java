/*
 * A bar that hosts a MarqueeText and ties it to an Android Lifecycle and to PaoMaManager's data.
 * Its annotated methods run only when the view is added as an observer of a Lifecycle. ON_CREATE
 * wires the click handler and gives the marquee this view to hide when it finishes. ON_RESUME
 * schedules a start after 1500 ms and registers for data changes; ON_PAUSE cancels that start and
 * pauses the marquee; ON_STOP unregisters. A click maps the marquee's current index back to the
 * manager's entry to choose a screen.
 */
package com.mimeza.goalcountdown.widget;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.mimeza.goalcountdown.R;
import com.mimeza.goalcountdown.bean.PaoMaMsgBean;
import com.mimeza.goalcountdown.databinding.PaoMaViewBinding;
import com.mimeza.goalcountdown.top.PaoMaManager;

import fast.com.mimeza.mygoal.GoalContentActivity;
import fast.com.mimeza.mygoal.OtherInfoActivity;

public class PaoMaView extends RelativeLayout implements
        LifecycleObserver, PaoMaManager.IOnDataChange {

    protected PaoMaViewBinding _bind;

    /**
     * Created with the current thread's looper, so the delayed start runs on the thread that built
     * the view.
     */
    private final Handler mHandler = new Handler();

    /**
     * Reloads the titles before starting, so each resume shows the manager's latest list.
     */
    private final Runnable mStartTask = () -> {
        _bind.marquee.setContentList(PaoMaManager.getInstance().getTitleList());
        _bind.marquee.start();
    };

    public PaoMaView(Context context) {
        super(context);
        init();
    }

    public PaoMaView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaoMaView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public PaoMaView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    protected void init() {
        LayoutInflater inflater = LayoutInflater.from(getContext());
        // attachToRoot is true, so the layout's views become children of this RelativeLayout.
        _bind = DataBindingUtil.inflate(inflater, R.layout.pao_ma_view, this, true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    private void onCreate() {
        _bind.marquee.setOnClickListener(v -> {
            int index = _bind.marquee.getCurrentIndex();
            // The index of the string on screen selects the entry; a null result leaves the click
            // without effect.
            PaoMaMsgBean.RetDataBean retDataBean = PaoMaManager.getInstance().getInfoByIndex(index);
            if (null != retDataBean) {
                int type = retDataBean.getType();
                // Types 1 and 2 open goal details with the target id as "aid", types 3 and 4 open
                // user info with the uid as "fid", and other types do nothing.
                switch (type) {
                    case 1:
                    case 2://目标详情
                    {
                        Intent intent = new Intent(getContext(), GoalContentActivity.class);
                        intent.putExtra("aid", retDataBean.getTargetId());
                        getContext().startActivity(intent);
                    }
                    break;
                    case 3:
                    case 4://个人信息
                    {
                        Intent intent = new Intent(getContext(), OtherInfoActivity.class);
                        intent.putExtra("fid", retDataBean.getUid());
                        getContext().startActivity(intent);
                    }
                    break;
                }
            }
        });

        // Lets the marquee show this whole bar while playing and hide it when the list is
        // finished.
        _bind.marquee.setViewNode(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    private void onResume() {
        //刷新标题
        mHandler.removeCallbacks(mStartTask);
        // Any pending start is removed first, so repeated resumes leave one start, 1500 ms after
        // the latest resume.
        mHandler.postDelayed(mStartTask, 1500);

        PaoMaManager.getInstance().setCallBack(this);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    private void onPause() {
        mHandler.removeCallbacks(mStartTask);
        // Only a running animator is paused; the cancelled task means a start that hasn't begun
        // yet never happens.
        _bind.marquee.pause();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    private void onStop() {
        PaoMaManager.getInstance().setCallBack(null);
    }

    @Override
    public void onChange(PaoMaMsgBean bean) {
        // Only swaps the list; the current animation continues and the new titles appear as the
        // index reaches them.
        _bind.marquee.setContentList(PaoMaManager.getInstance().getTitleList());
    }

    /**
     * true gives a white background, false the pao_ma_bg colour.
     */
    public void setWhite(boolean b) {
        if (b) {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        } else {
            setBackgroundColor(ContextCompat.getColor(getContext(), R.color.pao_ma_bg));
        }
    }
}
