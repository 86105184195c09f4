/*
 * Converts between the app's domain types (users, chat users, direct messages, matches, messages,
 * friends, games, photos) and the entities kept in the local database, with one static method per
 * direction. Enums are stored by ordinal and read back by indexing values(). A chat user's games
 * are stored as a Gson JSON string, and photos are stored one row per URL together with its list
 * position. Nested objects go through the matching method for the inner type, as when
 * toCachedMatch calls toCachedChatUser. The methods keep no state between calls.
 */
package com.selvavel.kippo.storage.utils;

import com.google.gson.Gson;

import com.selvavel.kippo.domain.entities.Address;
import com.selvavel.kippo.domain.entities.CardModule;
import com.selvavel.kippo.domain.entities.ChatColor;
import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.CurrentUserAdditionalData;
import com.selvavel.kippo.domain.entities.Game;
import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.MatchState;
import com.selvavel.kippo.domain.entities.Message;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.chat.ChatUser;
import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;

import app.database.entity.ChatUserEntity;
import app.database.entity.DailyConsumablesEntity;
import app.database.entity.DmEntity;
import app.database.entity.FriendEntity;
import app.database.entity.GameEntity;
import app.database.entity.MatchEntity;
import app.database.entity.MessageEntity;
import app.database.entity.PhotoEntity;
import app.database.entity.UserEntity;
import app.database.entity.UserFull;
import app.database.entity.UserGameCrossRefEntity;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import com.google.gson.reflect.TypeToken;

import kotlin.text.StringsKt;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.comparisons.ComparisonsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@SourceDebugExtension({"SMAP\nMappers.kt\nKotlin\n*S Kotlin\n*F\n+ 1 Mappers.kt\ncom/covalent/kippo/storage/utils/MappersKt\n+ 2 _Collections.kt\nkotlin/collections/CollectionsKt___CollectionsKt\n*L\n1#1,312:1\n1045#2:313\n1549#2:314\n1620#2,3:315\n1559#2:318\n1590#2,4:319\n1549#2:323\n1620#2,3:324\n1549#2:327\n1620#2,3:328\n1549#2:331\n1620#2,3:332\n*S KotlinDebug\n*F\n+ 1 Mappers.kt\ncom/covalent/kippo/storage/utils/MappersKt\n*L\n152#1:313\n152#1:314\n152#1:315,3\n155#1:318\n155#1:319,4\n158#1:323\n158#1:324,3\n165#1:327\n165#1:328,3\n172#1:331\n172#1:332,3\n*E\n"})
public final class MappersKt {

    @NotNull
    public static final ChatUserEntity toCachedChatUser(@NotNull ChatUser chatUser) {
        // The parameter name reflects a receiver-style call; a null argument fails here before any
        // getter runs.
        Intrinsics.checkNotNullParameter(chatUser, "<this>");
        return new ChatUserEntity(chatUser.getUserId(), chatUser.getAge(),
                chatUser.getName(),
                chatUser.getThumbnail(),
                chatUser.getOnlyFriends(),
                serializeGames(chatUser.getGames()),
                chatUser.getCity(),
                chatUser.getChatColor());
    }

