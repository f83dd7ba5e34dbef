package com.mimeza.goalcountdown;

public class Constant {

    /**
     * The marker of a plan type on the plan timeline, one colour per type. The types are the
     * names of the plan tabs; any other name, "" or null included, is "其他".
     */
    public static int getResFromePlanType(String type) {
        String[] types = {"日常", "工作", "学习", "运动", "理财", "旅游", "购物"};
        int[] res = {R.drawable.round_rect_light_blue_25, R.drawable.round_rect_red_25,
                R.drawable.round_rect_green, R.drawable.round_rect_light_orange_25,
                R.drawable.round_rect_yellow_25, R.drawable.round_rect_light_green_25,
                R.drawable.round_rect_red};
        for (int i = 0; i < types.length; i++) {
            if (types[i].equals(type)) {
                return res[i];
            }
        }
        return R.drawable.round_rect_light_gray_25;
    }
}
