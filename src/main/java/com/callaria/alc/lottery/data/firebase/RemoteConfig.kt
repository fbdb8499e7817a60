/*
 * Reads two feature flags from Firebase Remote Config when the object is built, and pushes them
 * into GameDataFactory. The init block first sets up the shared Remote Config instance with its
 * settings and XML defaults. It then reads each flag's JSON string and lets RemoteConfigHelper
 * decide whether the flag is on for the given environment.
 */
package com.callaria.alc.lottery.data.firebase

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import com.callaria.alc.lottery.R
import com.callaria.alc.lottery.data.games.GameDataFactory

class RemoteConfig(environment: String) {

    private val configHelper: RemoteConfigHelper = RemoteConfigHelper(environment)
    private lateinit var firebaseRemoteConfig: FirebaseRemoteConfig

    /**
     * Order matters here: firebaseRemoteConfig is lateinit, so both setters must run after
     * fetchAndActivateFirebaseData assigns it.
     */
    init {
        fetchAndActivateFirebaseData()
        setShouldShowIcasino()
        setShouldShowHitOrMiss()
    }

    private fun fetchAndActivateFirebaseData() {
        firebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        val configSettings = FirebaseRemoteConfigSettings.Builder().build()
        firebaseRemoteConfig.setConfigSettingsAsync(configSettings)
        firebaseRemoteConfig.setDefaults(R.xml.remote_config_defaults)
        // The Task returned by fetchAndActivate is not awaited, so the reads that follow in init
        // use whatever values are active at that moment.
        firebaseRemoteConfig.fetchAndActivate()
    }

    private fun setShouldShowIcasino() {
        val showIcasino = firebaseRemoteConfig.getString("show_icasino")
        GameDataFactory.setShouldShowIcasino(configHelper.isFeatureOn(showIcasino))
    }

    private fun setShouldShowHitOrMiss() {
        val showHitOrMiss = firebaseRemoteConfig.getString("show_hitOrMiss")
        GameDataFactory.setShouldShowHitOrMiss(configHelper.isFeatureOn(showHitOrMiss))
    }
}
