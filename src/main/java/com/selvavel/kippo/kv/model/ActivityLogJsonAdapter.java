/*
 * Converts ActivityLog objects to and from a JSON object with fourteen snake_case keys, using
 * child Moshi adapters resolved once in the constructor. fromJson matches each key against a
 * precompiled options table, keeps each value in a local and rejects JSON nulls. After the object
 * closes it requires every key except is_emulator. It then builds the result either directly or
 * through a cached reflective constructor that fills in the is_emulator default from a bitmask.
 * toJson writes all fourteen keys in a fixed order, and neither direction accepts a null
 * ActivityLog, so callers needing that must wrap the adapter with nullSafe.
 */
package com.selvavel.kippo.kv.model;

import com.squareup.moshi.JsonDataException;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.EmptySet;

import java.io.IOException;
import java.lang.reflect.Constructor;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.JsonReader;
import com.squareup.moshi.JsonWriter;
import com.squareup.moshi.Moshi;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import com.squareup.moshi.internal.Util;

/**
 * JsonAdapter for [ActivityLog].
 *
 * This adapter is NOT null-safe. Wrap it in [nullSafe] to write nullable values.
 */
public final class ActivityLogJsonAdapter extends JsonAdapter<ActivityLog> {
    /**
     * Key table built once in the constructor; the position of each name is the case number that
     * fromJson switches on.
     */
    @NotNull
    private final JsonReader.Options options;

    /**
     * Child adapters are looked up once from the Moshi instance passed to the constructor and
     * reused on every read and write.
     */
    @NotNull
    private final JsonAdapter<DeviceOS> deviceOSAdapter;

    /**
     * A single primitive int adapter serves all seven integer keys, from device_model_num to
     * installation_id.
     */
    @NotNull
    private final JsonAdapter<Integer> intAdapter;

    @NotNull
    private final JsonAdapter<Boolean> booleanAdapter;

    /**
     * A single String adapter serves the three string keys: network_operator, device_permissions
     * and graphics_api.
     */
    @NotNull
    private final JsonAdapter<String> stringAdapter;

    @NotNull
    private final JsonAdapter<Location> locationAdapter;

    @NotNull
    private final JsonAdapter<Localization> localizationAdapter;

    /**
     * Cached reflective constructor used only on the defaults path; it stays null until the first
     * object arrives without is_emulator. Volatile makes a constructor stored by one thread
     * visible to the others.
     */
    @Nullable
    private volatile Constructor<ActivityLog> constructorRef;

    public ActivityLogJsonAdapter(@NotNull Moshi moshi) {
        Intrinsics.checkNotNullParameter(moshi, "moshi");
        // selectName returns the index of the matched name, so device_os is 0, is_emulator is 7
        // and graphics_api is 13; adding or moving a name here means renumbering every case in
        // fromJson.
        JsonReader.Options options = JsonReader.Options.of("device_os", "device_model_num", "device_serial_num", "sdk_version", "kippo_app_version", "cpu", "ram", "is_emulator", "network_operator", "device_permissions", "location", "installation_id", "localization", "graphics_api");
        Intrinsics.checkNotNullExpressionValue(options, "of(...)");
        this.options = options;
        // No qualifier annotations are requested, so each lookup returns the plain adapter for its
        // type; the third argument only names the property for Moshi's lookup diagnostics.
        EmptySet emptySet = EmptySet.INSTANCE;
        JsonAdapter deviceOsAdapter = moshi.adapter(DeviceOS.class, emptySet, "deviceOs");
        Intrinsics.checkNotNullExpressionValue(deviceOsAdapter, "adapter(...)");
        this.deviceOSAdapter = deviceOsAdapter;
        // Integer.TYPE asks for the adapter of the primitive int class rather than the boxed
        // Integer class.
        JsonAdapter<Integer> intAdapter = moshi.adapter(Integer.TYPE, emptySet, "deviceModelNum");
        Intrinsics.checkNotNullExpressionValue(intAdapter, "adapter(...)");
        this.intAdapter = intAdapter;
        // Boolean.TYPE likewise asks for the primitive boolean adapter, used only for is_emulator.
        JsonAdapter booleanAdapter = moshi.adapter(Boolean.TYPE, emptySet, "isEmulator");
        Intrinsics.checkNotNullExpressionValue(booleanAdapter, "adapter(...)");
        this.booleanAdapter = booleanAdapter;
        JsonAdapter stringAdapter = moshi.adapter(String.class, emptySet, "networkOperator");
        Intrinsics.checkNotNullExpressionValue(stringAdapter, "adapter(...)");
        this.stringAdapter = stringAdapter;
        JsonAdapter locationAdapter = moshi.adapter(Location.class, emptySet, "location");
        Intrinsics.checkNotNullExpressionValue(locationAdapter, "adapter(...)");
        this.locationAdapter = locationAdapter;
        JsonAdapter localizationAdapter = moshi.adapter(Localization.class, emptySet, "localization");
        Intrinsics.checkNotNullExpressionValue(localizationAdapter, "adapter(...)");
        this.localizationAdapter = localizationAdapter;
    }

