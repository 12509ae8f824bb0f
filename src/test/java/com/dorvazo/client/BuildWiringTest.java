package com.dorvazo.client;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import com.dorvazo.client.utils.ByteUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The build's wiring: aapt's R and resource apk reach Robolectric, first-commit code runs. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuildWiringTest {

    @Test
    public void resourcesAndAppCodeRun() {
        Application app = RuntimeEnvironment.getApplication();
        // A string read through R from the merged resources.
        assertEquals("Dorvazo Korean", app.getString(R.string.app_name));
        // an odd trailing byte is dropped
        assertArrayEquals(new short[]{1, -2}, ByteUtils.toShorts(new byte[]{1, 0, (byte) 0xfe, (byte) 0xff, 9}));
    }
}
