package com.facebook.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

/**
 * Stand-in for the ad network SDK's native ad (an ad service, not rebuilt). It reaches no network:
 * a load answers later on the main looper, with no fill unless a caller has put up an ad with
 * serve(), which the next load takes.
 */
public final class NativeAd implements Ad {

  private static String[] served;

  private final String placementId;
  private NativeAdListener listener;
  private String[] texts;

  public NativeAd(Context context, String placementId) {
    this.placementId = placementId;
  }

  public static synchronized void serve(String headline, String body, String callToAction) {
    served = new String[] {headline, body, callToAction};
  }

  private static synchronized String[] takeServed() {
    String[] ad = served;
    served = null;
    return ad;
  }

  public void setAdListener(NativeAdListener listener) {
    this.listener = listener;
  }

  public void loadAd() {
    new Handler(Looper.getMainLooper()).post(() -> {
      texts = takeServed();
      if (texts == null) {
        listener.onError(this, new AdError("No fill for placement " + placementId));
      } else {
        listener.onAdLoaded(this);
        listener.onMediaDownloaded(this);
      }
    });
  }

  public String getAdHeadline() {
    return texts[0];
  }

  public String getAdBodyText() {
    return texts[1];
  }

  public String getAdCallToAction() {
    return texts[2];
  }

  public void registerViewForInteraction(View view) {
    view.setOnClickListener(clicked -> listener.onAdClicked(this));
    listener.onLoggingImpression(this);
  }
}
