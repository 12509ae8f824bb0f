/*
 * Gson adapter for float values that reads any JSON string or null as 0f. It parses JSON numbers
 * exactly through BigDecimal and then narrows the result to float.
 */
package com.client.ytkorean.library_base.net.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class FloatNullAdapter extends TypeAdapter<Float> {
    @Override
    public void write(JsonWriter out, Float value) throws IOException {
        out.value(value);
    }

    @Override
    public Float read(JsonReader in) throws IOException {
        final JsonToken peek = in.peek();
        // Every string is skipped and read as 0f, even a numeric one like "2.5". A null is also
        // read as 0f, not as null.
        if (peek== JsonToken.STRING || peek == JsonToken.NULL){
            in.skipValue();
            return 0f;
        }
        // nextString returns the number's literal text, so 0.1 is parsed as written and rounded
        // only once, to the nearest float.
        BigDecimal bigDecimal = new BigDecimal(in.nextString());
        return bigDecimal.floatValue();
    }
}
