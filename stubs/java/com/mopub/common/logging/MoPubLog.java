// Stand-in for the MoPub ads SDK (see MoPub): its own log has no levels to set.
package com.mopub.common.logging;

import java.util.logging.Level;

public class MoPubLog {

    /**
     * Does nothing; the real one sets the log level.
     */
    public static void setSdkHandlerLevel(Level level) {
    }
}
