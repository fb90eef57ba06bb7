// Stand-in for the ad service (not the real SDK): a request that no ad network ever serves here.
package com.google.android.gms.ads;

public class AdRequest {
    /** There is no ad network here, so every request ends with this code. */
    public static final int ERROR_CODE_NO_FILL = 3;

    public static class Builder {
        /**
         * The agent is dropped here; the real builder records it.
         */
        public Builder setRequestAgent(String requestAgent) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
