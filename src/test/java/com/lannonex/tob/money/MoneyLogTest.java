package com.lannonex.tob.money;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.mvp.ui.activity.MoneyLogActivity;
import com.lannonex.tob.server.BackendServer;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

/** The money log shows the server's rows, newest first, 20 a page; scrolling to the end loads the next page. */
@RunWith(RobolectricTestRunner.class)
public class MoneyLogTest {
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void showsTheRowsAndLoadsTheSecondPage() throws Exception {
        String token = MSession.signIn(server);
        for (int i = 1; i <= 17; i++) // with the 5 rows of the start data: 22 rows, two pages
            MSession.post(server, token, "doctor/v1/userCash", "bankid", "1", "money", i + ".00");

        MoneyLogActivity log = Robolectric.buildActivity(MoneyLogActivity.class).setup().get();
        RecyclerView list = log.findViewById(R.id.rv_money_log_list);
        MSession.await(() -> list.getChildCount() > 0);
        assertEquals("提现到中国工商银行 -17.00 提现到中国工商银行", row(list, 0));
        assertEquals(View.GONE, log.findViewById(R.id.tv_empty).getVisibility());

        assertEquals("邀请奖励 196.00 邀请奖励", row(list, 19)); // the end of the first page: the next one loads
        MSession.await(() -> row(list, 21) != null);
        assertEquals("订单收入 160.00 陪诊订单 订单编号：D20261201005", row(list, 21) + " " + number(list, 21));
    }

    /** Title, amount and remark of the row at an adapter position (scrolled into view), or null. */
    private static String row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS); // a frame lays the list out
        View row = list.getLayoutManager().findViewByPosition(position);
        if (row == null || row.findViewById(R.id.tv_title) == null) return null;
        return text(row, R.id.tv_title) + " " + text(row, R.id.tv_money) + " " + text(row, R.id.tv_remark);
    }

    private static String number(RecyclerView list, int position) {
        return text(list.getLayoutManager().findViewByPosition(position), R.id.tv_order_num);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }
}
