/*
 * Gson factory routing String values to EmptyStringAdapter, leaving other types alone.
 */
package app.adapter2;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public class StringTypeAdapterFactory implements TypeAdapterFactory {

    @SuppressWarnings("unchecked")
    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (type.getRawType() != String.class) {
            // Null tells Gson to try the next registered factory.
            return null;
        }

        return (TypeAdapter<T>) new EmptyStringAdapter();
    }
}
