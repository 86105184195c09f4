package com.selvavel.kippo.app.unity

import logging.Logger as Logger2
import io.reactivex.Single
import io.reactivex.SingleSource

internal object EmptyWalletFallback : (Throwable) -> SingleSource<out String> {
  override fun invoke(throwable: Throwable): SingleSource<out String> {
    if (throwable is NoSuchElementException) {
      Logger2.warn("No wallet address found in secure store")
    } else {
      return Single.error(throwable)
    }
    // Only a missing entry resumes with an empty address; other errors are passed on.
    return Single.just("")
  }
}
