/*
 * Describes one device activity record that Moshi reads from and writes to JSON, mapping each
 * Kotlin property to a snake_case key and nesting DeviceOS, Location and Localization values.
 */
package com.selvavel.kippo.kv.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Only isEmulator has a default; every other property is non-null with no default, so the
 * generated adapter fails when one is missing or null.
 */
@JsonClass(generateAdapter=true)
data class ActivityLog(
    @Json(name="device_os")
    val deviceOs: DeviceOS,

    @Json(name="device_model_num")
    val deviceModelNum: Int,

    @Json(name="device_serial_num")
    val deviceSerialNum: Int,

    @Json(name="sdk_version")
    val sdkVersion: Int,

    @Json(name="kippo_app_version")
    val kippoAppVersion: Int,

    @Json(name="cpu")
    val cpu: Int,

    @Json(name="ram")
    val ram: Int,

    @Json(name="is_emulator")
    val isEmulator: Boolean = false,

    @Json(name="network_operator")
    val networkOperator: String,

    @Json(name="device_permissions")
    val devicePermissions: String,

    @Json(name="location")
    val location: Location,

    @Json(name="installation_id")
    val installationId: Int,

    @Json(name="localization")
    val localization: Localization,

    @Json(name="graphics_api")
    val graphicsApi: String
    )
