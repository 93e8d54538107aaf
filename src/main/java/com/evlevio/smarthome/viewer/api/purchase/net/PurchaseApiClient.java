/*
 * Builds, once per process, the single Retrofit service for the share endpoints, on an OkHttp
 * client with 15-second connect and read timeouts. An interceptor reads a system property on every
 * call and can redirect the request's scheme, host and port, so the property takes effect even if
 * it is set while the app runs.
 */
package com.evlevio.smarthome.viewer.api.purchase.net;

import android.os.Handler;
import android.os.Looper;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.util.concurrent.TimeUnit;

/**
 * Retrofit client of the share service. The system property "zj.api.endpoint" (scheme://host:port)
 * sends every call to another server, e.g. a local one.
 */
public class PurchaseApiClient {
    /**
     * Created when the class loads, so getInstance and getApiService always see the same client
     * and service.
     */
    private static final PurchaseApiClient INSTANCE = new PurchaseApiClient();

    private final PurchaseApiService apiService;

    private PurchaseApiClient() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS)
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    String endpoint = System.getProperty("zj.api.endpoint");
                    // An unset or unparsable property (HttpUrl.parse returns null) leaves the
                    // request untouched.
                    HttpUrl target = endpoint == null ? null : HttpUrl.parse(endpoint);
                    if (target != null) {
                        // Only scheme, host and port are replaced; the path and query of the
                        // original URL are kept.
                        HttpUrl url = request.url().newBuilder().scheme(target.scheme())
                                .host(target.host()).port(target.port()).build();
                        request = request.newBuilder().url(url).build();
                    }
                    return chain.proceed(request);
                })
                .build();
        // Retrofit needs a base URL, but every method of PurchaseApiService passes an absolute
        // @Url, which replaces it.
        apiService = new Retrofit.Builder()
                .baseUrl("https://api.example/")
                .client(client)
                // the callers touch views: answers come on the main thread, as Retrofit's Android platform does
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(PurchaseApiService.class);
    }

    public static PurchaseApiClient getInstance() {
        return INSTANCE;
    }

    public PurchaseApiService getApiService() {
        return apiService;
    }
}
