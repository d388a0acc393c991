package ads.core;

// Owner of the Chartboost delegate functions.
public final class ChartboostHost {
}
