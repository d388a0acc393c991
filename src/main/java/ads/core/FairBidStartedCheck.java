/*
 * Argument handler that ignores its arguments, null-checks the owner host and returns the result
 * of FairBid.assertStarted().
 */
package ads.core;

import com.fyber.FairBid;

import java.util.ArrayList;

public final class FairBidStartedCheck implements ArgsHandler {
    public final FairBidHost owner;

    public FairBidStartedCheck(FairBidHost owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(ArrayList args, ParamWrapper ctx) {
        owner.getClass();
        return FairBid.assertStarted();
    }
}
