package unnamed;

import com.coremedia.iso.PropertyBoxParserImpl;

public final class ModelParams extends PropertyBoxParserImpl {}
