/*
 * Converts the backend's profile, chat, match and friend payloads into domain entities, and
 * converts a CurrentUser back into the session payload. Each converter is a static function that
 * reads its source object and substitutes fixed defaults for absent strings, counts, flags and
 * lists. It then passes every value by position to the target constructor. Games, addresses, chat
 * colours, genders and card modules are delegated to UserApiMapperKt, CardMapperKt and MappersKt.
 * The match, friend and direct-message converters build their participant through toChatUser, and
 * most flags are read through isTrue. The class keeps no fields, so no call depends on an earlier
 * one.
 */
package app.api.mapper;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;

import app.cards.CardMapperKt;
import app.mapper.UserApiMapperKt;

import com.selvavel.kippo.backend.api.main.models.CardModules;
import com.selvavel.kippo.backend.entities.CardModule;
import com.selvavel.kippo.domain.entities.Address;
import com.selvavel.kippo.domain.entities.ApprovedStatus;
import com.selvavel.kippo.domain.entities.ChatColor;
import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.Game;
import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.MatchState;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.UserSettings;
import com.selvavel.kippo.domain.entities.UserType;
import com.selvavel.kippo.domain.entities.chat.ChatUser;
import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.kv.model.FriendshipStatus;
import com.selvavel.kippo.kv.model.KVAcceptFriendGenericResponse;
import com.selvavel.kippo.kv.model.KVAddress;
import com.selvavel.kippo.kv.model.KVChatUser;
import com.selvavel.kippo.kv.model.KVContactPreviewModel;
import com.selvavel.kippo.kv.model.KVDatingStatus;
import com.selvavel.kippo.kv.model.KVDmProfile;
import com.selvavel.kippo.kv.model.KVFetchFriendGenericResponse;
import com.selvavel.kippo.kv.model.KVFriendLightPreviewModel;
import com.selvavel.kippo.kv.model.KVFriendPreviewModel;
import com.selvavel.kippo.kv.model.KVFriendProfile;
import com.selvavel.kippo.kv.model.KVFullSessionUserProfile;
import com.selvavel.kippo.kv.model.KVGame;
import com.selvavel.kippo.kv.model.KVGender;
import com.selvavel.kippo.kv.model.KVMatchProfile;
import com.selvavel.kippo.kv.model.KVMatchState;
import com.selvavel.kippo.kv.model.KVRecommendedProfile;
import com.selvavel.kippo.kv.model.KVSessionUserProfile;
import com.selvavel.kippo.kv.model.KVUserDistance;
import com.selvavel.kippo.kv.model.KVUserLiteProfileWithFriendshipStatus;
import com.selvavel.kippo.kv.model.KVUserLiteProfiles;
import com.selvavel.kippo.kv.model.KVUserProfile;
import com.selvavel.kippo.kv.model.KVUserSettings;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds only static functions and no state; each converter builds and returns a new target object
 * from its argument alone.
 */
public final class ProfileApiMapperKt {
    /**
     * Collapses a nullable Boolean into a primitive. Only a true value yields true; null and false
     * both yield false, so any flag the backend leaves out is treated as off.
     */
    public static final boolean isTrue(Boolean value) {
        return Objects.equals(value, Boolean.TRUE);
    }

    /**
     * Delegates with the profile's own elmeTo and incomingDm values, so a recommended card keeps
     * both.
     */
    public static final User toUser(KVRecommendedProfile recommendedProfile) {
        // getUser() must be non-null, because the delegate dereferences it straight away to read
        // the id.
        return toUser(recommendedProfile.getUser(), recommendedProfile.getElmeTo(), recommendedProfile.getIncomingDm());
    }

