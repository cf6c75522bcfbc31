/*
 * Stores deposit boxes under integer keys and returns them by key.
 */
package com.briratro.presentation.mobile.android.sprite.utils

interface ObservablesVault {

  fun store(depositBox: SafeDepositBox): Int

  fun retrieveWithKey(key: Int): SafeDepositBox

}
