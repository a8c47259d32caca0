/*
 * Declares a final subclass of BaseModel that adds no members.
 */
package app.core;

public final class BaseListItem extends BaseModel
{
}
