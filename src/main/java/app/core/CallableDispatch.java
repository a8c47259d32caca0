/*
 * Runs one of ten fixed calls on a stored target when invoked as a Callable. An integer kind, set
 * at construction, chooses the call. The target is cast to the type that branch needs, so the
 * caller must pair kind and target correctly. Nothing is checked until call() runs.
 */
package app.core;

import androidx.webkit.internal.JavaScriptReplyProxyImpl;
import androidx.webkit.internal.WebViewRenderProcessImpl;
import androidx.work.impl.utils.IdGenerator;

import com.google.android.exoplayer2.upstream.DataSourceBitmapLoader;
import com.google.common.util.concurrent.Callables;
import com.google.firebase.crashlytics.internal.metadata.UserMetadata;
import com.google.firebase.installations.FirebaseInstallations;
import com.google.firebase.remoteconfig.RemoteConfigComponent;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;
import com.vungle.ads.internal.session.UnclosedAdDetector;

import java.io.IOException;
import java.util.concurrent.Callable;

import org.chromium.support_lib_boundary.JsReplyProxyBoundaryInterface;
import org.chromium.support_lib_boundary.WebViewRendererBoundaryInterface;

public final class CallableDispatch implements Callable {
   /**
    * Selects the branch in call(). Values 0 to 8 pick specific cases, and any other value falls to
    * the default branch.
    */
   public final int kind;
   public final Object target;

   public CallableDispatch(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   /**
    * Returns whatever the chosen call returns. A target of the wrong type shows up here as a
    * ClassCastException, not in the constructor.
    */
   public final Object call() throws IOException {
      switch(this.kind) {
      case 0:
         return Callables.OooO0Oo(this.target);
      case 1:
         return ((ConfigStorageClient)this.target).read();
      case 2:
         return DataSourceBitmapLoader.OooO0OO((byte[])this.target);
      case 3:
         return FirebaseInstallations.OooO00o((FirebaseInstallations)this.target);
      case 4:
         return IdGenerator.OooO0O0((IdGenerator)this.target);
      case 5:
         return JavaScriptReplyProxyImpl.OooO00o((JsReplyProxyBoundaryInterface)this.target);
      case 6:
         return ((RemoteConfigComponent)this.target).getDefault();
      case 7:
         return UnclosedAdDetector.OooO0O0((UnclosedAdDetector)this.target);
      case 8:
         return UserMetadata.OooO0O0((UserMetadata)this.target);
      default:
         return WebViewRenderProcessImpl.OooO00o((WebViewRendererBoundaryInterface)this.target);
      }
   }
}
