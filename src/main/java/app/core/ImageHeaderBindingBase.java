/*
 * Abstract data binding base that keeps direct references to the views of a header. The header has
 * an app-name image, a background image, a centre icon, a Lottie animation and an app-name label,
 * plus a layout root. Subclasses pass these views in through the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ImageHeaderBindingBase extends ViewDataBinding {
   public final ImageView imageViewAppName;
   public final ImageView imageViewBackground;
   public final ImageView imageViewIconCenter;
   public final LottieAnimationView lottieView;
   public final TextView textViewAppName;
   public final View layoutRoot;

   public ImageHeaderBindingBase(Object bindingComponent, View root, ImageView imageViewAppName, ImageView imageViewBackground, ImageView imageViewIconCenter, LottieAnimationView lottieView, TextView textViewAppName, View layoutRoot) {
      // Zero local observable fields are registered with ViewDataBinding.
      super(bindingComponent, root, 0);
      this.imageViewAppName = imageViewAppName;
      this.imageViewBackground = imageViewBackground;
      this.imageViewIconCenter = imageViewIconCenter;
      this.lottieView = lottieView;
      this.textViewAppName = textViewAppName;
      this.layoutRoot = layoutRoot;
   }
}
