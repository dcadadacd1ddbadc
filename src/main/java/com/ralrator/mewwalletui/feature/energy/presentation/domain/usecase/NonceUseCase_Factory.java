/*
 * Supplies NonceUseCase objects, the second input of ClaimNftUseCase_Factory. The factory needs no
 * inputs, so create() returns one shared instance, and each get() builds a new use case.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.domain.usecase;

import dagger.internal.Provider;

public final class NonceUseCase_Factory implements Provider<NonceUseCase> {
  @Override
  public NonceUseCase get() {
    return newInstance();
  }

  public static NonceUseCase_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static NonceUseCase newInstance() {
    return new NonceUseCase();
  }

  /**
   * Built once, when create() first touches INSTANCE.
   */
  public static final class InstanceHolder {
    static final NonceUseCase_Factory INSTANCE = new NonceUseCase_Factory();

    private InstanceHolder() {}
  }
}
