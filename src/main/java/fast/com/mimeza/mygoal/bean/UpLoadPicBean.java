package fast.com.mimeza.mygoal.bean;

/**
 * Answer of a picture upload: data.src is the stored picture's path, relative to the base URL.
 */
public class UpLoadPicBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {
        private String src;

        public String getSrc() {
            return src;
        }

        public void setSrc(String src) {
            this.src = src;
        }
    }
}
