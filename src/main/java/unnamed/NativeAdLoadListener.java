/*
 * Receives native ad callbacks for an activity. It logs clicks, impressions and media downloads
 * under the activity's tag, shows the ad once it has loaded, and reports load errors to the
 * activity before logging the error message.
 */
package unnamed;

import android.util.Log;

import com.bolbhvn.aadhrdeik.Main3Activity;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.NativeAd;
import com.facebook.ads.NativeAdListener;

public class NativeAdLoadListener implements NativeAdListener {
    public final Main3Activity activity;

    public NativeAdLoadListener(Main3Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onAdClicked(Ad ad) {
        Log.d(activity.tag, "Native ad clicked!");
    }

    @Override
    public void onAdLoaded(Ad ad) {
        NativeAd nativeAd = this.activity.nativeAd;
        // Only the ad the activity currently holds is shown, compared by reference, so a callback
        // for any other ad instance is ignored.
        if (nativeAd != null && nativeAd == ad) {
            this.activity.showNativeAd(nativeAd);
        }
    }

    @Override
    public void onError(Ad ad, AdError adError) {
        Main3Activity.onNativeAdError(this.activity);
        Log.e(this.activity.tag, "Native ad failed to load: " + adError.getErrorMessage());
    }

    @Override
    public void onLoggingImpression(Ad ad) {
        Log.d(activity.tag, "Native ad impression logged!");
    }

    @Override
    public void onMediaDownloaded(Ad ad) {
        Log.e(activity.tag, "Native ad finished downloading all assets.");
    }
}
