/*
 * Contract for a component that takes JSON configuration and exposes its view, controller and load
 * task.
 */
package unnamed;

import android.view.View;

import org.json.JSONObject;

public interface ViewPresenter {

  void configure(JSONObject viewConfig);

  View getView();

  Controller getController();

  Task<?> viewLoaded();

  interface Controller {
    void dispose();
  }
}
