/*
 * Gives Epoxy models a nonzero id. A model's own id is used when it is nonzero; otherwise every
 * model of the same class shares one negative id, cached in the static CLASS_IDS map.
 */
package app.core;

import java.util.HashMap;

public final class EpoxyModelIds {
    public static final HashMap CLASS_IDS = new HashMap();
    public com.airbnb.epoxy.OooO model;

    public static int getModelId(com.airbnb.epoxy.OooO model) {
        int modelId = model.OooO();
        if (modelId != 0) {
            return modelId;
        } else {
            // Models without their own id get a negative id per class
            Class cls = model.getClass();
            HashMap hashMap = CLASS_IDS;
            Integer num = (Integer) hashMap.get(cls);
            if (num == null) {
                // The map's size before insertion sets the id, so the first class seen gets -1 and
                // the second gets -2.
                num = -hashMap.size() - 1;
                hashMap.put(cls, num);
            }
            return num;
        }
    }
}
