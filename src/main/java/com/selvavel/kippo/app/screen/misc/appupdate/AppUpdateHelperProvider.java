/*
 * Supplies the AuthGate instance for the fragment's lazy delegate by asking Koin, keyed by the
 * AuthGate class.
 */
package com.selvavel.kippo.app.screen.misc.appupdate;

import android.content.ComponentCallbacks;

import app.auth.AuthGate;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.jetbrains.annotations.NotNull;
import org.koin.android.ext.android.ComponentCallbackExtKt;
import org.koin.core.qualifier.Qualifier;

// Resolves the helper from Koin's root scope.
public final class AppUpdateHelperProvider extends Lambda implements Function0 {
	public final ComponentCallbacks callbacks;
	public final Qualifier qualifier;
	public final Function0 parameters;


	/**
	 * The fragment passes itself as callbacks, with a null qualifier and null parameters, so the
	 * unqualified definition is fetched without parameters.
	 */
	public AppUpdateHelperProvider(ComponentCallbacks callbacks, Qualifier qualifier, Function0 parameters) {
		super(0);
		this.callbacks = callbacks;
		this.qualifier = qualifier;
		this.parameters = parameters;
	}

	@Override
	@NotNull
	public final Object invoke() {
		// Resolution happens when invoke runs, not at construction, so a missing definition fails
		// on first access of the lazy value.
		ComponentCallbacks callbacks = this.callbacks;
		Qualifier qualifier = this.qualifier;
		Function0 parameters = this.parameters;
		return ComponentCallbackExtKt.getKoin(callbacks).getScopeRegistry().getRootScope()
				.get(Reflection.getOrCreateKotlinClass(AuthGate.class), qualifier, parameters);
	}


}
