// Stand-in for the Unity Ads ad network's Configuration: only what the files call, its values set by the caller.
package com.unity3d.services.core.configuration;

public class Configuration {
}
