/*
 * Hands out a new FolderPathProvider on each get(), and InstanceHolder keeps one shared provider.
 */
package app.folder.relative.list;

import javax.inject.Provider;

public final class FolderPresenterProvider implements Provider<FolderPathProvider> {

  @Override
  public FolderPathProvider get() {
    return new FolderPathProvider();
  }

  public static final class InstanceHolder {

    public static final FolderPresenterProvider INSTANCE = new FolderPresenterProvider();
  }
}
