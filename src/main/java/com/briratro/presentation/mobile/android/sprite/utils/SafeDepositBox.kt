package com.briratro.presentation.mobile.android.sprite.utils

import rx.Observable

/**
 * Holds an observable so it can be stored in an [ObservablesVault] and retrieved by key.
 */
abstract class SafeDepositBox {
  abstract fun get(): Observable<*>

  /**
   * Placeholder whose observable completes at once without emitting any item.
   */
  class Empty : SafeDepositBox() {
    override fun get(): Observable<*> {
      return Observable.empty<Any>()
    }
  }

  companion object {

    /**
     * JvmStatic lets Java call SafeDepositBox.singleSlot(...) without going through Companion.
     */
    @JvmStatic
    fun singleSlot(observable: Observable<*>): SafeDepositBox {
      return SingleSlotDepositBox(observable)
    }
  }
}
