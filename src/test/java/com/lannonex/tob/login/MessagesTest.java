/*
 * Signs in, opens the message list holding three messages, two of them unread, and checks the
 * unread count that doctor/v1/unReadMsg returns alongside each row's viewRead mark: opening one
 * message takes the count from 2 to 1 and hides only that row's mark, and "all read" takes it to 0
 * and hides the rest.
 */
package com.lannonex.tob.login;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.base.User;
import com.lannonex.tob.login.ui.UserMessageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The user's messages: reading one and "all read" change the read marks and the unread count. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

    private User user;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        // The token is kept for the direct unread-count requests.
        user = Session.login("13800138000", "tob123456");
    }

    @Test
    public void readingMessagesUpdatesReadStateAndUnreadCount() throws Exception {
        UserMessageActivity screen = Robolectric.buildActivity(UserMessageActivity.class).setup().get();
        ViewGroup list = screen.findViewById(R.id.rvMessageList);
        Session.await("messages shown", () -> list.getChildCount() == 3);
        assertEquals(2, unread());

        View row = Session.row(list, "提现到账");
        assertEquals(View.VISIBLE, row.findViewById(R.id.viewRead).getVisibility());
        row.performClick();
        // Only the opened row's mark hides; 新订单 stays marked until "all read".
        Session.await("one read", () -> unread() == 1);
        assertEquals(View.INVISIBLE, Session.row(list, "提现到账").findViewById(R.id.viewRead).getVisibility());
        assertEquals(View.VISIBLE, Session.row(list, "新订单").findViewById(R.id.viewRead).getVisibility());

        screen.findViewById(R.id.tvAllReaded).performClick();
        Session.await("all read", () -> unread() == 0
                && Session.row(list, "新订单").findViewById(R.id.viewRead).getVisibility() == View.INVISIBLE);
    }

    /**
     * Asks the backend directly with the user's token rather than reading the screen, and wraps
     * any failure in AssertionError so it can be called inside await conditions without a checked
     * exception.
     */
    private int unread() {
        try {
            return Session.post("doctor/v1/unReadMsg", user.getUserToken()).getAsJsonObject("data").get("message_num").getAsInt();
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
