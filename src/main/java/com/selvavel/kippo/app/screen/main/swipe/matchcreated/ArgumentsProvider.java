/*
 * Supplies a fragment's argument Bundle to NavArgsLazy, which asks for it when the navigation
 * arguments are first read. A fragment with no arguments makes that read fail.
 */
package com.selvavel.kippo.app.screen.main.swipe.matchcreated;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

// Supplies the fragment's arguments to the nav args delegate
@SourceDebugExtension("SMAP\nFragmentNavArgsLazy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt$navArgs$1\n*L\n1#1,45:1\n*E\n")
public final class ArgumentsProvider extends Lambda<Bundle> implements Function0<Bundle> {
    public final Fragment fragment;

    public ArgumentsProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    @NotNull
    public final Bundle invoke() {
        // Arguments are read when invoke runs, not when the provider is built, so it can be
        // created in a field initializer before any Bundle is attached.
        Bundle arguments = this.fragment.getArguments();
        if (arguments != null) {
            return arguments;
        }
        // The IllegalStateException names the fragment and reaches whoever read the arguments, for
        // example getNavArgs in the match dialog.
        throw new IllegalStateException("Fragment " + this.fragment + " has null arguments");
    }
}
