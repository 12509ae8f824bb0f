/*
 * Gson adapter for int values. It maps any string to 0 and keeps a JSON null as null. A number
 * that does not fit an int also becomes 0.
 */
package com.client.ytkorean.library_base.net.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntNullAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.value(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        final JsonToken peek = in.peek();
        // The string is skipped whole, so "7" yields 0 just as "abc" does.
        if (peek== JsonToken.STRING){
            in.skipValue();
            return 0;
        } else if (in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        // nextInt throws for numbers that are not integral or are out of range, such as 3.7 or
        // 3000000000. nextString then consumes that token so the reader stays in step, and 0 is
        // returned.
        try {
            return in.nextInt();
        } catch (NumberFormatException e) {
            in.nextString();
        }
        return 0;
    }
}
