/*
 * Empty Activity subclass kept by @Keep through code shrinking and renaming.
 */
package com.calvofen.flash.call.utils.icon_app;

import android.app.Activity;

import androidx.annotation.Keep;

@Keep
public final class CloneDefaultAlias extends Activity {
}
