package com.ralrator.mewwalletui.feature.energy.presentation.bottomsheet;

/**
 * This forwards each create call to the shared delegate, keeping the argument order convertibleId
 * then activeCap.
 */
public final class SelectRewardViewModel_MyFactory_Impl implements SelectRewardViewModel.MyFactory {
  private final SelectRewardViewModel_Factory delegateFactory;

  public SelectRewardViewModel_MyFactory_Impl(SelectRewardViewModel_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SelectRewardViewModel create(String convertibleId, String activeCap) {
    return delegateFactory.get(convertibleId, activeCap);
  }

  /**
   * This method and createFactoryProvider build the same wrapper, and each call makes a new Impl
   * around the given delegate.
   */
  public static Be.a_2<SelectRewardViewModel.MyFactory> create(
      SelectRewardViewModel_Factory delegateFactory) {
    return new Ld.b_2<SelectRewardViewModel.MyFactory>(new SelectRewardViewModel_MyFactory_Impl(delegateFactory));
  }

  public static Ld.d_2<SelectRewardViewModel.MyFactory> createFactoryProvider(
      SelectRewardViewModel_Factory delegateFactory) {
    return new Ld.b_2<SelectRewardViewModel.MyFactory>(new SelectRewardViewModel_MyFactory_Impl(delegateFactory));
  }
}
