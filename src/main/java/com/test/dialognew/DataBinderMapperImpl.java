/*
 * Resolves the dialog_feedback_useful and dialog_rate layouts to their binding classes for the
 * data binding library. A layout resource id is first translated into a local constant through
 * INTERNAL_LAYOUT_ID_LOOKUP. The root view's tag is then checked against the expected
 * "layout/<name>_0" string before the matching Impl is built. getLayoutId does the reverse lookup
 * from tag to resource id, and collectDependencies chains in the library's base adapters mapper.
 */
package com.test.dialognew;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.test.dialognew.databinding.DialogFeedbackUsefulBindingImpl;
import com.test.dialognew.databinding.DialogRateBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_DIALOGFEEDBACKUSEFUL = 1;

  private static final int LAYOUT_DIALOGRATE = 2;

  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(2);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_feedback_useful, LAYOUT_DIALOGFEEDBACKUSEFUL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rate, LAYOUT_DIALOGRATE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a missing key and the local constants start at 1, so 0 means
    // the layout does not belong to this module.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case LAYOUT_DIALOGFEEDBACKUSEFUL: {
          if("layout/dialog_feedback_useful_0".equals(tag)) {
            return new DialogFeedbackUsefulBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_feedback_useful is invalid. Received: " + tag);
        }
        case LAYOUT_DIALOGRATE: {
          // For R.layout.dialog_rate the local id is 2, and only the tag "layout/dialog_rate_0"
          // produces DialogRateBindingImpl; any other non-null tag throws
          // IllegalArgumentException.
          if("layout/dialog_rate_0".equals(tag)) {
            return new DialogRateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_rate is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // For multi-view roots, a null or empty array returns null; for a known layout the first view
    // must still carry a tag, and the method returns null either way.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    // A tag that is not registered gives 0, the same result as a null tag.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Only id 0 is registered, so every other BR id converts to null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  public static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }

    private InnerBrLookup() {
    }
  }

  public static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

    static {
      sKeys.put("layout/dialog_feedback_useful_0", R.layout.dialog_feedback_useful);
      sKeys.put("layout/dialog_rate_0", R.layout.dialog_rate);
    }

    private InnerLayoutIdLookup() {
    }
  }
}
