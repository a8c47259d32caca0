/*
 * Abstract subclass of AppUtils2 that declares no members of its own.
 */
package app.core;

public abstract class ExtendedBaseModel extends AppUtils2 {
}
