/*
 * Builds lookup tables from Lottie's MaskMode and LayerType ordinals to fixed case numbers
 * starting at 1. A switch can index a table by ordinal() and branch on the stored number. The
 * branch is then unaffected by how the enum orders its constants. Slots never assigned stay 0,
 * which matches no numbered case.
 */
package app.core;

import com.airbnb.lottie.model.content.Mask;
import com.airbnb.lottie.model.layer.Layer;

public abstract class LottieSwitchMaps {

  /**
   * Sized by values().length at runtime, so every ordinal the loaded enum has gets a slot.
   */
  public static final int[] $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode = new int[Mask.MaskMode.values().length];
  public static final int[] $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType;

  static {
    // Each assignment has its own catch, so a constant absent from the loaded enum leaves its slot
    // at 0. That avoids failing class initialization and the other entries are still filled.
    try {
      $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_NONE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_SUBTRACT.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_INTERSECT.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$content$Mask$MaskMode[Mask.MaskMode.MASK_MODE_ADD.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    // Created in the static block, after the mask entries, and filled the same way: SHAPE gives 1
    // through UNKNOWN gives 7, whatever their ordinals.
    $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType = new int[Layer.LayerType.values().length];
    try {
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.SHAPE.ordinal()] = 1;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.PRE_COMP.ordinal()] = 2;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.SOLID.ordinal()] = 3;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.IMAGE.ordinal()] = 4;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.NULL.ordinal()] = 5;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.TEXT.ordinal()] = 6;
    } catch (NoSuchFieldError e) {}
    try {
      $SwitchMap$com$airbnb$lottie$model$layer$Layer$LayerType[Layer.LayerType.UNKNOWN.ordinal()] = 7;
    } catch (NoSuchFieldError e) {}
  }
}
