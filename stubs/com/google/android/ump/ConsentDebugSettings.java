// Stand-in for Google User Messaging Platform (UMP consent, not served by the registry): plain, no consent form is ever required.
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
    private ConsentDebugSettings() {}

    public static class DebugGeography {
        public static final int DEBUG_GEOGRAPHY_DISABLED = 0;
        public static final int DEBUG_GEOGRAPHY_EEA = 1;
        public static final int DEBUG_GEOGRAPHY_NOT_EEA = 2;
    }

    public static class Builder {
        public Builder(Context context) {}
        public Builder setDebugGeography(int geography) { return this; }
        public Builder addTestDeviceHashedId(String hashedId) { return this; }
        public ConsentDebugSettings build() { return new ConsentDebugSettings(); }
    }
}
