/*
 * Receives WeChat SDK callbacks: onCreate and onNewIntent pass the current intent to the SDK
 * handler, which calls onReq or onResp; either callback finishes the activity, and an intent the
 * SDK can't handle finishes it at once.
 */
package com.lannonex.tob.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.lannonex.tob.wxapi.event.PayResponseEvent;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.simple.eventbus.EventBus;

/**
 * The activity WeChat answers (package <app>.wxapi, as its SDK requires): hands the SDK's response
 * on the EventBus as a PayResponseEvent (type 1 = auth with its code, 2 = share) and closes.
 */
public class WXEntryActivity extends Activity implements IWXAPIEventHandler {
    private IWXAPI api;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, "", false);
        if (!api.handleIntent(getIntent(), this)) {
            finish();
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent keeps getIntent in step with the newest delivery.
        setIntent(intent);
        if (!api.handleIntent(intent, this)) {
            finish();
        }
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests from WeChat are not handled; the screen just closes.
        finish();
    }

    @Override
    public void onResp(BaseResp resp) {
        // Only an auth response carries a code; every other response posts null.
        String code = resp instanceof SendAuth.Resp ? ((SendAuth.Resp) resp).code : null;
        EventBus.getDefault().post(new PayResponseEvent(resp.getType(), resp.errCode, code));
        finish();
    }
}
