/*
 * Converts between the key-value storage models and the domain entities for addresses, approval
 * and dating statuses, distance types, games, genders, preferences, user settings and chat colors.
 * Every method is a static, stateless conversion, and several come in pairs that undo each other.
 * Nullable inputs fall back to a default value instead of failing, while non-null parameters are
 * checked with Intrinsics and throw on null. The settings conversions delegate to the preference,
 * gender and distance type helpers below.
 */
package app.mapper;

import com.selvavel.kippo.domain.entities.Address;
import com.selvavel.kippo.domain.entities.ApprovedStatus;
import com.selvavel.kippo.domain.entities.ChatColor;
import com.selvavel.kippo.domain.entities.DistanceType;
import com.selvavel.kippo.domain.entities.Game;
import com.selvavel.kippo.domain.entities.Gender;
import com.selvavel.kippo.domain.entities.Preference;
import com.selvavel.kippo.domain.entities.UserSettings;
import com.selvavel.kippo.domain.entities.UserType;
import com.selvavel.kippo.kv.model.KVAddress;
import com.selvavel.kippo.kv.model.KVDatingStatus;
import com.selvavel.kippo.kv.model.KVDistanceType;
import com.selvavel.kippo.kv.model.KVGame;
import com.selvavel.kippo.kv.model.KVGender;
import com.selvavel.kippo.kv.model.KVProfileApprovalStatus;
import com.selvavel.kippo.kv.model.KVUserSettings;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptySet;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class UserApiMapperKt {

	@NotNull
	public static final Address toAddress(@NotNull final KVAddress kvAddress) {
		Intrinsics.checkNotNullParameter(kvAddress, "<this>");

		// A missing city or country becomes an empty string, so the domain Address never holds
		// null.
		return new Address(kvAddress.getCity() == null ? "" : kvAddress.getCity(), kvAddress.getCountry() == null ? "" : kvAddress.getCountry());
	}

	@NotNull
	public static final ApprovedStatus toApprovedStatus(final @Nullable KVProfileApprovalStatus kvProfileApprovalStatus) {
		// A null status maps to NON_APPLICABLE, and so does any status other than APPROVED or
		// REJECTED, through the default branch.
		if (kvProfileApprovalStatus == null) return ApprovedStatus.NON_APPLICABLE;

		return switch (kvProfileApprovalStatus) {
			case APPROVED -> ApprovedStatus.APPROVED;
			case REJECTED -> ApprovedStatus.DENIED;
			default -> ApprovedStatus.NON_APPLICABLE;
		};
	}

	@NotNull
	public static final DistanceType toDistanceType(final @Nullable KVDistanceType kvDistanceType) {
		// Both null and any value other than LOCAL or GLOBAL (including the KV NATIONAL constant)
		// end up as NATIONAL.
		if (kvDistanceType == null) return DistanceType.NATIONAL;

		return switch (kvDistanceType) {
			case LOCAL -> DistanceType.LOCAL;
			case GLOBAL -> DistanceType.GLOBAL;
			default -> DistanceType.NATIONAL;
		};
	}

	@NotNull
	public static final Game toGame(@NotNull final KVGame kvGame) {
		Intrinsics.checkNotNullParameter(kvGame, "<this>");

		// The numeric id becomes its decimal string, for example 42 becomes "42", which toKvGame
		// parses back.
		return new Game(String.valueOf(kvGame.getId()), kvGame.getName(), kvGame.getImageUrl());
	}

	@NotNull
	public static final Gender toGender(@NotNull final KVGender kvGender) {
		Intrinsics.checkNotNullParameter(kvGender, "<this>");

		return switch (kvGender) {
			case FEMALE -> Gender.FEMALE;
			case MALE -> Gender.MALE;
			case NON_BINARY -> Gender.NON_BINARY;
		};
	}

	@NotNull
	public static final UserSettings toUserSettings(@NotNull final KVUserSettings kvUserSettings) {
		Intrinsics.checkNotNullParameter(kvUserSettings, "<this>");

		// Argument order must match the UserSettings constructor. The three numeric fields are
		// narrowed with (int) casts, and a null preference list becomes an empty set through
		// toPreferenceSet.
		return new UserSettings(
				toPreferenceSet(kvUserSettings.getPreference()),
				(int) kvUserSettings.getMaxDistance(),
				toDistanceType(kvUserSettings.getDistanceType()),
				(int) kvUserSettings.getMinimumAgeRange(),
				(int) kvUserSettings.getMaximumAgeRange(),
				kvUserSettings.getDirectMessages(),
				kvUserSettings.getAllowDirectMessages(),
				kvUserSettings.getHideOnlyFriends(),
				kvUserSettings.getDiscovery(),
				kvUserSettings.getPushNotifications());
	}

	@NotNull
	public static final KVAddress toKvAddress(@NotNull final Address address) {
		Intrinsics.checkNotNullParameter(address, "<this>");

		return new KVAddress(address.getCity(), address.getCountry());
	}

	@NotNull
	public static final KVDatingStatus toKvDatingStatus(@NotNull final UserType userType) {
		Intrinsics.checkNotNullParameter(userType, "<this>");

		return switch (userType) {
			case FRIENDS -> KVDatingStatus.NO;
			case UNDECIDED -> KVDatingStatus.UNKNOWN;
			case DATING -> KVDatingStatus.YES;
		};
	}

	@NotNull
	public static final KVDistanceType toKvDistanceType(@NotNull final DistanceType kvDistanceType) {
		Intrinsics.checkNotNullParameter(kvDistanceType, "<this>");

		return switch (kvDistanceType) {
			case GLOBAL -> KVDistanceType.GLOBAL;
			case LOCAL -> KVDistanceType.LOCAL;
			case NATIONAL -> KVDistanceType.NATIONAL;
		};
	}

	@NotNull
	public static final KVGame toKvGame(@NotNull final Game game) {
		Intrinsics.checkNotNullParameter(game, "<this>");

		// Long.parseLong throws NumberFormatException when the id is not a decimal number, for
		// example "abc".
		return new KVGame(Long.parseLong(game.getId()), game.getName(), game.getPath());
	}

	@NotNull
	public static final KVGender toKvGender(@NotNull final Gender gender) {
		Intrinsics.checkNotNullParameter(gender, "<this>");

		return switch (gender) {
			case FEMALE -> KVGender.FEMALE;
			case MALE -> KVGender.MALE;
			case NON_BINARY -> KVGender.NON_BINARY;
		};
	}

	@NotNull
	public static final KVGender toKvGenderFromPreference(@NotNull final Preference preference) {
		Intrinsics.checkNotNullParameter(preference, "<this>");

		return switch (preference) {
			case FEMALE -> KVGender.FEMALE;
			case MALE -> KVGender.MALE;
			case NON_BINARY -> KVGender.NON_BINARY;
		};
	}

	@NotNull
	public static final KVUserSettings toKvUserSettings(@NotNull final UserSettings userSettings) {
		Intrinsics.checkNotNullParameter(userSettings, "<this>");

		final var iterable = userSettings.getPreference();

		// The list is pre-sized to the collection's size, or to 10 when the iterable is not a
		// Collection.
		final var arrayList = new ArrayList<KVGender>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

		for (final var kvGender : iterable) {
			arrayList.add(toKvGenderFromPreference(kvGender));
		}

		// The ninth argument is the constant true rather than a value read from the settings, and
		// the distance type goes last here, unlike in toUserSettings.
		return new KVUserSettings(
				arrayList,
				userSettings.getMaxDistance(),
				userSettings.getMinAgeRange(),
				userSettings.getMaxAgeRange(),
				userSettings.getDirectMessages(),
				userSettings.getDirectMessagesAllowAll(),
				userSettings.getDiscovery(),
				userSettings.getPushNotifications(),
				true,
				toKvDistanceType(userSettings.getDistanceType()));
	}

	@NotNull
	public static final Set<Preference> toPreferenceSet(final @Nullable List<? extends KVGender> kvGenders) {
		// A null list yields the shared empty set instead of null.
		if (kvGenders == null) return (Set) EmptySet.INSTANCE;

		final var iterable = kvGenders;

		final var arrayList = new ArrayList<Preference>(CollectionsKt.collectionSizeOrDefault(iterable, 10));

		for (final var gender : iterable) {
			// KV FEMALE and any gender not listed fall to FEMALE through the default branch.
			final var preference = switch (gender) {
				case NON_BINARY -> Preference.NON_BINARY;
				case MALE -> Preference.MALE;
				default -> Preference.FEMALE;
			};

			arrayList.add(preference);
		}
		// toSet drops duplicates while keeping first-seen order, so [MALE, MALE, FEMALE] becomes
		// {MALE, FEMALE}.
		final var set = CollectionsKt.toSet(arrayList);

        return (set != null) ? set : (Set) EmptySet.INSTANCE;
	}

	@NotNull
	public static final ChatColor toChatColor(final @Nullable String colorHex) {
		// Only these exact lowercase six-character strings match, so "FF5233" or "#ff5233" fall
		// through to DEFAULT. The DEFAULT string "ff3379" from toColorHex also falls through,
		// which still maps back to DEFAULT.
		if (colorHex == null) return ChatColor.DEFAULT;

		if (colorHex.equals("ff5233")) return ChatColor.ORANGE;
		if (colorHex.equals("ffc400")) return ChatColor.YELLOW;
		if (colorHex.equals("7aff33")) return ChatColor.GREEN;
		if (colorHex.equals("33ffb8")) return ChatColor.TEAL;
		if (colorHex.equals("00ffff")) return ChatColor.CYAN;
		if (colorHex.equals("33beff")) return ChatColor.BLUE;
		if (colorHex.equals("e024f2")) return ChatColor.PURPLE;

		return ChatColor.DEFAULT;
	}

	@NotNull
	public static final String toColorHex(@NotNull final ChatColor chatColor) {
		Intrinsics.checkNotNullParameter(chatColor, "<this>");

		// Each color produces the same string toChatColor checks for, so
		// toChatColor(toColorHex(c)) returns c for every constant listed here.
		return switch (chatColor) {
			case DEFAULT -> "ff3379";
			case ORANGE -> "ff5233";
			case YELLOW -> "ffc400";
			case GREEN -> "7aff33";
			case TEAL -> "33ffb8";
			case CYAN -> "00ffff";
			case BLUE -> "33beff";
			case PURPLE -> "e024f2";
		};
	}
}
