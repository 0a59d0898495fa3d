// Stand-in for Unity's player (Unity is the host and is not rebuilt): the activity Unity sets, and
// messages to C# objects, which are logged under the tag "Unity" instead of being delivered.
package com.unity3d.player;

import android.app.Activity;
import android.util.Log;

public class UnityPlayer {

    public static Activity currentActivity;

    public static void UnitySendMessage(String gameObject, String method, String message) {
        Log.i("Unity", gameObject + " " + method + " \"" + message + "\"");
    }
}
