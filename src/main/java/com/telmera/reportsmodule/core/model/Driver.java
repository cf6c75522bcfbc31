/*
 * Immutable driver record assembled through a nested Builder. The builder is created with the id,
 * optional with calls set avatar URL, name, number and state and return the builder for chaining,
 * and build hands the builder to the private constructor, which copies each value once. Any field
 * whose with method was never called stays null.
 */
package com.telmera.reportsmodule.core.model;

import com.telmera.reportsmodule.model.core.BaseModel;

public class Driver extends BaseModel {
    private final String avatarUrl;
    private final String fullName;
    private final String number;
    private final Integer state;

    public static final class Builder {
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

    private Driver(Builder builder) {
        // The id is handed to BaseModel; toString reads it back through getId.
        super (builder.id);
        avatarUrl = builder.avatarUrl;
        fullName = builder.fullName;
        number = builder.number;
        state = builder.state;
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

    @Override
    public String toString() {
        // State is left out of this text.
        return "Driver{" +
               "id=" + getId() +
               ", avatarUrl='" + avatarUrl + '\'' +
               ", fullName='" + fullName + '\'' +
               ", number='" + number + '\'' +
               '}';
    }
}
