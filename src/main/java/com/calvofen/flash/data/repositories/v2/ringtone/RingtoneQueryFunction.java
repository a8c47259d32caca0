/*
 * Three-argument Kotlin function that casts its inputs to String, String and Set and returns what
 * RingtoneRepositoryImpl$getAllRingtone$2.unsupportedExtensionMessage makes of them.
 */
package com.calvofen.flash.data.repositories.v2.ringtone;

import java.util.Set;

import kotlin.jvm.functions.Function3;

public final class RingtoneQueryFunction implements Function3 {
    public RingtoneQueryFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return RingtoneRepositoryImpl$getAllRingtone$2.unsupportedExtensionMessage((String) obj, (String) obj2, (Set) obj3);
    }
}
