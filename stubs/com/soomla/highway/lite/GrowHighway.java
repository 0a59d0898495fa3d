// Stand-in for SOOMLA's Highway SDK (no registry serves it). Nothing is sent anywhere: each event
// is recorded as one log line under the tag "GrowHighway", with all its values. The keys are kept,
// not logged; there is no server, so initialize reports Highway initialised and never connected.
package com.soomla.highway.lite;

import android.content.Context;
import android.util.Log;

public class GrowHighway {

    private static final GrowHighway instance = new GrowHighway();

    public String gameKey;
    public String envKey;

    public static GrowHighway getInstance() {
        return instance;
    }

    public void initialize(Context context, String gameKey, String envKey, String publisher,
                           HighwayEventListener listener) {
        this.gameKey = gameKey;
        this.envKey = envKey;
        record("initialize", context, publisher, listener.getClass().getSimpleName());
        listener.onHighwayInitialized();
    }

    public void onLoginStarted(Social.Provider provider) { record("onLoginStarted", provider); }

    public void onLoginFinished(Social.Provider provider, String playerId) {
        record("onLoginFinished", provider, playerId);
    }

    public void onLoginCancelled(Social.Provider provider) { record("onLoginCancelled", provider); }

    public void onLoginFailed(Social.Provider provider) { record("onLoginFailed", provider); }

    public void onLogoutStarted(Social.Provider provider) { record("onLogoutStarted", provider); }

    public void onLogoutFinished(Social.Provider provider) { record("onLogoutFinished", provider); }

    public void onLogoutFailed(Social.Provider provider) { record("onLogoutFailed", provider); }

    public void onSocialActionStarted(Social.Provider provider, Social.ActionType action) {
        record("onSocialActionStarted", provider, action);
    }

    public void onSocialActionFinished(Social.Provider provider, Social.ActionType action) {
        record("onSocialActionFinished", provider, action);
    }

    public void onSocialActionCancelled(Social.Provider provider, Social.ActionType action) {
        record("onSocialActionCancelled", provider, action);
    }

    public void onSocialActionFailed(Social.Provider provider, Social.ActionType action) {
        record("onSocialActionFailed", provider, action);
    }

    public void onMarketPurchaseStarted(String sku) { record("onMarketPurchaseStarted", sku); }

    public void onMarketPurchaseFinished(String sku, long timestamp, String receipt) {
        record("onMarketPurchaseFinished", sku, timestamp, receipt);
    }

    public void onMarketPurchaseCancelled(String sku) { record("onMarketPurchaseCancelled", sku); }

    public void onMarketPurchaseFailed() { record("onMarketPurchaseFailed"); }

    public void onBillingSupported() { record("onBillingSupported"); }

    public void onBillingNotSupported() { record("onBillingNotSupported"); }

    private static void record(String event, Object... values) {
        StringBuilder line = new StringBuilder(event);
        for (Object value : values) {
            line.append(' ').append(value);
        }
        Log.i("GrowHighway", line.toString());
    }
}
