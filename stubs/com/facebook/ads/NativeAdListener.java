package com.facebook.ads;

/** Stand-in for the ad network SDK's native ad listener (an ad service, not rebuilt). */
public interface NativeAdListener {

  void onError(Ad ad, AdError adError);

  void onAdLoaded(Ad ad);

  void onAdClicked(Ad ad);

  void onLoggingImpression(Ad ad);

  void onMediaDownloaded(Ad ad);
}
