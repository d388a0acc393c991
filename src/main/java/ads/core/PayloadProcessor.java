package ads.core;

// Holds what a payload is worked with: the crypto, the clock and the key pair.
public final class PayloadProcessor {
    public final CryptoParams params;
    public final ClockSource clock;
    public final PairKey settings;

    public PayloadProcessor(CryptoParams params, ClockSource clock, PairKey settings) {
        this.params = params;
        this.clock = clock;
        this.settings = settings;
    }
}
