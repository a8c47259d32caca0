/*
 * Static factories for Android Privacy Sandbox measurement builders. Each factory returns a new
 * Builder, passing the given Uri and, for the two registration requests, the list of params;
 * callers set any further fields and build the request themselves. The remaining four static
 * methods have empty bodies.
 */
package app.core;

import android.adservices.measurement.DeletionRequest;
import android.adservices.measurement.WebSourceParams;
import android.adservices.measurement.WebSourceRegistrationRequest;
import android.adservices.measurement.WebTriggerParams;
import android.adservices.measurement.WebTriggerRegistrationRequest;
import android.net.Uri;

import java.util.List;

public abstract class PrivacySandboxBuilders {

  public static DeletionRequest.Builder newDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }

  public static WebSourceParams.Builder newWebSourceParamsBuilder(Uri uri) {
    return new WebSourceParams.Builder(uri);
  }

  /**
   * The params list and the Uri are passed straight to the builder's constructor in the same
   * order.
   */
  public static WebSourceRegistrationRequest.Builder
      newWebSourceRegistrationRequestBuilder(List<WebSourceParams> params, Uri uri) {
    return new WebSourceRegistrationRequest.Builder(params, uri);
  }

  public static WebTriggerParams.Builder newWebTriggerParamsBuilder(Uri uri) {
    return new WebTriggerParams.Builder(uri);
  }

  public static WebTriggerRegistrationRequest.Builder
      newWebTriggerRegistrationRequestBuilder(List<WebTriggerParams> params, Uri uri) {
    return new WebTriggerRegistrationRequest.Builder(params, uri);
  }

  /**
   * This method and the next three have empty bodies, so a call has no effect and returns at once.
   */
  public static void noOp() {}

  public static void doNothing() {}

  public static void skip() {}

  public static void idle() {}
}
