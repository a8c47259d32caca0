package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The views of layout_table_log_detail_debug_view_ads_sdk, each field named after its id; every
 * field is fixed once built.
 */
public final class ListScreenBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final ImageView ivBack;
   public final TextView ivClear;
   public final ImageView ivDebug;
   public final TextView ivSaveLog;
   public final RecyclerView recyclerLogAd;
   public final TextView tvTitle;

   public ListScreenBinding(ConstraintLayout rootLayout, ImageView ivBack, TextView ivClear, ImageView ivDebug, TextView ivSaveLog, RecyclerView recyclerLogAd, TextView tvTitle) {
      this.rootLayout = rootLayout;
      this.ivBack = ivBack;
      this.ivClear = ivClear;
      this.ivDebug = ivDebug;
      this.ivSaveLog = ivSaveLog;
      this.recyclerLogAd = recyclerLogAd;
      this.tvTitle = tvTitle;
   }

   @Override
   public final View getRoot() {
      // Returns the ConstraintLayout given to the constructor; this class creates no views.
      return this.rootLayout;
   }
}
