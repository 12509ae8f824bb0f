package com.client.ytkorean.library_base.net;

import com.client.ytkorean.library_base.base.BaseApplication;
import com.client.ytkorean.library_base.net.gson.MyGsonConverterFactory;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * Builds the Retrofit clients of the API factories. Every request carries the login token in the
 * {@link #TOKEN_HEADER} header, which the server reads.
 */
public class ApiClient {
    public static final String TOKEN_HEADER = "token";

    /**
     * One shared client, so every Retrofit instance shares its connection pool and the token
     * interceptor. A connect gives up after 15 s, a read after 30 s.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(chain -> {
                Request request = chain.request();
                // Read on every request, so a login or logout takes effect without rebuilding
                // clients. A null or empty token sends the request without the header.
                String token = token();
                if (token != null && !token.isEmpty()) {
                    // header() replaces any token header the call set itself.
                    request = request.newBuilder().header(TOKEN_HEADER, token).build();
                }
                return chain.proceed(request);
            })
            .build();

    /** A client on baseUrl (read now: a {@link BaseHttpUrl.Root} gives the current root). */
    public static Retrofit getRetrofit(CharSequence baseUrl) {
        return new Retrofit.Builder()
                .baseUrl(baseUrl.toString())
                .client(CLIENT)
                .addConverterFactory(MyGsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }

    private static String token() {
        return BaseApplication.token;
    }
}
