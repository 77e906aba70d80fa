package unnamed;

/** The data of a signal response; its payload, where there is one, is the signal bytes. */
public final class SignalData {

  public final byte[] payload;

  public SignalData(byte[] payload) {
    this.payload = payload;
  }
}
