// A stand-in for the small tagged logger the app imports as util.log.Logger (not a published
// library), written from its callers; debug.log.Logger's caller uses this one too. Writes
// through android.util.Log.
package util.log;

import android.util.Log;

public final class Logger {
    private static final String TAG = "com.lannonex.tob";

    private Logger() {
    }

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void info(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void log(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static Tagged tag(String tag) {
        return new Tagged(tag);
    }

    public static Tagged withTag(String tag) {
        return new Tagged(tag);
    }

    /**
     * A logger writing under its own tag.
     */
    public static final class Tagged {
        private final String tag;

        Tagged(String tag) {
            this.tag = tag;
        }

        public void log(String msg) {
            Log.i(tag, String.valueOf(msg));
        }

        public void d(String msg) {
            Log.d(tag, String.valueOf(msg));
        }

        public void debug(String msg) {
            Log.d(tag, String.valueOf(msg));
        }
    }
}
