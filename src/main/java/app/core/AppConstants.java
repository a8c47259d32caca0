package app.core;


import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * Global settings read across the app; token, sessionId and isDebug are mutable statics.
 */
public abstract class AppConstants {

    /**
     * The content.server setting, when given, sends these calls to that server.
     */
    public static String baseUrl = "https://store.example/stores/api/v5.0/public/";

    public static String token = "";

    public static String sessionId = "";

    public static boolean isDebug;

    /**
     * Each extension keeps its leading dot, so match file-name suffixes such as ".mp4", not bare
     * extensions.
     */
    public static final Set<String> videoExtensions = SetsKt.setOf(new String[]{".mp4", ".m4v", ".mkv"});

    public static final Set<String> imageExtensions = SetsKt.setOf(new String[]{".gif", ".jpg", ".jpeg", ".png", ".webp"});

    public static final Set<String> dataExtensions = SetsKt.setOf(new String[]{".json", ".zip"});

    public static final Set<String> audioExtensions = SetsKt.setOf(".mp3");

    /**
     * Animated call buttons: a Lottie file, as .json or zipped.
     */
    public static final String PRIMARY_EXTENSION = ".json";

    public static final String SECONDARY_EXTENSION = ".zip";
}
