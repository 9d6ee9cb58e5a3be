/*
 * Maps the ad configuration JSON onto public fields, each tied to a JSON key by its
 * SerializedName. Gson fills the fields directly by reflection rather than through the setters, so
 * keys absent from the reply leave booleans false and strings null. The two booleans carry flags;
 * every other value, the statuses and TIME included, is kept as text for callers to interpret.
 */
package com.torlarex.RecoveryPhoto.AdsMonatization.ApiClient;

import com.google.gson.annotations.SerializedName;

/**
 * Holder for the values returned by getAdConfig. Every field is public and also has a getter and
 * setter, so both routes read the same value.
 */
public class SModel {
    /**
     * Gson's boolean reading also accepts a JSON string and parses it with Boolean.parseBoolean:
     * "true" gives true, while "yes" or "1" as a string gives false.
     */
    @SerializedName("error")
    public boolean error;
    @SerializedName("stop")
    public boolean stop;
    @SerializedName("message")
    public String message;
    /**
     * The JSON keys are upper case, so renaming a field here is harmless, but changing a
     * SerializedName value breaks the mapping for that key.
     */
    @SerializedName("APP_OPEN")
    public String APP_OPEN;
    @SerializedName("BANNER")
    public String BANNER;
    @SerializedName("NATIVE_CTR")
    public String NATIVE_CTR;
    @SerializedName("RECTANGLE")
    public String RECTANGLE;
    @SerializedName("INTER_INNER")
    public String INTER_INNER;
    @SerializedName("NATIVE_INNER")
    public String NATIVE_INNER;
    /**
     * The status values are Strings, so a JSON number or boolean here arrives as its text; for
     * example, 1 becomes "1".
     */
    @SerializedName("INTER_SPLASH_STATUS")
    public String INTER_SPLASH_STATUS;
    @SerializedName("NATIVE_SPLASH_STATUS")
    public String NATIVE_SPLASH_STATUS;
    @SerializedName("NATIVE_DASHBOARD_STATUS")
    public String NATIVE_DASHBOARD_STATUS;
    @SerializedName("INTER_BACK_STATUS")
    public String INTER_BACK_STATUS;
    @SerializedName("INTER_FARWORD_STATUS")
    public String INTER_FARWORD_STATUS;
    @SerializedName("INTER_SPLASH")
    public String INTER_SPLASH;
    @SerializedName("NATIVE_SPLASH")
    public String NATIVE_SPLASH;
    /**
     * TIME stays text; a caller wanting a number must parse it and handle null when the key is
     * missing.
     */
    @SerializedName("TIME")
    public String TIME;

    public String getTIME() {
        return TIME;
    }

    public boolean isStop() {
        return stop;
    }

    /**
     * setStop changes only this instance; a reply parsed later arrives in a new SModel with its
     * own values.
     */
    public void setStop(boolean stop) {
        this.stop = stop;
    }

    public String getNATIVE_SPLASH() {
        return NATIVE_SPLASH;
    }

    public void setNATIVE_SPLASH(String NATIVE_SPLASH) {
        this.NATIVE_SPLASH = NATIVE_SPLASH;
    }

    public String getINTER_SPLASH() {
        return INTER_SPLASH;
    }

    public void setINTER_SPLASH(String INTER_SPLASH) {
        this.INTER_SPLASH = INTER_SPLASH;
    }

    public void setTIME(String TIME) {
        this.TIME = TIME;
    }

    public String getINTER_FARWORD_STATUS() {
        return INTER_FARWORD_STATUS;
    }

    public void setINTER_FARWORD_STATUS(String INTER_FARWORD_STATUS) {
        this.INTER_FARWORD_STATUS = INTER_FARWORD_STATUS;
    }

    public String getINTER_BACK_STATUS() {
        return INTER_BACK_STATUS;
    }

    public void setINTER_BACK_STATUS(String INTER_BACK_STATUS) {
        this.INTER_BACK_STATUS = INTER_BACK_STATUS;
    }

    public String getNATIVE_DASHBOARD_STATUS() {
        return NATIVE_DASHBOARD_STATUS;
    }

    public void setNATIVE_DASHBOARD_STATUS(String NATIVE_DASHBOARD_STATUS) {
        this.NATIVE_DASHBOARD_STATUS = NATIVE_DASHBOARD_STATUS;
    }

    public String getNATIVE_INNER() {
        return NATIVE_INNER;
    }

    public void setNATIVE_INNER(String NATIVE_INNER) {
        this.NATIVE_INNER = NATIVE_INNER;
    }

    public String getINTER_INNER() {
        return INTER_INNER;
    }

    public void setINTER_INNER(String INTER_INNER) {
        this.INTER_INNER = INTER_INNER;
    }

    public String getRECTANGLE() {
        return RECTANGLE;
    }

    public void setRECTANGLE(String RECTANGLE) {
        this.RECTANGLE = RECTANGLE;
    }

    public String getNATIVE_CTR() {
        return NATIVE_CTR;
    }

    public void setNATIVE_CTR(String NATIVE_CTR) {
        this.NATIVE_CTR = NATIVE_CTR;
    }

    public String getNATIVE_SPLASH_STATUS() {
        return NATIVE_SPLASH_STATUS;
    }

    public void setNATIVE_SPLASH_STATUS(String NATIVE_SPLASH_STATUS) {
        this.NATIVE_SPLASH_STATUS = NATIVE_SPLASH_STATUS;
    }

    public String getINTER_SPLASH_STATUS() {
        return INTER_SPLASH_STATUS;
    }

    public void setINTER_SPLASH_STATUS(String INTER_SPLASH_STATUS) {
        this.INTER_SPLASH_STATUS = INTER_SPLASH_STATUS;
    }

    public String getBANNER() {
        return BANNER;
    }

    public void setBANNER(String BANNER) {
        this.BANNER = BANNER;
    }

    public String getAPP_OPEN() {
        return APP_OPEN;
    }

    public void setAPP_OPEN(String APP_OPEN) {
        this.APP_OPEN = APP_OPEN;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * isError reports only the parsed flag; nothing in this class checks it, so callers decide
     * what an error reply means.
     */
    public boolean isError() {
        return error;
    }

    public void setError(boolean error) {
        this.error = error;
    }
}
