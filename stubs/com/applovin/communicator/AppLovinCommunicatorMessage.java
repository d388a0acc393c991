// Stand-in for the AppLovin ad network's AppLovinCommunicatorMessage: only what the files call, its values set by the caller.
package com.applovin.communicator;

import com.applovin.impl.communicator.CommunicatorMessageImpl;

public class AppLovinCommunicatorMessage extends CommunicatorMessageImpl {
}
