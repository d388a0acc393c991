package ads.core;

// One check of the device's integrity score.
public interface Probe {
    ProbeResult run();

    String getName();
}
