/*
 * Robolectric tests for screens that show stored documents. documents() builds one JSON with an
 * "al hadis" object of books and a "data" object of topics, and TestApp.start serves it. Each test
 * opens screens by clicking tiles and rows and fetching the started activity from TestApp.started.
 * It then checks titles and bodies, comparing bodies with the same HTML rendered by Html.fromHtml.
 * idOf resolves view ids by name, and tapRow clicks a list row and returns the activity it opens.
 */
package com.dranonor.islamiclife;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ExpandableListView;
import android.widget.ListView;
import android.widget.TextView;

import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.activity.MakkahLiveActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Method;

/** Firestore screens: Al Hadith, Islam topics, Namaj, Duas, Kalima, Help, Makkah live. */
@RunWith(RobolectricTestRunner.class)
public class DocumentScreensTest {
    /**
     * Each row holds the book's document key, the id name of its menu button, and the id base of
     * its details views. The title view id is this base plus "_tv".
     */
    private static final String[][] BOOKS = {
            {"sahih muslim", "sahih_muslim", "sunan_ibn_majah_details"},
            {"jami at tirmidhi", "jami_at_tirmidhi", "jami_at_tirmidhi_details"},
            {"sunan abu dawud", "sunan_abu_dawud", "sunan_abu_dawud_details"},
            {"sunan an nasai", "sunan_an_nasai", "sunan_an_nasai_details"},
            {"sunan ibn majah", "sunan_ibn_majah", "sunan_ibn_majah_details"}};
    /**
     * Each topic is both a tile id name and a "data" entry holding one HTML "code" field.
     */
    private static final String[] TOPICS = {"iman", "roza", "hajj", "zakat", "kalima", "help"};

    private static JSONObject documents() throws Exception {
        JSONObject books = new JSONObject();
        for (String[] book : BOOKS) {
            // Each book lists its two chapters under "chapter of <book>" and stores each chapter's
            // HTML under the chapter's own name.
            books.put(book[0], new JSONObject().put("chapter of " + book[0], new JSONArray().put("Faith").put("Prayer"))
                    .put("Faith", "<b>Faith</b> in " + book[0]).put("Prayer", "Prayer in " + book[0]));
        }
        // The key "0-1" holds the text for group 0, child 1. Fields a to j each list two chapter
        // titles and become the ten volumes.
        JSONObject bukhari = new JSONObject().put("0-1", "<i>Second chapter</i> of the first group");
        for (char field = 'a'; field <= 'j'; field++) {
            bukhari.put(String.valueOf(field), new JSONArray().put("Revelation " + field).put("Belief " + field));
        }
        books.put("sahih bukhari", bukhari);
        JSONObject data = new JSONObject()
                .put("namaj", new JSONObject().put("1", "Fajr: two rakat").put("2", "<p>Dhuhr: four rakat</p>").put("3", "a").put("4", "m").put("5", "i"))
                .put("duas", new JSONObject().put("Before sleeping", "<p>Bismika</p>").put("After eating", "<p>Alhamdulillah</p>"));
        for (String topic : TOPICS) {
            data.put(topic, new JSONObject().put("code", "<h1>" + topic + "</h1><p>About " + topic + "</p>"));
        }
        return new JSONObject().put("al hadis", books).put("data", data);
    }

