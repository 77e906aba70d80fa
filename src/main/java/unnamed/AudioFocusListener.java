/*
 * Called when audio focus changes, with no detail about the change.
 */
package unnamed;

public interface AudioFocusListener {
  void onFocusChanged();
}
