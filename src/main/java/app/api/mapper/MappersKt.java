/*
 * Converts between API response models, key-value store models and domain entities in both
 * directions, and handles the date and time conversions they need. Converters are static and hold
 * no state. Larger converters such as the profile-to-user and match-list ones call the smaller
 * enum, address, game and date converters in this class, plus card, chat-colour and profile
 * helpers held elsewhere. Nullable API fields are mostly replaced with fixed defaults or empty
 * values before a domain object is built. Enum converters throw NoWhenBranchMatchedException for
 * any constant they do not list, except the friend-status converter.
 */
package app.api.mapper;

import org.threeten.bp.LocalDate;
import org.threeten.bp.LocalDateTime;
import org.threeten.bp.LocalTime;
import org.threeten.bp.ZoneOffset;
import org.threeten.bp.format.DateTimeFormatter;
import org.threeten.bp.jdk8.Jdk8Methods;

import com.selvavel.kippo.backend.api.main.models.Address;
import com.selvavel.kippo.backend.api.main.models.AnimeCharacter;
import com.selvavel.kippo.backend.api.main.models.AnimeShow;
import com.selvavel.kippo.backend.api.main.models.CardModules;
import com.selvavel.kippo.backend.api.main.models.Game;
import com.selvavel.kippo.backend.api.main.models.IgdbGame;
import com.selvavel.kippo.backend.api.main.models.IgdbGameCover;
import com.selvavel.kippo.backend.api.main.models.NullableTimeUnit;
import com.selvavel.kippo.backend.api.main.models.OtherProfile;
import com.selvavel.kippo.backend.api.main.models.Profile;
import com.selvavel.kippo.backend.api.main.models.ProfileUserProfile;
import com.selvavel.kippo.backend.api.main.models.ProfileUserSettings;
import com.selvavel.kippo.backend.api.main.models.PublicProfile;
import com.selvavel.kippo.backend.api.main.models.TimeUnit;
import com.selvavel.kippo.backend.api.main.models.UserReport;
import com.selvavel.kippo.backend.entities.CardModule;
import com.selvavel.kippo.domain.entities.AnimeEntity;
import com.selvavel.kippo.domain.entities.ChatColor;
import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.DistanceType;
import com.selvavel.kippo.domain.entities.MatchState;
import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.ReportType;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.UserSettings;
import com.selvavel.kippo.domain.entities.chat.Chat;
import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;
import com.selvavel.kippo.domain.entities.friends.Contact;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;
import com.selvavel.kippo.domain.entities.log.SessionLogData;
import com.selvavel.kippo.kv.model.ActivityLog;
import com.selvavel.kippo.kv.model.DeviceOS;
import com.selvavel.kippo.kv.model.KVContactPreviewModel;
import com.selvavel.kippo.kv.model.KVDmProfile;
import com.selvavel.kippo.kv.model.KVFriendProfile;
import com.selvavel.kippo.kv.model.KVElmeToResponse;
import com.selvavel.kippo.kv.model.KVMatchListResponse;
import com.selvavel.kippo.kv.model.KVMatchProfile;
import com.selvavel.kippo.kv.model.KVMatchState;
import com.selvavel.kippo.kv.model.KVMessage;
import com.selvavel.kippo.kv.model.KVMessageType;
import com.selvavel.kippo.kv.model.KVUploadContact;
import com.selvavel.kippo.kv.model.KVUploadContactResponse;
import com.selvavel.kippo.kv.model.Localization;
import com.selvavel.kippo.kv.model.Location;

import app.cards.CardMapperKt;
import app.mapper.UserApiMapperKt;
import app.json2.BackendPreference;

import kotlin.Pair;
import kotlin.jvm.JvmName;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

/**
 * Holds no fields, so calls share no state and can run in any order; each call returns newly built
 * objects.
 */
public final class MappersKt {

    /**
     * The date is pinned to midnight before formatting, so the time part of the ISO local
     * date-time text is always midnight and never reflects the current clock.
     */
    public static final String formatInstant(LocalDate instant) {
        LocalDateTime value = LocalDateTime.of(instant, LocalTime.MIDNIGHT);
        String result = value.format(DateTimeFormatter.ISO_LOCAL_DATE_TIME).toString();
        return result;
    }

