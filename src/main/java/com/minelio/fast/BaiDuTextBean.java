package com.minelio.fast;

import java.util.List;

/**
 * Answer of Baidu's text censor. result.spam is 0 when the text passes; otherwise reject and
 * review list what was found, each with the words it hit.
 */
public class BaiDuTextBean {

    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private int spam;
        private List<RejectBean> reject;
        private List<ReviewBean> review;

        public int getSpam() {
            return spam;
        }

        public List<RejectBean> getReject() {
            return reject;
        }

        public List<ReviewBean> getReview() {
            return review;
        }

        public static class RejectBean {
            private List<String> hit;

            public List<String> getHit() {
                return hit;
            }
        }

        public static class ReviewBean {
            private List<String> hit;

            public List<String> getHit() {
                return hit;
            }
        }
    }
}
