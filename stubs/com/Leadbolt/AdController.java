// Stand-in for the Leadbolt ad SDK, which no registry serves; shows no ads.
package com.Leadbolt;

import android.content.Context;

public class AdController {
    public AdController(Context context, String sectionId) {
    }

    public void loadNotification() {
    }

    public void destroyAd() {
    }
}
