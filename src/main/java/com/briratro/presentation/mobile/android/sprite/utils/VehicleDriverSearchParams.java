/*
 * Holds a search keyword and an array of group ids, which can be set only through the nested
 * Builder: call withKeyword/withGroups in any order, then build() copies the builder's current
 * field values into a new instance.
 */
package com.briratro.presentation.mobile.android.sprite.utils;

public class VehicleDriverSearchParams {
    private final String keyword;
    private final Long[] groups;

    private VehicleDriverSearchParams(final Builder builder) {
        this.keyword = builder.keyword;
        this.groups = builder.groups;
    }

    public String getKeyword() {
        return keyword;
    }

    public Long[] getGroups() {
        return groups;
    }

    public static final class Builder {
        private String keyword;
        private Long[] groups;

        public Builder withKeyword(final String keyword) {
            this.keyword = keyword;

            return this;
        }

        public Builder withGroups(final Long... groups) {
            // Calling withGroups() with no arguments stores an empty array, while never calling it
            // leaves groups null.
            this.groups = groups;

            return this;
        }

        public VehicleDriverSearchParams build() {
            return new VehicleDriverSearchParams(this);
        }
    }
}
