package params;

import collections.Iterables;
import collections.Lists;

import java.util.Arrays;
import java.util.List;

import nullability.NonNull2;

/**
 * Parameter lists that differ only in the separator toString puts between values: comma, space,
 * pipe or tab.
 */
public final class ParamLists {

    public static class SpaceParamList extends ParamList {

        public SpaceParamList(@NonNull2
        List<String> params) {
            super(params);
        }

        public SpaceParamList(@NonNull2
        String... params) {
            // The copy is handed to the varargs ParamList constructor.
            super(Arrays.copyOf(params, params.length));
        }

        @NonNull2
        @Override
        public String toString() {
            return Iterables.joinToString(getValues(), " ", null, null, 0, null, null, 62, null);
        }
    }

    public static class ParamList {
        @NonNull2
        public List<String> values;

        public ParamList(@NonNull2
        List<String> params) {
            // Keeps the given list itself, as setValues does, so outside changes show in getValues
            // and toString.
            values = params;
        }

        public ParamList(@NonNull2
        String... params) {
            // Copies the array first, so later writes to the caller's array do not reach values.
            values = Lists.listOf(Arrays.copyOf(params, params.length));
        }

        @NonNull2
        public final List<String> getValues() {
            return values;
        }

        public final void setValues(@NonNull2
        List<String> values) {
            this.values = values;
        }

        @Override
        @NonNull2
        public String toString() {
            return Iterables.joinToString(values, ",", null, null, 0, null, null, 62, null);
        }
    }

    public static final class PipeParamList extends ParamList {

        public PipeParamList(@NonNull2
        List<String> params) {
            super(params);
        }

        public PipeParamList(@NonNull2
        String... params) {
            super(Arrays.copyOf(params, params.length));
        }

        @NonNull2
        @Override
        public String toString() {
            return Iterables.joinToString(values, "|", null, null, 0, null, null, 62, null);
        }
    }

    public static final class TabParamList extends ParamList {

        public TabParamList(@NonNull2
        List<String> params) {
            super(params);
        }

        public TabParamList(@NonNull2
        String... params) {
            super(Arrays.copyOf(params, params.length));
        }

        @NonNull2
        @Override
        public String toString() {
            return Iterables.joinToString(values, "\t", null, null, 0, null, null, 62, null);
        }
    }

    public static final class EmptySpaceParamList extends SpaceParamList {

        /**
         * Calls the varargs constructor with no arguments, so the list starts with no values.
         */
        public EmptySpaceParamList() {
            super();
        }
    }
}
