/*
 * Generic list item: an id and title, plus an optional subtitle, value, subvalue, icon, badge and
 * url.
 */
package uniffi.gemstone

data class CoreListItem (
    val `id`: kotlin.String, 
    val `title`: kotlin.String, 
    val `subtitle`: kotlin.String?, 
    val `value`: kotlin.String?, 
    val `subvalue`: kotlin.String?, 
    val `icon`: CoreListItemIcon?, 
    val `badge`: CoreListItemBadge?, 
    val `url`: kotlin.String?
) {
    companion object
}
