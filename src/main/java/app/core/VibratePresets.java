/*
 * Fixed list of ten vibration presets, each with a numeric id, a display name and a long-array
 * pattern. Ids run from 1 to 10 in list order, so the preset with id n sits at index n - 1; for
 * example, "Tick Pattern" has id 7 and sits at index 6.
 */
package app.core;

import com.calvofen.flash.data.models.VibrateModel;

import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class VibratePresets {
    public static final List presets = CollectionsKt.listOf(
            new VibrateModel(1, "Default", new long[]{0, 50, 200, 500}),

            new VibrateModel(2, "Single Click Amplitude", new long[]{0, 180, 300}),

            new VibrateModel(3, "Double Click Pattern", new long[]{0, 10, 300, 10, 300}),
            new VibrateModel(4, "Double Click Amplitude", new long[]{0, 255, 0, 255}),

            new VibrateModel(5, "Heavy Click Pattern", new long[]{0, 20}),
            new VibrateModel(6, "Heavy Click Amplitude", new long[]{0, 255}),

            new VibrateModel(7, "Tick Pattern", new long[]{0, 5, 100, 5}),
            new VibrateModel(8, "Tick Amplitude", new long[]{0, 50}),

            new VibrateModel(9, "Slow Pattern", new long[]{0, 400}),
            new VibrateModel(10, "Slow Amplitude", new long[]{0, 100})
    );
}
