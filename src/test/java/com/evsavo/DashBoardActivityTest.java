/*
 * Robolectric tests that drive DashBoardActivity as the launcher starts it and check its song
 * rows, row taps, promo link and options menu. Each test launches a fresh activity and reads what
 * it started from the shadow activity's queue of started intents. The static helpers launch,
 * songList and tapRow are shared with SongActivityTest, which reaches a song screen the way a user
 * would.
 */
package com.evsavo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.evsavo.tamil.TamilUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DashBoardActivityTest {

    /** Starts the app as the launcher does, through the manifest's MAIN/LAUNCHER activity. */
    static DashBoardActivity launch() {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.evsavo");
        // A manifest change that makes another activity the launcher fails here instead of in a
        // later assertion.
        assertEquals(DashBoardActivity.class.getName(), launcher.getComponent().getClassName());
        return Robolectric.buildActivity(DashBoardActivity.class, launcher).setup().get();
    }

    static ListView songList(DashBoardActivity activity) {
        ListView list = activity.findViewById(R.id.listView1);
        // Without populateItems the ListView has no child views under Robolectric, so getChildAt
        // would return null.
        shadowOf(list).populateItems();
        return list;
    }

    static Intent tapRow(DashBoardActivity activity, int row) {
        songList(activity).getChildAt(row).performClick();
        // Takes the intent started by the click off the shadow's queue; a second call would not
        // return it again.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void listsEverySongConvertedOnAlternatingRows() {
        DashBoardActivity activity = launch();
        ListView list = songList(activity);
        assertEquals(22, list.getChildCount());
        for (int row = 0; row < 22; row++) {
            View view = list.getChildAt(row);
            TextView title = view.findViewById(R.id.title);
            // The expected title is derived from the activity's own songsList, so the test follows
            // the list data rather than fixed strings.
            assertEquals(TamilUtil.convertToTamil(0, activity.songsList.get(row)), title.getText().toString());
            boolean even = row % 2 == 0;
            // Rows alternate: even rows such as 0 and 2 use list_selector with black text, odd
            // rows such as 3 use second_list_selector with white.
            assertEquals(even ? R.drawable.list_selector : R.drawable.second_list_selector,
                    shadowOf(view.getBackground()).getCreatedFromResId());
            assertEquals(even ? Color.BLACK : Color.WHITE, title.getCurrentTextColor());
        }
    }

    @Test
    public void tappingARowOpensThatSong() {
        DashBoardActivity activity = launch();
        Intent song = tapRow(activity, 3);
        assertEquals(SongActivity.class.getName(), song.getComponent().getClassName());
        // The TITLE extra already holds the converted text, trailing space included, and MP3 holds
        // the raw resource id.
        assertEquals(TamilUtil.convertToTamil(0, "கல்யாண ஆசை வந்த "), song.getStringExtra("TITLE"));
        assertEquals(R.raw.kalyana_aasai, song.getExtras().getInt("MP3"));
    }

    @Test
    public void promoTextOpensThePromoPage() {
        DashBoardActivity activity = launch();
        activity.findViewById(R.id.adpublisher).performClick();
        Intent promo = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, promo.getAction());
        assertEquals("http://promo.example/download/page.php", promo.getDataString());
    }

    @Test
    public void menuItemOpensTheStoreSearch() {
        DashBoardActivity activity = launch();
        // The PopupMenu only supplies an empty Menu to pass to onCreateOptionsMenu.
        Menu menu = new PopupMenu(activity, activity.findViewById(R.id.listView1)).getMenu();
        activity.onCreateOptionsMenu(menu);
        assertEquals(1, menu.size());
        MenuItem item = menu.findItem(R.id.action_settings);
        assertEquals(activity.getString(R.string.action_settings), item.getTitle().toString());
        activity.onOptionsItemSelected(item);
        Intent search = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, search.getAction());
        assertEquals("market://search?q=pub:\"Sample Publisher\"", search.getDataString());
    }
}
