/*
 * Acting as ComponentCallbacks for one application, it responds to a configuration change by
 * copying the new configuration. It sets the saved locale on the copy and pushes the copy into the
 * application's resources.
 */
package app.core;

import android.app.Application;
import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.LocaleList;

import java.util.Locale;

// Re-applies the app's chosen locale whenever the system configuration changes.
public final class LocaleConfigListener implements ComponentCallbacks {
   public final Application application;

   public LocaleConfigListener(final Application application) {
      this.application = application;
   }

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      if (newConfig != null) {
         Context context = this.application;
         // When isLanguageNotSet reports true, the resources keep the system configuration.
         if (!AppUtils2.isLanguageNotSet(context)) {
            Locale locale = LocaleHelper.getSavedLocale(context);
            // Works on a copy so that the configuration object passed in is not changed.
            Configuration localized = new Configuration(newConfig);
            localized.setLocales(new LocaleList(locale));
            Resources resources = context.getResources();
            resources.updateConfiguration(localized, resources.getDisplayMetrics());
         }
      }

   }

   @Override
   public final void onLowMemory() {
   }
}
