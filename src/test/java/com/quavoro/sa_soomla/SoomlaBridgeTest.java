/*
 * Drives SoomlaBridge's static entry points with the codes Unity sends, and checks each result as
 * a line logged by the GrowHighway or UnityPlayer stub. Each assertion compares a tag's whole list
 * with exact equality, so a test must see only the lines its own calls produce. Social methods
 * take an event code and then a provider code. The tests fix both mappings, including codes that
 * must log nothing.
 */
package com.quavoro.sa_soomla;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.soomla.highway.lite.GrowHighway;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Calls the bridge as Unity does and reads what the Highway and Unity stand-ins logged. */
@RunWith(RobolectricTestRunner.class)
public class SoomlaBridgeTest {

    /**
     * Keeps only the message text, in logging order, so tests can compare it with a plain list.
     */
    private static List<String> logs(String tag) {
        List<String> messages = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            messages.add(item.msg);
        }
        return messages;
    }

    private static List<String> highway() {
        return logs("GrowHighway");
    }

    @Test
    public void startHighway() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The bridge is expected to pass this same activity to Highway as the context, which the
        // next assertion checks.
        UnityPlayer.currentActivity = activity;
        SoomlaBridge.initalize("game-1", "env-2");
        assertEquals(asList("initialize " + activity + " example-publisher SoomlaListener"), highway());
        assertEquals("game-1", GrowHighway.getInstance().gameKey);
        assertEquals("env-2", GrowHighway.getInstance().envKey);
        // The stub calls onHighwayInitialized from inside initialize, and SoomlaListener forwards
        // that call to the AN_Soomla object as OnInitialized.
        assertEquals(asList("AN_Soomla OnInitialized \"\""), logs("Unity"));
    }

    @Test
    public void lifecycleReachesUnity() {
        SoomlaListener listener = new SoomlaListener();
        listener.onHighwayConnected();
        listener.onHighwayDisconnected();
        assertEquals(asList("AN_Soomla OnConnected \"\"", "AN_Soomla OnDisconnected \"\""), logs("Unity"));
    }

    @Test
    public void socialLogin() {
        // Login events map as 1 started, 3 cancelled and 4 failed, with provider 1 as FACEBOOK. A
        // finished login comes through its own method, which carries the player id.
        SoomlaBridge.onSocialLogin(1, 1);
        SoomlaBridge.onSocialLogin(3, 1);
        SoomlaBridge.onSocialLogin(4, 1);
        SoomlaBridge.OnSocialLoginFinished(1, "p7");
        assertEquals(asList("onLoginStarted FACEBOOK", "onLoginCancelled FACEBOOK", "onLoginFailed FACEBOOK",
                "onLoginFinished FACEBOOK p7"), highway());
    }

    @Test
    public void socialLogout() {
        // For logout, event 2 means finished, whereas login event 2 logs nothing.
        SoomlaBridge.onSocialLogout(1, 1);
        SoomlaBridge.onSocialLogout(2, 1);
        SoomlaBridge.onSocialLogout(4, 1);
        assertEquals(asList("onLogoutStarted FACEBOOK", "onLogoutFinished FACEBOOK", "onLogoutFailed FACEBOOK"),
                highway());
    }

    @Test
    public void shareStory() {
        for (int event = 1; event <= 4; event++) {
            SoomlaBridge.onSocialShare(event, 1);
        }
        assertEquals(asList("onSocialActionStarted FACEBOOK UPDATE_STORY", "onSocialActionFinished FACEBOOK UPDATE_STORY",
                "onSocialActionCancelled FACEBOOK UPDATE_STORY", "onSocialActionFailed FACEBOOK UPDATE_STORY"), highway());
    }

    @Test
    public void friendsRequest() {
        SoomlaBridge.onFriendsRequest(1, 1);
        SoomlaBridge.onFriendsRequest(2, 1);
        SoomlaBridge.onFriendsRequest(4, 1);
        assertEquals(asList("onSocialActionStarted FACEBOOK GET_CONTACTS", "onSocialActionFinished FACEBOOK GET_CONTACTS",
                "onSocialActionFailed FACEBOOK GET_CONTACTS"), highway());
    }

    @Test
    public void marketPurchase() {
        SoomlaBridge.onMarketPurchaseStarted("gems");
        // The long timestamp is passed through unchanged and logged as its decimal digits.
        SoomlaBridge.onMarketPurchaseFinished("gems", 1700000000123L, "r1");
        SoomlaBridge.onMarketPurchaseCancelled("coins");
        SoomlaBridge.onMarketPurchaseFailed();
        assertEquals(asList("onMarketPurchaseStarted gems", "onMarketPurchaseFinished gems 1700000000123 r1",
                "onMarketPurchaseCancelled coins", "onMarketPurchaseFailed"), highway());
    }

    @Test
    public void billingState() {
        SoomlaBridge.setBillingState(true);
        SoomlaBridge.setBillingState(false);
        assertEquals(asList("onBillingSupported", "onBillingNotSupported"), highway());
    }

    @Test
    public void providerCodesAndIgnoredEvents() {
        // Provider codes 1 to 4 follow the order FACEBOOK, TWITTER, GOOGLE, INSTAGRAM, and code 9
        // is expected to fall back to FACEBOOK.
        for (int code : new int[] {1, 2, 3, 4, 9}) {
            SoomlaBridge.onSocialLogout(1, code);
        }
        // These event codes have no meaning for their actions and must add no line.
        SoomlaBridge.onSocialLogin(2, 1);
        SoomlaBridge.onSocialLogout(3, 1);
        SoomlaBridge.onFriendsRequest(3, 1);
        assertEquals(asList("onLogoutStarted FACEBOOK", "onLogoutStarted TWITTER", "onLogoutStarted GOOGLE",
                "onLogoutStarted INSTAGRAM", "onLogoutStarted FACEBOOK"), highway());
    }

    @Test
    public void keysAreMaskedInTheLog() {
        // A null env key must be logged as null rather than fail. The loop then checks every tag's
        // lines for the raw game key.
        SoomlaBridge.initalize("secret-key", null);
        assertTrue(logs("AndroidNative").containsAll(asList("gameKey: ***", "envtKey: null")));
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains("secret-key"));
        }
    }
}
