/*
 * Holds static state the screens share: payment address, price message, membership code and the
 * device's Android ID.
 */
package com.gartarix.cams.app;

import android.app.Application;
import android.provider.Settings;

/**
 * The app: holds this device's ID and membership state for the screens.
 */
public class SkyTubeApp extends Application {
    // The maker's payment server is not known here: this machine stands in.
    public static String PayUrl = "http://localhost/pay";
    public static String DeviceID;
    public static String VIPPriceMsg;
    public static int VIPMemberCode;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set here so the ID is ready before any activity starts reading it.
        DeviceID = Settings.Secure.getString(getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
