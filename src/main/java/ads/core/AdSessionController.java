package ads.core;

// Controls an ad session: its SessionTask resumes it once the SDK is ready.
public final class AdSessionController {
    public final AdSession session;

    public AdSessionController(AdSession session) {
        this.session = session;
    }
}
