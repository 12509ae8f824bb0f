/*
 * Gson factory that hands out the lenient float and int adapters for both boxed and primitive
 * types. For every other type it returns null, which tells Gson to try its next factory.
 */
package com.client.ytkorean.library_base.net.gson;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class MyTypeAdapterFactory<T> implements TypeAdapterFactory {
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {

        Class<? super T> rawType = type.getRawType();
        if (rawType == Float.class || rawType == float.class) {
            return (TypeAdapter<T>) new FloatNullAdapter();
        } else if (rawType == Integer.class || rawType == int.class) {
            // IntNullAdapter is typed on Number, so this unchecked cast relies on its read
            // returning Integer values or null.
            return (TypeAdapter<T>) new IntNullAdapter();
        } else {
            return null;
        }
    }
}
