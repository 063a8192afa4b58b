/*
 * Gson string adapter that reads a JSON null as an empty string but writes a Java null as JSON
 * null, so a null read and then written comes back out as "".
 */
package app.adapter2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class EmptyStringAdapter extends TypeAdapter<String> {
    public EmptyStringAdapter() {
        super();
    }
    
    @Override
    public String read(JsonReader jsonReader) throws IOException {
        if (jsonReader.peek() == JsonToken.NULL) {
            // The null token has to be consumed before returning, or the reader would still sit on
            // it for the next value.
            jsonReader.nextNull();
            return "";
        }
        return jsonReader.nextString();
    }
    
    @Override
    public void write(JsonWriter jsonWriter, String str) throws IOException {
        if (str == null) {
            jsonWriter.nullValue();
        } else {
            jsonWriter.value(str);
        }
    }
}
