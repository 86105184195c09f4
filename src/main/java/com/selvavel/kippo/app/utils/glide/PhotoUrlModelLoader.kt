package com.selvavel.kippo.app.utils.glide

import app.glide.OkHttpStreamFetcher
import app.images.ImageFileSource
import hr.b0_2
import hr.e_2
import j0.h_2
import java.io.InputStream
import java.util.regex.Pattern
import q0.g_2
import q0.n_2
import q0.o_2
import q0.r_2

/**
 * Custom [ModelLoader] which loads hosted photo images through [OkHttpStreamFetcher],
 * handing it the [client] and the [imageGateway].
 */
class PhotoUrlModelLoader(
    private val client: e_2.a_2,
    private val imageGateway: ImageFileSource
) : n_2<g_2, InputStream> {

    /**
     * Returns load data which fetches the image stream of [model] through [OkHttpStreamFetcher].
     */
    override fun b(
        model: g_2,
        width: Int,
        height: Int,
        options: h_2
    ): n_2.a_2<InputStream>? = n_2.a_2(
        model,
        OkHttpStreamFetcher(client, model, imageGateway)
    )

    /**
     * Determines if this loader handles the url of [model].
     */
    override fun a(model: g_2): Boolean =
        PHOTO_URL_PATTERN.matcher(model.h()).matches()

    /**
     * Factory class which provides [PhotoUrlModelLoader].
     */
    class Factory(
        private val client: e_2.a_2,
        private val imageGateway: ImageFileSource
    ) : o_2<g_2, InputStream> {

        // Fragments built with only an image source all share the companion's single client, so
        // they share its connections.
        constructor(
            imageGateway: ImageFileSource
        ) : this(client = Factory.client, imageGateway = imageGateway)

        // lazy's default mode is synchronized, so concurrent first uses still create exactly one
        // client.
        companion object {
            // Shared client, created on first use
            private val clientHolder = lazy { b0_2() }

            val client: e_2.a_2
                get() = clientHolder.value
        }

        // Each call builds a new loader, but all of them reuse this factory's client and gateway.
        override fun b(multiFactory: r_2):
            n_2<g_2, InputStream> =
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
