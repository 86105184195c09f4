/*
 * Carries paging metadata for one page of results: the total count, the page size, the current and
 * last page numbers, and whether another page follows. All five values are stored as given.
 * Nothing ties hasNextPage to currentPage and lastPage or checks that the numbers are positive, so
 * any consistency comes from the source data. equals compares every field, hashCode folds them in
 * the same order, and the Alias getters return the same fields as the plain getters.
 */
package com.selvavel.kippo.backend.api.main.models;

import com.squareup.moshi.Json;
import com.squareup.moshi.JsonClass;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@JsonClass(generateAdapter = true)
public final class PageInfo {
    public final int total;
    public final int perPage;
    public final int currentPage;
    public final int lastPage;
    public final boolean hasNextPage;

    public PageInfo(@Json(name = "total") int total, @Json(name = "perPage") int perPage, @Json(name = "currentPage") int currentPage, @Json(name = "lastPage") int lastPage, @Json(name = "hasNextPage") boolean hasNextPage) {
        this.total = total;
        this.perPage = perPage;
        this.currentPage = currentPage;
        this.lastPage = lastPage;
        this.hasNextPage = hasNextPage;
    }

    @Override
    public int hashCode() {
        // Each step multiplies the running hash by 31 before adding the next field, wrapping on
        // int overflow. For total 10, perPage 5, currentPage 1, lastPage 2 and hasNextPage true,
        // the steps give 310, then 9765, then 302746, then 9385188; adding Boolean.hashCode(true),
        // 1231, gives 9386419.
        int hash = Integer.hashCode(this.total) * 31;
        hash = (Integer.hashCode(this.perPage) + hash) * 31;
        hash = (Integer.hashCode(this.currentPage) + hash) * 31;
        hash = (Integer.hashCode(this.lastPage) + hash) * 31;
        return Boolean.hashCode(this.hasNextPage) + hash;
    }

    @Override
    @NotNull
    public String toString() {
        return "PageInfo(total=" + this.total + ", perPage=" + this.perPage + ", currentPage=" + this.currentPage + ", lastPage=" + this.lastPage + ", hasNextPage=" + this.hasNextPage + ')';
    }

    /**
     * Mask bits 1, 2, 4, 8 and 16 keep total, perPage, currentPage, lastPage and hasNextPage, in
     * that order; mask 27 sets every bit but 4, so only currentPage takes the passed value.
     */
    public static PageInfo copy$default(PageInfo pageInfo, int total, int perPage, int currentPage, int lastPage, boolean hasNextPage, int mask, Object marker) {
        if ((mask & 1) != 0) {
            total = pageInfo.total;
        }
        if ((mask & 2) != 0) {
            perPage = pageInfo.perPage;
        }
        if ((mask & 4) != 0) {
            currentPage = pageInfo.currentPage;
        }
        if ((mask & 8) != 0) {
            lastPage = pageInfo.lastPage;
        }
        if ((mask & 16) != 0) {
            hasNextPage = pageInfo.hasNextPage;
        }
        return pageInfo.copy(total, perPage, currentPage, lastPage, hasNextPage);
    }

    public final int getTotal() {
        return this.total;
    }

    public final int getPerPage() {
        return this.perPage;
    }

    public final int getCurrentPage() {
        return this.currentPage;
    }

    /**
     * Builds a fresh instance from the five arguments with no check between them; for example
     * currentPage 3 with lastPage 2 is accepted.
     */
    @NotNull
    public final PageInfo copy(@Json(name = "total") int total, @Json(name = "perPage") int perPage, @Json(name = "currentPage") int currentPage, @Json(name = "lastPage") int lastPage, @Json(name = "hasNextPage") boolean hasNextPage) {
        return new PageInfo(total, perPage, currentPage, lastPage, hasNextPage);
    }

    public final int getLastPage() {
        return this.lastPage;
    }

    public final boolean getHasNextPage() {
        return this.hasNextPage;
    }

    @Override
    public boolean equals(@Nullable Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof PageInfo)) {
            return false;
        }
        PageInfo pageInfo = (PageInfo) object;
        // Fields are compared in declaration order, and the first mismatch returns false.
        if (this.total != pageInfo.total) {
            return false;
        }
        if (this.perPage != pageInfo.perPage) {
            return false;
        }
        if (this.currentPage != pageInfo.currentPage) {
            return false;
        }
        if (this.lastPage != pageInfo.lastPage) {
            return false;
        }
        return this.hasNextPage == pageInfo.hasNextPage;
    }

    public final int getCurrentPageAlias() {
        return this.currentPage;
    }

    public final boolean getHasNextPageAlias() {
        return this.hasNextPage;
    }

    public final int getLastPageAlias() {
        return this.lastPage;
    }

    public final int getPerPageAlias() {
        return this.perPage;
    }

    public final int getTotalAlias() {
        return this.total;
    }
}
