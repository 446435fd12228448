// Stand-in for the ad SDK's AdRequest: no ad service is reached; it only carries a request.
package com.google.android.gms.ads;

public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
