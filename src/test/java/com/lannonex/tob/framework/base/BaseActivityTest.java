package com.lannonex.tob.framework.base;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.lannonex.tob.R;
import com.lannonex.tob.base.App;
import com.lannonex.tob.commonsdk.widget.TitleBar;
import com.lannonex.tob.framework.base.app.ContextHolder;
import com.lannonex.tob.mvp.ui.activity.UnderReviewActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** An M screen starts under the app's Application through its Dagger component and shows its layout. */
@RunWith(RobolectricTestRunner.class)
public class BaseActivityTest {

    @Test
    public void underReviewScreenStartsThroughItsComponent() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof App);

        UnderReviewActivity activity = Robolectric.buildActivity(UnderReviewActivity.class).setup().get();

        // the presenter came from DaggerUnderReviewComponent, built on the App's AppComponent
        assertNotNull(activity.mPresenter);
        assertSame(RuntimeEnvironment.getApplication(), ContextHolder.getInstance().getAppComponent().application());
        // the layout is set, its title bar bound and made the action bar
        TitleBar titleBar = activity.findViewById(R.id.toolbar);
        assertNotNull(titleBar);
        assertNotNull(activity.getSupportActionBar());
    }
}
