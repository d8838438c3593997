/*
 * Turns the two injected providers into a single javax.inject.Provider whose get builds a
 * delete-media presenter through Utils.provideDeleteMediaPresenter.
 */
package app.media.delete.binding;

import javax.inject.Provider;

import app.common.android.lib.core.media.MediaRepository;
import app.permission.PermissionHost;
import app.support.Utils;

/**
 * This is the raw Provider type, so get returns Object and callers must cast the result to the
 * presenter type they expect.
 */
public final class DeleteMediaProvider implements Provider
{
  public final Provider<MediaRepository> repositoryProvider;

  public final Provider<PermissionHost> permissionHostProvider;

  public DeleteMediaProvider(Provider<MediaRepository> repositoryProvider, Provider<PermissionHost> permissionHostProvider)
  {
    this.repositoryProvider = repositoryProvider;
    this.permissionHostProvider = permissionHostProvider;
  }

  /**
   * Both providers are resolved on every call; the MediaRepository goes first and the
   * PermissionHost second.
   */
  @Override
  public Object get()
  {
    return Utils
    .provideDeleteMediaPresenter(repositoryProvider.get(), permissionHostProvider.get());
  }
}
