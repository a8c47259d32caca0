/*
 * Binding for a debug info row. inflate loads the row layout without attaching it, finds the
 * content and title TextViews, and returns them together with the root ConstraintLayout. If either
 * view is absent it throws instead of returning a partial binding.
 */
package app.core;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.android.fullhd.adssdk.R;

public final class DebugInfoItemBinding implements ViewBinding {
  public final ConstraintLayout rootLayout;

  public final TextView contentText;

  public final TextView titleText;

  public DebugInfoItemBinding(ConstraintLayout rootView, TextView tvContent,
      TextView tvTitle) {
    this.rootLayout = rootView;
    this.contentText = tvContent;
    this.titleText = tvTitle;
  }

  @Override
  public final ConstraintLayout getRoot() {
    return rootLayout;
  }

  public static DebugInfoItemBinding inflate(LayoutInflater inflater, ViewGroup parent) {
    // Passing false means the parent only supplies layout parameters; the caller must add the root
    // to a container itself.
    View root = inflater.inflate(R.layout.layout_item_info_main_debug, parent, false);
    // id always holds the last id looked up, so after a break it names the view that was not
    // found.
    int id;
    missingId: {
      id = R.id.tvContent;
      TextView tvContent = ViewBindings.findChildViewById(root, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView tvTitle = ViewBindings.findChildViewById(root, id);
      // For example, if tvContent is found but tvTitle is not, id is R.id.tvTitle at this point
      // and the exception message carries that resource name.
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root view to be a ConstraintLayout; any other root type
      // throws ClassCastException.
      return new DebugInfoItemBinding((ConstraintLayout) root, tvContent, tvTitle);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
