/*
 * Repository whose constructor only stores the given App in the inherited app field.
 */
package app.resource;

import com.mitano.employee.App;

import app.repository.BaseRepository;

public class ResourceHolder extends BaseRepository {

  public ResourceHolder(App app) {
    this.app = app;
  }
}
