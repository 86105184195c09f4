/*
 * Exposes a buffer-type result through the ItemBuffer interface by forwarding every call to the
 * result held in ResultHolder. Reading, iterating, closing and releasing therefore all act on that
 * one object.
 */
package app.api.result;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Iterator;

@annotation.PublicApi
public class BufferResultWrapper<T, R extends data.ItemBufferBase<T> & Result> extends ResultHolder<R> implements data.ItemBuffer<T> {

	/**
	 * Leaves the held result null, so setResult must be called before any forwarding method;
	 * otherwise those calls fail on a null result.
	 */
	@annotation.PublicApi
	public BufferResultWrapper() {
		super();
	}

	@annotation.PublicApi
	public BufferResultWrapper(@NonNull R result) {
		super(result);
	}

	@Nullable
	@Override
	public final Bundle getMetadata() {
		return getResult().getMetadata();
	}

	@NonNull
	@Override
	public final Iterator<T> singleRefIterator() {
		return getResult().singleRefIterator();
	}

	@Override
	public final void close() {
		getResult().close();
	}

	@NonNull
	@Override
	public final T get(int index) {
		return getResult().get(index);
	}

	@Override
	public final int getCount() {
		return getResult().getCount();
	}

	@Override
	public final boolean isClosed() {
		return getResult().isClosed();
	}

	@NonNull
	@Override
	public final Iterator<T> iterator() {
		return getResult().iterator();
	}

	@Override
	public final void release() {
		getResult().release();
	}
}
