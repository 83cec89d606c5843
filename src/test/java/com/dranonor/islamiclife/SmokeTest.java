package com.dranonor.islamiclife;

import static org.junit.Assert.assertNotNull;

import com.dranonor.islamiclife.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void starts() throws Exception {
        TestApp.reset(new JSONObject());
        TestApp.placeDevice(23.8, 90.4);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNotNull(activity.findViewById(R.id.fajr_time));
    }
}
