package com.wd.mmshoping.devtools;

import org.junit.runner.JUnitCore;
import org.junit.runner.Result;
import org.junit.runner.notification.Failure;

/**
 * Stand-in for the phone: starts the app for a person, outside "mvn test":
 *   java -cp ... com.wd.mmshoping.devtools.AppLauncher [ACTIVITY_CLASS] ["click btn; wait 500; dump"]
 * Runs {@link LaunchSession} with JUnit's own runner, since Robolectric needs its test runner to set up the
 * Android sandbox. Screenshots need Robolectric's native graphics, which exist here for x86 only.
 */
public final class AppLauncher {
    public static void main(String[] args) {
        System.setProperty("launch.activity", args.length > 0 && !args[0].isEmpty()
                ? args[0] : "com.wd.mmshoping.ui.activity.MainActivity");
        if (args.length > 1) {
            System.setProperty("launch.script", args[1]);
        }
        System.setProperty("robolectric.usePreinstrumentedJars",
                System.getProperty("robolectric.usePreinstrumentedJars", "false"));
        if (Screens.nativeGraphics()) {
            System.setProperty("robolectric.graphicsMode", "NATIVE");
        }
        Result r = new JUnitCore().run(LaunchSession.class);
        for (Failure f : r.getFailures()) {
            System.err.println(f.getTrace());
        }
        System.exit(r.wasSuccessful() && r.getIgnoreCount() == 0 ? 0 : 1);
    }
}
