/*
 * Defines three ad network constants, written in lowercase.
 */
package app.ads2;

public enum AdNetwork {
    google,
    applovin,
    unity
}
