package com.torribex.qm;

import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.torribex.qm.stub.StandIn;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The start: the manifest's launcher shows the home screen with the backend's products. */
@RunWith(RobolectricTestRunner.class)
public class LauncherTest {

    @Test
    public void launcherShowsTheProducts() throws Exception {
        // Started before the launch so the home screen's first requests find the backend already
        // listening.
        StandIn standIn = Screen.standIn();
        try {
            Activity home = Screen.launch();
            // The VIVO channel shows the first products under its own names.
            assertTrue(Screen.waitFor(() -> Screen.text(home).contains("优信管家\n50000")));
            assertTrue(Screen.text(home).contains("趣呗\n20000"));
        } finally {
            // Stopped in finally so the port is free for the next test even when an assertion
            // fails.
            standIn.stop();
        }
    }
}
