/*
 * Turns chat-domain matches and direct messages into the view-data objects built for display. Each
 * mapping method reads fields off its input, derives display values and builds one view object.
 * Two shared helpers supply the derived values: formatExpiry gives a localized countdown string
 * and computeTimeRemainingPercent gives a progress figure. Matches measure progress over the 30
 * days before expiry, and direct messages over the 7 days after creation. The only state is the
 * injected time calculator and Resources, which are read but never changed.
 */
package app.common;

import android.content.res.Resources;

import org.threeten.bp.LocalDateTime;

import com.selvavel.kippo.R;
import com.selvavel.kippo.app.entities.FriendViewData;
import com.selvavel.kippo.app.screen.main.chat.inbox.InboxViewData;
import com.selvavel.kippo.app.screen.main.chat.matches.ConversationViewData;
import com.selvavel.kippo.domain.entities.MatchState;
import com.selvavel.kippo.domain.entities.chat.ChatUser;
import com.selvavel.kippo.domain.entities.chat.DirectMessage;
import com.selvavel.kippo.domain.entities.chat.Match;
import com.selvavel.kippo.domain.entities.friends.FriendPreview;

import kotlin.jvm.internal.Intrinsics;

import kotlin.NoWhenBranchMatchedException;

import util.TimeRangeProvider;

import org.jetbrains.annotations.NotNull;

public final class ChatViewDataMapper {

    /**
     * formatExpiry picks its unit from the three values this calculator returns.
     */
    public final TimeRangeProvider dateTimeCalculator;
    public final Resources resources;

    public ChatViewDataMapper(TimeRangeProvider dateTimeCalculator, Resources resources) {
        this.dateTimeCalculator = dateTimeCalculator;
        this.resources = resources;
    }

    @NotNull
    public final ConversationViewData toConversationViewData(@NotNull Match match) {
        Intrinsics.checkNotNullParameter(match, "match");

        ChatUser user = match.getUser();
        int matchId = match.getMatchId();
        String chatId = match.getChatId();
        // Counts as unseen only when neither the last message nor the match is seen; either flag
        // being true clears it.
        boolean unseen = !match.isLastMessageSeen() && !match.isMatchSeen();
        // A match with no last message never counts here, even when the match's user is the last
        // updater.
        boolean lastUpdatedByUser = match.getLastUpdaterId() == match.getUser().getUserId() && match.getLastMessage() != null;
        String previewText = previewLastMessage(match);
        String expiryText = formatExpiry(match.getExpiresAt());
        // Window is the 30 days ending at expiry; e.g. with 10 days left, 20/30 elapsed truncates
        // to 66, so percent is 34.
        int percent = computeTimeRemainingPercent(match.getExpiresAt().minusDays(30L), match.getExpiresAt());
        LocalDateTime expiresAt = match.getExpiresAt();
        LocalDateTime updatedAt = match.getUpdatedAt();
        String lastMessage = match.getLastMessage();
        MatchState matchState = match.getMatchState();
        int lastUpdaterId = match.getLastUpdaterId();
        return new ConversationViewData(user, matchId, chatId, previewText, unseen, lastUpdatedByUser, expiryText, percent, expiresAt, updatedAt, lastMessage, matchState, lastUpdaterId);
    }

    @NotNull
    public final FriendViewData.FriendsListViewData toFriendsListViewData(@NotNull Match match) {
        Intrinsics.checkNotNullParameter(match, "match");
        ChatUser user = match.getUser();
        // The user's name fills both name slots; the empty string, FRIEND type and both false
        // flags are the same for every match.
        FriendPreview preview = new FriendPreview(user.getUserId(), user.getThumbnail(), user.getCity(), user.getName(), user.getName(), "", FriendPreview.FriendType.FRIEND, false, false);
        return new FriendViewData.FriendsListViewData(preview);
    }

