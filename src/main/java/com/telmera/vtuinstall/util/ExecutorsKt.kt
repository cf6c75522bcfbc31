/*
 * Runs submitted commands later on the main thread by posting each one to a main-looper Handler.
 */
package com.telmera.vtuinstall.util

import android.os.Handler
import android.os.Looper
import java.util.concurrent.Executor

val mainThreadExecutor: Executor = object : Executor {
  private val mainHandler = Handler(Looper.getMainLooper())

  override fun execute(command: Runnable) {
    mainHandler.post(command)
  }
}
