// Stand-in for the AppLovin ad network's CommunicatorMessageImpl: only what the files call, its values set by the caller.
package com.applovin.impl.communicator;

import android.os.Bundle;

public class CommunicatorMessageImpl {
    public Bundle messageData;

    public Bundle getMessageData() {
        return messageData;
    }
}
