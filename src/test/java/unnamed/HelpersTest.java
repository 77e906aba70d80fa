/*
 * Robolectric tests of small helpers: ad size JSON parsing, the audio focus controller, media box
 * parsing from a byte buffer, LongPairStore's cached string, and StringHelpers' string building,
 * binder reading and checked map puts. Each test drives its helper directly and checks the results
 * or the Robolectric audio shadow.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.media.AudioManager;
import android.os.Binder;
import android.os.Parcel;
import android.util.JsonReader;
import android.util.Xml;

import androidx.fragment.app.Fragment;

import com.coremedia.iso.PropertyBoxParserImpl;
import com.coremedia.iso.boxes.Box;

import java.io.StringReader;
import java.nio.ByteBuffer;
import java.util.LinkedHashMap;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
public class HelpersTest {

  @Test
  public void parsesAdSizes() throws Exception {
    // The color key is skipped by the parser, and the first entry, which lacks is_fluid_height,
    // comes out not fluid.
    List<AdSizeSpec> sizes = AdSizeSpec.parseAdSizes(new JsonReader(new StringReader(
        "[{\"width\":320,\"color\":[1],\"height\":50},{\"width\":300,\"is_fluid_height\":true}]")));
    assertEquals(2, sizes.size());
    assertEquals(320, sizes.get(0).width);
    assertEquals(50, sizes.get(0).height);
    assertFalse(sizes.get(0).isFluidHeight);
    assertEquals(300, sizes.get(1).width);
    assertTrue(sizes.get(1).isFluidHeight);
  }

  @Test
  public void audioFocusFollowsPlaybackBlockingAndLosses() {
    Context context = RuntimeEnvironment.getApplication();
    AudioManager audio = context.getSystemService(AudioManager.class);
    int[] told = {0};
    AudioFocusController focus = new AudioFocusController(context, () -> told[0]++);
    // Playback is requested, but zero volume and then a block each keep the controller from asking
    // for focus. As a result no request reaches the AudioManager and the listener is not told.
    focus.isPlaybackRequested = true;
    focus.volume = 0;
    focus.updateFocus();
    focus.volume = 1;
    focus.isBlocked = true;
    focus.updateFocus();
    assertNull(shadowOf(audio).getLastAudioFocusRequest());
    assertEquals(0, told[0]);
    focus.isBlocked = false;
    // Unblocked and at volume 1, the controller requests focus with itself as the listener.
    focus.updateFocus();
    assertTrue(focus.hasAudioFocus);
    assertSame(focus, shadowOf(audio).getLastAudioFocusRequest().listener);
    // pause abandons focus, and later focus changes set hasAudioFocus directly: a gain turns it
    // on, a transient loss turns it off.
    focus.pause();
    assertFalse(focus.hasAudioFocus);
    assertSame(focus, shadowOf(audio).getLastAbandonedAudioFocusListener());
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
    assertTrue(focus.hasAudioFocus);
    focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS_TRANSIENT);
    assertFalse(focus.hasAudioFocus);
    // The listener was told four times, over the four changes of hasAudioFocus.
    assertEquals(4, told[0]);
  }

  @Test
  public void parsesMediaBoxes() throws Exception {
    ByteBuffer buffer = ByteBuffer.allocate(32);
    // A 20-byte ftyp box: size, type, major brand isom, minor version 0x200 and one compatible
    // brand isom, 4 bytes each.
    buffer.putInt(20).put("ftypisom".getBytes()).putInt(0x200).put("isom".getBytes());
    // A 12-byte free box with a 4-byte body; flip limits the buffer to the 32 bytes written, so
    // parsing stops after two boxes.
    buffer.putInt(12).put("free".getBytes()).putInt(7).flip();
    BufferWrapper source = new BufferWrapper(buffer);
    SerializedModel model = new SerializedModel(source, new PropertyBoxParserImpl());
    List<Box> boxes = model.getBoxes();
    assertEquals(2, boxes.size());
    assertEquals("ftyp", boxes.get(0).getType());
    assertEquals("free", boxes.get(1).getType());
    assertEquals("model(" + source + ")", model.toString());
    model.close();
  }

  @Test
  public void pairStoreRestoresFromCachedString() {
    LongPairStore store = new LongPairStore(null);
    store.firstValue = 5;
    // 1L << 40 lies beyond int range, so the round trip checks that the full long survives.
    store.secondValue = 1L << 40;
    LongPairStore restored = new LongPairStore(store.toCachedString());
    assertEquals(5, restored.firstValue);
    assertEquals(1L << 40, restored.secondValue);
    // A string that doesn't parse leaves firstValue at -1.
    assertEquals(-1, new LongPairStore("not a map").firstValue);
  }

  @Test
  public void stringHelpersBuildTheirStrings() throws Exception {
    assertEquals(7, StringHelpers.lengthWith(null, 3));
    // The leading 1 doesn't appear in the result; only the remaining parts are joined.
    assertEquals("v12", StringHelpers.buildString(1, "v", 12));
    assertEquals("a(b)", StringHelpers.buildString(1, "a(", "b", ")"));
    Fragment fragment = new Fragment();
    assertEquals("<" + fragment + ">", StringHelpers.concatWithFragment("<", fragment, ">"));
    assertEquals("ab", StringHelpers.concat("a", "b"));
    assertEquals("abc", StringHelpers.concat3("a", "b", "c"));
    assertEquals("xab", StringHelpers.appendAll(new StringBuilder("x"), "a", "b"));
    XmlPullParser parser = Xml.newPullParser();
    parser.setInput(new StringReader("<a/>"));
    assertEquals(parser.getPositionDescription() + "!",
        StringHelpers.appendWithPosition(parser, new StringBuilder(), "!"));
    assertEquals("x-item", StringHelpers.appendInfo(() -> "-item", new StringBuilder("x")));
    assertEquals("abcd", StringHelpers.newBuilderWithParts(4, "a", "b", "c", "d").toString());
    assertEquals("base", StringHelpers.newBuilderWith("base").toString());
    assertNotNull(StringHelpers.newRemoteException("failed", new IllegalStateException()));
    Parcel parcel = Parcel.obtain();
    Binder binder = new Binder();
    parcel.writeStrongBinder(binder);
    parcel.setDataPosition(0);
    // The binder written into the parcel comes back as the one the read interface wraps.
    assertSame(binder, StringHelpers.readBinderInterface(parcel).asBinder());
    LinkedHashMap<String, ValueProvider> map = new LinkedHashMap<>();
    ValueProvider provider = new ValueProvider() {};
    StringHelpers.putChecked("v", "value", provider, "provider", map, "key", provider);
    assertSame(provider, map.get("key"));
    // A null provider throws NullPointerException, and the map keeps only its first entry.
    assertThrows(NullPointerException.class,
        () -> StringHelpers.putChecked("v", "value", null, "provider", map, "other", provider));
    assertEquals(1, map.size());
  }
}
