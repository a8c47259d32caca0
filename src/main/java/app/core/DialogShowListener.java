package app.core;

import android.content.DialogInterface;

import com.calvofen.flash.call.utils.cross_promo.DialogPromoFull;

public final class DialogShowListener implements DialogInterface.OnShowListener {
   public final int kind;

   public DialogShowListener(final int kind) {
      this.kind = kind;
   }

   /**
    * Kinds 0 and 1 do the same thing: the resume ad stays off while the dialog shows.
    */
   @Override
   public final void onShow(DialogInterface dialog) {
      switch(this.kind) {
      case 0:
         AdmobOpenResume.Companion.setAutoShowEnabled(false);
         break;
      case 1:
         AdmobOpenResume.Companion.setAutoShowEnabled(false);
         break;
      default:
         ((DialogPromoFull) dialog).onShowPromoDialog(dialog);
      }

   }
}
