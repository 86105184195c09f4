/*
 * Base adapter that keeps its own item list and notifies RecyclerView directly instead of diffing.
 * setList replaces the contents wholesale, deleteItem removes one entry with a removal
 * notification and emits it on the delete relay, and clicks flow through the click relay as in the
 * diffing adapter.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import kotlin.collections.EmptyList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import app.screen.base.SubjectFactory;

import com.jakewharton.rxrelay2.PublishRelay;

public abstract class TypedRecyclerViewAdapter<T, VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {
    @NonNull
    private final PublishRelay<ClickedAdapterItem<T>> clicksRelay;
    @NonNull
    private final PublishRelay<Pair<T, Integer>> deleteRelay;

    @NonNull
    private final Observable<ClickedAdapterItem<T>> clicksObs;
    @NonNull
    private final Observable<Pair<T, Integer>> deleteObs;
    @NonNull
    private final List<T> innerList;

    public TypedRecyclerViewAdapter() {
        PublishRelay relay = PublishRelay.create();
        Intrinsics.checkNotNullExpressionValue(relay, "create(...)");
        clicksRelay = relay;
        deleteRelay = SubjectFactory.createSubject("create(...)");
        clicksObs = clicksRelay;
        deleteObs = deleteRelay;
        innerList = new ArrayList<>();
    }

    public final void clear() {
        setList(EmptyList.INSTANCE);
    }

    public void deleteItem(int position) {
        // An out-of-range position throws at the list lookup before anything changes. The emitted
        // pair carries the item and its old position.
        T item = innerList.get(position);
        innerList.remove(position);
        notifyItemRemoved(position);
        deleteRelay.accept(new Pair(item, position));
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
    public final Observable<Pair<T, Integer>> getDeleteObs() {
        return deleteObs;
    }

    @NonNull
    public final PublishRelay<Pair<T, Integer>> getDeleteRelay() {
        return deleteRelay;
    }

    @NonNull
    public final List<T> getInnerList() {
        return innerList;
    }

    public int getItemCount() {
        return getList().size();
    }

    @NonNull
    public List<T> getList() {
        return innerList;
    }

    public void setList(@NonNull List<? extends T> value) {
        Intrinsics.checkNotNullParameter(value, "value");

        // The values are copied into the inner list rather than keeping the argument, so later
        // changes to the caller's list do not show. Every row is then redrawn.
        innerList.clear();
        innerList.addAll(value);
        notifyDataSetChanged();
    }
}
