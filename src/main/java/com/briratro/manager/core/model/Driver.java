/*
 * Immutable driver record built through its nested Builder. The builder collects an id plus
 * optional fields, and build passes the builder to the private constructor, which copies each
 * field once. Fields that were never set stay null. Equality and hashing come from BaseModel and
 * depend only on the id.
 */
package com.briratro.manager.core.model;

public class Driver extends BaseModel {

    private final String avatarUrl;
    private final String fullName;
    private final String number;
    /**
     * Boxed, so an unset state is null rather than 0, and callers that unbox it must check for
     * null first.
     */
    private final Integer state;

    private Driver(Builder driverBuilder) {
        super(driverBuilder.id);
        this.avatarUrl = driverBuilder.avatarUrl;
        this.fullName = driverBuilder.fullName;
        this.number = driverBuilder.number;
        this.state = driverBuilder.state;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public String getFullName() {
        return fullName;
    }

    public String getNumber() {
        return number;
    }

    public Integer getState() {
        return state;
    }

    public static final class Builder {

        /**
         * Final and required by the constructor, so every driver gets an id; all other fields are
         * optional.
         */
        private final long id;
        private String avatarUrl;
        private String fullName;
        private String number;
        private Integer state;

        public Builder(long id) {
            this.id = id;
        }

        public Builder withAvatarUrl(String avatarUrl) {
            this.avatarUrl = avatarUrl;
            return this;
        }

        public Builder withFullName(String fullName) {
            this.fullName = fullName;
            return this;
        }

        public Builder withNumber(String number) {
            this.number = number;
            return this;
        }

        public Builder withState(Integer state) {
            this.state = state;
            return this;
        }

        public Driver build() {
            return new Driver(this);
        }

    }

    /**
     * Leaves out state, so two drivers that differ only in state print the same.
     */
    @Override
    public String toString() {
        return "Driver{" +
                "id=" + getId() +
                ", avatarUrl='" + avatarUrl + '\'' +
                ", fullName='" + fullName + '\'' +
                ", number='" + number + '\'' +
                '}';
    }
}
