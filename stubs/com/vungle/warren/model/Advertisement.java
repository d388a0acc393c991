// Stand-in for the Vungle ad network's Advertisement: only what the files call, its values set by the caller.
package com.vungle.warren.model;

public class Advertisement {
    public String campaign;

    public String getCampaign() {
        return campaign;
    }
}