    @NotNull
    public static final DmEntity toCachedDirectMessage(@NotNull DirectMessage message, int userId) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        // userId is supplied by the caller and stored as the entity's first field next to the
        // message data; the embedded chat user is converted with toCachedChatUser.
        return new DmEntity(userId,
                message.getChatId(),
                message.getLastUpdated(),
                message.getLastUpdaterId(),
                message.isSeen(), message.getLastMessage(),
                message.getCreatedAt(),
                toCachedChatUser(message.getUser()));
    }

    @NotNull
    public static final FriendEntity toCachedFriend(@NotNull FriendPreview friendPreview) {
        Intrinsics.checkNotNullParameter(friendPreview, "<this>");
        // The long id is narrowed to int, keeping only its low 32 bits, so ids must fit in an int
        // to round-trip. The friend type is stored as its ordinal, so reordering FriendType
        // constants changes what existing rows decode to.
        return new FriendEntity(0,
                (int) friendPreview.getId(),
                friendPreview.getThumbnail(),
                friendPreview.getCity(),
                friendPreview.getName(),
                friendPreview.getLastName(),
                friendPreview.getType().ordinal(),
                friendPreview.isBanned());
    }

    @NotNull
    public static final MatchEntity toCachedMatch(@NotNull Match match, int userId) {
        Intrinsics.checkNotNullParameter(match, "<this>");
        return new MatchEntity(userId, match.getMatchId(), match.getChatId(),
                match.getExpiresAt(),
                match.getUpdatedAt(),
                match.getLastUpdaterId(),
                match.getLastMessage(),
                match.isLastMessageSeen(),
                match.isMatchSeen(),
                match.getMatchState().ordinal(),
                toCachedChatUser(match.getUser()));
    }

    @NotNull
    public static final MessageEntity toCachedMessage(@NotNull Message message, @NotNull String chatId) {
        Intrinsics.checkNotNullParameter(message, "<this>");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        return new MessageEntity(chatId, message.getContent(),
                message.getSenderId(),
                message.getCreatedAt(),
                message.getMessageType().ordinal());
    }

    // CurrentUser supplies no elmeTo or incomingDm, so they are cached as false and null.
    @NotNull
    public static final UserEntity toCachedCurrentUser(@NotNull CurrentUser user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        int id = user.getId();
        String name = user.getName();
        String username = user.getUsername();
        String userCode = user.getUserCode();
        int age = user.getAge();
        int distance = user.getDistance();
        Address address = user.getAddress();
        // Read from the nested settings object. It fills the same entity slot that toCachedUser
        // fills from getDirectMessageAvailable.
        boolean directMessages = user.getSettings().getDirectMessages();
        boolean publicFigure = user.isPublicFigure();
        boolean premium = user.isPaidPremium();
        boolean paidPremium = user.isPaidPremium();
        boolean borderOn = user.isBorderOn();
        boolean badgeOn = user.isBadgeOn();
        boolean banned = user.isBanned();
        ChatColor chatColor = user.getChatColor();
        boolean onlyFriends = user.getOnlyFriends();
        // Gender is stored lower-case with '-' in place of '_'.
        Gender genderEnum = user.getGender();
        String gender = null;
        if (genderEnum != null) {
            String genderName = genderEnum.toString();
            if (genderName != null) {
                String lowerCase = genderName.toLowerCase(Locale.ROOT);
                Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
                gender = StringsKt.replace(lowerCase, "_", "-", false);
            } else {
                gender = null;
            }
        }

        return new UserEntity(
                id,
                name,
                username,
                userCode,
                age,
                distance,
                address,
                directMessages,
                publicFigure,
                premium,
                paidPremium,
                borderOn,
                badgeOn,
                banned,
                chatColor,
                onlyFriends,
                false, // elmeTo
                null,  // incomingDm
                gender
        );
    }

    @NotNull
    public static final UserEntity toCachedUser(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "<this>");
        // Copies every field straight across. The gender string is stored as the User already
        // holds it, with no case or separator rewriting, unlike toCachedCurrentUser.
        return new UserEntity(
                user.getId(),
                user.getName(),
                user.getUsername(),
                user.getUserCode(),
                user.getAge(),
                user.getDistance(),
                user.getAddress(),
                user.getDirectMessageAvailable(),
                user.isPublicFigure(),
                user.isPremium(),
                user.isPaidPremium(),
                user.isBorderOn(),
                user.isBadgeOn(),
                user.isBanned(),
                user.getChatColor(),
                user.getOnlyFriends(),
                user.getElmeTo(),
                user.getIncomingDm(),
                user.getGender()
        );
    }

    @NotNull
    public static final Message toDomainMessage(@NotNull MessageEntity messageEntity) {
        Intrinsics.checkNotNullParameter(messageEntity, "<this>");
        // Indexes values() with the stored ordinal; an ordinal outside the enum's range throws
        // ArrayIndexOutOfBoundsException.
        return new Message(messageEntity.content,
                messageEntity.senderId,
                messageEntity.createdAt,
                Message.Type.values()[messageEntity.messageType]);
    }

    @NotNull
    public static final User toDomainUser(@NotNull UserFull fullUser,
                                       @NotNull List<GameEntity> games,
                                       @NotNull List<? extends CardModule> cards) {
        Intrinsics.checkNotNullParameter(fullUser, "<this>");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(cards, "cards");
        // The user row is read from UserFull together with its photo rows, while games and cards
        // come from the caller; cards are passed through unchanged.
        UserEntity user = fullUser.user;
        int id = user.userId;
        String name = user.name;
        String username = user.username;
        // A null username or userCode becomes an empty string; name is passed through as stored.
        if (username == null) {
            username = "";
        }

        String code = user.userCode;
        if (code == null) {
            code = "";
        }

        String userCode = code;
        int age = user.age;
        int distance = user.distance;
        Address address = user.address;
        // Photo rows are turned into URLs ordered by their stored position.
        List<String> photoUrls = toPhotoUrls(fullUser.photos);
        List<Game> domainGames = toDomainGames(games);

        boolean publicFigure = user.isPublicFigure;
        boolean premium = user.isPremium;
        boolean paidPremium = user.isPaidPremium;
        boolean borderOn = user.isBorderOn;
        boolean badgeOn = user.isBadgeOn;
        boolean banned = user.isBanned;
        boolean directMessageAvailable = user.directMessageAvailable;
        ChatColor chatColor = user.chatColor;
        boolean onlyFriends = user.onlyFriends;
        boolean elmeTo = user.elmeTo;
        String incomingDm = user.incomingDm;
        String gender = user.gender;

        return new User(id, name, username, userCode, age, distance, address, photoUrls,
                domainGames, cards, directMessageAvailable, publicFigure, premium,
                paidPremium, borderOn, badgeOn, banned, chatColor, onlyFriends,
                elmeTo, incomingDm, gender);
    }

    @NotNull
    public static final ChatUser toDomainChatUser(@NotNull ChatUserEntity chatUserEntity) {
        Intrinsics.checkNotNullParameter(chatUserEntity, "<this>");
        long userId = chatUserEntity.userId;
        int age = chatUserEntity.age;
        String name = chatUserEntity.name;
        String thumbnail = chatUserEntity.thumbnail;
        boolean onlyFriends = chatUserEntity.onlyFriends;
        // Rebuilds the games list from the JSON written by serializeGames; if the stored JSON is
        // null, parseGames throws.
        List<Game> games = parseGames(chatUserEntity.gamesJSON);
        String city = chatUserEntity.city;
        return new ChatUser(userId, name, age, thumbnail, onlyFriends, games, city, chatUserEntity.chatColor);
    }

    @NotNull
    public static final DirectMessage toDomainDirectMessage(@NotNull DmEntity dmEntity) {
        Intrinsics.checkNotNullParameter(dmEntity, "<this>");
        // The userId stored by toCachedDirectMessage is not passed into DirectMessage, so it is
        // dropped on the way out.
        return new DirectMessage(dmEntity.chatId,
                toDomainChatUser(dmEntity.chatUser),
                dmEntity.lastUpdated,
                dmEntity.lastUpdaterId,
                dmEntity.isSeen, dmEntity.text,
                dmEntity.createdAt);
    }

    @NotNull
    public static final Match toDomainMatch(@NotNull MatchEntity matchEntity) {
        Intrinsics.checkNotNullParameter(matchEntity, "<this>");
        return new Match(matchEntity.chatId, matchEntity.matchId,
                toDomainChatUser(matchEntity.chatUser),
                matchEntity.lastMessage,
                matchEntity.lastUpdaterId,
                matchEntity.isChatSeen,
                matchEntity.expiresAt,
                matchEntity.updatedAt,
                MatchState.values()[matchEntity.matchState],
                matchEntity.isMatchSeen);
    }

    @NotNull
    public static final FriendPreview toDomainFriendPreview(@NotNull FriendEntity friendEntity) {
        Intrinsics.checkNotNullParameter(friendEntity, "<this>");
        // Widens the stored int id back to long. The sixth argument is always an empty string and
        // the last is always false, because neither is read from the entity.
        return new FriendPreview((long) friendEntity.userId, friendEntity.thumbnail,
                friendEntity.city, friendEntity.name, friendEntity.lastName, "",
                FriendPreview.FriendType.values()[friendEntity.type],
                friendEntity.banned, false);
    }

    @NotNull
    public static final List<UserGameCrossRefEntity> toCachedGameRefs(@NotNull List<Game> games, int userId) {
        Intrinsics.checkNotNullParameter(games, "games");
        // The list is presized to games.size() when the input is a Collection, otherwise to 10.
        // Each ref gets 0L as its first value, the given userId and the game's id, in input order.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(games, 10));
        Iterator<Game> it = games.iterator();
        while (it.hasNext()) {
            arrayList.add(new UserGameCrossRefEntity(0L, userId, ((Game) it.next()).getId()));
        }
        return arrayList;
    }

    @NotNull
    public static final CurrentUser toDomainCurrentUser(@NotNull CurrentUserAdditionalData data,
                                                     @NotNull UserFull fullUser,
                                                     @NotNull List<GameEntity> games,
                                                     @NotNull List<? extends CardModule> cards,
                                                     @Nullable DailyConsumablesEntity dailyConsumables) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(fullUser, "fullUser");
        Intrinsics.checkNotNullParameter(games, "games");
        Intrinsics.checkNotNullParameter(cards, "cards");
        UserEntity user = fullUser.user;
        int id = user.userId;
        // With no daily-consumables row, profilesLeft falls back to 30.
        int profilesLeft = dailyConsumables != null ? dailyConsumables.profilesLeft : 30;
        String name = user.name;
        String username = user.username;
        if (username == null) {
            username = "";
        }
        String userCode = user.userCode;
        int age = user.age;
        String genderName = user.gender;
        Gender gender = null;
        if (genderName != null) {
            // Each hash test only narrows the candidates and equals decides. Matching is exact and
            // case-sensitive: male, female and non-binary map to their constants, while anything
            // else, such as Male or non_binary, leaves gender null.
            int genderHash = genderName.hashCode();
            if (genderHash != -1278174388) {
                if (genderHash != -576029951) {
                    if (genderHash == 3343885 && genderName.equals("male")) {
                        gender = Gender.MALE;
                    }
                } else if (genderName.equals("non-binary")) {
                    gender = Gender.NON_BINARY;
                }
            } else if (genderName.equals("female")) {
                gender = Gender.FEMALE;
            }
        }
        // Birthdate, user type, ghost flag, approval status and settings come from the additional
        // data, and the remaining fields come from the cached row.
        return new CurrentUser(id, name, age, gender, data.getBirthdate(),
                toPhotoUrls(fullUser.photos), username, userCode, user.distance, user.address,
                toDomainGames(games), cards, profilesLeft, user.chatColor,
                data.getUserType(), user.isBanned, data.isGhost(),
                data.getApprovedStatus(),
                user.isPublicFigure, user.isPaidPremium, user.isBorderOn, user.isBadgeOn,
                data.getSettings(), user.onlyFriends);
    }

    @NotNull
    public static final List<Game> toDomainGames(@NotNull List<GameEntity> games) {
        Intrinsics.checkNotNullParameter(games, "games");
        // Converts each entity to a Game in input order, presizing the list as in
        // toCachedGameRefs.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(games, 10));
        Iterator<GameEntity> it = games.iterator();
        while (it.hasNext()) {
            GameEntity gameEntity = (GameEntity) it.next();
            arrayList.add(new Game(gameEntity.gameId, gameEntity.name, gameEntity.path));
        }
        return arrayList;
    }

    @NotNull
    public static final List<GameEntity> toCachedGames(@NotNull List<Game> games) {
        Intrinsics.checkNotNullParameter(games, "games");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(games, 10));
        Iterator<Game> it = games.iterator();
        while (it.hasNext()) {
            Game game = (Game) it.next();
            arrayList.add(new GameEntity(game.getId(), game.getName(), game.getPath()));
        }
        return arrayList;
    }

    @NotNull
    public static final List<String> toPhotoUrls(@NotNull List<PhotoEntity> photos) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        // Photo URLs ordered by position.
        Iterable sortedPhotos = CollectionsKt.sortedWith(photos, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                return ComparisonsKt.compareValues(((PhotoEntity) first).position, ((PhotoEntity) second).position);
            }
        });
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(sortedPhotos, 10));
        Iterator it = sortedPhotos.iterator();
        while (it.hasNext()) {
            arrayList.add(((PhotoEntity) it.next()).url);
        }
        return arrayList;
    }

    @NotNull
    public static final List<PhotoEntity> toCachedPhotos(@NotNull List<String> photos, int userId) {
        Intrinsics.checkNotNullParameter(photos, "photos");
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(photos, 10));
        Iterator<String> it = photos.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // Guards against the running index wrapping past Integer.MAX_VALUE, which would
            // otherwise give negative positions.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            // Each URL's position is its zero-based list index, which toPhotoUrls later sorts by
            // to restore the same order.
            arrayList.add(new PhotoEntity((String) next, userId, index));
            index = nextIndex;
        }
        return arrayList;
    }

    @NotNull
    public static final List<Game> parseGames(@NotNull String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        // The anonymous TypeToken subclass keeps the generic List<Game> type that Gson needs to
        // build Game elements rather than untyped maps.
        Type type = new TypeToken<List<? extends Game>>() {
        }.getType();
        Intrinsics.checkNotNullExpressionValue(type, "getType(...)");
        // A new Gson is created on each call. If the JSON text is the literal null, fromJson
        // yields null and the check below throws.
        Object objFromJson = new Gson().fromJson(str, type);
        Intrinsics.checkNotNullExpressionValue(objFromJson, "fromJson(...)");
        return (List) objFromJson;
    }

    @NotNull
    public static final String serializeGames(@NotNull List<Game> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        // A new Gson is created on each call; the output is the string toCachedChatUser stores and
        // parseGames reads back.
        String json = new Gson().toJson(list);
        Intrinsics.checkNotNullExpressionValue(json, "toJson(...)");
        return json;
    }

}
