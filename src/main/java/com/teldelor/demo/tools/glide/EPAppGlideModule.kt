/*
 * Sets up Glide for the app: a larger memory cache, error-only logging and an OkHttp-backed
 * network loader. The glideName gives the GlideApp entry point that GlideImageGetter calls.
 */
package com.teldelor.demo.tools.glide

import android.content.Context
import android.util.Log
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.teldelor.libraries.utils.networking.Tls12SocketFactory.Companion.enableTls12
import okhttp3.OkHttpClient
import java.io.InputStream

@GlideModule(glideName = "GlideApp")
class EPAppGlideModule : AppGlideModule() {

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // A 1080x1920 screen at 4 bytes per pixel is about 8.3 MB, so three screens target about
        // 24.9 MB, before Glide caps it by the app's memory class.
        val calculator = MemorySizeCalculator.Builder(context)
            .setMemoryCacheScreens(3f)
            .build()
        builder.setMemoryCache(LruResourceCache(calculator.memoryCacheSize.toLong()))
        builder.setLogLevel(Log.ERROR)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        super.registerComponents(context, glide, registry)
        // Replacing the GlideUrl to InputStream loader sends these fetches through a client built
        // with enableTls12().
        registry.replace(
            GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(
                OkHttpClient.Builder().enableTls12().build()
            )
        )
    }

    /**
     * Turned off so Glide does not scan the manifest for module declarations.
     */
    override fun isManifestParsingEnabled(): Boolean = false
}
