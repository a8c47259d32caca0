/*
 * Wraps one of two static encoders from JsonDataEncoderBuilder as a Firebase ValueEncoder. Kind 0
 * takes a String value and every other kind takes a Boolean; each is written through the supplied
 * ValueEncoderContext.
 */
package app.core;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;

public final class JsonEncoder implements ValueEncoder {

    public final int kind;

    public JsonEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object object, Object object2) {
        switch (kind) {
            case 0:
                JsonDataEncoderBuilder.OooO0OO(
                        (String) object,
                        (ValueEncoderContext) object2
                );
                break;
            // A non-String under kind 0, or a non-Boolean under any other kind, fails the cast
            // with ClassCastException before anything is written.
            default:
                JsonDataEncoderBuilder.OooO00o(
                        (Boolean) object,
                        (ValueEncoderContext) object2
                );
                break;
        }
    }
}
