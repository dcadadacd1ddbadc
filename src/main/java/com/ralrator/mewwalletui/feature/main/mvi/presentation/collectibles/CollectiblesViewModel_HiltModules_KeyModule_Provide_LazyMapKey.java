package com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles;

/**
 * Holds the class-name key of {@link CollectiblesViewModel} for the lazy map binding.
 */
public final class CollectiblesViewModel_HiltModules_KeyModule_Provide_LazyMapKey {
  @SuppressWarnings({
      "CheckReturnValue",
      "ObjectArrayAsVarargs"
  })
  public static String lazyClassKeyName = "com.ralrator.mewwalletui.feature.main.mvi.presentation.collectibles.CollectiblesViewModel";

  /**
   * Never assigned; only its declared type matters.
   */
  static CollectiblesViewModel keepFieldType;
}
