/*
 * Adapts Firebase's ObjectEncoder to one of two static encode routines, the JSON builder's or the
 * protobuf builder's, picked by the kind given at construction.
 */
package app.core;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderAdapter implements ObjectEncoder {

    public final int kind;

    public EncoderAdapter(int n) {
        this.kind = n;
    }

    @Override
    public final void encode(Object object, Object object2) {
        // Kind 0 uses the JSON path and every other value uses protobuf; in both, the second
        // argument must be an ObjectEncoderContext.
        switch (this.kind) {
            case 0:
                JsonDataEncoderBuilder.OooO0O0(object, (ObjectEncoderContext) object2);
                return;
            default:
                ProtobufEncoder.Builder.OooO00o(object, (ObjectEncoderContext) object2);
                return;
        }
    }
}
