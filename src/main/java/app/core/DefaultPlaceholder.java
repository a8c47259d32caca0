package app.core;

/**
 * One shared instance is held in INSTANCE. The class adds no members of its own.
 */
public final class DefaultPlaceholder extends CommonUtils{
    public static final DefaultPlaceholder INSTANCE= new DefaultPlaceholder();
}
