/*
 * Robolectric tests of SongActivity, opened by tapping row 0 on the dashboard so the intent
 * carries the real TITLE and MP3 extras. ShadowMediaPlayer only prepares a data source that has
 * MediaInfo registered. openFirstSong registers the first song's resource URI only when decodable
 * is true, which lets one test cover the screen without a player.
 */
package com.evsavo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowMediaPlayer.MediaInfo;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class SongActivityTest {

    /** Opens the first song from the list; with a decodable sound it plays. */
    private ActivityController<SongActivity> openFirstSong(boolean decodable) {
        Intent song = DashBoardActivityTest.tapRow(DashBoardActivityTest.launch(), 0);
        if (decodable) {
            // The info must exist before setup() runs the activity's lifecycle; MediaInfo(1000, 0)
            // means a 1000 ms duration and no preparation delay.
            ShadowMediaPlayer.addMediaInfo(
                    DataSource.toDataSource("android.resource://com.evsavo/" + R.raw.aarumane), new MediaInfo(1000, 0));
        }
        return Robolectric.buildActivity(SongActivity.class, song).setup();
    }

    @Test
    public void playsTheSongUntilStopIsPressed() {
        SongActivity activity = openFirstSong(true).get();
        // The title view shows the TSCII text passed in TITLE.
        assertEquals("\u00ac\u00da \u00c1\u00c9\u00a7\u00c1...\u00ac\u00da",
                ((TextView) activity.findViewById(R.id.songTitle)).getText().toString());
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON) != 0);
        assertTrue(activity.mediaplayer.isPlaying());

        activity.findViewById(R.id.stop).performClick();
        assertFalse(activity.mediaplayer.isPlaying());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void leavingTheScreenStopsPlaybackAndClosingReleasesThePlayer() {
        ActivityController<SongActivity> controller = openFirstSong(true);
        // Pausing alone must stop playback, before stop and destroy run.
        controller.pause();
        assertFalse(controller.get().mediaplayer.isPlaying());
        controller.stop().destroy();
        // END is the shadow player's state after release.
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(controller.get().mediaplayer).getState());
    }

    @Test
    public void hidesStopWhenNoPlayerCanBeCreated() {
        SongActivity activity = openFirstSong(false).get();
        // With no registered info the mediaplayer field stays null and the stop button is hidden.
        assertNull(activity.mediaplayer);
        assertEquals(View.GONE, activity.findViewById(R.id.stop).getVisibility());
    }
}
