/*
 * Handler that casts its first argument to a Mintegral RewardInfo and returns its reward name;
 * invoke never uses the stored host.
 */
package ads.core;

import com.mbridge.msdk.out.RewardInfo;

import java.util.ArrayList;

public final class RewardNameFunction implements InvocableHandler {
    public final MintegralAdHost owner;

    public RewardNameFunction(MintegralAdHost mintegralAdHost) {
        this.owner = mintegralAdHost;
    }

    @Override
    public final Object invoke(ArrayList<Object> args, ParamWrapper params) {
        return ((RewardInfo) args.get(0)).getRewardName();
    }
}
