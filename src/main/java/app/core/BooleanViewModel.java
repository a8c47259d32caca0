/*
 * Holds a single observable boolean flag that starts as false.
 */
package app.core;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

public class BooleanViewModel extends ViewModel {
   public final MutableLiveData flagLiveData = new MutableLiveData(false);
}
