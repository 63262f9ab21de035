/*
 * Robolectric tests expecting the splash to play its intro, then start the wallpaper screen.
 * launch builds the splash and notes the time; startedAt sleeps to an offset from it and peeks the
 * next started activity, so launch must run first and offsets must rise.
 */
package com.fennemex.walp.jelly.bean;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class StartApplicationTest {
    StartApplication splash;
    long start;

    void launch() {
        // Every source gets empty media info, so the shadow player can prepare the raw intro
        // without real audio.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo());
        splash = Robolectric.buildActivity(StartApplication.class).create().get();
        start = System.currentTimeMillis();
    }

    Intent startedAt(long ms) throws Exception {
        // A negative duration makes sleep throw, so an offset already passed fails the test; after
        // 3500, asking 5000 sleeps about 1500 more.
        Thread.sleep(start + ms - System.currentTimeMillis());
        return shadowOf(splash).peekNextStartedActivity();
    }

    @Test
    public void opensWallpaperAfterFourSeconds() throws Exception {
        launch();
        assertEquals(R.raw.intro, shadowOf(splash.mp).getSourceResId());
        assertTrue(splash.mp.isPlaying());
        assertNull(startedAt(3500));
        Intent intent = startedAt(5000);
        assertTrue(splash.isFinishing());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(splash.mp).getState());
        assertEquals(WallpaperActivity.class.getName(), splash.getPackageManager().resolveActivity(intent, 0).activityInfo.name);
        WallpaperActivity wallpaper = Robolectric.buildActivity(WallpaperActivity.class, intent).setup().get();
        assertNotNull(shadowOf(wallpaper).getContentView());
    }

    @Test
    public void keyPressSkipsTheCountedSecond() throws Exception {
        launch();
        splash.onKeyDown(KeyEvent.KEYCODE_DPAD_CENTER, null);
        assertNull(startedAt(2500));
        assertNotNull(startedAt(3500));
    }
}
