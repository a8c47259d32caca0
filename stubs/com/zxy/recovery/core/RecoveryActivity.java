// Stand-in for the crash-recovery library com.zxy.android:recovery (not served by the registry):
// the screen shown after a crash; the stand-in never starts it.
package com.zxy.recovery.core;

public class RecoveryActivity extends android.app.Activity {
}
