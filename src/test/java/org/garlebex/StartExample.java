/*
 * Prints rather than checks: it resolves the app's launch intent, opens that activity, grants
 * whatever it asked for, and answers with request code 1001. It then prints the view tree of the
 * splash and of the activity the splash started. It has no assertions, so it fails only by
 * throwing, for example when nothing was requested or started.
 */
package org.garlebex;

import static android.content.pm.PackageManager.PERMISSION_GRANTED;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Starts the app as Android does: the launcher activity, its permissions granted, then the game. */
@RunWith(RobolectricTestRunner.class)
public class StartExample {
    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The launch intent comes from the app's manifest, and its component names the activity to
        // open.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity splash = open(launch);
        String[] asked = shadowOf(splash).getLastRequestedPermission().requestedPermissions;
        shadowOf(app).grantPermissions(asked);
        // Grant results are given for two permissions, the count SplashTest shows the splash asks
        // for.
        splash.onRequestPermissionsResult(1001, asked, new int[] { PERMISSION_GRANTED, PERMISSION_GRANTED });
        print(splash.getWindow().getDecorView(), "");
        print(open(shadowOf(splash).getNextStartedActivity()).getWindow().getDecorView(), "");
    }

    private Activity open(Intent intent) throws Exception {
        System.out.println("== " + intent.getComponent().getClassName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // The intent is passed on so the activity is built with it.
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private void print(View view, String indent) {
        // Views with no id (View.NO_ID is -1) print no name.
        String id = view.getId() > 0 ? " " + view.getResources().getResourceEntryName(view.getId()) : "";
        String text = view instanceof TextView ? " \"" + ((TextView) view).getText() + "\"" : "";
        System.out.println(indent + view.getClass().getSimpleName() + id + text
                + (view.getVisibility() == View.VISIBLE ? "" : " (hidden)"));
        // The loop condition tests instanceof first, so a plain view runs no iterations; each
        // level indents by two more spaces.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            print(((ViewGroup) view).getChildAt(i), indent + "  ");
        }
    }
}
