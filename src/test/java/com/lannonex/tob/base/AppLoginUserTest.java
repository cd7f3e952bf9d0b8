/*
 * Checks that a user saved through App.userDb's UserDao, together with its phone number, becomes
 * App's login user and token when the application object is created again. The test closes the
 * database and builds a second App. It attaches that App to the same base context by reflection
 * and runs onCreate, so the static login fields are reloaded from the stored files.
 */
package com.lannonex.tob.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.content.Context;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A user stored through UserDao is the login user (and token) the app holds once it starts. */
@RunWith(RobolectricTestRunner.class)
public class AppLoginUserTest {

    @Test
    public void storedUserIsLoginUserAfterStart() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Precondition: no login user is held before anything is stored.
        assertNull(App.loginUser.getValue());

        User user = new User();
        user.setUserId("7");
        user.setUserName("13800000001");
        user.setUserToken("token-7");
        user.setNickName("Li");
        App.userDb.userDao().insertUser(user);
        App.setPhoneNumber("13800000001");

        // the app starts again (a new process) over the same files
        App.userDb.close();
        App restarted = new App();
        // Application.attach is not public, so it is called by reflection to give the new App the
        // first one's base context, and with it the same files, before onCreate runs.
        Method attach = Application.class.getDeclaredMethod("attach", Context.class);
        attach.setAccessible(true);
        attach.invoke(restarted, app.getBaseContext());
        restarted.onCreate();

        User loginUser = App.loginUser.getValue();
        assertNotNull(loginUser);
        assertEquals("7", loginUser.getUserId());
        assertEquals("Li", loginUser.getNickName());
        assertEquals("token-7", App.getUserToken());
        // Both the getter and the static field must carry the stored token after the restart.
        assertEquals("token-7", App.userToken);
    }
}
