/*
 * An empty final subclass of BaseModel that adds no fields or methods.
 */
package app.core;

public final class AnimatorHolder extends BaseModel {
}
