package com.lannonex.tob.morders;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

/** For the M order tests: opens a screen by its route as the app does, confirms dialogs, reads stored orders. */
final class MOrders {
    private MOrders() {
    }

    /** Navigates to the route with the order number and starts the screen ARouter chose. */
    static <T extends Activity> T open(Class<T> screen, String path, String orderNum) throws InterruptedException {
        ARouter.getInstance().build(path).withString("EXTRA_ORDER_NUM", orderNum).navigation();
        Intent next = TeamSession.nextStarted();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(screen, next).setup().get();
    }

    /** Taps the positive button of the dialog on screen (CustomDialog is an AppCompat AlertDialog). */
    static void confirm() {
        TeamSession.click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
    }

    /** Lays the screen out and taps the list's row as placed (adapters read the holder's position). */
    static void tapRow(Activity activity, androidx.recyclerview.widget.RecyclerView list, int position) {
        android.view.View root = activity.getWindow().getDecorView();
        root.measure(android.view.View.MeasureSpec.makeMeasureSpec(480, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1600, android.view.View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 480, 1600);
        TeamSession.click(list.findViewHolderForAdapterPosition(position).itemView);
    }

    /** The leader (13900139000) publishes a 24-hour task at 300 a day for the member 13700137000; its number. */
    static String publishTaskForMember(BackendServer server) throws Exception {
        String leader = TeamSession.token(server, "13900139000", "leader123");
        return TeamSession.post(server, leader, "doctor/v1/publishTask", "requirement", "术后陪护", "hour", "24", "address", "中医院",
                "price", "300", "start_time", "2026-12-28 08:00:00", "server_uid", "1003", "lng", "121.47", "lat", "31.23")
                .getAsJsonObject("data").get("trans_id").getAsString();
    }

    static String text(Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString();
    }

    /** The order as the server stores it. */
    static JsonObject stored(BackendServer server, String transId) {
        return stored(server, transId, "orders");
    }

    /** The order or task (list "tasks") as the server stores it. */
    static JsonObject stored(BackendServer server, String transId, String list) {
        for (com.google.gson.JsonElement o : server.data().getAsJsonArray(list)) {
            if (transId.equals(o.getAsJsonObject().get("trans_id").getAsString())) return o.getAsJsonObject();
        }
        throw new AssertionError("no order " + transId);
    }
}
