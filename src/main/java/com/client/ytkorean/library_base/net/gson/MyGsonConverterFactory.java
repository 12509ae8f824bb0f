/*
 * Retrofit converter factory that turns request objects into bodies and response bodies into
 * objects, using one shared Gson. Both directions use the Gson passed to create or to the
 * constructor. Adapters registered on that Gson, such as the lenient numeric ones, apply only if
 * it was built with them; create() with no argument uses a plain Gson.
 */
package com.client.ytkorean.library_base.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

public class MyGsonConverterFactory extends Converter.Factory {
    /**
     * Create an instance using a default {@link Gson} instance for conversion.
     */
    public static MyGsonConverterFactory create() {
        return create(new Gson());
    }

    /**
     * Create an instance using {@code gson} for conversion.
     */
    public static MyGsonConverterFactory create(Gson gson) {
        // create rejects null here, while the public constructor accepts whatever it is given.
        if (gson == null) throw new NullPointerException("gson == null");
        return new MyGsonConverterFactory(gson);
    }

    /**
     * Shared by every request and response converter this factory makes.
     */
    public final Gson gson;

    public MyGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type,
                                                          Annotation[] parameterAnnotations, Annotation[] methodAnnotations, Retrofit retrofit) {
        // The adapter for the declared parameter type is resolved here, when the converter is
        // created, and handed to the request converter.
        TypeAdapter<?> adapter = gson.getAdapter((TypeToken<?>) TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(gson, adapter);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type,
                                                            Annotation[] annotations, Retrofit retrofit) {
        // The adapter is only looked up to fail early on unsupported types.
        gson.getAdapter((TypeToken<?>) TypeToken.get(type));
        // Unlike the request side, the response converter is given the Type and lets gson.fromJson
        // find the adapter on each conversion.
        return new MyGsonResponseBodyConverter<>(gson, type);
    }
}
