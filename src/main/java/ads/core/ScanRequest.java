package ads.core;

// What a FieldScanner looks for: the values that the matcher takes, in fields that the filter lets through.
public final class ScanRequest {
    public final ScanOptions options = new ScanOptions();
    public TypeMatcher matcher;
    public NameFilter filter;
}
