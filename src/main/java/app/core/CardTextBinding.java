/*
 * View binding for one ad debug list item: a CardView root with ten TextViews, five title labels
 * and five value labels for an ad's cached flag, id, space name, state and status. inflate()
 * inflates the layout, looks up each view by id and passes them all to the constructor, and
 * getRoot() returns the card.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.android.fullhd.adssdk.R;

public final class CardTextBinding implements ViewBinding {
   public final CardView rootView;
   public final TextView tvCachedAd;
   public final TextView tvIdAd;
   public final TextView tvSpaceNameAd;
   public final TextView tvStateAd;
   public final TextView tvStatusAd;
   public final TextView tvTitleCachedAd;
   public final TextView tvTitleIdAd;
   public final TextView tvTitleSpaceNameAd;
   public final TextView tvTitleStateAd;
   public final TextView tvTitleStatusAd;

   public CardTextBinding(CardView rootView, TextView tvCachedAd, TextView tvIdAd, TextView tvSpaceNameAd, TextView tvStateAd, TextView tvStatusAd, TextView tvTitleCachedAd, TextView tvTitleIdAd, TextView tvTitleSpaceNameAd, TextView tvTitleStateAd, TextView tvTitleStatusAd) {
      this.rootView = rootView;
      this.tvCachedAd = tvCachedAd;
      this.tvIdAd = tvIdAd;
      this.tvSpaceNameAd = tvSpaceNameAd;
      this.tvStateAd = tvStateAd;
      this.tvStatusAd = tvStatusAd;
      this.tvTitleCachedAd = tvTitleCachedAd;
      this.tvTitleIdAd = tvTitleIdAd;
      this.tvTitleSpaceNameAd = tvTitleSpaceNameAd;
      this.tvTitleStateAd = tvTitleStateAd;
      this.tvTitleStatusAd = tvTitleStatusAd;
   }

   @Override
   public final View getRoot() {
      return this.rootView;
   }

    public static CardTextBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // With attachToParent true and a non-null parent, LayoutInflater returns the parent rather
        // than the item, so the CardView cast below then applies to the parent.
        View root = inflater.inflate(R.layout.layout_item_ad_debug_view_ads_sdk, parent, attachToParent);
        // The casts assume the root is a CardView and that every id names a TextView; an id that
        // is not found leaves that field null instead of failing here.
        return new CardTextBinding((CardView) root, (TextView) root.findViewById(R.id.tvCachedAd), (TextView) root.findViewById(R.id.tvIdAd), (TextView) root.findViewById(R.id.tvSpaceNameAd), (TextView) root.findViewById(R.id.tvStateAd), (TextView) root.findViewById(R.id.tvStatusAd), (TextView) root.findViewById(R.id.tvTitleCachedAd), (TextView) root.findViewById(R.id.tvTitleIdAd), (TextView) root.findViewById(R.id.tvTitleSpaceNameAd), (TextView) root.findViewById(R.id.tvTitleStateAd), (TextView) root.findViewById(R.id.tvTitleStatusAd));
    }
}
