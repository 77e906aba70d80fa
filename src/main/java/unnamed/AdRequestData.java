package unnamed;

/** The data of an ad request as the platform reports it. */
public interface AdRequestData {

  String getKey();

  String getValue();
}
