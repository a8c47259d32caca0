/*
 * Hands out the shared JsonMapSerializer singleton as a Serializer; holds no state.
 */
package app.core;

import org.jetbrains.annotations.NotNull;

public final class JsonMapSerializerHolder
{
	public JsonMapSerializerHolder()
	{
	}
	
	@NotNull
	public final Serializer serializer()
	{
		return JsonMapSerializer.INSTANCE;
	}
}
