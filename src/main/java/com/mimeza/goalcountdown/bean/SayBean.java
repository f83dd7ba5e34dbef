/*
 * Holds the parsed quote list; getAll returns the same list that was set, or null until set.
 */
package com.mimeza.goalcountdown.bean;

import java.util.List;

/**
 * The quotes of the asset say.json: {"all":[{"content":..., "name":...}]}.
 */
public class SayBean {

    private List<AllBean> all;

    public List<AllBean> getAll() {
        return all;
    }

    public void setAll(List<AllBean> all) {
        this.all = all;
    }

    /**
     * One entry of the all array, with its content and name as they appear in the JSON.
     */
    public static class AllBean {
        private String content;
        private String name;

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
