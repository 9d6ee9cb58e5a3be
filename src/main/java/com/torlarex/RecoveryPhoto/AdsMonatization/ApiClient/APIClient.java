/*
 * Builds a Retrofit client for the ad configuration server. It combines an OkHttp client with
 * 60-second connect, read and write timeouts and a header-adding interceptor, a lenient Gson
 * converter, and a base URL taken from a system property. Each getClient call builds every piece
 * anew and also stores the result in the static retrofit field.
 */
package com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import java.io.IOException;
import java.util.List;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

public class APIClient {

    /**
     * Overwritten by each getClient call, so it holds the most recent client; it stays null until
     * the first call.
     */
    public static Retrofit retrofit;

    public static Retrofit getClient() {
        Interceptor interceptor = new Interceptor() {
            @Override
            public Response intercept(Interceptor.Chain chain) throws IOException {
                // modify request headers
                Request request = chain.request();
                Request.Builder requestBuilder = request.newBuilder();
                // Every request through this client gets an Accept header.
                requestBuilder.addHeader("Accept", " application/json");
                return chain.proceed(requestBuilder.build());
            }
        };
        OkHttpClient.Builder clientBuilder = new OkHttpClient.Builder();
        clientBuilder.connectTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.readTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.writeTimeout(60L, TimeUnit.SECONDS);
        clientBuilder.addInterceptor(interceptor);
        OkHttpClient okHttpClient = clientBuilder.build();

        // Lenient parsing lets Gson accept JSON that strict mode rejects, such as unquoted names
        // or single-quoted strings.
        Gson gson = new GsonBuilder().setLenient().create();

        // The api.base.url system property points the app at another config server.
        String baseUrlText = System.getProperty("api.base.url", "https://www.api-host.example");
        Objects.requireNonNull(baseUrlText, "baseUrl == null");
        HttpUrl baseUrl = HttpUrl.get(baseUrlText);
        Objects.requireNonNull(baseUrl, "baseUrl == null");
        List<String> pathSegments = baseUrl.pathSegments();
        if (!"".equals(pathSegments.get(pathSegments.size() - 1))) {
            String message = "baseUrl must end in /: " + baseUrl;
            throw new IllegalArgumentException(message);
        }
        return retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(okHttpClient)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }
}
