/*
 * Stand-in for com.quadarix.mapssdk.MPJsonParser (the renamed indoor-maps SDK), which is not
 * served here: parses the SDK's JSON with Gson.
 */
package com.quadarix.mapssdk;

import com.google.gson.Gson;
import com.google.gson.JsonIOException;
import com.google.gson.JsonSyntaxException;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.reflect.Type;
import java.nio.charset.StandardCharsets;

final class MPJsonParser {

    private static final Gson GSON = new Gson();

    private MPJsonParser() {
    }

    static <T> T parse(String json, Type type) throws IOException, JsonIOException, JsonSyntaxException {
        return GSON.fromJson(json, type);
    }

    static <T> T parse(InputStream inputStream, Type type) throws IOException, JsonIOException, JsonSyntaxException {
        try (Reader reader = new InputStreamReader(inputStream, StandardCharsets.UTF_8)) {
            return GSON.fromJson(reader, type);
        }
    }
}
