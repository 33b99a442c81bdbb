// Stand-in for AppLovin MAX (not served on Maven Central): the configuration handed to the initialisation listener.
package com.applovin.sdk;

public class AppLovinSdkConfiguration {
}
