/*
 * Lets Glide load a ConsoleCollectionCard model as a ByteBuffer. Glide calls Factory.build to
 * obtain a loader that carries the app Resources. buildLoadData then pairs a cache key with a
 * ConsoleCollectionCardDataFetcher, which does the real work from the card and those Resources.
 * Every card is accepted, and teardown has nothing to release because the factory holds only
 * Resources.
 */
package com.selvavel.kippo.app.utils.glide;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.signature.ObjectKey;
import com.selvavel.kippo.domain.entities.ConsoleCollectionCard;

import app.glide.ConsoleCollectionCardDataFetcher;

import kotlin.collections.CollectionsKt;

import java.nio.ByteBuffer;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ConsoleCollectionCardLoader implements ModelLoader<ConsoleCollectionCard, ByteBuffer> {
    @NotNull
    public final Resources resources;

    public ConsoleCollectionCardLoader(@NotNull Resources resources) {
        this.resources = resources;
    }

    @Override
    @Nullable
    public ModelLoader.LoadData<ByteBuffer> buildLoadData(@NotNull ConsoleCollectionCard model, int width, int height, @NotNull Options options) {
        // The key is the card's consoles copied into a HashSet, so order and duplicates are
        // ignored. For example, consoles [A, B, A] and [B, A] give equal keys and can share a
        // cached result. The requested width, height and options are not used here.
        return new ModelLoader.LoadData<>(new ObjectKey(CollectionsKt.toHashSet(model.getConsoles())), new ConsoleCollectionCardDataFetcher(model, this.resources));
    }

    @Override
    public boolean handles(@NotNull ConsoleCollectionCard model) {
        // Returning true claims every ConsoleCollectionCard, so no card falls through to another
        // loader for this type pair.
        return true;
    }

    public static final class Factory implements ModelLoaderFactory<ConsoleCollectionCard, ByteBuffer> {
        @NotNull
        public final Resources resources;

        public Factory(@NotNull Resources resources) {
            this.resources = resources;
        }

        @Override
        @NotNull
        public ModelLoader<ConsoleCollectionCard, ByteBuffer> build(@NotNull MultiModelLoaderFactory multiFactory) {
            return new ConsoleCollectionCardLoader(this.resources);
        }

        @Override
        public void teardown() {
        }
    }
}
