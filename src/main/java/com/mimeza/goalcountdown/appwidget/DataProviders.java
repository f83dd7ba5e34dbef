/*
 * Holds the widget's shared static data: category titles, the rows currently shown, and two flags
 * that NewsRemoteView reads to hide its arrow buttons. initDM reloads countdowns from DataManager
 * and rebuilds titleList as "全部" followed by each category used by at least one countdown, in the
 * order of the stored category list. getContentDetail fills contentList for a title index, where 0
 * means every countdown. All fields are static and mutable, so the provider, the views and any
 * reader of contentList share one copy.
 */
package com.mimeza.goalcountdown.appwidget;

import com.mimeza.goalcountdown.DataManager;
import com.mimeza.goalcountdown.bean.CountDownBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Random;

public class DataProviders {
    /**
     * RemoteViews title
     */
    public static ArrayList<String> titleList = new ArrayList<>();
    /**
     * RemoteViews content
     */
    public static ArrayList<WidgetListBean> contentList = new ArrayList<>();

    public static ArrayList<CountDownBean> mllist = new ArrayList<>();
    public static boolean isComplete = false;
    public static boolean isCreate = true;


    public static void initDM(){
        // If this returns null, titleList is not cleared and keeps its previous contents.
        mllist = DataManager.getInstance().getUserInfo().getCountDownManger().getAllCountDown();
        if (mllist!=null){
            titleList.clear();
            titleList.add("全部");
            ArrayList<String> mllist2 = DataManager.getInstance().getUserInfo().getCountDownManger().get_title();
            for (int i = 0;i < mllist2.size();i ++){
                for(int j = 0;j < mllist.size(); j++){
                    // The contains check stops a category from being added again when several
                    // countdowns share it. For example, categories [A, B, C] with countdowns only
                    // in A and C give ["全部", A, C].
                    if(mllist2.get(i).equals(mllist.get(j).getCategory())&&(!titleList.contains(mllist2.get(i)))){
                        titleList.add(mllist2.get(i));
                    }
                }
            }
        }
    }

    public static List<WidgetListBean> getContentDetail(int position){
        initDM();
        contentList.clear();
        // A null or empty list leaves contentList empty, and isCreate and isComplete keep their
        // previous values, because only the loop body sets them.
        for(int i = 0;mllist != null && i<mllist.size();i++){
                // Index 0 lists every countdown and marks the left arrow hidden; isComplete is not
                // touched on this path.
                if (position == 0){
                    isCreate = true;
                    contentList.add(
                            new WidgetListBean(
                                    mllist.get(i).getTitle(),
                                    mllist.get(i).getWidgetTimeStr() + ""
                            )
                    );
                }else {
                    isCreate = false;
                    // With three titles, position 2 sets isComplete (last category, so the right
                    // arrow is hidden) and position 1 clears it.
                    if(position >= titleList.size()-1){
                        isComplete = true;
                    }else {
                        isComplete = false;
                    }
                    // A position past the end of titleList throws IndexOutOfBoundsException here.
                    if (titleList.get(position).equals(mllist.get(i).getCategory())){
                        contentList.add(
                                new WidgetListBean(
                                        mllist.get(i).getTitle(),
                                        mllist.get(i).getWidgetTimeStr() + ""
                                )
                        );
                    }
                }
            }
        return contentList;
    }

    /**
     * A shuffle that, on each pass, swaps a random element from the unswapped prefix [0, max) into
     * slot max-1 and then shrinks max. The result is a permutation of 0..count-1; count 0 gives an
     * empty array and a negative count throws.
     */
    public static int[] getRandomArray(int count) {
        int[] array = new int[count];
        for (int i = 0; i < count; i++) {
            array[i] = i;
        }
        //随机打乱顺序，共交换count次
        int index1, tmp;
        Random random = new Random();
        int max = count;
        for (int i = 0; i < count; i++) {
            //在尚未交换的范围内随机取一个索引，进行交换
            index1 = random.nextInt(max);
            tmp = array[index1];
            //用最后一位交换当前值
            array[index1] = array[max - 1];
            array[max - 1] = tmp;
            max--;
        }
        return array;
    }

    public static String[] getRandomNewsArray(int count) {
        //随机获取新闻ID数字集合
        int[] randomIds = getRandomArray(count);
        String[] titleArray = new String[count];
        for (int i = 0; i < count; i++) {
            // contentList must hold at least count entries, or this throws
            // IndexOutOfBoundsException.
            titleArray[i] = contentList.get(randomIds[i]).getCountDownContent();
        }
        return titleArray;
    }

    public static List<WidgetListBean> getRandomNews(){
        List<WidgetListBean> list = new ArrayList<>();
        WidgetListBean entity;
        entity = new WidgetListBean();
        SimpleDateFormat format =
                new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);

        // Requires contentList to hold at least ten rows.
        String[] contentStr = getRandomNewsArray(10);
        int[] imgIds = getRandomArray(10);

        for (int i = 0; i < 10; i++) {
            WidgetListBean bean = new WidgetListBean();
            bean.setCountDownContent(contentStr[i]);
            // Every row's end time is today's date in yyyy-MM-dd form, not a countdown's date.
            bean.setEndTime(format.format(new Date()));
            list.add(bean);
        }
        return list;

    }
}
