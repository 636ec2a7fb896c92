/*
 * Provides the Application subclass, reachable from any Context through get, and records the rated
 * flag in private preferences named after the package.
 */
package com.thanhnamdev.smstroll;

import android.app.Application;
import android.content.Context;

public class App extends Application {

    public static App get(Context context) {
        // The cast holds only if the manifest names App as the application class; otherwise it
        // throws ClassCastException.
        return (App) context.getApplicationContext();
    }

    /**
     * Keeps, in the app's preferences, that the store page was opened to rate the app.
     */
    public void markRated() {
        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putBoolean("rated", true).apply();
    }
}
