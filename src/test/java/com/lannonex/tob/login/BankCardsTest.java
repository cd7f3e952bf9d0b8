/*
 * Each test starts from a fresh server and login, opens the card list and waits for the one card
 * the account already has. validateCodeStep drives the bind screen from the add button through
 * holder name, card number and phone until an SMS code has been sent, and leaves that screen in
 * the bindScreen field; the tests then enter the right or a wrong code. The bind screen shows its
 * steps as fragments that are hidden in turn and reuse view ids, so find and type look only in the
 * fragment being shown.
 */
package com.lannonex.tob.login;

import static com.lannonex.tob.login.Session.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.login.ui.BankListActivity;
import com.lannonex.tob.login.ui.BindCardActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Bank cards: the list, and binding a card (holder and number → bank named → SMS code). */
@RunWith(RobolectricTestRunner.class)
public class BankCardsTest {

    private BankListActivity banks;
    private RecyclerView list;

    @Before
    public void setUp() throws Exception {
        TestServer.fresh();
        Session.login("13800138000", "tob123456");
        banks = Robolectric.buildActivity(BankListActivity.class).setup().get();
        list = banks.findViewById(R.id.rvBankList);
        // The account starts with one card; after a bind the list must show two.
        await("cards listed", () -> list.getAdapter().getItemCount() == 1);
    }

    @Test
    public void boundCardIsListed() throws Exception {
        // Besides returning the recorded start, this sets bindScreen, which type, find and text
        // use.
        ShadowActivity.IntentForResult bind = validateCodeStep();
        type(bindScreen, R.id.etCode1, Session.sms("13800138000"));
        find(R.id.btValidate).performClick();
        await("bound", bindScreen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(bindScreen).getResultCode());
        // The bind screen's result is passed to the list screen by hand, since Robolectric does
        // not deliver it; the list is then expected to reload to two cards.
        shadowOf(banks).receiveResult(bind.intent, Activity.RESULT_OK, null);
        await("new card listed", () -> list.getAdapter().getItemCount() == 2);
        Session.row(list, "中国建设银行");
        // The new row shows the bank named from the number and the number masked down to its last
        // four digits, 3333.
        Session.row(list, "**** **** **** 3333");
    }

    @Test
    public void wrongCodeIsRefused() throws Exception {
        validateCodeStep();
        String sms = Session.sms("13800138000");
        // Picks a code sure to differ from the one sent: 2222 if the sent code is 1111, else 1111.
        type(bindScreen, R.id.etCode1, sms.equals("1111") ? "2222" : "1111");
        find(R.id.btValidate).performClick();
        await("refused", () -> "请输入正确的验证码！".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(bindScreen.isFinishing());
    }

    /**
     * Set by validateCodeStep; find dereferences it, so calling find before that step throws
     * NullPointerException.
     */
    private BindCardActivity bindScreen;

    /** Holder and card number, the bank named from the number, the phone: up to the code step. */
    private ShadowActivity.IntentForResult validateCodeStep() throws Exception {
        banks.findViewById(R.id.ivAdd).performClick();
        ShadowActivity.IntentForResult bind = shadowOf(banks).getNextStartedActivityForResult();
        // Adding a card starts the bind screen for a result with request code 30001.
        assertEquals(30001, bind.requestCode);
        bindScreen = Robolectric.buildActivity(BindCardActivity.class, bind.intent).setup().get();
        find(R.id.btNext).performClick();
        // With both fields empty, next stays on the first step with this toast.
        assertEquals("请输入持卡人和卡号！", ShadowToast.getTextOfLatestToast());
        type(bindScreen, R.id.etHolderName, "王小兔");
        type(bindScreen, R.id.etCardNumber, "6217000010002223333");
        find(R.id.btNext).performClick();
        // Runs posted main-thread work so the switch to the next step happens before the wait.
        ShadowLooper.idleMainLooper();
        await("bank named", () -> "中国建设银行".equals(text(R.id.tvBankName)));
        assertEquals("6217000010002223333", text(R.id.tvCardNumber));
        type(bindScreen, R.id.etPhoneNumber, "13800138000");
        find(R.id.btValidate).performClick();
        ShadowLooper.idleMainLooper();
        // Any exception from Session.sms counts as not sent yet, so the wait keeps polling instead
        // of failing.
        await("code sent", () -> {
            try {
                return Session.sms("13800138000") != null;
            } catch (Exception e) {
                return false;
            }
        });
        return bind;
    }

    /** Types into the visible step's field; a 4-digit code goes one digit per box. */
    private void type(Activity screen, int id, String text) {
        // For etCode1 the text is split one character per box, so "1234" puts 1, 2, 3, 4 into
        // etCode1 to etCode4; text shorter than four characters makes substring throw.
        int[] boxes = id == R.id.etCode1 ? new int[]{R.id.etCode1, R.id.etCode2, R.id.etCode3, R.id.etCode4} : new int[]{id};
        for (int i = 0; i < boxes.length; i++)
            ((EditText) find(boxes[i])).setText(boxes.length == 1 ? text : text.substring(i, i + 1));
    }

    private String text(int id) {
        return ((TextView) find(id)).getText().toString();
    }

    /** A view of the step the screen shows (the hidden steps hold views with the same ids). */
    private View find(int id) {
        // The first fragment that is not hidden, has a view and holds the id wins.
        for (Fragment f : bindScreen.getSupportFragmentManager().getFragments())
            if (!f.isHidden() && f.getView() != null && f.getView().findViewById(id) != null)
                return f.getView().findViewById(id);
        ShadowLooper.idleMainLooper();
        throw new AssertionError("no view " + id);
    }
}
