/*
 * Handles the result of a translation list request. A 200 response stores the body and its
 * Last-Modified header in DataManager and hands the list to TranslationManager. A 304 response
 * reuses the stored list. A failed request reuses the stored list only if it was saved under the
 * current API language, and shows an error otherwise. Loading a list then shows the first-run
 * dialog or requests the game list, and every outcome records the current API language for the
 * next run's cache check.
 */
package com.callaria.alc.lottery.ui.welcome

import com.callaria.alc.lottery.data.DataManager
import com.callaria.alc.lottery.data.model.response.translations.TranslationList
import com.callaria.alc.lottery.data.model.response.translations.TranslationManager
import com.callaria.alc.lottery.ui.base.BaseObserver
import java.util.GregorianCalendar
import retrofit2.Response

class TranslationsResponseObserver(val dataManager: DataManager,
                                   val translationManager: TranslationManager,
                                   private val welcomeView: WelcomeView) : BaseObserver<Response<TranslationList>>(dataManager) {


    /**
     * After the base class handles the error, fall back to the cached list or show an error.
     */
    override fun onError(e: Throwable?) {
        super.onError(e)
        handleTranslationErrorResponse()
    }

    override fun onNext(response: Response<TranslationList>) {
        return handleTranslationResponse(response.code(), response)
    }

    private fun handleTranslationErrorResponse() {
        // The cache counts only when a list is stored and the API language equals the one saved
        // last time, e.g. a list saved under "de" is ignored when apiLanguage is now "en".
        if (translationCacheInMatchingLangExists()) {
            loadCachedTranslations()
        } else {
            showTranslationError()
        }
        saveLastTranslationLanguage()
    }

    private fun translationCacheInMatchingLangExists(): Boolean {
        return !(dataManager.translationList == null || isDifferentLanguage(dataManager.apiLanguage))
    }

    private fun isDifferentLanguage(lang: String): Boolean {
        return lang != dataManager.translationLastSelectedLanguage
    }

    internal fun loadCachedTranslations() {
        translationManager.setTranslationList(dataManager.translationList)
        checkForFirstRun()
    }

    private fun checkForFirstRun() {
        if (dataManager.isFirstRun) {
            welcomeView.showNotificationDialog()
            // Stamps the moment the first-run dialog was shown, in epoch milliseconds.
            dataManager.splashScreenRecencyTimestamp = currentTime
        } else {
            welcomeView.sendGameListRequest()
            welcomeView.setFirebaseTopic(dataManager.notificationOffers)
        }
    }

    private val currentTime: Long
        get() = GregorianCalendar().timeInMillis

    internal fun handleTranslationResponse(code: Int, response: Response<TranslationList>) {
        when (code) {
            WelcomePresenter.HTTP_OK -> saveNewTranslations(response)
            // Unlike the error path, this reuses the stored list without comparing languages.
            WelcomePresenter.HTTP_NOT_MODIFIED -> loadCachedTranslations()
            else -> handleTranslationErrorResponse()
        }
        // Must run after the branch, since the language check in the error path reads the
        // previously saved language.
        saveLastTranslationLanguage()
    }

    private fun saveNewTranslations(translationList: Response<TranslationList>) {
        dataManager.saveTranslationList(translationList.body())
        // Keeps the server's Last-Modified value, which may be null if the header is absent.
        dataManager.translationLastModified = translationList.headers()["Last-Modified"]
        translationManager.setTranslationList(translationList.body())
        checkForFirstRun()
    }

    private fun saveLastTranslationLanguage() {
        dataManager.saveTranslationLastSelectedLanguage(dataManager.apiLanguage)
    }

    private fun showTranslationError() {
        welcomeView.showError("Could not get Translations")
    }

}
