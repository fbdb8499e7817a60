package com.callaria.alc.lottery.data.firebase

import com.google.gson.JsonElement
import com.google.gson.JsonParser

class RemoteConfigHelper(private val currentEnvironment: String) {

    private val environments = "environment"

    /**
     * Expects {"environment":{"<env>":bool}}, e.g. {"environment":{"prod":true}} with "prod" gives
     * true; JSON null, or no entry for the environment, gives false.
     */
    fun isFeatureOn(featureConfig: String): Boolean {
        val config: JsonElement = JsonParser().parse(featureConfig)
        return if (config.isJsonNull) {
            false
        } else {
            val allEnvironments = config.asJsonObject.get(environments)
            val currentEnvConfig = allEnvironments?.asJsonObject?.get(currentEnvironment)
            currentEnvConfig?.asBoolean ?: false
        }
    }
}
