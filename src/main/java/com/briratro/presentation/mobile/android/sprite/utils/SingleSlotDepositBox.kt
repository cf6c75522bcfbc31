/*
 * A deposit box that hands back the one observable it was constructed with.
 */
package com.briratro.presentation.mobile.android.sprite.utils

import rx.Observable

class SingleSlotDepositBox(private val observable: Observable<*>): SafeDepositBox() {
  override fun get(): Observable<*> {
    return observable;
  }
}
