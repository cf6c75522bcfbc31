/*
 * Immutable group record built through its nested Builder. It holds a name, tree position fields
 * (order, depth and path) and the ids of member drivers and vehicles. The private constructor
 * copies the builder fields as they stand, so the lists keep the builder's references. Identity is
 * the inherited id.
 */
package com.briratro.manager.core.model;

import java.util.Arrays;
import java.util.List;

public class Group extends BaseModel {

    private final String name;
    /**
     * Left at 0 when no setter is called, and depth behaves the same way.
     */
    private final int orderInTree;
    private final int depth;
    private final String path;
    /**
     * Null when withDriverIds was never called; otherwise a fixed-size list backed by the varargs
     * array.
     */
    private final List<Long> driverIds;
    private final List<Long> vehicleIds;

    private Group(Builder builder) {
        super(builder.id);
        this.name = builder.name;
        this.orderInTree = builder.orderInTree;
        this.depth = builder.depth;
        this.path = builder.path;
        this.driverIds = builder.driverIds;
        this.vehicleIds = builder.vehicleIds;
    }

    public String getName() {
        return name;
    }

    public int getOrderInTree() {
        return orderInTree;
    }

    public int getDepth() {
        return depth;
    }

    public String getPath() {
        return path;
    }

    public List<Long> getDriverIds() {
        return driverIds;
    }

    public List<Long> getVehicleIds() {
        return vehicleIds;
    }

    public static final class Builder {

        private final long id;
        private String name;
        private int orderInTree;
        private int depth;
        /**
         * Defaults to the empty string, and withPath maps null back to it, so getPath does not
         * return null.
         */
        private String path = "";
        private List<Long> driverIds;
        private List<Long> vehicleIds;

        public Builder(long id) {
            this.id = id;
        }

        public Builder withName(String name) {
            this.name = name;
            return this;
        }

        public Builder withOrderInTree(int orderInTree) {
            this.orderInTree = orderInTree;
            return this;
        }

        public Builder withDepth(int depth) {
            this.depth = depth;
            return this;
        }

        public Builder withPath(String path) {
            this.path = path;
            if (path == null) {
                this.path = "";
            }
            return this;
        }

        public Builder withDriverIds(Long... driverIds) {
            // Arrays.asList wraps the array without copying it, so add or remove on the result
            // throws UnsupportedOperationException. Calling with no arguments yields an empty
            // list, not null.
            this.driverIds = Arrays.asList(driverIds);
            return this;
        }

        public Builder withVehicleIds(Long... vehicleIds) {
            this.vehicleIds = Arrays.asList(vehicleIds);
            return this;
        }

        public Group build() {
            return new Group(this);
        }
    }

    @Override
    public String toString() {
        return "Group{" +
                "id=" + getId() +
                ", name='" + name + '\'' +
                '}';
    }
}
