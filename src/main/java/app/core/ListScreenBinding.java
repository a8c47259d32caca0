package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of one inflated layout; every field is fixed once built.
 */
public final class ListScreenBinding implements ViewBinding {
   public final ConstraintLayout rootLayout;
   public final ImageView imageView;
   public final TextView titleText;
   public final ImageView iconImage;
   public final TextView subtitleText;
   public final RecyclerView recyclerView;
   public final TextView footerText;

   public ListScreenBinding(ConstraintLayout rootLayout, ImageView imageView, TextView titleText, ImageView iconImage, TextView subtitleText, RecyclerView recyclerView, TextView footerText) {
      this.rootLayout = rootLayout;
      this.imageView = imageView;
      this.titleText = titleText;
      this.iconImage = iconImage;
      this.subtitleText = subtitleText;
      this.recyclerView = recyclerView;
      this.footerText = footerText;
   }

   @Override
   public final View getRoot() {
      // Returns the ConstraintLayout given to the constructor; this class creates no views.
      return this.rootLayout;
   }
}
