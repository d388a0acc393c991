package ads.core;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ironsource.adqualitysdk.sdk.StringFog;

import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Handles the response of a config fetch: stores the received config
 * and schedules the next fetch or a retry.
 */
public final class ConfigResponseHandler implements ResponseCallback
{
    public final AdSdkCore manager;
    public final Context context;
    public final SessionListener listener;

    public ConfigResponseHandler(AdSdkCore manager, Context context, SessionListener listener)
    {
        this.manager = manager;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public final void onResponse(HttpResponse response)
    {
        try
        {
            final ResponseStatus status = response.status;
            final int code = status.code;
            final String message = status.message;

            // Success path
            if (code >= 200 && code <= 299)
            {
                final JSONObject jsonResponse;
                if (!TextUtils.isEmpty(response.body))
                {
                    jsonResponse = new JSONObject(response.body);
                }
                else
                {
                    jsonResponse = new JSONObject();
                }

                if (jsonResponse.optBoolean(StringFog.decrypt("", "")))
                {
                    ErrorReporter.getInstance().reset();
                }

                final String tag = StringFog.decrypt("", "");
                ErrorLogger.logJson(tag, tag, StringFog.decrypt("", ""), jsonResponse, true);

                final JSONObject newConfig = ConfigParser.parse(jsonResponse, false);

                final long serverTimestamp = newConfig.optLong(StringFog.decrypt("", ""), 0);

                // Post the server timestamp only once
                if (!manager.configUpdatePosted)
                {
                    EventDispatcher.getHandler().post(new WriteValueTask(manager.dispatcher, AdSdkCore.CONFIG_TAG, serverTimestamp + ""));
                    manager.configUpdatePosted = true;
                }
                newConfig.remove(StringFog.decrypt("", ""));

                // Store the config through the dispatcher's handler
                EventDispatcher.getHandler().post(new WriteStringTask(manager.dispatcher, StringFog.decrypt("", ""), newConfig.toString()));

                final String isoTimeNow = StringFog.decrypt("", "");
                final String isoTimeKey = AppInfo.key;
                jsonResponse.put(isoTimeNow, Calendar.getInstance().getTimeInMillis());
                // Save the current elapsed realtime
                jsonResponse.put(StringFog.decrypt("", ""), SystemClock.elapsedRealtime());

                // communication delay calculation
                long timeDiff = 0L;
                long currentTime = response.timestamp;
                if (jsonResponse.has(StringFog.decrypt("", "")))
                {
                    try
                    {
                        final long serverTstmp = jsonResponse.optLong(StringFog.decrypt("", ""));
                        timeDiff = (currentTime / 2L) + serverTstmp;
                        jsonResponse.put(StringFog.decrypt("", ""), timeDiff);
                    }
                    catch (final JSONException ignored)
                    {
                    }
                }

                manager.applyConfig(jsonResponse);
                manager.persist();
            }
            else
            {
                handleFailure(response, message);
                return;
            }
        }
        catch (final Exception e)
        {
            final String tag = StringFog.decrypt("", "");
            final String message = StringFog.decrypt("", "");
            try
            {
                Logger.logError(tag, message, e, false, true, false);
            }
            catch (final Throwable ignored)
            {
            }
        }

        // Schedule the next fetch
        manager.refresh();

        final JSONObject config;
        synchronized (manager)
        {
            config = manager.config;
        }
        final int delay = config.optInt(StringFog.decrypt("", ""), manager.defaultRetryDelay);

        scheduleRetry(delay);

        if (manager.shouldReport() && manager.retryCount == manager.maxRetries())
        {
            final String configRetryMessage = StringFog.decrypt("", "");
            Logger.logMessage(StringFog.decrypt("", ""), configRetryMessage, null, true);
        }
    }

    @Override
    public final void handleFailure(HttpResponse response, String message)
    {
        final int code = (response != null) ? response.status.code : -1;
        final String errorLog = StringFog.decrypt("", "") + code;
        ErrorLogger.log(StringFog.decrypt("", ""), errorLog);

        // Logic: 403 = Forbidden (Do not retry)
        if (code == 403)
        {
            return;
        }

        // Compare the count before incrementing it
        if (manager.retryCount++ < manager.maxRetries())
        {
            final JSONObject config;
            synchronized (manager)
            {
                config = manager.config;
            }
            final int delay = config.optInt(StringFog.decrypt("", ""), manager.retryDelay);
            scheduleRetry(delay);
        }
    }

    public final void scheduleRetry(int delay)
    {
        synchronized (manager)
        {
            if (manager.scheduler != null)
            {
                MainThreadExecutor.schedule(new RetryTask(this), delay);
            }
        }
    }
}
