package com.dranonor.islamiclife;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.widget.TextView;

import com.dranonor.islamiclife.activity.MainActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

/**
 * The start: launches the app under Robolectric, its host here, as a user would, prints what the
 * Home screen shows and writes target/home.png. Run by `mvn -B test -Dtest=StartApp`; the test
 * suite leaves it out, as its name does not end in Test.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class StartApp {
    @Test
    public void start() throws Exception {
        TestApp.reset(new JSONObject().put("data", new JSONObject()
                .put("makkah", new JSONObject().put("video_id", "makkah-live"))));
        TestApp.answer("/prayer/calendar", 200, TestApp.month(new String[]{"05:12", "06:33", "11:58", "15:40", "17:16", "18:36"}));
        TestApp.placeDevice(23.8103, 90.4125);

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TextView fajr = activity.findViewById(R.id.fajr_time);
        TestApp.waitFor(() -> fajr.getText().length() > 0);

        System.out.println("Home: " + text(activity, R.id.arabic_date));
        int[][] periods = {{R.id.fajr_tv, R.id.fajr_time}, {R.id.dawn_tv, R.id.dawn_time}, {R.id.noon_tv, R.id.noon_time},
                {R.id.dhuhor_tv, R.id.dhuhor_time}, {R.id.asr_tv, R.id.asr_time}, {R.id.evening_tv, R.id.evening_time},
                {R.id.maghrib_tv, R.id.maghrib_time}, {R.id.isha_tv, R.id.isha_time}};
        for (int[] period : periods) {
            System.out.println("  " + text(activity, period[0]) + ": " + text(activity, period[1]));
        }
        System.out.println("  " + text(activity, R.id.remaining_time_tv) + ": " + text(activity, R.id.remaining_time));

        View screen = activity.getWindow().getDecorView();
        // The texts changed since the first layout pass: lay the screen out again before drawing.
        screen.measure(View.MeasureSpec.makeMeasureSpec(screen.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(screen.getHeight(), View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, screen.getWidth(), screen.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        File png = new File("target/home.png");
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
