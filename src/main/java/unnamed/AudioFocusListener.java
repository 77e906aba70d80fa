package unnamed;

/** Told by AudioFocusController each time it asks for, gives up or loses audio focus. */
public interface AudioFocusListener {
  void onFocusChanged();
}
