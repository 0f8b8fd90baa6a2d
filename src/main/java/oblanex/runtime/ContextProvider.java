/*
 * Provides the Context held by a LocalTestingConfig as an injected dependency. It throws a
 * NullPointerException with a fixed message when that context is null.
 */
package oblanex.runtime;

import android.content.Context;

import inject.InstanceProvider;

import java.util.Objects;

public final class ContextProvider implements InstanceProvider<Context> {

  public final LocalTestingConfig moduleHolder;

  public ContextProvider(LocalTestingConfig moduleHolder) {
    this.moduleHolder = moduleHolder;
  }

  @Override
  public final Context get() {
    return Objects.requireNonNull(
          moduleHolder.context,
          "Cannot return null from a non-@Nullable @Provides method");
  }
}
