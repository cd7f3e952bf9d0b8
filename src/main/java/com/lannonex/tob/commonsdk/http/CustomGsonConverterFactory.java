/*
 * Converts Retrofit request bodies to JSON and response bodies back to objects with a single Gson.
 * Each response is first parsed into a JsonElement tree and its errorCode is checked. Only then is
 * the tree bound to the declared return type, so an error answer never reaches the type adapter.
 */
package com.lannonex.tob.commonsdk.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.lannonex.tob.commonsdk.http.response.CustomException;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Gson converter for the API: an answer whose errorCode is not 0 becomes a CustomException with
 * the code and errorMsg, so it reaches the subscribers' error path.
 */
public final class CustomGsonConverterFactory extends Converter.Factory {
    private static final MediaType MEDIA_TYPE = MediaType.get("application/json; charset=UTF-8");

    private final Gson gson;

    private CustomGsonConverterFactory(Gson gson) {
        this.gson = gson;
    }

    public static CustomGsonConverterFactory create(Gson gson) {
        return new CustomGsonConverterFactory(gson);
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Looked up once, when Retrofit asks for this method's converter, and then reused for
        // every response.
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return body -> {
            try {
                JsonElement json = gson.fromJson(body.charStream(), JsonElement.class);
                // Answers that are not JSON objects, such as arrays, skip the errorCode check and
                // go straight to the adapter.
                if (json != null && json.isJsonObject()) {
                    JsonObject object = json.getAsJsonObject();
                    // A missing errorCode or a 0 passes through. Any other value, such as 401,
                    // throws CustomException(401, errorMsg), and a missing or JSON-null errorMsg
                    // becomes an empty message.
                    if (object.has("errorCode") && object.get("errorCode").getAsInt() != 0) {
                        JsonElement msg = object.get("errorMsg");
                        throw new CustomException(object.get("errorCode").getAsInt(),
                                msg == null || msg.isJsonNull() ? "" : msg.getAsString());
                    }
                }
                return adapter.fromJsonTree(json);
            } finally {
                // The body is closed whether conversion succeeds or throws, including on the
                // CustomException path.
                body.close();
            }
        };
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        @SuppressWarnings("unchecked")
        TypeAdapter<Object> adapter = (TypeAdapter<Object>) gson.getAdapter(TypeToken.get(type));
        // Serializes the whole value in memory and sends it as UTF-8 JSON.
        return value -> RequestBody.create(MEDIA_TYPE, adapter.toJson(value));
    }
}
