// Stand-in for Google Mobile Ads (not served on Maven Central): the status handed to the initialisation listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
