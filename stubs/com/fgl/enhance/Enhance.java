// Stand-in for the Enhance SDK (ads and monetisation, not rebuilt): the hooks that Test calls. They
// do nothing, no intent is taken, and an emulated broadcast goes nowhere.
package com.fgl.enhance;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public final class Enhance {
    private Enhance() {}

    public static void onActivityCreate(Activity activity, Bundle savedInstanceState) {}

    public static void onActivityStart(Activity activity) {}

    public static void onActivityResume(Activity activity) {}

    public static void onActivityPause(Activity activity) {}

    public static void onActivityStop(Activity activity) {}

    public static void onActivityDestroy(Activity activity) {}

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {}

    public static void onActivityBackPressed(Activity activity) {}

    public static boolean interceptIntent(Activity activity, Intent intent) { return false; }

    public static void emulateBroadcastReceive(Context context, Intent intent) {}
}
