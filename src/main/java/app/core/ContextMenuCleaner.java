/*
 * When a context menu is built for a view, removes its cut and copy items so neither action is
 * offered.
 */
package app.core;

import android.view.ContextMenu;
import android.view.View;

public final class ContextMenuCleaner implements View.OnCreateContextMenuListener {
   @Override
   public final void onCreateContextMenu(ContextMenu menu, View v, ContextMenu.ContextMenuInfo menuInfo) {
      menu.removeItem(android.R.id.cut);
      menu.removeItem(android.R.id.copy);
   }
}
