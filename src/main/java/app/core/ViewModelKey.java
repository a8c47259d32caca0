/*
 * Empty final class usable as a CreationExtras.Key. It declares no equals, so keys compare by
 * object identity.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class ViewModelKey implements CreationExtras.Key {
}
