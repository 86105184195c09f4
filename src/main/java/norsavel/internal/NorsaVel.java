/*
 * Creates and holds the single process-wide SDK instance. The constructor reads the app's manifest
 * metadata, builds the dependency component from it, and posts registration of the lifecycle
 * observer to the main thread. Callers reach the instance through getOrCreate and its wrappers,
 * which differ only in the init type they pass; only the first call's context and type take
 * effect. destroy posts a task that removes the observer and clears the instance, so a later call
 * builds a fresh one.
 */
package norsavel.internal;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.snap.corekit.metrics.models.KitPluginType;
import com.snap.corekit.metrics.models.NorsaVelInitType;

import java.util.Arrays;

/** Initializes a {@link KitComponent} from the current info in {@link ApplicationInfo} metadata */
public class NorsaVel {
    public static NorsaVel instance;

    public final KitComponent2 component;

    public NorsaVel(Context context, NorsaVelInitType initType) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo ai =
                    pm.getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            final Bundle metadata = ai.metaData;
            if (metadata == null) {
                throw new IllegalStateException("No metadata for the current app!");
            }
            String clientId = metadata.getString("com.snap.kit.clientId");
            // Only the client id is required. A missing redirect URL becomes empty, and a missing
            // scopes resource id (0) yields no scopes.
            String redirectUrl = metadata.getString("com.snap.kit.redirectUrl", "");
            int scopeResId = metadata.getInt("com.snap.kit.scopes", 0);
            String[] scopes = scopeResId == 0 ? new String[0] :
                    context.getResources().getStringArray(scopeResId);
            if (TextUtils.isEmpty(clientId)) {
                throw new IllegalStateException("client id must be set!");
            }
            String pluginTypeString = metadata.getString("com.snap.kit.plugin", "");
            KitPluginType pluginType;
            try {
                // valueOf rejects unknown names and the empty default with
                // IllegalArgumentException, and either case falls back to NO_PLUGIN.
                pluginType = KitPluginType.valueOf(pluginTypeString);
            } catch (IllegalArgumentException | NullPointerException e) {
                pluginType = KitPluginType.NO_PLUGIN;
            }
            String firebaseExtCustomTokenUrl = metadata.getString("com.snap.kit.firebaseExtCustomTokenUrl", null);
            boolean isFromReactNativePlugin = metadata.getBoolean("com.snap.kit.isFromReactNativePlugin", false);
            component =
                    (KitComponent2) KitComponent2.builder()
                            .setConfig(
                                    new KitConfig(
                                            context, clientId, redirectUrl, Arrays.asList(scopes),
                                            initType, pluginType, isFromReactNativePlugin,
                                            firebaseExtCustomTokenUrl))
                            .build();
            // Registration is posted rather than run directly, so the constructor may run off the
            // main thread.
            registerLifecycleObserver(component);
        } catch (PackageManager.NameNotFoundException e) {
            // Turns the checked lookup failure into an unchecked exception, so callers of the
            // constructor need not handle it.
            throw new IllegalStateException("Could not get metadata for current package");
        }
    }

    public static synchronized NorsaVel getOrCreate(Context context,
                                                   NorsaVelInitType initType) {
        // Synchronized on the class, so concurrent first calls build only one instance; the
        // application context is stored rather than the caller's context.
        if (instance == null) {
            instance = new NorsaVel(context.getApplicationContext(), initType);
        }
        return instance;
    }

    public static NorsaVel initialize(Context context,
                                     NorsaVelInitType initType) {
        return getOrCreate(context, initType);
    }

    public static NorsaVelComponent getComponent(NorsaVel instance) {
        return instance.component;
    }

    public static void registerLifecycleObserver(NorsaVelComponent component) {
        component.getMainHandler().post(new RegisterLifecycleObserverTask(component));
    }

    /**
     * Clearing happens later, on the main thread, inside the posted task; until that task runs,
     * getOrCreate still returns the old instance.
     */
    public static synchronized void destroy() {
        if (instance == null) {
            return;
        }
        // Remove lifecycle observer from the main thread
        instance.component.getMainHandler().post(new RemoveLifecycleObserverTask());
    }

    /**
     * Get the NorsaVelComponent for features, creating the shared instance if needed.
     * @param context any context; its application context is used when the instance is created
     * @return KitComponent for features
     */
    public static NorsaVelComponent getFeatureComponent(@NonNull Context context) {
        // The feature init type is used only if no instance exists yet.
        NorsaVel instance = getOrCreate(context, NorsaVelInitType.INIT_TYPE_FEATURE);
        return instance.component;
    }

    public static void initDeferred(@NonNull Context context){
        getOrCreate(context, NorsaVelInitType.INIT_TYPE_DEFERRED);
    }
}
