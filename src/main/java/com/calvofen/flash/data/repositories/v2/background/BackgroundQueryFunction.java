/*
 * Three-argument Kotlin function that casts its inputs to String, String and Set and returns what
 * BackgroundRepositoryImpl$getAllBackground$2.wrongFormatMessage makes of them.
 */
package com.calvofen.flash.data.repositories.v2.background;

import java.util.Set;

import kotlin.jvm.functions.Function3;

public final class BackgroundQueryFunction implements Function3 {
    public BackgroundQueryFunction() {
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        return BackgroundRepositoryImpl$getAllBackground$2.wrongFormatMessage((String) obj, (String) obj2, (Set) obj3);
    }
}
