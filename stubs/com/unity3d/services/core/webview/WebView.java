// Stand-in for the Unity Ads ad network's WebView: only what the files call, its values set by the caller.
package com.unity3d.services.core.webview;

public class WebView {
}
