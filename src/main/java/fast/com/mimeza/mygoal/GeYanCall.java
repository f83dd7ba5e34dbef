package fast.com.mimeza.mygoal;

import java.util.List;

import fast.com.mimeza.mygoal.bean.GeYanListBean;

/**
 * Receives the mottos offered for a sign-in share.
 */
public interface GeYanCall {
    void onGeYanList(List<GeYanListBean.RetDataBean> list);
}
