package app.core;

import java.util.logging.Logger;

// Okio: shared "okio.Okio" logger holder.
public abstract class OkioLog {
    /**
     * Created once, when the class loads; the "okio.Okio" name lets java.util.logging
     * configuration target this logger.
     */
    public static final Logger LOGGER = Logger.getLogger("okio.Okio");
}
