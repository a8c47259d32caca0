package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

/**
 * Has no observed fields (count 0). It only keeps the views handed over by the subclass
 * constructor.
 */
public abstract class ImageHeaderBindingBase extends ViewDataBinding {
   public final ImageView imageViewOne;
   public final ImageView imageViewTwo;
   public final ImageView imageViewThree;
   public final LottieAnimationView lottieView;
   public final TextView textViewAppName;
   public final View layoutRoot;

   public ImageHeaderBindingBase(Object bindingComponent, View root, ImageView imageViewOne, ImageView imageViewTwo, ImageView imageViewThree, LottieAnimationView lottieView, TextView textViewAppName, View layoutRoot) {
      super(bindingComponent, root, 0);
      this.imageViewOne = imageViewOne;
      this.imageViewTwo = imageViewTwo;
      this.imageViewThree = imageViewThree;
      this.lottieView = lottieView;
      this.textViewAppName = textViewAppName;
      this.layoutRoot = layoutRoot;
   }
}
