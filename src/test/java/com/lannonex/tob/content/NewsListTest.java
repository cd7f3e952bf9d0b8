/*
 * Drives the news list screen under Robolectric against a backend started once for the class. It
 * signs a user in, waits for the first page, checks that it holds ten items and that the empty
 * view is gone, and binds the first row by hand to read its title. Scrolling to the last row loads
 * a second page that brings the list to eleven. The test then lays the list out, clicks the first
 * row and builds the H5 screen from the intent that click started, checking the URL extra and the
 * comment bar.
 */
package com.lannonex.tob.content;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lannonex.tob.R;
import com.lannonex.tob.TestServer;
import com.lannonex.tob.h5.mvp.ui.activity.H5Activity;
import com.lannonex.tob.mvp.ui.activity.NewsListActivity;
import com.lannonex.tob.server.BackendServer;
import com.lannonex.tob.team.TeamSession;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

/** The news list shows the server's news page by page (10 a page), stops at its total, and opens an item in the H5 screen. */
@RunWith(RobolectricTestRunner.class)
public class NewsListTest {
    /**
     * Set once in startServer and shared by the test, which uses it to sign in and to build the
     * expected detail URL.
     */
    private static BackendServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = TestServer.fresh();
    }

    @Test
    public void showsTheFirstPageThenTheRest() throws Exception {
        TeamSession.signIn(server, "13800138000", "tob123456");
        NewsListActivity news = Robolectric.buildActivity(NewsListActivity.class).setup().get();
        // The first page arrives asynchronously, so this waits for any item before asserting the
        // page size of 10.
        await(() -> news.getNewsList().size() > 0);
        assertEquals(10, news.getNewsList().size());
        assertEquals(View.GONE, news.findViewById(R.id.tv_empty).getVisibility());
        RecyclerView list = news.findViewById(R.id.rv_news_list);
        // Creates and binds a holder straight from the adapter, so the first title can be read
        // before the list has been measured or laid out.
        RecyclerView.ViewHolder holder = list.getAdapter().createViewHolder(list, list.getAdapter().getItemViewType(0));
        list.getAdapter().bindViewHolder(holder, 0);
        assertEquals("陪护资讯第1期", ((TextView) holder.itemView.findViewById(R.id.tv_title)).getText().toString());

        // scrolled to the end, the list asks for page 2, which holds the last one of 11
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        // Waiting for more than 10 items is enough, because the assertion below expects exactly
        // one item on page 2.
        await(() -> news.getNewsList().size() > 10);
        assertEquals(11, news.getNewsList().size());
        assertEquals("陪护资讯第11期", news.getNewsList().get(10).getPostsTitle());

        // an item opens its page in the H5 screen; a news page there gets the comment bar
        list.scrollToPosition(0);
        // Measures and lays out at 480x800 so that position 0 has an attached holder; without
        // layout, findViewHolderForAdapterPosition can return null and the click below would
        // throw.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 800);
        TeamSession.click(list.findViewHolderForAdapterPosition(0).itemView);
        Intent next = TeamSession.nextStarted();
        assertEquals(H5Activity.class.getName(), next.getComponent().getClassName());
        // The extra is the server's base URL plus postinfo with the first item's id, 101.
        assertEquals(server.baseUrl() + "postinfo?id=101", next.getStringExtra("EXTRA_H5_URL"));
        H5Activity h5 = Robolectric.buildActivity(H5Activity.class, next).setup().get();
        assertEquals(View.VISIBLE, h5.findViewById(com.lannonex.tob.h5.R.id.lay_comment).getVisibility());
    }

    /**
     * Polls up to 250 times, each round running pending main-looper tasks and sleeping 20 ms, so
     * it gives up after about 5 s without failing and leaves the next assertion to report it.
     * Example: a condition that becomes true on the third check returns after two rounds.
     */
    private static void await(java.util.function.BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 250 && !condition.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
    }
}
