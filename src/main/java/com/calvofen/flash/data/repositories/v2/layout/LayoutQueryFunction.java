/*
 * Three-argument Kotlin function that casts its inputs to String, String and Set and returns what
 * LayoutRepositoryImpl$getAllLayout$2.buildUnsupportedExtensionMessage makes of them.
 */
package com.calvofen.flash.data.repositories.v2.layout;

import java.util.Set;

import kotlin.jvm.functions.Function3;

public final class LayoutQueryFunction implements Function3 {
    public LayoutQueryFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return LayoutRepositoryImpl$getAllLayout$2.buildUnsupportedExtensionMessage((String) obj, (String) obj2, (Set) obj3);
    }
}
