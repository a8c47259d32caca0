/*
 * Holds one in-app product's id, texts, regular and sale price strings and selection flag.
 */
package app.core

data class ItemIap(
    val id: String,
    val name: String,
    val description: String,
    val formattedPrice: String,
    val formattedPriceSale: String,
    val isSelected: Boolean
)
