/*
 * Supplies a fragment's arguments Bundle to NavArgsLazy and fails when the fragment has none.
 */
package com.selvavel.kippo.app.screen.dialogs.card;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.SourceDebugExtension;

import org.jetbrains.annotations.NotNull;

@SourceDebugExtension("SMAP\nFragmentNavArgsLazy.kt\nKotlin\n*S Kotlin\n*F\n+ 1 FragmentNavArgsLazy.kt\nandroidx/navigation/fragment/FragmentNavArgsLazyKt$navArgs$1\n*L\n1#1,45:1\n*E\n")
public final class FragmentArgumentsLambda extends Lambda<Bundle> implements Function0<Bundle> {
    /**
     * Held for the life of the lambda, which keeps the fragment reachable for as long as the
     * NavArgsLazy that owns it.
     */
    public final Fragment fragment;

    public FragmentArgumentsLambda(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override // kotlin.jvm.functions.Function0
    @NotNull
    public final Bundle invoke() {
        // Read on each invoke, so arguments set after construction are still seen. A null Bundle
        // raises IllegalStateException with a message naming the fragment through its toString.
        Bundle arguments = this.fragment.getArguments();
        if (arguments == null) {
            throw new IllegalStateException(new StringBuilder("Fragment ").append(this.fragment).append(
                    " has null arguments").toString());
        }
        return arguments;
    }
}
