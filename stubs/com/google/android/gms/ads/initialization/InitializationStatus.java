// Stand-in for Google Mobile Ads (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the status handed to the initialisation listener.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
