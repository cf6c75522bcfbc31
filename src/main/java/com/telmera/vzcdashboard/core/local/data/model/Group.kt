/*
 * A node in a group tree, linked both up to its parent and down to its subgroups.
 */
package com.telmera.vzcdashboard.core.local.data.model

data class Group(
    val id: Long,
    val name: String?,
    val order: Int,
    val depth: Int,
    val path: String?,
    val parentId: Long?,
    var parentGroup: Group? = null,
    var subGroups: MutableList<Group>
) {
    override fun equals(other: Any?): Boolean {
        // Only the id is compared, so the parent and child links, which point at each other, are
        // never followed during equality or hashing.
        return id == (other as Group?)?.id
    }

    override fun hashCode(): Int {
        return id.hashCode()
    }
}
