/*
 * Static entry points that forward game-side events to the GrowHighway singleton, each logging
 * under the "AndroidNative" tag first. Callers pass integer codes: providerId is turned into a
 * Social.Provider by getProviderById, and eventId chooses the stage, with 1 started, 2 finished, 3
 * cancelled and 4 failed. initalize hands the singleton a new SoomlaListener, whose callbacks
 * report back to Unity. Market and billing calls pass their arguments straight through.
 */
package com.quavoro.sa_soomla;

import android.util.Log;

import com.soomla.highway.lite.GrowHighway;
import com.soomla.highway.lite.Social;
import com.unity3d.player.UnityPlayer;

public class SoomlaBridge {




    /**
     * This is the only path here that reports a finished login, because it carries the player id
     * that onSocialLogin has no parameter for.
     */
    public static void OnSocialLoginFinished(int providerId, String playerId) {

        Social.Provider provider = getProviderById(providerId);

        Log.d("AndroidNative", "Soomla OnSocialLoginFinished: " + provider + " prfileId: " + playerId);

        GrowHighway.getInstance().onLoginFinished(provider, playerId);
    }

    /**
     * Maps 1 to FACEBOOK, 2 to TWITTER, 3 to GOOGLE and 4 to INSTAGRAM. Any other id, for example
     * 0 or 7, falls to the default and gives FACEBOOK, the same result as 1, so a bad id is not
     * detectable from the returned value.
     */
    private static Social.Provider getProviderById(int id) {

        Social.Provider provider = Social.Provider.FACEBOOK;

        switch (id) {
            case 1:
                provider = Social.Provider.FACEBOOK;
                break;
            case 2:
                provider = Social.Provider.TWITTER;
                break;
            case 3:
                provider = Social.Provider.GOOGLE;
                break;
            case 4:
                provider = Social.Provider.INSTAGRAM;
                break;
            default:
                provider = Social.Provider.FACEBOOK;
        }

        return provider;
    }

    public static void initalize(String gameKey, String envKey) {
        Log.d("AndroidNative", "Soomla Initizliation Started");
        // Only whether each key is null is logged, so the key values never reach logcat.
        Log.d("AndroidNative",  "gameKey: " + (gameKey == null ? "null" : "***"));
        Log.d("AndroidNative",  "envtKey: " + (envKey == null ? "null" : "***"));
        // The listener given here receives the Highway lifecycle callbacks and passes them back to
        // Unity. The activity is read from UnityPlayer at call time, so this must run once Unity
        // has set it.
        GrowHighway.getInstance().initialize(UnityPlayer.currentActivity, gameKey, envKey,
                "example-publisher", new SoomlaListener());
    }



    public static void onFriendsRequest(int eventId, int providerId) {

        Social.Provider provider = SoomlaBridge.getProviderById(providerId);

        // Only ids 1, 2 and 4 are handled. Any other value, including 3, does nothing and logs
        // nothing.
        switch (eventId) {
            case 1:

                Log.d("AndroidNative", "Soomla onSocialActionStarted GET_CONTACTS: " + provider);

                GrowHighway.getInstance().onSocialActionStarted(provider, Social.ActionType.GET_CONTACTS);
                break;
            case 2:

                Log.d("AndroidNative", "Soomla onSocialActionFinished GET_CONTACTS: " + provider);

                GrowHighway.getInstance().onSocialActionFinished(provider, Social.ActionType.GET_CONTACTS);
                break;
            case 4:

                Log.d("AndroidNative", "Soomla onSocialActionFailed GET_CONTACTS: " + provider);

                GrowHighway.getInstance().onSocialActionFailed(provider, Social.ActionType.GET_CONTACTS);
                break;
        }

    }



    public static void onMarketPurchaseCancelled(String sku) {
        Log.d("AndroidNative", "Soomla onMarketPurchaseCancelled: " + sku);
        GrowHighway.getInstance().onMarketPurchaseCancelled(sku);
    }