    @NotNull
    public final FriendViewData.FriendSearchViewData toFriendSearchViewData(@NotNull Match match) {
        Intrinsics.checkNotNullParameter(match, "match");
        FriendViewData.FriendSearchViewData.SearchResultState state;
        // ACTIVE and INCOMING_REQUEST map to ADD, OUTGOING_REQUEST and EXPIRED to PENDING,
        // PERMANENT to FRIEND; any other state throws NoWhenBranchMatchedException.
        switch (match.getMatchState()) {
            case ACTIVE:
            case INCOMING_REQUEST:
                state = FriendViewData.FriendSearchViewData.SearchResultState.ADD;
                break;
            case OUTGOING_REQUEST:
            case EXPIRED:
                state = FriendViewData.FriendSearchViewData.SearchResultState.PENDING;
                break;
            case PERMANENT:
                state = FriendViewData.FriendSearchViewData.SearchResultState.FRIEND;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        ChatUser user = match.getUser();
        FriendPreview preview = new FriendPreview(user.getUserId(), user.getThumbnail(), user.getCity(), user.getName(), user.getName(), "", FriendPreview.FriendType.FRIEND, false, false);

        return new FriendViewData.FriendSearchViewData(preview, state);
    }

    @NotNull
    public final InboxViewData toInboxViewData(@NotNull DirectMessage dm) {
        Intrinsics.checkNotNullParameter(dm, "dm");
        String lastMessage = dm.getLastMessage();
        // A direct message must carry a last message; a null one throws here, before any view data
        // is built.
        Intrinsics.checkNotNull(lastMessage);
        // The countdown and the progress share one window, the 7 days after creation.
        return new InboxViewData(
                dm.getUser(),
                dm.getChatId(),
                lastMessage,
                formatExpiry(dm.getCreatedAt().plusDays(7L)),
                computeTimeRemainingPercent(dm.getCreatedAt(), dm.getCreatedAt().plusDays(7L)),
                dm.getLastUpdaterId());
    }

    @NotNull
    public final FriendViewData.FriendContactViewData toFriendContactViewData(
            @NotNull Match match,
            @NotNull FriendViewData.FriendContactViewData.Type type) {
        Intrinsics.checkNotNullParameter(match, "match");
        Intrinsics.checkNotNullParameter(type, "type");
        ChatUser user = match.getUser();
        String contactThumbnail;
        // Only the listed case uses the user's thumbnail as contact thumbnail; every other type
        // gets an empty string, while the preview keeps the thumbnail either way.
        switch (type) {
            case KIPPO:
                contactThumbnail = user.getThumbnail();
                break;
            default:
                contactThumbnail = "";
                break;
        }
        FriendPreview friendPreview = new FriendPreview(user.getUserId(), user.getThumbnail(), user.getCity(), user.getName(), user.getName(), "", FriendPreview.FriendType.UNREQUESTED, false, false);
        return new FriendViewData.FriendContactViewData(friendPreview, type, contactThumbnail);
    }

    @NotNull
    public final String formatExpiry(@NotNull LocalDateTime expiresAt) {
        Intrinsics.checkNotNullParameter(expiresAt, "expiresAt");
        // Units are tried largest first: a positive value here selects the day format, else a
        // positive second value selects the hour format; each long is cast to int.
        int days = (int) dateTimeCalculator.getEndMillis(expiresAt);
        if (days > 0) {
            String format = resources.getString(R.string.exp_time_format_day, days);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            return format;
        }
        int hour = (int) dateTimeCalculator.getDurationMillis(expiresAt);
        if (hour > 0) {
            String format = resources.getString(R.string.exp_time_format_hour, hour);
            Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
            return format;
        }
        // The minute value is not checked, so zero or a negative result is formatted as computed.
        String format = resources.getString(R.string.exp_time_format_minute, dateTimeCalculator.getStartMillis(expiresAt));
        Intrinsics.checkNotNullExpressionValue(format, "getString(...)");
        return format;
    }

    // GIF messages are previewed with a localized placeholder instead of their raw content
    public final String previewLastMessage(Match match) {
        String str;
        // Messages that are null or lack the fixed prefix (case-sensitive) are shown as they are,
        // with null becoming an empty string.
        if (match.getLastMessage() == null || !kotlin.text.StringsKt.startsWith(match.getLastMessage(), "kKOGiphy-", false)) {
            str = match.getLastMessage() != null ? match.getLastMessage() : "";
            Intrinsics.checkNotNull(str);
        } else {
            str = resources.getString(R.string.gif_message);
            Intrinsics.checkNotNull(str);
        }
        return str;
    }

    // Percentage of the interval between start and end that has not elapsed yet
    public final int computeTimeRemainingPercent(LocalDateTime start, LocalDateTime end) {
        // Now is taken in UTC, so start and end must also be UTC-based for the elapsed part to be
        // right.
        LocalDateTime now = LocalDateTime.now(org.threeten.bp.ZoneOffset.UTC);
        long nowMillis = MappersKt.getSettingLong(now);
        long startMillis = MappersKt.getSettingLong(start);
        long endMillis = MappersKt.getSettingLong(end);
        // start must differ from end, since a zero total makes the long division throw
        // ArithmeticException.
        long total = endMillis - startMillis;
        long elapsed = nowMillis - startMillis;
        // Integer division truncates: total 700 and elapsed 200 give 28, so 72 is returned; there
        // is no clamping, so before start the result exceeds 100 and after end it drops below 0.
        int fraction = (int) ((elapsed * 100) / total);
        return 100 - fraction;
    }
}
