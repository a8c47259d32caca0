/*
 * Iterator over a LinkedHashTreeMap whose output depends on iteratorType. When iteratorType is 1,
 * next returns the OooO0oO field of the node from OooO00o(). Every other value returns what the
 * superclass next yields.
 */
package app.core;

import com.airbnb.lottie.parser.moshi.LinkedHashTreeMap;

public final class LinkedTreeMapEntryIterator extends com.airbnb.lottie.parser.moshi.OooO {
    public final int iteratorType;

    public LinkedTreeMapEntryIterator(LinkedHashTreeMap linkedHashTreeMap, int i) {
        super(linkedHashTreeMap);
        iteratorType = i;
    }

    @Override
    public Object next() {
        switch (iteratorType) {
            case 1:
                return OooO00o().OooO0oO;
            default:
                return super.next();
        }
    }
}
