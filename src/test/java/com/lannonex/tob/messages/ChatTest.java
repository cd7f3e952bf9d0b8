/*
 * Tests ChatActivity after signing in at the login screen. The first test asks the IM SDK for a
 * private chat with user 1003, resolves the started intent to ChatActivity, launches it, and waits
 * for the title to become that user's name. The second test launches ChatActivity from a hand-made
 * conversation URI for unknown user 9999. It expects a toast, and expects the default title to
 * stay.
 */
package com.lannonex.tob.messages;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.net.Uri;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.home.SignIn;
import com.lannonex.tob.mvp.ui.activity.ChatActivity;
import com.lannonex.tob.team.TeamSession;

import io.rong.imkit.RongIM;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** After signing in at K's login, a private chat opens ChatActivity through the IM's conversation intent, titled from doctor/v1/userInfoById. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @BeforeClass
    public static void startServer() throws Exception {
        TestServer.fresh();
    }

    /** Signs in at K's login screen (/login/main), whose token M's requests then carry. */
    @Before
    public void signIn() throws Exception {
        // Each test gets a fresh server, and signs in to it again, so the chat lookups run against
        // the seeded users.
        TestServer.fresh();
        SignIn.atLoginScreen("13800138000", "tob123456");
    }

    @Test
    public void conversationIntentOpensChatTitledWithTheOtherUsersName() throws Exception {
        // A plain Activity serves only as the host whose started intent is recorded.
        Activity from = Robolectric.buildActivity(Activity.class).setup().get();
        RongIM.getInstance().startPrivateChat(from, "1003", "聊天窗口");
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Resolving through the package manager shows that the manifest routes the IM's intent to
        // ChatActivity, not merely that some intent was built.
        ResolveInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0);
        assertEquals(ChatActivity.class.getName(), target.activityInfo.name);

        TitleBar title = Robolectric.buildActivity(ChatActivity.class, intent).setup().get().findViewById(R.id.toolbar);
        // The title given to startPrivateChat is not what is expected; the test waits for the name
        // looked up for 1003.
        TeamSession.await(() -> "赵护工".contentEquals(title.getTitle()));
        assertEquals("赵护工", title.getTitle().toString());
    }

    @Test
    public void withoutTitleAnUnknownUserIsRefusedAndTheDefaultTitleStays() throws Exception {
        // Built by hand with only targetId, so the activity has no title from the intent and
        // starts with its default.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("rong://com.lannonex.tob/conversation/private?targetId=9999"));
        TitleBar title = Robolectric.buildActivity(ChatActivity.class, intent).setup().get().findViewById(R.id.toolbar);
        assertEquals("在线沟通", title.getTitle().toString());
        // The lookup is asynchronous; once the refusal toast shows, the title is checked again to
        // prove the refusal left it unchanged.
        TeamSession.await(() -> "用户不存在".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("用户不存在", ShadowToast.getTextOfLatestToast());
        assertEquals("在线沟通", title.getTitle().toString());
    }
}
