package com.selvavel.kippo.app.utils.glide

import app.glide.OkHttpStreamFetcher
import app.images.ImageFileSource
import okhttp3.OkHttpClient
import okhttp3.Call
import com.bumptech.glide.load.Options
import java.io.InputStream
import java.util.regex.Pattern
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory

/**
 * Custom [ModelLoader] which loads hosted photo images through [OkHttpStreamFetcher],
 * handing it the [client] and the [imageGateway].
 */
class PhotoUrlModelLoader(
    private val client: Call.Factory,
    private val imageGateway: ImageFileSource
) : ModelLoader<GlideUrl, InputStream> {

    /**
     * Returns load data which fetches the image stream of [model] through [OkHttpStreamFetcher].
     */
    override fun buildLoadData(
        model: GlideUrl,
        width: Int,
        height: Int,
        options: Options
    ): ModelLoader.LoadData<InputStream>? = ModelLoader.LoadData(
        model,
        OkHttpStreamFetcher(client, model, imageGateway)
    )

    /**
     * Determines if this loader handles the url of [model].
     */
    override fun handles(model: GlideUrl): Boolean =
        PHOTO_URL_PATTERN.matcher(model.toStringUrl()).matches()

    /**
     * Factory class which provides [PhotoUrlModelLoader].
     */
    class Factory(
        private val client: Call.Factory,
        private val imageGateway: ImageFileSource
    ) : ModelLoaderFactory<GlideUrl, InputStream> {

        // Fragments built with only an image source all share the companion's single client, so
        // they share its connections.
        constructor(
            imageGateway: ImageFileSource
        ) : this(client = Factory.client, imageGateway = imageGateway)

        // lazy's default mode is synchronized, so concurrent first uses still create exactly one
        // client.
        companion object {
            // Shared client, created on first use
            private val clientHolder = lazy { OkHttpClient() }

            val client: Call.Factory
                get() = clientHolder.value
        }

        // Each call builds a new loader, but all of them reuse this factory's client and gateway.
        override fun build(multiFactory: MultiModelLoaderFactory):
            ModelLoader<GlideUrl, InputStream> =
            PhotoUrlModelLoader(client, imageGateway)

        // Nothing to release here; the shared client outlives any one factory.
        override fun teardown() = Unit
    }

    companion object {
        /**
         * Provides a regex pattern to determine if the provided url points to
         * the hosted photo files.
         */
        @JvmField
        val PHOTO_URL_PATTERN: Pattern = Pattern
            .compile(".*kippo-images.*amazonaws.com/photos/.*")
    }
}
