/*
 * Consumer that passes each String to a static IntentSanitizer method: type 0 uses OooO00o, any
 * other value OooO0O0; input that is not a String throws ClassCastException.
 */
package app.core;

import androidx.core.content.IntentSanitizer;
import androidx.core.util.Consumer;

public final class IntentSanitizerConsumer implements Consumer {
  public final int type;

  public IntentSanitizerConsumer(int i) {
    this.type = i;
  }

  @Override
  public final void accept(Object obj) {
    if (this.type != 0) {
      IntentSanitizer.OooO0O0((String) obj);
    } else {
      IntentSanitizer.OooO00o((String) obj);
    }
  }
}