    /**
     * Builds the public view of the signed-in user by mapping each domain game to its API form and
     * the address and card modules through their converters; age and distance are boxed because
     * the API model takes nullable integers.
     */
    public static final PublicProfile toPublicProfile(CurrentUser currentUser) {
        int id = currentUser.getId();
        String name = currentUser.getName();
        String username = currentUser.getUsername();
        String userCode = currentUser.getUserCode();
        int age = currentUser.getAge();
        List<String> photos = currentUser.getPhotos();
        Iterable userGames = currentUser.getGames();
        // collectionSizeOrDefault returns the source size when it is a Collection and 10
        // otherwise, so this only presizes the list; the loop keeps the source order.
        Collection apiGames = new ArrayList(CollectionsKt.collectionSizeOrDefault(userGames, 10));

        for (Object item : userGames) {
            com.selvavel.kippo.domain.entities.Game it = (com.selvavel.kippo.domain.entities.Game) item;
            apiGames.add(MappersKt.toApiGame(it));
        }

        List games = (List) apiGames;
        int distance = currentUser.getDistance();
        Address address = MappersKt.toApiAddress(currentUser.getAddress());
        CardModules cardModules = CardMapperKt.toBackendCardModules(currentUser.getCardModules());
        boolean isPublicFigure = currentUser.isPublicFigure();
        boolean isPremium = currentUser.isPaidPremium();
        // isVerified reads the same getter as isPremium on the line above, so both always hold the
        // same value.
        Boolean isVerified = currentUser.isPaidPremium();
        boolean isBorderOn = currentUser.isBorderOn();
        boolean isBadgeOn = currentUser.isBadgeOn();
        String colorHex = UserApiMapperKt.toColorHex(currentUser.getChatColor());
        boolean onlyFriends = currentUser.getOnlyFriends();
        // Settings must be non-null here, since the direct-message flag is read through it without
        // a check.
        boolean areDMsOn = currentUser.getSettings().getDirectMessages();

        // The final constructor argument is always passed as null.
        return new PublicProfile(id, name, username, userCode, Integer.valueOf(age), Integer.valueOf(distance), address, photos,
                areDMsOn, cardModules, games, isPublicFigure, isPremium, isVerified, isBorderOn, isBadgeOn, colorHex,
                onlyFriends, null);
    }

    /**
     * A null string yields the current time from the system clock; any other string goes to
     * parseDateOrMax, whose null branch cannot be reached from here, so a malformed string throws
     * DateTimeParseException instead of falling back to now.
     */
    public static final LocalDateTime parseDateTimeOrNow(String str) {
        if (str == null) {
            LocalDateTime now = LocalDateTime.now();
            return now;
        }
        return MappersKt.parseDateOrMax(str);
    }

    /**
     * Null input gives null. Because floorDiv rounds toward negative infinity, 90000 seconds gives
     * epoch day 1 and -1 second gives epoch day -1, not 0; the UTC offset adds zero seconds, so
     * only the flooring changes the value.
     */
    public static final LocalDate toInstantOrNull(Long l) {
        // shift the epoch seconds by the UTC offset and floor them to whole days
        return l != null ? LocalDate.ofEpochDay(Jdk8Methods.floorDiv(l + ZoneOffset.UTC.getTotalSeconds(), 86400L)) : null;
    }

    /**
     * Inverse of toInstantOrNull for whole days: epoch day 1 at midnight UTC gives 86400, and
     * feeding 86400 back gives epoch day 1 again.
     */
    public static final long toEpochSeconds(LocalDate instant) {
        return LocalDateTime.of(instant, LocalTime.MIDNIGHT).toEpochSecond(ZoneOffset.UTC);
    }

    /**
     * Reads the seconds and nanoseconds as UTC; ofEpochSecond throws DateTimeException if
     * nanoseconds fall outside 0 to 999,999,999.
     */
    public static final LocalDateTime nullableTimeUnitToDateTime(NullableTimeUnit nullableTimeUnit) {
        LocalDateTime l = LocalDateTime.ofEpochSecond(nullableTimeUnit.seconds, nullableTimeUnit.nanoseconds, ZoneOffset.UTC);
        return l;
    }

    /**
     * Same conversion as nullableTimeUnitToDateTime, applied to the non-nullable time unit model.
     */
    public static final LocalDateTime timeUnitToDateTime(TimeUnit timeUnit) {
        LocalDateTime l = LocalDateTime.ofEpochSecond(timeUnit.seconds, timeUnit.nanoseconds, ZoneOffset.UTC);
        return l;
    }

    /**
     * Copies only city and country; the address must be non-null.
     */
    public static final Address toApiAddress(com.selvavel.kippo.domain.entities.Address address) {
        return new Address(address.getCity(), address.getCountry());
    }

