/*
 * Points ShadowLog at standard output for the length of one launch, then sets it back to null, so
 * only that launch's lines are printed.
 */
package com.velsavio.carron;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game as Android's launcher does (README: the start command) and prints what the
 * engine stand-in and the other stand-ins log. Not one of the tests: run it with -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void launch() throws Exception {
        ShadowLog.stream = System.out;
        Game.launch(Game.launcherIntent());
        ShadowLog.stream = null;
    }
}
