/*
 * Reply holder for the motto lists. ret_object is a single RetObjectBean, and ret_data is an
 * ArrayList of the same type. RetObjectBean groups one recommended motto with two lists of mottos,
 * all sharing the MyMottoBean shape. Unlike the other beans here, its fields start as empty
 * objects and empty lists, and MyMottoBean's strings start as empty strings, so reads on a fresh
 * instance do not return null unless a setter stored null.
 */
package com.mimeza.goalcountdown.bean;

import java.util.ArrayList;
import java.util.List;

public class MottoListTodayBean {

    private int ret_code;
    private boolean ret_success;
    private int ret_count;
    private String ret_msg;
    private Object ret_ticket;
    private RetObjectBean ret_object;
    /**
     * Declared as the concrete ArrayList rather than List, so the setter accepts only an
     * ArrayList; the field is null until set.
     */
    private ArrayList<RetObjectBean> ret_data;

    public int getRet_code() {
        return ret_code;
    }

    public void setRet_code(int ret_code) {
        this.ret_code = ret_code;
    }

    public boolean isRet_success() {
        return ret_success;
    }

    public void setRet_success(boolean ret_success) {
        this.ret_success = ret_success;
    }

    public int getRet_count() {
        return ret_count;
    }

    public void setRet_count(int ret_count) {
        this.ret_count = ret_count;
    }

    public String getRet_msg() {
        return ret_msg;
    }

    public void setRet_msg(String ret_msg) {
        this.ret_msg = ret_msg;
    }

    public Object getRet_ticket() {
        return ret_ticket;
    }

    public void setRet_ticket(Object ret_ticket) {
        this.ret_ticket = ret_ticket;
    }

    public ArrayList<RetObjectBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(ArrayList<RetObjectBean> ret_data) {
        this.ret_data = ret_data;
    }

    public RetObjectBean getRet_object() {
        return ret_object;
    }

    public void setRet_object(RetObjectBean ret_object) {
        this.ret_object = ret_object;
    }

    public static class RetObjectBean {
        /**
         * Starts as an empty MyMottoBean rather than null, so getRecommend on a fresh instance
         * returns an object with Type 1, empty strings and zero counts.
         */
        private MyMottoBean recommend = new MyMottoBean();
        /**
         * Both lists start empty, so a caller can iterate them without a null check unless a
         * setter replaced them with null.
         */
        private List<MyMottoBean> MyMotto = new ArrayList<>();
        private List<MyMottoBean> AllMotto = new ArrayList<>();
        /**
         * A single shape used for the recommended motto and for both lists, so each entry carries
         * the same author, text, like and flag fields.
         */
        public static class MyMottoBean {

            private int Uid;

            public int getType() {
                return Type;
            }

            public void setType(int type) {
                Type = type;
            }

            /**
             * Declared after the accessors that use it, which Java allows for fields; it starts at
             * 1 rather than 0.
             */
            private int Type = 1;

            public int getUid() {
                return Uid;
            }

            public void setUid(int uid) {
                Uid = uid;
            }

            /**
             * The strings start as empty strings, so unset values read as empty text, not null;
             * Uid, Mid and LikeCount start at 0, and both flags start false.
             */
            private String Avator = "";
            private String NickName = "";
            private int Mid;
            private String Content = "";
            private int LikeCount;
            private String CreateTime = "";
            private boolean IsTop;
            private boolean IsLike;

            public String getAvator() {
                return Avator;
            }

            public void setAvator(String Avator) {
                this.Avator = Avator;
            }

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String NickName) {
                this.NickName = NickName;
            }

            public int getMid() {
                return Mid;
            }

            public void setMid(int Mid) {
                this.Mid = Mid;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public int getLikeCount() {
                return LikeCount;
            }

            public void setLikeCount(int LikeCount) {
                this.LikeCount = LikeCount;
            }

            public String getCreateTime() {
                return CreateTime;
            }

            public void setCreateTime(String CreateTime) {
                this.CreateTime = CreateTime;
            }

            /**
             * The boolean is-prefix is added in front of a name that already starts with Is, which
             * gives isIsTop; isIsLike below follows the same pattern.
             */
            public boolean isIsTop() {
                return IsTop;
            }

            public void setIsTop(boolean IsTop) {
                this.IsTop = IsTop;
            }

            public boolean isIsLike() {
                return IsLike;
            }

            public void setIsLike(boolean IsLike) {
                this.IsLike = IsLike;
            }
        }
        public MyMottoBean getRecommend() {
            return recommend;
        }

        public void setRecommend(MyMottoBean recommend) {
            this.recommend = recommend;
        }
        public List<MyMottoBean> getMyMotto() {
            return MyMotto;
        }

        public void setMyMotto(List<MyMottoBean> MyMotto) {
            this.MyMotto = MyMotto;
        }

        public List<MyMottoBean> getAllMotto() {
            return AllMotto;
        }

        public void setAllMotto(List<MyMottoBean> AllMotto) {
            this.AllMotto = AllMotto;
        }
    }
}
