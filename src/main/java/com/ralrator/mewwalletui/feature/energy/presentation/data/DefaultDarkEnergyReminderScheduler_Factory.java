/*
 * Creates DefaultDarkEnergyReminderScheduler objects from an Android Context. get() reads the
 * Context from contextProvider and passes it to newInstance(), so each call yields a new
 * scheduler.
 */
package com.ralrator.mewwalletui.feature.energy.presentation.data;

import dagger.internal.Provider;

import android.content.Context;

public final class DefaultDarkEnergyReminderScheduler_Factory implements Provider<DefaultDarkEnergyReminderScheduler> {
  /**
   * Read only inside get(), so the Context is resolved when a scheduler is requested, not when
   * this factory is built.
   */
  private final Provider<Context> contextProvider;

  public DefaultDarkEnergyReminderScheduler_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDarkEnergyReminderScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultDarkEnergyReminderScheduler_Factory create(Provider<Context> contextProvider) {
    return new DefaultDarkEnergyReminderScheduler_Factory(contextProvider);
  }

  public static DefaultDarkEnergyReminderScheduler newInstance(Context context) {
    return new DefaultDarkEnergyReminderScheduler(context);
  }
}
