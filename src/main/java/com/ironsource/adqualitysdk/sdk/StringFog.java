package com.ironsource.adqualitysdk.sdk;

// Hides no text: each string of the files is handed back as it is written.
public final class StringFog {
    public static String decrypt(String data, String key) {
        return data;
    }
}
