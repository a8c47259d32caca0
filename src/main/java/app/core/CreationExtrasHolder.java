/*
 * Mutable holder for one CreationExtras reference, null until assigned.
 */
package app.core;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class CreationExtrasHolder {
    public CreationExtras extras;
}
