/*
 * Screen opened after the splash; on creation it only shows the wallpaper layout.
 */
package com.fennemex.walp.jelly.bean;

import android.app.Activity;
import android.os.Bundle;

public class WallpaperActivity extends Activity {
    @Override
    public void onCreate(Bundle icicle) {
        super.onCreate(icicle);
        setContentView(R.layout.wallpaper);
    }
}
