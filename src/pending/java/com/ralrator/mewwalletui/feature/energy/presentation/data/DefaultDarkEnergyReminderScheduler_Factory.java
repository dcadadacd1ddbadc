package com.ralrator.mewwalletui.feature.energy.presentation.data;

import inject.Provider2;

import android.content.Context;

public final class DefaultDarkEnergyReminderScheduler_Factory implements Provider2<DefaultDarkEnergyReminderScheduler> {
  /**
   * Holds the provider rather than a Context, so no Context is resolved until get() runs. Each
   * scheduler receives whatever that provider returns at that moment.
   */
  private final Provider2<Context> contextProvider;

  public DefaultDarkEnergyReminderScheduler_Factory(Provider2<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultDarkEnergyReminderScheduler get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultDarkEnergyReminderScheduler_Factory create(Provider2<Context> contextProvider) {
    return new DefaultDarkEnergyReminderScheduler_Factory(contextProvider);
  }

  public static DefaultDarkEnergyReminderScheduler newInstance(Context context) {
    return new DefaultDarkEnergyReminderScheduler(context);
  }
}
