/*
 * Tests the venue list screen, which fetches venue JSON from the URL it is started with and shows
 * one row per venue. open() starts the screen through its static start method from a plain host
 * activity, builds it from the captured intent, and consumes its request. Each call therefore uses
 * exactly the one response passed in.
 */
package com.finance.userclient.module.payment;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import com.finance.userclient.Waits;
import com.finance.userclient.web.PrivacyPolicyActivity;
import com.look.tiyuguan.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ChangguanListActivityTest {
    private final MockWebServer server = new MockWebServer();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * The response is queued before the activity is built because setup makes the request;
     * takeRequest then waits until that request has arrived.
     */
    private ChangguanListActivity open(MockResponse response) throws Exception {
        server.enqueue(response);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChangguanListActivity.startChangguanListActivity(host, server.url("/venues").toString());
        ChangguanListActivity activity = Robolectric.buildActivity(ChangguanListActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        server.takeRequest();
        return activity;
    }

    @Test
    public void listShowsOneRowPerVenueAndTapOpensVenuePage() throws Exception {
        // The first venue gives id and price as numbers and the second gives them as strings; both
        // must be read for the count to reach two.
        ChangguanListActivity activity = open(new MockResponse().setBody("{\"body\":["
                + "{\"venueId\":42,\"signImg\":\"\",\"venueName\":\"东单体育中心\",\"minPrice\":30,\"sportName\":\"羽毛球\",\"place\":\"东城区\"},"
                + "{\"venueId\":\"77\",\"signImg\":\"\",\"venueName\":\"朝阳游泳馆\",\"minPrice\":\"45\",\"sportName\":\"游泳\",\"place\":\"朝阳区\"}]}"));
        Waits.until(() -> activity.recyclerView.getAdapter().getItemCount() == 2);
        // Lets the RecyclerView lay out its rows so getChildAt finds them.
        shadowOf(getMainLooper()).idle();

        TextView name = activity.recyclerView.getChildAt(1).findViewById(R.id.venue_name_tv);
        assertEquals("朝阳游泳馆", name.getText().toString());
        TextView place = activity.recyclerView.getChildAt(0).findViewById(R.id.place_tv);
        assertEquals("东城区", place.getText().toString());

        // Tapping the first row opens the venue page with id 42 built into the LOADURL extra.
        activity.recyclerView.getChildAt(0).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PrivacyPolicyActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("http://m.dongsport.com/pages/venueDetail/venueDetail?id=42", intent.getStringExtra(PrivacyPolicyActivity.LOADURL));
    }

    @Test
    public void failedReadOrBadJsonLeavesListEmpty() throws Exception {
        // A 404, and a venue that has only its id, both have to leave the list with no rows; one
        // incomplete venue is enough for this.
        for (MockResponse response : new MockResponse[]{new MockResponse().setResponseCode(404),
                new MockResponse().setBody("{\"body\":[{\"venueId\":1}]}")}) {
            ChangguanListActivity activity = open(response);
            Waits.settle();
            assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        }
    }
}
