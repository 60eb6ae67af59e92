// Stand-in for com.google.firebase:firebase-config's FirebaseRemoteConfigInfo: what is known of the fetches.
package com.google.firebase.remoteconfig;

public interface FirebaseRemoteConfigInfo {
    /** Epoch milliseconds of the last successful fetch; 0 before any. */
    long getFetchTimeMillis();
}
