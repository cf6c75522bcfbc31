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
    /**
     * Identity is the id alone. parentGroup and subGroups are left out so parent and child links
     * can't recurse through each other.
     */
    override fun equals(other: Any?): Boolean {
        return id == (other as Group?)?.id
    }

    /**
     * Like equals, this leaves out parentGroup and subGroups to avoid recursing through the tree.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + order
        result = 31 * result + (parentId?.hashCode() ?: 0)
        return result
    }
}
