/*
 * Shows a splash layout while an intro sound plays, then launches the wallpaper activity by its
 * intent action and finishes itself. A background timer thread reads flags that the lifecycle and
 * key callbacks write: pausing stops the countdown from advancing, and a key press ends it early.
 */
package com.fennemex.walp.jelly.bean;

import android.app.Activity;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.KeyEvent;

import com.Leadbolt.AdController;

public class StartApplication extends Activity {
    static final long m_dwSplashTime = 1000;
    /**
     * Volatile so the timer thread sees changes made by the UI-thread callbacks.
     */
    volatile boolean m_bPaused = false;
    volatile boolean m_bSplashActive = true;
    MediaPlayer mp;
    AdController myController = null;

    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.splash);

        myController = new AdController(this.getApplicationContext(), "YOUR_SECTION_ID");
        myController.loadNotification();

        mp = MediaPlayer.create(this, R.raw.intro);
        mp.start();

        Thread splashTimer = new Thread() {
            public void run() {
                try {
                    long ms = 0;
                    sleep(3000);

                    // After the fixed 3000 ms wait, one unpaused 1000 ms tick brings ms to 1000
                    // and ends the loop, so about 4 s in total; paused ticks add nothing.
                    while (m_bSplashActive && ms < m_dwSplashTime) {
                        sleep(1000); // Sleep for 1000 ms and check again
                        if (!m_bPaused) {
                            ms += 1000;
                        }
                    }

                    Intent intent = new Intent("com.fennemex.walp.jelly.bean.WALLPAPERACTIVITY");

                    startActivity(intent);
                } catch (Exception e) {
                    Log.e("Splash", e.toString());
                } finally {
                    // stop throws IllegalStateException when the player is not in a stoppable
                    // state; it is swallowed so release and finish still run.
                    try {
                        mp.stop();
                    } catch (IllegalStateException ex) {
                    }
                    mp.release();
                    finish();
                }
            }
        };

        splashTimer.start();
    }

    @Override
    protected void onPause() {
        super.onPause();
        m_bPaused = true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        m_bPaused = false;
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        try {
            myController.destroyAd();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        super.onKeyDown(keyCode, event);

        // stops splash on key press
        m_bSplashActive = false;

        // Returning true reports the key as handled.
        return true;
    }
}
