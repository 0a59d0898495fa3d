/*
 * Runs one test that turns each semicolon-separated call into a reflective static call on
 * SoomlaBridge. It echoes each call and streams every log line to standard output, so the run
 * shows what each call caused. find picks the public method by name and by the count of words
 * after the name, and convert turns each of those words into the matching parameter type.
 */
package com.quavoro.sa_soomla;

import android.app.Activity;

import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Plays Unity's part: starts an activity and calls SoomlaBridge's methods by name, as C#'s
 * CallStatic does, from the property "calls", e.g. "initalize myGame myEnv; onSocialLogin 1 2".
 */
@RunWith(RobolectricTestRunner.class)
public class UnityHostExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        UnityPlayer.currentActivity = Robolectric.buildActivity(Activity.class).setup().get();
        // If the property is unset, the split yields one empty call, find gets an empty name and
        // throws IllegalArgumentException.
        for (String call : System.getProperty("calls", "").trim().split("\\s*;\\s*")) {
            String[] words = call.split("\\s+");
            System.out.println("> " + call);
            Method method = find(words[0], words.length - 1);
            Class<?>[] types = method.getParameterTypes();
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                args[i] = convert(types[i], words[i + 1]);
            }
            method.invoke(null, args);
        }
    }

    private static Method find(String name, int arity) {
        for (Method method : SoomlaBridge.class.getMethods()) {
            if (method.getName().equals(name) && method.getParameterTypes().length == arity) {
                return method;
            }
        }
        throw new IllegalArgumentException("SoomlaBridge has no " + name + " with " + arity + " arguments");
    }

    /**
     * Any type other than int, long or boolean gets the word as a String. parseBoolean gives false
     * for any word but "true", ignoring case.
     */
    private static Object convert(Class<?> type, String word) {
        if (type == int.class) {
            return Integer.parseInt(word);
        }
        if (type == long.class) {
            return Long.parseLong(word);
        }
        return type == boolean.class ? (Object) Boolean.parseBoolean(word) : word;
    }
}
