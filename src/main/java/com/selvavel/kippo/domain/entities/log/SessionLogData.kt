/*
 * Carries one immutable record of a device's hardware, app and SDK versions, network operator,
 * permissions, location, locale and graphics API for a session log; isEmulator defaults to false.
 */
package com.selvavel.kippo.domain.entities.log

import com.selvavel.kippo.domain.entities.LatLong

data class SessionLogData(
    val deviceModelNum: String,
    val deviceSerialNum: String,
    val sdkVersion: String,
    val kippoAppVersion: String,
    val cpu: String,
    val ram: Long,
    val isEmulator: Boolean = false,
    val networkOperator: String,
    val devicePermissions: List<String>,
    val location: LatLong,
    val installationId: String,
    val deviceId: String = "",
    val language: String,
    val countryCode: String,
    val graphicsApi: String
)
