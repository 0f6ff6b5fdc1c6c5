/*
 * Builds one shared Retrofit client in a static initializer and runs its responses through call.
 * Each request has its host rewritten by pointed, is logged, and gets the current token as its
 * Authorization header; setToken changes that token for later requests. call unwraps the API
 * envelope and hands data, or null, to an OnCallBack. On a 401 it clears the saved login; other
 * codes become errors whose toast and message depend on the response msg.
 */
package com.cq1080.jianzhao.net;

import android.content.Intent;
import android.util.Log;

import com.cq1080.jianzhao.App;
import com.cq1080.jianzhao.Constants;
import com.cq1080.jianzhao.client_all.activity.LoginAct;
import com.cq1080.jianzhao.utils.ComUtil;
import com.cq1080.jianzhao.utils.SPUtil;
import com.jakewharton.retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.observers.DisposableObserver;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class APIService {

    // 缓存地址
    private static String cacheDirectory = Constants.APP_CACHE_DIRECTORY;

    // 缓存大小
    private static final long cacheSize = 50 * 1024 * 1024;// 50兆

    private static Cache cache = new Cache(new File(cacheDirectory), cacheSize);

    /**
     * Read by the Authorization interceptor on every request, so a value set here applies to the
     * next request without rebuilding the client.
     */
    public static String token = "";

    /**
     * Static and shared by all calls: it holds the msg of the last response any call unwrapped,
     * and onError picks its toast from it.
     */
    public static String msg;

    public static void setToken(String t) {
        token = t;
    }

    private static APIInterface apiInterface;

    static {

        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();

        logging.setLevel(HttpLoggingInterceptor.Level.BASIC);
        // Interceptors run in the order added: the host is rewritten first, logging then sees the
        // rewritten URL, and the Authorization header is added last, after logging has seen the
        // request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .retryOnConnectionFailure(true)
                .addInterceptor(chain -> chain.proceed(chain.request().newBuilder().url(pointed(chain.request().url())).build()))
                .addInterceptor(logging)
                .addInterceptor(chain -> {
                    Request au = chain.request()
                            .newBuilder()
                            .addHeader("Authorization", token)
                            .build();
                    Log.d("okhttp", "token: " + (token == null || token.isEmpty() ? "empty" : "set"));
                    return chain.proceed(au);
                })
                .cache(cache)
                .build();
        Retrofit retrofit = new Retrofit.Builder()
                .client(client)
                .baseUrl("https://service.example/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
        apiInterface = retrofit.create(APIInterface.class);
    }

    public static APIInterface api() {
        return apiInterface;
    }

    /**
     * The url on the server that the setting jianzhao.api.url (a system property) names, such as
     * the stand-in backend on this machine; the url itself without the setting.
     */
    public static HttpUrl pointed(HttpUrl url) {
        // Read on every request, so setting or clearing the property takes effect while the app
        // runs.
        String to = System.getProperty("jianzhao.api.url");
        if (to == null) return url;
        HttpUrl base = HttpUrl.get(to);
        // Only the scheme, host and port change. For example, a property naming http on port 8080
        // of another host sends /user/info?id=3 there with the same path and query.
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build();
    }

    public static <T> void call(Observable<API<T>> call, OnCallBack<T> callBack){
        Log.e("APIService token = ",token == null || token.isEmpty() ? "" : "***");
        // The request runs on the io scheduler and the envelope is unwrapped in flatMap on the
        // main thread, where the login screen is launched.
        call.compose(apiObservable -> apiObservable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMap(api -> {
                    msg = api.getMsg();
                    // 200 and 204 count as success. A null data field becomes an empty stream,
                    // which reaches onComplete without onNext, so callBack.onSuccess gets null
                    // there.
                    if (api.getCode() == 200 || api.getCode() == 204) {
                        T data = api.getData();
                        return data == null ? Observable.<T>empty() : Observable.just(data);
                    }else if (api.getCode() == 401){
                        // 重新登录
                        Intent intent = new Intent(App.appContext, LoginAct.class);
                        // The flag is needed because the activity is started from the application
                        // context rather than from an activity.
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        App.getInstance().startActivity(intent);
                        HandleException.getInstance().Handle(api.getMsg(), api.getCode());
                        // Clears the stored token, the in-memory token and the saved IM
                        // credentials, so the next request and the next IM login start empty.
                        SPUtil.setString("token", "");
                        setToken("");
                        SPUtil.setString("imUser", "");
                        SPUtil.setString("imPassword", "");
                        SPUtil.setString("push_alias", "");
                        return null;
                    }else {
                        // Any other code becomes an error; onError then picks its toast from the
                        // msg stored above.
                        throw new RuntimeException("xxx");
                    }
                }))
                .debounce(1, TimeUnit.SECONDS)
                .subscribe(new DisposableObserver<T>() {
                    // Set by onNext so that onComplete can tell an empty response from one that
                    // delivered data.
                    private boolean delivered;

                    @Override
                    public void onNext(T t) {
                        delivered = true;
                        callBack.onSuccess(t);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // With a null or empty msg, a network hint is shown and passed to
                        // callBack.onError.
                        if (msg != null && !msg.isEmpty()){
                            // Each branch reports msg to callBack.onError. Three known messages
                            // get their own toast text or no toast; any other msg is toasted as it
                            // is.
                            switch (msg){
                                case "获取成功":
                                    ComUtil.toast("请检查网络");
                                    callBack.onError(msg);
                                    HandleException.getInstance().Handle(e);
                                    break;
                                case "需要登录":
                                    callBack.onError(msg);
                                    HandleException.getInstance().Handle(e);
                                    break;
                                case "登录成功":
                                    ComUtil.toast("账户已被禁用，请联系管理员");
                                    callBack.onError(msg);
                                    HandleException.getInstance().Handle(e);
                                    break;
                                default:
                                    ComUtil.toast(msg);
                                    callBack.onError(msg);
                                    HandleException.getInstance().Handle(e);
                                    break;
                            }
                        } else {
                            ComUtil.toast("请检查网络");
                            callBack.onError("请检查网络");
                            HandleException.getInstance().Handle(e);
                        }
                    }

                    @Override
                    public void onComplete() {
                        // Covers the empty stream from a null data field, so the caller still gets
                        // one onSuccess call, with null.
                        if (!delivered) {
                            callBack.onSuccess(null);
                        }
                    }
                });
    }
}
