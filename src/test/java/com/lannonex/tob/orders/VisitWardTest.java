/*
 * Builds the order screen with orderSource 2 and then 3, checks each title, and checks that the
 * back icon finishes the second screen.
 */
package com.lannonex.tob.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.lannonex.tob.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** /orders/main orderSource 2 and 3 open the visit and ward tabs (/visit/main, /ward/main); back closes them. */
@RunWith(RobolectricTestRunner.class)
public class VisitWardTest {

    /**
     * The explicit component and orderSource extra choose the tab, and setup() runs the activity
     * to resumed; no server or login is involved.
     */
    private static OrderActivity open(int source) {
        return Robolectric.buildActivity(OrderActivity.class,
                new Intent().setClassName("com.lannonex.tob", OrderActivity.class.getName()).putExtra("orderSource", source)).setup().get();
    }

    @Test
    public void visitAndWardTabsOpen() {
        OrderActivity visit = open(2);
        assertEquals("健康上门", ((TextView) visit.findViewById(R.id.tvTitle)).getText().toString());
        OrderActivity ward = open(3);
        assertEquals("康复病房", ((TextView) ward.findViewById(R.id.tvTitle)).getText().toString());
        ward.findViewById(R.id.ivBack).performClick();
        // isFinishing turns true once the back click has called finish().
        assertTrue(ward.isFinishing());
    }
}
