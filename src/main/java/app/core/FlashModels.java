/*
 * Holds a fixed catalogue of flash patterns and exposes its first entry as the default. Each
 * FlashModel has a numeric id, a display name and an array of long timing values. The list is
 * built once when the class loads and is shared by all callers.
 */
package app.core;

import com.calvofen.flash.data.models.FlashModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class FlashModels {
    /**
     * Ids run from 1 to 10 in list order. Array lengths vary (10, 20, 18, 6, 18, 42, 12, 12, 15,
     * 15), so a consumer cannot assume a fixed length or an even count. Entries 7 and 8 have
     * identical arrays, as do entries 9 and 10, so those pairs differ only by id and name.
     */
    public static final List flashModels = CollectionsKt.listOf(
            new FlashModel(1, "Default", new long[]{200L, 1500L, 200L, 1500L, 200L, 1500L, 200L, 1500L, 200L, 1500L}),
            new FlashModel(2, "Music", new long[]{50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L, 50L}),
            new FlashModel(3, "Medium Flash", new long[]{250L, 250L, 250L, 250L, 250L, 250L, 500L, 250L, 500L, 250L, 500L, 250L, 250L, 250L, 250L, 250L, 250L, 1000L}),
            new FlashModel(4, "Double Medium Flash", new long[]{200L, 100L, 200L, 100L, 200L, 100L}),
            new FlashModel(5, "Heavy Flash Pattern", new long[]{100L, 50L, 100L, 50L, 100L, 750L, 100L, 50L, 100L, 50L, 100L, 750L, 100L, 50L, 100L, 50L, 100L, 750L}),
            new FlashModel(6, "Heavy Flash Amplitude", new long[]{50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L}),
            new FlashModel(7, "Tick Pattern", new long[]{100L, 50L, 100L, 50L, 100L, 50L, 100L, 600L, 50L, 50L, 50L, 50L}),
            new FlashModel(8, "Tick Flash", new long[]{100L, 50L, 100L, 50L, 100L, 50L, 100L, 600L, 50L, 50L, 50L, 50L}),
            new FlashModel(9, "Slow Pattern", new long[]{50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L}),
            new FlashModel(10, "Slow Flash", new long[]{50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L, 50L, 50L, 50L, 50L, 50L, 500L})
            );

    /**
     * Returns the entry with id 1, named Default. first() would throw NoSuchElementException on an
     * empty list, but this list always holds ten entries.
     */
    public static FlashModel getDefaultFlash() {
        return (FlashModel) CollectionsKt.first(flashModels);
    }
}
