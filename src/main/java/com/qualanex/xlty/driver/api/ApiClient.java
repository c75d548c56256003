/*
 * Builds one shared Retrofit service for the app and supplies Rx transformers that run requests on
 * the IO scheduler, deliver results on the Android main thread and turn server replies into
 * success or error. The private constructor creates the Gson instance and the OkHttp client once.
 * getService then builds the service from both on first use and returns the same instance
 * afterwards. Callers compose applyResultTransformer when the reply must carry data,
 * applyNoDataTransformer when it need not, and ioMainSchedulers when they only want the thread
 * switch.
 */
package com.qualanex.xlty.driver.api;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.qualanex.toolslibrary.net.ExceptionHandle;
import com.qualanex.toolslibrary.net.basbean.BaseResultBean;
import com.qualanex.xlty.driver.util.UserStore;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {
    /**
     * The setting that points the app at another server, e.g. -Dapi.base_url=http://localhost:8080/api/;
     * without it the app talks to its own backend.
     */
    public static final String BASE_URL_PROPERTY = "api.base_url";

    private OkHttpClient okHttpClient;
    private Gson gson;

    private volatile ApiService service;

    /**
     * Passes a reply through only when its code is 1 and, if isCheckData is true, its data is
     * non-null; anything else becomes an Observable that fails with a ServerException. A null
     * reply gets a fixed code and an empty message, otherwise the server's own code and message
     * are kept. Example: code 1 with null data fails with code 1 when isCheckData is true, but
     * passes when it is false.
     */
    public static <T extends BaseResultBean> ObservableSource<T> checkResponse(final T data, final boolean isCheckData) {
        if (data != null && data.getCode() == 1) {
            if (!isCheckData || data.getData() != null) {
                return Observable.just(data);
            }
        }

        return Observable.create(emitter -> {
            if (data == null) {
                emitter.onError(new ExceptionHandle.ServerException(100000, ""));
            } else {
                emitter.onError(new ExceptionHandle.ServerException(data.getCode(), data.getMsg()));
            }
        });
    }

    /**
     * Relies on okHttpClient and gson having been assigned by the constructor before the first
     * call.
     */
    private ApiService createRetrofit() {
        if (service == null) {
            Retrofit.Builder builder = new Retrofit.Builder();
            // The system property, when set, replaces the built-in default base URL; Retrofit
            // expects it to end with a slash.
            builder.baseUrl(System.getProperty(BASE_URL_PROPERTY, "https://www.driver-service.example/api/"));
            builder.client(okHttpClient);
            // Retrofit uses the first factory that returns a converter for a type, so the order of
            // these two lines matters: Gson takes every type, so String bodies go first.
            builder.addConverterFactory(StringConverterFactory.create());
            builder.addConverterFactory(GsonConverterFactory.create(gson));
            builder.addCallAdapterFactory(RxJava2CallAdapterFactory.create());
            Retrofit retrofit = builder.build();

            service = retrofit.create(ApiService.class);
        }

        return service;
    }

    /**
     * The JVM initialises the holder only on the first getService call, so the client, Gson and
     * OkHttp setup are created once and only when first needed.
     */
    private static class SingletonHolder {
        private static ApiClient instance = new ApiClient();
    }

    public static ApiService getService() {
        return SingletonHolder.instance.createRetrofit();
    }

    public static <T extends BaseResultBean> ObservableTransformer<T, T> applyResultTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                // The check in flatMap runs after observeOn, so on the main thread; a failed check
                // ends the stream with onError instead of onNext.
                return upstream
                        .subscribeOn(Schedulers.io()) // 设置发射数据执行的线程类别
                        .observeOn(AndroidSchedulers.mainThread()) // 设置订阅结果执行的线程类别
                        .flatMap(new Function<T, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(T data) throws Exception {
                                return checkResponse(data, true);
                            }
                        });
            }
        };
    }

    /**
     * Same thread switch as applyResultTransformer, but a code-1 reply passes even with null data.
     */
    public static <T extends BaseResultBean> ObservableTransformer<T, T> applyNoDataTransformer() {
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream
                        .subscribeOn(Schedulers.io()) // 设置发送数据执行的线程类别
                        .observeOn(AndroidSchedulers.mainThread()) // 设置订阅结果执行的线程类别
                        .flatMap(new Function<T, ObservableSource<T>>() {
                            @Override
                            public ObservableSource<T> apply(T data) throws Exception {
                                return checkResponse(data, false);
                            }
                        });
            }
        };
    }

    /**
     * Connect and read allow 60 seconds and writing 30 before OkHttp fails the call, and that
     * failure reaches the observer's onError.
     */
    private OkHttpClient createOkHttpClient() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder.connectTimeout(60L, TimeUnit.SECONDS);
        builder.readTimeout(60, TimeUnit.SECONDS);
        builder.writeTimeout(30, TimeUnit.SECONDS);
        builder.addInterceptor(new TokenInterceptor());

        return builder.build();
    }

    private ApiClient() {
        // serializeNulls makes Gson write null fields as JSON null instead of dropping them.
        gson = new GsonBuilder()
                .setDateFormat("yyyy-MM-dd'T'HH:mm:ssZ") // 解析日期字符串
                .serializeNulls() //支持序列化null的参数
                .create();

        okHttpClient = createOkHttpClient();
    }

    /***
     * 线程调度
     */
    public static <T> ObservableTransformer<T, T> ioMainSchedulers() {
        // No code check here, so the caller's observer gets every reply as it came.
        return new ObservableTransformer<T, T>() {
            @Override
            public ObservableSource<T> apply(Observable<T> upstream) {
                return upstream.subscribeOn(Schedulers.io()) // 设置发送数据执行的线程类别
                        .observeOn(AndroidSchedulers.mainThread()); // 设置订阅结果执行的线程类别
            }
        };
    }

    private class TokenInterceptor implements Interceptor {

        @Override
        public Response intercept(Chain chain) throws IOException {
            Request.Builder requestBuilder = chain.request().newBuilder();

            // The token is read again for each request, so a token stored after login is used
            // without rebuilding the client; addHeader appends rather than replaces.
            requestBuilder.addHeader("token", UserStore.getToken());

            return chain.proceed(requestBuilder.build());
        }
    }
}
