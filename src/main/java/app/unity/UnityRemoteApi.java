/*
 * Contract for remote space calls. It has blocking fetches of user status, user, scene and spaces,
 * some of which declare IOException. It also has Single-returning calls that create a space from
 * the current user and invited user ids.
 */
package app.unity;

import com.selvavel.kippo.domain.entities.CurrentUser;
import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.friends.DopeSpace;
import com.selvavel.kippo.domain.entities.unity.Scene;
import com.selvavel.kippo.domain.entities.unity.SpacePayload;
import com.selvavel.kippo.domain.entities.unity.UnityUserStatus;

import io.reactivex.Single;

import java.io.IOException;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface UnityRemoteApi {
  @NotNull
  UnityUserStatus fetchUserStatus(@NotNull String currentUserId) throws IOException;

  @NotNull
  User fetchUser(@NotNull String currentUserId);

  @NotNull
  Scene fetchScene(@NotNull String sceneId) throws IOException;

  /**
   * The returned string is the payload form that buildSpaceUrl and buildInviteLink take as their
   * spacePayload argument.
   */
  @NotNull
  String encodeSpacePayload(@NotNull SpacePayload payload);

  @NotNull
  String buildSpaceUrl(@NotNull String hostUrl, @NotNull String spacePayload);

  /**
   * Unlike createSpace, this variant also accepts a sceneId, which may be null.
   */
  @NotNull
  Single<String> createSpaceWithPassword(@NotNull CurrentUser currentUser, @NotNull List<Integer> invitedUserIds, boolean isRemote, @Nullable String sceneId);

  @NotNull
  Single<String> createSpace(@NotNull CurrentUser currentUser, @NotNull List<Integer> invitedUserIds, boolean isRemote);

  @NotNull
  String buildInviteLink(@NotNull CurrentUser currentUser, @NotNull String spacePayload);

  @NotNull
  List<DopeSpace> fetchDopeSpaces(@NotNull String currentUserId) throws IOException;
}
