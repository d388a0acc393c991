package ads.core;

import java.util.List;

// How far a FieldScanner goes, and the names and kinds of matcher and filter that it was given.
public final class ScanOptions {
    public int maxResults;
    public List names;
    public int depth;
    public Class matcherType;
    public Class filterType;
}
