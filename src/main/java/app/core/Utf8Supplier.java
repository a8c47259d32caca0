/*
 * Supplies the result of Utf8Old.OooO00o(), calling it again on each get.
 */
package app.core;

import androidx.emoji2.text.flatbuffer.Utf8Old;

import java.util.function.Supplier;

public final class Utf8Supplier implements Supplier {
    @Override
    public final Object get() {
        return Utf8Old.OooO00o();
    }
}
