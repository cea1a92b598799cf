/*
 * Supplies fixed application values such as name, appid, versionName and versionCode to the
 * AppConfig base by overriding its properties with literal initial values.
 */
package uni.UNI18B1D17

import io.dcloud.uniapp.appframe.AppConfig

/**
 * The configuration of application.
 */
open class UniAppConfig : AppConfig() {
    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var name: String = "koyzar"

    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var appid: String = "__UNI__18B1D17"

    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var versionName: String = "1.0.3"

    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var versionCode: String = "103"

    @Suppress("PROPERTY_HIDES_JAVA_FIELD")
    override var uniCompilerVersion: String = "5.34"
}
