/*
 * Creates IntegrityTokenUseCase objects from an Android Context. get() reads the Context from
 * contextProvider when called and passes it to newInstance(), which builds a new use case.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

import android.content.Context;

public final class IntegrityTokenUseCase_Factory implements Provider<IntegrityTokenUseCase> {
  /**
   * Queried lazily on each get(), so the Context is not looked up while the factory is being
   * built.
   */
  private final Provider<Context> contextProvider;

  public IntegrityTokenUseCase_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IntegrityTokenUseCase get() {
    return newInstance(contextProvider.get());
  }

  public static IntegrityTokenUseCase_Factory create(Provider<Context> contextProvider) {
    return new IntegrityTokenUseCase_Factory(contextProvider);
  }

  public static IntegrityTokenUseCase newInstance(Context context) {
    return new IntegrityTokenUseCase(context);
  }
}
