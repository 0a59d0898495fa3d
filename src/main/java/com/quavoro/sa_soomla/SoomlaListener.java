/*
 * Receives the three Highway lifecycle callbacks and relays each one to Unity. Each is sent as a
 * message to the "AN_Soomla" game object, naming the method OnInitialized, OnConnected or
 * OnDisconnected, with an empty string as payload.
 */
package com.quavoro.sa_soomla;

import android.util.Log;

import com.soomla.highway.lite.HighwayEventListener;
import com.unity3d.player.UnityPlayer;

public class SoomlaListener implements HighwayEventListener {

	@Override
	public void onHighwayInitialized() {
		Log.d("AndroidNative", "Soomla OnInitialized event fired");
		UnityPlayer.UnitySendMessage("AN_Soomla", "OnInitialized", "");
    }

	@Override
	public void onHighwayConnected() {
        Log.d("AndroidNative", "Soomla OnConnected event fired");
        UnityPlayer.UnitySendMessage("AN_Soomla", "OnConnected", "");
	}

	@Override
	public void onHighwayDisconnected() {
        Log.d("AndroidNative", "Soomla OnDisconnected event fired");
		UnityPlayer.UnitySendMessage("AN_Soomla", "OnDisconnected", "");
	}

}
