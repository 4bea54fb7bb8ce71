/*
 * Keeps small app settings in one private SharedPreferences file, behind a lazily created
 * process-wide singleton built from the application instance. Named getters and setters map each
 * setting to a fixed key through the generic getString, setString, getInt and setInt. Boolean
 * settings are stored as int 1 or 0, and a getter reports true only for 1. Missing keys read as ""
 * for strings and as 0 or the given default for ints. Writes use apply, so they are visible to
 * later reads at once and reach disk asynchronously.
 */
package com.welbelor.jdxs.database;

import android.content.Context;
import android.content.SharedPreferences;

import com.welbelor.jdxs.module.TSApplication;

public class LocalRepository {

    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance to
     * other threads.
     */
    private static volatile LocalRepository mInstance = null;
    private final SharedPreferences preferences;
    private static final String WELBELOR_LOCAL_DATA = "Welbelor_jdxs_Local_Data";

    private final static String PRODUCT_FILTER_KEY_WORD = "PRODUCT_FILTER_KEY_WORD";

    private final static String IS_SELECT_MORE = "IS_SELECT_MORE";
    private final static String CRASH_TAG = "CRASH_TAG";

    private final static String SYSTEM_CONFIG = "SYSTEM_CONFIG";

    private final static String BILL_OPEN_JSON = "BILL_OPEN_JSON";

    private final static String USER_PHONE_NUMBER = "USER_PHONE_NUMBER";

    //隐私政策是否同意
    private static final String PRIVACY_POLICY = "PRIVACY_POLICY";

    //商品 自动报价
    private static final String AUTO_PRICE_PRODUCT = "AUTO_PRICE_PRODUCT";

    /**
     * The first call needs TSApplication.getInstance() to return the application already, since
     * the preferences are opened from it.
     */
    public static LocalRepository getInstance() {
        if (mInstance == null) {
            synchronized (LocalRepository.class) {
                if (mInstance == null) {
                    mInstance = new LocalRepository(TSApplication.getInstance());
                }
            }
        }
        return mInstance;
    }

    private LocalRepository(Context context) {
        preferences = context.getSharedPreferences(WELBELOR_LOCAL_DATA, Context.MODE_PRIVATE);
    }

    public String getBillOpenJson() {
        return getString(BILL_OPEN_JSON);
    }

    /**
     * An absent key reads as 0, which the boolean getters treat as false.
     */
    public int getInt(String key) {
        return preferences.getInt(key, 0);
    }

    public int getInt(String key, int defaultValue) {
        return preferences.getInt(key, defaultValue);
    }

    public String getKeyWord() {
        return getString(PRODUCT_FILTER_KEY_WORD);
    }

    public boolean getPrivacyPolicy() {
        // Any stored value other than 1, for example 2, reads as not agreed.
        return getInt(PRIVACY_POLICY, 0) == 1;
    }

    public boolean getProductUnitPriceCopy() {
        return getInt(AUTO_PRICE_PRODUCT, 0) == 1;
    }

    public boolean getSelectMore() {
        return getInt(IS_SELECT_MORE) == 1;
    }

    /**
     * An absent key returns "" rather than null, so callers check for empty.
     */
    public String getString(String key) {
        return preferences.getString(key, "");
    }

    public String getSystemConfigJson() {
        return getString(SYSTEM_CONFIG);
    }

    public String getUserPhoneNumber() {
        return getString(USER_PHONE_NUMBER);
    }

    public boolean isCrash() {
        return getInt(CRASH_TAG) == 1;
    }

    /**
     * This writes 0 instead of removing the key, and isCrash then reads false.
     */
    public void removeCrashTag() {
        setInt(CRASH_TAG, 0);
    }

    public void setBillOpenJson(String billOpenJson) {
        setString(BILL_OPEN_JSON, billOpenJson);
    }

    public void setCrashTag() {
        setInt(CRASH_TAG, 1);
    }

    /**
     * apply updates the in-memory map at once and writes to disk in the background without
     * reporting failure.
     */
    public void setInt(String key, int value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putInt(key, value);
        editor.apply();
    }

    public void setKeyWord(String keyWord) {
        setString(PRODUCT_FILTER_KEY_WORD, keyWord);
    }

    public void setPrivacyPolicy(boolean isAgree) {
        setInt(PRIVACY_POLICY, isAgree ? 1 : 0);
    }

    public void setProductUnitPriceCopy(boolean isCopy) {
        setInt(AUTO_PRICE_PRODUCT, isCopy ? 1 : 0);
    }

    public void setSelectMore(boolean isSelectMore) {
        setInt(IS_SELECT_MORE, isSelectMore ? 1 : 0);
    }

    public void setString(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public void setSystemConfigJson(String systemConfigJson) {
        setString(SYSTEM_CONFIG, systemConfigJson);
    }

    public void setUserPhoneNumber(String number) {
        setString(USER_PHONE_NUMBER, number);
    }
}
