/*
 * Fixes four shared instances created when the class loads; the implicit public constructor still
 * lets other code create more.
 */
package app.core;

public final class PresetHolder extends BaseHolidayView {
    public static final PresetHolder FIRST = new PresetHolder();
    public static final PresetHolder SECOND = new PresetHolder();
    public static final PresetHolder THIRD = new PresetHolder();
    public static final PresetHolder FOURTH = new PresetHolder();
}
