/*
 * Supplies one shared Retrofit instance that other code uses through getInstance().create(...). It
 * also offers two callback adapters that turn Retrofit results into simple ok or failed calls. The
 * constructor builds the Retrofit from the configured base URL, and setBaseUrl can rebuild it
 * later. setBaseUrl also sets up OkHttp interceptors that add JSON and gzip request headers, log
 * bodies and unzip gzip responses, using isCompress and uncompress below.
 */
package com.mimeza.goalcountdown;

import android.util.Log;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.zip.GZIPInputStream;

import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class NetManager {
    /**
     * Volatile, so the double-checked locking in getInstance never hands out a half-built
     * instance.
     */
    private static volatile NetManager ourInstance;
    private Retrofit mRetrofit;
    /**
     * Timeout in seconds, used for connect, read and write on both OkHttp clients.
     */
    private long _connetTimeOut = 60;

    public static NetManager getInstance() {
        if (null == ourInstance) {
            synchronized (NetManager.class) {
                if (null == ourInstance) {
                    ourInstance = new NetManager();
                }
            }
        }
        return ourInstance;
    }

    private NetManager() {
        setBaseUrl(ConfigManager.getInstance().getBaseUrl());
    }


    /**
     * Returns true if the value of any Accept-Encoding or Content-Encoding header contains
     * methodName. Header names match ignoring case, values match with case. Example:
     * "Content-Encoding: gzip" with "gzip" gives true.
     */
    public static boolean isCompress(Headers headers, String methodName) {
        boolean isCompress = false;

        for (String headerName : headers.names()) {
            // 检查请求的header中
            if (headerName.equalsIgnoreCase("Accept-Encoding")) {
                boolean isContain = headers.get(headerName).contains(methodName);
                if (isContain) {
                    isCompress = true;
                }
            }

            // 检查响应的header中
            if (headerName.equalsIgnoreCase("Content-Encoding")) {
                boolean isContain = headers.get(headerName).contains(methodName);
                if (isContain) {
                    isCompress = true;
                }
            }
        }
        return isCompress;
    }

    /**
     * Null or empty input returns null. On an IOException, null is returned.
     */
    public static byte[] uncompress(byte[] srcBytes) {
        if (null == srcBytes || srcBytes.length == 0) {
            return null;
        }

        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(srcBytes);
        GZIPInputStream gunzip = null;
        try {
            // The constructor reads the gzip header, so input that is not gzip fails here with an
            // IOException and the method returns null.
            gunzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            // Copies in 256-byte chunks until read returns -1 at the end of the stream.
            while ((n = gunzip.read(buffer)) >= 0) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            System.out.println("gzip uncompress error.");
            return null;
        } finally {
            if (null != gunzip) {
                try {
                    gunzip.close();
                } catch (IOException ignored) {
                }
            }
        }

        return out.toByteArray();
    }

    public void setBaseUrl(String url) {
        HttpLoggingInterceptor.Level mLevel = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger() {
            @Override
            public void log(String message) {
                Log.d("zcb", "OkHttp====Message:" + message);
            }
        });
        loggingInterceptor.setLevel(mLevel);


        // Request interceptor adds JSON and gzip headers. Network interceptor unzips gzip bodies
        // on 200 responses. Then comes BODY-level logging.
        OkHttpClient builder = new OkHttpClient.Builder()
                .addInterceptor(new Interceptor() {
                    @Override
                    public Response intercept(Chain chain) throws IOException {
                        Request request = chain.request();
                        Request.Builder requestBuilder = request.newBuilder()
                                .addHeader("Content-Type", "application/json")
                                .addHeader("Accept-Encoding", "gzip");
                        request = requestBuilder.build();

                        return chain.proceed(request);
                    }
                })
                .addNetworkInterceptor(new Interceptor() {
                    @Override
                    public okhttp3.Response intercept(Chain chain) throws IOException {
                        okhttp3.Response response = chain.proceed(chain.request());
                        if (response.code() == 200) {
                            // Only 200 responses marked gzip are unzipped, and the new body keeps
                            // the original content type. Bytes that cannot be unzipped make the
                            // call fail with an IOException.
                            if (isCompress(response.headers(), "gzip")) {
                                // 获取响应数据类型：JSON or XML
                                MediaType content = response.body().contentType();

                                // 读取并解压响应数据
                                byte[] temp = response.body().bytes();
                                byte[] bytes = uncompress(temp);
                                if (null == bytes) {
                                    throw new IOException("gzip uncompress error.");
                                }

                                return response.newBuilder()
                                        .body(ResponseBody.create(content, bytes))
                                        .build();
                            }
                        }
                        return response.newBuilder().build();
                    }
                })
                .addInterceptor(loggingInterceptor)
                .connectTimeout(_connetTimeOut, TimeUnit.SECONDS)
                    .readTimeout(_connetTimeOut, TimeUnit.SECONDS)
                    .writeTimeout(_connetTimeOut, TimeUnit.SECONDS)
                    .build();

        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .readTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .writeTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .build();
        // Replaces mRetrofit, so services from later create calls use this URL and the Gson
        // converter.
        this.mRetrofit = new Retrofit.Builder()
                .baseUrl(url)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    /**
     * Returns a Retrofit service proxy for the interface passed in, tied to the current mRetrofit.
     */
    public <T> T create(final Class<T> service) {
        return this.mRetrofit.create(service);
    }

    /**
     * Sends only HTTP 200 with a non-null body to onOk. Other codes, including other 2xx, an empty
     * body and network errors, all go to onFailed.
     */
    public static abstract class CallbackEx2<T> implements Callback<T> {
        public abstract void onOk(T t);
        public abstract void onFailed();

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            if (200 == response.code()) {
                T t = response.body();
                if (null != t) {
                    onOk(t);
                } else {
                    onFailed();
                }
            } else {
                onFailed();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            onFailed();
        }
    }

    /**
     * Sends HTTP 200 to onOk with the raw response, whose body may still be null. Other codes and
     * network errors go to onFailed.
     */
    public static abstract class CallbackEx<T> implements Callback<T> {
        public abstract void onOk(Call<T> call, retrofit2.Response<T> response);
        public abstract void onFailed();

        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response) {
            if (200 == response.code()) {
                onOk(call, response);
            } else {
                onFailed();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t) {
            onFailed();
        }
    }
}
