package com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient;

import h.d_2;
import h.j0.h_2;
import h.j0.k;

public interface APIInterface {

    /**
     * Sends a fixed Accept: application/json header on this call and returns the body as SModel.
     */
    @h_2({"Accept: application/json"})
    @k("/wow_apps/recovery_app.php")
    d_2<SModel> getGpsData();
}
