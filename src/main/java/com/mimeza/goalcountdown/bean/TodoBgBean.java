package com.mimeza.goalcountdown.bean;

import java.util.List;

/**
 * The focus sounds offered for download: each with its picture, its type (the tab it shows
 * under) and the URL of its sound.
 */
public class TodoBgBean {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String pic;
        private String type;
        private String url;

        public String getPic() {
            return pic;
        }

        public String getType() {
            return type;
        }

        public String getUrl() {
            return url;
        }
    }
}
