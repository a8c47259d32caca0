/*
 * Holds either an AnimationContext value or the Throwable that took its place; each constructor
 * sets exactly one of the two fields and leaves the other null.
 */
package app.core;

import java.util.Arrays;

public final class ValueOrError {
	public final Object value;
	public final Throwable error;

	public ValueOrError(AnimationContext animationContext) {
		this.value = animationContext;
		this.error = null;
	}

	public ValueOrError(Throwable th) {
		this.error = th;
		this.value = null;
	}

	@Override
	public final boolean equals(Object obj) {
		boolean equals;
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ValueOrError)) {
			return false;
		}
		ValueOrError valueOrError = (ValueOrError) obj;
		if (this.value != null) {
			Object obj2 = valueOrError.value;
			Object obj3 = this.value;
			equals = obj3.equals(obj2);
		} else if (this.error != null && valueOrError.error != null) {
			equals = this.error.toString().equals(valueOrError.error.toString());
		} else {
			return false;
		}
		return equals;
	}

	@Override
	public final int hashCode() {
		return Arrays.hashCode(new Object[]{
				this.value,
				this.error == null ? null : this.error.toString()
		});
	}
}
