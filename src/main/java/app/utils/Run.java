/*
 * Runs a Runnable, catching any Throwable, logging it and returning it; returns null on success.
 */
package app.utils;

import android.util.Log;

public final class Run {

    public static Throwable run(Runnable r) {
        try {
            r.run();
            return null;
        } catch (Throwable ex) {
            Log.e("RUY_6BADF37E_44", ex.getMessage(), ex);
            return ex;
        }
    }

    private Run() {}
}
