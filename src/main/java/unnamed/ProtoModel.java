package unnamed;

import com.googlecode.mp4parser.BasicContainer;
import com.googlecode.mp4parser.DataSource;

import java.io.IOException;

public class ProtoModel extends BasicContainer {

  public DataSource source;

  public void parse(DataSource source, long size, ModelParams params) throws IOException {
    this.source = source;
    initContainer(source, size, params);
  }
}
