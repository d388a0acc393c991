package ads.core;

import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;

// The app's listener of the SDK's start.
public interface InitListener {
    void onInitFailed(ISAdQualityInitError error, String message);
}
