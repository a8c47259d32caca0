/*
 * Final subclass that adds no members to BaseModel.
 */
package app.core;

public final class WrapperStub extends BaseModel {
}
