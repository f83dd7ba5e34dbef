/*
 * Keeps each widget's WidgetBean in an in-memory map keyed by widget id, and has static helpers
 * that build the day-count text and scale font sizes from a 0–100 progress value. Reads return a
 * fresh default bean for an unknown id. Each save also persists the user config and sends it to
 * the server through DataManager.
 */
package com.mimeza.goalcountdown.bean;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.R;

import java.util.HashMap;

public class WidgetManager
{

    protected HashMap<Integer, WidgetBean> mInfo = new HashMap<>();

    /**
     * Returns a new default WidgetBean when the id is absent or maps to null; that new bean is not
     * stored, so edits to it are lost until it is saved.
     */
    public WidgetBean getWidgetConfigById(int id)
    {
        WidgetBean data = null;
        if (mInfo.containsKey(id))
            data = mInfo.get(id);
        if (data == null)
            data = new WidgetBean();
        return data;
    }

    /**
     * A null bean leaves the map unchanged, but the config is still written to the cache and sent
     * to the server.
     */
    public void saveWidgetConfigWithId(int id, WidgetBean bean, Context context)
    {
        if (bean != null)
        {
            if (mInfo.containsKey(id))
                mInfo.remove(id);
            mInfo.put(id, bean);
        }
        // 写入数据到缓存
        DataManager.getInstance().saveUserConfig(context);
        // 发送数据到服务器
        DataManager.getInstance().sendUserConfigToServer();
    }

    public static final int BG_TYPE_NO   = 1;
    public static final int BG_TYPE_HALF = BG_TYPE_NO + 1;
    public static final int BG_TYPE_SRC  = BG_TYPE_HALF + 1;

    public static final int WIDGET_DEFAULT_ID = 4399;

    public static Spanned getShowDaysText(int days)
    {
        // The number is nested in three big tags so it renders well above the size of the trailing
        // 天.
        return Html.fromHtml(String.format("<big><big><big>%d</big></big></big><font >天</font>", days));
    }

    /**
     * Interpolates linearly from x25 up to x50 after clamping progress to 0–100. For example,
     * dimensions of 25 and 50 px at progress 40 give 25 + 25*40/100 = 35.
     */
    public static int getTitleSize(Context context, int progress)
    {
        float big = context.getResources().getDimension(R.dimen.x50);
        float mini = context.getResources().getDimension(R.dimen.x25);

        if (progress < 0)
            progress = 0;
        if (progress > 100)
            progress = 100;
        float diff = big - mini;

        return (int)(mini + diff * progress / 100);
    }

    public static int getTimeSize(Context context, int progress)
    {
        float big = context.getResources().getDimension(R.dimen.x95);
        float mini = context.getResources().getDimension(R.dimen.x30);
        if (progress < 0)
            progress = 0;
        if (progress > 100)
            progress = 100;
        float diff = big - mini;
        // The int cast truncates: with 30 and 95 px at progress 50 the result is 62.5, which
        // becomes 62.
        return (int)(mini + diff * progress / 100);
    }

}
