/*
 * Runs the app under Robolectric and checks its screens. startLauncher finds the start activity
 * through the manifest. row scrolls to a row and waits for its image, and text and background read
 * values from views. Expected values come from the same resource arrays the app reads, so a
 * mismatch points to a row placed at the wrong index. Queued main-thread work only runs when the
 * test idles the main looper, so every UI step is followed by an idle.
 */
package com.norsario.networkph_contactdirectory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's two jobs, as a user runs them: the directory list, and a tap that opens an entry. */
@RunWith(RobolectricTestRunner.class)
public class DirectoryTest {

    /**
     * These fields are set again for each test instance, using the resources of the Robolectric
     * application.
     */
    private final Resources res = RuntimeEnvironment.getApplication().getResources();
    private final String[] titles = res.getStringArray(R.array.item_titles);
    private final String[] kolors = res.getStringArray(R.array.item_kolor);

    /** Starts the activity that the manifest names as the launcher. */
    static Activity startLauncher() throws ClassNotFoundException {
        Application app = RuntimeEnvironment.getApplication();
        // The call returns null if the manifest declares no launcher activity, and the next line
        // then throws a NullPointerException.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // setup() takes the activity through create, start and resume, so its views exist when it
        // is returned.
        return Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName())
                .asSubclass(Activity.class), launch).setup().get();
    }

    /** Scrolls the list to a row and waits until Glide has loaded its banner. */
    static View row(Activity activity, int position) throws InterruptedException {
        RecyclerView list = activity.findViewById(R.id.recyclerView);
        // A row that is not laid out has no holder, so the scroll and the idle come before the
        // lookup on the next lines.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        View row = list.findViewHolderForAdapterPosition(position).itemView;
        awaitImage((ImageView) row.findViewById(R.id.img_ItemImage));
        return row;
    }

    /** Glide shows the grey GradientDrawable until img_blank has loaded, and again if it fails. */
    static void awaitImage(ImageView view) throws InterruptedException {
        // The wait is capped at 500 rounds of 20 ms, about 10 seconds, and ends early once the
        // placeholder is replaced.
        for (int i = 0; i < 500 && view.getDrawable() instanceof GradientDrawable; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertFalse("img_blank did not load", view.getDrawable() instanceof GradientDrawable);
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    static int background(View parent, int id) {
        // The cast expects a plain color background. Any other drawable makes it throw a
        // ClassCastException.
        return ((ColorDrawable) parent.findViewById(id).getBackground()).getColor();
    }

    @Test
    public void listShowsEveryEntry() throws Exception {
        Activity activity = startLauncher();
        String[] infos = res.getStringArray(R.array.item_info);
        String[] kontaks = res.getStringArray(R.array.item_kontak);
        String[] websites = res.getStringArray(R.array.item_website);

        for (int i = 0; i < titles.length; i++) {
            View row = row(activity, i);
            assertEquals(titles[i], text(row, R.id.txt_title));
            assertEquals(infos[i], text(row, R.id.txt_subTitle));
            assertEquals(kontaks[i], text(row, R.id.txt_newsTitle));
            assertEquals(websites[i], text(row, R.id.txt_website));
            // parseColor turns "#RRGGBB" into an opaque ARGB int, so "#FF0000" becomes 0xFFFF0000.
            // This matches what ColorDrawable.getColor reports.
            assertEquals(Color.parseColor(kolors[i]), background(row, R.id.img_ItemImage));
        }
    }

    @Test
    public void tappingSecondRowOpensItsDetail() throws Exception {
        Activity activity = startLauncher();
        row(activity, 1).performClick();
        // The click is recorded rather than carried out. This call returns the recorded intent, or
        // null if nothing was started.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // resolveActivity returns non-null only when the manifest declares an activity that can
        // handle this intent.
        assertNotNull("DetailAboutActivity is not registered",
                intent.resolveActivity(activity.getPackageManager()));

        // The detail activity is built from the tapped intent, so whatever the adapter placed in
        // it reaches that screen.
        View detail = Robolectric.buildActivity(DetailAboutActivity.class, intent).setup().get()
                .getWindow().getDecorView();
        awaitImage((ImageView) detail.findViewById(R.id.itemAboutImageDetail));
        assertEquals(titles[1], text(detail, R.id.titleDetail));
        assertEquals(res.getStringArray(R.array.item_content)[1], text(detail, R.id.subTitleDetail));
        assertEquals(res.getStringArray(R.array.item_kontak)[1], text(detail, R.id.txt_contact));
        assertEquals(res.getStringArray(R.array.item_website)[1], text(detail, R.id.txt_website));
        // getUrls counts the URL spans on the text. The test expects two links in the detail body
        // and one in the contact line.
        assertEquals(2, ((TextView) detail.findViewById(R.id.subTitleDetail)).getUrls().length);
        assertEquals(1, ((TextView) detail.findViewById(R.id.txt_contact)).getUrls().length);
        assertEquals(Color.parseColor(kolors[1]), background(detail, R.id.itemAboutImageDetail));
    }
}
