// Stand-in for the ad service (not the real SDK): a banner view that inflates from XML and, with no
// ad network here, never fills and shows nothing.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the real AdView requests and shows a banner.
     */
    public void loadAd(AdRequest request) {
    }
}
