/*
 * Tests the message center against the server's "messages" array for user 1001. The first test
 * checks the unread badge and opens the IM conversation list and the system message list. It then
 * reads one message, deletes one and marks all read, and after each step checks the server's data
 * through unread() and mine(). The second test adds 120 unread messages to push the badge past 99
 * and checks the edit-mode rules. row() and edit() locate views by the text they show.
 */
package com.lannonex.tob.messages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.ChatMessageActivity;
import com.lannonex.tob.mvp.ui.activity.MessageCenterActivity;
import com.lannonex.tob.mvp.ui.activity.MyMessageActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import io.rong.imkit.fragment.ConversationListFragment;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

/** M's message center: unread count from the server, the IM conversation list, system messages read one / read all / deleted. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {
    /**
     * Replaced before each test; unread() and mine() count over its data.
     */
    private BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    @Before
    public void signIn() throws Exception {
        server = TestServer.fresh();
        TeamSession.signIn(server, "13800138000", "tob123456");
    }

    @Test
    public void readsAndDeletesSystemMessagesAndTheCountFollows() throws Exception {
        ActivityController<MessageCenterActivity> center = Robolectric.buildActivity(MessageCenterActivity.class).setup();
        TextView count = center.get().findViewById(R.id.tv_system_message_num);
        // The seed gives 1001 two unread system messages, so the badge waits for "2".
        TeamSession.await(() -> "2".contentEquals(count.getText()));
        assertEquals("2", count.getText().toString());
        assertEquals(View.GONE, center.get().findViewById(R.id.tv_chat_message_num).getVisibility());

        TeamSession.click(center.get().findViewById(R.id.lay_chat_message));      // the IM conversation list
        Intent chats = TeamSession.nextStarted();
        assertEquals(ChatMessageActivity.class.getName(), chats.getComponent().getClassName());
        ChatMessageActivity chatList = Robolectric.buildActivity(ChatMessageActivity.class, chats).setup().get();
        Fragment list0 = chatList.getSupportFragmentManager().findFragmentById(R.id.content);
        // Checks that the fragment in the content container was built for this conversation-list
        // URI, not just that some fragment is present.
        assertEquals("rong://com.lannonex.tob/conversationlist?private=false",
                ((ConversationListFragment) list0).getUri().toString());

        TeamSession.click(center.get().findViewById(R.id.lay_system_message));
        Intent next = TeamSession.nextStarted();
        assertEquals(MyMessageActivity.class.getName(), next.getComponent().getClassName());
        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class, next).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message_list);
        // The seed holds three messages for 1001, two of them unread, so the list settles at three
        // rows.
        TeamSession.await(() -> list.getChildCount() == 3);
        assertEquals(3, list.getChildCount());

        // Reading happens on the server, so the test waits for unread() to drop from 2 to 1.
        TeamSession.click(row(list, "提现到账"));                       // tap an unread one: read
        TeamSession.await(() -> unread() == 1);
        assertEquals(1, unread());

        TeamSession.click(edit(messages));                             // edit, tick one, delete
        ((CheckBox) row(list, "审核通过").findViewById(R.id.checkBox)).setChecked(true);
        TeamSession.click(messages.findViewById(R.id.tv_delete));
        // Waits for both the server and the refreshed list to reach two, since the list can lag
        // behind the delete.
        TeamSession.await(() -> mine() == 2 && list.getChildCount() == 2);
        assertEquals(2, mine());
        assertEquals(2, list.getChildCount());

        // A second call to edit() finds the action only while it reads 编辑 again.
        TeamSession.click(edit(messages));                             // edit, select all, read
        TeamSession.click(messages.findViewById(R.id.tv_select_all));
        TeamSession.click(messages.findViewById(R.id.tv_set_read));
        TeamSession.await(() -> unread() == 0);
        assertEquals(0, unread());

        // Running the center back through resume is how the test has the badge reloaded; with no
        // unread left it expects the badge to be hidden.
        center.pause().stop().start().resume();                        // back: the count is gone
        TeamSession.await(() -> count.getVisibility() == View.GONE);
        assertEquals(View.GONE, count.getVisibility());
    }

    @Test
    public void editModeRulesAndCountOver99() throws Exception {
        // Adds messages 100 to 219, all unread for 1001; with the seed's two unread that makes
        // 122, which the badge shows as "99+".
        for (int i = 0; i < 120; i++) {
            JsonObject m = new JsonObject();
            m.addProperty("message_id", String.valueOf(100 + i));
            m.addProperty("uid", "1001");
            m.addProperty("title", "通知" + i);
            m.addProperty("status", "0");
            server.data().getAsJsonArray("messages").add(m);
        }
        MessageCenterActivity center = Robolectric.buildActivity(MessageCenterActivity.class).setup().get();
        TextView count = center.findViewById(R.id.tv_system_message_num);
        TeamSession.await(() -> "99+".contentEquals(count.getText()));
        assertEquals("99+", count.getText().toString());

        MyMessageActivity messages = Robolectric.buildActivity(MyMessageActivity.class).setup().get();
        RecyclerView list = messages.findViewById(R.id.rv_message_list);
        TeamSession.await(() -> list.getChildCount() > 0);
        TeamSession.click(edit(messages));
        // With nothing ticked, both set-read and delete start disabled.
        assertFalse(messages.findViewById(R.id.tv_set_read).isEnabled());   // nothing ticked
        assertFalse(messages.findViewById(R.id.tv_delete).isEnabled());
        TeamSession.click(list.getChildAt(0));                            // a tap in edit mode reads nothing
        // Waits and idles so a read request, had one been sent, would have landed; 122 unread
        // proves the tap in edit mode read nothing.
        Thread.sleep(300);
        ShadowLooper.idleMainLooper();
        assertEquals(122, unread());
        // Select all toggles: the first click ticks every row, relabels the button and enables
        // delete; the second click reverts both.
        TeamSession.click(messages.findViewById(R.id.tv_select_all));
        assertEquals("取消全选", ((TextView) messages.findViewById(R.id.tv_select_all)).getText().toString());
        assertTrue(messages.findViewById(R.id.tv_delete).isEnabled());
        TeamSession.click(messages.findViewById(R.id.tv_select_all));
        assertEquals("全选", ((TextView) messages.findViewById(R.id.tv_select_all)).getText().toString());
        assertFalse(messages.findViewById(R.id.tv_delete).isEnabled());
    }

    private int unread() {
        // Counts 1001's messages whose status is anything but "1", so "0" counts as unread.
        int n = 0;
        for (JsonElement m : server.data().getAsJsonArray("messages")) {
            JsonObject o = m.getAsJsonObject();
            if ("1001".equals(o.get("uid").getAsString()) && !"1".equals(o.get("status").getAsString())) n++;
        }
        return n;
    }

    private int mine() {
        // Counts all of 1001's messages whatever their status, to check deletions.
        int n = 0;
        for (JsonElement m : server.data().getAsJsonArray("messages")) {
            if ("1001".equals(m.getAsJsonObject().get("uid").getAsString())) n++;
        }
        return n;
    }

    /** The row of the list showing the title. */
    private static View row(RecyclerView list, String title) {
        // Only rows currently laid out are searched. Appending "\n" stops a prefix from matching:
        // "通知1\n" does not occur in a row showing "通知10\n". If no row matches, the test fails.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (TeamSession.texts(list.getChildAt(i)).contains(title + "\n")) return list.getChildAt(i);
        }
        throw new AssertionError("no row " + title);
    }

    /** The title bar's 编辑/完成 action. */
    private static View edit(MyMessageActivity a) {
        ViewGroup bar = a.findViewById(R.id.toolbar);
        // Scans the toolbar's direct children for a TextView showing exactly 编辑; 完成 is not
        // matched, and if nothing matches the test fails.
        for (int i = 0; i < bar.getChildCount(); i++) {
            View v = bar.getChildAt(i);
            if (v instanceof TextView && ("编辑".contentEquals(((TextView) v).getText()))) return v;
        }
        throw new AssertionError("no edit action");
    }
}
