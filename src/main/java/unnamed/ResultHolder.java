/*
 * Holds a context and a view between attach and onDone, which sets both references back to null.
 */
package unnamed;

import android.content.Context;
import android.view.View;

public final class ResultHolder {

  public Context context;
  public View view;

  public void attach(Context context, View view) {
    this.context = context;
    this.view = view;
  }

  public void onDone() {
    context = null;
    view = null;
  }
}
