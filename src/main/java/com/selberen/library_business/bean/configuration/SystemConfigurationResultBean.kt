/*
 * App configuration: the newest and lowest app versions, each with code, name, download link, size
 * and update notes, plus customer service and VIP protocol values.
 */
package com.selberen.library_business.bean.configuration

class SystemConfigurationResultBean {
    var appVersion: AppVersion? = null
    var customerService: String = ""
    var vipProtocol: String? = null

    class AppVersion {
        var newestVersion: Version = Version()
        var lowestVersion: Version = Version()
    }

    class Version {
        var versionCode: Int = 0
        var versionName: String = ""
        var downloadUrl: String = ""
        var packageSize: String = ""
        var updateContent: String = ""
    }
}
