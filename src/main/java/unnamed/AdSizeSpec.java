package unnamed;

import android.util.JsonReader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public final class AdSizeSpec {

    public final int width;
    public final int height;
    public final boolean isFluidHeight;

    public AdSizeSpec(int i, int i2, boolean z) {
        width = i;
        height = i2;
        isFluidHeight = z;
    }

    public static List<AdSizeSpec> parseAdSizes(JsonReader jsonReader) throws IllegalStateException, IOException, NumberFormatException {
        ArrayList<AdSizeSpec> arrayList = new ArrayList<AdSizeSpec>();
        jsonReader.beginArray();
        while (jsonReader.hasNext()) {
            jsonReader.beginObject();
            int i = 0;
            int i2 = 0;
            boolean z = false;
            while (jsonReader.hasNext()) {
                String nextName = jsonReader.nextName();
                if ("width".equals(nextName)) {
                    i = jsonReader.nextInt();
                } else if ("height".equals(nextName)) {
                    i2 = jsonReader.nextInt();
                } else if ("is_fluid_height".equals(nextName)) {
                    z = jsonReader.nextBoolean();
                } else {
                    jsonReader.skipValue();
                }
            }
            jsonReader.endObject();
            arrayList.add(new AdSizeSpec(i, i2, z));
        }
        jsonReader.endArray();
        return arrayList;
    }
}
