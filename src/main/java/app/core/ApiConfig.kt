package app.core

abstract class ApiConfig {
    companion object {
        @JvmField
        val state: Int

        /**
         * Runs once, on first use of this companion; the values are set after AppConstants has
         * loaded.
         */
        init {
            state = 0
            // Reading a field makes sure AppConstants is initialized before its values are set
            val isDebug = AppConstants.isDebug
            AppConstants.baseUrl = decodeBase64("aHR0cHM6Ly9zdG9yZXMudm9saW8udm4vc3RvcmVzL2FwaS92NS4wL3B1YmxpYy8=")
            AppConstants.token = "hcet.ovog@VVgnuH"
            AppConstants.sessionId = "hcet.ovog@HeLcuD"
        }
    }
}
