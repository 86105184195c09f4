package app.elmeto;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.Flowable;

import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * The preview comes in two reactive types; respondToLike and refreshElmeTo only report
 * completion or failure.
 */
public interface ElmeToRepository {
    @NotNull
    Single<ElmeToPreview> getElmeToPreviewSingle();

    @NotNull
    Completable respondToLike(int id);

    @NotNull
    Flowable<ElmeToPreview> getElmeToPreview();

    @NotNull
    Flowable<List<User>> getElmeToUsers();

    @NotNull
    Completable refreshElmeTo();
}
