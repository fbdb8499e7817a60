/*
 * Dagger members injector for the application. It holds one provider per injected field and, when
 * asked, pulls a value from each and writes it straight into the field. create is the factory
 * entry, and the static inject methods let a single field be set without the providers.
 */
package com.callaria.alc.lottery;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ALCLotteryApplication_MembersInjector implements MembersInjector<ALCLotteryApplication> {
  private final Provider<TranslationManager> translationManagerProvider;
  private final Provider<DataManager> dataManagerProvider;
  
  public ALCLotteryApplication_MembersInjector(Provider<TranslationManager> translationManagerProvider, Provider<DataManager> dataManagerProvider) {  
    this.translationManagerProvider = translationManagerProvider;
    this.dataManagerProvider = dataManagerProvider;
  }

  public static MembersInjector<ALCLotteryApplication> create(Provider<TranslationManager> translationManagerProvider, Provider<DataManager> dataManagerProvider) {  
      return new ALCLotteryApplication_MembersInjector(translationManagerProvider, dataManagerProvider);
  }

  @Override
  public void injectMembers(ALCLotteryApplication instance) {  
    // Both providers are asked on every injectMembers call; whether they hand back a shared
    // instance depends on the providers given.
    injectTranslationManager(instance, translationManagerProvider.get());
    injectDataManager(instance, dataManagerProvider.get());
  }

/**
 * A direct field write, possible because the field is package-private in the same package.
 */
public static void injectTranslationManager(ALCLotteryApplication instance, TranslationManager translationManager) {  instance.translationManager = translationManager;
}

public static void injectDataManager(ALCLotteryApplication instance, DataManager dataManager) {  instance.dataManager = dataManager;
}

}
