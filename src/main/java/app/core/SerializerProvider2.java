/*
 * Computes three pieces of a serial descriptor from a shared SerialDescriptorHolder, one per id:
 * the child serializers, the descriptors of the type-parameter serializers, and a combination of
 * the holder with its elements. Each call reads the holder's current generatedSerializer.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class SerializerProvider2 implements Function0 {
    public final int id;
    public final SerialDescriptorHolder descriptorHolder;

    public SerializerProvider2(SerialDescriptorHolder serialDescriptorHolder, int i) {
        this.id = i;
        this.descriptorHolder = serialDescriptorHolder;
    }

    @Override
    public final Object invoke() {
        List list;
        switch (this.id) {
            case 0:
                GeneratedSerializer generatedSerializer = this.descriptorHolder.generatedSerializer;
                Serializer[] serializerArr;
                // A missing serializer or a null childSerializers result both fall through to the
                // shared empty array, so id 0 never returns null.
                if (generatedSerializer != null) {
                    serializerArr = generatedSerializer.childSerializers();
                    if (serializerArr != null) {
                        return serializerArr;
                    }
                }
                serializerArr = CommonUtils.EMPTY_SERIALIZER_ARRAY;
                return serializerArr;
            case 1:
                GeneratedSerializer generatedSerializer2 = this.descriptorHolder.generatedSerializer;
                Serializer[] serializerArrTypeParametersSerializers = generatedSerializer2 != null ? generatedSerializer2.typeParametersSerializers() : null;
                if (serializerArrTypeParametersSerializers != null) {
                    // Descriptors keep the serializer order; for example three type-parameter
                    // serializers yield a three-element list, presized to that length.
                    ArrayList arrayList = new ArrayList(serializerArrTypeParametersSerializers.length);
                    for (Serializer serializer : serializerArrTypeParametersSerializers) {
                        arrayList.add(serializer.getDescriptor());
                    }
                    list = arrayList;
                } else {
                    // Null, not an empty list, is passed on when there is no serializer or its
                    // type-parameter array is null.
                    list = null;
                }
                return LocaleHelper.fromDescriptorList(list);
            default:
                SerialDescriptorHolder serialDescriptorHolder = this.descriptorHolder;
                // The cast requires the lazily held value to be a JsonPathElement array.
                return ClassDescriptorFactory.combine(serialDescriptorHolder, (JsonPathElement[]) serialDescriptorHolder.lazyElements.getValue());
        }
    }
}
