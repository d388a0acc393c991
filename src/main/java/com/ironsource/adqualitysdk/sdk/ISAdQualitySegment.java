/*
 * Plain mutable holder of user segment data, with public fields and a getter for each; nothing
 * checks the values set.
 */
package com.ironsource.adqualitysdk.sdk;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

// The user segment that the app fills; unset numbers stay at -1 (creation date at 0), unset texts at null.
public final class ISAdQualitySegment {
    public String name;
    public int age = -1;
    public String gender;
    public int level = -1;
    /**
     * Null until set, so null here means unknown rather than not paying.
     */
    public AtomicBoolean isPaying;
    public double inAppPurchasesTotal = -1;
    public long userCreationDate;
    public final Map<String, String> customData = new HashMap<>();

    public String getName() { return name; }
    public int getAge() { return age; }
    public String getGender() { return gender; }
    public int getLevel() { return level; }
    public AtomicBoolean getIsPaying() { return isPaying; }
    public double getInAppPurchasesTotal() { return inAppPurchasesTotal; }
    public long getUserCreationDate() { return userCreationDate; }
    /**
     * Returns the live map itself, so changes a caller makes show in the segment.
     */
    public Map<String, String> getCustomData() { return customData; }
}
