/*
 * Drives the launcher activity under Robolectric and checks the account screen's status text,
 * color, message, button label and button background for each membership code, and what a click on
 * the join button does. setUp fixes the device ID and price message and resets the code to 0
 * before every test, since the screen reads these shared static fields.
 */
package com.gartarix.cams.gui.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.gartarix.cams.R;
import com.gartarix.cams.app.SkyTubeApp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AccountFragmentTest {
    @Before
    public void setUp() {
        SkyTubeApp app = (SkyTubeApp) RuntimeEnvironment.getApplication();
        // The fake ANDROID_ID must be stored before onCreate reruns, because DeviceID is copied
        // only there; the screen then shows "Device ID: a1b2c3".
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        app.onCreate();
        // Reset each time because the tests below change this static field.
        SkyTubeApp.VIPMemberCode = 0;
        SkyTubeApp.VIPPriceMsg = "5 USD";
    }

    private static void assertScreen(Activity a, String status, int color, String message, String button, int background) {
        TextView memberStatus = a.findViewById(R.id.member_status);
        TextView joinVipButton = a.findViewById(R.id.join_vip_button);
        assertEquals(status, memberStatus.getText());
        assertEquals(a.getColor(color), memberStatus.getCurrentTextColor());
        assertEquals("Device ID: a1b2c3", ((TextView) a.findViewById(R.id.device_status)).getText());
        assertEquals(message, ((TextView) a.findViewById(R.id.valid_until_date)).getText());
        assertEquals(button, joinVipButton.getText());
        // Compares the resource ID the background drawable was inflated from, not its pixels.
        assertEquals(background, shadowOf(joinVipButton.getBackground()).getCreatedFromResId());
    }

    @Test
    public void startShowsFreeMember() {
        assertScreen(Robolectric.setupActivity(MainActivity.class), "Free Member", android.R.color.holo_green_light, "5 USD", "Join as VIP", R.drawable.type_bg2);
    }

    @Test
    public void codesThreeAndOne() {
        // Each setupActivity call builds a new activity, so the screen reads the code set just
        // before it.
        SkyTubeApp.VIPMemberCode = 3;
        assertScreen(Robolectric.setupActivity(MainActivity.class), "VIP Member", android.R.color.holo_purple, "5 USD", "Extend Membership", R.drawable.type_bg1);
        SkyTubeApp.VIPMemberCode = 1;
        assertScreen(Robolectric.setupActivity(MainActivity.class), "Free Member", android.R.color.holo_red_dark, "5 USD", "Continue Payment", R.drawable.type_bg5);
    }

    @Test
    public void joinOpensPaymentPageAndShowsPending() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        controller.get().findViewById(R.id.join_vip_button).performClick();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The device ID travels as the id query parameter on the payment URL.
        assertEquals(SkyTubeApp.PayUrl + "?id=a1b2c3", intent.getDataString());
        // Pausing and resuming, as after returning from the browser, must switch the screen to the
        // pending-payment state.
        controller.pause().resume();
        assertScreen(controller.get(), "VIP Member", android.R.color.holo_orange_dark, "Your payment haven't been verified yet.", "Continue Payment", R.drawable.type_bg4);
    }
}
