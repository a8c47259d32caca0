/*
 * Subclass of BaseModel that adds no fields or behaviour.
 */
package app.core;

public final class EmptyWrapper extends BaseModel {
}
