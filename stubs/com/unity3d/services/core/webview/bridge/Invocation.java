// Stand-in for the Unity Ads ad network's Invocation: only what the files call, its values set by the caller.
package com.unity3d.services.core.webview.bridge;

public class Invocation {
}
