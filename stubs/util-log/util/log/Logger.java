// A stand-in for the loose logging package util.log (its library is not served), written from its
// callers: lines go to android.util.Log under the tag given (default "Logger").
package util.log;

import android.util.Log;

public class Logger {
    private final String tag;

    private Logger(String tag) {
        this.tag = tag;
    }

    public static Logger withTag(String tag) {
        return new Logger(tag);
    }

    public static Logger tag(String tag) {
        return new Logger(tag);
    }

    public static void d(String message) {
        Log.d("Logger", String.valueOf(message));
    }

    public void log(String message) {
        Log.d(tag, String.valueOf(message));
    }
}
