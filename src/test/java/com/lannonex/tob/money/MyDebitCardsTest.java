/*
 * Binds a second card on the server, opens the card list and waits for both rows, then unbinds the
 * first through its long-press menu and the confirm dialog. The list must drop to one row, and the
 * server must keep only the card bound here.
 */
package com.lannonex.tob.money;

import static org.junit.Assert.assertEquals;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.MyDebitCardListActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** My cards lists the cards the server holds; unbinding one from its long-press menu removes it there. */
@RunWith(RobolectricTestRunner.class)
public class MyDebitCardsTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void listsTheCardsAndUnbindsOne() throws Exception {
        String token = MSession.signIn(server);
        // Asks the server for an SMS code first, so smsCode below has a code to return for the
        // bind request.
        MSession.post(server, token, "doctor/v1/sendSMS", "username", "13800138000");
        MSession.post(server, token, "service/v1/userBankNew", "uname", "王小兔", "idcard", "11010519491231002X",
                "mobile", "13800138000", "cardno", "6228480010002227777", "yzm", server.smsCode("13800138000"));

        MyDebitCardListActivity cards = Robolectric.buildActivity(MyDebitCardListActivity.class).setup().get();
        RecyclerView list = cards.findViewById(R.id.rv_card_list);
        // Waits for exactly two rows, the start data's card and the new one; waiting for any row
        // could read a half-filled list.
        MSession.await(() -> list.getChildCount() == 2);
        assertEquals("中国工商银行 3445|中国农业银行 7777", rows(list));

        list.getChildAt(0).performLongClick();
        // The long-press menu comes up as a framework AlertDialog whose list holds MenuItems,
        // while the confirm dialog after it is an AppCompat one, hence the two different casts.
        AlertDialog menu = (AlertDialog) ShadowDialog.getLatestDialog();
        ListView items = menu.getListView();
        assertEquals("解除绑定", ((MenuItem) items.getAdapter().getItem(0)).getTitle().toString());
        items.performItemClick(null, 0, 0);
        // The condition already holds, so this await is used only for its waiting, before the
        // confirm dialog is read.
        MSession.await(() -> true);
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        MSession.await(() -> list.getChildCount() == 1);
        assertEquals("中国农业银行 7777", rows(list));
        assertEquals(1, server.data().getAsJsonArray("cards").size());
        assertEquals("6228480010002227777", server.data().getAsJsonArray("cards").get(0).getAsJsonObject().get("cardno").getAsString());
    }

    /**
     * Reads only the row views attached now, joined with a bar, so it suits a list short enough to
     * lay out whole.
     */
    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            out.append(i == 0 ? "" : "|").append(((TextView) row.findViewById(R.id.tv_bank_name)).getText())
                    .append(' ').append(((TextView) row.findViewById(R.id.tv_bank_no_4)).getText());
        }
        return out.toString();
    }
}
