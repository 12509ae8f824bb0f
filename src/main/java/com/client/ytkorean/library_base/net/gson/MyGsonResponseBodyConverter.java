/*
 * Retrofit response converter that reads the whole body as text and rewrites empty-string data
 * fields to null. It then parses the text with Gson into the requested type.
 */
package com.client.ytkorean.library_base.net.gson;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

public class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public final Type responseType;
    private final Gson gson;

    public MyGsonResponseBodyConverter(Gson gson, Type responseType) {
        this.gson = gson;
        this.responseType = responseType;
    }

    @Override
    public T convert(ResponseBody value) {
        String response = "";
        try {
            // The whole body must be read into memory because the text is rewritten before
            // parsing.
            response = value.string();
            //把值为空字符串的data字段替换为null
            if (!TextUtils.isEmpty(response)) {
                // A plain text replace that hits every match at any depth, but only the exact
                // spacing "data":"". For example, {"code":0,"data":""} becomes
                // {"code":0,"data":null}, so a data field typed as an object can parse.
                response = response.replace("\"data\":\"\"", "\"data\":null");
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure returns null to the caller instead of throwing.
            return null;
        }
        try {
            // The factory's Gson is used, so adapters registered on it apply here.
            return gson.fromJson(response, responseType);
        } finally {
            // The body is closed after parsing, whether fromJson returns or throws.
            value.close();
        }
    }
}
