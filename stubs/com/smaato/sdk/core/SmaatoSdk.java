// Stand-in for the Smaato ad network's SmaatoSdk: only what the files call, its values set by the caller.
package com.smaato.sdk.core;

public class SmaatoSdk {
    public static String publisherId;

    public static String getPublisherId() {
        return publisherId;
    }
}
