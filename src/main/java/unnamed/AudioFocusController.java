/*
 * Holds transient music-stream audio focus only while playback is requested, not blocked, and the
 * volume is above zero. The listener is told whenever a transition is attempted or the system
 * reports a focus change. Changes to isBlocked or volume take effect only when updateFocus is next
 * called.
 */
package unnamed;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioManager;
import android.os.Build;

@TargetApi(Build.VERSION_CODES.ICE_CREAM_SANDWICH)
public final class AudioFocusController implements AudioManager.OnAudioFocusChangeListener {

  public final AudioFocusListener listener;
  public final AudioManager audioManager;
  public boolean hasAudioFocus;
  public boolean isPlaybackRequested;
  public float volume = 1;
  public boolean isBlocked;

  public AudioFocusController(Context context, AudioFocusListener listener) {
    this.audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    this.listener = listener;
  }

  public final void pause() {
    isPlaybackRequested = false;
    updateFocus();
  }

  public final void updateFocus() {
    // Example: a volume of 0 with playback requested gives false, so any focus still held is
    // abandoned.
    boolean shouldHaveAudioFocus =
        isPlaybackRequested
            && !isBlocked
            && volume > 0.0F;
    if (shouldHaveAudioFocus && !hasAudioFocus) {
      if (audioManager != null && !hasAudioFocus) {
        this.hasAudioFocus =
            this.audioManager.requestAudioFocus(
                    this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT)
                == AudioManager.AUDIOFOCUS_REQUEST_GRANTED;
      }
      this.listener.onFocusChanged();
    } else if (!shouldHaveAudioFocus && hasAudioFocus) {
      if (this.audioManager != null && this.hasAudioFocus) {
        // hasAudioFocus stays true only if abandoning fails.
        this.hasAudioFocus =
            this.audioManager.abandonAudioFocus(this)
                == AudioManager.AUDIOFOCUS_REQUEST_FAILED;
      }
      this.listener.onFocusChanged();
    }
  }

  @Override
  public final void onAudioFocusChange(int focusChange) {
    // Gain codes are positive and loss codes negative, so any gain sets the flag and any loss
    // clears it.
    this.hasAudioFocus = focusChange > 0;
    this.listener.onFocusChanged();
  }
}
