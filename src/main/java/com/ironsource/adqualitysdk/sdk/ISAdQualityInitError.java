/*
 * Reasons initialization can fail: no network connection, or the config load timing out.
 */
package com.ironsource.adqualitysdk.sdk;

public enum ISAdQualityInitError {
    NO_NETWORK_CONNECTION,
    CONFIG_LOAD_TIMEOUT
}
