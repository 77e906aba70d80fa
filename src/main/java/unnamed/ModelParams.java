package unnamed;

import com.coremedia.iso.PropertyBoxParserImpl;

/** How a model's boxes are parsed: the media parser's box types. */
public final class ModelParams extends PropertyBoxParserImpl {}
