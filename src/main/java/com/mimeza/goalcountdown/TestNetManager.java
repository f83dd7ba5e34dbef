/*
 * Keeps one lazily created, process-wide holder of a Retrofit instance and hands out service
 * proxies through create. The constructor builds Retrofit from ConfigManager's test URL, and each
 * later setBaseUrl call replaces it, so proxies made afterwards use the new URL while older
 * proxies keep the one they were made with. Both client builders use 60-second connect, read and
 * write timeouts, and Retrofit converts bodies with Gson. The static helpers detect an encoding in
 * headers and inflate gzip bytes. CallbackEx reduces Retrofit callbacks to onOk for HTTP 200 and
 * onFailed for everything else.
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

public class TestNetManager
{
    private Retrofit mRetrofit;
    /**
     * volatile is what makes the double-checked locking in getInstance correct: without it,
     * another thread could see a non-null reference to a partly constructed instance.
     */
    private static volatile TestNetManager ourInstance;
    private String _baseUrlTest = "http://api.example/";
    private String _deBugUrlTest = "http://192.168.2.199:5000/";
    /**
     * Seconds; every connect, read and write timeout in both client builders uses this value.
     */
    private long _connetTimeOut = 60;

    private TestNetManager()
    {
        // Retrofit is built during construction, so create can be called as soon as getInstance
        // returns.
        setBaseUrl(ConfigManager.getInstance().getBaseTestUrl());
    }

    public static TestNetManager getInstance()
    {
        // The unsynchronized first check keeps the common path lock-free, and the check inside the
        // lock stops two racing threads from each building an instance.
        if(null == ourInstance)
        {
            synchronized (TestNetManager.class)
            {
                if(null == ourInstance)
                {
                    ourInstance = new TestNetManager();
                }
            }
        }

        return ourInstance;
    }

    /**
     * Returns true when an Accept-Encoding or Content-Encoding header, with its name compared
     * ignoring case, has a value containing encoding. The test is a substring match, so a value of
     * "x-gzip" also matches "gzip", and the loop stops at the first hit.
     */
    public static boolean isCompress(Headers headers, String encoding)
    {
        boolean result = false;
        for(String key : headers.names())
        {
            // && binds tighter than ||, so each header name is paired only with its own contains
            // check.
            if(key.equalsIgnoreCase("Accept-Encoding")
                    && headers.get(key).contains(encoding)
                    || key.equalsIgnoreCase("Content-Encoding")
                    && headers.get(key).contains(encoding))
            {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Null or empty input returns null, not an empty array. On an IOException null is returned.
     */
    public static byte[] uncompress(byte[] bytes)
    {
        if(bytes == null || bytes.length == 0)
        {
            return null;
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ByteArrayInputStream in = new ByteArrayInputStream(bytes);
        GZIPInputStream ungzip = null;
        try
        {
            // The constructor reads the gzip header straight away and throws an IOException
            // subclass when the bytes are not gzip, so plain input returns null here.
            ungzip = new GZIPInputStream(in);
            byte[] buffer = new byte[256];
            int n;
            // read returns -1 at end of stream; a zero-length read just writes nothing and loops
            // again.
            while((n = ungzip.read(buffer)) >= 0)
            {
                out.write(buffer, 0, n);
            }
        }
        catch(IOException e)
        {
            System.out.println("gzip uncompress error.");
            // Any partial output already copied is discarded, so callers get either the whole
            // inflated data or null.
            return null;
        }
        finally
        {
            if(null != ungzip)
            {
                try
                {
                    // Close errors are ignored because the data is already in memory. The two
                    // byte-array streams hold no system resources and are not closed.
                    ungzip.close();
                }
                catch(IOException ignored)
                {
                }
            }
        }

        return out.toByteArray();
    }

    public void setBaseUrl(String baseUrl)
    {
        // BODY logs request and response lines, headers and full bodies.
        HttpLoggingInterceptor.Level level = HttpLoggingInterceptor.Level.BODY;
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor(new HttpLoggingInterceptor.Logger()
        {
            @Override
            public void log(String message)
            {
                Log.d("zcb", "OkHttp====Message:" + message);
            }
        });
        logging.setLevel(level);
        // The built client is not handed to Retrofit
        new OkHttpClient.Builder().
                addInterceptor(new Interceptor()
                {
                    @Override
                    public Response intercept(Chain chain) throws IOException
                    {
                        Request request = chain.request();
                        // addHeader appends rather than replaces, so a request that already
                        // carries either header ends up with two values for it.
                        return chain.proceed(request.newBuilder().
                                addHeader("Content-Type", "application/json").
                                addHeader("Accept-Encoding", "gzip").build());
                    }
                })
                .addNetworkInterceptor(new Interceptor()
                {
                    @Override
                    public Response intercept(Chain chain) throws IOException
                    {
                        Response response = chain.proceed(chain.request());
                        // Only 200 responses that mention gzip are rewritten, and bytes() loads
                        // the whole body into memory and consumes it.
                        if(response.code() == 200 && isCompress(response.headers(), "gzip"))
                        {
                            MediaType mediaType = response.body().contentType();
                            byte[] oldContent = response.body().bytes();
                            byte[] newContent = uncompress(oldContent);
                            if(null == newContent)
                            {
                                // Throwing makes the call fail with this IOException, rather than
                                // passing still-compressed bytes on as the body.
                                throw new IOException("gzip uncompress error.");
                            }
                            // The new body keeps the original media type. The headers, including
                            // Content-Encoding, are copied unchanged.
                            ResponseBody newResponseBody = ResponseBody.create(mediaType, newContent);
                            return response.newBuilder().body(newResponseBody).build();

                        }

                        // Non-gzip and non-200 responses are rebuilt with the same content.
                        return response.newBuilder().build();
                    }
                })
                .addInterceptor(logging)
                .connectTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .readTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .writeTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .build();

        // As in NetManager, Retrofit gets a client with only the timeouts.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .readTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .writeTimeout(_connetTimeOut, TimeUnit.SECONDS)
                .build();
        // Retrofit's baseUrl requires a trailing "/" on the path and throws
        // IllegalArgumentException otherwise, so the configured URL must end with one.
        mRetrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    public <T> T create(Class<T> myService)
    {
        return mRetrofit.create(myService);
    }

    /**
     * Any status other than exactly 200, including 201 or 204, is reported as a failure just like
     * a transport error, and onFailed receives no details.
     */
    public static abstract class CallbackEx<T> implements Callback<T>
    {
        @Override
        public void onResponse(Call<T> call, retrofit2.Response<T> response)
        {
            if(200 == response.code())
            {
                onOk(call, response);
            }
            else
            {
                onFailed();
            }
        }

        @Override
        public void onFailure(Call<T> call, Throwable t)
        {
            onFailed();
        }

        public abstract void onFailed();

        public abstract void onOk(Call<T> call, retrofit2.Response<T> response);

    }
}
