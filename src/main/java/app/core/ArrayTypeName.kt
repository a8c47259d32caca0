/*
 * Builds an array type name by suffixing the element's name with Array.
 */
package app.core

class ArrayTypeName(primitive: JsonPathElement) : TypeName(primitive)
{
    @JvmField
    val typeName: String

    init { this.typeName = primitive.name + "Array" }

    override fun getTypeName(): String = typeName
}
