/*
 * Function0 with two modes selected by the constructor. Kind 0 builds one serial descriptor per
 * enum element, and kind 1 calls a static Regex helper with the stored pattern, input and count.
 * The two modes share fields, so source and input hold different types depending on kind.
 */
package app.core;

import java.io.Serializable;

import kotlin.jvm.functions.Function0;
import kotlin.text.Regex;

public final class LazyInvoker implements Function0 {
    public final int kind;
    public final int count;
    public final Serializable source;
    public final Object input;

    public LazyInvoker(Regex regex, CharSequence charSequence, int i) {
        this.kind = 1;
        this.source = regex;
        this.input = charSequence;
        this.count = i;
    }

    public LazyInvoker(int i, String str, EnumSerialDescriptor enumSerialDescriptor) {
        this.kind = 0;
        this.count = i;
        this.source = str;
        this.input = enumSerialDescriptor;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                int i = this.count;
                SerialDescriptor[] serialDescriptorArr = new SerialDescriptor[i];
                for (int i2 = 0; i2 < i; i2++) {
                    // Each descriptor is named source, a dot, then the element name; for example,
                    // "Color" and "RED" give "Color.RED". count must not exceed the length of
                    // elementNames, or indexing throws.
                    serialDescriptorArr[i2] = SerialDescriptorsKt.OooO0o((String) this.source + '.' + ((EnumSerialDescriptor) this.input).elementNames[i2], CallableDescriptor.FOURTH, new SerialDescriptor[0]);
                }
                return serialDescriptorArr;
            default:
                return Regex.OooO00o((Regex) this.source, (CharSequence) this.input, this.count);
        }
    }
}
