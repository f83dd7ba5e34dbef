/*
 * Holds a list response: status fields (ret_code, ret_success, ret_msg, ret_count) plus a list of
 * RetDataBean rows in ret_data, with plain getters and setters and no logic of its own. Each row
 * carries server fields (Id, Img, Video, Vip, Type) alongside display-state fields (ColorStr,
 * IsCheck, drawable, IsLocal), whose defaults apply until a setter changes them.
 */
package fast.com.mimeza.mygoal.bean;

import java.util.List;

public class VideoListBean {

    private int ret_code;
    private int ret_count;
    private String ret_msg;
    /**
     * ret_ticket and ret_object are typed Object, so whatever value is stored comes back uncast,
     * and callers must check its runtime type before using it.
     */
    private Object ret_ticket;
    private Object ret_object;
    private boolean ret_success;
    /**
     * Stays null until set, so callers iterating it should check it first.
     */
    private List<RetDataBean> ret_data;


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

    public Object getRet_object() {
        return ret_object;
    }

    public void setRet_object(Object ret_object) {
        this.ret_object = ret_object;
    }

    public List<RetDataBean> getRet_data() {
        return ret_data;
    }

    public void setRet_data(List<RetDataBean> ret_data) {
        this.ret_data = ret_data;
    }

    /**
     * A freshly constructed row reports ColorStr "#ffffff", unchecked and not local. Id, Type and
     * drawable start at 0, and Img and Video start as null.
     */
    public static class RetDataBean {
        private String ColorStr = "#ffffff";
        private boolean IsCheck = false;

        private int Id;
        private String Img;
        private String Video;
        private boolean Vip;
        private int Type;

        public String getColorStr() {
            return ColorStr;
        }

        public void setColorStr(String colorStr) {
            ColorStr = colorStr;
        }

        /**
         * drawable and IsLocal sit beside the server fields. Their accessors isLocal/setLocal,
         * like isCheck/setCheck, drop the Is prefix of the field names.
         */
        private int drawable;
        private boolean IsLocal = false;

        public int getDrawable() {
            return drawable;
        }

        public void setDrawable(int drawable) {
            this.drawable = drawable;
        }

        public boolean isLocal() {
            return IsLocal;
        }

        public void setLocal(boolean local) {
            IsLocal = local;
        }

        public boolean isCheck() {
            return IsCheck;
        }

        public void setCheck(boolean check) {
            IsCheck = check;
        }

        public int getId() {
            return Id;
        }

        public void setId(int Id) {
            this.Id = Id;
        }

        public String getImg() {
            return Img;
        }

        public void setImg(String Img) {
            this.Img = Img;
        }

        public String getVideo() {
            return Video;
        }

        public void setVideo(String Video) {
            this.Video = Video;
        }

        public boolean isVip() {
            return Vip;
        }

        public void setVip(boolean Vip) {
            this.Vip = Vip;
        }

        public int getType() {
            return Type;
        }

        public void setType(int Type) {
            this.Type = Type;
        }
    }
}
