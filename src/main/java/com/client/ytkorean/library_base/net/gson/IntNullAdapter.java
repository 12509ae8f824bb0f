package com.client.ytkorean.library_base.net.gson;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntNullAdapter extends TypeAdapter<Number> {
    @Override
    public void write(JsonWriter out, Number value) throws IOException {
        out.a(value);
    }

    @Override
    public Number read(JsonReader in) throws IOException {
        final JsonToken peek = in.peek();
        if (peek== JsonToken.STRING){
            in.H();
            return 0;
        } else if (in.peek() == JsonToken.NULL) {
            in.z();
            return null;
        }
        try {
            return in.w();
        } catch (NumberFormatException e) {
            in.A();
        }
        return 0;
    }
}
