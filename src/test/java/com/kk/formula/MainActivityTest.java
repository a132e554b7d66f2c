/*
 * Verifies that the launch intent resolved from the package manager targets MainActivity. It then
 * drives that activity through Robolectric's setup to the resumed state, and checks that the
 * inflated content holds the drawer, content, side and banner views.
 */
package com.kk.formula;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherStartsTheMainScreen() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // getLaunchIntentForPackage returns null when no launcher activity is declared, which
        // would make this line throw rather than fail the assertion.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.lotMainDrawer));
        assertNotNull(activity.findViewById(R.id.content_layout));
        assertNotNull(activity.findViewById(R.id.side_layout));
        assertNotNull(activity.findViewById(R.id.bannerContainer));
    }
}
