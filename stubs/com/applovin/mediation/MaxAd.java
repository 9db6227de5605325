/* Stand-in for the AppLovin MAX SDK, which is not served here: only what the app calls. */
package com.applovin.mediation;

public interface MaxAd {
}
