package com.mibefen.absenpegawaigos.api;

import com.mibefen.absenpegawaigos.Constant;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the Retrofit clients. Each base URL comes from a JVM system property and falls back to
 * Constant's value.
 */
public class APIClient {

    public static APIService getApi() {
        return create(APIService.class, "absen.base_url", Constant.BASE_URL);
    }

    public static APIGos getApiGos() {
        return create(APIGos.class, "absen.base_url_gos", Constant.BASE_URL_GOS);
    }

    public static APIAbadi getApiAbadi() {
        return create(APIAbadi.class, "absen.base_url_abadi", Constant.BASE_URL_ABADI);
    }

    private static <T> T create(Class<T> service, String setting, String fallback) {
        return new Retrofit.Builder()
                .baseUrl(System.getProperty(setting, fallback))
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(service);
    }
}
