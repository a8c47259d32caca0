package app.core;

public final class FlagSettings extends BaseModel {
    /**
     * Both flags default to true until changed.
     */
    public boolean flagOne = true;
    public boolean flagTwo = true;
}
