package app.ads.config;

/**
 * Remote ad configuration as parsed by the splash screen from the config server's JSON.
 */
public class AdConfig {
    /**
     * With 2, every second screen change tries an ad; 0 or a missing config tries none.
     */
    public int priority;
    public String mainSeq;
    /**
     * Written as "first-fallback", e.g. "google-applovin".
     */
    public String mainSeqFail;
    public String loadPreload;
    public String tipsScreen;
    public boolean showNative;
    public String nativeSeq;
    public String nativeSeqFail;
    public String googleInterstitialId;
    public String googleNativeId;
    public String googleAppOpenId;
    public String googleRewardId;
    public String unityGameId;
    public String unityInterstitialId;
    public String unityRewardedId;
    public String appLovinInterstitialId;
    public String applovinNativeTemplateId;
}
