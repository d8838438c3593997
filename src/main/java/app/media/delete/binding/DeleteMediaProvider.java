package app.media.delete.binding;

import javax.inject.Provider;

import app.common.android.lib.core.media.MediaRepository;
import app.permission.PermissionHost;
import app.support.Utils;

public final class DeleteMediaProvider implements Provider
{
  public final Provider<MediaRepository> viewProvider;

  public final Provider<PermissionHost> helperProvider;

  public DeleteMediaProvider(Provider<MediaRepository> viewProvider, Provider<PermissionHost> helperProvider)
  {
    this.viewProvider = viewProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Both providers are resolved on every call; the MediaRepository goes first and the
   * PermissionHost second, whatever the field names say.
   */
  @Override
  public Object get()
  {
    return Utils
    .provideDeleteMediaPresenter(viewProvider.get(), helperProvider.get());
  }
}
