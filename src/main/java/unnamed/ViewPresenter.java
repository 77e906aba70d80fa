package unnamed;

import android.view.View;

import org.json.JSONObject;

/** Shows an ad's view. */
public interface ViewPresenter {

  void configure(JSONObject viewConfig);

  View getView();

  /** Null where there is no controller. */
  Controller getController();

  /** Completes when the view has loaded. */
  Task<?> viewLoaded();

  /** Controls a presenter's view. */
  interface Controller {
    void dispose();
  }
}
