/*
 * Robolectric tests for the names screen. TestApp starts MainActivity against a local server, with
 * canned answers keyed by request path in ANSWERS. openNames clicks the names tile and returns the
 * started activity's list. One test checks that a fetched answer fills the rows and that a second
 * opening sends no request. The other checks that a 500 answer leaves the list empty.
 */
package com.dranonor.islamiclife;

import static org.junit.Assert.assertEquals;


import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.islamiclife.activity.AllahNameActivity;
import com.dranonor.islamiclife.activity.MainActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** 99 Names of Allah. */
@RunWith(RobolectricTestRunner.class)
public class AllahNameTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        main = TestApp.start(new JSONObject());
    }

    /**
     * Every call starts a new AllahNameActivity, so a second opening shares nothing with the first
     * except what was stored.
     */
    private RecyclerView openNames() throws Exception {
        main.findViewById(R.id.names).performClick();
        AllahNameActivity names = TestApp.started(main);
        return names.findViewById(R.id.allah_name_recycler_view);
    }

    private static JSONObject name(int number, String name, String transliteration, String meaning) throws Exception {
        // Builds the shape AllahNameDataModel reads, with the meaning nested inside an "en"
        // object.
        return new JSONObject().put("number", number).put("name", name).put("transliteration", transliteration)
                .put("en", new JSONObject().put("meaning", meaning));
    }

    @Test
    public void theFirstOpeningFetchesAndStoresTheNamesTheNextReadsThemFromTheTable() throws Exception {
        TestApp.answer("/prayer/asmaAlHusna", 200, new JSONObject().put("data", new JSONArray()
                .put(name(1, "الرَّحْمَنُ", "Ar Rahmaan", "The Beneficent"))
                .put(name(2, "الرَّحِيمُ", "Ar Raheem", "The Merciful"))).toString());
        RecyclerView list = openNames();
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 2);
        // Position 1 is the second entry, whose number 2 is shown followed by a dot.
        assertEquals("2.", TestApp.row(list, 1, R.id.index));
        assertEquals("Ar Raheem", TestApp.row(list, 1, R.id.name_ban));
        assertEquals("الرَّحِيمُ", TestApp.row(list, 1, R.id.name_arabic));
        assertEquals("The Merciful", TestApp.row(list, 1, R.id.name_meaning));
        // Taken after the first load, so any fetch made by the second opening would raise the
        // count.
        int requests = TestApp.SERVER.getRequestCount();

        // With no canned answers left, the second list can only get its two rows from the table.
        TestApp.ANSWERS.clear();
        RecyclerView again = openNames();
        assertEquals(2, again.getAdapter().getItemCount());
        assertEquals("Ar Rahmaan", TestApp.row(again, 0, R.id.name_ban));
        assertEquals(requests, TestApp.SERVER.getRequestCount());
    }

    @Test
    public void aServerErrorLeavesTheListEmpty() throws Exception {
        TestApp.answer("/prayer/asmaAlHusna", 500, "{}");
        int requests = TestApp.SERVER.getRequestCount();
        RecyclerView list = openNames();
        // Waits until the request reaches the server, then sleeps and waits once more. This gives
        // the failure handling time to finish before the count is checked.
        TestApp.waitFor(() -> TestApp.SERVER.getRequestCount() > requests);
        Thread.sleep(200);
        TestApp.waitFor(() -> true);
        assertEquals(0, list.getAdapter().getItemCount());
    }
}
