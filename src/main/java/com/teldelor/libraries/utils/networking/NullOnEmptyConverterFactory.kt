package com.teldelor.libraries.utils.networking

import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import java.lang.reflect.Type

class NullOnEmptyConverterFactory : Converter.Factory() {
    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // nextResponseBodyConverter skips this factory, so it must be registered before the
        // converter it wraps.
        val delegate = retrofit.nextResponseBodyConverter<Any?>(this, type, annotations)
        // contentLength is -1 when unknown, e.g. chunked, so emptiness is checked on the source
        // for such bodies.
        return Converter<ResponseBody, Any?> { body ->
            if (body.contentLength() == 0L || body.source().exhausted()) null else delegate.convert(body)
        }
    }
}