    public static void onMarketPurchaseFailed() {
        Log.d("AndroidNative", "Soomla onMarketPurchaseFailed");
        GrowHighway.getInstance().onMarketPurchaseFailed();
    }

    /**
     * timestamp and receipt are passed on unchanged, with no checks here.
     */
    public static void onMarketPurchaseFinished(String sku, long timestamp, String receipt) {
        Log.d("AndroidNative", "Soomla onMarketPurchaseFinished: "+ sku);
        GrowHighway.getInstance().onMarketPurchaseFinished(sku, timestamp, receipt);
    }

    public static void onMarketPurchaseStarted(String sku) {
        Log.d("AndroidNative", "Soomla onMarketPurchaseStarted: "+ sku);
        GrowHighway.getInstance().onMarketPurchaseStarted(sku);
    }

    public static void onSocialLogin(int eventId, int providerId) {

        Social.Provider provider = SoomlaBridge.getProviderById(providerId);

        // Finishing is not handled here; it goes through OnSocialLoginFinished. Ids 2 and any
        // value outside 1, 3 and 4 do nothing.
        switch (eventId) {
            case 1:

                Log.d("AndroidNative", "Soomla onLoginStarted: " + provider);

                GrowHighway.getInstance().onLoginStarted(provider);
                break;
            case 3:

                Log.d("AndroidNative", "Soomla onLoginCancelled: " + provider);

                GrowHighway.getInstance().onLoginCancelled(provider);
                break;
            case 4:

                Log.d("AndroidNative", "Soomla onLoginFailed: " + provider);

                GrowHighway.getInstance().onLoginFailed(provider);
                break;
        }
    }


    public static void onSocialLogout(int eventId, int providerId) {

        Social.Provider provider = SoomlaBridge.getProviderById(providerId);

        // Cancel (3) and any id outside 1, 2 and 4 are dropped without a log line.
        switch (eventId) {
            case 1:

                Log.d("AndroidNative", "Soomla onLogoutStarted: " + provider);

                GrowHighway.getInstance().onLogoutStarted(provider);
                break;
            case 2:

                Log.d("AndroidNative", "Soomla onLogoutFinished: " + provider);
                GrowHighway.getInstance().onLogoutFinished(provider);
                break;
            case 4:

                Log.d("AndroidNative", "Soomla onLogoutFailed: " + provider);
                GrowHighway.getInstance().onLogoutFailed(provider);
                break;
        }
    }

    public static void onSocialShare(int eventId, int providerId) {

        Social.Provider provider = SoomlaBridge.getProviderById(providerId);

        // All four stages are handled here; any other id is ignored.
        switch (eventId) {
            case 1:

                Log.d("AndroidNative", "Soomla onSocialActionStarted UPDATE_STORY: " + provider);

                GrowHighway.getInstance().onSocialActionStarted(provider, Social.ActionType.UPDATE_STORY);
                break;
            case 2:

                Log.d("AndroidNative", "Soomla onSocialActionFinished UPDATE_STORY: " + provider);

                GrowHighway.getInstance().onSocialActionFinished(provider, Social.ActionType.UPDATE_STORY);
                break;
            case 3:

                Log.d("AndroidNative", "Soomla onSocialActionCancelled UPDATE_STORY: " + provider);

                GrowHighway.getInstance().onSocialActionCancelled(provider, Social.ActionType.UPDATE_STORY);
                break;
            case 4:

                Log.d("AndroidNative", "Soomla onSocialActionFailed UPDATE_STORY: " + provider);

                GrowHighway.getInstance().onSocialActionFailed(provider, Social.ActionType.UPDATE_STORY);
                break;
        }
    }

    /**
     * true reports billing as supported; false reports it as not supported.
     */
    public static void setBillingState(boolean state) {

        Log.d("AndroidNative", "Soomla BillingState: "+state);

        if (state) {
            GrowHighway.getInstance().onBillingSupported();
        } else {
            GrowHighway.getInstance().onBillingNotSupported();
        }
    }

}
