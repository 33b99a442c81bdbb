// Stand-in for AppLovin MAX (an ad SDK: ad services are not rebuilt here, and the real SDK calls ad servers): the configuration handed to the initialisation listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