    private static int idOf(String name) {
        try {
            // Reads the static R.id field of that name. An unknown name fails as an AssertionError
            // carrying the name.
            return R.id.class.getField(name).getInt(null);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(name, e);
        }
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static String html(String html) {
        // Expected text goes through the same HTML conversion, so assertions compare rendered text
        // rather than markup.
        return Html.fromHtml(html, Html.FROM_HTML_MODE_COMPACT).toString();
    }

    private static Activity tapRow(Activity list, ListView view, int position) throws Exception {
        // Builds the row view from the adapter and clicks it, passing the position as both
        // position and id to the list's click listener.
        view.performItemClick(view.getAdapter().getView(position, null, view), position, position);
        return TestApp.started(list);
    }

    @Test
    public void eachBookListsItsChaptersAndOpensTheirText() throws Exception {
        MainActivity main = TestApp.start(documents());
        main.findViewById(R.id.hadith).performClick();
        Activity menu = TestApp.started(main);
        for (String[] book : BOOKS) {
            menu.findViewById(idOf(book[1])).performClick();
            Activity list = TestApp.started(menu);
            ListView chapters = list.findViewById(R.id.listView);
            assertEquals(2, chapters.getAdapter().getCount());
            assertEquals("Prayer", chapters.getAdapter().getItem(1));
            Activity details = tapRow(list, chapters, 0);
            assertEquals("Faith", text(details, idOf(book[2] + "_tv")));
            // The body must be the chapter's stored HTML, rendered.
            assertEquals(html("<b>Faith</b> in " + book[0]), text(details, idOf(book[2])));
        }

        menu.findViewById(R.id.sahih_bukhari).performClick();
        Activity bukhari = TestApp.started(menu);
        ExpandableListView volumes = bukhari.findViewById(R.id.expandableListViewSahihBukhari);
        // Ten groups come from fields a to j, labelled "Volume 1" through "Volume 10".
        assertEquals(10, volumes.getExpandableListAdapter().getGroupCount());
        String firstVolume = (String) volumes.getExpandableListAdapter().getGroup(0);
        assertEquals("Volume 1", firstVolume);
        assertEquals("Volume 10", volumes.getExpandableListAdapter().getGroup(9));
        String second = (String) volumes.getExpandableListAdapter().getChild(0, 1);
        // Only the prefix is checked, so any of the ten fields may feed the first volume.
        assertTrue(second, second.startsWith("Belief "));
        volumes.expandGroup(0);
        // With group 0 expanded, flat position 0 is its header and 1 its first child, so 2 is its
        // second child, matching getChild(0, 1).
        volumes.performItemClick(null, 2, 1);
        Activity details = TestApp.started(bukhari);
        // The title joins volume and chapter with ", ". The body is read from key "0-1": group
        // index, a dash, then child index.
        assertEquals(firstVolume + ", " + second, text(details, R.id.sahih_bukhari_details_tv));
        assertEquals(html("<i>Second chapter</i> of the first group"), text(details, R.id.sahih_bukhari_details));
    }

    @Test
    public void theIslamTopicsNamajAndDuasShowTheirText() throws Exception {
        MainActivity main = TestApp.start(documents());
        for (String topic : TOPICS) {
            main.findViewById(idOf(topic)).performClick();
            Activity screen = TestApp.started(main);
            // Kalima and help share the topic_content view; every other topic has its own
            // <topic>_content view.
            String content = topic.equals("kalima") || topic.equals("help") ? "topic_content" : topic + "_content";
            assertEquals(html("<h1>" + topic + "</h1><p>About " + topic + "</p>"), text(screen, idOf(content)));
        }

        main.findViewById(R.id.namaj).performClick();
        Activity namaj = TestApp.started(main);
        ListView prayers = namaj.findViewById(R.id.namaj_list_view);
        assertEquals(5, prayers.getAdapter().getCount());
        // Row 1 opens the second prayer. Its title is "Dhuhr" and its body is entry "2".
        Activity dhuhr = tapRow(namaj, prayers, 1);
        assertEquals("Dhuhr", text(dhuhr, R.id.namaj_tv));
        assertEquals(html("<p>Dhuhr: four rakat</p>"), text(dhuhr, R.id.namaj_details_content));

        main.findViewById(R.id.duas).performClick();
        Activity duas = TestApp.started(main);
        ListView names = duas.findViewById(R.id.duas_list_view);
        assertEquals("After eating", names.getAdapter().getItem(0));
        assertEquals("Before sleeping", names.getAdapter().getItem(1));
        Activity dua = tapRow(duas, names, 1);
        assertEquals("Before sleeping", text(dua, R.id.dua_details_tv));
        assertEquals(html("<p>Bismika</p>"), text(dua, R.id.dua_details));
    }

    @Test
    public void aMissingDocumentLeavesTheListsEmpty() throws Exception {
        MainActivity main = TestApp.start(new JSONObject());
        main.findViewById(R.id.hadith).performClick();
        Activity menu = TestApp.started(main);
        for (String[] book : BOOKS) {
            menu.findViewById(idOf(book[1])).performClick();
            // With no documents, each chapter list is left without an adapter.
            assertNull(((ListView) TestApp.<Activity>started(menu).findViewById(R.id.listView)).getAdapter());
        }
        menu.findViewById(R.id.sahih_bukhari).performClick();
        ExpandableListView volumes = TestApp.<Activity>started(menu).findViewById(R.id.expandableListViewSahihBukhari);
        // The bukhari list still has an adapter, but group 0 has no children.
        assertEquals(0, volumes.getExpandableListAdapter().getChildrenCount(0));
        main.findViewById(R.id.duas).performClick();
        assertNull(((ListView) TestApp.<Activity>started(main).findViewById(R.id.duas_list_view)).getAdapter());
    }

    /**
     * Depth-first search of the view tree that returns the first WebView found, or null when there
     * is none.
     */
    private static WebView webView(View view) {
        if (view instanceof WebView) {
            return (WebView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                WebView found = webView(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void makkahLivePlaysTheStoredVideoWhenThePlayerIsReady() throws Exception {
        MainActivity main = TestApp.start(new JSONObject().put("data", new JSONObject().put("makkah", new JSONObject().put("video_id", "makkah123"))));
        // Waits until the start answer's video id is stored, since the live screen plays the
        // stored id.
        TestApp.waitFor(() -> SessionManager.getLiveMakkahUrl(main).equals("makkah123"));
        main.findViewById(R.id.makkah).performClick();
        MakkahLiveActivity live = TestApp.started(main);

        // The player loads its page once the network is reported up; the page, which would then call
        // the player's bridge, does not run here: call the bridge as the page does.
        android.net.ConnectivityManager network = live.getSystemService(android.net.ConnectivityManager.class);
        // Calling onAvailable on every registered network callback acts out the network coming up,
        // which makes the player load its page.
        for (android.net.ConnectivityManager.NetworkCallback callback : shadowOf(network).getNetworkCallbacks()) {
            callback.onAvailable(network.getActiveNetwork());
        }
        TestApp.waitFor(() -> true);
        WebView page = webView(live.findViewById(R.id.youtube_player_view));
        Object bridge = shadowOf(page).getJavascriptInterface("YouTubePlayerBridge");
        // The API-ready call comes before the player-ready call, in the order the page would send
        // them.
        for (String call : new String[]{"sendYouTubeIFrameAPIReady", "sendReady"}) {
            Method method = bridge.getClass().getMethod(call);
            method.invoke(bridge);
        }
        TestApp.waitFor(() -> true);
        // Joins the last evaluated script and the last loaded URL, so the id is found whichever
        // way it reached the page. A missing script shows up as "null".
        String script = String.valueOf(shadowOf(page).getLastEvaluatedJavascript()) + shadowOf(page).getLastLoadedUrl();
        assertTrue(script, script.contains("makkah123"));
    }
}
