/*
 * Wraps one epoxy model as a group that keeps either a lone model or a LongSparseArray of models
 * keyed by their OooO00o_2 field.
 */
package app.core;

import androidx.collection.LongSparseArray;

import java.util.Collections;
import java.util.List;

public final class ModelGroup {
   public final com.airbnb.epoxy.OooO singleModel;
   public final LongSparseArray modelsById;

   public ModelGroup(com.airbnb.epoxy.OooO model) {
      List models = Collections.singletonList(model);
      if (models.isEmpty()) {
         throw new IllegalStateException("Models must not be empty");
      }

      int size = models.size();
      // Collections.singletonList holds exactly one element, so size is 1 here: singleModel is set
      // and modelsById stays null.
      if (size == 1) {
         this.singleModel = (com.airbnb.epoxy.OooO)models.get(0);
         this.modelsById = null;
      } else {
         this.singleModel = null;
         this.modelsById = new LongSparseArray<>(size);

         for (com.airbnb.epoxy.OooO item : (List<com.airbnb.epoxy.OooO>)models) {
            this.modelsById.put(item.OooO00o_2, item);
         }
      }
   }
}
