package com.minelio.fast;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IReqBaiDu {
    /**
     * Defaults stay when the response leaves a field out.
     */
    class BackBaiDuToken {
        public String access_token = "";
        public int expires_in = 0;
    }

    class ReqBaiDuCheckResult {
        public String content;
    }

    class BackBaiDuCheckResult {
        public int spam = 0;
    }

    class BackBaiDuCheck {
        public String error_msg = "";
        /**
         * Stays -1 when the response has no error_code. result may be null.
         */
        public int error_code = -1;
        public BackBaiDuCheckResult result;
    }

    @GET("oauth/2.0/token")
    Call<IReqBaiDu.BackBaiDuToken> getToken(@QueryMap Map<String, String> map);

    /**
     * Posts the content form-encoded, with the token as a query parameter and an explicit
     * Content-Type header.
     */
    @FormUrlEncoded
    @POST("rest/2.0/antispam/v2/spam")
    Call<BaiDuTextBean> check(@Field("content") String content,
                              @Query("access_token") String access_token,
                              @Header("Content-Type") String type);
}
