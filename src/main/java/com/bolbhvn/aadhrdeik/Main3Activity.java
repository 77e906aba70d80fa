/*
 * Shows a native ad in this activity's layout. onCreate builds the ad for the placement id kept in
 * string resources, attaches a load listener built around this activity, and starts the load.
 * showNativeAd copies the ad's headline, body and call-to-action into text views, hides the status
 * view and shows the ad view. onNativeAdError hides the ad view and puts the no-ad text in the
 * status view.
 */
package com.bolbhvn.aadhrdeik;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.facebook.ads.NativeAd;

import unnamed.NativeAdLoadListener;

public class Main3Activity extends Activity {

  public final String tag = "Main3Activity";
  public NativeAd nativeAd;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_main3);
    nativeAd = new NativeAd(this, getString(R.string.native_placement_id));
    nativeAd.setAdListener(new NativeAdLoadListener(this));
    nativeAd.loadAd();
  }

  public void showNativeAd(NativeAd ad) {
    View adView = findViewById(R.id.native_ad);
    ((TextView) findViewById(R.id.ad_headline)).setText(ad.getAdHeadline());
    ((TextView) findViewById(R.id.ad_body)).setText(ad.getAdBodyText());
    ((TextView) findViewById(R.id.ad_call_to_action)).setText(ad.getAdCallToAction());
    findViewById(R.id.status).setVisibility(View.GONE);
    adView.setVisibility(View.VISIBLE);
    // Registration comes after the view is filled and made visible.
    ad.registerViewForInteraction(adView);
  }

  public static void onNativeAdError(Main3Activity activity) {
    activity.findViewById(R.id.native_ad).setVisibility(View.GONE);
    ((TextView) activity.findViewById(R.id.status)).setText(R.string.no_ad);
  }
}
