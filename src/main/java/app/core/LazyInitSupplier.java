package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One class serves as several no-argument suppliers. The index fixed at construction selects the
 * value returned or the call made.
 */
public final class LazyInitSupplier implements Function0 {
    public final int index;

    public LazyInitSupplier(int index) {
        this.index = index;
    }

    @Override
    public final Object invoke() {
        // Indices 0, 2, 3, 27 and 28 return Unit and do nothing else.
        switch (this.index) {
            case 0:
                return Unit.INSTANCE;
            case 2:
                return Unit.INSTANCE;
            case 3:
                return Unit.INSTANCE;
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default:
                // The other indices (the ads debugger's callbacks, serializer descriptors and
                // R8-named library members) stand in LazyInitSupplierLibraryInternals; nothing
                // creates them.
                return Unit.INSTANCE;
        }
    }
}
