package ads.core;

import com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo;

import java.util.ArrayList;

public final class ResponseInfoExtractor implements Function
{
    public final RewardedHost source;

    public ResponseInfoExtractor(RewardedHost source)
    {
        super();
        this.source = source;
    }

    @Override
    public final Object invoke(final ArrayList args, final ParamWrapper params)
    {
        return ((ResponseInfo) ArgUtil.getArg(args, 0, ResponseInfo.class)).getLoadedAdSourceResponseInfo();
    }
}
