/*
 * Error callback for the update request; it holds the fragment so that it can reach openStore.
 */
package com.selvavel.kippo.app.screen.misc.appupdate;

import com.selvavel.kippo.domain.errors.general.UnavailableUpdateException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import logging.Logger2;

import org.jetbrains.annotations.NotNull;

// Opens the store when an in-app update is unavailable, otherwise logs the error.
public final class UpdateErrorHandler extends Lambda implements Function1 {
	public final AppUpdateFragment fragment;


	@Override
	public Object invoke(Object error) {
		// Casts to Throwable and returns Unit for the untyped Function1 entry.
		invoke((Throwable) error);
		return Unit.INSTANCE;
	}


	public UpdateErrorHandler(AppUpdateFragment fragment) {
		super(1);
		this.fragment = fragment;
	}

	public final void invoke(@NotNull Throwable it) {
		if (it instanceof UnavailableUpdateException) {
			// Goes through the fragment's static accessor; openStore tries the store app first,
			// then the web page.
			AppUpdateFragment.accessOpenStore(this.fragment);
		} else {
			Logger2.error(it);
		}
	}
}
