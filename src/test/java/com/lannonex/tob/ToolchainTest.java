package com.lannonex.tob;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.lannonex.tob.base.utils.VersionUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The build end to end: app code under Robolectric reads the app's linked manifest and resources. */
@RunWith(RobolectricTestRunner.class)
public class ToolchainTest {

    @Test
    public void appCodeReadsTheLinkedManifestAndResources() {
        Context context = RuntimeEnvironment.getApplication();
        // the update check compares the server's build number with this one
        assertEquals(143, VersionUtils.getVersionCode(context));
        assertEquals("TOB", context.getString(R.string.app_name));
    }
}
