/*
 * Starts the RPSDK face verification with a token and maps the audit result it reports to the
 * caller's callbacks. A pass calls onSuccess, a fail or an exception calls onError with a message,
 * and a not-audited result calls onCancel. An in-progress result is only logged, and any other
 * value does nothing.
 */
package com.lannonex.tob.face

import android.content.Context
import android.util.Log
import com.alibaba.security.rp.RPSDK

class FaceAuthor {
    private val TAG = "FaceAuthor"
    fun startFaceVerify(context: Context, token: String, onSuccess: () -> Unit, onError: (String) -> Unit
                        , onCancel: () -> Unit) {
        RPSDK.start(token, context, object : RPSDK.RPCompletedListener {
            override fun onAuditResult(audit: RPSDK.AUDIT?) {
                // A null audit is ignored, so no callback fires.
                audit?.let {
                    when (audit) {
                        RPSDK.AUDIT.AUDIT_PASS -> {
                            onSuccess()
                        }
                        RPSDK.AUDIT.AUDIT_FAIL -> {
                            onError("认证不通过")
                        }
                        RPSDK.AUDIT.AUDIT_IN_AUDIT -> {
                            Log.i(TAG, "audit progress ---------- " + audit.name)
                        }
                        RPSDK.AUDIT.AUDIT_NOT -> {
                            onCancel()
                        }
                        RPSDK.AUDIT.AUDIT_EXCEPTION -> {
                            Log.e(TAG, "audit error ---------- " + audit.name)
                            onError("系统异常")
                        }
                        else -> {
                        }
                    }
                }
            }
        })
    }
}
