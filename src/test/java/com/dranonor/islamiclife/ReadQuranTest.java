/*
 * Tests the Read Quran screens against answers that TestApp's local server gives by path prefix.
 * The first test fills the chapter list, narrows it with the search field, and taps a chapter to
 * open its verses. The chapter screen then pairs each verse with its translation by position. The
 * second test gives answers the screens cannot use and checks that both screens stay empty.
 */
package com.dranonor.islamiclife;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dranonor.islamiclife.activity.MainActivity;
import com.dranonor.islamiclife.activity.ReadingQuranActivity;
import com.dranonor.islamiclife.activity.SingleChapterActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Read Quran: chapter list with search, and a chapter's verses with translation. */
@RunWith(RobolectricTestRunner.class)
public class ReadQuranTest {
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        // TestApp.start clears the answers and recorded requests before the activity starts, so
        // each test sets its own answers after this and none carry over from another test.
        main = TestApp.start(new JSONObject());
    }

    /**
     * Builds one entry in the shape the chapter list reads: an id, a simple name, an Arabic name,
     * and a meaning nested under translated_name.name.
     */
    private static JSONObject chapter(int id, String name, String arabic, String meaning) throws Exception {
        return new JSONObject().put("id", id).put("name_simple", name).put("name_arabic", arabic)
                .put("translated_name", new JSONObject().put("name", meaning));
    }

    @Test
    public void theChapterListFiltersByNameAndOpensAChaptersVersesWithTranslations() throws Exception {
        TestApp.answer("/quran/chapters", 200, new JSONObject().put("chapters", new JSONArray()
                .put(chapter(1, "Al-Fatihah", "الفاتحة", "The Opener"))
                .put(chapter(2, "Al-Baqarah", "البقرة", "The Cow"))
                .put(chapter(3, "Ali 'Imran", "آل عمران", "Family of Imran"))).toString());
        // The prefix keeps the query, so only requests for chapter 1 get these two translations;
        // any other chapter gets the server's 404.
        TestApp.answer("/quran/quran/translations/161?chapter_number=1", 200, new JSONObject().put("translations", new JSONArray()
                .put(new JSONObject().put("text", "In the name of Allah")).put(new JSONObject().put("text", "All praise"))).toString());
        TestApp.answer("/quran/quran/verses/imlaei?chapter_number=1", 200, new JSONObject().put("verses", new JSONArray()
                .put(new JSONObject().put("text_imlaei", "بسم الله").put("verse_key", "1:1"))
                .put(new JSONObject().put("text_imlaei", "الحمد لله").put("verse_key", "1:2"))).toString());

        main.findViewById(R.id.readQuran).performClick();
        ReadingQuranActivity chapters = TestApp.started(main);
        RecyclerView list = chapters.findViewById(R.id.recyclerView);
        // The adapter is set only after the answer has been parsed on the main looper, so the test
        // waits for it to exist and to hold all three rows.
        TestApp.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 3);
        // Position 1 is the second chapter, so its number "2" comes from the id 2.
        assertEquals("2", TestApp.row(list, 1, R.id.chapterNumber));
        assertEquals("Al-Baqarah", TestApp.row(list, 1, R.id.chapterName));
        assertEquals("البقرة", TestApp.row(list, 1, R.id.chapterNameArabic));
        assertEquals("The Cow", TestApp.row(list, 1, R.id.chapterMeaning));

        ((EditText) chapters.findViewById(R.id.searchEditText)).setText("fat");
        // The lowercase "fat" must match "Al-Fatihah", so the test expects the search to ignore
        // case; the other two chapters drop out.
        TestApp.waitFor(() -> list.getAdapter().getItemCount() == 1);
        assertEquals("Al-Fatihah", TestApp.row(list, 0, R.id.chapterName));

        // After filtering, child 0 is Al-Fatihah, and TestApp.started builds the screen from the
        // intent this tap sends.
        list.getChildAt(0).performClick();
        SingleChapterActivity verses = TestApp.started(chapters);
        assertEquals("Al-Fatihah", verses.getSupportActionBar().getTitle().toString());
        RecyclerView ayat = verses.findViewById(R.id.recyclerView);
        TestApp.waitFor(() -> ayat.getAdapter().getItemCount() == 2);
        // Row 1 holds the second verse, its second translation and its key "1:2".
        assertEquals("2", TestApp.row(ayat, 1, R.id.ayat_number));
        assertEquals("الحمد لله", TestApp.row(ayat, 1, R.id.ayat));
        assertEquals("All praise", TestApp.row(ayat, 1, R.id.translation));
        assertEquals("1:2", TestApp.row(ayat, 1, R.id.verse_key));
    }

    @Test
    public void aMalformedAnswerLeavesTheScreensEmpty() throws Exception {
        // The chapter entry has only an id, and the translation answer is not JSON; the verses
        // path has no answer and gets a 404.
        TestApp.answer("/quran/chapters", 200, "{\"chapters\": [{\"id\": 1}]}");
        TestApp.answer("/quran/quran/translations/", 200, "not json");
        main.findViewById(R.id.readQuran).performClick();
        ReadingQuranActivity chapters = TestApp.started(main);
        TestApp.waitFor(() -> TestApp.SERVER.getRequestCount() >= 1);
        // The answer is handled off the main thread, so the test sleeps and then runs the main
        // looper once more before it checks the screen.
        Thread.sleep(200);
        TestApp.waitFor(() -> true);
        RecyclerView list = chapters.findViewById(R.id.recyclerView);
        // The chapter list never receives an adapter.
        assertEquals(null, list.getAdapter());

        // The list has no row to tap, so the verses screen is built directly with the chapter's
        // extras.
        Intent intent = new Intent(chapters, SingleChapterActivity.class).putExtra("chapter_number", "1").putExtra("chapter_name", "Al-Fatihah");
        SingleChapterActivity verses = Robolectric.buildActivity(SingleChapterActivity.class, intent).setup().get();
        TestApp.waitFor(() -> TestApp.SERVER.getRequestCount() >= 2);
        Thread.sleep(200);
        TestApp.waitFor(() -> true);
        // Unlike the list, this screen has an adapter, but it holds no verses.
        assertEquals(0, ((RecyclerView) verses.findViewById(R.id.recyclerView)).getAdapter().getItemCount());
    }
}
