/*
 * Keeps an ordered list of string parameters and renders it as one string joined by a separator
 * chosen by subclass: a comma in the base ParamList, and a space, pipe or tab in the others.
 * toString calls Kotlin's joinToString with no prefix or postfix and a limit of -1, so every value
 * is written and the "..." truncation marker never appears.
 */
package params;

import kotlin.collections.CollectionsKt;
import kotlin.collections.CollectionsKt;

import java.util.Arrays;
import java.util.List;

import androidx.annotation.NonNull;

public final class ParamLists {

    public static class SpaceParamList extends ParamList {

        /**
         * The list is stored as given, without copying, so later changes to it show in toString.
         */
        public SpaceParamList(@NonNull
        List<String> params) {
            super(params);
        }

        public SpaceParamList(@NonNull
        String... params) {
            super(Arrays.copyOf(params, params.length));
        }

        @NonNull
        @Override
        public String toString() {
            // For values a, b and c this gives "a b c".
            return CollectionsKt.joinToString(getValues(), " ", "", "", -1, "...", null);
        }
    }

    public static class ParamList {
        @NonNull
        public List<String> values;

        public ParamList(@NonNull
        List<String> params) {
            values = params;
        }

        public ParamList(@NonNull
        String... params) {
            // The varargs array is copied before listOf wraps it, so later writes to the caller's
            // array do not reach values.
            values = CollectionsKt.listOf(Arrays.copyOf(params, params.length));
        }

        @NonNull
        public final List<String> getValues() {
            return values;
        }

        public final void setValues(@NonNull
        List<String> values) {
            this.values = values;
        }

        @Override
        @NonNull
        public String toString() {
            return CollectionsKt.joinToString(values, ",", "", "", -1, "...", null);
        }
    }

    public static final class PipeParamList extends ParamList {

        public PipeParamList(@NonNull
        List<String> params) {
            super(params);
        }

        public PipeParamList(@NonNull
        String... params) {
            super(Arrays.copyOf(params, params.length));
        }

        @NonNull
        @Override
        public String toString() {
            return CollectionsKt.joinToString(values, "|", "", "", -1, "...", null);
        }
    }

    public static final class TabParamList extends ParamList {

        public TabParamList(@NonNull
        List<String> params) {
            super(params);
        }

        public TabParamList(@NonNull
        String... params) {
            super(Arrays.copyOf(params, params.length));
        }

        @NonNull
        @Override
        public String toString() {
            return CollectionsKt.joinToString(values, "\t", "", "", -1, "...", null);
        }
    }

    public static final class EmptySpaceParamList extends SpaceParamList {

        public EmptySpaceParamList() {
            // super() resolves to the varargs constructor with no arguments, which gives an empty
            // value list.
            super();
        }
    }
}