    /**
     * Builds a display User from a profile card. The user code is always "" on this path, and
     * elmeTo and the incoming message come from the caller rather than from the profile.
     */
    public static final User toUser(KVUserProfile userProfile, boolean elmeTo, String incomingDm) {
        Long kilometers;
        // The long id is narrowed by a plain cast that keeps the low 32 bits, so an id of
        // 2147483648 becomes -2147483648; age below is narrowed the same way.
        int id = (int) userProfile.getId();
        String name = userProfile.getName();
        String userCode = "";
        String username = userProfile.getUserName();
        if (username == null) {
            username = "";
        }
        int age = (int) userProfile.getAge();
        // Miles are preferred, kilometers are the fallback
        kilometers = userProfile.getDistance().getMiles();
        // On this path getDistance() must be non-null, because it is dereferenced with no check
        // both above and below this test.
        if (kilometers == null) {
            kilometers = userProfile.getDistance().getKilometers();
        }
        // When neither unit is present the distance defaults to 5. For example, miles 12 with
        // kilometers 19 gives 12, because the miles value is read first and is not replaced.
        int distance = kilometers != null ? (int) kilometers.longValue() : 5;
        Address address = UserApiMapperKt.toAddress(userProfile.getAddress());
        List<String> photos = userProfile.getPhotos();
        Iterable kVGames = userProfile.getGames();
        List games;
        if (kVGames != null) {
            // collectionSizeOrDefault presizes the list to the source's size when the source is a
            // Collection, and to 10 otherwise. Games keep their backend order.
            ArrayList mappedGames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kVGames, 10));
            for (KVGame game : (Iterable<KVGame>) kVGames) {
                mappedGames.add(UserApiMapperKt.toGame(game));
            }
            games = mappedGames;
        } else {
            // A null games list becomes the shared EmptyList singleton rather than a new list.
            games = EmptyList.INSTANCE;
        }
        CardModules cardModules = userProfile.getCardModules();
        // The modules come from the nested modules field of CardModules; a null wrapper or a null
        // inner list both give no modules.
        Iterable list = cardModules != null ? cardModules.modules : null;
        Iterable backendModules = list != null ? list : EmptyList.INSTANCE;
        ArrayList modules = new ArrayList<>();
        for (CardModule backendModule : (Iterable<CardModule>) backendModules) {
            com.selvavel.kippo.domain.entities.CardModule domainCardModule = backendModule != null ? CardMapperKt.toDomainCardModule(backendModule) : null;
            if (domainCardModule != null) {
                modules.add(domainCardModule);
            }
        }
        Boolean directMessageAvailable = userProfile.getDirectMessageAvailable();
        // Direct messages are allowed unless the flag is explicitly false; an absent flag counts
        // as allowed.
        boolean allowDm = directMessageAvailable != null ? directMessageAvailable.booleanValue() : true;
        boolean isKippoPlus = isTrue(userProfile.isPublicFigure());
        // isPremium and isPaidPremium get the same value: true when either the premium or the
        // paid-premium flag is true.
        boolean isPremium = isTrue(userProfile.isPremium()) || isTrue(userProfile.isPaidPremium());
        boolean isPaidPremium = isTrue(userProfile.isPremium()) || isTrue(userProfile.isPaidPremium());
        boolean isBorderOn = isTrue(userProfile.isBorderOn());
        boolean isBadgeOn = isTrue(userProfile.isBadgeOn());
        ChatColor chatColor = UserApiMapperKt.toChatColor(userProfile.getChatColor());
        boolean onlyFriends = isTrue(userProfile.getOnlyFriends());
        // An empty incoming message is normalised to null, so both "" and null reach User as null.
        String incomingDmText = incomingDm == null || incomingDm.isEmpty() ? null : incomingDm;
        String gender = userProfile.getGender();
        // The literal false sits in the slot that toUserFromFullSession fills with isBanned, so
        // users built here never carry the banned flag.
        return new User(id, name, username, userCode, age, distance, address, photos, games, modules, allowDm, isKippoPlus, isPremium, isPaidPremium, isBorderOn, isBadgeOn, false, chatColor, onlyFriends, elmeTo, incomingDmText, gender);
    }

    /**
     * Builds the signed-in CurrentUser from the full session payload. It throws a message-less
     * IllegalArgumentException before reading any field when either the profile or the settings is
     * null.
     */
    public static final CurrentUser toCurrentUser(KVFullSessionUserProfile fullProfile) {
        if (fullProfile.getProfile() == null || fullProfile.getSettings() == null) {
            throw new IllegalArgumentException();
        }
        KVSessionUserProfile profile = fullProfile.getProfile();
        Long id = profile.getId();
        // A null id fails here with NullPointerException, before the cast narrows the value to
        // int.
        Objects.requireNonNull(id);
        int id2 = (int) id.longValue();
        String name = profile.getName();
        String name2 = name == null ? "" : name;
        KVGender kvGender = profile.getGender();
        Gender gender = kvGender != null ? UserApiMapperKt.toGender(kvGender) : null;
        Long age = profile.getAge();
        // An absent age defaults to 18 on this path.
        int age2 = age != null ? (int) age.longValue() : 18;
        LocalDate birthday = MappersKt.toInstantOrNull(profile.getBirthday());
        // When toInstantOrNull gives null, the birthdate becomes today's date minus 100 years, so
        // it always holds a value.
        if (birthday == null) {
            birthday = LocalDate.now().minusYears(100L);
        }
        LocalDate birthdate = birthday;
        String userName = profile.getUserName();
        String username = userName == null ? "" : userName;
        // The user code passes through unchanged and may be null here, whereas
        // toUserFromFullSession replaces null with "".
        String userCode = profile.getUserCode();
        Iterable photos = profile.getPhotos();
        List safeImages;
        if (photos != null) {
            Collection nonEmptyPhotos = new ArrayList<>();
            for (Object photo : photos) {
                // Empty strings are removed before the four-photo cap. For example, ["a", "", "b",
                // "c", "d", "e"] keeps a, b, c, d. A null element would throw NullPointerException
                // at length().
                if (((String) photo).length() > 0) {
                    nonEmptyPhotos.add(photo);
                }
            }
            // At most four photos are kept
            safeImages = CollectionsKt.take(nonEmptyPhotos, 4);
        } else {
            // Null only routes the absent-list case to the EmptyList assignment below.
            safeImages = null;
        }
        if (safeImages == null) {
            safeImages = EmptyList.INSTANCE;
        }
        KVUserDistance distance = profile.getDistance();
        // This path is null-safe on the distance object itself. If the object is absent, or both
        // units are null, the distance falls to 5.
        Long miles = distance != null ? distance.getMiles() : null;
        if (miles == null) {
            KVUserDistance kilometerDistance = profile.getDistance();
            miles = kilometerDistance != null ? kilometerDistance.getKilometers() : null;
        }
        int distance2 = miles != null ? (int) miles.longValue() : 5;
        KVAddress address = profile.getAddress();
        // An address is required; a null address throws NullPointerException.
        Objects.requireNonNull(address);
        Address address2 = UserApiMapperKt.toAddress(address);
        Iterable kVGames = profile.getGames();
        List games;
        if (kVGames != null) {
            games = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kVGames, 10));
            for (KVGame game : (Iterable<KVGame>) kVGames) {
                games.add(UserApiMapperKt.toGame(game));
            }
        } else {
            games = EmptyList.INSTANCE;
        }
        ChatColor chatColor = UserApiMapperKt.toChatColor(profile.getChatColor());
        boolean onlyFriends = isTrue(profile.getOnlyFriends());
        CardModules cardModules = profile.getCardModules();
        Iterable backendModuleList = cardModules != null ? cardModules.modules : null;
        Iterable backendModules = backendModuleList != null ? backendModuleList : EmptyList.INSTANCE;
        ArrayList modules = new ArrayList<>();
        for (CardModule backendModule : (Iterable<CardModule>) backendModules) {
            com.selvavel.kippo.domain.entities.CardModule domainCardModule = backendModule != null ? CardMapperKt.toDomainCardModule(backendModule) : null;
            if (domainCardModule != null) {
                modules.add(domainCardModule);
            }
        }
        Long recosRemaining = profile.getRecosRemaining();
        // An absent recommendation count means zero recommendations remain.
        int recommendationsRemaining = recosRemaining != null ? (int) recosRemaining.longValue() : 0;
        // The backend's dating status: NO is friends only, UNKNOWN undecided, YES (or none) dating.
        UserType userType = profile.isDating() == KVDatingStatus.NO ? UserType.FRIENDS : profile.isDating() == KVDatingStatus.UNKNOWN ? UserType.UNDECIDED : UserType.DATING;
        boolean isBanned = isTrue(profile.isBanned());
        boolean isGhost = isTrue(profile.isGhost());
        ApprovedStatus approved = UserApiMapperKt.toApprovedStatus(profile.getProfileApproved());
        // Premium here reflects only the paid-premium flag, unlike toUser, which also accepts the
        // plain premium flag.
        boolean isPremium = isTrue(profile.isPaidPremium());
        boolean isBorderOn = isTrue(profile.isBorderOn());
        boolean isBadgeOn = isTrue(profile.isBadgeOn());
        boolean isKippoPlus = isTrue(profile.isPublicFigure());
        // Settings were already checked for null at the top, so toUserSettings always receives a
        // value.
        UserSettings userSettings = UserApiMapperKt.toUserSettings(fullProfile.getSettings());
        return new CurrentUser(id2, name2, age2, gender, birthdate, safeImages, username, userCode, distance2, address2, games, modules, recommendationsRemaining, chatColor, userType, isBanned, isGhost, approved, isKippoPlus, isPremium, isBorderOn, isBadgeOn, userSettings, onlyFriends);
    }

    /**
     * Builds a plain User for the signed-in account from the session payload. Only the profile is
     * required here; the settings may be null.
     */
    public static final User toUserFromFullSession(KVFullSessionUserProfile fullProfile) {
        if (fullProfile.getProfile() == null) {
            throw new IllegalArgumentException();
        }
        KVSessionUserProfile profile = fullProfile.getProfile();
        Long id = profile.getId();
        Objects.requireNonNull(id);
        int id2 = (int) id.longValue();
        String name = profile.getName();
        String name2 = name == null ? "" : name;
        String userName = profile.getUserName();
        String username = userName == null ? "" : userName;
        String userCode = profile.getUserCode();
        // Unlike toCurrentUser, this path gives "" for a null user code.
        String userCode2 = userCode == null ? "" : userCode;
        Long age = profile.getAge();
        // An absent age gives 0 here, not the 18 used by toCurrentUser.
        int age2 = age != null ? (int) age.longValue() : 0;
        KVUserDistance userDistance = profile.getDistance();
        Long kilometers = userDistance != null ? userDistance.getMiles() : null;
        if (kilometers == null) {
            KVUserDistance kilometerDistance = profile.getDistance();
            kilometers = kilometerDistance != null ? kilometerDistance.getKilometers() : null;
        }
        int distance = kilometers != null ? (int) kilometers.longValue() : 5;
        KVAddress address = profile.getAddress();
        Objects.requireNonNull(address);
        Address address2 = UserApiMapperKt.toAddress(address);
        Iterable photos = profile.getPhotos();
        List nonEmptyPhotoList;
        if (photos != null) {
            Collection nonEmptyPhotos = new ArrayList<>();
            for (Object photo : photos) {
                if (((String) photo).length() > 0) {
                    nonEmptyPhotos.add(photo);
                }
            }
            // At most four photos are kept
            nonEmptyPhotoList = CollectionsKt.take(nonEmptyPhotos, 4);
        } else {
            nonEmptyPhotoList = null;
        }
        if (nonEmptyPhotoList == null) {
            nonEmptyPhotoList = EmptyList.INSTANCE;
        }
        // Photos follow the same rule as in toCurrentUser: empty strings are dropped, at most four
        // are kept, and a null list becomes empty.
        List photos2 = nonEmptyPhotoList;
        Iterable games = profile.getGames();
        List games2;
        if (games != null) {
            ArrayList mappedGames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(games, 10));
            for (KVGame game : (Iterable<KVGame>) games) {
                mappedGames.add(UserApiMapperKt.toGame(game));
            }
            games2 = mappedGames;
        } else {
            games2 = EmptyList.INSTANCE;
        }
        CardModules cardModules = profile.getCardModules();
        Iterable list = cardModules != null ? cardModules.modules : null;
        Iterable backendModules = list != null ? list : EmptyList.INSTANCE;
        ArrayList modules = new ArrayList<>();
        for (CardModule backendModule : (Iterable<CardModule>) backendModules) {
            com.selvavel.kippo.domain.entities.CardModule domainCardModule = backendModule != null ? CardMapperKt.toDomainCardModule(backendModule) : null;
            if (domainCardModule != null) {
                modules.add(domainCardModule);
            }
        }
        boolean isKippoPlus = isTrue(profile.isPublicFigure());
        // isPaidPremium and isPremium both come from the paid-premium flag, so they are always
        // equal on this path.
        boolean isPaidPremium = isTrue(profile.isPaidPremium());
        boolean isPremium = isTrue(profile.isPaidPremium());
        boolean isBorderOn = isTrue(profile.isBorderOn());
        boolean isBadgeOn = isTrue(profile.isBadgeOn());
        boolean isBanned = isTrue(profile.isBanned());
        ChatColor chatColor = UserApiMapperKt.toChatColor(profile.getChatColor());
        boolean onlyFriends = isTrue(profile.getOnlyFriends());
        KVGender kvGender = profile.getGender();
        Gender gender;
        String genderName;
        // Gender is carried as the enum constant's name() string. It is null when the payload has
        // no gender or when toGender returns null.
        if (kvGender != null && (gender = UserApiMapperKt.toGender(kvGender)) != null) {
            genderName = gender.name();
        } else {
            genderName = null;
        }
        // allowDm is always true, elmeTo always false, and the incoming message is always ""
        // rather than null.
        return new User(id2, name2, username, userCode2, age2, distance, address2, photos2, games2, modules, true, isKippoPlus, isPaidPremium, isPremium, isBorderOn, isBadgeOn, isBanned, chatColor, onlyFriends, false, "", genderName);
    }

    /**
     * Maps a CurrentUser back into the session payload that toCurrentUser reads. Settings are
     * converted alongside, and the wrapper's third slot is left null.
     */
    public static final KVFullSessionUserProfile toKvFullSessionUserProfile(CurrentUser user) {
        Long valueOf = Long.valueOf(user.getId());
        Boolean isGhost = user.isGhost();
        Boolean isBanned = user.isBanned();
        KVDatingStatus kvDatingStatus = UserApiMapperKt.toKvDatingStatus(user.getUserType());
        Long valueOf2 = Long.valueOf(user.getRecommendationsRemaining());
        Long epochSeconds = MappersKt.toEpochSeconds(user.getBirthdate());
        Long valueOf3 = Long.valueOf(user.getAge());
        String name = user.getName();
        // An empty username is sent as null, so "" and null produce the same payload.
        String userName = user.getUsername() == null || user.getUsername().isEmpty() ? null : user.getUsername();
        String userCode = user.getUserCode();
        Iterable iterable = user.getPhotos();
        ArrayList photos = new ArrayList<>();
        // Empty photo strings are dropped. No count limit applies in this direction, so every
        // non-empty photo is written.
        for (Object photo : iterable) {
            if (((String) photo).length() > 0) {
                photos.add(photo);
            }
        }
        Iterable userGames = user.getGames();
        ArrayList games = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(userGames, 10));
        for (Game game : (Iterable<Game>) userGames) {
            games.add(UserApiMapperKt.toKvGame(game));
        }
        // The single int distance fills both KVUserDistance slots. Reading it back therefore
        // yields the same number whichever unit is read first.
        KVUserDistance kVUserDistance = new KVUserDistance(Long.valueOf(user.getDistance()), Long.valueOf(user.getDistance()));
        KVAddress kvAddress = UserApiMapperKt.toKvAddress(user.getAddress());
        CardModules backendCardModules = CardMapperKt.toBackendCardModules(user.getCardModules());
        Boolean isPaidPremium = user.isPaidPremium();
        Boolean valueOf4 = user.isPublicFigure();
        Boolean valueOf5 = user.isBorderOn();
        Boolean valueOf6 = user.isBadgeOn();
        Boolean onlyFriends = user.getOnlyFriends();
        String colorHex = UserApiMapperKt.toColorHex(user.getChatColor());
        Gender gender = user.getGender();
        KVGender kvGender = gender != null ? UserApiMapperKt.toKvGender(gender) : null;
        // The two slots after the id and the final slot are always null. Values that CurrentUser
        // holds nowhere else are not written back.
        KVSessionUserProfile profile = new KVSessionUserProfile(valueOf, null, null, isGhost, isBanned, kvDatingStatus, valueOf2, epochSeconds, valueOf3, name, userName, userCode, photos, games, kVUserDistance, kvAddress, backendCardModules, isPaidPremium, valueOf4, valueOf5, valueOf6, onlyFriends, colorHex, kvGender, null);
        KVUserSettings kvUserSettings = UserApiMapperKt.toKvUserSettings(user.getSettings());
        return new KVFullSessionUserProfile(profile, kvUserSettings, null);
    }

    public static final DirectMessage toDirectMessage(KVDmProfile dmProfile, String chatId) {
        ChatUser chatUser = toChatUser(dmProfile.getSender());
        LocalDateTime parseDateTimeOrNow = MappersKt.parseDateTimeOrNow(dmProfile.getLastUpdated());
        Long lastUpdaterId = dmProfile.getLastUpdaterId();
        // When no updater id is given, the sender is treated as the last updater.
        long lastUpdaterId2 = lastUpdaterId != null ? lastUpdaterId.longValue() : dmProfile.getSender().getUserId();
        // One Object holds either the explicit isSeen Boolean or, when that is absent, the last
        // updater id used to infer the seen flag.
        Object seenOrUpdater = dmProfile.isSeen();
        if (seenOrUpdater == null) {
            seenOrUpdater = dmProfile.getLastUpdaterId();
        }
        // With an inferred value, the message counts as seen unless the sender made the last
        // update. For example, with sender 7, an updater of 7 gives false, while an updater of 3
        // or none gives true.
        return new DirectMessage(chatId, chatUser, parseDateTimeOrNow, lastUpdaterId2, seenOrUpdater instanceof Boolean ? (Boolean) seenOrUpdater : !Objects.equals(seenOrUpdater, Long.valueOf(dmProfile.getSender().getUserId())), dmProfile.getText(), MappersKt.parseIsoDateTime(dmProfile.getDmCreatedAt()));
    }

    public static final Match toFriendMatch(KVFriendProfile friendProfile, String chatId) {
        List<Long> newFriendshipSeenIds = friendProfile.getNewFriendshipSeenIds();
        Set unseenSet;
        Boolean newFriendUnseen;
        // The listed ids are copied into a mutable Set, which also collapses duplicates, and the
        // friend's own id is then removed. With friend 9, [5, 9] leaves {5}, so the friendship
        // counts as new. [9] or [9, 9] leaves nothing, so it does not.
        if (newFriendshipSeenIds != null && (unseenSet = CollectionsKt.toMutableSet(newFriendshipSeenIds)) != null) {
            unseenSet.remove(friendProfile.getFriendsWith().getUserId());
            newFriendUnseen = !unseenSet.isEmpty();
        } else {
            // A null list gives a null flag, which isTrue below turns into false.
            newFriendUnseen = null;
        }
        ChatUser friendsWith = toChatUser(friendProfile.getFriendsWith());
        // Passing null always takes parseDateOrMax's result for an absent date, so friend chats
        // never take an expiry from the payload.
        LocalDateTime expirationTime = MappersKt.parseDateOrMax(null);
        LocalDateTime lastUpdated = MappersKt.parseDateTimeOrNow(friendProfile.getLastUpdated());
        boolean isNewFriend = isTrue(newFriendUnseen);
        Long lastUpdaterId2 = friendProfile.getLastUpdaterId();
        long lastUpdaterId3 = lastUpdaterId2 != null ? lastUpdaterId2.longValue() : friendProfile.getFriendsWith().getUserId();
        String text = friendProfile.getLastMessage();
        boolean seen;
        // seen is true when isSeen is Boolean.TRUE and false when it is false. When it is null,
        // seen is true unless the friend sent the last message.
        if (!isTrue(friendProfile.isSeen())) {
            // Reached only when isSeen is not true. An explicit false stays false; null falls back
            // to comparing the last updater with the friend.
            if (friendProfile.isSeen() == null) {
                Long lastUpdaterId = friendProfile.getLastUpdaterId();
                long userId = friendProfile.getFriendsWith().getUserId();
                seen = lastUpdaterId == null || lastUpdaterId.longValue() != userId;
            } else {
                seen = false;
            }
        } else {
            seen = true;
        }
        KVMatchState matchState = friendProfile.getMatchState();
        MatchState state;
        if (matchState == null || (state = MappersKt.toMatchState(matchState)) == null) {
            // An absent or unmapped state defaults to PERMANENT for friend chats.
            state = MatchState.PERMANENT;
        }
        // Friend chats carry match id 0, because the friend payload provides no match id.
        return new Match(chatId, 0L, friendsWith, text, lastUpdaterId3, seen, expirationTime, lastUpdated, state, isNewFriend);
    }

    public static final Match toMatch(KVMatchProfile matchProfile, String chatId) {
        List<Long> newMatchSeenIds = matchProfile.getNewMatchSeenIds();
        // seen starts true and stays true when isSeen is Boolean.TRUE, or when it is null and the
        // matched user did not send the last message. Every other case sets it false.
        boolean seen = true;
        Set unseenSet;
        Boolean newMatchUnseen;
        // New-match detection uses the same rule as toFriendMatch. For example, [4, 8] with
        // matched user 8 leaves {4}, so isNewMatch is true, while a null list gives false.
        if (newMatchSeenIds != null && (unseenSet = CollectionsKt.toMutableSet(newMatchSeenIds)) != null) {
            unseenSet.remove(matchProfile.getMatchedWith().getUserId());
            newMatchUnseen = !unseenSet.isEmpty();
        } else {
            newMatchUnseen = null;
        }
        long matchId = matchProfile.getMatchId();
        ChatUser matchedWith = toChatUser(matchProfile.getMatchedWith());
        // Unlike friend chats, the expiry is parsed from the payload's own expiration string.
        LocalDateTime expirationTime = MappersKt.parseIsoDateTime(matchProfile.getExpiration());
        LocalDateTime lastUpdated = MappersKt.parseDateTimeOrNow(matchProfile.getLastUpdated());
        boolean isNewMatch = isTrue(newMatchUnseen);
        Long lastUpdaterId2 = matchProfile.getLastUpdaterId();
        long lastUpdaterId3 = lastUpdaterId2 != null ? lastUpdaterId2.longValue() : matchProfile.getMatchedWith().getUserId();
        String lastMessage = matchProfile.getLastMessage();
        if (!isTrue(matchProfile.isSeen())) {
            if (matchProfile.isSeen() == null) {
                Long lastUpdaterId = matchProfile.getLastUpdaterId();
                long userId = matchProfile.getMatchedWith().getUserId();
                if (lastUpdaterId != null && lastUpdaterId.longValue() == userId) {
                    seen = false;
                }
            } else {
                seen = false;
            }
        }
        KVMatchState matchState = matchProfile.getMatchState();
        MatchState state;
        if (matchState == null || (state = MappersKt.toMatchState(matchState)) == null) {
            // An absent or unmapped state defaults to ACTIVE for matches.
            state = MatchState.ACTIVE;
        }
        return new Match(chatId, matchId, matchedWith, lastMessage, lastUpdaterId3, seen, expirationTime, lastUpdated, state, isNewMatch);
    }

    /**
     * Builds the chat participant shared by direct messages, matches and friend chats. Only
     * onlyFriends, games and chat colour are converted; a null games list becomes empty.
     */
    public static final ChatUser toChatUser(KVChatUser chatUser) {
        long userId = chatUser.getUserId();
        int age = chatUser.getAge();
        String name = chatUser.getName();
        String thumbnail = chatUser.getThumbnail();
        boolean onlyFriends = isTrue(chatUser.getOnlyFriends());
        Iterable kVGames = chatUser.getGames();
        List games;
        if (kVGames != null) {
            ArrayList mappedGames = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(kVGames, 10));
            for (KVGame game : (Iterable<KVGame>) kVGames) {
                mappedGames.add(UserApiMapperKt.toGame(game));
            }
            games = mappedGames;
        } else {
            games = EmptyList.INSTANCE;
        }
        return new ChatUser(userId, name, age, thumbnail, onlyFriends, games, chatUser.getCity(), UserApiMapperKt.toChatColor(chatUser.getChatColor()));
    }

    /**
     * Unknown ids become 0 and absent strings become "". The last name and the sixth slot are
     * always "", the type is always FRIEND, and both trailing flags are false.
     */
    public static final FriendPreview toFriendPreviewFromModel(KVFriendPreviewModel model) {
        Long userId = model.getUserId();
        long j = userId != null ? userId.longValue() : 0L;
        String str = model.getFirstName();
        if (str == null) {
            str = "";
        }
        String str2 = model.getPhoto();
        String str3 = str2 == null ? "" : str2;
        String str4 = model.getCity();
        // FriendPreview takes photo, city, first name and last name in that order, so the first
        // name read at the top is passed fourth.
        return new FriendPreview(j, str3, str4 == null ? "" : str4, str, "", "", FriendPreview.FriendType.FRIEND, false, false);
    }

    /**
     * Same defaults as toFriendPreviewFromModel, except that the last name is kept and the friend
     * type comes from the caller.
     */
    public static final FriendPreview toFriendPreviewFromAccept(KVAcceptFriendGenericResponse response, FriendPreview.FriendType type) {
        Long it;
        String firstName;
        String city;
        String photo;
        String str = "";
        long userId = (it = response.getUserId()) != null ? it.longValue() : 0L;
        if (response.getPhoto() == null) {
            photo = "";
        } else {
            photo = response.getPhoto();
        }
        String photo2 = photo;
        if (response.getCity() == null) {
            city = "";
        } else {
            city = response.getCity();
        }
        String city2 = city;
        if (response.getFirstName() == null) {
            firstName = "";
        } else {
            firstName = response.getFirstName();
        }
        String firstName2 = firstName;
        if (response.getLastName() != null) {
            str = response.getLastName();
        }
        return new FriendPreview(userId, photo2, city2, firstName2, str, "", type, false, false);
    }

    /**
     * The type comes from this file's toFriendType. A null light profile or a null status throws
     * NullPointerException, and an unhandled status throws NoWhenBranchMatchedException.
     */
    public static final FriendPreview toFriendPreviewFromStatus(KVUserLiteProfileWithFriendshipStatus profileWithStatus) {
        KVFriendPreviewModel lightProfile = profileWithStatus.getLightProfile();
        Long userId = lightProfile.getUserId();
        String photo = lightProfile.getPhoto();
        String city = lightProfile.getCity();
        String firstName = lightProfile.getFirstName();
        String lastName = lightProfile.getLastName();
        return new FriendPreview(userId != null ? userId.longValue() : 0L, photo == null ? "" : photo, city == null ? "" : city, firstName == null ? "" : firstName, lastName == null ? "" : lastName, "", toFriendType(profileWithStatus.getStatus()), false, false);
    }

    /**
     * The type comes from MappersKt.toFriendType, not from this file's overload.
     */
    public static final FriendPreview toFriendPreviewFromContact(KVContactPreviewModel contact) {
        Long it;
        String lastName;
        String firstName;
        String city;
        String photo;
        long userId = (it = contact.getUserId()) != null ? it.longValue() : 0L;
        if (contact.getPhoto() == null) {
            photo = "";
        } else {
            photo = contact.getPhoto();
        }
        String photo2 = photo;
        if (contact.getCity() == null) {
            city = "";
        } else {
            city = contact.getCity();
        }
        String city2 = city;
        if (contact.getFirstName() == null) {
            firstName = "";
        } else {
            firstName = contact.getFirstName();
        }
        String firstName2 = firstName;
        if (contact.getLastName() == null) {
            lastName = "";
        } else {
            lastName = contact.getLastName();
        }
        String lastName2 = lastName;
        return new FriendPreview(userId, photo2, city2, firstName2, lastName2, "", MappersKt.toFriendType(contact.getStatus()), false, false);
    }

    /**
     * Prefers friendProfiles: when that list is non-empty, only it is mapped, and each entry keeps
     * its banned and ghost flags. Otherwise profiles is mapped through toFriendPreviewFromModel,
     * and if both lists are absent the result is empty.
     */
    public static final List<FriendPreview> toFriendPreviews(KVFetchFriendGenericResponse response) {
        Collection friendProfiles = response.getFriendProfiles();
        boolean it = friendProfiles == null || friendProfiles.isEmpty();
        // An empty but non-null friendProfiles list falls through to profiles, just as a null one
        // does.
        if (!it) {
            Iterable lightProfiles = response.getFriendProfiles();
            List destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(lightProfiles, 10));
            for (KVFriendLightPreviewModel lightProfile : (Iterable<KVFriendLightPreviewModel>) lightProfiles) {
                Long userId = lightProfile.getUserId();
                // An entry without an id throws NullPointerException and aborts the whole list.
                Objects.requireNonNull(userId);
                long userId2 = userId.longValue();
                String photo = lightProfile.getPhoto();
                if (photo == null) {
                    photo = "";
                }
                String firstName = lightProfile.getFirstName();
                if (firstName == null) {
                    firstName = "";
                }
                String city = lightProfile.getCity();
                if (city == null) {
                    city = "";
                }
                destination.add(new FriendPreview(userId2, photo, city, firstName, "", "", FriendPreview.FriendType.FRIEND, isTrue(lightProfile.getBanned()), isTrue(lightProfile.isGhost())));
            }
            return destination;
        }
        Iterable profiles = response.getProfiles();
        if (profiles != null) {
            List destination2 = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            for (KVFriendPreviewModel model : (Iterable<KVFriendPreviewModel>) profiles) {
                destination2.add(toFriendPreviewFromModel(model));
            }
            return destination2;
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Returns null rather than an empty list when profiles is absent. Every entry must have an id,
     * photo, first name and city, or requireNonNull throws and no list is returned.
     */
    public static final List<FriendPreview> toFriendPreviewList(KVUserLiteProfiles liteProfiles, FriendPreview.FriendType type) {
        Iterable profiles = liteProfiles.getProfiles();
        if (profiles != null) {
            ArrayList<FriendPreview> destination = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(profiles, 10));
            for (KVFriendPreviewModel model : (Iterable<KVFriendPreviewModel>) profiles) {
                Long userId = model.getUserId();
                Objects.requireNonNull(userId);
                long userId2 = userId.longValue();
                String photo = model.getPhoto();
                Objects.requireNonNull(photo);
                String firstName = model.getFirstName();
                Objects.requireNonNull(firstName);
                String city = model.getCity();
                Objects.requireNonNull(city);
                destination.add(new FriendPreview(userId2, photo, city, firstName, "", "", type, false, false));
            }
            return destination;
        }
        return null;
    }

    /**
     * Maps the three handled backend statuses to friend types. Any other constant throws
     * NoWhenBranchMatchedException, and a null status throws NullPointerException at the switch.
     */
    public static final FriendPreview.FriendType toFriendType(FriendshipStatus status) {
        switch (status) {
            case fRIENDS:
                return FriendPreview.FriendType.FRIEND;
            case nONE:
                return FriendPreview.FriendType.UNREQUESTED;
            case pENDING:
                return FriendPreview.FriendType.PENDING;
            default:
                throw new NoWhenBranchMatchedException();
        }
    }
}
