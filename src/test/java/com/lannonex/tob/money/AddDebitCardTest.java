/*
 * Tests the four-step add-card flow on AddDebitCardActivity. Step one types a card number and
 * expects the bank name. Step two submits the holder's details, which sends an SMS code the test
 * reads back from the server. A wrong code must be refused with no card stored; after a pause the
 * real code adds a card for user 1001. type() and click() wrap input and taps with waits so that
 * posted work runs first.
 */
package com.lannonex.tob.money;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.AddDebitCardActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Adding a bank card: the number names the bank, the holder gets an SMS code, a wrong code is refused. */
@RunWith(RobolectricTestRunner.class)
public class AddDebitCardTest {
    /**
     * Shared and started once, since the class has a single test that both signs in and reads
     * cards from it.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void namesTheBankAndAddsTheCardWithTheSmsCode() throws Exception {
        MSession.signIn(server);
        AddDebitCardActivity add = Robolectric.buildActivity(AddDebitCardActivity.class).setup().get();
        type(add, R.id.et_card_no, "6217000010002223333");
        click(add, R.id.btn_next_1);
        MSession.await(() -> add.findViewById(R.id.lay_step_2).getVisibility() == View.VISIBLE);
        assertEquals("中国建设银行", ((TextView) add.findViewById(R.id.tv_bank)).getText().toString());

        type(add, R.id.et_card_holder_name, "李小兔");
        type(add, R.id.et_id_no, "11010519491231002X");
        type(add, R.id.et_yuliu_phone, "13800138000");
        click(add, R.id.btn_next_2);
        MSession.await(() -> add.findViewById(R.id.lay_step_3).getVisibility() == View.VISIBLE);
        String code = server.smsCode("13800138000");

        // Always differs from the real code: if the real one is "1111" it sends "2222", otherwise
        // "1111".
        type(add, R.id.et_sms, code.equals("1111") ? "2222" : "1111");
        click(add, R.id.btn_next_3);
        MSession.await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        // No card with this number exists on the server, so the refused code stored nothing.
        assertNull(card("6217000010002223333"));

        Thread.sleep(1100); // the confirm button takes one click a second
        type(add, R.id.et_sms, code);
        click(add, R.id.btn_next_3);
        MSession.await(() -> add.findViewById(R.id.lay_step_4).getVisibility() == View.VISIBLE);
        // The stored card joins the typed holder name, the bank named in step one and the
        // signed-in user's id.
        JsonObject card = card("6217000010002223333");
        assertEquals("李小兔 中国建设银行 1001", card.get("uname").getAsString() + " " + card.get("title").getAsString()
                + " " + card.get("uid").getAsString());
    }

    private static void type(AddDebitCardActivity add, int id, String text) throws InterruptedException {
        ((EditText) add.findViewById(id)).setText(text);
        // An always-true await is used so that pending work from the text change runs, as the
        // withdrawal test also relies on.
        MSession.await(() -> true);
    }

    private static void click(AddDebitCardActivity add, int id) throws InterruptedException {
        // Waits until the button is enabled, which follows from the input typed before it.
        MSession.await(() -> add.findViewById(id).isEnabled());
        add.findViewById(id).performClick();
    }

    /**
     * Searches the server's cards by number and returns the first match, or null when none has it.
     */
    private static JsonObject card(String cardno) {
        for (com.google.gson.JsonElement c : server.data().getAsJsonArray("cards"))
            if (cardno.equals(c.getAsJsonObject().get("cardno").getAsString())) return c.getAsJsonObject();
        return null;
    }
}
