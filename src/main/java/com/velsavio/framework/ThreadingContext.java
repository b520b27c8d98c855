/*
 * The value a caller passes to Velsavio.queueEvent, which picks the executor from it.
 */
package com.velsavio.framework;

/**
 * Where a queued event runs: GlThread and Main on the engine's thread, AndroidUi on the activity's
 * UI thread.
 */
public enum ThreadingContext {
    GlThread,
    Main,
    AndroidUi
}
