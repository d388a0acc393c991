/*
 * Resolves which ActivityMode applies to a given activity, checking in order a per-class-name
 * cache, a map built from the remote config's activity modes, and finally the app-wide default
 * mode. Every instance method is synchronized on the single shared manager, so lookups and the
 * one-time map build cannot interleave. The remote map is built lazily on the first lookup that
 * reaches it and then kept for the life of the process.
 */
package ads.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONObject;

public final class ActivityConfigManager {
   public static ActivityConfigManager instance;
   public HashMap activityConfigs;
   public final HashMap cachedConfigs = new HashMap();
   public final Handler mainHandler = new Handler(Looper.getMainLooper());

   static {
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
      StringFog.decrypt("", "");
   }

   /**
    * Lazy singleton; the static lock makes concurrent first calls share one instance.
    */
   public static synchronized ActivityConfigManager getInstance() {
      if (instance == null) {
         instance = new ActivityConfigManager();
      }

      return instance;
   }

   /**
    * The field is set to an empty map before any config is read, so if the remote config is absent
    * on the first call, that empty map is kept and later calls never rebuild it.
    */
   public final synchronized Map getActivityConfigs() {
      if (this.activityConfigs == null) {
         this.activityConfigs = new HashMap();
         RemoteConfig remoteConfig = ((SdkSession)AppContext.getInstance()).remoteConfig;
         JSONObject modes;
         if (remoteConfig != null) {
            // The activity-modes object inside the fetched config JSON wins;
            // remoteConfig.defaultActivityModes is used only when that key is missing.
            modes = remoteConfig.config.optJSONObject(RemoteConfig.KEY_ACTIVITY_MODES);
            if (modes == null) {
               modes = remoteConfig.defaultActivityModes;
            }
         } else {
            modes = null;
         }

         if (modes != null) {
            // Keys are matched against activity.getClass().getName(), so they must be fully
            // qualified class names; LinkedHashMap keeps the JSON key order, and each value string
            // is turned into a mode by ActivityMode.fromName.
            LinkedHashMap map = new LinkedHashMap();
            Iterator<String> keys = modes.keys();

            while (keys.hasNext()) {
               String name = keys.next();
               map.put(name, ActivityMode.fromName(modes.optString(name)));
            }

            this.activityConfigs = map;
         }
      }

      return this.activityConfigs;
   }

   /**
    * Returns a fresh copy, so callers cannot change the internal map; resolveConfig calls this
    * twice on a hit, copying both times.
    */
   public final synchronized HashMap getCachedConfigs() {
      return new HashMap(this.cachedConfigs);
   }

   public final synchronized boolean isCustomMode(Activity activity) {
      return ActivityMode.CUSTOM == this.resolveConfig(activity);
   }

   public final synchronized boolean isDefaultMode(Activity activity) {
      return ActivityMode.DEFAULT == this.resolveConfig(activity);
   }

   /**
    * A null activity skips both maps and goes straight to the default mode.
    */
   public final synchronized ActivityMode resolveConfig(Activity activity) {
      if (activity != null) {
         String name = activity.getClass().getName();
         // containsKey comes before get, so a name mapped to null returns null instead of falling
         // through to the next source.
         if (this.getCachedConfigs().containsKey(name)) {
            return (ActivityMode)this.getCachedConfigs().get(name);
         }

         if (this.getActivityConfigs().containsKey(name)) {
            return (ActivityMode)this.getActivityConfigs().get(name);
         }
      }

      return ActivityMode.fromName(AppContext.getInstance().getDefaultActivityMode());
   }
}
