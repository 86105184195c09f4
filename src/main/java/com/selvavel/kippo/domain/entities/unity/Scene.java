/*
 * Holds four strings for the scene, party mode, room name and party id, and at construction
 * derives voiceMode by parsing partyMode into the nested PartyMode enum. The JsonClass annotation
 * asks Moshi's code generation for an adapter. The no-argument constructor supplies a default
 * scene.
 */
package com.selvavel.kippo.domain.entities.unity;

import com.squareup.moshi.JsonClass;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@JsonClass(
        generateAdapter = true
)
public final class Scene {
    @NotNull
    private final String scene;
    @NotNull
    private final String partyMode;
    @NotNull
    private final String roomName;
    @NotNull
    private final String partyId;
    /**
     * Never set on its own: it always mirrors partyMode, and SceneJsonAdapter writes only
     * partyMode.
     */
    @NotNull
    private final Scene.PartyMode voiceMode;
    
    @NotNull
    public final String getScene() {
        return this.scene;
    }

    
    public Scene(@NotNull String scene, @NotNull String partyMode, @NotNull String roomName, @NotNull String partyId) {
        super();
        Intrinsics.checkNotNullParameter(scene, "scene");
        Intrinsics.checkNotNullParameter(partyMode, "partyMode");
        Intrinsics.checkNotNullParameter(roomName, "roomName");
        Intrinsics.checkNotNullParameter(partyId, "partyId");
        this.scene = scene;
        this.partyMode = partyMode;
        this.roomName = roomName;
        this.partyId = partyId;
        // valueOf is case-sensitive and throws IllegalArgumentException unless partyMode is
        // exactly SOLO or PARTY. So a Scene with partyMode "solo" or "" cannot be built, including
        // from JSON.
        this.voiceMode = Scene.PartyMode.valueOf(partyMode);
    }

    @NotNull
    public final String getPartyMode() {
        return this.partyMode;
    }


    @NotNull
    public final String getRoomName() {
        return this.roomName;
    }

    @NotNull
    public final String getPartyId() {
        return this.partyId;
    }

    @NotNull
    public final Scene.PartyMode getVoiceMode() {
        return this.voiceMode;
    }

    /**
     * Passes SOLO so that valueOf succeeds, and leaves the room name and party id empty.
     */
    public Scene() {
        this("HOMEISLAND", "SOLO", "", "");
    }

    /**
     * The two values that partyMode may hold.
     */
    public static enum PartyMode {
        SOLO,
        PARTY;
        
        private static final EnumEntries<Scene.PartyMode> entries = EnumEntriesKt.enumEntries(values());
        
        @NotNull
        public static EnumEntries<Scene.PartyMode> getEntries() {
            return entries;
        }
    }
}