    @Override
    @NotNull
    public ActivityLog fromJson(@NotNull JsonReader jsonReader) {
        try {
            Intrinsics.checkNotNullParameter(jsonReader, "reader");
            // beginObject fails unless the next token opens a JSON object, so a top-level array or
            // a bare value is rejected before any field is read.
            jsonReader.beginObject();
            // Starts as false rather than null because is_emulator is the only optional key; if it
            // never appears, this placeholder is still passed in args[7], but bit 7 of the mask
            // tells the constructor to use the declared default instead.
            Boolean isEmulator = Boolean.FALSE;
            // All bits set; bit 7 (value 128) is the only one ever cleared, so after the loop the
            // mask is either -1 (is_emulator absent) or -129 (present).
            int mask = -1;
            // A null local means the key has not been seen yet, which is what the checks after the
            // loop test.
            DeviceOS deviceOs = null;
            Integer deviceModelNum = null;
            Integer deviceSerialNum = null;
            Integer sdkVersion = null;
            Integer kippoAppVersion = null;
            Integer cpu = null;
            Integer ram = null;
            String networkOperator = null;
            String devicePermissions = null;
            Location location = null;
            Integer installationId = null;
            Localization localization = null;
            String graphicsApi = null;
            // Keys may arrive in any order; a repeated key overwrites the value read earlier.
            while (jsonReader.hasNext()) {
                switch (jsonReader.selectName(this.options)) {
                    // Unknown keys: skipping both the name and its value, however deeply nested,
                    // keeps the reader positioned at the next key.
                    case -1:
                        jsonReader.skipName();
                        jsonReader.skipValue();
                        break;
                    case 0:
                        // An explicit JSON null for a required key fails here with unexpectedNull,
                        // which names both the property and its JSON key. Only an absent key
                        // reaches the missingProperty checks after the loop.
                        deviceOs = this.deviceOSAdapter.fromJson(jsonReader);
                        if (deviceOs == null) {
                            JsonDataException exception = Util.unexpectedNull("deviceOs", "device_os", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 1:
                        // The same shared int adapter and the same null rule apply to each integer
                        // key below.
                        deviceModelNum = this.intAdapter.fromJson(jsonReader);
                        if (deviceModelNum == null) {
                            JsonDataException exception = Util.unexpectedNull("deviceModelNum", "device_model_num", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 2:
                        deviceSerialNum = this.intAdapter.fromJson(jsonReader);
                        if (deviceSerialNum == null) {
                            JsonDataException exception = Util.unexpectedNull("deviceSerialNum", "device_serial_num", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 3:
                        sdkVersion = this.intAdapter.fromJson(jsonReader);
                        if (sdkVersion == null) {
                            JsonDataException exception = Util.unexpectedNull("sdkVersion", "sdk_version", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 4:
                        kippoAppVersion = this.intAdapter.fromJson(jsonReader);
                        if (kippoAppVersion == null) {
                            JsonDataException exception = Util.unexpectedNull("kippoAppVersion", "kippo_app_version", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 5:
                        cpu = this.intAdapter.fromJson(jsonReader);
                        if (cpu == null) {
                            JsonDataException exception = Util.unexpectedNull("cpu", "cpu", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 6:
                        ram = this.intAdapter.fromJson(jsonReader);
                        if (ram == null) {
                            JsonDataException exception = Util.unexpectedNull("ram", "ram", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 7:
                        // A null boolean is rejected like the other keys, so after this point
                        // isEmulator holds a real value and the mask can record the key as
                        // present.
                        isEmulator = this.booleanAdapter.fromJson(jsonReader);
                        if (isEmulator == null) {
                            JsonDataException exception = Util.unexpectedNull("isEmulator", "is_emulator", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        i_clearEmulatorBit:
                        {
                            // -129 is ~128, so this clears only bit 7: -1 & -129 = -129, and a
                            // second is_emulator key leaves it at -129.
                            mask &= -129;
                        }
                        break;
                    case 8:
                        networkOperator = this.stringAdapter.fromJson(jsonReader);
                        if (networkOperator == null) {
                            JsonDataException exception = Util.unexpectedNull("networkOperator", "network_operator", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 9:
                        devicePermissions = this.stringAdapter.fromJson(jsonReader);
                        if (devicePermissions == null) {
                            JsonDataException exception = Util.unexpectedNull("devicePermissions", "device_permissions", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 10:
                        location = this.locationAdapter.fromJson(jsonReader);
                        if (location == null) {
                            JsonDataException exception = Util.unexpectedNull("location", "location", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 11:
                        installationId = this.intAdapter.fromJson(jsonReader);
                        if (installationId == null) {
                            JsonDataException exception = Util.unexpectedNull("installationId", "installation_id", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 12:
                        localization = this.localizationAdapter.fromJson(jsonReader);
                        if (localization == null) {
                            JsonDataException exception = Util.unexpectedNull("localization", "localization", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    case 13:
                        graphicsApi = this.stringAdapter.fromJson(jsonReader);
                        if (graphicsApi == null) {
                            JsonDataException exception = Util.unexpectedNull("graphicsApi", "graphics_api", jsonReader);
                            Intrinsics.checkNotNullExpressionValue(exception, "unexpectedNull(...)");
                            throw exception;
                        }
                        break;
                    // selectName yields only -1 or an index into options, so no other value
                    // reaches this branch.
                    default:
                        break;
                }
            }
            // Required-key checks run only after the whole object is consumed, and in declaration
            // order, so the error names the first absent key in that order rather than in the
            // order the keys arrived.
            jsonReader.endObject();
            // -129 means is_emulator was present, so every argument is known and the public
            // constructor can be called directly without reflection.
            if (mask == -129) {
                if (deviceOs == null) {
                    // missingProperty reports an absent key, as distinct from the explicit null
                    // already rejected inside the loop.
                    JsonDataException exception = Util.missingProperty("deviceOs", "device_os", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (deviceModelNum == null) {
                    JsonDataException exception = Util.missingProperty("deviceModelNum", "device_model_num", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (deviceSerialNum == null) {
                    JsonDataException exception = Util.missingProperty("deviceSerialNum", "device_serial_num", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (sdkVersion == null) {
                    JsonDataException exception = Util.missingProperty("sdkVersion", "sdk_version", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (kippoAppVersion == null) {
                    JsonDataException exception = Util.missingProperty("kippoAppVersion", "kippo_app_version", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (cpu == null) {
                    JsonDataException exception = Util.missingProperty("cpu", "cpu", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (ram == null) {
                    JsonDataException exception = Util.missingProperty("ram", "ram", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (networkOperator == null) {
                    JsonDataException exception = Util.missingProperty("networkOperator", "network_operator", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (devicePermissions == null) {
                    JsonDataException exception = Util.missingProperty("devicePermissions", "device_permissions", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (location == null) {
                    JsonDataException exception = Util.missingProperty("location", "location", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (installationId == null) {
                    JsonDataException exception = Util.missingProperty("installationId", "installation_id", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (localization == null) {
                    JsonDataException exception = Util.missingProperty("localization", "localization", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                if (graphicsApi == null) {
                    JsonDataException exception = Util.missingProperty("graphicsApi", "graphics_api", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                // Each boxed Integer is unboxed into an int parameter here; the checks above
                // guarantee none of them is null at this point.
                return new ActivityLog(deviceOs, deviceModelNum, deviceSerialNum, sdkVersion, kippoAppVersion, cpu, ram,
                        isEmulator, networkOperator, devicePermissions, location, installationId,
                        localization, graphicsApi);
            } else {
                // The volatile field is read once into a local so the rest of the call works with
                // a single reference.
                Constructor<ActivityLog> constructor = this.constructorRef;
                if (constructor == null) {
                    // Fourteen property types followed by an int bitmask and the
                    // DEFAULT_CONSTRUCTOR_MARKER type, the shape of Kotlin's default-argument
                    // constructor. If ActivityLog's properties change, this list must change with
                    // them or getDeclaredConstructor throws NoSuchMethodException.
                    constructor = ActivityLog.class.getDeclaredConstructor(
                            new Class[]{DeviceOS.class, Integer.TYPE,
                                    Integer.TYPE, Integer.TYPE,
                                    Integer.TYPE, Integer.TYPE,
                                    Integer.TYPE, Boolean.TYPE,
                                    String.class, String.class,
                                    Location.class, Integer.TYPE,
                                    Localization.class, String.class,
                                    Integer.TYPE, Util.DEFAULT_CONSTRUCTOR_MARKER
                            }
                    );
                    // Stored only after the lookup succeeds; two threads racing here may each
                    // perform the lookup and store an equivalent constructor.
                    this.constructorRef = constructor;
                    Intrinsics.checkNotNullExpressionValue(constructor, "also(...)");
                }

                // Sixteen slots: the fourteen properties at 0–13, the mask at 14 and the marker
                // argument at 15.
                Object[] args = new Object[16];

                // The same required-key checks as in the direct branch, interleaved with filling
                // the argument array.
                if (deviceOs == null) {
                    JsonDataException exception = Util.missingProperty("deviceOs", "device_os", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[0] = deviceOs;
                if (deviceModelNum == null) {
                    JsonDataException exception = Util.missingProperty("deviceModelNum", "device_model_num", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[1] = deviceModelNum;
                if (deviceSerialNum == null) {
                    JsonDataException exception = Util.missingProperty("deviceSerialNum", "device_serial_num", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[2] = deviceSerialNum;
                if (sdkVersion == null) {
                    JsonDataException exception = Util.missingProperty("sdkVersion", "sdk_version", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[3] = sdkVersion;
                if (kippoAppVersion == null) {
                    JsonDataException exception = Util.missingProperty("kippoAppVersion", "kippo_app_version", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[4] = kippoAppVersion;
                if (cpu == null) {
                    JsonDataException exception = Util.missingProperty("cpu", "cpu", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[5] = cpu;
                if (ram == null) {
                    JsonDataException exception = Util.missingProperty("ram", "ram", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[6] = ram;
                // Needs no check: this branch is reached only when is_emulator was never read, so
                // this is the false placeholder and set bit 7 makes the constructor use the
                // default.
                args[7] = isEmulator;
                if (networkOperator == null) {
                    JsonDataException exception = Util.missingProperty("networkOperator", "network_operator", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[8] = networkOperator;
                if (devicePermissions == null) {
                    JsonDataException exception = Util.missingProperty("devicePermissions", "device_permissions", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[9] = devicePermissions;
                if (location == null) {
                    JsonDataException exception = Util.missingProperty("location", "location", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[10] = location;
                if (installationId == null) {
                    JsonDataException exception = Util.missingProperty("installationId", "installation_id", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[11] = installationId;
                if (localization == null) {
                    JsonDataException exception = Util.missingProperty("localization", "localization", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[12] = localization;
                if (graphicsApi == null) {
                    JsonDataException exception = Util.missingProperty("graphicsApi", "graphics_api", jsonReader);
                    Intrinsics.checkNotNullExpressionValue(exception, "missingProperty(...)");
                    throw exception;
                }
                args[13] = graphicsApi;
                // On this branch the mask is always -1, which sets bit 7 along with every other
                // bit.
                args[14] = mask;
                args[15] = null;


                // Reflection wraps an exception thrown by the constructor in
                // InvocationTargetException, and the catch below passes that wrapper on unchanged.
                Object object = constructor.newInstance(args);
                Intrinsics.checkNotNullExpressionValue(object, "newInstance(...)");
                return (ActivityLog) object;
            }
        } catch (Throwable throwable) {
            // Every failure in the method, including JsonDataException, IOException from the
            // reader and checked reflection exceptions, is rethrown as its original type even
            // though fromJson declares no checked exceptions.
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void toJson(@NotNull JsonWriter jsonWriter, @Nullable ActivityLog activityLog) throws IOException {
        Intrinsics.checkNotNullParameter(jsonWriter, "writer");

        // A null instance is rejected with NullPointerException rather than being written as JSON
        // null.
        if (activityLog == null) {
            throw new NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.");
        } else {
            // Each name is written immediately before its value, in the same order as the options
            // table.
            jsonWriter.beginObject();

            jsonWriter.name("device_os");

            this.deviceOSAdapter.toJson(jsonWriter, activityLog.getDeviceOs());

            jsonWriter.name("device_model_num");

            // The int returned by each getter is boxed to fit the shared Integer adapter.
            this.intAdapter.toJson(jsonWriter, activityLog.getDeviceModelNum());

            jsonWriter.name("device_serial_num");

            this.intAdapter.toJson(jsonWriter, activityLog.getDeviceSerialNum());

            jsonWriter.name("sdk_version");

            this.intAdapter.toJson(jsonWriter, activityLog.getSdkVersion());

            jsonWriter.name("kippo_app_version");

            this.intAdapter.toJson(jsonWriter, activityLog.getKippoAppVersion());

            jsonWriter.name("cpu");

            this.intAdapter.toJson(jsonWriter, activityLog.getCpu());

            jsonWriter.name("ram");

            this.intAdapter.toJson(jsonWriter, activityLog.getRam());

            jsonWriter.name("is_emulator");

            // is_emulator is always written, even when it holds its default, so reading this
            // output back takes the direct-constructor branch of fromJson.
            this.booleanAdapter.toJson(jsonWriter, activityLog.isEmulator());

            jsonWriter.name("network_operator");

            this.stringAdapter.toJson(jsonWriter, activityLog.getNetworkOperator());

            jsonWriter.name("device_permissions");

            this.stringAdapter.toJson(jsonWriter, activityLog.getDevicePermissions());

            jsonWriter.name("location");

            this.locationAdapter.toJson(jsonWriter, activityLog.getLocation());

            jsonWriter.name("installation_id");

            this.intAdapter.toJson(jsonWriter, activityLog.getInstallationId());

            jsonWriter.name("localization");

            this.localizationAdapter.toJson(jsonWriter, activityLog.getLocalization());

            jsonWriter.name("graphics_api");

            this.stringAdapter.toJson(jsonWriter, activityLog.getGraphicsApi());

            jsonWriter.endObject();
        }
    }

    @Override
    @NotNull
    public String toString() {
        // A fixed label that depends on no state of the adapter.
        String s = "GeneratedJsonAdapter(ActivityLog)";
        Intrinsics.checkNotNullExpressionValue(s, "toString(...)");
        return s;
    }

    // Rethrows any throwable, including checked reflection exceptions, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to the type parameter is unchecked and erased, so it cannot fail. The
        // RuntimeException return type lets callers write throw sneakyThrow(...), so the compiler
        // sees that path end.
        throw (T) thrown;
    }

}
