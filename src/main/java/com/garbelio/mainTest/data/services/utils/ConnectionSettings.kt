package com.garbelio.mainTest.data.services.utils

/**
 * Where the services connect. Each value is read from the system property "mainTest.<name>" when a
 * service connects, with the code's own value as the default.
 */
object ConnectionSettings {
    val socketHost get() = setting("socketHost", "192.168.1.200")
    val socketPort get() = setting("socketPort", "2000").toInt()
    val mqttHost get() = setting("mqttHost", "127.0.0.1")
    val mqttRoom get() = setting("mqttRoom", "home")
    val mqttName get() = setting("mqttName", "panel")
    val socketIOUrl get() = setting("socketIOUrl", "http://127.0.0.1:3000")
    val socketIORoom get() = setting("socketIORoom", "intercom")
    val serialPath get() = setting("serialPath", "/dev/ttyS2")

    private fun setting(name: String, default: String): String = System.getProperty("mainTest.$name") ?: default
}
