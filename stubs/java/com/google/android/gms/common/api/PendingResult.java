// Stand-in for Google Play services (see ConnectionResult): a result that is already there.
package com.google.android.gms.common.api;

public class PendingResult<R> {
    private final R result;

    public PendingResult(R result) {
        this.result = result;
    }

    /**
     * Returns at once; the real await blocks until the result arrives.
     */
    public R await() {
        return result;
    }
}
