package app.elmeto;

import com.selvavel.kippo.domain.entities.User;
import com.selvavel.kippo.domain.entities.elmeTo.ElmeToPreview;

import io.reactivex.Completable;
import io.reactivex.k0_2;
import io.reactivex.l_2;

import java.util.List;

import st.NotNull;

/**
 * The preview comes in two reactive types; respondToLike and refreshElmeTo only report
 * completion or failure.
 */
public interface ElmeToRepository {
    @NotNull
    k0_2<ElmeToPreview> getElmeToPreviewSingle();

    @NotNull
    Completable respondToLike(int id);

    @NotNull
    l_2<ElmeToPreview> getElmeToPreview();

    @NotNull
    l_2<List<User>> getElmeToUsers();

    @NotNull
    Completable refreshElmeTo();
}
