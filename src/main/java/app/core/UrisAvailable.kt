/*
 * Holds a list of nullable URIs as a value type, so two instances are equal when their lists hold
 * equal URIs in the same order.
 */
package app.core

import android.net.Uri

internal class UrisAvailable(val uris: List<Uri?>) : EmptyBase2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is UrisAvailable) return false;
        if (uris != other.uris) return false;
        return true;

    }

    override fun hashCode(): Int {
        return uris.hashCode();
    }

    override fun toString(): String {
        return "Available(uris=$uris)"
    }
}
