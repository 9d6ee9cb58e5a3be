/*
 * Declares one GET call whose JSON body Retrofit converts into an SModel.
 */
package com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Headers;

public interface APIInterface {

    /**
     * The leading slash resolves this path from the host root, ignoring any path in the base URL.
     */
    @Headers({"Accept: application/json"})
    @GET("/wow_apps/recovery_app.php")
    Call<SModel> getAdConfig();
}
