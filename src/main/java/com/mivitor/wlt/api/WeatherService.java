/*
 * Retrofit interface for the weather endpoint and the reverse-geocoding endpoint. Each method
 * returns a Call that has not run yet, and the caller must enqueue or execute it. Every argument
 * is sent as the query parameter named in its annotation.
 */
package com.mivitor.wlt.api;

import com.mivitor.wlt.entity.XmWeatherModel;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface WeatherService {
    /**
     * If an argument is null, Retrofit leaves that query parameter out of the URL.
     */
    @GET("wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(@Query("latitude") String latitude, @Query("longitude") String longitude,
                                    @Query("locationKey") String locationKey, @Query("days") String days,
                                    @Query("appKey") String appKey, @Query("sign") String sign,
                                    @Query("isGlobal") String isGlobal, @Query("locale") String locale);

    /**
     * Same path as the first overload, but it has no locationKey parameter, so the request never
     * carries one.
     */
    @GET("wtr-v3/weather/all")
    Call<XmWeatherModel> getWeather(@Query("latitude") String latitude, @Query("longitude") String longitude,
                                    @Query("days") String days, @Query("appKey") String appKey,
                                    @Query("sign") String sign, @Query("isGlobal") String isGlobal,
                                    @Query("locale") String locale);

    @GET("v3/geocode/regeo")
    Call<XmWeatherModel> getCity(@Query("location") String location, @Query("key") String key);
}
