/*
 * Holds one ad size as a width, a height and a fluid-height flag, and parses a JSON array of such
 * objects into a list.
 */
package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSizeSpec {

    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public AdSizeSpec(int width, int height, boolean isFluidHeight) {
        this.width = width;
        this.height = height;
        this.isFluidHeight = isFluidHeight;
    }

    /**
     * Expects the reader to be positioned at an array of objects; the keys width, height and
     * is_fluid_height are read. Missing keys keep their defaults, so {"width":320} yields 320, 0,
     * false. Malformed or mistyped JSON surfaces as the declared exceptions.
     */
    public static List<AdSizeSpec> parseAdSizes(JsonReader jsonReader) throws IllegalStateException, IOException, NumberFormatException {
        ArrayList<AdSizeSpec> arrayList = new ArrayList<AdSizeSpec>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            int width = 0;
            int height = 0;
            boolean isFluidHeight = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    width = jsonReader.nextInt();
                } else if ("height".equals(nextName)) {
                    height = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    isFluidHeight = jsonReader.nextBoolean();
                } else {
                    // skipValue consumes the whole value, nested objects included, so an unknown
                    // key doesn't leave the reader out of step.
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            arrayList.add(new AdSizeSpec(width, height, isFluidHeight));
        }
        jsonReader.endArray();
        return arrayList;
    }
}
