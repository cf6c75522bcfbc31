/*
 * Lists the permission kinds; REVEAL_NOW is the only one.
 */
package com.briratro.presentation.mobile.android.sprite.permission

enum class PermissionType {
    REVEAL_NOW
}
