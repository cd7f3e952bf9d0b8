/*
 * Opens the agreement screen by its ARouter path, passing a url and a title, and takes the intent
 * ARouter started from the application. It builds the activity from that intent, then checks the
 * shown title and the URL last loaded into the platform WebView that NewsDetailTest.web finds.
 * routeFromHere runs before navigation so that ARouter starts screens from this test's
 * application.
 */
package com.lannonex.tob.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.model.UrlRepository;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /agreement/main shows the page of the agreement it is given, under its title. */
@RunWith(RobolectricTestRunner.class)
public class AgreementTest {

    @BeforeClass
    public static void server() throws Exception {
        // The returned server object is not kept; the expected URL is built from a system property
        // instead.
        TestServer.fresh();
    }

    @Test
    public void showsTheAgreementPageUnderItsTitle() throws Exception {
        SignIn.routeFromHere();
        String url = UrlRepository.Companion.getAgreementUrl("instrument");
        ARouter.getInstance().build("/agreement/main").withString("url", url).withString("title", "共享医械服务协议").navigation();
        Intent intent = SignIn.started();
        AgreementActivity agreement = Robolectric.buildActivity(AgreementActivity.class, intent).setup().get();

        assertEquals("共享医械服务协议", ((TextView) agreement.findViewById(R.id.tvTitle)).getText().toString());
        // The expected URL comes from the tob.server system property, not from the server object,
        // and is compared with what the shadow WebView last loaded.
        assertEquals(System.getProperty("tob.server") + "h5/agreement?type=sharebed", shadowOf(NewsDetailTest.web(agreement)).getLastLoadedUrl());
    }
}
