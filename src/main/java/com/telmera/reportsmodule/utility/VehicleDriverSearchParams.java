/*
 * Carries a search keyword and group ids, set through the Builder. Fields never set on the builder
 * stay null in the built object.
 */
package com.telmera.reportsmodule.utility;

public class VehicleDriverSearchParams {

    private final String keyword;
    private final Long[] groups;

    private VehicleDriverSearchParams(Builder builder) {
        keyword = builder.keyword;
        groups = builder.groups;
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

        public Builder withKeyword(String keyword) {
            this.keyword = keyword;
            return this;
        }

        /**
         * Stores the varargs array as given, and getGroups returns that same array reference. A
         * call with no arguments stores an empty array, not null.
         */
        public Builder withGroups(Long... groups) {
            this.groups = groups;
            return this;
        }

        public VehicleDriverSearchParams build() {
            return new VehicleDriverSearchParams(this);
        }
    }


}
