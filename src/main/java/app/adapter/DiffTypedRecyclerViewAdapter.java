/*
 * Base for list adapters that diff each new list through ListAdapter, with item identity and
 * content equality supplied as two functions. setList records the list and submits it, and both
 * delete methods build on it: they edit a mutable copy, resubmit it, then emit the removed item
 * and its old position on the delete relay. Clicks are not emitted here; code holding the click
 * relay pushes ClickedAdapterItem values into it, and consumers subscribe through the matching
 * Observable getters.
 */
package app.adapter;

import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.SourceDebugExtension;

import kotlin.Pair;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;
import kotlin.collections.EmptyList;

import io.reactivex.Observable;

import java.util.List;

import app.screen.base.SubjectFactory;

import com.jakewharton.rxrelay2.PublishRelay;

@SourceDebugExtension("SMAP\nDiffTypedRecyclerViewAdapter.kt\nKotlin\n*S Kotlin\n*F\n+ 1 DiffTypedRecyclerViewAdapter.kt\ncom/covalent/kippo/app/widget/base/DiffTypedRecyclerViewAdapter\n+ 2 fake.kt\nkotlin/jvm/internal/FakeKt\n*L\n1#1,57:1\n1#2:58\n*E\n")
public abstract class DiffTypedRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends ListAdapter<T, VH> {
    @NonNull
    private final Function2 areContentsTheSame;
    @NonNull
    private final Function2 areItemsTheSame;

    @NonNull
    private final Observable<ClickedAdapterItem<T>> clicksObs;
    @NonNull
    private final PublishRelay<ClickedAdapterItem<T>> clicksRelay;

    @NonNull
    private final Function0<Unit> commitCallback;

    @NonNull
    private final Observable<Pair<T, Integer>> deleteObs;
    @NonNull
    private final PublishRelay<Pair<T, Integer>> deleteRelay;

    private List<T> submittedList;

    public DiffTypedRecyclerViewAdapter(@NonNull Function2<? super T, ? super T, Boolean> areItemsTheSame,
                                        @NonNull Function2<? super T, ? super T, Boolean> areContentsTheSame) {
        // The diff callback only forwards to the two constructor functions. The null checks on
        // those arguments run after super(), since super() must come first, but the callback is
        // only called once a list is submitted.
        super(new DiffUtil.ItemCallback<>() {
            @Override
            public boolean areItemsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return areItemsTheSame.invoke(oldItem, newItem);
            }

            @Override
            public boolean areContentsTheSame(@NonNull T oldItem, @NonNull T newItem) {
                Intrinsics.checkNotNullParameter(oldItem, "oldItem");
                Intrinsics.checkNotNullParameter(newItem, "newItem");
                return areContentsTheSame.invoke(oldItem, newItem);
            }
        });
        Intrinsics.checkNotNullParameter(areItemsTheSame, "areItemsTheSame");
        Intrinsics.checkNotNullParameter(areContentsTheSame, "areContentsTheSame");

        this.areItemsTheSame = areItemsTheSame;
        this.areContentsTheSame = areContentsTheSame;

        PublishRelay relay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        clicksRelay = relay;

        deleteRelay = SubjectFactory.createSubject("create(...)");
        clicksObs = clicksRelay;
        deleteObs = deleteRelay;
        // The default does nothing; subclasses override getCommitCallback to run code after a
        // submitted list has been applied.
        commitCallback = NoOpCommitCallback.INSTANCE;
    }

    @NonNull
    public Function0<Unit> getCommitCallback() {
        return commitCallback;
    }

    public final void clear() {
        setList(EmptyList.INSTANCE);
    }

    public void deleteItem(int position) {
        // Negative positions, such as RecyclerView.NO_POSITION, are ignored.
        if (position >= 0) {
            T item = getList().get(position);
            // ListAdapter's current list is read-only, so edits go into a copy of the list last
            // submitted; a delete whose diff is still pending stays deleted.
            List<T> newList = CollectionsKt.toMutableList(submittedList != null ? submittedList : getList());
            // This removes the first element equal to the item rather than the element at the
            // index, so with duplicates an earlier equal entry is the one removed. Example:
            // deleting position 1 from [A, B, C] submits [A, C] and emits (B, 1).
            newList.remove(item);
            setList(newList);
            deleteRelay.accept(new Pair(item, position));
        }
    }

    /**
     * Unlike the int overload, this removes by the clicked item's stored position from the list
     * currently shown, with no position check, so that position must still be in range.
     */
    public void deleteItem(@NonNull ClickedAdapterItem<T> item) {
        Intrinsics.checkNotNullParameter(item, "item");
        List<T> newList = CollectionsKt.toMutableList(getList());
        newList.remove(item.getPosition());
        setList(newList);
        deleteRelay.accept(new Pair(item.getItem(), item.getPosition()));
    }

    @NonNull
    public final Function2<T, T, Boolean> getAreContentsTheSame() {
        return areContentsTheSame;
    }

    @NonNull
    public final Function2<T, T, Boolean> getAreItemsTheSame() {
        return areItemsTheSame;
    }

    @NonNull
    public final Observable<ClickedAdapterItem<T>> getClicksObs() {
        return clicksObs;
    }

    @NonNull
    public final PublishRelay<ClickedAdapterItem<T>> getClicksRelay() {
        return clicksRelay;
    }

    @NonNull
    public List<T> getList() {
        List<T> currentList = getCurrentList();
        Intrinsics.checkNotNullExpressionValue(currentList, "getCurrentList(...)");
        return currentList;
    }

    @NonNull
    public final Observable<Pair<T, Integer>> getDeleteObs() {
        return deleteObs;
    }

    @NonNull
    public final PublishRelay<Pair<T, Integer>> getDeleteRelay() {
        return deleteRelay;
    }

    /**
     * The list is recorded before it is submitted so that deleteItem can copy it while ListAdapter
     * is still diffing. The commit callback is read now and runs after this list is applied.
     */
    public void setList(@NonNull List<? extends T> value) {
        Intrinsics.checkNotNullParameter(value, "value");
        final Function0<Unit> commit = getCommitCallback();
        submittedList = (List<T>) value;
        submitList((List<T>) value, () -> commit.invoke());
    }
}
