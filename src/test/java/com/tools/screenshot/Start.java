/*
 * Starts the app through AppRunner.start(true) under Robolectric with native graphics, so the
 * rendered screens hold real pixels, then prints the activity left on top and the keys of the
 * running services. It asserts nothing.
 */
package com.tools.screenshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import host.projection.MirroredImageReader;

/**
 * Starts the app as Android does (`mvn -B -Pstart test`): the launcher intent, then the host's part only.
 * Each shown screen's texts are printed and the screen is written as a PNG under target/screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = AppRunner.QUALIFIERS, shadows = {AppRunner.Host.class, MirroredImageReader.class, MirroredImageReader.Projection.class})
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

    @Test
    public void start() {
        AppRunner app = AppRunner.start(true);
        System.out.println("running: " + app.activity() + ", services " + app.services.keySet());
    }
}