    /**
     * Java's switch on a null enum throws NullPointerException before any case is tried, so a null
     * report type fails here rather than reaching the default branch.
     */
    public static final UserReport.ReportReason toUserReportType(ReportType reportType) {
        UserReport.ReportReason reportReason;
        switch (reportType) {
            case INAPPROPRIATE_CONTENT:
                reportReason = UserReport.ReportReason.inappropriateContent;
                break;

            case OTHER:
                reportReason = UserReport.ReportReason.other;
                break;

            case SPAM:
                reportReason = UserReport.ReportReason.spam;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return reportReason;
    }

    /**
     * Inverse of toApiAddress; a null address throws NullPointerException when its city field is
     * read.
     */
    public static final com.selvavel.kippo.domain.entities.Address toDomainAddress(Address address) {
        String city = address.city;
        String country = address.country;
        return new com.selvavel.kippo.domain.entities.Address(city, country);
    }

    /**
     * Converts the nested show with toAnimeShowEntity, so the character's show and its air-dates
     * object must both be non-null.
     */
    public static final AnimeEntity.AnimeCharacter toAnimeCharacterEntity(AnimeCharacter animeCharacter) {
        return new AnimeEntity.AnimeCharacter(Integer.valueOf(animeCharacter.id), animeCharacter.name, MappersKt.toAnimeShowEntity(animeCharacter.show), animeCharacter.image);
    }

    public static final AnimeEntity.AnimeShow toAnimeShowEntity(AnimeShow animeShow) {
        int id = animeShow.id;
        String title = animeShow.title;
        String description = animeShow.description;
        String image = animeShow.image;
        String str = animeShow.popularity;
        String str2 = animeShow.rating;
        String genres = animeShow.genres;
        // Only the copy text may be null; it is replaced with "N/A" in the last constructor
        // argument, while popularity, rating and the other strings are passed as they are.
        String str3 = animeShow.airDatesCopy.copyText;
        return new AnimeEntity.AnimeShow(id, title, description, image, str, str2, genres, str3 != null ? str3 : "N/A");
    }

    /**
     * Maps each of the three distance scopes one to one; a null scope throws NullPointerException
     * from the switch, so callers such as toUserSettings check for null first.
     */
    public static final DistanceType toDistanceType(ProfileUserSettings.DistanceScope scope) {
        DistanceType distanceType;
        switch (scope) {
            case local:
                distanceType = DistanceType.LOCAL;
                break;

            case national:
                distanceType = DistanceType.NATIONAL;
                break;

            case global:
                distanceType = DistanceType.GLOBAL;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return distanceType;
    }

    /**
     * Copies id, name and path unchanged; toApiGame performs the reverse conversion.
     */
    public static final com.selvavel.kippo.domain.entities.Game toGameEntity(Game game) {
        return new com.selvavel.kippo.domain.entities.Game(game.id, game.name, game.path);
    }

    /**
     * The numeric id becomes its decimal string, so id 42 gives "42". A missing cover or a cover
     * with a null url both give an empty path, so the domain game never holds a null path.
     */
    public static final com.selvavel.kippo.domain.entities.Game toGameEntityFromIgdb(IgdbGame igdbGame) {
        String id = String.valueOf(igdbGame.id);
        String str = igdbGame.name;
        IgdbGameCover igdbGameCover = igdbGame.cover;
        String str2 = igdbGameCover != null ? igdbGameCover.url : null;
        return new com.selvavel.kippo.domain.entities.Game(id, str, str2 == null ? "" : str2);
    }

    /**
     * PERMANENT and FRIENDS both map to MatchState.PERMANENT, so the result cannot tell those two
     * store states apart and cannot be mapped back one to one.
     */
    public static final MatchState toMatchState(KVMatchState kVMatchState) {
        MatchState matchState;
        switch (kVMatchState) {
            case ACTIVE:
                matchState = MatchState.ACTIVE;
                break;

            case PERMANENT:
            case FRIENDS:
                matchState = MatchState.PERMANENT;
                break;

            case EXPIRED:
                matchState = MatchState.EXPIRED;
                break;

            case INCOMING_REQUEST:
                matchState = MatchState.INCOMING_REQUEST;
                break;

            case OUTGOING_REQUEST:
                matchState = MatchState.OUTGOING_REQUEST;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return matchState;
    }

    /**
     * One-to-one mapping whose reverse is toKVMessageType, so a type survives a round trip through
     * both converters unchanged.
     */
    public static final Message.Type toMessageType(KVMessageType kVMessageType) {
        Message.Type type;
        switch (kVMessageType) {
            case TEXT_MESSAGE:
                type = Message.Type.TEXT_MESSAGE;
                break;

            case ACCEPT_INVITE:
                type = Message.Type.ACCEPT_INVITE;
                break;

            case CANCEL_INVITE:
                type = Message.Type.CANCEL_INVITE;
                break;

            case SEND_INVITE:
                type = Message.Type.SEND_INVITE;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return type;
    }

    public static final Message toMessageEntity(KVMessage kVMessage) {
        String text = kVMessage.getText();
        // The store's sender id is narrowed to int; a value outside the int range keeps only its
        // low 32 bits.
        int senderId = (int) kVMessage.getSenderId();
        // The creation time must be ISO local date-time text; null or malformed text throws from
        // parseIsoDateTime instead of taking a default.
        LocalDateTime instant = MappersKt.parseIsoDateTime(kVMessage.getCreated());
        Message.Type type = MappersKt.toMessageType(kVMessage.getMessageType());

        return new Message(text, senderId, instant, type);
    }

    /**
     * Turns another user's profile into a domain user, replacing missing name and username with
     * empty strings, a missing age with 18, a missing distance with 5 and a missing address with
     * empty city and country. Photos are passed through as they are, while games must be a
     * non-null list because they are iterated without a check.
     */
    public static final User toOtherUser(OtherProfile otherProfile) {
        int id = otherProfile.user.id;
        String nameValue = otherProfile.user.name;
        String str = nameValue != null ? nameValue : "";
        String str2 = otherProfile.user.userName;
        String str3 = str2 != null ? str2 : "";
        Integer agevalue = otherProfile.user.age;
        int age = agevalue != null ? agevalue : 18;

        Integer distanceValue = otherProfile.user.distance;
        int distance = distanceValue != null ? distanceValue : 5;

        Address apiAddress = otherProfile.user.address;
        com.selvavel.kippo.domain.entities.Address domainAddress = apiAddress != null ? MappersKt.toDomainAddress(apiAddress) : null;
        if (domainAddress == null) {
            domainAddress = new com.selvavel.kippo.domain.entities.Address("", "");
        }
        com.selvavel.kippo.domain.entities.Address address = domainAddress;
        List<String> photos = otherProfile.user.photos;
        List<Game> games = otherProfile.user.games;
        Iterable gameItems = games;
        ArrayList gameEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(gameItems, 10));

        for (Object item : gameItems) {
            Game game = (Game) item;
            gameEntities.add(MappersKt.toGameEntity(game));
        }

        List gameList = (List) gameEntities;
        CardModules cardModules = otherProfile.user.cardModules;
        Iterable modules;
        modules = cardModules != null ? cardModules.modules : null;
        // A null container or a null module list both become an empty list, so the loop below
        // always has something to iterate.
        Iterable moduleItems = modules == null ? EmptyList.INSTANCE : modules;
        Collection domainModules = new ArrayList();

        for (Object element : moduleItems) {
            CardModule it = (CardModule) element;
            // Null entries are skipped, and so is any entry whose conversion returns null, so the
            // result can be shorter than the source list and never holds nulls.
            com.selvavel.kippo.domain.entities.CardModule cardModule = it != null ? CardMapperKt.toDomainCardModule(it) : null;
            if (cardModule != null) {
                domainModules.add(cardModule);
            }
        }
        List cardModules2 = (List) domainModules;

        boolean isSubscribed = ProfileApiMapperKt.isTrue(otherProfile.user.directMessageAvailable);
        boolean isPublicFigure = ProfileApiMapperKt.isTrue(otherProfile.user.isPublicFigure);
        boolean isBorderOn = ProfileApiMapperKt.isTrue(otherProfile.user.isBorderOn);
        boolean isBadgeOn = ProfileApiMapperKt.isTrue(otherProfile.user.isBadgeOn);
        // isBlocked and isPremium on the next line OR the same two flags in opposite order, so
        // they always hold the same value and go into the fourteenth and thirteenth constructor
        // arguments.
        boolean isBlocked = ProfileApiMapperKt.isTrue(otherProfile.user.isPremium) || ProfileApiMapperKt.isTrue(otherProfile.user.isPaidPremium);
        boolean isPremium = ProfileApiMapperKt.isTrue(otherProfile.user.isPaidPremium) || ProfileApiMapperKt.isTrue(otherProfile.user.isPremium);

        ChatColor chatColor = UserApiMapperKt.toChatColor(otherProfile.user.chatColor);
        Boolean onlyFriendsValue = otherProfile.user.onlyFriends;
        boolean onlyFriends = onlyFriendsValue != null ? onlyFriendsValue.booleanValue() : false;
        // The elmeTo flag, the incomingDm string and gender fill the last three constructor
        // arguments, and the user code argument is always the empty string.
        boolean isOwn = otherProfile.elmeTo;
        String expiresAt = otherProfile.incomingDm;
        String gender = otherProfile.user.gender;

        // The seventeenth constructor argument is always false here.
        return new User(id, str, str3, "", age, distance, address, photos, gameList, cardModules2, isSubscribed,
                isPublicFigure, isPremium, isBlocked, isBorderOn, isBadgeOn, false, chatColor, onlyFriends, isOwn,
                expiresAt, gender);
    }

    /**
     * Builds the signed-in user from the full profile response; profile.user.profile and its
     * address must be non-null. Username and user code fall back to empty strings, but name is
     * passed through even when null.
     */
    public static final User toUser(Profile profile) {
        ProfileUserProfile profile1 = profile.user.profile;
        int id = profile1.id;
        String name = profile1.name;
        String userName = profile1.userName;
        String userNameString = userName != null ? userName : "";
        String userCode = profile1.userCode;
        String userCodestring = userCode != null ? userCode : "";
        int age = profile1.age;
        int distance = profile1.distance;
        com.selvavel.kippo.domain.entities.Address address = MappersKt.toDomainAddress(profile1.address);
        List<String> photos = profile1.photos;
        List<Game> games = profile1.games;
        Iterable gameItems = games;
        ArrayList list1 = new ArrayList(CollectionsKt.collectionSizeOrDefault(gameItems, 10));

        for (Object item : gameItems) {
            Game game = (Game) item;
            com.selvavel.kippo.domain.entities.Game game1 = MappersKt.toGameEntity(game);
            list1.add(game1);
        }
        List gameList = list1;
        CardModules cardModules = profile1.cardModules;
        Iterable modules;
        modules = cardModules != null ? cardModules.modules : null;
        Iterable iterable2 = modules == null ? EmptyList.INSTANCE : modules;

        Collection domainModules = new ArrayList();

        for (Object element : iterable2) {
            CardModule it = (CardModule) element;
            com.selvavel.kippo.domain.entities.CardModule cardModule = it != null ? CardMapperKt.toDomainCardModule(it) : null;
            if (cardModule != null) {
                domainModules.add(cardModule);
            }
        }

        List destinationList = (List) domainModules;
        // The settings object inside profile.user must be non-null, since its directMessages field
        // is read directly.
        boolean isSubscribed = ProfileApiMapperKt.isTrue(profile.user.settings.directMessages);
        boolean isPublicFigure = profile1.isPublicFigure;
        // Despite the local names, this value is read from isBanned, becomes false when null, and
        // is passed as the fifteenth constructor argument.
        Boolean isPublicFigureValue = profile1.isBanned;
        boolean isPublicFigureBool = isPublicFigureValue != null ? isPublicFigureValue.booleanValue() : false;
        // Read from isBorderOn, false when null, and passed as the sixteenth argument; the next
        // line reads isBadgeOn into the seventeenth.
        Boolean isBadgeOnValue = profile1.isBorderOn;
        boolean isBadgeOnBoolean = isBadgeOnValue != null ? isBadgeOnValue.booleanValue() : false;
        boolean isBorderOn = profile1.isBadgeOn;
        boolean isBlocked = profile1.isPaidPremium;
        // isPaidPremium and isPremium on the next line are both premium OR paid premium, so the
        // thirteenth and fourteenth arguments always match.
        boolean isPaidPremium = profile1.isPremium || isBlocked;
        boolean isPremium = isBlocked || profile1.isPremium;
        ChatColor chatColor = UserApiMapperKt.toChatColor(profile1.chatColor);

        Boolean onlyFriendsValue = profile1.onlyFriends;
        boolean areOnlyFriends = onlyFriendsValue != null ? onlyFriendsValue.booleanValue() : false;
        // A null elmeTo becomes false; incomingDm is passed through as it is, and the last
        // constructor argument is always null.
        Boolean areHiddensValue = profile.elmeTo;
        boolean hidden = areHiddensValue != null ? areHiddensValue.booleanValue() : false;

        String invitedBy = profile.incomingDm;

        return new User(id, name, userNameString, userCodestring, age, distance, address, photos, gameList,
                destinationList, isSubscribed, isPublicFigure, isPaidPremium, isPremium, isPublicFigureBool, isBadgeOnBoolean, isBorderOn,
                chatColor, areOnlyFriends, hidden, invitedBy, null);
    }

    /**
     * Uses the same fallbacks as toOtherUser for name, username, age, distance and address; games
     * must be non-null, while card modules are checked for null explicitly.
     */
    public static final User publicProfileToUser(PublicProfile publicProfile) {
        List list1, games;

        int id = publicProfile.id;
        String nameValue = publicProfile.name;
        String str = nameValue != null ? nameValue : "";
        String str2 = publicProfile.userName;
        String str3 = str2 != null ? str2 : "";
        Integer agevalue = publicProfile.age;
        int age = agevalue != null ? agevalue : 18;

        Integer distanceValue = publicProfile.distance;
        int distance = distanceValue != null ? distanceValue : 5;

        Address apiAddress = publicProfile.address;
        com.selvavel.kippo.domain.entities.Address domainAddress = apiAddress != null ? MappersKt.toDomainAddress(apiAddress) : null;
        if (domainAddress == null) {
            domainAddress = new com.selvavel.kippo.domain.entities.Address("", "");
        }
        com.selvavel.kippo.domain.entities.Address address = domainAddress;
        List<String> photos = publicProfile.photos;
        List<Game> profileGames = publicProfile.games;
        Iterable gameItems = profileGames;

        ArrayList gameEntities = new ArrayList(CollectionsKt.collectionSizeOrDefault(gameItems, 10));

        for (Object item : gameItems) {
            Game game = (Game) item;

            com.selvavel.kippo.domain.entities.Game game1 = MappersKt.toGameEntity(game);
            gameEntities.add(game1);
        }
        games = (List) gameEntities;
        CardModules it = publicProfile.cardModules;
        // A missing container or list gives the empty list; otherwise null entries and null
        // conversion results are dropped, as in the other profile converters.
        if (it != null && it.modules != null) {
            List modules = it.modules;
            List moduleItems = modules;
            Collection domainModules = new ArrayList();

            for (Object item : moduleItems) {
                CardModule module = (CardModule) item;

                com.selvavel.kippo.domain.entities.CardModule domainModule = module != null ? CardMapperKt.toDomainCardModule(module) : null;

                if (domainModule != null) {
                    domainModules.add(domainModule);
                }
            }
            list1 = (List) domainModules;
        } else {
            list1 = EmptyList.INSTANCE;
        }
        List cardModules = list1;

        boolean isSubscribed = ProfileApiMapperKt.isTrue(publicProfile.directMessageAvailable);
        // Read from isPublicFigure, false when null, and passed as the twelfth constructor
        // argument.
        Boolean isPublicFigureValue = publicProfile.isPublicFigure;
        boolean isBadgeOnValue = isPublicFigureValue != null ? isPublicFigureValue.booleanValue() : false;
        // isPremium and isBorderOn on the next line OR the same two flags, so they always hold the
        // same value.
        boolean isPremium = ProfileApiMapperKt.isTrue(publicProfile.isPaidPremium) || ProfileApiMapperKt.isTrue(publicProfile.isPremium);
        boolean isBorderOn = ProfileApiMapperKt.isTrue(publicProfile.isPremium) || ProfileApiMapperKt.isTrue(publicProfile.isPaidPremium);
        // isBorderOn from the API feeds the fifteenth argument and isBadgeOn feeds the sixteenth.
        boolean isAdmin = ProfileApiMapperKt.isTrue(publicProfile.isBorderOn);
        boolean isBlocked = ProfileApiMapperKt.isTrue(publicProfile.isBadgeOn);

        ChatColor chatColor = UserApiMapperKt.toChatColor(publicProfile.chatColor);
        Boolean onlyFriendsValue = publicProfile.onlyFriends;
        boolean areOnlyFriends = onlyFriendsValue != null ? onlyFriendsValue.booleanValue() : false;

        // User code is always empty, the seventeenth and twentieth arguments are always false, and
        // the last two are always null.
        return new User(id, str, str3, "", age, distance, address, photos, games, cardModules, isSubscribed,
                isBadgeOnValue, isPremium, isBorderOn, isAdmin, isBlocked, false, chatColor, areOnlyFriends, false, null, null);
    }

    /**
     * Builds domain settings with defaults for each missing field: an empty preference set,
     * maximum distance 500, LOCAL distance type, and an age range of 18 to 25. Min and max age are
     * taken as given, so nothing checks that min is below max.
     */
    public static final UserSettings toUserSettings(ProfileUserSettings settings) {
        Set<Preference> convertBackendPreferences;
        Set<Preference> set;
        List<BackendPreference> list = settings.preference;
        if (list != null) {
            // convertBackendPreferences collapses duplicates, so a list holding female twice and
            // male once becomes a two-element set.
            convertBackendPreferences = MappersKt.convertBackendPreferences(list);
        } else {
            convertBackendPreferences = null;
        }
        if (convertBackendPreferences == null) {
            set = EmptySet.INSTANCE;
        } else {
            set = convertBackendPreferences;
        }
        Integer valueOf = settings.maxDistance;
        int i = valueOf != null ? valueOf.intValue() : 500;
        ProfileUserSettings.DistanceScope StringValue = settings.distanceType;
        DistanceType distanceType;
        if (StringValue != null) {
            distanceType = MappersKt.toDistanceType(StringValue);
        } else {
            distanceType = null;
        }
        DistanceType distanceType2 = distanceType == null ? DistanceType.LOCAL : distanceType;
        Integer minAgeValue = settings.minimumAgeRange;
        int minAgeInt = minAgeValue != null ? minAgeValue.intValue() : 18;
        Integer maxAgeValue = settings.maximumAgeRange;
        int maxAgeInt = maxAgeValue != null ? maxAgeValue.intValue() : 25;
        boolean maxAge = ProfileApiMapperKt.isTrue(settings.directMessages);
        Boolean isNotifying = settings.allowAllDirectMessages;
        // Unlike the other flags, a missing allowAllDirectMessages defaults to true.
        boolean autoPlayValings = isNotifying != null ? isNotifying.booleanValue() : true;

        // The eighth constructor argument is always true and does not depend on the input
        // settings.
        boolean isAutoPlayOn = true;
        // discovery feeds the ninth argument and pushNotifications the tenth, both through the
        // isTrue helper.
        boolean isPushEnabled = ProfileApiMapperKt.isTrue(settings.discovery);
        boolean isSoundOn = ProfileApiMapperKt.isTrue(settings.pushNotifications);
        return new UserSettings(set, i, distanceType2, minAgeInt, maxAgeInt, maxAge, autoPlayValings, isAutoPlayOn, isPushEnabled, isSoundOn);
    }

    /**
     * The domain id is always 0, since the uploaded contact carries no id.
     */
    public static final Contact toContact(KVUploadContact kVUploadContact) {
        return new Contact(0L, kVUploadContact.getFirstName(), kVUploadContact.getLastName(), kVUploadContact.getPhoneNumber());
    }

    /**
     * Unlike the other enum converters, any status not listed here gives UNREQUESTED instead of
     * throwing, though a null status still throws NullPointerException from the switch.
     */
    public static final FriendPreview.FriendType toFriendType(KVContactPreviewModel.Status status) {
        FriendPreview.FriendType friendType;
        switch (status) {
            case aVAILABLE:
                friendType = FriendPreview.FriendType.UNREQUESTED;
                break;

            case fRIENDS:
                friendType = FriendPreview.FriendType.FRIEND;
                break;

            case pENDING:
                friendType = FriendPreview.FriendType.PENDING;
                break;

            default:
                friendType = FriendPreview.FriendType.UNREQUESTED;
                break;
        }
        return friendType;
    }

    /**
     * Builds the activity log with the OS fixed to the value passed first and several integer
     * slots fixed at 0. RAM is narrowed to int, and only the first device permission is kept, or
     * an empty string when there are none. Coordinates go through String.valueOf before
     * BigDecimal, so a latitude of 0.1 becomes exactly 0.1, not the long binary expansion that new
     * BigDecimal(0.1) gives; a non-finite coordinate makes BigDecimal throw NumberFormatException.
     */
    public static final ActivityLog toActivityLog(SessionLogData sessionLogData) {
        String permissions;
        ActivityLog activityLog = new ActivityLog(DeviceOS.aNDROID, 0, 0, 0, 0, 0, (int) sessionLogData.getRam(), sessionLogData.isEmulator(), sessionLogData.getNetworkOperator(),
                (permissions = CollectionsKt.firstOrNull(sessionLogData.getDevicePermissions())) == null ? "" : permissions, new Location(new BigDecimal(String.valueOf(sessionLogData.getLocation().getLatitude())),
                new BigDecimal(String.valueOf(sessionLogData.getLocation().getLongitude()))), 0, new Localization(sessionLogData.getLanguage(), 0), sessionLogData.getGraphicsApi());
        return activityLog;
    }

    public static final KVMessageType toKVMessageType(Message.Type type) {
        KVMessageType kVMessageType;
        switch (type) {
            case TEXT_MESSAGE:
                kVMessageType = KVMessageType.TEXT_MESSAGE;
                break;

            case ACCEPT_INVITE:
                kVMessageType = KVMessageType.ACCEPT_INVITE;
                break;

            case CANCEL_INVITE:
                kVMessageType = KVMessageType.CANCEL_INVITE;
                break;

            case SEND_INVITE:
                kVMessageType = KVMessageType.SEND_INVITE;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return kVMessageType;
    }

    /**
     * A null last name becomes an empty string; first name and phone number are passed through
     * unchanged.
     */
    public static final KVUploadContact toKVUploadContact(Contact contact) {
        String lastName;
        return new KVUploadContact(contact.getName(), (lastName = contact.getLastName()) != null ? lastName : "", contact.getPhoneNumber());
    }

    /**
     * Splits the store response into chat lists. The first list gets matches and then friends, and
     * the second gets direct messages. Each section is deduplicated on its own, keeping the first
     * entry per user id, so ids 7, 9, 7 keep the first 7 and 9. Because each section has its own
     * set, a user present in both matches and friends appears twice in the first list.
     */
    public static final Pair<List<Match>, List<DirectMessage>> toMatchListResult(KVMatchListResponse kVMatchListResponse, int selfId) {
        Collection matchItems = new ArrayList();
        Collection dmItems = new ArrayList();
        Iterable matchProfiles = kVMatchListResponse.getMatches();
        Set set = new HashSet();
        List list = new ArrayList();

        // keep only the first entry per user
        for (Object element : matchProfiles) {
            KVMatchProfile it = (KVMatchProfile) element;

            // HashSet.add returns false for an id already seen, which is what drops later
            // duplicates while keeping the original order.
            if (set.add(it.getMatchedWith().getUserId())) {
                list.add(element);
            }
        }
        List<KVMatchProfile> matches = list;
        Iterable uniqueMatches = matches;
        List collection = (List) matchItems;
        List collection2 = (List) dmItems;

        for (Object item : uniqueMatches) {
            KVMatchProfile matchProfile = (KVMatchProfile) item;
            // The chat id comes from selfId and the matched user's id narrowed to int, while
            // deduplication above used the unnarrowed id.
            collection.add(ProfileApiMapperKt.toMatch(matchProfile, Chat.Companion.generateChatId(selfId, (int) matchProfile.getMatchedWith().getUserId())));
        }

        Iterable friendProfiles = kVMatchListResponse.getFriends();
        Set set2 = new HashSet();
        Collection uniqueFriendItems = new ArrayList();

        for (Object element : friendProfiles) {
            KVFriendProfile friendProfile = (KVFriendProfile) element;
            if (set2.add(friendProfile.getFriendsWith().getUserId())) {
                uniqueFriendItems.add(element);
            }
        }
        Iterable uniqueFriends = (List) uniqueFriendItems;
        // Same list object as the matches list, so friend entries are appended after every match
        // instead of going into a separate list.
        Collection friendMatches = collection;
        for (Object element : uniqueFriends) {
            KVFriendProfile item = (KVFriendProfile) element;
            friendMatches.add(ProfileApiMapperKt.toFriendMatch(item, Chat.Companion.generateChatId(selfId, (int) item.getFriendsWith().getUserId())));
        }

        Iterable dmProfiles = kVMatchListResponse.getDms();
        Set set3 = new HashSet();
        Collection uniqueDmItems = new ArrayList();

        for (Object element : dmProfiles) {
            KVDmProfile dmProfile = (KVDmProfile) element;

            // Direct messages are deduplicated by sender id, so only the first message profile
            // from each sender is kept.
            if (set3.add(dmProfile.getSender().getUserId())) {
                uniqueDmItems.add(element);
            }
        }
        Iterable uniqueDms = (List) uniqueDmItems;
        Collection directMessages = collection2;
        for (Object element : uniqueDms) {
            KVDmProfile item = (KVDmProfile) element;
            DirectMessage message = ProfileApiMapperKt.toDirectMessage(item, Chat.Companion.generateChatId(selfId, (int) item.getSender().getUserId()));
            directMessages.add(message);
        }
        return new Pair<>(collection, collection2);
    }

    /**
     * Maps contacts already registered to friend previews and the rest to domain contacts, keeping
     * each list in source order. Every resulting contact has id 0 because it comes from toContact.
     */
    public static final Pair<List<FriendPreview>, List<Contact>> toUploadContactResult(KVUploadContactResponse kVUploadContactResponse) {
        Iterable friendItems = kVUploadContactResponse.getFriendsOnKippo();
        Collection friendPreviews = new ArrayList(CollectionsKt.collectionSizeOrDefault(friendItems, 10));

        for (Object item : friendItems) {
            KVContactPreviewModel it = (KVContactPreviewModel) item;
            friendPreviews.add(ProfileApiMapperKt.toFriendPreviewFromContact(it));
        }
        List friendsOnKippo = (List) friendPreviews;
        Iterable contactItems = kVUploadContactResponse.getOtherContacts();
        Collection contacts = new ArrayList(CollectionsKt.collectionSizeOrDefault(contactItems, 10));

        for (Object item : contactItems) {
            KVUploadContact contact = (KVUploadContact) item;
            contacts.add(MappersKt.toContact(contact));
        }
        List otherContacts = (List) contacts;
        return new Pair<>(friendsOnKippo, otherContacts);
    }

    /**
     * The JVM name matches the declared name, so Java callers see the method under the same name.
     */
    @JvmName(name = "convertBackendPreferences")
    public static final Set<Preference> convertBackendPreferences(List<? extends BackendPreference> list) {
        Iterable preferenceItems = list;
        Collection preferences = new ArrayList(CollectionsKt.collectionSizeOrDefault(preferenceItems, 10));

        for (Object obj : preferenceItems) {
            BackendPreference it = (BackendPreference) obj;

            Preference preference;
            // A null element throws NullPointerException from the switch, and an unlisted constant
            // throws NoWhenBranchMatchedException, so a single bad entry fails the whole
            // conversion.
            switch (it) {
                case female:
                    preference = Preference.FEMALE;
                    break;

                case male:
                    preference = Preference.MALE;
                    break;

                case nonMinusBinary:
                    preference = Preference.NON_BINARY;
                    break;

                default:
                    throw new NoWhenBranchMatchedException();
            }
            preferences.add(preference);
        }
        // Kotlin's toSet keeps first-seen order for two or more elements and returns an empty set
        // for empty input, so an empty list gives an empty set, not null.
        return CollectionsKt.toSet((List) preferences);
    }

    /**
     * A null string gives a fixed constant date-time rather than the current time; any other
     * string must be ISO local date-time text.
     */
    public static final LocalDateTime parseDateOrMax(String str) {
        if (str == null) {
            LocalDateTime maxDate = LocalDateTime.of(2038, 1, 1, 0, 0, 0);
            return maxDate;
        }
        return MappersKt.parseIsoDateTime(str);
    }

    /**
     * Requires both a date and a time part; text without the time part, or with a zone or offset,
     * throws DateTimeParseException.
     */
    public static final LocalDateTime parseIsoDateTime(String date) {
        LocalDateTime dateTime = LocalDateTime.parse(date, DateTimeFormatter.ISO_LOCAL_DATE_TIME);
        return dateTime;
    }

    /**
     * Copies id, name and path unchanged.
     */
    public static final Game toApiGame(com.selvavel.kippo.domain.entities.Game game) {
        return new Game(game.getId(), game.getName(), game.getPath());
    }

    public static final ElmeToPreview toElmeToPreview(KVElmeToResponse kVElmeToResponse) {
        // The store count is narrowed to int before boxing, so a count beyond the int range wraps;
        // photos are passed through as they are.
        return new ElmeToPreview(Integer.valueOf((int) kVElmeToResponse.getCount()), kVElmeToResponse.getPhotos());
    }
}
