package com.galrara.dev;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Starts the app under Robolectric outside the test suite (see LaunchScreen) and prints where it
 * went. Args: [png path for a screenshot of the last screen].
 */
public class Launch {
    public static void main(String[] args) {
        if (args.length > 0) System.setProperty("screenshot", args[0]);
        Result r = new JUnitCore().run(LaunchScreen.class);
        for (Failure f : r.getFailures()) System.err.println(f.getTrace());
        System.exit(r.wasSuccessful() ? 0 : 1);
    }
}
