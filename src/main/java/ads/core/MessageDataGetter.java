/*
 * Invocable handler that takes an AppLovin communicator message as the first call argument and
 * returns its message data.
 */
package ads.core;

import com.applovin.communicator.AppLovinCommunicatorMessage;
import com.applovin.impl.communicator.CommunicatorMessageImpl;

import java.util.ArrayList;

public final class MessageDataGetter implements InvocableHandler {
    public final AppLovinAdapter adapter;

    public MessageDataGetter(AppLovinAdapter appLovinAdapter) {
        this.adapter = appLovinAdapter;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper params) {
        CommunicatorMessageImpl message = (AppLovinCommunicatorMessage) args.get(0);
        return message.getMessageData();
    }
}
