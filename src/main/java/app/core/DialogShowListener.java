package app.core;

import android.content.DialogInterface;

import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   public final int kind;

   public DialogShowListener(final int kind) {
      this.kind = kind;
   }

   /**
    * Kinds 0 and 1 do the same thing. getClass() throws if instance is null before the flag is
    * cleared.
    */
   @Override
   public final void onShow(DialogInterface dialog) {
      switch(this.kind) {
      case 0:
         ConfigHolder.instance.getClass();
         ConfigHolder.autoShowEnabled = false;
         break;
      case 1:
         ConfigHolder.instance.getClass();
         ConfigHolder.autoShowEnabled = false;
         break;
      default:
         DialogPromoFull.onShowPromoDialog(dialog);
      }

   }
}
