package ads.core;

// A probe's result under the probe's name.
public final class NamedProbeResult {
    public final String name;
    public final ProbeResult result;

    public NamedProbeResult(String name, ProbeResult result) {
        this.name = name;
        this.result = result;
    }
}
