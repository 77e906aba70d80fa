/*
 * Robolectric tests of Main3Activity's native ad slot, driven by what NativeAd.serve puts up
 * before the activity starts. start() launches the activity and drains the main looper, text()
 * reads a TextView and logged() searches the Main3Activity log tag. Each test then checks
 * visibility, texts and log lines for three cases: a served ad, no fill, and a load callback from
 * a NativeAd that isn't the activity's own.
 */
package com.bolbhvn.aadhrdeik;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import unnamed.NativeAdLoadListener;

@RunWith(RobolectricTestRunner.class)
public class Main3ActivityTest {

  private Main3Activity start() {
    Main3Activity activity = Robolectric.setupActivity(Main3Activity.class);
    // Runs the tasks posted to the main thread during setup, so ad-load results have reached the
    // views before any assertion.
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  private String text(Main3Activity activity, int id) {
    return ((TextView) activity.findViewById(id)).getText().toString();
  }

  private boolean logged(String message) {
    // Prefix match, so a message that carries more text after the given start still counts.
    return ShadowLog.getLogsForTag("Main3Activity").stream().anyMatch(l -> l.msg.startsWith(message));
  }

  @Test
  public void servedAdShowsAndReportsClickAndImpression() {
    NativeAd.serve("Fresh bread", "Baked this morning", "Order");
    Main3Activity activity = start();
    assertEquals(View.VISIBLE, activity.findViewById(R.id.native_ad).getVisibility());
    assertEquals("Fresh bread", text(activity, R.id.ad_headline));
    assertEquals("Baked this morning", text(activity, R.id.ad_body));
    assertEquals("Order", text(activity, R.id.ad_call_to_action));
    assertEquals(true, logged("Native ad impression logged"));
    activity.findViewById(R.id.native_ad).performClick();
    assertEquals(true, logged("Native ad clicked"));
  }

  @Test
  public void noFillHidesTheAdAndSaysSo() {
    // Nothing is served here, so the load ends in the No fill error checked below.
    Main3Activity activity = start();
    assertEquals(View.GONE, activity.findViewById(R.id.native_ad).getVisibility());
    assertEquals(activity.getString(R.string.no_ad), text(activity, R.id.status));
    assertEquals(true, logged("Native ad failed to load: No fill"));
  }

  @Test
  public void loadedAdThatIsNotTheCurrentOneShowsNothing() {
    Main3Activity activity = start();
    // Served after start, the other ad's load reaches a listener bound to the activity, yet the
    // slot stays gone with an empty headline, because that ad isn't the one the activity loaded.
    NativeAd.serve("Other", "Other body", "Go");
    NativeAd other = new NativeAd(activity, "other");
    other.setAdListener(new NativeAdLoadListener(activity));
    other.loadAd();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(View.GONE, activity.findViewById(R.id.native_ad).getVisibility());
    assertEquals("", text(activity, R.id.ad_headline));
  }
}
