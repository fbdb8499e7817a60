/*
 * Builds SignInPresenter instances for Dagger: each get call creates a new presenter from the
 * three constructor providers, then sets the translation manager through BasePresenter's members
 * injector. create wraps the four providers in a factory, and newSignInPresenter constructs a
 * presenter directly with no translation manager set.
 */
package com.callaria.alc.lottery.ui.signin;

import com.callaria.alc.lottery.data.DataManager;
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager;
import com.callaria.alc.lottery.data.remote.service.ALCLotteryAPIService;
import com.callaria.alc.lottery.ui.base.BasePresenter_MembersInjector;
import com.callaria.alc.lottery.ui.signin.biometric.Cryptography;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInPresenter_Factory implements Factory<SignInPresenter> {
  /**
   * Providers are queried on every get, so their scope decides whether dependencies are shared
   * between presenters.
   */
  private final Provider<DataManager> dataManagerProvider;

  private final Provider<ALCLotteryAPIService> apiServiceProvider;

  private final Provider<Cryptography> cryptographyProvider;

  /**
   * Used only after construction, for member injection.
   */
  private final Provider<TranslationManager> translationManagerProvider;

  public SignInPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<Cryptography> cryptographyProvider,
      Provider<TranslationManager> translationManagerProvider) {
    this.dataManagerProvider = dataManagerProvider;
    this.apiServiceProvider = apiServiceProvider;
    this.cryptographyProvider = cryptographyProvider;
    this.translationManagerProvider = translationManagerProvider;
  }

  @Override
  public SignInPresenter get() {
    return provideInstance(
        dataManagerProvider,
        apiServiceProvider,
        cryptographyProvider,
        translationManagerProvider);
  }

  /**
   * Construction comes first and member injection second, because the translation manager is a
   * BasePresenter member rather than a constructor argument.
   */
  public static SignInPresenter provideInstance(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<Cryptography> cryptographyProvider,
      Provider<TranslationManager> translationManagerProvider) {
    SignInPresenter instance =
        new SignInPresenter(
            dataManagerProvider.get(),
            apiServiceProvider.get(),
            cryptographyProvider.get());
    BasePresenter_MembersInjector.injectTranslationManager(
        instance, translationManagerProvider.get());
    return instance;
  }

  public static SignInPresenter_Factory create(
      Provider<DataManager> dataManagerProvider,
      Provider<ALCLotteryAPIService> apiServiceProvider,
      Provider<Cryptography> cryptographyProvider,
      Provider<TranslationManager> translationManagerProvider) {
    return new SignInPresenter_Factory(
        dataManagerProvider,
        apiServiceProvider,
        cryptographyProvider,
        translationManagerProvider);
  }

  /**
   * Unlike provideInstance, this skips member injection, so the caller must set the translation
   * manager if it is needed.
   */
  public static SignInPresenter newSignInPresenter(
      DataManager dataManager, ALCLotteryAPIService apiService, Cryptography cryptography) {
    return new SignInPresenter(dataManager, apiService, cryptography);
  }
}
