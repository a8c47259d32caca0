package com.calvofen.flash.call;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.content.pm.ResolveInfo;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calvofen.stubserver.ContentServer;


import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The app's start under Robolectric, the host here (README: `mvn -B test -Dtest=AppStart`). It does the host's
 * part only: it starts the launcher activity that the manifest names (in the Application that the manifest names),
 * with the content API's stand-in server started, lets the main looper run for app.seconds (default 5) seconds, prints the visible screen (each view's id, class
 * and text) and writes it as a PNG to target/screen.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
  /** The content API's stand-in (stubs/com/calvofen/stubserver), before the app reads the setting. */
  @BeforeClass
  public static void startContentServer() throws Exception {
    ContentServer server = ContentServer.start(Paths.get("stubs/data").toAbsolutePath(),
        Integer.getInteger("content.port", 0));
    System.setProperty("content.server", server.baseUrl());
  }

  @Test
  public void start() throws Exception {
    Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
        .setPackage(RuntimeEnvironment.getApplication().getPackageName());
    List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
        .queryIntentActivities(launch, 0);
    String name = found.get(0).activityInfo.targetActivity != null
        ? found.get(0).activityInfo.targetActivity : found.get(0).activityInfo.name;
    @SuppressWarnings("unchecked")
    Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(name);
    // The host creates the content providers the manifest declares (lifecycle-process's startup among them).
    for (ProviderInfo provider : RuntimeEnvironment.getApplication().getPackageManager().getPackageInfo(
        RuntimeEnvironment.getApplication().getPackageName(), PackageManager.GET_PROVIDERS).providers) {
      Robolectric.setupContentProvider(Class.forName(provider.name).asSubclass(ContentProvider.class),
          provider.authority);
    }
    // The host's phone has a connection.
    ConnectionKt.reportConnection(true);
    Activity activity = Robolectric.buildActivity(cls, launch).setup().get();
    long seconds = Long.getLong("app.seconds", 5);
    for (long i = 0; i < seconds * 10; i++) {
      shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }
    View root = activity.getWindow().getDecorView();
    System.out.println("Screen of " + activity.getClass().getName() + ":");
    print(root, "  ");
    Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
        Bitmap.Config.ARGB_8888);
    root.draw(new Canvas(bitmap));
    File png = new File(System.getProperty("app.screen", "target/screen.png"));
    try (FileOutputStream out = new FileOutputStream(png)) {
      bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    System.out.println("Wrote " + png.getAbsolutePath());
  }

  private static void print(View view, String indent) {
    if (view.getVisibility() != View.VISIBLE) {
      return;
    }
    StringBuilder line = new StringBuilder(indent).append(view.getClass().getSimpleName());
    if (view.getId() != View.NO_ID) {
      try {
        line.append(" #").append(view.getResources().getResourceEntryName(view.getId()));
      } catch (Resources.NotFoundException e) {
        line.append(" #").append(Integer.toHexString(view.getId()));
      }
    }
    if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
      line.append(" \"").append(((TextView) view).getText()).append('"');
    }
    System.out.println(line);
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        print(group.getChildAt(i), indent + "  ");
      }
    }
  }
}
