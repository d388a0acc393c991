package ads.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Bundle;
import android.view.View;

import com.chartboost.sdk.Chartboost;
import com.five_corp.ad.FiveAd;
import com.inmobi.media.ads.network.common.model.Ad;
import com.unity3d.ads.UnityAds;
import com.vungle.ads.internal.model.AdPayload;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkFunctionsTest {
    private final ParamWrapper params = new ParamWrapper(null);

    private Object call(Function function, Object... args) {
        return function.invoke(new ArrayList<>(Arrays.asList(args)), params);
    }

    @Test
    public void functionsReadTheirNetworkValues() {
        var o = new Object();
        String s = "value";
        var view = new View(RuntimeEnvironment.getApplication());
        var data = new Bundle();

        var yandexAd = new com.yandex.mobile.ads.rewarded.RewardedAd();
        yandexAd.info = o;
        assertSame(o, call(new AdInfoGetter(null), yandexAd));
        var adSet = new com.inmobi.media.ads.network.common.model.AdSet();
        adSet.ads = List.of(new Ad());
        assertSame(adSet.ads, call(new AdSetAdsGetter(null), adSet));
        var source = new com.google.android.libraries.ads.mobile.sdk.common.AdSourceResponseInfo();
        source.name = s;
        assertSame(s, call(new AdSourceNameFunction(null), source));
        var smaatoAd = new com.smaato.sdk.interstitial.InterstitialAdBase();
        smaatoAd.adSpaceId = s;
        assertSame(s, call(new AdSpaceIdProvider(new SmaatoHost()), smaatoAd));
        var payload = new AdPayload();
        payload.adUnit = new AdPayload.AdUnit();
        payload.adUnit.templateSettings = o;
        assertSame(payload.adUnit, call(new AdUnitGetter(null), payload));
        assertSame(o, call(new TemplateSettingsFunction(null), payload.adUnit));
        var adapter = new com.facebook.ads.internal.adapters.AdAdapter();
        adapter.placementType = o;
        assertSame(o, call(new AdapterPlacementTypeGetter(null), adapter));
        var bytes = new com.explorestack.protobuf.ByteString();
        bytes.bytes = s.getBytes(StandardCharsets.UTF_8);
        assertEquals(s, call(new ByteStringConverter(null), bytes));
        var advertisement = new com.vungle.warren.model.Advertisement();
        advertisement.campaign = s;
        assertSame(s, call(new CampaignGetter(null), advertisement));
        var oldCampaign = new com.mintegral.msdk.base.entity.CampaignEx();
        oldCampaign.packageName = s;
        assertSame(s, call(new CampaignPackageGetter(null), oldCampaign));
        var clicks = new net.pubnative.lite.sdk.vpaid.models.vast.VideoClicks();
        clicks.clickTrackingList = List.of(s);
        assertSame(clicks.clickTrackingList, call(new ClickTrackingFunction(null), clicks));
        var campaign = new com.mbridge.msdk.foundation.entity.CampaignEx();
        campaign.clickURL = s;
        campaign.iconUrl = "icon";
        assertSame(s, call(new ClickUrlGetter(null), campaign));
        assertEquals("icon", call(new IconUrlFunction(null), campaign));
        var container = new com.inmobi.ads.AdContainer();
        container.dataModel = o;
        assertSame(o, call(new DataModelGetter(null), container));
        com.fyber.FairBid.started = true;
        assertEquals(true, call(new FairBidStartedCheck(new FairBidHost())));
        FiveAd.singleton = new FiveAd();
        assertSame(FiveAd.singleton, call(new FiveAdSingletonGetter(null)));
        com.unity3d.services.core.properties.ClientProperties.gameId = s;
        assertSame(s, call(new GameIdGetter(null)));
        var unifiedView = new com.google.android.gms.ads.formats.UnifiedNativeAdView();
        unifiedView.imageView = view;
        assertSame(view, call(new ImageViewGetter(null), unifiedView));
        var nativeView = new com.google.android.gms.ads.nativead.NativeAdView();
        nativeView.starRatingView = view;
        assertSame(view, call(new StarRatingGetter(null), nativeView));
        var response = new com.amazon.device.ads.DTBAdResponse();
        response.impressionUrl = s;
        assertSame(s, call(new ImpressionUrlGetter(null), response));
        var message = new com.applovin.communicator.AppLovinCommunicatorMessage();
        message.messageData = data;
        assertSame(data, call(new MessageDataGetter(null), message));
        var impression = new com.fyber.fairbid.ads.ImpressionData();
        impression.placementType = o;
        assertSame(o, call(new PlacementTypeGetter(null), impression));
        var adType = new com.fyber.fairbid.internal.Constants.AdType();
        adType.placementType = o;
        assertSame(o, call(new AdTypePlacementTypeGetter(null), adType));
        var info = new com.google.android.libraries.ads.mobile.sdk.common.ResponseInfo();
        info.loadedAdSourceResponseInfo = source;
        assertSame(source, call(new ResponseInfoExtractor(null), info));
        var rewarded = new com.google.android.libraries.ads.mobile.sdk.rewarded.RewardedAd();
        rewarded.rewardItem = o;
        assertSame(o, call(new RewardItemGetter(null), rewarded));
        var reward = new com.mbridge.msdk.out.RewardInfo();
        reward.rewardName = s;
        assertSame(s, call(new RewardNameFunction(null), reward));
        var ad = new Ad();
        ad.rewards = o;
        assertSame(o, call(new RewardsGetter(null), ad));
        com.smaato.sdk.core.SmaatoSdk.publisherId = s;
        assertSame(s, call(new SmaatoPublisherIdProvider(new SmaatoHost())));
        var splitView = new com.tapjoy.TJSplitWebView();
        splitView.lastUrl = s;
        assertSame(s, call(new WebViewUrlFunction(null), splitView));
        // The InMobi names behind the hashCode() switch are hidden, so no name resolves.
        assertNull(call(new PlacementTypeResolver(null), "inline"));
    }

    @Test
    public void functionsSetListenersDelegatesAndRequests() {
        var adListener = new com.google.android.gms.ads.AdListener() { };
        var publisherView = new com.google.android.gms.ads.doubleclick.PublisherAdView();
        call(new AdListenerBinder(new NativeAdHost()), publisherView, adListener);
        assertSame(adListener, publisherView.adListener);
        var managerView = new com.google.android.gms.ads.admanager.AdManagerAdView();
        call(new SetAdListenerFunction(null), managerView, adListener);
        assertSame(adListener, managerView.adListener);
        var yandexAd = new com.yandex.mobile.ads.interstitial.InterstitialAd();
        var yandexListener = new com.yandex.mobile.ads.interstitial.InterstitialAdEventListener() { };
        call(new InterstitialListenerSetter(null), yandexAd, yandexListener);
        assertSame(yandexListener, yandexAd.adEventListener);
        var metaAd = new com.facebook.ads.InterstitialAd();
        com.facebook.ads.InterstitialAdListener metaListener = new com.facebook.ads.InterstitialAdListener() { };
        call(new FacebookInterstitialListenerSetter(null), metaAd, metaListener);
        assertSame(metaListener, metaAd.adListener);
        var nativeAd = new com.applovin.impl.sdk.nativeAd.AppLovinNativeAdImpl();
        var nativeListener = new com.applovin.impl.sdk.nativeAd.AppLovinNativeAdEventListener() { };
        call(new NativeAdListenerBinder(new NativeAdController()), nativeAd, nativeListener);
        assertSame(nativeListener, nativeAd.eventListener);
        var unityListener = new com.unity3d.ads.IUnityAdsListener() { };
        UnityAds.listeners.add(unityListener);
        call(new UnityListenerRemover(null), unityListener);
        assertFalse(UnityAds.listeners.contains(unityListener));

        var appDelegate = new com.chartboost.sdk.ChartboostDelegate() { };
        call(new ChartboostDelegateSetter(null), appDelegate);
        assertSame(appDelegate, Chartboost.getDelegate());
        var host = new ChartboostHost();
        call(new ChartboostDelegateWrapper(host), appDelegate);
        DelegateWrapper wrapper = (DelegateWrapper) Chartboost.getDelegate();
        assertSame(appDelegate, wrapper.getDelegate());
        assertSame(host, wrapper.parent);
        assertSame(params, wrapper.callback);

        var owner = new RequestHost();
        HashMap<String, Object> values = new HashMap<>();
        RequestHandle request = (RequestHandle) call(new CreateRequestFunction(owner), values);
        assertSame(owner, request.owner);
        assertSame(values, request.values);
        assertSame(params, request.params);
    }

    @Test
    public void loggingWebViewAppRecordsEachCallAndForwards() {
        var tracker = new CallTracker();
        var app = new com.unity3d.services.core.webview.WebViewApp();
        var logging = new LoggingWebViewApp(tracker, app, params);
        var callback = new com.unity3d.services.core.webview.bridge.NativeCallback();
        callback.id = "cb";
        logging.addCallback(callback);
        logging.setWebAppFailureCode(7);
        logging.setWebAppLoaded(true);
        assertSame(callback, logging.getCallback("cb"));
        assertEquals(7, logging.getWebAppFailureCode());
        assertTrue(logging.invokeMethod("c", "m", null, 1, 2));
        assertSame(callback, app.callbacks.get("cb"));
        assertEquals(6, tracker.calls.size());
        Object[] invoked = tracker.calls.get(5);
        assertSame(logging, invoked[0]);
        assertSame(params, invoked[1]);
        assertEquals(Arrays.asList("c", "m", null, Arrays.asList(1, 2)), Arrays.asList((Object[]) invoked[3]));

        var alone = new LoggingWebViewApp(tracker, null, params);
        alone.setWebAppLoaded(true);
        assertFalse(alone.isWebAppLoaded());
        assertNull(alone.getCallback("cb"));
        assertEquals(0, alone.getWebAppFailureCode());
        assertFalse(alone.sendEvent(Thread.State.NEW, Thread.State.RUNNABLE));
        assertEquals(11, tracker.calls.size());
    }
}
