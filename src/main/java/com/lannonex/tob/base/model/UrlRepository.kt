package com.lannonex.tob.base.model

class UrlRepository {
    companion object {
        val baseUrl = System.getProperty("tob.server", "https://online.provider.example/") + "h5/agreement?type="


        val typeMap = mapOf(
            "bindCard" to "bindbankcard",
            "yanni" to "lannonex",
            "instrument" to "sharebed",
            "rabbit" to "diagnosis"
        )

        fun getAgreementUrl(type: String): String {
            // The mapped value becomes the type parameter, e.g. "yanni" ends in type=lannonex.
            return baseUrl + typeMap[type]
        }
    }
}
