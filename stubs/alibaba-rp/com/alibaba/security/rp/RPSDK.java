// A stand-in for Alibaba's real-person check SDK (com.alibaba.security.rp), written from its
// callers. No face is checked here: start() reports that the check ran (AUDIT_PASS for a token,
// AUDIT_EXCEPTION without one), on the main thread. The verdict that counts is the one the app asks
// its backend for afterwards (doctor/v1/cloudauthQuery).
package com.alibaba.security.rp;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

public class RPSDK {
    public enum AUDIT {
        AUDIT_PASS, AUDIT_FAIL, AUDIT_IN_AUDIT, AUDIT_NOT, AUDIT_EXCEPTION
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit);
    }

    private static Context sContext;

    public static void initialize(Context context) {
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static void start(final String token, Context context, final RPCompletedListener listener) {
        if (listener == null) {
            return;
        }
        final AUDIT result = TextUtils.isEmpty(token) ? AUDIT.AUDIT_EXCEPTION : AUDIT.AUDIT_PASS;
        new Handler(Looper.getMainLooper()).post(() -> listener.onAuditResult(result));
    }
}
