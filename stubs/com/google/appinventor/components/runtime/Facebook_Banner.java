// Stand-in for the banner-ad extension. The ad service is not rebuilt: the banner is a blank
// View, and LoadAd() reports "AdLoaded" at once.
package com.google.appinventor.components.runtime;

import android.view.View;

public class Facebook_Banner extends AndroidViewComponent {
    public Facebook_Banner(Form container) {
        super(container, new View(container));
    }

    public void LoadAd() {
        container.fire(this, "AdLoaded");
    }
}
