/*
 * JsonFormat subclass that only forwards its config and introspector to the superclass.
 */
package app.core;

public final class ViewHolderAdapter extends JsonFormat {

	public ViewHolderAdapter(JsonConfig jsonConfig, CallableBase annotationIntrospector) {
		super(jsonConfig, annotationIntrospector);
	}
}
